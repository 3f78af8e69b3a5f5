/*
 * Reverses payments. getSnInfo, init and check look up a user's positive payment records on one
 * day, by payment serial or by foreign serial. cfm and foreign pass those records to backPay.
 * backPay books a negative entry for each record, with one new reversal serial per original
 * serial. It then writes an operation log and report entry per reversal serial and sends one
 * message for the whole amount. Every record written in one call uses the date taken from
 * CUR_TIME.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.pay.inter.IPreOrder;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayOutEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8056CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056ForeignInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056ForeignOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056GetSnInfoOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056InitInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056InitOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056checkInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056checkOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.SgetPaySnInDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.pay.I8056;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>8056：缴费冲正</p>
 * 按缴费流水(cfm)或外部流水(foreign)把一笔缴费入账的金额从账本扣回，记冲正记录，发冲正短信。
 */
@ParamTypes({
	@ParamType(m = "getSnInfo", c = SgetPaySnInDTO.class, oc = S8056GetSnInfoOutDTO.class),
	@ParamType(m = "init", c = S8056InitInDTO.class, oc = S8056InitOutDTO.class),
	@ParamType(m = "cfm", c = S8056CfmInDTO.class, oc = S8056CfmOutDTO.class),
	@ParamType(m = "foreign", c = S8056ForeignInDTO.class, oc = S8056ForeignOutDTO.class),
	@ParamType(m = "check", c = S8056checkInDTO.class, oc = S8056checkOutDTO.class)})
public class S8056 extends AcctMgrBaseService implements I8056 {

	private IControl control;
	private IGroup group;
	private IUser user;
	private IRemainFee remainFee;
	private IRecord record;
	private IBalance balance;
	private IPreOrder preOrder;

	/**
	 * 外部流水对应的缴费流水
	 */
	@Override
	public OutDTO getSnInfo(InDTO inParam) {
		SgetPaySnInDTO inDto = (SgetPaySnInDTO) inParam;
		UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());
		List<PayOutEntity> paySnList = new ArrayList<PayOutEntity>();
		// Records next to each other with the same serial collapse into one entry, so 5, 5, 7
		// gives 5, 7; a serial repeats in the output only when its records are not adjacent.
		long lastSn = 0;
		// paySn 0 means the search filters by foreign serial alone.
		for (PayMentEntity pay : getPayList(userInfo, inDto.getPayDate(), 0, inDto.getForeignSn())) {
			if (pay.getPaySn() != lastSn) {
				PayOutEntity payOut = new PayOutEntity();
				payOut.setPaySn(pay.getPaySn());
				paySnList.add(payOut);
				lastSn = pay.getPaySn();
			}
		}
		S8056GetSnInfoOutDTO outDto = new S8056GetSnInfoOutDTO();
		outDto.setPaySnList(paySnList);
		return outDto;
	}

	/**
	 * 冲正查询：返回该缴费流水的缴费记录
	 */
	@Override
	public OutDTO init(InDTO inParam) {
		S8056InitInDTO inDto = (S8056InitInDTO) inParam;
		UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());
		S8056InitOutDTO outDto = new S8056InitOutDTO();
		// init and check pass a null foreign serial and filter by paySn.
		outDto.setPayList(getPayList(userInfo, inDto.getPayDate(), inDto.getPaySn(), null));
		return outDto;
	}

	/**
	 * 冲正校验：缴费记录不存在时报错
	 */
	@Override
	public OutDTO check(InDTO inParam) {
		S8056checkInDTO inDto = (S8056checkInDTO) inParam;
		// Only the exception from getPayList matters here; the list is discarded, and an empty
		// reply means the check passed.
		getPayList(user.getUserInfo(inDto.getPhoneNo()), inDto.getPayDate(), inDto.getPaySn(), null);
		return new S8056checkOutDTO();
	}

	/**
	 * 按缴费流水冲正
	 */
	@Override
	public OutDTO cfm(InDTO inParam) {
		S8056CfmInDTO inDto = (S8056CfmInDTO) inParam;
		log.info("---->8056cfm_in" + inDto.getMbean());
		UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());
		List<PayMentEntity> payList = getPayList(userInfo, inDto.getPayDate(), inDto.getPaySn(), null);
		String curTime = control.getSysDate().get("CUR_TIME").toString();
		// The foreign serial is passed as null, so the reversal books carry none.
		List<PayOutEntity> backList = backPay(inDto, userInfo, payList, null, inDto.getPayPath(), inDto.getPayNote(), curTime);

		S8056CfmOutDTO outDto = new S8056CfmOutDTO();
		// Only the first reversal serial is returned; filtering by a single payment serial gives
		// one entry.
		outDto.setPaybackPaysn(backList.get(0).getPaySn());
		outDto.setTotalDate(curTime.substring(0, 8));
		return outDto;
	}

	/**
	 * 按外部流水冲正（PayDoInter.doS8056Foreign）
	 */
	@Override
	public OutDTO foreign(InDTO inParam) {
		S8056ForeignInDTO inDto = (S8056ForeignInDTO) inParam;
		log.info("---->8056foreign_in" + inDto.getMbean());
		UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());
		List<PayMentEntity> payList = getPayList(userInfo, inDto.getPayDate(), 0, inDto.getForeignSn());
		String curTime = control.getSysDate().get("CUR_TIME").toString();
		// The foreign serial is copied onto every reversal book.
		List<PayOutEntity> backList = backPay(inDto, userInfo, payList, inDto.getForeignSn(), inDto.getPayPath(),
				inDto.getPayNote(), curTime);

		S8056ForeignOutDTO outDto = new S8056ForeignOutDTO();
		// Every reversal serial is returned, one per original payment serial matched.
		outDto.setPaybackSnList(backList);
		outDto.setTotalDate(curTime.substring(0, 8));
		log.info("---->8056foreign_out" + outDto.toJson());
		return outDto;
	}

	/**
	 * 用户在缴费日期(yyyyMMdd)按缴费流水或外部流水的缴费记录；冲正记录金额为负，不在其中
	 */
	protected List<PayMentEntity> getPayList(UserInfoEntity userInfo, String payDate, long paySn, String foreignSn) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// The first six characters of payDate choose the monthly SUFFIX, and the whole value
		// serves as both begin and end date, so only that one day is searched.
		inMap.put("SUFFIX", Integer.parseInt(payDate.substring(0, 6)));
		inMap.put("ID_NO", userInfo.getIdNo());
		inMap.put("BEGIN_DATE", payDate);
		inMap.put("END_DATE", payDate);
		// 0 means no payment-serial filter.
		if (paySn != 0) {
			inMap.put("PAY_SN", paySn);
		}
		if (StringUtils.isNotEmptyOrNull(foreignSn)) {
			inMap.put("FOREIGN_SN", foreignSn);
		}
		List<PayMentEntity> payList = new ArrayList<PayMentEntity>();
		for (PayMentEntity pay : record.getPayMentList(inMap)) {
			// Only positive amounts are kept, so earlier reversal entries, which are negative,
			// never come back to be reversed; zero-amount records are dropped too.
			if (pay.getPayFee() > 0) {
				payList.add(pay);
			}
		}
		// Throws when nothing positive remains, so cfm, foreign and check all fail for a day with
		// nothing to reverse.
		if (payList.isEmpty()) {
			throw new BusiException(AcctMgrError.getErrorCode("8056", "00001"), "没有可冲正的缴费记录!");
		}
		return payList;
	}

	/**
	 * 逐条冲正缴费记录：每个原缴费流水一个冲正流水，账本扣回入账金额，记冲正缴费记录、操作记录，发营业日报和冲正短信
	 */
	protected List<PayOutEntity> backPay(CommonInDTO inDto, UserInfoEntity userInfo, List<PayMentEntity> payList,
			String foreignSn, String payPath, String payNote, String curTime) {
		int totalDate = Integer.parseInt(curTime.substring(0, 8));
		// Maps each original serial to its reversal serial; insertion order keeps the logs and the
		// reply in the order the originals first appear.
		Map<Long, Long> backSnMap = new LinkedHashMap<Long, Long>();
		// Running reversed total per reversal serial.
		Map<Long, Long> backFeeMap = new HashMap<Long, Long>();
		long sumBackFee = 0;
		for (PayMentEntity pay : payList) {
			Long backSn = backSnMap.get(pay.getPaySn());
			// A reversal serial is drawn only the first time an original serial is seen; later
			// records with that serial reuse it.
			if (backSn == null) {
				backSn = control.getSequence("SEQ_PAY_SN");
				backSnMap.put(pay.getPaySn(), backSn);
				backFeeMap.put(backSn, 0L);
			}
			PayUserBaseEntity payUser = new PayUserBaseEntity();
			// The payer's ids and phone come from the record itself, while brand and group come
			// from the current user lookup.
			payUser.setIdNo(pay.getIdNo());
			payUser.setContractNo(pay.getContractNo());
			payUser.setPhoneNo(pay.getPhoneNo());
			payUser.setBrandId(userInfo.getBrandId());
			payUser.setUserGroupId(userInfo.getGroupId());
			payUser.setPhoneFlag(true);

			PayBookEntity backBook = new PayBookEntity();
			backBook.setPaySn(backSn);
			backBook.setOriginalSn(pay.getPaySn());
			backBook.setForeignSn(foreignSn);
			backBook.setGroupId(inDto.getGroupId());
			backBook.setLoginNo(inDto.getLoginNo());
			backBook.setOpCode(inDto.getOpCode());
			backBook.setOpNote(payNote);
			backBook.setPayType(pay.getPayType());
			// The book amount is the negative of the original, so a record of 500 is booked as
			// -500.
			backBook.setPayFee(-pay.getPayFee());
			backBook.setBeginTime(curTime);
			backBook.setTotalDate(totalDate);
			// totalDate / 100 drops the two day digits, leaving the year-month.
			backBook.setYearMonth(totalDate / 100);
			// The original record's year-month is passed along, and the returned amount is what
			// was actually taken back.
			long backFee = balance.backInBook(payUser, backBook, pay.getYearMonth());
			// A result of 0 is treated as already reversed and stops the whole call with an error.
			if (backFee == 0) {
				throw new BusiException(AcctMgrError.getErrorCode("8056", "00002"), "该笔缴费已冲正!");
			}
			record.savePayMent(payUser, backBook);
			// For example, records of 300 and 200 under original serial 5 and 100 under serial 7
			// give reversal totals of 500 and 100, and a sumBackFee of 600.
			backFeeMap.put(backSn, backFeeMap.get(backSn) + backFee);
			sumBackFee += backFee;
		}

		// The region is the city of the user's group, whereas payment uses the account's group.
		String regionId = group.getRegionDistinct(userInfo.getGroupId(), "2", inDto.getProvinceId()).getRegionCode();
		List<PayOutEntity> backList = new ArrayList<PayOutEntity>();
		for (Map.Entry<Long, Long> backSn : backSnMap.entrySet()) {
			// The log and report amounts are the negated totals, for example -500 for the first
			// reversal serial above.
			long backFee = backFeeMap.get(backSn.getValue());
			LoginOprEntity loginOpr = new LoginOprEntity();
			loginOpr.setLoginSn(backSn.getValue());
			loginOpr.setIdNo(userInfo.getIdNo());
			loginOpr.setPhoneNo(userInfo.getPhoneNo());
			loginOpr.setBrandId(userInfo.getBrandId());
			loginOpr.setPayFee(-backFee);
			loginOpr.setLoginNo(inDto.getLoginNo());
			loginOpr.setLoginGroup(inDto.getGroupId());
			loginOpr.setOpCode(inDto.getOpCode());
			loginOpr.setOpTime(curTime);
			loginOpr.setTotalDate(totalDate);
			loginOpr.setRemark(payNote);
			record.saveLoginOpr(loginOpr);

			Map<String, Object> keyData = new HashMap<String, Object>();
			keyData.put("TABLE_NAME", "BAL_PAYMENT_INFO");
			keyData.put("UPDATE_TYPE", "I");
			keyData.put("PAY_SN", backSn.getValue());
			keyData.put("YEAR_MONTH", totalDate / 100);
			Map<String, Object> sendMap = new HashMap<String, Object>();
			sendMap.put("Header", inDto.getHeader());
			sendMap.put("ACTION_ID", "1001");
			sendMap.put("KEY_DATA", keyData);
			sendMap.put("PAY_SN", backSn.getValue());
			// OLD_ACCEPT carries the original serial, and BACK_FLAG "1" marks the entry as a
			// reversal.
			sendMap.put("OLD_ACCEPT", backSn.getKey());
			sendMap.put("BACK_FLAG", "1");
			sendMap.put("OP_TIME", curTime);
			sendMap.put("LOGIN_NO", inDto.getLoginNo());
			sendMap.put("GROUP_ID", inDto.getGroupId());
			sendMap.put("OP_CODE", inDto.getOpCode());
			sendMap.put("REGION_ID", regionId);
			sendMap.put("OP_NOTE", payNote == null ? "" : payNote);
			sendMap.put("PHONE_NO", userInfo.getPhoneNo());
			sendMap.put("BRAND_ID", userInfo.getBrandId());
			sendMap.put("CUST_ID_TYPE", "1");
			sendMap.put("CUST_ID_VALUE", userInfo.getPhoneNo());
			sendMap.put("TOTAL_FEE", -backFee);
			preOrder.sendData(sendMap);

			PayOutEntity backOut = new PayOutEntity();
			backOut.setPaySn(backSn.getValue());
			backList.add(backOut);
		}

		Map<String, Object> msgMap = new HashMap<String, Object>();
		msgMap.put("LOGIN_NO", inDto.getLoginNo());
		msgMap.put("PHONE_NO", userInfo.getPhoneNo());
		msgMap.put("OP_CODE", inDto.getOpCode());
		msgMap.put("PAY_PATH", payPath);
		msgMap.put("SUM_BACKFEE", sumBackFee);
		// One message covers the whole call, with the sum of all reversal totals.
		sendPayMsg(msgMap);
		return backList;
	}

	/**
	 * 冲正短信；公共代码2011 DXFS：0、1为发送标志，2不发送
	 */
	protected void sendPayMsg(Map<String, Object> inParam) {
		Map<String, Object> data = new HashMap<String, Object>();
		// SUM_BACKFEE is the positive total actually taken back, passed through transFenToYuan.
		data.put("pay_money", ValueUtils.transFenToYuan(inParam.get("SUM_BACKFEE")));
		MBean inMessage = new MBean();
		inMessage.addBody("PHONE_NO", inParam.get("PHONE_NO"));
		inMessage.addBody("LOGIN_NO", inParam.get("LOGIN_NO"));
		inMessage.addBody("OP_CODE", inParam.get("OP_CODE"));
		inMessage.addBody("CHECK_FLAG", true);
		inMessage.addBody("TEMPLATE_ID", "");
		inMessage.addBody("DATA", data);
		String flag = control.getPubCodeValue(2011L, "DXFS", null);
		// Any value other than "0", "1" or "2" still logs the message, but without SEND_FLAG.
		if (flag.equals("0")) {
			inMessage.addBody("SEND_FLAG", 0);
		} else if (flag.equals("1")) {
			inMessage.addBody("SEND_FLAG", 1);
		} else if (flag.equals("2")) {
			return;
		}
		log.info("发送短信内容：" + inMessage.toString());
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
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

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	public IPreOrder getPreOrder() {
		return preOrder;
	}

	public void setPreOrder(IPreOrder preOrder) {
		this.preOrder = preOrder;
	}
}
