/*
 * Response for an audit query, holding a list of BatchPayRecdEntity records and a count of them.
 * The caller fills both through the setters. encode() then adds them on top of whatever the base
 * CommonOutDTO.encode() returns.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.BatchPayRecdEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8208AuditQryOutDTO extends CommonOutDTO {

    // 赠费导入列表
    @JSONField(name = "LIST_GIVE")
    @ParamDesc(path = "LIST_GIVE", cons = ConsType.STAR, type = "compx", len = "1", desc = "赠费导入列表", memo = "略")
    protected List<BatchPayRecdEntity> sendList;

    // 赠费导入数
    @JSONField(name = "GIVE_SIZE")
    @ParamDesc(path = "GIVE_SIZE", cons = ConsType.CT001, type = "int", len = "14", desc = "赠费导入数", memo = "略")
    protected int giveSize = 0;

    @Override
    public MBean encode() {
        // Both values are written with setRoot under paths found by field name, so these string
        // literals must change if the fields are renamed. giveSize is not taken from
        // sendList.size(), so the caller sets it; if it is never set, 0 is sent.
        MBean result = super.encode();
        result.setRoot(getPathByProperName("sendList"), sendList);
        result.setRoot(getPathByProperName("giveSize"), giveSize);

        return result;
    }

    public List<BatchPayRecdEntity> getSendList() {
        return sendList;
    }

    public void setSendList(List<BatchPayRecdEntity> sendList) {
        this.sendList = sendList;
    }

    public int getGiveSize() {
        return giveSize;
    }

    public void setGiveSize(int giveSize) {
        this.giveSize = giveSize;
    }

}
