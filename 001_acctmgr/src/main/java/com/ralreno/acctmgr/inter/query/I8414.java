/*
 * Declares eight operations that all take an InDTO and return an OutDTO, so the argument type
 * never tells them apart. Callers pick the lookup by method name alone, and whatever request
 * fields each lookup reads are defined by the implementing class.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface I8414 {
	public abstract OutDTO queryPayTypeList(InDTO inDTO);//查询科目/科目
	public abstract OutDTO queryPayTypeInfo(InDTO inDTO);//科目查询
	public abstract OutDTO queryItemInfo(InDTO inDTO);   //科目查询
	public abstract OutDTO querySecondItemInfoByFirstItem(InDTO inDTO);//根据科目1查科目2
	public abstract OutDTO queryThirdItemInfoByFirstItem(InDTO inDTO);//根据科目1查科目3
	public abstract OutDTO queryFirstItemInfo(InDTO inDTO);      //一级科目查询
	public abstract OutDTO queryDownItem(InDTO inDTO);           // 查询调增的科目
	public abstract OutDTO queryWriteItem(InDTO inDTO); 
}
