/*
 * Returns the current month's SMS and voice allowance totals, usage and remainder for one phone
 * number. query resolves the user by phone number, pulls the allowance detail list for business
 * code "0" from the free displayer, and lets the same displayer fold that list into a map of named
 * totals. Those totals are then copied one by one into the output DTO. Both collaborators are set
 * through setters and must be present before query is called.
 */
package com.ralreno.acctmgr.atom.impl.free;

import com.ralreno.acctmgr.atom.domains.query.FreeMinBill;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.free.SMonthFreeQueryInDTO;
import com.ralreno.acctmgr.atom.dto.free.SMonthFreeQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IFreeDisplayer;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.free.IMonthFree;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.List;
import java.util.Map;

@ParamTypes(value = { @ParamType(c = SMonthFreeQueryInDTO.class, m = "query", oc = SMonthFreeQueryOutDTO.class) })
public class SMonthFree extends AcctMgrBaseService implements IMonthFree {

    private IUser user;
    private IFreeDisplayer freeDisplayer;

    @Override
    public OutDTO query(InDTO inParam) {
        SMonthFreeQueryInDTO inDTO = (SMonthFreeQueryInDTO) inParam;
        log.debug("inDto=" + inDTO.getMbean());
        String phoneNo = inDTO.getPhoneNo();
        UserInfoEntity userInfo = this.user.getUserEntityByPhoneNo(phoneNo, true);
        long idNo = userInfo.getIdNo();
        int queryYm = DateUtils.getCurYm();
        List<FreeMinBill> freeList = this.freeDisplayer.getFreeDetailList(phoneNo, queryYm, "0");
        // The summing is done by getFreeTotalMap, not here; each get below returns null when the
        // map lacks that key, and that null is what the setter receives.
        Map<String, Long> freeMap = this.freeDisplayer.getFreeTotalMap(freeList);
        SMonthFreeQueryOutDTO outDTO = new SMonthFreeQueryOutDTO();
        outDTO.setSmsTotal(freeMap.get("SMS_TOTAL"));
        outDTO.setSmsUsed(freeMap.get("SMS_USED"));
        outDTO.setSmsRemain(freeMap.get("SMS_REMAIN"));
        outDTO.setTimeTotal(freeMap.get("VOICE_TOTAL"));
        outDTO.setTimeUsed(freeMap.get("VOICE_USED"));
        outDTO.setTimeRemain(freeMap.get("VOICE_REMAIN"));
        log.debug("outDto=" + outDTO.toJson());
        return outDTO;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public IFreeDisplayer getFreeDisplayer() {
        return freeDisplayer;
    }

    public void setFreeDisplayer(IFreeDisplayer freeDisplayer) {
        this.freeDisplayer = freeDisplayer;
    }
}
