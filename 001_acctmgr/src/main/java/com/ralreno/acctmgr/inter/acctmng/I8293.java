package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 充值卡领用查询
 * 
 */
public interface I8293 {
	/**
	 * 充值卡批量添加（插入表道具充值卡_充值卡基本信息表ipos_card_info）
	 * 页面：8293.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO add(InDTO inDTO);
	
	/**
	 * 充值卡单张删除（删除表道具充值卡_充值卡基本信息表ipos_card_info）
	 * 页面：8293.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO del(InDTO inDTO);
	
	/**
	 * 充值卡单张添加（插入表道具充值卡_充值卡基本信息表ipos_card_info）
	 * 页面：8293.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO detailAdd(InDTO inDTO);
	
	/**
	 * 充值卡单张删除（删除表道具充值卡_充值卡基本信息表ipos_card_info）
	 * 页面：8293.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO detailDel(InDTO inDTO);
	
	/**
	 * 根据充值卡号串查询充值卡库存信息（查询表道具充值卡_充值卡基本信息表ipos_card_info）
	 * 页面：8293.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO query(InDTO inDTO);
	
	/**
	 * 根据充值卡号串查询充值卡名称（查询表道具充值卡_充值卡参数配置表ipos_card_cfg_par）
	 * 页面：8293.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO queryName(InDTO inDTO);
	
	/**
	 * 操作员充值卡库存方式查询（1\手工生成\2\"根据卡规则生成  3\导入卡规则生成 4\固网系统同步生成 5\发货单-刮刮卡）
	 * 页面：20024.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO batchAdd(InDTO inDTO);
	
}
