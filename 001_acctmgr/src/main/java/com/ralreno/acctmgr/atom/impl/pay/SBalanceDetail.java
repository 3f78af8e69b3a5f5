/*
 * Builds a balance report for the user behind a phone number. It resolves the user and customer,
 * then walks each contract of that user, taking fee figures and account books for every one. Each
 * book is sorted into a valid, not-yet-effective or expired list by comparing its start and end
 * times with the current time. Each contract's lists and fee summary become one
 * BalanceDisplayListEntity. Totals of valid, not-yet-effective and expired book balances are
 * summed over all contracts and returned with the list in SBalanceOutDTO. The collaborators that
 * query calls are used without null checks, so they must be set before it runs.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.balance.BalanceDetailEntity;
import com.ralreno.acctmgr.atom.domains.balance.BalanceDisplayListEntity;
import com.ralreno.acctmgr.atom.domains.balance.BalanceEntity;
import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.pay.SBalanceInDTO;
import com.ralreno.acctmgr.atom.dto.pay.SBalanceOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.pay.IBalanceDetail;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the query method to SBalanceInDTO as its input type and SBalanceOutDTO as its output type.
 */
@ParamTypes({
        @ParamType(c = SBalanceInDTO.class, oc = SBalanceOutDTO.class, m = "query")
})
public class SBalanceDetail extends AcctMgrBaseService implements IBalanceDetail {
    private IUser user;
    private ICust cust;
    private IGroup group;
    private IRemainFee remainFee;
    private IControl control;
    private IBalance balance;
    private IAccount account;

    @Override
    public OutDTO query(InDTO inParam) {
        // The cast assumes the caller passes an SBalanceInDTO; any other InDTO type fails here
        // with a ClassCastException.
        SBalanceInDTO inDto = (SBalanceInDTO)inParam;
        List<BalanceEntity> balanceList = new ArrayList<BalanceEntity>();
        List<BalanceDisplayListEntity> outList = new ArrayList<BalanceDisplayListEntity>();

        long sumPrePay = 0;
        long allPrepayTotal = 0; //所有帐户预存余额总计
        long allEffPrepayTotal = 0; //所有帐户有效期未生效预存余额总计
        long allExpPrepayTotal = 0; //所有帐户已过期预存余额总计

        String phoneNo = inDto.getPhoneNo();
        String provinceId = inDto.getProvinceId();
        String loginNo = inDto.getLoginNo();
        log.info("ProvinceId_____________>"+ provinceId +"loginNo___--->"+loginNo);

        //根据号码取服务号below
        UserInfoEntity userEnt =  user.getUserEntityByPhoneNo(phoneNo, true);
        // idNo keys the contract lookup below, so only contracts of this one user are reported.
        long idNo = userEnt.getIdNo();
        //根据用户的客户标识取客户信息below
        CustInfoEntity custEnt = cust.getCustInfo(userEnt.getCustId(), null);
        String sCustName = custEnt.getCustName();

        // Formatting the current time to whole seconds and parsing it back drops the milliseconds,
        // so dCurTime has the same precision as book dates parsed with the same pattern; if that
        // parse fails, dCurTime keeps the unrounded time set on the next line.
        String sCurTime = DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss");
        Date dCurTime = new Date();
        // This formatter also parses every book's start and end time, so those strings need the
        // yyyy-MM-dd HH:mm:ss pattern; other text falls back as the comment inside the book loop
        // describes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            dCurTime = format.parse(sCurTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //取当前用户的所有帐户below
        List<ContractEntity> conList = account.getConList(idNo);
        // One BalanceDisplayListEntity is added to outList per contract, in the order getConList
        // returns them; an empty contract list yields an empty result list and zero totals.
        for(ContractEntity conEnt : conList){
            long contractNo = conEnt.getCon();
            String sRegionName = "";
            String sPayName = "";
            ContractInfoEntity cie = account.getConInfo(contractNo);
            sPayName = cie.getPayCodeName();
            log.info("groupId---->"+ cie.getGroupId() +"provinceId------>"+ inDto.getProvinceId());
            // The region name shown for the contract comes from the group lookup on the contract's
            // group id.
            ChngroupRelEntity cgre = group.getRegionDistinct(cie.getGroupId(), "2", "230000");
            sRegionName = cgre.getRegionName();

            long  lUnBillFee = 0;//不可出帐费用
            long lRemainFee = 0;//可用余额
            long lOweFee = 0;//欠费金额
            long lPrepayFee =  0;//预存金额

            //计算可用余额below
            OutFeeData outFee = remainFee.getConRemainFee(contractNo);
            lPrepayFee = outFee.getPrepayFee();
            lUnBillFee = outFee.getUnbillFee();
            lOweFee = outFee.getOweFee();
            lRemainFee = outFee.getRemainFee();
            //取当前账户的预存费用below

            List<BalanceEntity> validList = new ArrayList<BalanceEntity>();
            List<BalanceEntity> effDateList = new ArrayList<BalanceEntity>();
            List<BalanceEntity> expDateList = new ArrayList<BalanceEntity>();
            List<BalanceEntity> effList = new ArrayList<BalanceEntity>();
            long lPrepayTotal = 0;
            long lEffPrepayTotal = 0;
            long lExpPrepayTotal = 0;

            // getAcctBookInfo receives only the contract number, and each row it returns becomes
            // one BalanceEntity.
            Map<String,Object> inMap = new HashMap<String,Object>();
            inMap.put("CONTRACT_NO", contractNo);
            List<Map<String,Object>> acctBookList = balance.getAcctBookInfo(inMap);
            BalanceEntity balEntity;
            for(Map<String,Object> acctBookEnt : acctBookList){
                balEntity = new BalanceEntity();
                balEntity.setContractNo(contractNo);
                balEntity.setPayType((String)acctBookEnt.get("ACCTBOOK_ITEM"));
                balEntity.setPayTypeName((String)acctBookEnt.get("ACCTBOOK_ITEM_NAME"));
                // BALANCE, BALANCE_ID, INIT_BALANCE and PAY_SN go through toString and
                // Long.parseLong, so a null value throws NullPointerException and non-integer text
                // throws NumberFormatException, aborting the whole query.
                balEntity.setCurBalance(Long.parseLong(acctBookEnt.get("BALANCE").toString()));
                balEntity.setBackFlag((String)acctBookEnt.get("BACK_FLAG"));
                balEntity.setBackFlagName((String)acctBookEnt.get("BACK_FLAG_NAME"));
                balEntity.setPayFlag((String)acctBookEnt.get("PAY_FLAG"));
                balEntity.setPayFlagName((String)acctBookEnt.get("PAY_FLAG_NAME"));
                balEntity.setSpecialFlag((String)acctBookEnt.get("ACCTBOOK_ITEM_TYPE"));
                balEntity.setSpecialFlagName((String)acctBookEnt.get("ACCTBOOK_ITEM_TYPE_NAME"));
                balEntity.setBeginTime((String)acctBookEnt.get("ACCTBOOK_EFF_DATE"));
                balEntity.setEndTime((String)acctBookEnt.get("ACCTBOOK_EXP_DATE"));
                balEntity.setBalanceId(Long.parseLong(acctBookEnt.get("BALANCE_ID").toString()));
                balEntity.setInitBalance(Long.parseLong(acctBookEnt.get("INIT_BALANCE").toString()));
                balEntity.setPaySn(Long.parseLong(acctBookEnt.get("PAY_SN").toString()));
                // PRIORITY is the only numeric column allowed to be missing; a null stays null
                // instead of being turned into text.
                Object priority = acctBookEnt.get("PRIORITY");
                balEntity.setPriority(priority == null ? null : priority.toString());

                long lBalance = balEntity.getCurBalance();
                String sEffDate = balEntity.getBeginTime();
                String sExpDate = balEntity.getEndTime();
                // Both dates parse in one try, so if the start fails the end is not parsed either;
                // any unparsed date keeps dCurTime, so the book lands in no list unless its parsed
                // start is still in the future.
                Date dEffDate = dCurTime;
                Date dExpDate = dCurTime;
                try {
                    dEffDate = format.parse(sEffDate);
                    dExpDate = format.parse(sExpDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Both comparisons are strict, so a book whose start or end equals the current
                // second is not valid; it then lands in expDateList only if its end has passed,
                // otherwise in no list. Example: start one day ago and end in a month makes it
                // valid and adds its balance to lPrepayTotal.
                if (dEffDate.before(dCurTime) && dExpDate.after(dCurTime)) {
                    validList.add(balEntity);
                    lPrepayTotal += lBalance;
                }
                else{
                    // A future start is checked before a past end, so a book with both goes only
                    // to effDateList and never to expDateList.
                    if (dEffDate.after(dCurTime)) {
                        effDateList.add(balEntity);
                        lEffPrepayTotal += lBalance;

                        //未生效的账本同时记入有效期未生效列表
                        BalanceEntity effBalEnt = new BalanceEntity();
                        // The copy reads the raw row again rather than balEntity;
                        // ACCTBOOK_EFF_DATE, ACCTBOOK_EXP_DATE and CONTRACT_NO are read with
                        // toString here, so a null in any of them throws NullPointerException.
                        effBalEnt.setBeginTime(acctBookEnt.get("ACCTBOOK_EFF_DATE").toString());
                        effBalEnt.setEndTime(acctBookEnt.get("ACCTBOOK_EXP_DATE").toString());
                        effBalEnt.setPayType((String)acctBookEnt.get("ACCTBOOK_ITEM"));
                        effBalEnt.setPayTypeName((String)acctBookEnt.get("ACCTBOOK_ITEM_NAME"));
                        effBalEnt.setSpecialFlag((String)acctBookEnt.get("ACCTBOOK_ITEM_TYPE"));
                        effBalEnt.setSpecialFlagName((String)acctBookEnt.get("ACCTBOOK_ITEM_TYPE_NAME"));
                        effBalEnt.setCurBalance(Long.parseLong(acctBookEnt.get("BALANCE").toString()));
                        effBalEnt.setContractNo(Long.parseLong(acctBookEnt.get("CONTRACT_NO").toString()));
                        effBalEnt.setRemark("无条件返费");
                        effList.add(effBalEnt);
                    }
                    else{
                        if (dExpDate.before(dCurTime)) {
                            expDateList.add(balEntity);
                            lExpPrepayTotal += lBalance;
                        }
                    }
                }

            }
            // The all-contract totals receive only the balances of books classified above, not the
            // OutFeeData figures.
            allPrepayTotal += lPrepayTotal;
            allEffPrepayTotal += lEffPrepayTotal;
            allExpPrepayTotal += lExpPrepayTotal;

            //取账户有效期未生效帐目below
            List<BalanceEntity> balanceEntityList = remainFee.getEffList(contractNo);
            if (balanceEntityList != null){
                for(BalanceEntity balEnt : balanceEntityList){
                    effList.add(balEnt);
                }
            }


            BalanceDetailEntity balanceDetailEnt = new BalanceDetailEntity();
            balanceDetailEnt.setContractNo(contractNo);
            balanceDetailEnt.setPayName(sPayName);
            balanceDetailEnt.setRegionName(sRegionName);
            balanceDetailEnt.setUnbillFee(lUnBillFee);
            balanceDetailEnt.setRemainFee(lRemainFee);
            balanceDetailEnt.setOweFee(lOweFee);
            balanceDetailEnt.setPrepayFee(lPrepayFee);

            BalanceDisplayListEntity outMap = new BalanceDisplayListEntity();
            log.info("validList------>"+ validList);
            log.info("effDateList-------->"+ effDateList);
            log.info("expDateList-------->"+ expDateList);
            log.info("effList-------->"+ effList);
            outMap.setValidList(validList);
            outMap.setEffPrepayList(effDateList);
            outMap.setExpPrepayList(expDateList);
            outMap.setEffList(effList);
            outMap.setBalanceDetailEnt(balanceDetailEnt);

            outList.add(outMap);
        }
        SBalanceOutDTO outDto = new SBalanceOutDTO();
        outDto.setAllEffPrepayTotal(allEffPrepayTotal);
        outDto.setAllExpPrepayTotal(allExpPrepayTotal);
        outDto.setAllPrepayTotal(allPrepayTotal);
        outDto.setContractList(outList);
        return outDto;
    }

    /**
     * @return the user
     */
    public IUser getUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(IUser user) {
        this.user = user;
    }

    /**
     * @return the cust
     */
    public ICust getCust() {
        return cust;
    }

    /**
     * @param cust the cust to set
     */
    public void setCust(ICust cust) {
        this.cust = cust;
    }

    /**
     * @return the control
     */
    public IControl getControl() {
        return control;
    }

    /**
     * @param control the control to set
     */
    public void setControl(IControl control) {
        this.control = control;
    }

    /**
     * @return the balance
     */
    public IBalance getBalance() {
        return balance;
    }

    /**
     * @param balance the balance to set
     */
    public void setBalance(IBalance balance) {
        this.balance = balance;
    }

    /**
     * @return the account
     */
    public IAccount getAccount() {
        return account;
    }

    /**
     * @param account the account to set
     */
    public void setAccount(IAccount account) {
        this.account = account;
    }

    /**
     * @return the group
     */
    public IGroup getGroup() {
        return group;
    }

    /**
     * @param group the group to set
     */
    public void setGroup(IGroup group) {
        this.group = group;
    }

    /**
     * @return the remainFee
     */
    public IRemainFee getRemainFee() {
        return remainFee;
    }

    /**
     * @param remainFee the remainFee to set
     */
    public void setRemainFee(IRemainFee remainFee) {
        this.remainFee = remainFee;
    }
}
