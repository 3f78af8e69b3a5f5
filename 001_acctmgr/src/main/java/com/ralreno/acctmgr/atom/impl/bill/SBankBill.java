/*
 * Builds the list of unpaid bills for one number for bank collection. query resolves the user and
 * contract. getBankDispList turns each unpaid bill cycle with a positive owed amount into a
 * display entity with its late fee and level-1 fee breakdown. A current-month entity is added only
 * when it owes something. Entities are keyed by year-month in a HashMap, so a later entry for the
 * same month replaces an earlier one, and the returned list follows the map's iteration order, not
 * month order.
 */
package com.ralreno.acctmgr.atom.impl.bill;

import com.ralreno.acctmgr.atom.domains.bill.BankBillDispEntity;
import com.ralreno.acctmgr.atom.domains.bill.Bill1LevelEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.bill.SBankBillQueryInDTO;
import com.ralreno.acctmgr.atom.dto.bill.SBankBillQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IDelay;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.bill.IBankBill;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;

/**
 * 生成代缴银行账单数据
 */
@ParamTypes({ @ParamType(c = SBankBillQueryInDTO.class, m = "query", oc = SBankBillQueryOutDTO.class) })
public class SBankBill extends AcctMgrBaseService implements IBankBill {

    // Collaborators are set through the setters. user, bill and delay are dereferenced without
    // null checks in query and its helpers.
    private IUser user;
    private IAccount account;
    private IBill bill;
    private IDelay delay;

    @Override
    public OutDTO query(InDTO inParam) {
        SBankBillQueryInDTO inDto = (SBankBillQueryInDTO) inParam;
        log.debug("inDto=" + inDto.getMbean());
        String phoneNo = inDto.getPhoneNo();
        // 用户信息
        UserInfoEntity userInfo = user.getUserEntityByPhoneNo(phoneNo, true);
        long idNo = userInfo.getIdNo();
        long contractNo = userInfo.getContractNo();
        // 已出账的账单
        Map<Integer, BankBillDispEntity> indexMap = getBankDispList(idNo, contractNo);
        // 未出账的账单
        BankBillDispEntity curBillEnt = getCurYmBankDispInfo(idNo, contractNo);
        // 欠费不为 0 时才放进结果
        if (curBillEnt.getOweFee() > 0) {
            // The current-month entry is keyed by the current year-month, so it replaces any
            // billed entry already stored for that month.
            int curYm = DateUtils.getCurYm();
            indexMap.put(curYm, curBillEnt);
        }
        // 从 map 中取数据放进 list
        List<BankBillDispEntity> billList = new ArrayList<BankBillDispEntity>();
        // HashMap keySet iteration has no defined order, so the list is not guaranteed to be
        // sorted by month.
        Set<Integer> billYms = indexMap.keySet();
        for (Integer billYm : billYms) {
            billList.add(indexMap.get(billYm));
        }
        SBankBillQueryOutDTO outDto = new SBankBillQueryOutDTO();
        outDto.setBillList(billList);
        log.debug("outDto=" + outDto.toJson());
        return outDto;
    }

    private Map<Integer, BankBillDispEntity> getBankDispList(long idNo, long contractNo) {
        // 获取滞纳金起始日和滞纳金率
        Map<String, Object> inMap = new HashMap<String, Object>();
        MapUtils.safeAddToMap(inMap, "CONTRACT_NO", contractNo);
        // The late-fee start and rate are read once per contract and reused for every bill cycle
        // in the loop.
        Map<String, Object> delayInfo = delay.getDelayRate(inMap);
        int delayBegin = MapUtils.getInteger(delayInfo, "DELAY_BEGIN");
        double delayRate = MapUtils.getDouble(delayInfo, "DELAY_RATE");

        // 按账期获取未缴的欠费账单
        Map<Integer, BankBillDispEntity> indexMap = new HashMap<Integer, BankBillDispEntity>();
        // Each unpaid bill yields one entry keyed by its bill cycle. If two bills share a cycle,
        // the later one in the list replaces the earlier one.
        List<BillEntity> unPayList = bill.getUnpayOweOnBillCycle(contractNo, idNo);
        for (BillEntity billEnt : unPayList) {
            int billMonth = billEnt.getBillCycle();

            long oweFee = billEnt.getOweFee();
            // Bills owing zero or less are left out entirely, so they get neither a late fee nor a
            // breakdown.
            if (oweFee <= 0) {
                continue;
            }

            BankBillDispEntity bankBillEnt = new BankBillDispEntity();
            bankBillEnt.setYearMonth(billMonth);
            bankBillEnt.setShouldPay(billEnt.getShouldPay());
            bankBillEnt.setFavourFee(billEnt.getFavourFee());
            bankBillEnt.setPayedPrepay(billEnt.getPayedPrepay());
            bankBillEnt.setPayedLater(billEnt.getPayedLater());
            bankBillEnt.setOweFee(billEnt.getOweFee());

            // 计算当月欠费的滞纳金
            int billBegin = billEnt.getBillBegin();
            // A fresh map for each bill keeps one cycle's inputs out of the next.
            // delay.getDelayFee works out the late fee from the bill start, the owed amount, the
            // contract's late-fee start and rate, the cycle and today's date.
            inMap = new HashMap<String, Object>();
            MapUtils.safeAddToMap(inMap, "BILL_BEGIN", billBegin);
            MapUtils.safeAddToMap(inMap, "OWE_FEE", oweFee);
            MapUtils.safeAddToMap(inMap, "DELAY_BEGIN", delayBegin);
            MapUtils.safeAddToMap(inMap, "DELAY_RATE", delayRate);
            MapUtils.safeAddToMap(inMap, "BILL_CYCLE", billMonth);
            MapUtils.safeAddToMap(inMap, "TOTAL_DATE", DateUtils.getCurDay());
            long delayFee = delay.getDelayFee(inMap);
            bankBillEnt.setDelayFee(delayFee);

            // 补充1级账目
            List<Bill1LevelEntity> bill1List = bill.get1LevelBillList(contractNo, billMonth);
            for (Bill1LevelEntity lv1BillEnt : bill1List) {
                // The parent item id arrives as text and is parsed to an int, so a non-numeric id
                // throws NumberFormatException. Ids 1 to 6, 8, 9 and 10 each fill one fee field,
                // and any other id, 7 included, is ignored. When two items share an id, the later
                // real fee overwrites the earlier one instead of adding to it.
                int pid = Integer.parseInt(lv1BillEnt.getParentItemId());
                long realFee = lv1BillEnt.getRealFee();
                switch (pid) {
                    case 1:
                        bankBillEnt.setFixedFee(realFee);
                        break;
                    case 2:
                        bankBillEnt.setVoiceFee(realFee);
                        break;
                    case 3:
                        bankBillEnt.setVideoFee(realFee);
                        break;
                    case 4:
                        bankBillEnt.setNetFee(realFee);
                        break;
                    case 5:
                        bankBillEnt.setSmsFee(realFee);
                        break;
                    case 6:
                        bankBillEnt.setSpFee(realFee);
                        break;
                    case 8:
                        bankBillEnt.setGroupFee(realFee);
                        break;
                    case 9:
                        bankBillEnt.setProxyFee(realFee);
                        break;
                    case 10:
                        bankBillEnt.setOtherFee(realFee);
                        break;
                    default:
                        break;
                }
            }

            indexMap.put(billMonth, bankBillEnt);
        }

        return indexMap;
    }

    private BankBillDispEntity getCurYmBankDispInfo(long idNo, long contractNo) {
        // Only the year-month is set here and no fees are looked up, so whether query adds this
        // entry depends on the owed amount a new BankBillDispEntity starts with.
        BankBillDispEntity bankBillEnt = new BankBillDispEntity();
        int curYm = DateUtils.getCurYm();
        bankBillEnt.setYearMonth(curYm);
        return bankBillEnt;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public IAccount getAccount() {
        return account;
    }

    public void setAccount(IAccount account) {
        this.account = account;
    }

    public IBill getBill() {
        return bill;
    }

    public void setBill(IBill bill) {
        this.bill = bill;
    }

    public IDelay getDelay() {
        return delay;
    }

    public void setDelay(IDelay delay) {
        this.delay = delay;
    }
}
