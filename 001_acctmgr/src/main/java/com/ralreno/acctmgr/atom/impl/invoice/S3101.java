/*
 * Lists the recharge transfers that an agent phone number made over a month range, with each row
 * enriched with the recipient's customer name and an invoice print flag. The query method first
 * resolves the month range from the input, then checks that the number is an agent number through
 * agent. It then walks the range one month at a time, reading that month's transfers from record.
 * For each transfer it looks up the recipient through user and cust and the print flag through
 * invoice. The collaborators are supplied through the setters and must be set before query is
 * called.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.domains.balance.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PayInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.invoice.S3101QryInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S3101QryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAgent;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.invoice.I3101;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发票打印信息查询实现类
 */
@ParamTypes(@ParamType(c = S3101QryInDTO.class, m = "query", oc = S3101QryOutDTO.class))
public class S3101 extends AcctMgrBaseService implements I3101 {

    /**
     * query dereferences agent, record, user, cust and invoice without null checks, so each must
     * be injected first.
     */
    private IAgent agent;
    private IRecord record;

    private ICust cust;
    private IUser user;
    private IControl control;
    private IInvoice invoice;

    @Override
    public OutDTO query(InDTO inParam) {
        S3101QryInDTO inDto = (S3101QryInDTO) inParam;
        // Every bound starts at 0, so a missing or non-positive yearMonth, beginDate or endDate
        // leaves its value at 0 rather than failing.
        int beginYm = 0, endYm = 0, yearMonth = 0, beginDate = 0, endDate = 0;
        String phoneNo = inDto.getPhoneNo();// 空中充值代理商号码
        int qryType = inDto.getQryType();// 查询方式：0 按月查询，其他 按时间段查询
        if (StringUtils.isNotEmptyOrNull(inDto.getYearMonth()) && inDto.getYearMonth() > 0) {
            yearMonth = inDto.getYearMonth();
        }
        if (StringUtils.isNotEmptyOrNull(inDto.getBeginDate()) && inDto.getBeginDate() > 0) {
            beginDate = inDto.getBeginDate();
        }
        if (StringUtils.isNotEmptyOrNull(inDto.getEndDate()) && inDto.getEndDate() > 0) {
            endDate = inDto.getEndDate();
        }
        if (qryType == 0) {
            // Monthly mode uses yearMonth as both bounds, so exactly one month is read when
            // yearMonth is set.
            beginYm = yearMonth;
            endYm = yearMonth;
        } else {
            // beginDate and endDate are yyyyMMdd integers; integer division by 100 drops the two
            // day digits and leaves yyyyMM, so only whole months are queried.
            beginYm = beginDate / 100;
            endYm = endDate / 100;
        }
        // The agent check runs before any transfer data is read; a non-agent number ends the call
        // with a BusiException and no list.
        boolean flag = agent.isKcAgentPhone(phoneNo);// 判断该手机号是否是空中充值代理商
        if (!flag) {
            throw new BusiException(AcctMgrError.getErrorCode("3101", "00000"), "该用户不是空中充值代理商用户");
        }
        List<PayInfoEntity> paymentList = new ArrayList<PayInfoEntity>();
        // Months advance through DateUtils.addMonth rather than ym + 1, which on a December value
        // would give a month 13. If beginYm is greater than endYm the body never runs and an empty
        // list is returned.
        for (int ym = beginYm; ym <= endYm; ym = DateUtils.addMonth(ym, 1)) {
            // The transfers come back inside a map under TRANS_FEE_LIST; a null or empty list
            // simply skips that month.
            Map<String, Object> outMap = record.getTransInfo(phoneNo, ym, 0);
            List<TransFeeEntity> transFeeList = (List<TransFeeEntity>) outMap.get("TRANS_FEE_LIST");
            if (null != transFeeList && transFeeList.size() != 0) {
                for (TransFeeEntity transFee : transFeeList) {
                    PayInfoEntity payment = new PayInfoEntity();
                    // Each transfer costs one user lookup by the recipient phone and one customer
                    // lookup by the user's custId, so the number of calls grows with the number of
                    // rows.
                    UserInfoEntity userInfo = user.getUserEntityByPhoneNo(transFee.getPhonenoIn(), true);
                    CustInfoEntity custInfo = cust.getCustInfo(userInfo.getCustId(), "");
                    payment.setCustName(custInfo.getCustName());// 用户名称
                    payment.setPhoneNo(transFee.getPhonenoIn());// 充值手机号
                    payment.setContractNo(transFee.getContractnoIn());// 账户标识
                    payment.setLoginAccept(transFee.getTransSn());// 流水号
                    payment.setPayMoney(transFee.getTransFee());// 充值金额
                    payment.setOpTime(transFee.getOpTime());// 充值时间
                    // The numeric billing period is turned into a String by concatenation because
                    // the entity stores it as text.
                    payment.setTotalDate(transFee.getTotalDate() + "");// 帐期
                    // The print flag is keyed by the transfer serial, the month currently being
                    // walked and the recipient contract, not by the agent's number.
                    int printFlag = invoice.getPrintFlag(transFee.getTransSn(), ym, transFee.getContractnoIn());// 发票打印标志
                    payment.setPrintFlag(printFlag);
                    paymentList.add(payment);
                }
            }
        }
        S3101QryOutDTO outDto = new S3101QryOutDTO();
        outDto.setPayInfoList(paymentList);
        return outDto;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void setAgent(IAgent agent) {
        this.agent = agent;
    }

    public IRecord getRecord() {
        return record;
    }

    public void setRecord(IRecord record) {
        this.record = record;
    }

    public ICust getCust() {
        return cust;
    }

    public void setCust(ICust cust) {
        this.cust = cust;
    }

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

    public IInvoice getInvoice() {
        return invoice;
    }

    public void setInvoice(IInvoice invoice) {
        this.invoice = invoice;
    }

}
