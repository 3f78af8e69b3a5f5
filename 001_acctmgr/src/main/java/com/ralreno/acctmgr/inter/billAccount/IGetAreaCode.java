package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 获取地区编码的接口
 * 
 * */
public interface IGetAreaCode {

	/**
	 * 获取地区编码接听
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}
