/*
 * Redeems recharge cards against an external card-pay service through CrossEntity and records
 * successful redemptions through IBalance. It also lists existing card payments by card serial
 * number. cardCfm parses a delimited result string. cardCfmBy10086 reads a keyed result map, keeps
 * a password-failure counter through a second service and writes an operation record through
 * IRecord. errCode turns every upstream failure code into a BusiException. The five collaborator
 * fields are shared by all methods and must be wired through the setters before any call.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.pay.CardQueryEntity;
import com.ralreno.acctmgr.atom.domains.pay.CardQueryOutEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.query.PayCardEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8025CardCfmBy10086InDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8025CardCfmBy10086OutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8025CardCfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8025CardCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8025QueryInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8025QueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.pay.I8025;
import com.ralreno.common.CrossEntity;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds each listed method name to the input DTO it receives and the output DTO it returns.
 */
@ParamTypes({
	@ParamType(m="cardCfm",c=S8025CardCfmInDTO.class,oc=S8025CardCfmOutDTO.class),
	@ParamType(m="query",c=S8025QueryInDTO.class,oc=S8025QueryOutDTO.class),
	@ParamType(m="cardCfmBy10086",c=S8025CardCfmBy10086InDTO.class,oc=S8025CardCfmBy10086OutDTO.class)
})
public class S8025 extends AcctMgrBaseService implements I8025{
	
	// Collaborators set through the setters at the end of the class; the business methods call
	// them directly without null checks.
	private ILogin login;
	private IControl control;
	private IRecord record;
	private IUser user;
	private IBalance balance;
	@Override
	public OutDTO cfm(InDTO inParam) {
		S8025CardCfmInDTO inDto = (S8025CardCfmInDTO) inParam;
		log.info("s8025 cfm begin: phoneNoPay=" + inDto.getPhoneNoPay());
		// Falls back to the operator's group from login info only when the caller did not supply
		// one.
		if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
			LoginEntity loginEntity = this.login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId());
			inDto.setGroupId(loginEntity.getGroupId());
		}
		// Sends the same two request fields as cardCfm: the card PIN and the number being
		// recharged.
		MBean inBean = new MBean();
		inBean.setBody("CARDPIN", inDto.getCardPassword());
		inBean.setBody("MSISDN", inDto.getPhoneNoPay());
		Map<String, String> result = CrossEntity.callService("EAI_CARD_PAY", inBean);
		log.info("调用PD充值接口返回： " + result);
		
	
		return null;
	}
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public OutDTO cardCfm(InDTO inParam) {
		S8025CardCfmInDTO inDto = (S8025CardCfmInDTO) inParam;
		// The first eight characters of CUR_TIME become totalDate, and the first six become
		// YEAR_MONTH further down.
		String sCurTime = this.control.getSysDate().get("CUR_TIME").toString();
		String totalDate = sCurTime.substring(0, 8);
		MBean inBean = new MBean();
		inBean.setBody("CARDPIN", inDto.getCardPassword());
		inBean.setBody("MSISDN", inDto.getPhoneNoPay());
		Map<String, String> result = CrossEntity.callService("EAI_CARD_PAY", inBean);
		log.info("调用PD充值接口返回： " + result);
		String amount = "";
		String seqNo = "";
		String effTime = "";
		String resultString = result.get("RESULT").toString();
		// RESULT is '&'-separated: index 1 is the status, 3 the amount, 4 the effective time and 5
		// the card serial. For example, "a&0000&b&50&30&SN1" yields amount 50, effTime 30 and
		// seqNo SN1.
		String[] tmp = resultString.split("&");
		// errCode always throws, so the lines below run only with a "0000" status and at least six
		// fields. A result with a single field passes "", which maps to the unknown-error code
		// 00015.
		if (tmp.length < 6 || !"0000".equals(tmp[1])) {
			errCode(tmp.length > 1 ? tmp[1] : "");
		}
		amount = tmp[3];
		seqNo = tmp[5];
		effTime = tmp[4];
		// A fresh serial from SEQ_SYSTEM_SN keys the stored recharge request.
		long loginAccept = this.control.getSequence("SEQ_SYSTEM_SN");
		Map<String, Object> cardRequest = new HashMap<String, Object>();
		cardRequest.put("LOGIN_ACCEPT", loginAccept);
		cardRequest.put("CALL_PHONE", inDto.getPhoneNo());
		cardRequest.put("PHONE_NO", inDto.getPhoneNoPay());
		cardRequest.put("SERVICE_TYPE", inDto.getChannelId());
		// This channel has no key id or external transaction id, so both are stored empty.
		cardRequest.put("KEY_ID", "");
		cardRequest.put("FOREIGN_SN", "");
		cardRequest.put("CARD_PASSWD", inDto.getCardPassword());
		cardRequest.put("CARD_FEE", amount);
		cardRequest.put("CARD_NO", seqNo);
		cardRequest.put("EFFECT_TIME", effTime);
		cardRequest.put("LOGIN_NO", inDto.getLoginNo());
		cardRequest.put("OP_NOTE", "充值卡接口充值");
		cardRequest.put("YEAR_MONTH", sCurTime.substring(0, 6));
		this.balance.iCardPayrequestInfo(cardRequest);
		// Only the business date is returned to the caller; amount and card serial are not.
		S8025CardCfmOutDTO outDto = new S8025CardCfmOutDTO();
		outDto.setTotalDate(totalDate);
		return outDto;
	}
	/**
	 * 充值卡充值--10086充值接口
	 * @param inParam
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	@Override
	public OutDTO cardCfmBy10086(InDTO inParam) {
		S8025CardCfmBy10086InDTO inDto = (S8025CardCfmBy10086InDTO) inParam;
		log.info("充值卡充值cardCfmBy10086 begin: foreignSn=" + inDto.getForeignSn() + ", phoneNoPay=" + inDto.getPhoneNoPay());
		// Login info is fetched on every call but used only for the group fallback below.
		LoginEntity loginEntity = this.login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId());
		if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
			inDto.setGroupId(loginEntity.getGroupId());
		}
		String sCurTime = this.control.getSysDate().get("CUR_TIME").toString();
		String totalDate = sCurTime.substring(0, 8);
		String channelId = "";
		// Only channel "06" is accepted, and it is sent upstream as service type "15". Any other
		// channel fails with error 00015.
		if(inDto.getChannelId().equals("06")){
			channelId = "15";
			MBean inBean = new MBean();
			inBean.setBody("transaction_id", inDto.getForeignSn());
			inBean.setBody("request_number", inDto.getPhoneNo());
			inBean.setBody("user_number", inDto.getPhoneNoPay());
			inBean.setBody("request_timestamp", sCurTime);
			inBean.setBody("service_type", channelId);
			inBean.setBody("Voucher_number", inDto.getCardPassword());
			Map<String, String> result = CrossEntity.callService("EAI_CARD10086_PAY", inBean);
			log.info("调用PD充值接口返回： " + result);
			String amount = "";
			String seqNo = "";
			String effTime = "";
			// The keyed result map is read here: RETN is the status, and AMOUNT, SEQNO and
			// ACTIVEDAYS are read only when it is "0000".
			String retn = result.get("RETN").toString();
			if(retn.equals("0000")){
				// The parse-and-format round trip normalises the amount, so "0050" becomes "50". A
				// non-numeric amount throws NumberFormatException.
				amount = String.valueOf(Long.parseLong(result.get("AMOUNT").toString()));		//充值面额
				seqNo = result.get("SEQNO").toString();		//充值流水号
				effTime = result.get("ACTIVEDAYS").toString();	//充值卡有效期
			}else{
				// Only a wrong-password reply adds to the failure count (flag "1") before the
				// throw. Other failure codes throw without touching the counter.
				if(retn.equals("1001")){		//充值卡密码错误
					blackUpdate(inDto.getForeignSn(),inDto.getPhoneNo(),sCurTime,"1");	//记录一次失败
				}
				errCode(retn);
			}
			
			// Reached only on success, because errCode never returns. Flag "0" resets the caller's
			// failure count.
			blackUpdate(inDto.getForeignSn(),inDto.getPhoneNo(),sCurTime,"0");	//清除失败记录
			
			// The serial is shared by the recharge request and the operation record below, which
			// links the two.
			long loginAccept = this.control.getSequence("SEQ_SYSTEM_SN");
			Map<String, Object> cardRequest = new HashMap<String, Object>();
			cardRequest.put("LOGIN_ACCEPT", loginAccept);
			cardRequest.put("CALL_PHONE", inDto.getPhoneNo());
			cardRequest.put("PHONE_NO", inDto.getPhoneNoPay());
			cardRequest.put("SERVICE_TYPE", channelId);
			cardRequest.put("KEY_ID", inDto.getKeyId());
			cardRequest.put("FOREIGN_SN", inDto.getForeignSn());
			cardRequest.put("CARD_PASSWD", inDto.getCardPassword());
			cardRequest.put("CARD_FEE", amount);
			cardRequest.put("CARD_NO", seqNo);
			cardRequest.put("EFFECT_TIME", effTime);
			cardRequest.put("LOGIN_NO", inDto.getLoginNo());
			cardRequest.put("OP_NOTE", inDto.getRemark());
			cardRequest.put("YEAR_MONTH", sCurTime.substring(0, 6));
			this.balance.iCardPayrequestInfo(cardRequest);
			// The recharged user's id, brand and number are copied into the operation record.
			UserInfoEntity userInfo = this.user.getUserInfo(inDto.getPhoneNoPay());
			LoginOprEntity in = new LoginOprEntity();
			in.setIdNo(userInfo.getIdNo());
			in.setBrandId(userInfo.getBrandId());
			in.setPhoneNo(userInfo.getPhoneNo());
			in.setPayType("");
			// amount here is already normalised, so this parse matches the value stored as
			// CARD_FEE.
			in.setPayFee(Long.parseLong(amount));
			in.setLoginSn(loginAccept);
			in.setLoginNo(inDto.getLoginNo());
			in.setLoginGroup(inDto.getGroupId());
			in.setOpCode(inDto.getOpCode());
			in.setTotalDate(Long.valueOf(totalDate));
			in.setRemark(inDto.getRemark());
			this.record.saveLoginOpr(in);
			S8025CardCfmBy10086OutDTO outDto = new S8025CardCfmBy10086OutDTO();
			outDto.setCardFee(amount);
			outDto.setCardNo(seqNo);
			return outDto;
		}else{
			throw new BusiException(AcctMgrError.getErrorCode("8025", "00015"), "传入渠道标识有误");
		}
	}
	
	/**
	 * 充值卡充值--查询充值记录
	 * @param inParam
	 * @return
	 */
	@SuppressWarnings({ "static-access", "rawtypes", "unchecked" })
	@Override
	public OutDTO query(InDTO inParam) {
		S8025QueryInDTO inDto = (S8025QueryInDTO) inParam;
		List<CardQueryEntity> cardList = inDto.getCardList();
		this.control.getSysDate().get("CUR_TIME").toString();
		List<CardQueryOutEntity> cardOutList = new ArrayList<CardQueryOutEntity>();
		// Each card serial is looked up on its own. A card with no pay-card or payment record is
		// skipped without error, so the output list can be shorter than the input.
		for(CardQueryEntity cardTmp : cardList){
			List<PayCardEntity> cardPayList = this.record.getPayCardList(cardTmp.getCardSn(), null, null);
			if (cardPayList == null || cardPayList.isEmpty()) {
				continue;
			}
			// Only the first pay-card record for a serial is used.
			long paySn = cardPayList.get(0).getPaySn();
			int totalDate = cardPayList.get(0).getTotalDate();
			// Integer division by 100 drops the last two digits, so 12345678 becomes 123456. That
			// value is passed as SUFFIX together with PAY_SN.
			int yearMonth = totalDate / 100;
			Map<String, Object> inMap = new HashMap<String, Object>();
			inMap.put("SUFFIX", yearMonth);
			inMap.put("PAY_SN", paySn);
			List<PayMentEntity> paymentList = this.record.getPayMentList(inMap);
			if (paymentList == null || paymentList.isEmpty()) {
				continue;
			}
			// Only the first matching payment supplies the phone number, fee and time.
			PayMentEntity payEntity = paymentList.get(0);
			CardQueryOutEntity cardOut = new CardQueryOutEntity();
			cardOut.setPhoneNo(payEntity.getPhoneNo());
			cardOut.setPayMoney(payEntity.getPayFee());
			cardOut.setOpTime(payEntity.getOpTime());
			cardOut.setCardSn(cardTmp.getCardSn());
			cardOutList.add(cardOut);
		}
		S8025QueryOutDTO outDto = new S8025QueryOutDTO();
		outDto.setCardPayList(cardOutList);
		return outDto;
	}

	// Maps an upstream status to an 8025-scoped error code and message and always throws. Unlisted
	// codes, including "", fall to 00015, the same code used for a rejected channel.
	private void errCode(String retn) {
		String errCode = "";
		String errMsg = "";
		switch (retn) {
		case "1001":
			errCode = "00001";
			errMsg = "充值卡密码输入错误";
			break;
		case "0008":
			errCode = "00002";
			errMsg = "有价卡密码输入不合法";
			break;
		case "1002":
			errCode = "00003";
			errMsg = "充值卡已充值";
			break;
		case "1003":
			errCode = "00004";
			errMsg = "充值卡状态异常";
			break;
		case "1004":
			errCode = "00005";
			errMsg = "充值系统执行错误";
			break;
		case "1005":
			errCode = "00006";
			errMsg = "充值用户进入黑名单";
			break;
		case "1006":
			errCode = "00007";
			errMsg = "充值用户超过待充次数";
			break;
		case "1007":
			errCode = "00008";
			errMsg = "充值用户号段不存在";
			break;
		case "1008":
			errCode = "00009";
			errMsg = "调用BOSS服务返回超时";
			break;
		case "1009":
			errCode = "00010";
			errMsg = "业务办理失败";
			break;
		case "1010":
			errCode = "00011";
			errMsg = "业务数据未配置";
			break;
		case "1011":
			errCode = "00012";
			errMsg = "映射表数据配置错误";
			break;
		case "1012":
			errCode = "00013";
			errMsg = "被充值用户归属SCP返回超时";
			break;
		case "2009":
			errCode = "00014";
			errMsg = "主叫号码属于黑名单";
			break;

		default:
			errCode = "00015";
			errMsg = "未知错误";
			break;
		}
		throw new BusiException(AcctMgrError.getErrorCode("8025", errCode), errMsg);
	}
	@SuppressWarnings({ "unchecked", "unused" })
	private void blackUpdate(String foreignSn, String phoneNo, String cTime,String flag) {
		MBean inBean = new MBean();
		inBean.setBody("transaction_id", foreignSn);
		inBean.setBody("user_number", phoneNo);
		inBean.setBody("request_timestamp", cTime);
		inBean.setBody("fault_times", flag);
		Map<String, String> result = CrossEntity.callService("EAI_CARD10086_BLACKUPDATE", inBean);
		log.info("调用PD黑名单更新接口返回： " + result);
	}

	// The accessors below exist so the collaborators can be injected. Each setter replaces the
	// instance used by every later call.
	public IUser getUser() {
		return user;
	}
	public void setUser(IUser user) {
		this.user = user;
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
	public ILogin getLogin() {
		return login;
	}
	public void setLogin(ILogin login) {
		this.login = login;
	}
	public IControl getControl() {
		return control;
	}
	public void setControl(IControl control) {
		this.control = control;
	}
	
}
