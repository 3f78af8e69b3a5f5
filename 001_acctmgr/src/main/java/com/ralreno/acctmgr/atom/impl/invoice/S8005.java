/*
 * Serves two invoice operations for one subscriber's payments. qryPayInfo resolves the user as
 * live or cancelled for arrears, gathers customer name and address, arrears, prepaid balance and
 * unbilled fee, then walks the payment tables month by month and turns each payment not yet on a
 * monthly invoice into a PayInfoEntity, with its split into delay fee, arrears and prepayment plus
 * a print flag and a power flag. print checks login permissions when the op code is 8005, resolves
 * phone and contract again, and passes one parameter map to invPrint.printPreInvoice, either as a
 * first print with sequence 1 or as a reprint that reuses the sequence of an earlier print record.
 * Both methods depend on the injected collaborator fields being set first.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvFee;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvPrint;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPrintDataXML;
import com.ralreno.acctmgr.atom.busi.pay.inter.IWriteOffer;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.account.ContractDeadInfoEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnBillData;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PayInfoEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.invoice.S8005PrintInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8005PrintOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8005QryPayInfoInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8005QryPayInfoOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IBillDisplayer;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.comp.busi.LoginCheck;
import com.ralreno.acctmgr.inter.invoice.I8005;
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

/**
 * 返回某一用户缴费信息
 */
@ParamTypes({
	    // Each entry pairs an input DTO class with the method name it is routed to and the output
	    // DTO class that method returns.
	    @ParamType(c = S8005QryPayInfoInDTO.class, m = "qryPayInfo", oc =         S8005QryPayInfoOutDTO.class),
        @ParamType(c = S8005PrintInDTO.class, m = "print", oc =  S8005PrintOutDTO.class)
})
public class S8005 extends AcctMgrBaseService implements I8005 {

	// 获取发票合并头信息
	protected IPreInvHeader preInvHeader;

	//获取发票费用集合
	protected IInvFee invFee;

	//用户实体
	protected IUser user;
	
	//打印数据管理，主要用于组装xml串，准备打印数据
	protected IPrintDataXML printDataXml;
	
	//账本实体
	protected IBalance balance;
	
	//发票信息实体
	protected IInvoice invoice;
	
	//帐户实体
	protected IAccount account;
	
	//公共信息实体
	protected IControl control;
	
	//预存信息实体
	protected IRemainFee reFee;
	
	//账单数据展现实体
	private IBillDisplayer billDisplayer;

	private UnBillData unBillData;
	
	//核销预存实体
	protected IWriteOffer writeOffer;

	//客户信息实体
	private ICust cust;
	
	//账单信息实体
	private IBill bill;
	
	//回收信息实体
	private IRecord record;
	
  // Used only by print, which builds the invoice through printPreInvoice.
  private IInvPrint invPrint;
  
  //登陆验证实体
	private LoginCheck logincheck;
	
	// The result holds customer and fee totals for the contract plus one PayInfoEntity per payment
	// found between beginDate and endDate that is not already on a monthly invoice.
	@Override
	public OutDTO qryPayInfo(InDTO inParam) {
		S8005QryPayInfoInDTO inArg = (S8005QryPayInfoInDTO)inParam;
		S8005QryPayInfoOutDTO outArg = new S8005QryPayInfoOutDTO();
		
		int userFlag = inArg.getUserFlag();
		int beginDate = inArg.getBeginDate();
		int endDate = inArg.getEndDate();
		
		String phoneNo = "";
		long contractNo = 0;
		long idNo = 0;
		
		// Phone, contract and id start as blank or zero and take the request's values only when
		// present, so any one of them is enough to find the user below.
		if(StringUtils.isNotEmptyOrNull(inArg.getPhoneNo())){
			phoneNo = inArg.getPhoneNo();
		}
		
		if(StringUtils.isNotEmptyOrNull(inArg.getContractNo()) || inArg.getContractNo() > 0){
			contractNo = inArg.getContractNo();
		}
		
		if(inArg.getIdNo() > 0){
			idNo = inArg.getIdNo();
		}
		
		String runName = "";
		String custName = "";
		String custAddress = "";
		long prepareFee = 0;
		long oweFee = 0;
		long unbillFee = 0;
		
		Map<String,Object> inMap = new HashMap<String,Object>();
		// userFlag 0 looks in the live user data; any other value looks in the cancelled-user
		// data, and the identifiers found there replace the ones from the request.
		if(userFlag == 0){
			//正常或预销号
			UserInfoEntity userInfoTmp = user.getUserEntity(idNo,phoneNo,contractNo, true);
			phoneNo = userInfoTmp.getPhoneNo();
			// The phone from the first lookup is used for a second lookup, and the id and contract
			// for the rest of the method come from that second result.
			UserInfoEntity userInfo = user.getUserInfo(phoneNo);
			phoneNo = userInfo.getPhoneNo();
			idNo = userInfo.getIdNo();
			contractNo= userInfo.getContractNo();
			log.debug("userInfo:" +userInfo);
			
			runName = userInfo.getRunName();
			ContractInfoEntity contractInfo = account.getConInfo(contractNo);
			long custId = contractInfo.getCustId();
			CustInfoEntity custInfo = cust.getCustInfo(custId,"");
			log.debug("custInfo:"+custInfo);
			custName = custInfo.getCustName();
			custAddress = custInfo.getCustAddress();

			//得到停机的欠费
			Map<String,Long> billMap = bill.getSumUnpayInfo(contractNo,
					0L, 0);
			oweFee = billMap.get("OWE_FEE");
			
		}else{
			//欠费销号
			List<UserDeadEntity> userDeadList = user.getUserdeadEntity(phoneNo,idNo,contractNo);
			phoneNo = userDeadList.get(0).getPhoneNo();
			contractNo = userDeadList.get(0).getContractNo();
			idNo = userDeadList.get(0).getIdNo();
			
			ContractDeadInfoEntity contractDeadInfo = account.getConDeadInfo(contractNo);
			long custId = contractDeadInfo.getCustId();
			CustInfoEntity custInfo = cust.getCustInfo(custId,"");
			log.debug("custInfo:"+custInfo);
			custName = custInfo.getCustName();
			custAddress = custInfo.getCustAddress();
			
			// Arrears for a cancelled user are the sum of two getSumDeadFee calls with status
			// codes "1" and "4"; for example 500 plus 300 gives oweFee 800.
			BillEntity billEntity = bill.getSumDeadFee(idNo, contractNo, "1");
			oweFee = billEntity.getOweFee();
			//停机欠费
			billEntity = bill.getSumDeadFee(idNo, contractNo, "4");
			oweFee += billEntity.getOweFee();
		}
		
		// Prepaid balance and unbilled fee are read for the resolved contract whichever branch
		// ran, so a wrong contract here gives wrong totals in the output.
		prepareFee = balance.getAcctBookSum(contractNo, "");
		UnbillEntity unbillEntity = bill.getUnbillFee(contractNo,idNo,"01");
		unbillFee = unbillEntity.getUnBillFee();
		List<PayInfoEntity> payInfoList = new ArrayList<PayInfoEntity>();
		
		// Code class 1200 supplies the op codes that payment records must match, and class 1201
		// below supplies the login numbers that receive powerFlag 1.
		long codeClass = 1200L;
		List<PubCodeDictEntity> pubCodeList = control.getPubCodeList(codeClass, "", "", "");
		List<String> opCodeList = new ArrayList<String>();
		for(PubCodeDictEntity pubCode:pubCodeList){
			opCodeList.add(pubCode.getCodeId());
		}
		
		codeClass = 1201L;
		List<PubCodeDictEntity> loginNoList = control.getPubCodeList(codeClass,"", "", "");
		List<String> loginNoAllList = new ArrayList<String>();
		for(PubCodeDictEntity pubCode:loginNoList){
			loginNoAllList.add(pubCode.getCodeId());
		}
		
		// One query per month, with the month passed as the table SUFFIX; if beginDate is after
		// endDate the loop never runs and payInfoList stays empty.
		for(int yearMonth=beginDate;yearMonth<=endDate;yearMonth=DateUtils.addMonth(yearMonth, 1)){
			//查询缴费记录表
			inMap.put("SUFFIX",yearMonth);
			inMap.put("OP_CODE_LIST", opCodeList);
			inMap.put("REMARK", "手机支付企业缴话费%");
			inMap.put("NOT_PAY_TYPES", new String[]{"JQ","d"});
			inMap.put("STATUS", "0");
			inMap.put("CONTRACT_NO",contractNo);
			inMap.put("ACCPERT_PAYTYPE","Y");
			
			log.debug("查询缴费列表的入参：" + inMap);
			List<PayMentEntity> paymentList = record.getPayMentList(inMap);
			
			log.debug("缴费列表：" + paymentList);
			for(PayMentEntity payment:paymentList){
				PayInfoEntity payInfo = new PayInfoEntity();
				payInfo.setPhoneNo(payment.getPhoneNo());
				payInfo.setOpTime(payment.getOpTime());
				payInfo.setLoginAccept(payment.getPaySn());
				payInfo.setOpName(payment.getFunctionName());
				
				String payMethod = payment.getPayMethod();
				String methodName = control.getPayMethodName(payMethod);
				payInfo.setPayMethod(methodName);
				payInfo.setPayMoney(payment.getPayFee());
				
				Map<String,Object> judgeMap = new HashMap<String,Object>();
				judgeMap.put("SUFFIX", payment.getYearMonth());
				judgeMap.put("PAY_SN", payment.getPaySn());
				// A positive count means the payment is already on a monthly invoice, so it is
				// skipped and the partly filled payInfo is discarded.
				int cnt = invoice.isPrintMonthInvoice(judgeMap);
				if(cnt > 0){
					//说明已经打印月度发票了
					continue;
				}

				Map<String,Object> feeInMap = new HashMap<String,Object>();
				feeInMap.put("YEAR_MONTH",payment.getYearMonth());
				feeInMap.put("PAY_SN",payment.getPaySn());
				// Delay fee and arrears are the amounts written off by this payment, found through
				// its month and pay serial number.
				Map<String,Object> feeMap = balance.getWriteFeeByPaySn(feeInMap);
				payInfo.setAllDelay(ValueUtils.longValue(feeMap.get("DELAY_FEE")));
				payInfo.setAllOwe(ValueUtils.longValue(feeMap.get("OUT_FEE")));
				
				// Whatever the payment did not spend on delay fee or arrears counts as prepayment;
				// for example a payment of 10000 with delay 200 and arrears 3000 gives 6800.
				payInfo.setPrepayFee(payInfo.getPayMoney() - payInfo.getAllDelay() - payInfo.getAllOwe());
				
				payInfo.setLoginNo(payment.getLoginNo());
				payInfo.setTotalDate(payment.getTotalDate()+"");
				
				int printFlag = 0;
				int yearmonth = payment.getYearMonth();
				// Scans each month from the payment's month to the current month; a positive print
				// flag in any month is normalised to 1 and ends the scan, otherwise the flag keeps
				// the last month's result.
				for(int isYearmonth=yearmonth;isYearmonth<=DateUtils.getCurYm();isYearmonth=DateUtils.addMonth(isYearmonth, 1)){
					printFlag = invoice.getPrintFlag(payment.getPaySn(), isYearmonth, payment.getContractNo());
					if(printFlag > 0){
						printFlag = 1;
						break;
					}
				}
				payInfo.setPrintFlag(printFlag);
				
				String loginNo = payment.getLoginNo();
				// powerFlag is 1 only for payments taken by a login number listed under code class
				// 1201.
				if(loginNoAllList.contains(loginNo)){
					payInfo.setPowerFlag(1);
				}else{
					payInfo.setPowerFlag(0);
				}
				
				payInfoList.add(payInfo);
			}
			
		}

		outArg.setCustAddress(custAddress);
		outArg.setCustName(custName);
		outArg.setCurPrepayFee(prepareFee);
		outArg.setUnBillFee(unbillFee);
		outArg.setOweFee(oweFee);
		outArg.setRunName(runName);
		outArg.setPayInfoList(payInfoList);

		
		log.debug("outArg = " + outArg.toJson());
		return outArg;
		
		
	}

	// Returns the invoice-number occupation entity produced by printPreInvoice; permission
	// failures throw BusiException before anything is printed.
	@Override
	public OutDTO print(InDTO inParam) {
		S8005PrintInDTO inDto = (S8005PrintInDTO)inParam;
		
		int printFlag = inDto.getPrintFlag();
		// Permission checks run only for op code 8005; other op codes go straight to printing.
		if(inDto.getOpCode().equals("8005")){
			int authFlag = inDto.getAuthFlag();
		    //判断工号权限
			int powFlag = 0;
			// printFlag 0 is a first print, where a login without print authority may print only
			// its own receipts from the current day; a nonzero printFlag is a reprint and needs
			// the BBMA0292 function power.
			if(printFlag == 0){	
				//说明只能打印自己或其它相同工号的
				if(powFlag ==0){
					if(authFlag == 0){
						//没有打印权限时，非分组工号只能打印自身当天的收据
						if(!inDto.getPayLoginNo().substring(0, 5).equals("~~~~~")){
							//如果当前工号和缴费工号不相同,或者不是当天的操作
							if(!inDto.getLoginNo().equals(inDto.getPayLoginNo())
									|| DateUtils.getCurDay() != ValueUtils.intValue(inDto.getTotalDate())){
								throw new BusiException(AcctMgrError.getErrorCode("8005", "00001"), "此工号不允许打印其他工号的收据,或者不是当天的操作!");
							}
						}
					}
				}
				
			}else{
				//重复打印发票
				Map<String,Object> powMap = new HashMap<String,Object>();
				powMap.put("BUSI_CODE", "BBMA0292");
				powMap.put("LOGIN_NO", inDto.getLoginNo());
				boolean pow292 = logincheck.pchkFuncPower(inDto.getHeader(), powMap);
				if(printFlag != 0 && !pow292){
					throw new BusiException(AcctMgrError.getErrorCode("8005", "00002"), "此工号不允许重复打印发票");
				}
				
			}
			
		}
		
		long contractNo = 0;
		if(inDto.getContractNo() > 0 ){
			contractNo = inDto.getContractNo();
		}
		
		String phoneNo = "";
		if(StringUtils.isNotEmptyOrNull(inDto.getPhoneNo())){
			phoneNo = inDto.getPhoneNo();
		}
		
		int userFlag = inDto.getUserFlag();
		// Phone and contract are resolved again here; a live user is looked up without an id,
		// while a cancelled user uses the request's id and only the first row found.
		if(userFlag == 0){
			UserInfoEntity userInfo = user.getUserEntity(0L,phoneNo,contractNo, true);
			phoneNo = userInfo.getPhoneNo();
			log.debug("》》》》》》》》》"+phoneNo);
			contractNo = userInfo.getContractNo();
		}else{
			List<UserDeadEntity> userDeadInfoList = user.getUserdeadEntity(phoneNo,inDto.getIdNo(),contractNo);
			UserDeadEntity userDead = userDeadInfoList.get(0);
			phoneNo = userDead.getPhoneNo();
			contractNo = userDead.getContractNo();
		}
		
		String loginNo = inDto.getLoginNo();
		String groupId = inDto.getGroupId();
		String proviceId = inDto.getProvinceId();
		String invNo = inDto.getInvNo();
		String invCode = inDto.getInvCode();
		int totalDate = inDto.getTotalDate();
		long paySn = inDto.getPaySn();

		boolean isPrint = true;
		// isPrint defaults to true and is overridden only when the request supplies a value.
		if(StringUtils.isNotEmptyOrNull(inDto.isPrint())){
			isPrint = inDto.isPrint();
		}
		
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO",contractNo);
		inMap.put("USER_FLAG",userFlag);
		inMap.put("LOGIN_NO",loginNo);
		inMap.put("GROUP_ID",groupId);
		inMap.put("PROVICE_ID",proviceId);
		inMap.put("INV_NO",invNo);
		inMap.put("INV_CODE",invCode);
		// Dividing totalDate by 100 drops its last two digits, turning the day value into the
		// month used as BILL_CYCLE and as the reprint scan start.
		inMap.put("BILL_CYCLE",totalDate/100);
		inMap.put("PAY_SN",paySn);
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("IS_PRINT",isPrint);
		
		InvNoOccupyEntity occupy = new InvNoOccupyEntity();
		
		Map<String,Object> outMap = new HashMap<String,Object>();
		// A reprint searches from the payment's month up to the current month for an existing
		// print record of this pay serial number and takes its sequence and month suffix; if none
		// is found, PRINT_SEQ stays 0 and no SUFFIX is set.
		if(printFlag != 0){
			inMap.put("PRINT_FLAG",1);
			//发票重打
			int printseq = 0;
			int yearmonth = totalDate/100;
			for(int inYearmonth=yearmonth;inYearmonth<=DateUtils.getCurYm();inYearmonth=DateUtils.addMonth(inYearmonth, 1)){
				Map<String,Object> getSeqInMap = new HashMap<String,Object>();
				getSeqInMap.put("PAY_SN", paySn);
				getSeqInMap.put("SUFFIX", inYearmonth);
				BalInvprintInfoEntity balInvprintInfo = invoice.qryInvoiceInfo(getSeqInMap);
				if(balInvprintInfo != null){
					printseq = balInvprintInfo.getPrintSeq();
					inMap.put("SUFFIX", inYearmonth);
					break;
				}
			}
			
			inMap.put("PRINT_SEQ", printseq);
			outMap = invPrint.printPreInvoice(inMap);
			occupy = (InvNoOccupyEntity)outMap.get("INV_NO_OCCUPY");
			
		}else{
			//首次打印发票
			int printSeq = 1;
			inMap.put("PRINT_SEQ", printSeq);
			log.debug("printPreInvoice打印入参："+inMap);
			outMap = invPrint.printPreInvoice(inMap);
			occupy = (InvNoOccupyEntity)outMap.get("INV_NO_OCCUPY");

			
		}
		
		S8005PrintOutDTO outDto = new S8005PrintOutDTO();
		outDto.setPrintInfo(occupy);
		return outDto;
	}

	// The accessors below hold the collaborators; neither qryPayInfo nor print checks them for
	// null, so each must be set before those methods run.
	public void setPreInvHeader(IPreInvHeader preInvHeader) {
		this.preInvHeader = preInvHeader;
	}

	public IInvFee getInvFee() {
		return invFee;
	}

	public void setInvFee(IInvFee invFee) {
		this.invFee = invFee;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IPrintDataXML getPrintDataXml() {
		return printDataXml;
	}

	public void setPrintDataXml(IPrintDataXML printDataXml) {
		this.printDataXml = printDataXml;
	}

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

	public IRemainFee getReFee() {
		return reFee;
	}

	public void setReFee(IRemainFee reFee) {
		this.reFee = reFee;
	}

	public IBillDisplayer getBillDisplayer() {
		return billDisplayer;
	}

	public void setBillDisplayer(IBillDisplayer billDisplayer) {
		this.billDisplayer = billDisplayer;
	}

	public UnBillData getUnBillData() {
		return unBillData;
	}

	public void setUnBillData(UnBillData unBillData) {
		this.unBillData = unBillData;
	}

	public IWriteOffer getWriteOffer() {
		return writeOffer;
	}

	public void setWriteOffer(IWriteOffer writeOffer) {
		this.writeOffer = writeOffer;
	}

	public ICust getCust() {
		return cust;
	}

	public void setCust(ICust cust) {
		this.cust = cust;
	}

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}
	public IInvPrint getInvPrint() {
		return invPrint;
	}
	public void setInvPrint(IInvPrint invPrint) {
		this.invPrint = invPrint;
	}

	public LoginCheck getLogincheck() {
		return logincheck;
	}

	public void setLogincheck(LoginCheck logincheck) {
		this.logincheck = logincheck;
	}

	// Getter for the preInvHeader field, whose setter is at the top of the accessors.
	public IPreInvHeader getPreInvHeader() {
		return preInvHeader;
	}

}
