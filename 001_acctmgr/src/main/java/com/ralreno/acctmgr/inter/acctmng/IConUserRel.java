package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 根据合同标示查询号码用户
 * 
 */
public interface IConUserRel {

	/**
	 * 根据合同标示查询在网号码用户
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO queryOnLine(InDTO inDto);
	
	/**
	 * 根据合同标示查询离网号码用户
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO queryOffLine(InDTO inDto);
	
	/**
	 * 根据合同标示查询在网号码用户（包括用户余额）
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO queryOnLineIncBalance(InDTO inDto);
	
	/**
	 * 根据合同标示查询号码用户
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO queryAll(InDTO inDto);

}
