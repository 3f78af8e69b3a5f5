package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 特殊欠费手工解除
 * 
 */
public interface I8292 {
	/**
	 * 查询特殊欠费手工解除
	 * @param inDto
	 * @return
	 */
	public OutDTO query(InDTO inDto);
	
	/**
	 * 添加特殊欠费解除
	 * @param inDto
	 * @return
	 */
	public OutDTO add(InDTO inDto);
	
	/**
	 * 删除特殊欠费解除
	 * @param inDto
	 * @return
	 */
	public OutDTO del(InDTO inDto);
	
	/**
	 * 设置欠费标志
	 * @param inDto
	 * @return
	 */
	public OutDTO getReasonInfo(InDTO inDto);
}
