/*
 * Declares seven operations, each mapping an InDTO to an OutDTO, including sign, two termination
 * variants and several queries; the interface imposes no order among them.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8297 {

	public  OutDTO sign(InDTO inDto) ;
	public OutDTO  termination(InDTO inDto);
	public OutDTO  terminationZfb(InDTO inDto);
	public OutDTO  query(InDTO inDto);
	public OutDTO  bankOrZfbQueryDetail(InDTO inDto);
	public OutDTO  mobilePaySignQuery(InDTO inDto);
	public OutDTO  updateAutoPayInfo(InDTO inDto);
}
