package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Nine query entries, each taking one InDTO and returning one OutDTO with no checked exception.
 * shareQuery has the same title as IGrpFree.indivQuery, but the two belong to separate interfaces.
 */
public interface IFree {
	/**
	 * Function:免费流量结转查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO carryOverQuery(InDTO inDTO);
	/**
	 * Function:免费流量明细查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO flowDetailQuery(InDTO inDTO);
	/**
	 * Function:WLAN流量查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO wlanDetailQuery(InDTO inDTO);
	/**
	 * Function:用户免费资源查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO userFreeQuery(InDTO inDTO);
	/**
	 * Function:GPRS串换查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO gprsQuery(InDTO inDTO);
	/**
	 * Function:VPMN串换查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO vpmnQuery(InDTO inDTO);
	/**
	 * Function:共享资源个人查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO shareQuery(InDTO inDTO);
	/**
	 * Function:订购活动免费资源查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO choiceQuery(InDTO inDTO);
	/**
	 * Function:用户全部资源信息查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO allQuery(InDTO inDTO);
}
