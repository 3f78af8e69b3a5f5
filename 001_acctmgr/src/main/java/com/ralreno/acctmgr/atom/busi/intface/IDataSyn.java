package com.ralreno.acctmgr.atom.busi.intface;

import com.ralreno.jcfx.dt.MBean;

/**
 * 调用中间件数据同步接口，
 * IDataSyn
 */
public interface IDataSyn {

	/**
	 * 
	 * 暂时无:CHECK_KEY参数的传入
	 * 参数中必须包含“ACTION_ID”、“KEYS_LIST”
 	 * @param inBusiBean ACTION_ID、KEYS_LIST必传
	 * @return 成功返回true，否则抛出异常
	 */
	public abstract boolean sendBusiDataInter(MBean inBusiBean);

	
	/**
	 * 同步数据方法
	 * 需检查必传参数；
	 * @param inParams ACTION_ID、CHECK_KEY、KEY_DATA必传
	 */
	public abstract boolean sendSynInter(MBean inParams);

}
