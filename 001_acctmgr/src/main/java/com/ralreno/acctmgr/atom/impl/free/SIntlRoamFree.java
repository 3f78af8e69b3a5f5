/*
 * Reports, for one phone number and the current year-month, the summed allowance usage of one
 * business code and the summed unbilled fee of bill items whose item code starts with a fixed
 * prefix. query first asks the free displayer for allowance totals, then resolves the user to get
 * contract and id numbers, fetches the unbilled bills for them, and writes both sums into the
 * output DTO. The three collaborators are set through the setters and must be in place before
 * query runs, since each is dereferenced without a check.
 */
package com.ralreno.acctmgr.atom.impl.free;

import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.free.FreeUseInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.free.SIntlRoamFreeQueryInDTO;
import com.ralreno.acctmgr.atom.dto.free.SIntlRoamFreeQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IFreeDisplayer;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.free.IIntlRoamFree;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

@ParamTypes({@ParamType(c = SIntlRoamFreeQueryInDTO.class, m = "query", oc = SIntlRoamFreeQueryOutDTO.class)})
public class SIntlRoamFree extends AcctMgrBaseService implements IIntlRoamFree {
    private IFreeDisplayer freeDisplayer;
    private IUser user;
    private IBill bill;

    @Override
    public OutDTO query(InDTO inParam) {
        SIntlRoamFreeQueryInDTO inDTO = (SIntlRoamFreeQueryInDTO) inParam;
        String busiCode = "6";
        String phoneNo = inDTO.getPhoneNo();
        int queryYm = DateUtils.getCurYm();
        // 查询国际漫游的总免底
        Map<String, FreeUseInfoEntity> freeUserMap = this.freeDisplayer.getFreeTotalInfo(phoneNo, queryYm, busiCode);
        log.debug("freeUserMap:" + freeUserMap);
        // 过滤出当前业务的免底，然后累加使用量
        long used = 0;
        Set<String> keys = freeUserMap.keySet();
        for (String key : keys) {
            // Map keys are caret-separated and only the first segment is compared, so a key like
            // "6^a" counts toward code "6" while "60^a" does not.
            String busiCodeTmp = key.split("\\^")[0];
            if (busiCodeTmp.equals(busiCode)) {
                // 累加免底使用量
                used += freeUserMap.get(key).getLongUsed();
            }
        }

        // 查询国际漫游通信费
        long usedFee = 0;
        UserInfoEntity userInfoEntity = this.user.getUserEntity(null, phoneNo, null, true);
        UnbillEntity unbill = this.bill.getUnbillFee(userInfoEntity.getContractNo(), userInfoEntity.getIdNo(), "02");
        List<BillEntity> billList = unbill.getUnBillList();
        for (BillEntity billEntity : billList) {
            // An item code shorter than two characters makes substring throw; each matching item
            // adds its payable amount minus its discount, so 500 and 100 add 400.
            if (billEntity.getAcctItemCode().substring(0, 2).equals("0w")) {
                usedFee += billEntity.getShouldPay() - billEntity.getFavourFee();
            }
        }

        SIntlRoamFreeQueryOutDTO outDTO = new SIntlRoamFreeQueryOutDTO();
        // Divides by 1024 in floating point and rounds to two decimals, so a summed usage of 1536
        // becomes "1.50".
        outDTO.setIntlRoamUsed(String.format("%.2f", used * 1.0 / 1024));// 单位M
        outDTO.setIntlRoamFee(usedFee);
        return outDTO;
    }

    public IFreeDisplayer getFreeDisplayer() {
        return freeDisplayer;
    }

    public void setFreeDisplayer(IFreeDisplayer freeDisplayer) {
        this.freeDisplayer = freeDisplayer;
    }

    public IBill getBill() {
        return bill;
    }

    public void setBill(IBill bill) {
        this.bill = bill;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }
}
