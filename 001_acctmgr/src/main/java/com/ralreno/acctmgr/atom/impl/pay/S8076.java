/*
 * Handles a subscriber's owed bills through three entry points. queryUsers lists the owing users
 * for a phone number. init loads one user's profile, then for each owed bill month gives the cash
 * already paid, the owed amount and a late fee from the delay service. cfm records a payment for
 * one bill month. The methods share no state except the collaborator fields. init and cfm both
 * take the accounting date from the first eight characters of CUR_TIME. cfm draws one SEQ_PAY_SN
 * number and uses it in each record it writes.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8076CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8076CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8076InitInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8076InitOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8076QueryUsersInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8076QueryUsersOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IDelay;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.pay.I8076;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pairs each entry method name with the DTO class its InDTO is cast to and the DTO class it
 * returns.
 */
@ParamTypes({
        @ParamType(m = "cfm",c = S8076CfmInDTO.class, oc = S8076CfmOutDTO.class),
        @ParamType(m = "queryUsers", c = S8076QueryUsersInDTO.class, oc = S8076QueryUsersOutDTO.class),
        @ParamType(m = "init", c = S8076InitInDTO.class, oc = S8076InitOutDTO.class)
})
public class S8076 extends AcctMgrBaseService implements I8076 {

	// Collaborators filled through the setters at the end of the class. queryUsers uses bill; init
	// and cfm use control, user, bill and record, and init also uses delay.
	private IUser user;
	private IBill bill;
	private IRecord record;
	private IBalance balance;
	private IControl control;
	private IDelay delay;
	@Override
	public OutDTO queryUsers(InDTO inParam) {

        S8076QueryUsersInDTO inDto = (S8076QueryUsersInDTO) inParam;
        String phoneNo = inDto.getPhoneNo();
        inDto.getOpCode();
        String queryFlag = inDto.getQueryFlag();
        log.info("---->8076queryUsers_in"+inDto.getMbean());
        List<UserOweEntity> userList = new ArrayList<UserOweEntity>();
        // Flag "0" asks qOweUser for kind "0" and flag "1" asks for kind "2". Any other flag keeps
        // the empty list, so the output reports length 0.
        if (queryFlag.equals("0")) {
            userList = bill.qOweUser(phoneNo, "0");
        } else if (queryFlag.equals("1")) {
            userList = bill.qOweUser(phoneNo, "2");
        }


        S8076QueryUsersOutDTO outDto = new S8076QueryUsersOutDTO();
        outDto.setListUserOweInfo(userList);
        outDto.setLenUserOweInfo(userList.size());


        log.info("---->S8076queryUsers_out->" + outDto.toJson());
        return outDto;
    }

	@Override
	public OutDTO init(InDTO inParam) {
        S8076InitInDTO inDto = (S8076InitInDTO) inParam;
        log.info("---->8076init_in"+inDto.getMbean());
        String phoneNo = inDto.getPhoneNo();
        Long idNo = inDto.getIdNo();
        String provinceId = inDto.getProvinceId();
        // CUR_TIME is turned into a string, and its first eight characters must be digits for the
        // parse of the accounting date.
        String opTime = control.getSysDate().get("CUR_TIME").toString();
        Integer.parseInt(opTime.substring(0, 6));
        //得到当前总帐日期
        int totalDate = Integer.parseInt(opTime.substring(0, 8));

        List<UserOweEntity> userList = bill.qOweUserInfo(phoneNo, idNo);
        S8076InitOutDTO outDto = new S8076InitOutDTO();
        // Each row overwrites every profile field, so with several rows the last one wins, and
        // with no rows these fields stay unset.
        for (UserOweEntity userOwe : userList) {
            outDto.setRegionName(userOwe.getRegionName());
            outDto.setDistrictName(userOwe.getDistrictName());
            outDto.setContactPerson(userOwe.getContactPerson());
            outDto.setContactPhone(userOwe.getContactPhone());
            outDto.setContactIdNo(userOwe.getContactIdNo());
            outDto.setIdNo(idNo);
            outDto.setOwnerIdNo(userOwe.getOwnerIdNo());
            outDto.setOwnerUnit(userOwe.getOwnerUnit());
            outDto.setPhoneNo(phoneNo);
            outDto.setOwnerName(userOwe.getOwnerName());
            outDto.setUseTime(userOwe.getUseTime());
            outDto.setOwnerAddress(userOwe.getOwnerAddress());
            outDto.setOwnerPhone(userOwe.getOwnerPhone());
            outDto.setOwnerZip(userOwe.getOwnerZip());
            outDto.setDeleteTime(userOwe.getDeleteTime());
        }

        long oweFeeSum = 0;
        long oweDelayFeeSum = 0;
        List<UserDeadEntity> userDeadEntList = user.getUserdeadEntity(phoneNo, idNo, null);

        // The contract number comes from the first entity, so the lookup must return at least one,
        // because get(0) throws on an empty list.
        long contractNo = userDeadEntList.get(0).getContractNo();

        List<UserOweEntity> oweList = bill.qOweFeeInfo(phoneNo, idNo);

        List<UserOweEntity> outList = new ArrayList<UserOweEntity>();
        if (oweList.size() > 0) {
            for (UserOweEntity oweInfo : oweList) {
                String billYear = oweInfo.getBillYear();
                String billMonth = oweInfo.getBillMonth();
                // Pads single-digit months, so "3" becomes "03" and "12" stays as it is. The month
                // must arrive without a leading zero, because "03" parses to 3 and would become
                // "003".
                if (Integer.parseInt(billMonth) < 10) {
                    billMonth = "0" + billMonth;
                }
                String payedStatus = oweInfo.getPayedStatus();
                // 返回实缴费用
                Map inMap = new HashMap();
                inMap.put("BILL_MONTH", billMonth);
                inMap.put("BILL_YEAR", billYear);
                inMap.put("ID_NO", idNo);
                inMap.put("PHONE_NO", phoneNo);
                Map<String, Object> outMap = new HashMap<String, Object>();

                // When getPayedFee returns an empty map, cashPay stays 0. Otherwise CASH_PAY must
                // be a numeric String, because it is cast and then parsed.
                outMap = record.getPayedFee(inMap);
                Long cashPay = 0l;
                if (outMap.size() > 0) {
                    cashPay = Long.parseLong((String) outMap.get("CASH_PAY"));
                }

                Map inMapTmp = new HashMap();
                inMapTmp.put("CONTRACT_NO", contractNo);
                inMapTmp.put("PROVINCE_ID", provinceId);
                inMapTmp.put("NET_FLAG", "1");
                // The lookup depends only on contract and province, so every bill month gets the
                // same DELAY_RATE and DELAY_BEGIN. Both are unboxed, so a missing key throws
                // NullPointerException here.
                Map outMapTmp = delay.getDelayRate(inMapTmp);
                double dDelayRate = (Double) outMapTmp.get("DELAY_RATE");
                int iDelayBeginDate = (Integer) outMapTmp.get("DELAY_BEGIN");

                // 计算滞纳金
                inMapTmp = new HashMap();
                // BILL_BEGIN is the first day of the bill month, the year followed by "03" and
                // "01" for month 3. BILL_CYCLE is the year followed by the padded month.
                inMapTmp.put("BILL_BEGIN", billYear + billMonth + "01");
                inMapTmp.put("OWE_FEE", oweInfo.getOweMoney());
                inMapTmp.put("DELAY_BEGIN", iDelayBeginDate);
                inMapTmp.put("DELAY_RATE", dDelayRate);
                inMapTmp.put("BILL_CYCLE", billYear + billMonth);
                inMapTmp.put("TOTAL_DATE", totalDate);

                long lDelayFee = delay.getDelayFee(inMapTmp);
                // Running totals over all owed months; both stay 0 when qOweFeeInfo returns no
                // rows.
                oweFeeSum += oweInfo.getOweMoney();
                oweDelayFeeSum += lDelayFee;

                UserOweEntity outEntity = new UserOweEntity();
                outEntity.setBillMonth(billMonth);
                outEntity.setBillYear(billYear);
                outEntity.setCashPay(cashPay);
                outEntity.setOweMoney(oweInfo.getOweMoney());
                // The total due for the month is the owed money plus its late fee, for example
                // 2000 plus 40 gives 2040.
                outEntity.setOweAll(oweInfo.getOweMoney() + lDelayFee);
                outEntity.setPayedStatus(payedStatus);
                outEntity.setDelayFee(lDelayFee);
                outList.add(outEntity);
            }
        }

        outDto.setOweSum(oweFeeSum);
        outDto.setDelaySum(oweDelayFeeSum);
        outDto.setLenOweInfo(outList.size());
        outDto.setListOweInfo(outList);
        log.info("---->S8076init_out->" + outDto.toJson());
        return outDto;
	}

	@Override
	public OutDTO cfm(InDTO inParam) {
        S8076CfmInDTO inDto = (S8076CfmInDTO) inParam;
        log.info("---->8076cfm_in"+inDto.getMbean());
        String phoneNo = inDto.getPhoneNo();
        long idNo = inDto.getIdNo();
        String oweYear = inDto.getOweYear();
        String oweMonth = inDto.getOweMonth();
        String opNote = inDto.getOpNote();
        long payFee = inDto.getOweFeePay();
        long delayFee = inDto.getDelayFee();
        String loginNo = inDto.getLoginNo();
        String opCode = inDto.getOpCode();
        String groupId = inDto.getGroupId();
        // 得到流水号
        long paySn = control.getSequence("SEQ_PAY_SN");
        log.info("--------paySn->"+paySn);
        List<UserDeadEntity> userDeadEntList = user.getUserdeadEntity(phoneNo, idNo, null);

        // Same at-least-one requirement as in init; here the contract number is only echoed in the
        // output.
        long contractNo = userDeadEntList.get(0).getContractNo();

        // The bill month is marked with the new serial and the status arguments "2" and "0" before
        // the payment is saved.
        bill.updateOweUserInfo(phoneNo, idNo, oweYear, oweMonth, loginNo, paySn, "2", "0", null);

        // 交费处理，包括记录流水信息
        UserOweEntity oweInfo = new UserOweEntity();
        oweInfo.setPhoneNo(phoneNo);
        oweInfo.setBillMonth(oweMonth);
        oweInfo.setBillYear(oweYear);
        oweInfo.setLoginNo(loginNo);
        oweInfo.setLoginAccept(Long.valueOf(paySn).toString());
        oweInfo.setIdNo(idNo);
        oweInfo.setBakChar(opNote);
        oweInfo.setDelayFee(delayFee);
        // The cash paid is the whole amount collected: payFee 1000 with delayFee 50 gives 1050.
        // savePressPayMent and the log entry receive payFee alone.
        oweInfo.setCashPay(delayFee + payFee);
        String opTime = control.getSysDate().get("CUR_TIME").toString();
        Integer.parseInt(opTime.substring(0, 6));
        //得到当前总帐日期
        int totalDate = Integer.parseInt(opTime.substring(0, 8));
        // 插入交费信息
        record.savePressPayMent(oweInfo, opCode, payFee);
        //LoginOpr信息
        LoginOprEntity loginOprEnt = new LoginOprEntity();
        loginOprEnt.setIdNo(idNo);
        loginOprEnt.setLoginGroup(groupId);
        loginOprEnt.setLoginNo(loginNo);
        loginOprEnt.setLoginSn(paySn);
        loginOprEnt.setOpCode(opCode);
        // The log uses the same CUR_TIME string and accounting date that were read just above.
        loginOprEnt.setOpTime(opTime);
        loginOprEnt.setPhoneNo(phoneNo);
        loginOprEnt.setRemark(opNote);
        loginOprEnt.setPayType("0");
        loginOprEnt.setTotalDate(totalDate);
        loginOprEnt.setPayFee(payFee);
        record.saveLoginOpr(loginOprEnt);
        S8076CfmOutDTO outDto = new S8076CfmOutDTO();
        outDto.setPaySn(paySn);
        outDto.setContractNo(contractNo);
        log.info("---->S8076cfm_out->" + outDto.toJson());
        return outDto;
	}

	// Plain accessors; the setters are the only way the shown code fills the collaborator fields.
	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

	public IDelay getDelay() {
		return delay;
	}

	public void setDelay(IDelay delay) {
		this.delay = delay;
	}
}
