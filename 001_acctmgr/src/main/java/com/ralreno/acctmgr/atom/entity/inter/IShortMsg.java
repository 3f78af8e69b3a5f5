/*
 * Declares short-message configuration keyed by contract id: reading the configured phone,
 * checking, inserting, deleting and archiving the configuration, changing the phone, and listing
 * messages by phone and user.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.pub.pubUpdateEntity;

import java.util.List;
import java.util.Map;

public interface IShortMsg {
    public String getConSmsPhone(long conId);

    public boolean isConfig(long conId);

    public void inShortMsgInfo(Map<String, Object> map);

    public void dConfig(long conId);

    public List<Map<String, Object>> getShortMsgList(String phoneNo, Long userId);

    //保存历史表
    public void inShortMsgInfoHis(long conId, pubUpdateEntity pubUpdate);

    public void upPhone(long conID, String oldPhoneNo);

}
