package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Collection request forms: query lists them and print prints the application form.
 */
public interface ICollectionOrder {
	
	/**
	 * 查询代收费请求单列表
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);

	/**
	 * 打印代收费申请单
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO print(InDTO inDto);
}
