/*
 * Handles payment by phone number or by account through four entry points. init and check only run
 * the validation in checkPay, then reply with the payer and its account's remaining fee. cfm and
 * cfmDiscount run pay with different late-fee discount rates. pay validates first, then books
 * every pay-list entry under one payment serial, runs the province hook, writes off arrears,
 * reopens the account's users, logs the operation and sends the report data. checkPay fills a
 * PayUserBaseEntity that every later step reads.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.pay.inter.IPayOpener;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPreOrder;
import com.ralreno.acctmgr.atom.busi.pay.inter.IWriteOffer;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayOutEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8000CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8000CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8000InitInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8000InitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAgent;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.comp.busi.LoginCheck;
import com.ralreno.acctmgr.inter.pay.I8000;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>8000：缴费校验与缴费确认</p>
 * 缴费：入账、记缴费记录、冲销欠费、账户下用户开机、记操作记录、发营业日报。
 * 省份个性化的校验与处理由子类覆盖 querySepBusiInfo、cfmSepBusiInfo、getPayPhone。
 */
@ParamTypes({
	@ParamType(m = "init", c = S8000InitInDTO.class, oc = S8000InitOutDTO.class),
	@ParamType(m = "check", c = S8000CfmInDTO.class, oc = S8000InitOutDTO.class),
	@ParamType(m = "cfm", c = S8000CfmInDTO.class, oc = S8000CfmOutDTO.class),
	@ParamType(m = "cfmDiscount", c = S8000CfmInDTO.class, oc = S8000CfmOutDTO.class)})
public class S8000 extends AcctMgrBaseService implements I8000 {

	private IUser user;
	private ILogin login;
	private IAgent agent;
	private IGroup group;
	private IRecord record;
	private IControl control;
	private IBalance balance;
	// Read only by initOut, to report the account's remaining fee.
	private IRemainFee remainFee;
	private IWriteOffer writeOffer;
	private IPayOpener payOpener;
	private IPreOrder preOrder;
	// Runs the cross-city and cross-district privilege check; checkPay passes its result to
	// querySepBusiInfo under LOGIN_PDOM.
	private LoginCheck loginCheck;

	/**
	 * 缴费校验：校验缴费号码（或账户），返回缴费对象和当前余额
	 */
	@Override
	public OutDTO init(InDTO inParam) {
		S8000InitInDTO inDto = (S8000InitInDTO) inParam;
		log.info("---->8000init_in" + inDto.getMbean());
		PayUserBaseEntity payUser = new PayUserBaseEntity();
		// checkPay fills payUser in place; its returned map is ignored here because nothing is
		// booked.
		checkPay(inDto, inDto.getPhoneNo(), inDto.getContractNo(), inDto.getPayPath(), payUser);
		return initOut(payUser);
	}

	/**
	 * 用缴费确认的入参做同样的校验，不入账
	 */
	@Override
	public OutDTO check(InDTO inParam) {
		S8000CfmInDTO inDto = (S8000CfmInDTO) inParam;
		PayUserBaseEntity payUser = new PayUserBaseEntity();
		checkPay(inDto, inDto.getPhoneNo(), inDto.getContractNo(), inDto.getPayPath(), payUser);
		return initOut(payUser);
	}

	/**
	 * 缴费确认：冲销时按入参DELAY_RATE优惠滞纳金（不传不优惠）
	 */
	@Override
	public OutDTO cfm(InDTO inParam) {
		S8000CfmInDTO inDto = (S8000CfmInDTO) inParam;
		// A null or empty DELAY_RATE becomes "0"; any other value is passed to the write-off
		// unchanged.
		String delayFavourRate = StringUtils.isEmptyOrNull(inDto.getDelayRate()) ? "0" : inDto.getDelayRate();
		return pay(inDto, delayFavourRate);
	}

	/**
	 * 优惠缴费：冲销时滞纳金全部优惠
	 */
	@Override
	public OutDTO cfmDiscount(InDTO inParam) {
		return pay((S8000CfmInDTO) inParam, "1");
	}

	protected S8000CfmOutDTO pay(S8000CfmInDTO inDto, String delayFavourRate) {
		log.info("---->8000cfm_in" + inDto.getMbean());
		PayUserBaseEntity payUser = new PayUserBaseEntity();
		// checkPay must run first: it may fill the group id on inDto, which the books and records
		// below read, and it returns the map whose CON_REGIONID the report step uses.
		Map<String, Object> userMap = checkPay(inDto, inDto.getPhoneNo(), inDto.getContractNo(), inDto.getPayPath(), payUser);

		// CUR_TIME must start with eight digits: they become totalDate, and the first six become
		// each book's year-month.
		String curTime = control.getSysDate().get("CUR_TIME").toString();
		int totalDate = Integer.parseInt(curTime.substring(0, 8));
		// One serial covers every entry in the pay list, so all books, payment records, the
		// write-off, the operation log and the report share it.
		long paySn = control.getSequence("SEQ_PAY_SN");

		// 逐个账本类型入账，一笔缴费一个流水
		long payTotal = 0;
		// Declared outside the loop because, after the loop, the last entry's book supplies the
		// pay type for the operation log and the year-month for the report key, and it is handed
		// to payOpener.
		PayBookEntity inBook = null;
		for (Map<String, Object> payMap : inDto.getPayList()) {
			inBook = new PayBookEntity();
			inBook.setPaySn(paySn);
			inBook.setForeignSn(inDto.getForeignSn());
			inBook.setGroupId(inDto.getGroupId());
			inBook.setLoginNo(inDto.getLoginNo());
			inBook.setOpCode(inDto.getOpCode());
			inBook.setOpNote(inDto.getPayNote());
			// Each entry must carry PAY_TYPE, or toString throws; END_TIME is optional and is
			// passed to saveInBook as it is.
			inBook.setPayType(payMap.get("PAY_TYPE").toString());
			inBook.setPayMethod(inDto.getPayMethod());
			inBook.setPayFee(ValueUtils.longValue(payMap.get("PAY_MONEY")));
			inBook.setBeginTime(curTime);
			inBook.setTotalDate(totalDate);
			inBook.setYearMonth(Integer.parseInt(curTime.substring(0, 6)));
			balance.saveInBook(payUser, inBook, (String) payMap.get("END_TIME"));
			record.savePayMent(payUser, inBook);
			// For example, entries of 1000 and 500 give a payTotal of 1500, which goes to the
			// operation log and to the report TOTAL_FEE.
			payTotal += inBook.getPayFee();
		}

		Map<String, Object> sepMap = new HashMap<String, Object>();
		sepMap.put("PAY_PATH", inDto.getPayPath());
		sepMap.put("PAY_SN", paySn);
		sepMap.put("CONTRACT_NO", payUser.getContractNo());
		sepMap.put("ID_NO", payUser.getIdNo());
		sepMap.put("FOREIGN_SN", inDto.getForeignSn());
		// The agent phone is looked up only for payments made by phone number; account-only
		// payments pass an empty string.
		sepMap.put("AGENT_PHONE", payUser.isPhoneFlag() ? agent.getAgentPhone(payUser.getPhoneNo()) : "");
		sepMap.put("OP_TIME", curTime);
		sepMap.put("OP_CODE", inDto.getOpCode());
		sepMap.put("LOGIN_NO", inDto.getLoginNo());
		// The hook runs after every entry is booked and recorded, so it sees the payment serial
		// already in use.
		cfmSepBusiInfo(sepMap);

		// 冲销欠费
		Map<String, Object> wrtoffMap = new HashMap<String, Object>();
		wrtoffMap.put("Header", inDto.getHeader());
		wrtoffMap.put("PAY_SN", paySn);
		wrtoffMap.put("CONTRACT_NO", payUser.getContractNo());
		// PHONE_NO is sent only when the payer was resolved from a phone number.
		if (payUser.isPhoneFlag()) {
			wrtoffMap.put("PHONE_NO", payUser.getPhoneNo());
		}
		wrtoffMap.put("LOGIN_NO", inDto.getLoginNo());
		wrtoffMap.put("GROUP_ID", inDto.getGroupId());
		wrtoffMap.put("OP_CODE", inDto.getOpCode());
		wrtoffMap.put("PAY_PATH", inDto.getPayPath());
		// Carries the rate chosen by cfm or cfmDiscount.
		wrtoffMap.put("DELAY_FAVOUR_RATE", delayFavourRate);
		writeOffer.doWriteOff(wrtoffMap);

		// 账户下用户开机
		payOpener.doConUserOpen(inDto.getHeader(), payUser, inBook, inDto.getProvinceId());

		// 操作记录
		LoginOprEntity loginOpr = new LoginOprEntity();
		// The operation log reuses the payment serial as its login serial.
		loginOpr.setLoginSn(paySn);
		loginOpr.setIdNo(payUser.getIdNo());
		loginOpr.setPhoneNo(payUser.getPhoneNo());
		loginOpr.setBrandId(payUser.getBrandId());
		// The pay type comes from the last entry only, while the fee is the total of all entries.
		loginOpr.setPayType(inBook.getPayType());
		loginOpr.setPayFee(payTotal);
		loginOpr.setLoginNo(inDto.getLoginNo());
		loginOpr.setLoginGroup(inDto.getGroupId());
		loginOpr.setOpCode(inDto.getOpCode());
		loginOpr.setOpTime(curTime);
		loginOpr.setTotalDate(totalDate);
		loginOpr.setRemark(inDto.getPayNote());
		record.saveLoginOpr(loginOpr);

		// 营业日报、报表库、联系单
		Map<String, Object> keyData = new HashMap<String, Object>();
		keyData.put("TABLE_NAME", "BAL_PAYMENT_INFO");
		keyData.put("UPDATE_TYPE", "I");
		keyData.put("PAY_SN", paySn);
		keyData.put("YEAR_MONTH", inBook.getYearMonth());
		Map<String, Object> sendMap = new HashMap<String, Object>();
		sendMap.put("Header", inDto.getHeader());
		sendMap.put("ACTION_ID", "1001");
		sendMap.put("KEY_DATA", keyData);
		sendMap.put("PAY_SN", paySn);
		// For a normal payment, OLD_ACCEPT equals PAY_SN and BACK_FLAG is "0"; the reversal
		// service instead sends the original serial with BACK_FLAG "1".
		sendMap.put("OLD_ACCEPT", paySn);
		sendMap.put("BACK_FLAG", "0");
		sendMap.put("OP_TIME", curTime);
		sendMap.put("LOGIN_NO", inDto.getLoginNo());
		sendMap.put("GROUP_ID", inDto.getGroupId());
		sendMap.put("OP_CODE", inDto.getOpCode());
		// The region is the city of the account's group, as found in checkPay, not the city of the
		// user's group.
		sendMap.put("REGION_ID", userMap.get("CON_REGIONID"));
		sendMap.put("OP_NOTE", inDto.getPayNote() == null ? "" : inDto.getPayNote());
		sendMap.put("PHONE_NO", payUser.getPhoneNo());
		sendMap.put("BRAND_ID", payUser.getBrandId());
		sendMap.put("CUST_ID_TYPE", "1");
		sendMap.put("CUST_ID_VALUE", payUser.getPhoneNo());
		sendMap.put("TOTAL_FEE", payTotal);
		preOrder.sendData(sendMap);

		PayOutEntity payOut = new PayOutEntity();
		payOut.setPaySn(paySn);
		List<PayOutEntity> paySnList = new ArrayList<PayOutEntity>();
		paySnList.add(payOut);
		S8000CfmOutDTO outDto = new S8000CfmOutDTO();
		// The reply lists a single payment serial because the whole pay list shares paySn.
		outDto.setPaySnList(paySnList);
		outDto.setTotalDate(String.valueOf(totalDate));
		log.info("---->8000cfm_out" + outDto.toJson());
		return outDto;
	}

	/**
	 * 取缴费对象：按号码取用户及其默认账户，只传账户时按账户缴费；再做个性化校验。
	 * 返回个性化校验的入参（含账户归属和地市）。
	 */
	protected Map<String, Object> checkPay(CommonInDTO inDto, String phoneNo, long contractNo, String payPath,
			PayUserBaseEntity payUser) {
		// When the caller gives no group id, the operator's group is looked up and written back
		// into inDto, so every later read of inDto.getGroupId sees it.
		if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
			inDto.setGroupId(login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId()).getGroupId());
		}
		long idNo = 0;
		String brandId = "";
		String runCode = "";
		// With a phone number, the user supplies id, brand, run code and group. Without one, these
		// stay 0, "" and "", and phoneFlag stays false.
		if (StringUtils.isNotEmptyOrNull(phoneNo)) {
			UserInfoEntity userInfo = user.getUserInfo(phoneNo);
			idNo = userInfo.getIdNo();
			brandId = userInfo.getBrandId();
			runCode = userInfo.getRunCode();
			payUser.setUserGroupId(userInfo.getGroupId());
			payUser.setPhoneFlag(true);
			// A contract number of 0 means none was given, so the user's default account is used.
			// A non-zero account is kept even when a phone number was also passed.
			if (contractNo == 0) {
				contractNo = userInfo.getContractNo();
			}
		}
		payUser.setIdNo(idNo);
		payUser.setContractNo(contractNo);
		payUser.setBrandId(brandId);
		// Runs after contractNo is settled, so an account-only payment can still find a phone
		// under that account.
		payUser.setPhoneNo(getPayPhone(phoneNo, contractNo));

		// 账户归属和地市
		String conGroupId = group.getChgGroup(null, null, contractNo).getGroupId();
		String conRegionId = group.getRegionDistinct(conGroupId, "2", inDto.getProvinceId()).getRegionCode();

		// 工号跨地市(a030)、跨区县(a034)缴费权限
		List<Map<String, Object>> privList = new ArrayList<Map<String, Object>>();
		// Builds one request entry per privilege code for the power check.
		for (String busiCode : new String[] { "a030", "a034" }) {
			Map<String, Object> priv = new HashMap<String, Object>();
			priv.put("BUSI_CODE", busiCode);
			privList.add(priv);
		}
		Map<String, Object> pdomMap = new HashMap<String, Object>();
		pdomMap.put("LOGIN_NO", inDto.getLoginNo());
		pdomMap.put("BUSIPRIVS_LIST", privList);

		Map<String, Object> userMap = new HashMap<String, Object>();
		userMap.put("ID_NO", idNo);
		userMap.put("LOGIN_NO", inDto.getLoginNo());
		userMap.put("BRAND_ID", brandId);
		userMap.put("PAY_PATH", payPath);
		userMap.put("RUN_CODE", runCode);
		userMap.put("LOGIN_PDOM", loginCheck.pchkFuncPowerList(inDto.getHeader(), pdomMap));
		userMap.put("LOGIN_GROUPID", inDto.getGroupId());
		userMap.put("CON_GROUPID", conGroupId);
		userMap.put("CON_REGIONID", conRegionId);
		// The hook runs last, after every key of userMap is set, so it can check all of them.
		querySepBusiInfo(userMap);
		return userMap;
	}

	private S8000InitOutDTO initOut(PayUserBaseEntity payUser) {
		S8000InitOutDTO outDto = new S8000InitOutDTO();
		outDto.setPhoneNo(payUser.getPhoneNo());
		outDto.setContractNo(payUser.getContractNo());
		outDto.setBrandId(payUser.getBrandId());
		// The remaining fee reported belongs to the account, not to the user.
		outDto.setRemainFee(remainFee.getConRemainFee(payUser.getContractNo()).getRemainFee());
		log.info("---->8000init_out" + outDto.toJson());
		return outDto;
	}

	/**
	 * 缴费个性化校验，不通过时抛BusiException
	 */
	protected void querySepBusiInfo(Map<String, Object> inParam) {
	}

	/**
	 * 缴费入账后的个性化处理
	 */
	protected void cfmSepBusiInfo(Map<String, Object> inParam) {
	}

	/**
	 * 缴费记录的号码：传了号码用号码，只传账户时取账户下的用户号码
	 */
	protected String getPayPhone(String phone_no, Long contract_no) {
		// A null or empty phone falls through to the account lookup.
		if (phone_no != null && !phone_no.equals("")) {
			return phone_no;
		}
		// Records the phone of the user that IUser returns for this account.
		return user.getUserEntityByConNo(contract_no, true).getPhoneNo();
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

	public IAgent getAgent() {
		return agent;
	}

	public void setAgent(IAgent agent) {
		this.agent = agent;
	}

	public IGroup getGroup() {
		return group;
	}

	public void setGroup(IGroup group) {
		this.group = group;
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

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}

	public IWriteOffer getWriteOffer() {
		return writeOffer;
	}

	public void setWriteOffer(IWriteOffer writeOffer) {
		this.writeOffer = writeOffer;
	}

	public IPayOpener getPayOpener() {
		return payOpener;
	}

	public void setPayOpener(IPayOpener payOpener) {
		this.payOpener = payOpener;
	}

	public IPreOrder getPreOrder() {
		return preOrder;
	}

	public void setPreOrder(IPreOrder preOrder) {
		this.preOrder = preOrder;
	}

	public LoginCheck getLoginCheck() {
		return loginCheck;
	}

	public void setLoginCheck(LoginCheck loginCheck) {
		this.loginCheck = loginCheck;
	}
}
