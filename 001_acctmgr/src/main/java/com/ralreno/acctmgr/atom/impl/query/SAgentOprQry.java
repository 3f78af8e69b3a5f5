/*
 * Answers two queries about an agent's transfer activity and logs each call. The @ParamTypes
 * annotation pairs each method name with its input and output DTO classes. query turns the agent's
 * transfer records into one semicolon-separated text string. queryDm checks the agent account
 * password, then returns this month's transfer summaries and a book balance. Both methods resolve
 * the agent's contract through account and draw a serial from control's SEQ_SYSTEM_SN sequence.
 * Each then writes one operation-log row through record.saveLoginOpr before building its output,
 * and returns that serial as loginAccept.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.balance.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.dto.query.SAgentOprDmInDTO;
import com.ralreno.acctmgr.atom.dto.query.SAgentOprDmOutDTO;
import com.ralreno.acctmgr.atom.dto.query.SAgentOprInitInDTO;
import com.ralreno.acctmgr.atom.dto.query.SAgentOprInitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.query.IAgentOprQry;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ParamTypes({
        @ParamType(m = "query", c = SAgentOprInitInDTO.class, oc = SAgentOprInitOutDTO.class),
        @ParamType(m = "queryDm", c = SAgentOprDmInDTO.class, oc = SAgentOprDmOutDTO.class)})
public class SAgentOprQry extends AcctMgrBaseService implements
        IAgentOprQry {
    // The collaborators are assigned only through the setters below, and the methods dereference
    // them without checks, so they must be set before the first call.
    protected IUser user;
    protected IControl control;
    protected IBalance balance;
    protected IRecord record;
    protected IAccount account;

    // Branches on queryType "1", "2" or "3", each reading records from balance.getAgentTrasfeeInfo
    // with a different FLAG and appending them to returnInfo. Any other value leaves returnInfo
    // empty and the log remark unset, but still draws a serial and writes the log row.
    @Override
    public OutDTO query(InDTO inParam) {
        Map<String, Object> inMap = new HashMap<String, Object>();
        String returnInfo = "";
        LoginOprEntity loe = new LoginOprEntity();

        SAgentOprInitInDTO inDto = (SAgentOprInitInDTO) inParam;
        String agtPhoneNo = inDto.getAgtPhoneNo();
        String queryFlag = inDto.getQueryType();
        ContractInfoEntity cie = account.getAgtInfo(agtPhoneNo);
        long contractNo = cie.getContractNo();
        // sCurDate is today in yyyyMMdd form; its first six characters give the yyyyMM value
        // passed as YEAR_MONTH for types 1 and 3, and the full string is later parsed into the
        // log's totalDate.
        String sCurDate = DateUtil.format(new Date(), "yyyyMMdd");
        String curYm = sCurDate.substring(0, 6);
        // The serial is drawn once, so the same number becomes the log row's login serial and the
        // loginAccept handed back to the caller.
        long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
        int recordNum = 0;
        String[] shortMsg = new String[0];
        // Each record becomes "opTime phonenoIn#transFee", and records are joined with ";". For
        // example, two records give "t1 p1#f1;t2 p2#f2".
        if (queryFlag.equals("1")) {// 查最近6条交易记录
            inMap.put("AGT_PHONE_NO", agtPhoneNo);
            inMap.put("FLAG", "1");
            inMap.put("YEAR_MONTH", curYm);
            List<TransFeeEntity> transList = balance.getAgentTrasfeeInfo(inMap);
            for (TransFeeEntity tfe : transList) {
                // Only the first entry skips the ";" prefix, so the result never starts or ends
                // with a separator.
                if (returnInfo.isEmpty()) {
                    returnInfo += tfe.getOpTime() + " "
                            + tfe.getPhonenoIn() + "#"
                            + tfe.getTransFee();
                } else {
                    returnInfo += ";"
                            + tfe.getOpTime() + " "
                            + tfe.getPhonenoIn() + "#"
                            + tfe.getTransFee();
                }
                // The pre-increment counts the entry just appended, so the break fires right after
                // the sixth one; returnInfo holds at most six entries and recordNum ends between 0
                // and 6.
                if (++recordNum == 6) {
                    break;
                }
            }
            loe.setRemark("查24小时内最近6条交易记录");

        } else if (queryFlag.equals("2")) {// 短信方式查指定日期内交易明细
            inMap.put("AGT_PHONE_NO", agtPhoneNo);
            // The caller's oprDate drives both TOTAL_DATE and YEAR_MONTH. Its first six characters
            // are taken as the month, so a value shorter than six characters makes substring throw
            // before any query runs.
            inMap.put("TOTAL_DATE", inDto.getOprDate());
            inMap.put("FLAG", "2");
            inMap.put("YEAR_MONTH", inDto.getOprDate().substring(0, 6));
            List<TransFeeEntity> transList = balance.getAgentTrasfeeInfo(inMap);
            for (TransFeeEntity tfe : transList) {
                if (returnInfo.isEmpty()) {
                    returnInfo += tfe.getOpTime() + " " + tfe.getPhonenoIn() + "#"
                            + tfe.getTransFee();
                } else {
                    returnInfo += ";" + tfe.getOpTime() + " " + tfe.getPhonenoIn() + "#"
                            + tfe.getTransFee();
                }
                // The same counting as in type 1, but with a cap of 200 entries.
                if (++recordNum == 200) {
                    break;
                }
            }
            loe.setRemark("短信方式查指定日期内交易明细");
        } else if (queryFlag.equals("3")) {// 短信方式查24小时内号码交易明细
            inMap.put("AGT_PHONE_NO", agtPhoneNo);
            inMap.put("FLAG", "3");
            inMap.put("YEAR_MONTH", curYm);
            List<TransFeeEntity> transList = balance.getAgentTrasfeeInfo(inMap);
            // This format differs from types 1 and 2: "transSn opTime transFee" with spaces only
            // and no '#'. Entries are still joined by ";" and capped at 200.
            for (TransFeeEntity tfe : transList) {
                if (returnInfo.isEmpty()) {
                    returnInfo += tfe.getTransSn() + " "
                            + tfe.getOpTime() + " "
                            + tfe.getTransFee();
                } else {
                    returnInfo += ";" + tfe.getTransSn() + " "
                            + tfe.getOpTime() + " "
                            + tfe.getTransFee();
                }
                if (++recordNum == 200) {
                    break;
                }
            }
            loe.setRemark("短信方式查24小时内号码交易明细");

        }
        // equals is called on the login number, so a null login number throws here, after the
        // query has already run.
        if (inDto.getLoginNo().equals("rrrrrr")) {//话务台方式            
            int recNo = 0;
            // recNo is recordNum divided by five, rounded up. For example, 12 records give 12 / 5
            // = 2 with remainder 2, so recNo is 3; 10 records give exactly 2; 0 records give 0.
            if (recordNum % 5 == 0) {
                recNo = recordNum / 5;
            } else {
                recNo = recordNum / 5 + 1;
            }
            for (int i = 0; i < recNo; i++) {
                int iRow = i + 1;
            }
        }

        loe.setLoginSn(loginAccept);
        loe.setLoginNo(inDto.getLoginNo());
        loe.setLoginGroup(inDto.getGroupId());
        loe.setTotalDate(Long.parseLong(sCurDate));
        // The id, brand, pay type, pay fee and op code are fixed literals. Only the serial,
        // operator, group, date, phone and remark vary per call.
        loe.setIdNo(0l);
        loe.setPhoneNo(agtPhoneNo);
        loe.setBrandId("00");
        loe.setPayType("0");
        loe.setPayFee(0l);
        loe.setOpCode("xxxx");
        // The log row is written only after the lookup and query succeed, so an exception earlier
        // in the method leaves no row.
        record.saveLoginOpr(loe);

        SAgentOprInitOutDTO outDto = new SAgentOprInitOutDTO();
        outDto.setReturnInfo(returnInfo);
        outDto.setLoginAccept(String.valueOf(loginAccept));

        return outDto;
    }

    // Returns the prepay balance and two summary pairs for the current month. The paid pair comes
    // from one summary without STATUS, and the unpaid pair from a second summary with STATUS=1.
    // Each pair takes getContractnoIn as the sum field and getTransFee as the money field.
    @Override
    public OutDTO queryDm(InDTO inParam) {
        Map<String, Object> inMap = new HashMap<String, Object>();
        SAgentOprDmInDTO inDto = (SAgentOprDmInDTO) inParam;
        String agtPhoneNo = inDto.getAgtPhoneNo();
        String loginPass = inDto.getLoginPasswd();
        String agentPass = inDto.getAgentPasswd();
        String queryFlag = inDto.getQueryFlag();
        ContractInfoEntity cie = account.getAgtInfo(agtPhoneNo);
        long contractNo = cie.getContractNo();
        String contractPass = cie.getContractPasswd();
        // A mismatch throws error 00031 before any serial is drawn or log row is written. A null
        // agent password throws NullPointerException instead.
        if (!agentPass.equals(contractPass)) {
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00031"), "代理商账户密码错误");
        }
        // The balance is read before the branch, so it is returned for either queryFlag value.
        long prepayFee = balance.getAcctBookSum(contractNo, "0");
        String sCurDate = DateUtil.format(new Date(), "yyyyMMdd");
        String curYm = sCurDate.substring(0, 6);
        long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
        long paySum = 0;
        long payMoney = 0;
        long unPaySum = 0;
        long unPayMoney = 0;
        // Only queryFlag "0" adds FLAG=1 to both summary queries; any other value, including
        // null-free others, sends no FLAG key at all.
        if (queryFlag.equals("0")) {//全部
            inMap.put("AGT_PHONE_NO", agtPhoneNo);
            inMap.put("FLAG", "1");
            inMap.put("YEAR_MONTH", curYm);
            TransFeeEntity tfe = balance.getSumAgentTrasfee(inMap);
            paySum = tfe.getContractnoIn();
            payMoney = tfe.getTransFee();

            // inMap is reused, so these puts rewrite the same values, and the second query differs
            // from the first only by the added STATUS=1.
            inMap.put("AGT_PHONE_NO", agtPhoneNo);
            inMap.put("YEAR_MONTH", curYm);
            inMap.put("FLAG", "1");
            inMap.put("STATUS", "1");
            TransFeeEntity untfe = balance.getSumAgentTrasfee(inMap);
            unPaySum = untfe.getContractnoIn();
            unPayMoney = untfe.getTransFee();
        } else {//已派费
            inMap.put("AGT_PHONE_NO", agtPhoneNo);
            inMap.put("YEAR_MONTH", curYm);
            TransFeeEntity tfe = balance.getSumAgentTrasfee(inMap);
            paySum = tfe.getContractnoIn();
            payMoney = tfe.getTransFee();

            // As above, the shared map means the second summary sees the first's keys plus
            // STATUS=1.
            inMap.put("AGT_PHONE_NO", agtPhoneNo);
            inMap.put("YEAR_MONTH", curYm);
            inMap.put("STATUS", "1");
            TransFeeEntity untfe = balance.getSumAgentTrasfee(inMap);
            unPaySum = untfe.getContractnoIn();
            unPayMoney = untfe.getTransFee();
        }

        // The log row is built exactly as in query but with no remark set.
        LoginOprEntity loe = new LoginOprEntity();
        loe.setLoginSn(loginAccept);
        loe.setLoginNo(inDto.getLoginNo());
        loe.setLoginGroup(inDto.getGroupId());
        loe.setTotalDate(Long.parseLong(sCurDate));
        loe.setIdNo(0l);
        loe.setPhoneNo(agtPhoneNo);
        loe.setBrandId("00");
        loe.setPayType("0");
        loe.setPayFee(0l);
        loe.setOpCode("xxxx");
        record.saveLoginOpr(loe);

        SAgentOprDmOutDTO outDto = new SAgentOprDmOutDTO();
        outDto.setPaySum(paySum);
        outDto.setPayMoney(payMoney);
        outDto.setUnPaySum(unPaySum);
        outDto.setUnPayMoney(unPayMoney);
        outDto.setPrepayFee(prepayFee);
        outDto.setLoginAccept(String.valueOf(loginAccept));
        return outDto;
    }

    // Plain accessors used to inject the collaborators.
    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public IControl getControl() {
        return control;
    }

    public void setControl(IControl control) {
        this.control = control;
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

    public IAccount getAccount() {
        return account;
    }

    public void setAccount(IAccount account) {
        this.account = account;
    }
}
