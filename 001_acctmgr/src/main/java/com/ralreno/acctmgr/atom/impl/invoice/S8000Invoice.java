/*
 * Builds the printable invoice or receipt data for one payment that was just made. printAfterPay
 * takes a print serial from invoice, reads the user and account header through preInvHeader, and
 * reads the payment's amount, time and method for the current month through invFee. It then fills
 * an InvoiceEntity that holds a single billing line and hands it to printDataXML. Print type "2"
 * also updates the print flag and returns the XML together with the occupied invoice numbers.
 * Print type "3" returns receipt XML, and any other type returns an output with neither field set.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvFee;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPrintDataXML;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoMutiMonEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PrtXmlEntity;
import com.ralreno.acctmgr.atom.dto.invoice.S8000PrintAfterPayInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8000PrintAfterPayOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.invoice.I8000Invoice;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Only printAfterPay is mapped to its input and output DTO classes here.
 */
@ParamTypes({ //
        @ParamType(c = S8000PrintAfterPayInDTO.class, m = "printAfterPay", oc = S8000PrintAfterPayOutDTO.class)
})
public class S8000Invoice extends AcctMgrBaseService implements I8000Invoice {
    // The collaborators are injected through the setters, and printAfterPay uses all five of them.
    protected IPreInvHeader preInvHeader;
    protected IPrintDataXML printDataXML;
    // 发票相关操作
    protected IInvoice invoice;
    protected IInvFee invFee;
    protected IBalance balance;

    public IInvoice getInvoice() {
        return invoice;
    }

    public void setInvoice(IInvoice invoice) {
        this.invoice = invoice;
    }

    public IInvFee getInvFee() {
        return invFee;
    }

    public void setInvFee(IInvFee invFee) {
        this.invFee = invFee;
    }

    public IBalance getBalance() {
        return balance;
    }

    public void setBalance(IBalance balance) {
        this.balance = balance;
    }

    public IPrintDataXML getPrintDataXML() {
        return printDataXML;
    }

    public void setPrintDataXML(IPrintDataXML printDataXML) {
        this.printDataXML = printDataXML;
    }

    public IPreInvHeader getPreInvHeader() {
        return preInvHeader;
    }

    public void setPreInvHeader(IPreInvHeader preInvHeader) {
        this.preInvHeader = preInvHeader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public OutDTO printAfterPay(InDTO inParam) {
        S8000PrintAfterPayInDTO inArg = (S8000PrintAfterPayInDTO) inParam;
        S8000PrintAfterPayOutDTO outArg = new S8000PrintAfterPayOutDTO();
        long lPayFee = 0l;
        String sPayTime = "";
        String strXML = ""; // 打印发票xml格式字符串
        String payMethod = ""; // 缴费方式字符串
        boolean isBefPay = false;
        // 获取发票PRINT_SN
        long printSn = invoice.getPrintSn();
        // 得到用户及账户信息
        Map<String, Object> urAndConInfo = preInvHeader.getInvHeadGrp(inArg.getPhoneNo(), inArg.getContractNo(), 0, 0);
        // 获取支付金额，时间
        Map<String, Object> outTemp = invFee.getPaySumFee(inArg.getPaySn(), Integer.parseInt(DateUtil.format(new Date(), "yyyyMM")), inArg.getContractNo(), 0L);
        // When the lookup returns nothing or has no PAY_FEE key, the fee stays 0 and the time and
        // method stay empty strings. When PAY_FEE is present, PAY_TIME and PAY_METHOD_NAME must be
        // present too, or toString fails.
        if (outTemp != null && outTemp.containsKey("PAY_FEE")) {
            lPayFee = Long.parseLong(outTemp.get("PAY_FEE").toString());
            sPayTime = outTemp.get("PAY_TIME").toString();
            payMethod = outTemp.get("PAY_METHOD_NAME").toString();
        }

        // 更新打印标记
        if (inArg.getPrintType().equals("2")) {
            // 在线打印需要更新标记
            invoice.upPrintFlagByPrestore(inArg.getPaySn(), inArg.getContractNo(), (Long) urAndConInfo.get("ID_NO"), printSn);
        }
        // The whole payment is printed as one billing line, whose cycle is the current yyyyMM and
        // whose begin and end are both today's yyyyMMdd.
        List<InvoMutiMonEntity> invoFeeList = new ArrayList<InvoMutiMonEntity>();
        InvoMutiMonEntity invFeeEnt = new InvoMutiMonEntity();
        // 打印金额（总金额就是本次缴费金额），缴费金额，帐期，帐期起始，帐期结束
        invFeeEnt.setPrintFee(lPayFee);
        // Printed, total and paid amounts all equal the single payment amount, so a payment of
        // 5000 shows 5000 in each.
        invFeeEnt.setTotalFee(lPayFee);
        invFeeEnt.setBillCycle(Integer.parseInt(DateUtil.format(new Date(), "yyyyMM")));
        invFeeEnt.setBillBegin(DateUtil.format(new Date(), "yyyyMMdd"));
        invFeeEnt.setBillEnd(DateUtil.format(new Date(), "yyyyMMdd"));
        if (!isBefPay) {
            invFeeEnt.setPayFee(lPayFee);
        }
        invoFeeList.add(invFeeEnt);

        InvoiceEntity invEntry = new InvoiceEntity();
        // 要打印的用户信息
        // 品牌为223bgh时,打印附加服务号码
        if ("223bgh".equals(urAndConInfo.get("BRAND_ID").toString())) {
            invEntry.setsPhoneNo(urAndConInfo.get("ADD_SERVICE_NO").toString());
        } else {
            invEntry.setsPhoneNo(urAndConInfo.get("PHONE_NO").toString());
        }
        invEntry.setsCustName(urAndConInfo.get("DECODE_NAME").toString());
        invEntry.setBrandName(urAndConInfo.get("BRAND_NAME").toString());
        // CUST_ID and ID_NO are cast directly, so the header map must hold them as Long values.
        invEntry.setlCustId((Long) urAndConInfo.get("CUST_ID"));
        invEntry.setlIdNo((Long) urAndConInfo.get("ID_NO"));
        invEntry.setlContractNo(inArg.getContractNo());
        invEntry.setsPrintType(inArg.getPrintType());
        invEntry.setsLoginNo(inArg.getLoginNo());
        invEntry.setsGroupId(inArg.getGroupId());
        invEntry.setsOpCode(inArg.getOpCode());

        invEntry.setlPaySn(inArg.getPaySn());
        invEntry.setsPayTime(sPayTime);
        // 缴费金额
        invEntry.setlPayFee(lPayFee);
        // 打印缴费帐期信息
        invEntry.setInvFeeList(invoFeeList);
        // 缴费方式
        invEntry.setPayMethod(payMethod);
        // 发票打印准备号码
        invEntry.setInvNoList(inArg.getInvNoList());
        // 是否打印帐期
        invEntry.setPrintTypeOne("" + inArg.getBillCycleDisFlag());
        // The state is fixed at "1" for every invoice built here.
        invEntry.setState("1");
        // 项目名称
        invEntry.setItemName(inArg.getItemName());
        // 发票名称
        invEntry.setProcName(inArg.getItemName().trim());
        // 打印日期
        invEntry.setsPrintDate(DateUtil.format(new Date(), "yyyy年MM月dd日"));
        String strTmp = "PM3001";
        // The invoice type code is fixed for this after-payment path and is passed on to the XML
        // builders.
        invEntry.setInvType(strTmp);
        // The same printSn is used here and in the print-flag update, which links the stored flag
        // to this print run.
        invEntry.setPrintSn(printSn);

        if (inArg.getPrintType().equals("2")) {
            Map<String, Object> outParam = printDataXML.getPrintDataXML(invEntry);
            List<PrtXmlEntity> prtStrList = (List<PrtXmlEntity>) outParam.get("INV_LIST");
            List<InvNoOccupyEntity> invNoList = (List<InvNoOccupyEntity>) outParam.get("INVNO_LIST");
            // Only the first XML entry is returned, so INV_LIST must hold at least one element.
            strXML = prtStrList.get(0).getPrtXml();
            // 直接打印返回invNoList信息
            outArg.setInvNoList(invNoList);
            outArg.setInvInfoXMLStr(strXML);
        } else if (inArg.getPrintType().equals("3")) {
            // The receipt path sets the entity's print type to "2" before building the XML. It
            // does not update the print flag and returns no invoice numbers.
            invEntry.setsPrintType("2");
            strXML = printDataXML.getRecPrintDataXML(invEntry);
            outArg.setInvInfoXMLStr(strXML);
        }
        System.out.println("outArg="+outArg.toJson());
        return outArg;
    }

    // No after-payment instance data is produced; callers receive null.
    @Override
    public OutDTO instanceforAfterPay(InDTO inParam) {
        return null;
    }

    @Override
    public OutDTO applyElecAfterPay(InDTO inParam) {
        return null;
    }

}
