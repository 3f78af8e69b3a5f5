/*
 * Reports whether an invoice has been printed for a payment, identified by its foreign serial
 * number. query first checks the user by phone number and the operator by login number. It then
 * gathers payment records and scans invoice records month by month for each payment. The result is
 * a return code on STopPayPrtQryOutDTO: 2A11, 2A08, 4A00, 2A06 or 2A07. The record, invoice, user
 * and login collaborators come in through setters and must be set before query runs.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.query.PayCardEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.query.STopPayPrtQryInDTO;
import com.ralreno.acctmgr.atom.dto.query.STopPayPrtQryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.query.ITopPayPrtQry;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ParamTypes({
        @ParamType(c= STopPayPrtQryInDTO.class,
                m = "query",
                oc= STopPayPrtQryOutDTO.class)
})
public class STopPayPrtQry extends AcctMgrBaseService implements ITopPayPrtQry {
    private IRecord record;
    private IInvoice invoice;
    private IUser user;
    private ILogin login;

    @Override
    public OutDTO query(InDTO inParam) {
        STopPayPrtQryInDTO inDto = (STopPayPrtQryInDTO)inParam;
        STopPayPrtQryOutDTO outDto = new STopPayPrtQryOutDTO();
        // The province code is set before any check, so it appears on error replies as well as on
        // success.
        outDto.setHomeProv("451");
        String foreignSn = inDto.getForeignSn();
        int totalDate = inDto.getTotalDate();
        String phoneNo = inDto.getPhoneNo();

        //判断用户是否存在
        UserInfoEntity userInfo = user.getUserEntityByPhoneNo(phoneNo,false);
        // A missing user ends the query with 2A11 before the login or payment lookups run.
        if(userInfo == null){
            outDto.setSreturncode("2A11");
            outDto.setSreturnmsg("该用户不存在");
            return outDto;
        }

        //判断login_no是否存在
        String loginNo = inDto.getLoginNo();
        LoginEntity loginInfo = login.getLoginInfo(loginNo,inDto.getProvinceId());
        // A login number unknown for the given province ends the query with 2A08.
        if(loginInfo == null){
            outDto.setSreturncode("2A08");
            outDto.setSreturnmsg("crm端返回失败");
            return outDto;
        }

        // This single map is shared by every payment and invoice lookup below. SUFFIX stays at
        // totalDate, while PAY_SN, FOREIGN_SN and YEAR_MONTH are added or overwritten as the code
        // runs, so each call sees every key put so far.
        Map<String,Object> inMap = new HashMap<String,Object>();
        inMap.put("SUFFIX",totalDate);
        //通过foreignSn查缴费卡记录
        List<PayCardEntity> payCardList = record.getPayCardList(foreignSn, null, "");

        //通过foreignSn查payment
        List<PayMentEntity> paymentList = new ArrayList<PayMentEntity>();
        List<PayMentEntity> paymentListTmp = null;
        // A null card list switches to a single lookup by foreign serial. An empty but non-null
        // list runs no payment lookup, which leaves paymentList empty and yields 4A00.
        if(payCardList != null){
            long paySn = 0L;

            for(PayCardEntity payCard : payCardList){
                paySn = payCard.getPaySn();
                inMap.put("PAY_SN",paySn);
                paymentListTmp = record.getPayMentList(inMap);
                paymentList.addAll(paymentListTmp);
            }
        }else{
            inMap.put("FOREIGN_SN",foreignSn);
            paymentListTmp = record.getPayMentList(inMap);
            paymentList.addAll(paymentListTmp);
        }

        if(paymentList.size() == 0||paymentList == null){
            outDto.setSreturncode("4A00");
            outDto.setSreturnmsg("缴费记录不存在");
            return outDto;
        }else{
            //通过PAY_SN与TOTAL_DATE去查发票
            List<BalInvprintInfoEntity> balInvoicePrint = new ArrayList<BalInvprintInfoEntity>();
            List<BalInvprintInfoEntity> balInvoicePrintTmp = null;
            int yearMonth;
            for(PayMentEntity paymentInfo : paymentList){
                // This overwrites any PAY_SN left by the card loop. In the foreign-serial branch,
                // FOREIGN_SN also stays in the map for the invoice lookups.
                inMap.put("PAY_SN",paymentInfo.getPaySn());
                //从缴费月份起逐月查询到当前月，是否已经打印发票
                for( yearMonth = totalDate;yearMonth <= DateUtils.getCurYm();yearMonth = DateUtils.addMonth(yearMonth,1)){
                    inMap.put("YEAR_MONTH",yearMonth);
                    balInvoicePrintTmp = invoice.getInvoInfoByInvNo(inMap);
                    // Any non-null result, even an empty list, stops the scan for this payment, so
                    // later months are not queried.
                    if(balInvoicePrintTmp != null){
                        balInvoicePrint.addAll(balInvoicePrintTmp);
                        break;
                    }
                }
            }

            //查出零表示未开发票，大于零表示已开发票
            int printFlag = balInvoicePrint.size();
            if(printFlag == 0){
                outDto.setSreturncode("2A06");
                outDto.setSreturnmsg("发票未打印");
            }else{
                outDto.setSreturncode("2A07");
                outDto.setSreturnmsg("发票已打印");
                // Only the first collected invoice supplies the account date, which is turned into
                // a string by concatenating an empty string.
                outDto.setAcctDate(balInvoicePrint.get(0).getTotalDate()+"");
            }
            return outDto;
        }
    }

    public IRecord getRecord() {
        return record;
    }

    public void setRecord(IRecord record) {
        this.record = record;
    }

    public IInvoice getInvoice() {
        return invoice;
    }

    public void setInvoice(IInvoice invoice) {
        this.invoice = invoice;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public ILogin getLogin() {
        return login;
    }

    public void setLogin(ILogin login) {
        this.login = login;
    }
}
