package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 卡密码缴费
 */
public interface I8025 {

	/**
	 * 卡密码预存
	 * 适用于服务密码、归属密码、卡票密码、二维码、IC卡、卡密码（磁条）缴费
	 * @param inDto
	 * @return
	 */
	public OutDTO cfm(InDTO inDto);
	/**
	 * 卡密码预存，通过10086
	 * @param inDto
	 * @return
	 */
	public OutDTO cardCfmBy10086(InDTO inDto);
	/**
	 * cardCfm shares the signature of cfm and cardCfmBy10086, so only the method name selects it.
	 */
	public OutDTO cardCfm(InDTO inDto);
	/**
	 * 获取手机号码和卡密码
	 * @param inDto
	 * @return
	 */
	public OutDTO query(InDTO inDto);

}
