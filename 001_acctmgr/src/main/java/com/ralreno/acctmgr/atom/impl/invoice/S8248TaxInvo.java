/*
 * Serves value-added tax invoice operations: taxpayer account lookup, fee and printed-invoice
 * queries, approver and red-reversal reason lists, and confirmations for issuing, voiding,
 * red-reversing, flow-over, data reset and multi-in-one group invoices. Each public method casts
 * its InDTO to the input type paired with it in @ParamTypes and reads the request fields. It then
 * hands the work to the collaborators held in fields (invoice, invFee, taxInvoFlow, control,
 * account, user, cust) and returns a filled OutDTO. The confirm-style methods pack their arguments
 * into a String-keyed map, so those key names are the contract with taxInvoFlow. All collaborators
 * arrive through setters and must be set before any service method runs.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvFee;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.busi.invoice.inter.ITaxInvoFlow;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.TaxPayerInfo;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvauditInfo;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.LoginNoInfo;
import com.ralreno.acctmgr.atom.domains.invoice.TaxAcctInfo;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoiceInfoEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.invoice.S8248AccoutByIccidInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248AccoutByIccidOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248BOSSCfmInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248BOSSCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248DataResetCfmInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248DataResetCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248DisabledInvReqInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248DisabledInvReqOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248FlowOverCfmInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248FlowOverCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248OneInvSynInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248OneInvSynOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248PrintedCfmInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248PrintedCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryAcctNoInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryAcctNoOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryFlowOfOverInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryFlowOfOverOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryInvoInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryInvoOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryLoginNoInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryLoginNoOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryPrintedInfoInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryPrintedInfoOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QrySecConInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QrySecConOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryTopConInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QryTopConOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QueryRedReasonInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248QueryRedReasonOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248RedInvReqInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248RedInvReqOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248RedInvoiceReqInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248RedInvoiceReqOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248SubConInvcInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248SubConInvcOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248subConCfmInvInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8248subConCfmInvOutDTO;
import com.ralreno.acctmgr.atom.entity.Invoice;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.invoice.I8248TaxInvo;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * 8248账务服务 - 类文件
 */
@ParamTypes({
        // Each entry pairs a method name (m) with the input DTO class (c) that method casts its
        // argument to and an output DTO class (oc); keep these entries in step with the method
        // names and casts below, including the exact case of OneInvSyn.
        @ParamType(c = S8248QryAcctNoInDTO.class, m = "qryAcctNo", oc = S8248QryAcctNoOutDTO.class),
        @ParamType(c = S8248QueryRedReasonInDTO.class, m = "queryRedReason", oc = S8248QueryRedReasonOutDTO.class),
        @ParamType(c = S8248RedInvoiceReqInDTO.class, m = "redInvoiceReq", oc = S8248RedInvoiceReqOutDTO.class),
        @ParamType(c = S8248QryInvoInDTO.class, m = "qryInvo", oc = S8248QryInvoOutDTO.class),
        @ParamType(c = S8248QryLoginNoInDTO.class, m = "qryLoginNo", oc = S8248QryLoginNoOutDTO.class),
        @ParamType(c = S8248BOSSCfmInDTO.class, m = "cfmBOSS", oc = S8248BOSSCfmOutDTO.class),
        @ParamType(c = S8248QryPrintedInfoInDTO.class, m = "qryPrintedInfo", oc = S8248QryPrintedInfoOutDTO.class),
        @ParamType(c = S8248PrintedCfmInDTO.class, m = "printedCfm", oc = S8248PrintedCfmOutDTO.class),
        @ParamType(c = S8248QryFlowOfOverInDTO.class, m = "qryFlowOfOver", oc = S8248QryFlowOfOverOutDTO.class),
        @ParamType(c = S8248FlowOverCfmInDTO.class, m = "flowOverCfm", oc = S8248FlowOverCfmOutDTO.class),
        @ParamType(c = S8248QryTopConInDTO.class, m = "qryTopCon", oc = S8248QryTopConOutDTO.class),
        @ParamType(c = S8248QrySecConInDTO.class, m = "qrySecCon", oc = S8248QrySecConOutDTO.class),
        @ParamType(c = S8248DataResetCfmInDTO.class, m = "dataRestCfm", oc = S8248DataResetCfmOutDTO.class),
        @ParamType(c = S8248DisabledInvReqInDTO.class, m = "disabledInvReq", oc = S8248DisabledInvReqOutDTO.class),
        @ParamType(c = S8248RedInvReqInDTO.class, m = "redInvReq", oc = S8248RedInvReqOutDTO.class),
        @ParamType(c = S8248AccoutByIccidInDTO.class, m = "getAccoutByIccid", oc = S8248AccoutByIccidOutDTO.class),
        @ParamType(c = S8248SubConInvcInDTO.class, m = "getSubConInvc", oc = S8248SubConInvcOutDTO.class),
        @ParamType(c = S8248subConCfmInvInDTO.class, m = "subConCfmInv", oc = S8248BOSSCfmOutDTO.class),
        @ParamType(c = S8248OneInvSynInDTO.class, m = "OneInvSyn", oc = S8248OneInvSynOutDTO.class)})
public class S8248TaxInvo extends AcctMgrBaseService implements I8248TaxInvo {
  /**
   * 发票头接口
   */
  private IPreInvHeader preInvHeader;
  /**
   * 增票费用接口
   */
  private IInvFee invFee;
  /**
   * 增票发票相关处理接口
   */
  private Invoice invoice;
  /**
   * 增票流程处理接口
   */
  private ITaxInvoFlow taxInvoFlow;
  /**
   * 基础处理接口
   */
  private IControl control;
  /**
   * 账户处理接口
   */
  private IAccount account;
  /**
   * 用户处理接口
   */
  private IUser user;
  /**
   * 集团处理接口
   */
  private IGroup group;

  /**
   * 查询增值税专用发票账户信息
   */
  @Override
  public OutDTO qryAcctNo(InDTO inParam) {
    // The taxpayer record is found either through a phone number or through a taxpayer id, and one
    // row is then produced for every contract of that taxpayer's customer.
    S8248QryAcctNoInDTO inDto = (S8248QryAcctNoInDTO) inParam;
    List<TaxAcctInfo> acctInfo = new ArrayList<TaxAcctInfo>();
    String phoneNo = "";
    String taxPayerId = "";
    // Type 0 resolves custId from the phone number and leaves taxPayerId at its default; type 1
    // takes only the taxpayer id and leaves custId at 0. The two ifs are independent, so any other
    // type value reaches getTaxPayerInfo with both defaults.
    int qryType = inDto.getQryType();
    long custId = 0;
    if (qryType == 0) {
      phoneNo = inDto.getPhoneNo();
      UserInfoEntity userInfo = user.getUserEntityByPhoneNo(phoneNo, true);
      custId = userInfo.getCustId();
    }

    if (qryType == 1) {
      taxPayerId = inDto.getTaxPayerId();
    }

    // Both keys are passed and only one was filled, so the lookup works from whichever one the
    // query type supplied; a null result stops the request with error 00017 before any contract is
    // read.
    TaxPayerInfo taxPayerInfo = cust.getTaxPayerInfo(custId, taxPayerId);
    if (taxPayerInfo == null) {
      throw new BusiException(AcctMgrError.getErrorCode("8248", "00017"), "不具有纳税人资质");
    }
    // Contracts are listed by the customer id of the taxpayer record that was found.
    List<ContractInfoEntity> conList = account.getContractInfo(taxPayerInfo.getCustId());

    // Every row repeats the same taxpayer address, bank, unit name and phone. Only the contract
    // number, the contract name and the contract's user phone (conPhoneNo) differ between rows, so
    // three contracts give three rows that share one taxpayer block.
    for (ContractInfoEntity con : conList) {
      TaxAcctInfo taxAcctInfo = new TaxAcctInfo();

      // 取账户下的用户号码
      UserInfoEntity userInfoTmp = user.getUserEntityByConNo(con.getContractNo(), true);
      taxAcctInfo.setAddress(taxPayerInfo.getAddress());
      taxAcctInfo.setBankAccount(taxPayerInfo.getBankAccount());
      taxAcctInfo.setBankName(taxPayerInfo.getBankName());
      // The contract name goes out in the form returned by control.pubEncryptData with mode 1.
      // getAccoutByIccid uses mode 0 of the same call for ID numbers.
      taxAcctInfo.setContractName(control.pubEncryptData(con.getContractName(), 1));
      taxAcctInfo.setContractNo(con.getContractNo());
      taxAcctInfo.setTaxPayerId(taxPayerInfo.getTaxpayerId());
      taxAcctInfo.setUnitName(taxPayerInfo.getUnitName());
      // Unit id is fixed at 0 in every row, whatever the taxpayer record holds.
      taxAcctInfo.setUnitId(0L);
      taxAcctInfo.setPhoneNo(taxPayerInfo.getPhoneNo());
      taxAcctInfo.setCustId(taxPayerInfo.getCustId());
      taxAcctInfo.setConPhoneNo(userInfoTmp.getPhoneNo());
      
      acctInfo.add(taxAcctInfo);
    }
    // A customer with no contracts gets an empty acctInfo list here rather than an error.
    S8248QryAcctNoOutDTO outDto = new S8248QryAcctNoOutDTO();
    outDto.setAcctInfo(acctInfo);
    return outDto;
  }
  /**
   * 增值税专用发票查询
   */
  @Override
  public OutDTO qryInvo(InDTO inParam) {
    S8248QryInvoInDTO inDto = (S8248QryInvoInDTO) inParam;
    int beginYm = inDto.getBeginMon();
    int endYm = inDto.getEndMon();
    String contractNo = inDto.getContractNo();

    // Fee rows are fetched for one contract between the begin and end months, filtered by group
    // id; the count returned is simply the list size, so both fields always agree.
    List<TaxInvoEntity> invFeeInfo = invFee.getTaxInvoFee(contractNo, beginYm, endYm, inDto
      .getGroupId());
    S8248QryInvoOutDTO outDto = new S8248QryInvoOutDTO();
    outDto.setInvFeeInfo(invFeeInfo);
    outDto.setInvFeeCnt(invFeeInfo.size());

    log.info("outDto=" + outDto.toJson());
    return outDto;
  }
  
  /**
   * 增票开具确认服务(BOSS)
   */
  @Override
  public OutDTO cfmBOSS(InDTO inParam) {
    // Builds the parameter map that taxInvoFlow.appPrtBOSSInvo reads for a BOSS-side issue
    // confirmation; STATE always starts at 0 and the red-reversal fields are copied as given, even
    // when the request is not a reversal.
    S8248BOSSCfmInDTO inArg = (S8248BOSSCfmInDTO) inParam;
    log.info("inArg============" + inArg);
    S8248BOSSCfmOutDTO outArg = new S8248BOSSCfmOutDTO();
    Map<String, Object> inTemp = new HashMap<String, Object>();
    inTemp.put("PHONE_NO", inArg.getPhoneNo());
    inTemp.put("AUDIT_PHONE_NO", inArg.getAuditPhoneNo());
    inTemp.put("STATE", 0);
    inTemp.put("INV_TYPE", inArg.getInvType());
    inTemp.put("CUST_ID", inArg.getCustId());
    inTemp.put("LOGIN_NO", inArg.getLoginNo());
    inTemp.put("REPORT_TO", inArg.getReportTo());
    inTemp.put("TAXPAYER_ID", inArg.getTaxPayerId());
    inTemp.put("UNIT_NAME", inArg.getUnitName());
    inTemp.put("CONTRACT_NO", inArg.getContractNo());
    inTemp.put("GROUP_ID", inArg.getGroupId());
    inTemp.put("OP_CODE", inArg.getOpCode());
    inTemp.put("COMMON_TAX_RATE", inArg.getTaxRate());
    inTemp.put("OP_CODE", inArg.getOpCode());
    // 红冲类参数
    inTemp.put("REDINV_CAUSE", inArg.getRedinvCause());
    inTemp.put("REDINV_ORDERNO", inArg.getRedinvOrderNo());
    inTemp.put("REDINV_REMARK", inArg.getRedinvRemark());
    inTemp.put("REDINV_CRMREMARK", inArg.getRedinvCrmRemark());
    inTemp.put("ORDER_SN_REL", inArg.getOrdersnRel());
    // dataSource "1" maps to DATA_SOURCE "BOSS" and "2" to "CRM"; any other value keeps the
    // initial empty domainName.
    String domainName = "";
    if ("1".equals(inArg.getDataSource())) {
      domainName = "BOSS";
    } else if ("2".equals(inArg.getDataSource())) {
      domainName = "CRM";
    }
    inTemp.put("DATA_SOURCE", domainName);
    log.info("inTemp" + inTemp);
    // 账户列表置为空
    taxInvoFlow.appPrtBOSSInvo(inTemp, inArg.getTaxInvoInfo(), null);

    return outArg;
  }
  /**
   * 增票红冲申请服务
   */
  @Override
  public OutDTO redInvoiceReq(InDTO inParam) {
    // Red-reversal is done directly in this class. The old audit serial is checked for an earlier
    // application, one new audit serial is drawn, and then each tax invoice line of the old audit
    // gets an audit record and a negated print record.
    S8248RedInvoiceReqInDTO inDto = (S8248RedInvoiceReqInDTO) inParam;
    long auditSn = inDto.getAuditSn();
    String loginNo = inDto.getLoginNo();
    String reportNo = inDto.getReportTo();

    // 先判断是否已经申请过，如果申请过，不能重复申请
    int cnt = invoice.isApplyRed(auditSn);
    // Any earlier application for the same audit serial (count above zero) rejects the request
    // with error 00008, so a second submission writes nothing.
    if (cnt > 0) {
      throw new BusiException(AcctMgrError.getErrorCode("8248", "00008"), "已申请，不能重复申请！");
    }
    // 否则申请增票红冲
    long auditSnNew = control.getSequence("SEQ_SYSTEM_SN");
    List<TaxInvoiceInfoEntity> taxinvoiceList = invoice.getTaxInvInfo(auditSn);
    for (TaxInvoiceInfoEntity taxinvoice : taxinvoiceList) {
      // The audit link for the line's order serial is written before its print record, so it
      // carries the new audit serial before the print serial is read.
      invoice.insertAuditInfo(ValueUtils.longValue(taxinvoice.getOrderSn()), loginNo, reportNo,
        auditSnNew);

      long addtaxinvPrice = ValueUtils.longValue(taxinvoice.getAddTaxPrice());
      long addtaxinvFee = ValueUtils.longValue(taxinvoice.getAddTaxFee());
      long addtaxinvTaxfee = (long) taxinvoice.getAddTaxTaxFee();

      // 有优惠名称时，红冲金额加上优惠金额
      long discountPrice = ValueUtils.longValue(taxinvoice.getDiscountPrice());
      long discountFee = ValueUtils.longValue(taxinvoice.getDiscountFee());
      long discountTaxFee = (long) taxinvoice.getDiscountTaxFee();
      String discountName = taxinvoice.getDiscountName();

      long newAddtaxinvPrice = 0;
      long newAddtaxinvFee = 0;
      long newAddtaxinvTaxfee = 0;
      // A null or blank discount name means the original amounts are reversed as they are. With a
      // non-blank name the discount is added back, for example a price of 1000 and a discount
      // price of 200 give 1200, stored below as -1200.
      if (discountName == null || "".equals(discountName.trim())) {
        newAddtaxinvPrice = addtaxinvPrice;
        newAddtaxinvFee = addtaxinvFee;
        newAddtaxinvTaxfee = addtaxinvTaxfee;
      } else {
        newAddtaxinvPrice = addtaxinvPrice + discountPrice;
        newAddtaxinvFee = addtaxinvFee + discountFee;
        newAddtaxinvTaxfee = addtaxinvTaxfee + discountTaxFee;
      }


      // inMap first serves as the query key ORDER_SN_REL and is then extended for the insert, so
      // the print record also receives ORDER_SN_REL. get(0) needs at least one audit row for this
      // order serial, and the first row's print serial becomes the new print serial.
      Map<String, Object> inMap = new HashMap<String, Object>();
      inMap.put("ORDER_SN_REL", taxinvoice.getOrderSn());
      List<BalInvauditInfo> auditInfoList = invoice.getInvAuditInfo(inMap);
      long newprintSn = ValueUtils.longValue(auditInfoList.get(0).getPrintSn());

      // 插入红冲发票打印记录
      inMap.put("OLDORDERSN", taxinvoice.getOrderSn());
      inMap.put("OLDPRINTSN", taxinvoice.getPrintSn());
      inMap.put("NEWPIRNTSN", newprintSn);
      // All three amounts are multiplied by -1, so the red record mirrors the original line with
      // the opposite sign, and the new and old print serials tie it back to the line it cancels.
      inMap.put("NEWADDTAXINVPRICE", newAddtaxinvPrice * -1);
      inMap.put("NEWADDTAXINVFEE", newAddtaxinvFee * -1);
      inMap.put("NEWADDTAXINVTAXFEE", newAddtaxinvTaxfee * -1);
      inMap.put("STATE", "0");
      inMap.put("INV_TYPE", "1");

      invoice.insertAddinvPrint(inMap);
    }

    // The output carries no data; success is signalled only by returning without an exception.
    S8248RedInvoiceReqOutDTO outDto = new S8248RedInvoiceReqOutDTO();
    return outDto;
  }
  
  /**
   * 增票开具确认服务(CRM)
   */
  @Override
  public OutDTO cfmCRM(InDTO inParam) {
    return null;
  }
  /**
   * 查询增票审批人
   */
  @Override
  public OutDTO qryLoginNo(InDTO inParam) {
    // Approvers are listed by login type, group and login number; a null or empty result is turned
    // into error 00000 instead of returning an empty list.
    S8248QryLoginNoInDTO inArg = (S8248QryLoginNoInDTO) inParam;
    S8248QryLoginNoOutDTO outArg = new S8248QryLoginNoOutDTO();

    log.debug("loginTYpe=" + inArg.getLoginType());
    List<LoginNoInfo> loginInfo =
      invoice.getInvLoginByGroup(inArg.getLoginType(), inArg.getGroupId(), inArg.getLoginNo());
    log.debug(loginInfo + "?????????");
    if (loginInfo == null || loginInfo.size() == 0) {
      throw new BusiException(AcctMgrError.getErrorCode("8248", "00000"), "未找到对应的审批人");
    }
    outArg.setLoginInfo(loginInfo);
    return outArg;
  }
  /**
   * 增票打印查询
   */
  @Override
  public OutDTO qryPrintedInfo(InDTO inParam) {
    // Printed tax invoices for one contract and bill cycle are returned together with their count,
    // taken from the list size.
    S8248QryPrintedInfoInDTO inArg = (S8248QryPrintedInfoInDTO) inParam;
    S8248QryPrintedInfoOutDTO outArg = new S8248QryPrintedInfoOutDTO();
    List<TaxInvoEntity> printedList =
      taxInvoFlow.qryPrintedInfo(inArg.getContractNo(), inArg.getBillCycle());
    outArg.setTaxInvInfo(printedList);
    outArg.setCount(printedList.size());
    return outArg;
  }

  /**
   * 已打印增票作废或红冲确认
   */
  @Override
  public OutDTO printedCfm(InDTO inParam) {
    // oprType is compared with the static codes DISABLED_OPR (0) and RED_OPR (1). Both branches
    // pass the same print month, report-to, order serial and reason to taxInvoFlow, and any other
    // value raises error 01024 before anything is changed.
    S8248PrintedCfmInDTO inArg = (S8248PrintedCfmInDTO) inParam;
    S8248PrintedCfmOutDTO outArg = new S8248PrintedCfmOutDTO();
    if (inArg.getOprType() == DISABLED_OPR) {
      taxInvoFlow.disPrintedInvo(inArg.getPrintMon(), inArg.getReportTo(), inArg.getOrderSn(), inArg
        .getReson());
    } else if (inArg.getOprType() == RED_OPR) {
      taxInvoFlow.redPrintedInvo(inArg.getPrintMon(), inArg.getReportTo(), inArg.getOrderSn(), inArg
        .getReson());
    } else {
      throw new BusiException(AcctMgrError.getErrorCode("8248", "01024"), "增值税转票操作类型不正确！");
    }
    // The success note is set only after one of the two flow calls has returned.
    outArg.setOutNote("增值税转票操作成功");
    return outArg;
  }

  /**
   * 增票流转查询
   */
  @Override
  public OutDTO qryFlowOfOver(InDTO inParam) {
    // Flow-over records are selected by the operator's login number and the bill cycle, and the
    // count is the list size.
    S8248QryFlowOfOverInDTO inArg = (S8248QryFlowOfOverInDTO) inParam;
    S8248QryFlowOfOverOutDTO outArg = new S8248QryFlowOfOverOutDTO();
    List<TaxInvoEntity> invoInfo = taxInvoFlow.getFlowOverInfo(inArg.getLoginNo(), inArg.getBillCycle());
    outArg.setInvoInfo(invoInfo);
    outArg.setCount(invoInfo.size());
    return outArg;
  }

  /**
   * 增票流转确认
   */
  @Override
  public OutDTO flowOverCfm(InDTO inParam) {
    S8248FlowOverCfmInDTO inArg = (S8248FlowOverCfmInDTO) inParam;
    S8248FlowOverCfmOutDTO outArg = new S8248FlowOverCfmOutDTO();
    // Only oprType 1 confirms the flow-over. Every other value, including 0 or 2, deletes the tax
    // invoice record for that order serial and year-month, so an unexpected code removes data
    // rather than failing.
    if (inArg.getOprType() == 1) {
      taxInvoFlow.flowOverCfm(inArg.getOrderSn(), inArg.getYearMon());
    } else {
      taxInvoFlow.delTaxInvo(inArg.getOrderSn(), inArg.getYearMon());
    }
    return outArg;
  }

  /**
   * 增票数据重置确认
   */
  @Override
  public OutDTO dataRestCfm(InDTO inParam) {
    // Copies the reset range, type, audit serial, tax rate and operator fields into the map read
    // by taxInvoFlow.dataRestCfm.
    S8248DataResetCfmInDTO inArg = (S8248DataResetCfmInDTO) inParam;
    S8248DataResetCfmOutDTO outArg = new S8248DataResetCfmOutDTO();
    Map<String, Object> inTemp = new HashMap<String, Object>();
    inTemp.put("CONTRACT_NO", inArg.getContractNo());
    inTemp.put("TYPE", inArg.getType());
    inTemp.put("AUDIT_SN", inArg.getAuditSn());
    inTemp.put("BEGIN_YM", inArg.getBeginYm());
    inTemp.put("END_YM", inArg.getEndYm());
    inTemp.put("TAX_RATE", inArg.getTaxRate());
    inTemp.put("OP_CODE", inArg.getOpCode());
    inTemp.put("LOGIN_NO", inArg.getLoginNo());
    inTemp.put("GROUP_ID", inArg.getGroupId());

    // 数据库ID
    String dbId = StringUtils.castToString(inArg.getHeader().get("DB_ID"));
    if (dbId.startsWith("A")) {
      MapUtils.safeAddToMap(inTemp, "DB_ID", "B1");
    } else {
      MapUtils.safeAddToMap(inTemp, "DB_ID", "A1");
    }
    taxInvoFlow.dataRestCfm(inTemp);
    return outArg;
  }
  
  /**
   * 增票作废申请服务
   */
  @Override
  public OutDTO disabledInvReq(InDTO inParam) {
    // Void requests need only the audit serial, the report-to approver and the login number; all
    // further checks and writes happen inside taxInvoFlow.disabledInvReq.
    S8248DisabledInvReqInDTO inArg = (S8248DisabledInvReqInDTO) inParam;
    S8248DisabledInvReqOutDTO outArg = new S8248DisabledInvReqOutDTO();
    Map<String, Object> inTemp = new HashMap<String, Object>();
    inTemp.put("AUDIT_SN", inArg.getAuditSn());
    inTemp.put("REPORT_TO", inArg.getReportTo());
    inTemp.put("LOGIN_NO", inArg.getLoginNo());
    taxInvoFlow.disabledInvReq(inTemp);

    log.debug("outArg=" + outArg.toJson());
    return outArg;
  }

  /**
   * 增票红冲申请(流程)服务
   */
  @Override
  public OutDTO redInvReq(InDTO inParam) {
    // Unlike redInvoiceReq, which writes audit and print records in this class, this variant
    // passes cause, order number, remark, audit serial and approver to taxInvoFlow.redInvReq and
    // leaves the writes to it.
    S8248RedInvReqInDTO inArg = (S8248RedInvReqInDTO) inParam;
    S8248RedInvReqOutDTO outArg = new S8248RedInvReqOutDTO();
    Map<String, Object> inTemp = new HashMap<String, Object>();
    inTemp.put("REDINV_CAUSE", inArg.getRedinvCause());
    inTemp.put("REDINV_ORDERNO", inArg.getRedinvOrderNo());
    inTemp.put("REDINV_REMARK", inArg.getRedinvRemark());
    inTemp.put("AUDIT_SN", inArg.getAuditSn());
    inTemp.put("LOGIN_NO", inArg.getLoginNo());
    inTemp.put("REPORT_TO", inArg.getReportTo());
    taxInvoFlow.redInvReq(inTemp);

    log.debug("outArg=" + outArg.toJson());
    return outArg;
  }
  
  
  /**
   * 根据证件号码查询账户
   */
  @Override
  public OutDTO getAccoutByIccid(InDTO inParam) {
    String sIDICCID = "";
    // 证件加密后的号码
    String sEncrypIDICCID = "";
    S8248AccoutByIccidInDTO inDTO = (S8248AccoutByIccidInDTO) inParam;
    log.error("-> 8248Account_in");
    // The ID number is encrypted with control.pubEncryptData mode 0, and the account search
    // matches on that encrypted value, not on the plain number.
    String iDICCIDJM = inDTO.getIdICCID();

    log.info("-----> sIDICCID = " + sIDICCID);

    sEncrypIDICCID = control.pubEncryptData(iDICCIDJM, 0);

    log.error("------> 加密后证件 sEncrypIDICCID ："+sEncrypIDICCID);

    List<AccountListEntity> listCon = account.getAccountByIDICCID(sEncrypIDICCID);


    // accountLen is the size of the returned list, so zero means no accounts matched and no error
    // is raised.
    int iAccountLen = listCon.size();
    S8248AccoutByIccidOutDTO outDTO = new S8248AccoutByIccidOutDTO();
    outDTO.setListAccount(listCon);
    outDTO.setAccountLen(iAccountLen);
    log.error("-> 8028Account_out" + outDTO.toJson());
    return outDTO;
  }
  

  
  /**
   * 集团增票信息查询
   */
  @Override
  public OutDTO getSubConInvc(InDTO inParam) {
    // Totals are computed across all invoice conditions in the request for the month range and
    // group. The group's configuration value from invFee.getCfValue is returned alongside the
    // rows.
    S8248SubConInvcInDTO inArg = (S8248SubConInvcInDTO) inParam;
    
    S8248SubConInvcOutDTO outArg = new S8248SubConInvcOutDTO();

    List<TaxInvoEntity> invFeeInfo=invFee.getTotalTaxInvoFee(inArg.getInvCondList(), 
        inArg.getBeginMon(), inArg.getEndMon(), inArg.getGroupId());
    
    outArg.setInvFeeInfo(invFeeInfo);
    outArg.setInvFeeCnt(invFeeInfo.size());
    outArg.setInvFeeCfval(invFee.getCfValue(inArg.getGroupId()));
    
    log.info("outArg=" + outArg.toJson());
    return outArg;
  }
  
  /**
   * 集团多合一发票开具确认服务
   */
  @Override
  public OutDTO subConCfmInv(InDTO inParam) {
    // Builds the same map as cfmBOSS, without AUDIT_PHONE_NO, with DATA_SOURCE fixed to "BOSS" and
    // BUSIFLAG 1 to mark a multi-in-one invoice; the request's account list is passed through to
    // appPrtBOSSInvo.
    S8248subConCfmInvInDTO inArg = (S8248subConCfmInvInDTO) inParam;
    S8248subConCfmInvOutDTO outArg = new S8248subConCfmInvOutDTO();

    Map<String, Object> inTemp = new HashMap<String, Object>();
    inTemp.put("PHONE_NO", inArg.getPhoneNo());
    inTemp.put("STATE", 0);
    inTemp.put("INV_TYPE", inArg.getInvType());
    inTemp.put("CUST_ID", inArg.getCustId());
    inTemp.put("LOGIN_NO", inArg.getLoginNo());
    inTemp.put("REPORT_TO", inArg.getReportTo());
    inTemp.put("TAXPAYER_ID", inArg.getTaxPayerId());
    inTemp.put("UNIT_NAME", inArg.getUnitName());
    inTemp.put("CONTRACT_NO", inArg.getContractNo());
    inTemp.put("GROUP_ID", inArg.getGroupId());
    inTemp.put("OP_CODE", inArg.getOpCode());
    inTemp.put("COMMON_TAX_RATE", inArg.getTaxRate());
    inTemp.put("OP_CODE", inArg.getOpCode());
    // 红冲类参数
    inTemp.put("REDINV_CAUSE", inArg.getRedinvCause());
    inTemp.put("REDINV_ORDERNO", inArg.getRedinvOrderNo());
    inTemp.put("REDINV_REMARK", inArg.getRedinvRemark());
    inTemp.put("REDINV_CRMREMARK", inArg.getRedinvCrmRemark());
    inTemp.put("ORDER_SN_REL", inArg.getOrdersnRel());
    inTemp.put("DATA_SOURCE","BOSS");
    
    inTemp.put("BUSIFLAG", 1);// 表明是多合一发票
 
    // 数据库ID
    String dbId = StringUtils.castToString(inArg.getHeader().get("DB_ID"));
    if (dbId.startsWith("A")) {
      MapUtils.safeAddToMap(inTemp, "DB_ID", "B1");
    } else {
      MapUtils.safeAddToMap(inTemp, "DB_ID", "A1");
    }

    log.info("------->inTemp------->" + inTemp);
    taxInvoFlow.appPrtBOSSInvo(inTemp, inArg.getTaxInvoInfo(),inArg.getAcctList());
    return outArg;
  
  }


  /**
   * 
   * 多合一发票准备
   */
  @Override
  public OutDTO OneInvSyn(InDTO inParam) {
    // A non-empty contract list in the request narrows the multi-in-one contract lookup to those
    // contracts plus the main contract; otherwise the lookup starts from the main contract alone.
    S8248OneInvSynInDTO inArg = (S8248OneInvSynInDTO) inParam;
    S8248OneInvSynOutDTO outArg = new S8248OneInvSynOutDTO();

    List<InvCondEntity> conListTmp = null;
    Map<String, Object> invMap  =new HashMap<String, Object>();
    if (inArg.getConList()!=null&&inArg.getConList().size()>0) {
      
      conListTmp=invoice.getConsOfOnep(inArg.getConList(),inArg.getContractNo());
      
    } else {
      conListTmp=invoice.getConsOfOnep(inArg.getContractNo());
      
    }
    // When the lookup finds no contracts, neither sync call runs and an empty output is returned
    // without an error.
    if (conListTmp!=null&&conListTmp.size()>0) {
      MapUtils.safeAddToMap(invMap, "CONLISTTMP", conListTmp);
      MapUtils.safeAddToMap(invMap, "BEGIN_MON", inArg.getBeginMon());
      MapUtils.safeAddToMap(invMap, "END_MON", inArg.getEndMon());
      MapUtils.safeAddToMap(invMap, "OP_FLAG", inArg.getOpFlag());
      MapUtils.safeAddToMap(invMap, "NEWPRINT_SN", inArg.getPrintSn());
      // OLD_PRINT_SN is added under the same opFlag 2 test that later selects OneInvResetSyn, so
      // only the reset path receives the old print serial; every other flag goes to OneInvRqSyn
      // without it.
      if (inArg.getOpFlag() == 2) {
        MapUtils.safeAddToMap(invMap, "OLD_PRINT_SN", inArg.getOldPrintSn());
      }
      MapUtils.safeAddToMap(invMap, "PRINT_FLAG", inArg.getPrintFlag());
      MapUtils.safeAddToMap(invMap, "TAX_RATE_LIST", inArg.getTaxRateList());
      MapUtils.safeAddToMap(invMap, "CONTRACT_NO", inArg.getContractNo());
      if (inArg.getOpFlag() == 2) {
        taxInvoFlow.OneInvResetSyn(invMap);
      }else {
        taxInvoFlow.OneInvRqSyn(invMap);
      }
    }

    return outArg;
  }

  /**
   * 查询增票红冲原因
   */
  @Override
  public OutDTO queryRedReason(InDTO inParam) {
    // Red-reversal reasons are read from public code class 1202 with all three filters empty; the
    // request argument is not read.
    long codeClass = 1202l;
    List<PubCodeDictEntity> pubCodeList = control.getPubCodeList(codeClass, "", "", "");
    S8248QueryRedReasonOutDTO outDTO = new S8248QueryRedReasonOutDTO();
    outDTO.setReasonList(pubCodeList);
    return outDTO;
  }

  // Operation codes compared against oprType in printedCfm; they are static and not final, so they
  // are shared by all instances of this class.
  private static int DISABLED_OPR = 0;
  private static int RED_OPR = 1;

  /**
   * 获取 preInvHeader.
   * @return preInvHeader
   */
  public IPreInvHeader getPreInvHeader() {
    return preInvHeader;
  }

  /**
   * 设置 preInvHeader.
   * @param preInvHeader the preInvHeader to set
   */

  public void setPreInvHeader(IPreInvHeader preInvHeader) {
    this.preInvHeader = preInvHeader;
  }

  /**
   * 获取 invFee.
   * @return invFee
   */
  public IInvFee getInvFee() {
    return invFee;
  }

  /**
   * 设置 invFee.
   * @param invFee the invFee to set
   */

  public void setInvFee(IInvFee invFee) {
    this.invFee = invFee;
  }

  /**
   * 获取 invoice.
   * @return invoice
   */
  public Invoice getInvoice() {
    return invoice;
  }

  /**
   * 设置 invoice.
   * @param invoice the invoice to set
   */
  public void setInvoice(Invoice invoice) {
    this.invoice = invoice;
  }

  /**
   * 获取 taxInvoFlow.
   * @return taxInvoFlow
   */
  public ITaxInvoFlow getTaxInvoFlow() {
    return taxInvoFlow;
  }

  /**
   * 设置 taxInvoFlow.
   * @param taxInvoFlow the taxInvoFlow to set
   */
  public void setTaxInvoFlow(ITaxInvoFlow taxInvoFlow) {
    this.taxInvoFlow = taxInvoFlow;
  }

  /**
   * 获取 control.
   * @return control
   */
  public IControl getControl() {
    return control;
  }

  /**
   * 设置 control.
   * @param control the control to set
   */
  public void setControl(IControl control) {
    this.control = control;
  }

  /**
   * 获取 account.
   * @return account
   */
  public IAccount getAccount() {
    return account;
  }

  /**
   * 设置 account.
   * @param account the account to set
   */
  public void setAccount(IAccount account) {
    this.account = account;
  }

  /**
   * 获取 user.
   * @return user
   */
  public IUser getUser() {
    return user;
  }

  /**
   * 设置 user.
   * @param user the user to set
   */
  public void setUser(IUser user) {
    this.user = user;
  }

  /**
   * 获取 group.
   * @return group
   */
  public IGroup getGroup() {
    return group;
  }

  /**
   * 设置 group.
   * @param group the group to set
   */
  public void setGroup(IGroup group) {
    this.group = group;
  }

  // cust is declared at the end of the class but is used by qryAcctNo to fetch taxpayer data, so
  // it must be set along with the other collaborators.
  public ICust getCust() {
    return cust;
  }

  public void setCust(ICust cust) {
    this.cust = cust;
  }

  private ICust cust;
}
