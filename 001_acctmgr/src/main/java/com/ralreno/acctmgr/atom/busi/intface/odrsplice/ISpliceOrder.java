package com.ralreno.acctmgr.atom.busi.intface.odrsplice;

import com.ralreno.jcfx.dt.MBean;

import java.util.List;
import java.util.Map;

/**
 * Contract for splitting an order into MBeans and sending command JSON. The snSetint index starts
 * at zero. modCode is a String in getParaNameByMod but an int in disasOrder.
 */
public interface ISpliceOrder {
	/**
	 * 
	 * @Title: sendCommandJson 
	 * @Description: 发送指令json
	 * @param paramMap
	 * @return 是否发送成功
	 */
	boolean sendCommandJson(Map<String, Object> paramMap);
	
	/**
	 * 
	 * @Title: getParaNameByMod 
	 * @Description: 根据编码找到对应的参数名（paraName）
	 * @param modCode
	 * @param paraCode
	 * @param indChain
	 * @param snSetint index下标，从0开始
	 * @return
	 */
	String getParaNameByMod(String modCode, String paraCode, int indChain, int snSetint);
	
	/**
	 * 
	 * @Title: disasOrder 
	 * @Description: 分单方法入口
	 * @param mOrderInfo
	 * @param sysCode
	 * @param modCode
	 * @return   List<MBean>
	 */
	List<MBean> disasOrder(MBean mOrderInfo, String sysCode, int modCode);
}
