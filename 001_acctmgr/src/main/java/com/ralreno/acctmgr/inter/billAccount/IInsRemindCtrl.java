/*
 * Declares one operation that sets or removes deposit reminders automatically for a request.
 */
package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IInsRemindCtrl {

	/**
	 * 押金提醒自动设置除押金提醒功能
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
}
