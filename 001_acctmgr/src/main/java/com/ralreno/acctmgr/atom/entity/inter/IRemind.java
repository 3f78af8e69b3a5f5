/*
 * Declares two reminder lookups by phone number: one returns an int authorization result, the
 * other a list of open-or-off records.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.query.RemindOpenEntity;

import java.util.List;

public interface IRemind {
    public int queryShortRemindAuth(String phoneNo);

    public List<RemindOpenEntity> queryRemindOpenOrOff(String phoneNo);
}
