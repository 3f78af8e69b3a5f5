/*
 * Runs a supplementary-charge adjustment in four calls declared in ParamTypes. init loads the
 * contract, user and region names and the fee-type list, and rejects an operator whose group may
 * not act for the contract's region. queryGiveInfo and getItem return the lists the caller picks
 * from. cfm checks monthly limits, posts the adjustment through adjCommon, then passes the
 * returned PAY_SN to the write-off, the user reopening and the operator log, so those steps must
 * follow the posting. The collaborator fields are shared by all four methods and are set only
 * through the setters.
 */
package com.ralreno.acctmgr.atom.impl.adj;

import com.ralreno.acctmgr.atom.busi.adj.inter.IAdjCommon;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPayOpener;
import com.ralreno.acctmgr.atom.busi.pay.inter.IWriteOffer;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.adj.AdjBIllEntity;
import com.ralreno.acctmgr.atom.domains.adj.AdjExtendEntity;
import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.base.GroupEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.adj.S8010CfmInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8010CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8010GetItemInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8010GetItemOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8010InitInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8010InitOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8010QueryGiveInfoInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8010QueryGiveInfoOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IAdj;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.adj.I8010;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BaseException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <br>
 * <p>
 * Title: 补收费用
 * </p>
 */
@ParamTypes(value = {
		@ParamType(m = "init", c = S8010InitInDTO.class, oc = S8010InitOutDTO.class),
		@ParamType(m = "queryGiveInfo", c = S8010QueryGiveInfoInDTO.class, oc = S8010QueryGiveInfoOutDTO.class),
		@ParamType(m = "getItem", c = S8010GetItemInDTO.class, oc = S8010GetItemOutDTO.class),
		@ParamType(m = "cfm", c = S8010CfmInDTO.class, oc = S8010CfmOutDTO.class)})
public class S8010 extends AcctMgrBaseService implements I8010 {

	// Collaborators set through the setters at the end of the class; no method checks them for
	// null, so each one a method uses must be set before that method is called.
	private IAccount account;
	private ILogin login;
	private IGroup group;
	private IUser user;
	private IControl control;
	private IRecord record;
	private IAdjCommon adjCommon;
	private IWriteOffer writeOffer;
	private IPayOpener payOpener;
	private IAdj adj;

	// Builds the opening screen data for a contract and phone number. If the group lookup at this
	// step returns region flag "N", it throws before any user or fee-type data is read.
	@SuppressWarnings("unchecked")
	public OutDTO init(InDTO inParam) {

		S8010InitInDTO inParamDto = (S8010InitInDTO) inParam;
		log.info("---->8010Init_in" + inParamDto.getMbean());
		String phoneNo = inParamDto.getPhoneNo();
		long contractNo = inParamDto.getContractNo();
		String loginNo = inParamDto.getLoginNo();
		String loginGroupId = inParamDto.getGroupId();
		String provinceId = inParamDto.getProvinceId();
		LoginEntity loginEnt;
		// This login lookup runs on every call, so an unknown login fails here even when the
		// request already carries a group id.
		loginEnt  = login.getLoginInfo(loginNo, provinceId);
		loginEnt.getGroupId();
		// An empty or null request group falls back to the operator's own group, which is read
		// with a second login lookup.
		if (StringUtils.isEmptyOrNull(inParamDto.getGroupId())) {
			loginGroupId = login.getLoginInfo(loginNo,
					inParamDto.getProvinceId()).getGroupId();
		}
		// 取账户信息
		ContractInfoEntity conEnt = account.getConInfo(contractNo);
		String contractName = conEnt.getBlurContractName();// 联系人

		// 归属营业地区名称
		String conGroupId = conEnt.getGroupId();
		log.info("------------loginGroupId :" + loginGroupId + ",conGroupId:"
				+ conGroupId);
		// The lookup takes both the operator's group and the contract's group; its region flag
		// decides whether the operator may act across regions.
		GroupEntity groupEnt = group.getGroupInfo(loginGroupId, conGroupId,
				inParamDto.getProvinceId());
		String conRegionName = groupEnt.getUserRegionName();

		log.info("------------regionFlag:" + groupEnt.getRegionFlag());
		if ("N".equals(groupEnt.getRegionFlag())) {// 不可以补收
			throw new BaseException(AcctMgrError.getErrorCode("8010", "00005"), "无权跨地区补收!");
		}

		// 1:运营名称
		UserInfoEntity userEnt = user.getUserInfo(phoneNo);
		String runName = userEnt.getRunName();
		// 2:填写帐户的归属行政地区
		ChngroupRelEntity chnGroupEnt = group.getRegionDistinct(conGroupId, "3",
				inParamDto.getProvinceId());
		String condistinctName = chnGroupEnt.getRegionName();

		// 3 查询补收费用类型
		List<PubCodeDictEntity> giveFeeTypeList = null;
		// Fee types come from the public code dictionary under class 2416; size() is read below,
		// so this call must return a list, not null.
		giveFeeTypeList = control.getPubCodeList(2416L,null,null,null);

		// 4赋予返回值
		S8010InitOutDTO outParamDto = new S8010InitOutDTO();
		outParamDto.setContractName(contractName);
		outParamDto.setRunName(runName);
		// Joins the two names with one space, so region "A" and district "B" give "归属名称:A B".
		outParamDto.setCustInfo("归属名称:" + conRegionName + " " + condistinctName);
		outParamDto.setLenGiveFeeType(giveFeeTypeList.size());
		outParamDto.setListGiveFeeType(giveFeeTypeList);
		log.info("---->8010Init_out" + outParamDto.toJson());
		return outParamDto;
	}

	// Confirms an adjustment. Order matters: the limit check, then the posting, then the write-off
	// and reopen with the new PAY_SN, then the operator log. Any exception from a later step stops
	// the steps after it.
	@SuppressWarnings("unchecked")
	public OutDTO cfm(InDTO inParam) {
		// Both values are fixed at "0" and go into the bill entity, the pay book and the operator
		// log.
		String cycleType = "0";
		String payType = "0";
		S8010CfmInDTO inParamDto = (S8010CfmInDTO) inParam;
		log.info("---->8010cfm_in : " + inParamDto.getMbean());
		String opCode = inParamDto.getOpCode(); // 操作代码
		String loginNo = inParamDto.getLoginNo();// 操作员
		String phoneNo = inParamDto.getPhoneNo();// 服务号码
		long contractNo = inParamDto.getContractNo();// 付费账号
		String billMonth = inParamDto.getBillMonth();// 帐期 YYYYMM形式
		long inTotalPay = inParamDto.getInTotalPay();// 交费总金额
		String payDetail = inParamDto.getPayDetail();// 帐务项(7个数字一组:帐务项CODE+值.不足7位用空格补齐,形式如"100 200
														// 30 ")
		String remark = inParamDto.getRemark();// 交费备注
		String groupId = inParamDto.getGroupId();// 操作营业group_id
		String provinceId = inParamDto.getProvinceId(); // 地区
		String balanceType = inParamDto.getBalanceType();// 余额类型
		String dealType = inParamDto.getDealType();
		// The placeholder "Value" becomes an empty deal type. A null dealType throws here because
		// equals is called on it.
		if (dealType.equals("Value")) {
			dealType = "";
		}
		// billMonth must be a numeric YYYYMM string; anything else throws NumberFormatException.
		// It sets the bill cycle, while the limits and the pay book use the current month.
		int yearMonth = Integer.parseInt(billMonth); // 帐期
		// 如传入groupId 为空 取本地区信息
		if (StringUtils.isEmptyOrNull(inParamDto.getGroupId())) {
			groupId = login.getLoginInfo(loginNo, provinceId).getGroupId();
		}
		// CUR_TIME must have at least eight leading digits: the first six give the current
		// year-month and the first eight give totalDate.
		String curTime = control.getSysDate().get("CUR_TIME").toString();
		int curYM = Integer.parseInt(curTime.substring(0, 6));
		int totalDate = Integer.parseInt(curTime.substring(0, 8));

		// The month totals are read for the contract and the current month, not for the requested
		// billMonth.
		Map inMonthMap = new HashMap();
		inMonthMap.put("CONTRACT_NO", contractNo);
		inMonthMap.put("YEAR_MONTH", curYM);

		long monthFee = adj.getMonthFee(inMonthMap);
		long monthMinusFee = adj.getMinusMonthFee(inMonthMap);
		// Amounts are in hundredths of a yuan, so 100000000 is the 1000000-yuan cap. Example:
		// monthFee 99990000 plus a payment of 20000 gives 100010000, which is rejected. The
		// inTotalPay > 0 guard keeps negative adjustments out of this check.
		if (inTotalPay + monthFee > 100000000 && inTotalPay > 0) {
			// 月累计补收不能超过1000000元
			throw new BaseException(AcctMgrError.getErrorCode("8010", "00002"), "月累计正补收金额不能超过1000000元!");
		}
		// Negative counterpart, with -300000 as the 3000-yuan cap. Example: monthMinusFee -290000
		// plus -20000 gives -310000, which is rejected. A zero amount passes both checks.
		if (inTotalPay + monthMinusFee < -300000 && inTotalPay < 0) {
			// 月累计负补收不能超过3000元
			throw new BaseException(AcctMgrError.getErrorCode("8010", "00004"), "月累计负补收金额不能超过3000元!");
		}

		// 获取用户信息
		UserInfoEntity userEnt = user.getUserInfo(phoneNo);
		PayUserBaseEntity userBase = new PayUserBaseEntity();
		userBase.setBrandId(userEnt.getBrandId());
		userBase.setContractNo(contractNo);
		userBase.setIdNo(userEnt.getIdNo());
		userBase.setPhoneNo(phoneNo);
		userBase.setUserGroupId(userEnt.getGroupId());

		// 准备补收的输入参数
		AdjExtendEntity adjExtendEnt = new AdjExtendEntity();
		adjExtendEnt.setAdjFlag("0");
		adjExtendEnt.setLoginNo(loginNo);
		adjExtendEnt.setOffFlag("");
		adjExtendEnt.setOpCode(opCode);
		adjExtendEnt.setRemark(remark);
		adjExtendEnt.setDealType(dealType); // 计费优惠类型
		adjExtendEnt.setBalanceType(balanceType); // 余额类型
        // 补收金额为正时状态为0,否则为2
        String payedStatus = "";
        // inTotalPay is a long, so this comparison acts as "> 0". An amount of 1 gets status "0",
        // while 0 or any negative amount gets "2".
        if (inTotalPay > 0.005) {
            payedStatus = "0";
        } else {
            payedStatus = "2";
        }

		log.info("-------->sPayDetail-" + payDetail);
		// The bill cycle and the natural month both take the requested billMonth. The pay book
		// below stores the current month and time instead.
		AdjBIllEntity billEnt = new AdjBIllEntity();
		billEnt.setBillCycle(yearMonth);
		billEnt.setContractNo(contractNo);
		billEnt.setCustId(userEnt.getCustId());
		billEnt.setCycleType(cycleType);
		billEnt.setGroupId(groupId);
		billEnt.setIdNo(userEnt.getIdNo());
		billEnt.setNaturalMonth(yearMonth);
		billEnt.setStatus(payedStatus);
		PayBookEntity inBook = new PayBookEntity();
		inBook.setGroupId(groupId);
		inBook.setLoginNo(loginNo);
		inBook.setOpCode(opCode);
		inBook.setOpNote(remark);
		inBook.setPayFee(inTotalPay);
		inBook.setPayType(payType);
		inBook.setBeginTime(curTime);
		inBook.setTotalDate(totalDate);
		inBook.setYearMonth(curYM);

		// 调用补收接口写帐
		Map<String, Object> inAdjMap = new HashMap<String, Object>();
		inAdjMap.put("Header", inParamDto.getHeader());
		inAdjMap.put("PAY_DETAIL", payDetail);
		inAdjMap.put("PAY_BOOK_ENTITY", inBook);
		inAdjMap.put("ADJ_BILL_ENTITY", billEnt);
		inAdjMap.put("PAY_USER_BASE_ENTITY", userBase);
		inAdjMap.put("ADJ_EXTEND_ENTITY", adjExtendEnt);
		inAdjMap.put("PROVINCE_ID", provinceId);
		// The returned map must hold PAY_SN; a missing value throws at toString, and a non-numeric
		// one throws NumberFormatException.
		Map<String, Object> outParamMap = adjCommon.doAdjOweFinal(inAdjMap);

		long paySn = Long.parseLong(outParamMap.get("PAY_SN").toString());
		log.info("-------->lPaySn-" + paySn);

		// The write-off applies the new payment by PAY_SN, so it can only run after the posting
		// above has returned that number.
		Map<String, Object> inParamMap = new HashMap<String, Object>();
		inParamMap.put("Header", inParamDto.getHeader());
		inParamMap.put("PAY_SN", paySn);
		inParamMap.put("CONTRACT_NO", contractNo);
		inParamMap.put("PHONE_NO", userBase.getPhoneNo());
		inParamMap.put("LOGIN_NO", inBook.getLoginNo());
		inParamMap.put("GROUP_ID", inBook.getGroupId());
		inParamMap.put("OP_CODE", inBook.getOpCode());
		inParamMap.put("DELAY_FAVOUR_RATE", "1");
		inParamMap.put("PAY_PATH", "11");
		// 调用帐务销账接口
		writeOffer.doWriteOff(inParamMap);
		inParamMap = new HashMap<String, Object>();
		inParamMap.put("CONTRACT_NO", contractNo);
		inParamMap.put("PAY_SN", paySn);
		inParamMap.put("OP_CODE", inBook.getOpCode());
		inParamMap.put("LOGIN_NO", inBook.getLoginNo());
		inParamMap.put("LOGIN_GROUP", inBook.getGroupId());
		// 账户下用户开机处理
		payOpener.doConUserOpen(inParamDto.getHeader(), userBase, inBook,
				provinceId);

		//写操作流水表
		LoginOprEntity loginOprEnt = new LoginOprEntity();
		loginOprEnt.setBrandId(userBase.getBrandId());
		loginOprEnt.setIdNo(userBase.getIdNo());
		loginOprEnt.setLoginGroup(groupId);
		loginOprEnt.setLoginNo(loginNo);
		loginOprEnt.setLoginSn(paySn);
		loginOprEnt.setOpCode(opCode);
		loginOprEnt.setOpTime(curTime);
		loginOprEnt.setPayFee(inTotalPay);
		loginOprEnt.setPhoneNo(phoneNo);
		loginOprEnt.setRemark(remark);
		loginOprEnt.setPayType(payType);
		loginOprEnt.setTotalDate(totalDate);
		record.saveLoginOpr(loginOprEnt);

		// The caller receives the payment serial and the eight-digit operation date taken from
		// CUR_TIME.
		S8010CfmOutDTO outParamDto = new S8010CfmOutDTO();
		outParamDto.setPaySn(paySn);
		outParamDto.setTotalDate(totalDate);

		log.info("---->8010Cfm_out" + outParamDto.toJson());
		return outParamDto;
	}

	// Returns the adjustable billing items for the phone number's brand, with the brand id's first
	// four characters removed before matching.
	public OutDTO getItem(InDTO inParam) {
		S8010GetItemInDTO inDto = (S8010GetItemInDTO) inParam;
		log.info("---->8010getItem_in : " + inDto.getMbean());
		String phoneNo = inDto.getPhoneNo();// 服务号码
		// 根据服务号码查询品牌
		UserInfoEntity userEnt = user.getUserInfo(phoneNo);
		String brandId = userEnt.getBrandId();
		// A brand id shorter than four characters throws StringIndexOutOfBoundsException. For
		// example, "abcdkh" becomes "kh", which the next check rejects.
		String newBrandId = brandId.substring(4);
		// 品牌为kh时，直接报错
		if (newBrandId.equals("kh")) {
			throw new BaseException(AcctMgrError.getErrorCode("8010", "00006"), "该品牌的宽带不能进行补收");
		}
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("BRAND_ID", newBrandId);
		// Items are looked up by the trimmed brand only, so brands with the same suffix get the
		// same list.
		List<ItemEntity> itemList = adj.getAdjItemByBrandId(inMap);
		S8010GetItemOutDTO outParam = new S8010GetItemOutDTO();
		outParam.setItemList(itemList);
		log.info("---->8010getItem_out" + outParam.toJson());

		return outParam;
	}

	// Returns the fee options under one code value, taken from the dictionary entries for the
	// parent of the operator's group.
	@SuppressWarnings("unchecked")
	public OutDTO queryGiveInfo(InDTO inParam) {

		S8010QueryGiveInfoInDTO inDto = (S8010QueryGiveInfoInDTO) inParam;
		log.info("---->8010queryGiveInfo_in : " + inDto.getMbean());
		String loginGroupId = inDto.getGroupId();
		String provinceId = inDto.getProvinceId();
		String codeValue = inDto.getCodeValue();
		String loginNo = inDto.getLoginNo();

		S8010QueryGiveInfoOutDTO outDto = new S8010QueryGiveInfoOutDTO();
		LoginEntity loginEnt;
		// The login lookup runs before the codeValue check, so an unknown login fails even when
		// the call would have returned early.
		loginEnt = login.getLoginInfo(loginNo, provinceId);
		loginEnt.getGroupId();
		if (StringUtils.isEmptyOrNull(loginGroupId)) {
			loginGroupId = loginEnt.getGroupId();
		}
		// 如传入codeValue 为空 直接返回
		if (StringUtils.isEmptyOrNull(codeValue)) {
			return outDto;
		}
		List<PubCodeDictEntity> giveFeeList = null;
		// 查出父级group_id
		String parentGroupId = group.getRegionDistinct(loginGroupId, "2",
				provinceId).getParentGroupId();
		// Class 2417 is filtered by the parent group and the code value; size() is read next, so
		// the result must not be null.
		giveFeeList = control.getPubCodeList(2417L,null,parentGroupId,null,codeValue);
		outDto.setLenGiveFee(giveFeeList.size());
		outDto.setListGiveFee(giveFeeList);

		log.info("---->8010queryGiveInfo_out" + outDto.toJson());
		return outDto;
	}

	// Accessors used for injection; each setter replaces the reference that the service methods
	// above read on every call.
	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}

	public ILogin getLogin() {
		return login;
	}

	public void setLogin(ILogin login) {
		this.login = login;
	}

	public IGroup getGroup() {
		return group;
	}

	public void setGroup(IGroup group) {
		this.group = group;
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

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IAdjCommon getAdjCommon() {
		return adjCommon;
	}

	public void setAdjCommon(IAdjCommon adjCommon) {
		this.adjCommon = adjCommon;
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

	public IAdj getAdj() {
		return adj;
	}

	public void setAdj(IAdj adj) {
		this.adj = adj;
	}

}
