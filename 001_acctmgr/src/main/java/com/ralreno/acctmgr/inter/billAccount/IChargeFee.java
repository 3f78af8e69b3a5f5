package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * ID-card charging: query, then cfm; uTellCodeA calls uTellCodeB to charge in another region.
 */
public interface IChargeFee {

	/**
	 * 身份证(集团padi编码)收费初始查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);

	/**
	 * 身份证收费页面提交
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
	
	/**
	 * 15T子系统异地收费,通过tellcodeA调用tellcodeB进行收费
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO uTellCodeA(InDTO inDto);
	
	/**
	 * 15T子系统异地收费,被tellcodeA调用进行收费
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO uTellCodeB(InDTO inDto);
}
