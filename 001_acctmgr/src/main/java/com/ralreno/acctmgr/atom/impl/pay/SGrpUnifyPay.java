/*
 * Confirms a group unified top-up request. cfm first validates it through cfmCheck, then resolves
 * the pay channel, the pay types, and the user's account, group and pay code. It then posts a paid
 * line and an optional gift line through payDoInter and reads the new balance. Every stage after
 * validation runs only while rspEntity still holds 0000; a failure replaces that with a specific
 * code or 5A02, so later stages are skipped instead of the call aborting. Whatever the outcome, a
 * record with OP_FLAG 0 or 1 is saved through balance.saveTotalPayRecd, and only a successful run
 * also pushes a report sync through preOrder.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.pay.inter.IPayDoInter;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPreOrder;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.pay.PayOutEntity;
import com.ralreno.acctmgr.atom.domains.pay.RspEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.user.GroupchgInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.pay.SGrpUnifyPayCfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.SGrpUnifyPayCfmOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.pay.IGrpUnifyPay;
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
 * Binds the service method cfm to SGrpUnifyPayCfmInDTO as input and SGrpUnifyPayCfmOutDTO as
 * output; cfm casts its InDTO argument to the input type named here.
 */
@ParamTypes({
		@ParamType(m = "cfm", c = SGrpUnifyPayCfmInDTO.class, oc = SGrpUnifyPayCfmOutDTO.class)
		})
public class SGrpUnifyPay extends AcctMgrBaseService implements IGrpUnifyPay {

	// Supplies the system time read as CUR_TIME and the code dictionary rows used for the pay
	// types and the blocked-login check.
	protected IControl control;

	// Used by cfmCheck; a null login entity fails the request.
	protected ILogin login;

	// Resolves the phone number to user info, and in cfmCheck also serves the dead-user lookup and
	// the real-name check.
	protected IUser user;

	// Gives the pay channel parameters, the duplicate-transaction check and the saving of the
	// transaction record.
	protected IBalance balance;

	// Read only for the account's pay code, which decides the returned user category.
	protected IAccount account;

	// Posts the payment; its rollback is called on each failure after the payment call, including
	// a failed balance read afterwards.
	protected IPayDoInter payDoInter;

	// Gives the account's group id, stored in the record as USER_GROUP.
	protected IGroup group;

	// Sends the report-sync message after a successful payment.
	protected IPreOrder preOrder;

	protected IRecord record;
	
	// Reads the account balance after the payment has been posted.
	protected IRemainFee remainFee;
	
	// Runs the whole confirmation and returns an output DTO, with failures inside the try blocks
	// reported through its rspCode and rspInfo. Calls outside any try, such as the system time
	// read, the record save and the report send, can still throw.
	public OutDTO cfm(InDTO inParam) {
		Map<String, Object> inPayMap = null;
		Map<String, Object> outPayMap = null;
		// Stays 0 unless doS8000Cfm succeeds; it is later sent as LOGIN_SN in the report sync.
		long paySn = 0;

		// Single outcome holder for the whole flow: 0000 means success so far, and every stage
		// below checks it before running.
		RspEntity rspEntity = new RspEntity();
		rspEntity.init();

		// Returned as userCat; left empty if the flow fails before the pay code is read.
		String userCat = "";
		long contractNo = 0;
		long idNo = 0;
		String payPath = "";
		String payMethod = "";
		String payTypePay = ""; // 付费类型
		String payTypeFav = "";	//赠金类型
		String payCode = "";
		String userGroup = "";
		String brandId = "";

		SGrpUnifyPayCfmInDTO inDto = (SGrpUnifyPayCfmInDTO) inParam;
		log.error("--->SGrpUnifyPay cfm begin:"+ inDto.getMbean());
		String bipCode = inDto.getBipCode();	//交易代码
		String transactionId = inDto.getTransactionId(); 
		String organId = inDto.getOrganId();
		String cnlTyp = inDto.getCnlTyp();
		String actionTime = inDto.getActionTime();
		String activityNo = inDto.getActivityNo();
		String idType = inDto.getIdType();
		// chargeMoney is the total to credit and payment the amount actually paid; their
		// difference becomes the gift line below.
		long chargeMoney = inDto.getChargeMoney();
		long payment = inDto.getPayment();
		// idValue is used as the phone number here for every idType, while cfmCheck takes it only
		// when idType is 01.
		String phoneNo = inDto.getIdValue();
		String payNote = inDto.getPayNote();
		String busiTransID = inDto.getBusiTransID();
		String payTransID = inDto.getPayTransID();	//支付平台流水
		String settleDate = inDto.getSettleDate();
		String payedType = inDto.getPayedType();
		String orderNo = inDto.getOrderNo();
		String productNo = inDto.getProductNo();
		String productShelfNo = inDto.getProductShelfNo();	//产品货架编码
		long commision = inDto.getCommision();
		long orderCnt = inDto.getOrderCnt();
		long serviceFee = inDto.getServiceFee();
		long rebateFee = inDto.getRebateFee();
		long creditCardFee = inDto.getCreditCardFee();
		String activityCode = inDto.getActivityCode();	//活动编码
		String sessionID = inDto.getSessionID();
		String transIDO = inDto.getTransIDO();	//请求方流水
		String transIDOTime = inDto.getTransIDOTime();
		String transIDH = inDto.getTransIDH();	//执行方流水
		String transIDHTime = inDto.getTransIDHTime();
		String msgSender = inDto.getMsgSender();
		String msgReceiver = inDto.getMsgReceiver();
		String actionDate = inDto.getActionDate();
		String cardNo = inDto.getCardNo();
		String cardType = inDto.getCardType();
		String cardBusiProp = inDto.getCardBusiProp();
		String cardProvinc = inDto.getCardProvinc();
		String callingIDValue = inDto.getCallingIDValue();
		String batchNo = inDto.getBatchNo();
		String isGive = inDto.getIsGive();
		String correlationID = inDto.getCorrelationID();

		// The first six characters of CUR_TIME become the year-month int that keys the saved
		// record and the report sync.
		String strCurTime = control.getSysDate().get("CUR_TIME").toString();
		int curYm = Integer.parseInt(strCurTime.substring(0, 6));
		try {
			/**---------------交易核对---------------*/
			RspEntity checkRspEntity = cfmCheck(inDto);

			// cfmCheck returns its result rather than throwing. A non-0000 code is copied here,
			// and the throw jumps to the outer catch, which keeps this specific code because it is
			// no longer 0000.
			if (!checkRspEntity.getRspCode().equals("0000")) {
				rspEntity.setRspCode(checkRspEntity.getRspCode());
				rspEntity.setRepInfo(checkRspEntity.getRepInfo());
				log.error("------>校验没有通过：" + rspEntity.toString());
				throw new BusiException(AcctMgrError.getErrorCode("8000", "00103"),"总对总缴费业务校验不通过");
			}

			/**---------------获取符合条件的缴费渠道参数---------------*/
			try {
				// Channel parameters are looked up by service name and organId; a null map,
				// PAY_PATH or PAY_METHOD lands in the catch and fails with 5A02.
				outPayMap = balance.getPayParameter("sGrpUnifyPay", null, organId);
				payPath = outPayMap.get("PAY_PATH").toString();
				payMethod = outPayMap.get("PAY_METHOD").toString();
			} catch (Exception e) {
				log.error("------>取缴费渠道方式失败[sGrpUnifyPay][" + bipCode + "][" + organId + "]");
				rspEntity.setRspCode("5A02");
				rspEntity.setRepInfo("充值失败");
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00003"),"取缴费渠道方式失败");
			}

			//取赠费类型
			try{
				// Both pay types come from the code dictionary through getPayTypeList; the first
				// goes on the paid line and the second on the gift line.
				outPayMap = getPayTypeList(inDto.getOrganId(),inDto.getPayOrganID());
				payTypePay = outPayMap.get("PAY_TYPE_PAY").toString();
				payTypeFav = outPayMap.get("PAY_TYPE_FAV").toString();
			}catch(Exception e){
				e.printStackTrace();
				log.error("------>取赠费类型失败");
				rspEntity.setRspCode("5A02");
				rspEntity.setRepInfo("充值失败");
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00003"),"取赠费类型失败");
			}

			/**---------------取账户、地区编码---------------*/
			log.error("------->  校验用户，取默认账户");
			try {
				// Supplies contract number, user id and brand for the payment and the record; a
				// lookup failure here gives 2A11.
				UserInfoEntity userEnt = user.getUserInfo(phoneNo);
				contractNo = userEnt.getContractNo();
				idNo = userEnt.getIdNo();
				brandId = userEnt.getBrandId();
			} catch (Exception e) {
				rspEntity.setRspCode("2A11");
				rspEntity.setRepInfo("该用户不存在");
				log.error("用户不存在[" + phoneNo + "]");
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00003"),"取用户信息错误");
			}
			
			//取账户归属
			try {
				// Only contractNo is passed; the resulting group id is recorded as USER_GROUP.
				GroupchgInfoEntity groupEnt = group.getChgGroup(null, null, contractNo);
				userGroup = groupEnt.getGroupId();
				log.info("------>userGroup="+userGroup);
			} catch (Exception e) {
				rspEntity.setRspCode("5A02");
				rspEntity.setRepInfo("充值失败");
				log.error("取账户归属出错["+contractNo+"]");
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00045"),"取账户归属出错");
			}

			/**---------------取账户的付费类型---------------*/
			log.error("-------> activityNo =" + activityNo + ", cnlTyp ="+ cnlTyp);

			// Has no try of its own, so a failure here reaches the outer catch and becomes the
			// generic 5A02.
			ContractInfoEntity accountEnt = account.getConInfo(contractNo);
			payCode = accountEnt.getPayCode();

			/**---------------返回用户付费类型---------------*/
			if("A".equals(payCode)){
				userCat = "1";
			}else{
				userCat = "0";
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Overwrites only when no stage set a specific code, so codes such as 2A11 or 3A17
			// survive to the output.
			if ("0000".equals(rspEntity.getRspCode())) {
				rspEntity.setRspCode("5A02");
				rspEntity.setRepInfo("充值失败");
			}
		}
		
		/**---------------调用缴费接口---------------*/
		log.error("----->rspCode=" + rspEntity.getRepInfo() + ",调用缴费接口");
		if ("0000".equals(rspEntity.getRspCode())) {
			// The gift amount is the part of chargeMoney not covered by payment. For example,
			// chargeMoney 1000 and payment 800 give a gift line of 200, while equal amounts add no
			// gift line.
			long favMoney = chargeMoney - payment;

			List<Map<String, Object>> payList = new ArrayList<Map<String, Object>>();
			// 生成缴费结束时间：当月最后一天
			int strCurYm = DateUtils.getCurYm();
			int strLastDay = DateUtils.getLastDayOfMonth(strCurYm);
			
			String strEndTime = strLastDay + "235959";
			// The two branches differ only in END_TIME, which the 0062 branch puts on the paid
			// line alone; the gift line is built the same way in both.
			if("0062".equals(organId)){
				// 充值金额
				inPayMap = new HashMap<String, Object>();
				inPayMap.put("PAY_MONEY", payment);
				inPayMap.put("PAY_TYPE", payTypePay);	
				inPayMap.put("END_TIME", strEndTime);
				payList.add(inPayMap);
				if(favMoney > 0){
					//赠送金额
					inPayMap = new HashMap<String, Object>();
					inPayMap.put("PAY_MONEY", favMoney);
					inPayMap.put("PAY_TYPE", payTypeFav);
					payList.add(inPayMap);
				}
			}else{
				// 充值金额
				inPayMap = new HashMap<String, Object>();
				inPayMap.put("PAY_MONEY", payment);
				inPayMap.put("PAY_TYPE", payTypePay);	
				payList.add(inPayMap);
				if(favMoney > 0){
					//赠送金额
					inPayMap = new HashMap<String, Object>();
					inPayMap.put("PAY_MONEY", favMoney);
					inPayMap.put("PAY_TYPE", payTypeFav);
					payList.add(inPayMap);
				}
			}
			
			// Reuses inPayMap for the call request; the earlier line maps now live only inside
			// payList.
			inPayMap = new HashMap<String, Object>();
			MapUtils.safeAddToMap(inPayMap, "Header", 			inDto.getHeader());
			MapUtils.safeAddToMap(inPayMap, "LOGIN_NO", 	inDto.getLoginNo());
			MapUtils.safeAddToMap(inPayMap, "OP_CODE", 	inDto.getOpCode());
			MapUtils.safeAddToMap(inPayMap, "PHONE_NO", 	phoneNo);
			MapUtils.safeAddToMap(inPayMap, "CONTRACT_NO",contractNo);
			MapUtils.safeAddToMap(inPayMap, "PAY_LIST", 	payList);
			MapUtils.safeAddToMap(inPayMap, "PAY_PATH", 	payPath);
			MapUtils.safeAddToMap(inPayMap, "PAY_METHOD", payMethod);
			MapUtils.safeAddToMap(inPayMap, "PAY_NOTE", 	payNote);
			// transactionId and actionTime go to the payment as the foreign serial and time, tying
			// the posted payment to the external transaction.
			MapUtils.safeAddToMap(inPayMap, "FOREIGN_SN", transactionId);
			MapUtils.safeAddToMap(inPayMap, "FOREIGN_TIME",actionTime);
			MapUtils.safeAddToMap(inPayMap, "CTRL_FLAG", "1");
			try {
				// RET_CODE 1 is treated as failure and rolled back. Any other value, including an
				// absent key read as 0 by getIntValue, is taken as success, and the serial of the
				// first returned pay line is kept.
				outPayMap = payDoInter.doS8000Cfm(inPayMap);
				log.error("------> GrpUnifyPay 调用缴费服务出参:"+outPayMap.entrySet());
				int retCode = MapUtils.getIntValue(outPayMap, "RET_CODE");
				if (retCode == 1) {
					payDoInter.rollback();
					rspEntity.setRspCode("5A02");
					rspEntity.setRepInfo("充值失败");
					log.error("----->缴费异常");
				}else{
					List<PayOutEntity> snList = (List<PayOutEntity>) outPayMap.get("PAY_LIST");
					paySn = snList.get(0).getPaySn();
				}
			} catch (Exception e) {
				e.printStackTrace();
				log.error("----->缴费异常");
				// An exception from the call or from reading PAY_LIST also rolls back and fails
				// with 5A02.
				payDoInter.rollback();
				rspEntity.setRspCode("5A02");
				rspEntity.setRepInfo("充值失败");
			}
		}
		
		log.error("----->缴费成功，查询用户余额,rspCode="+ rspEntity.getRspCode());
		//查账户预存款
		long curPrepay = 0;
		try {
			if ("0000".equals(rspEntity.getRspCode())){
				
				// A failure here rolls back the already posted payment, so a success response is
				// only returned after the balance was read.
				OutFeeData feeEnt = remainFee.getConRemainFee(contractNo, 0.0);
				curPrepay = feeEnt.getRemainFee();
			}
		} catch (Exception e) {
			log.error("----->查询用户余额失败");
			payDoInter.rollback();
			rspEntity.setRspCode("5A02");
			rspEntity.setRepInfo("充值失败");
		}

		//组装落地短信参数
		log.error("----->下发缴费落地短信,rspCode="+ rspEntity.getRspCode());
		try {
			if ("0000".equals(rspEntity.getRspCode())){
				
				inPayMap = new HashMap<String,Object>();
				MapUtils.safeAddToMap(inPayMap, "ORGAN_ID", organId);
				MapUtils.safeAddToMap(inPayMap, "PHONE_NO", phoneNo);
				MapUtils.safeAddToMap(inPayMap, "OP_CODE", inDto.getOpCode());
				MapUtils.safeAddToMap(inPayMap, "PAY_MONEY", chargeMoney);
				MapUtils.safeAddToMap(inPayMap, "CUR_PERPAY", curPrepay);
			}
		} catch (Exception e) {
			log.error("----->缴费落地发送短信失败");
			payDoInter.rollback();
			rspEntity.setRspCode("5A02");
			rspEntity.setRepInfo("充值失败");
		}

		/**---------------落入bal_totalpay_recd----------------*/
		log.info(" rspCode=" + rspEntity.getRspCode() + ",缴费正常，记录BAL_TOTALPAY_RECD表");

		// Always 0 in this flow; it is written both to the record and to the report key.
		String backFlag = "0";

		// The record is built and saved on every path, success or failure, so failed attempts are
		// also stored, with OP_FLAG 1 and the failure text in OP_MSG.
		inPayMap = new HashMap<String, Object>();
		MapUtils.safeAddToMap(inPayMap, "YEAR_MONTH", curYm);
		MapUtils.safeAddToMap(inPayMap, "TRANSACTIONID", transactionId);
		MapUtils.safeAddToMap(inPayMap, "BUSITRANSID", busiTransID);
		MapUtils.safeAddToMap(inPayMap, "PAYTRANSID", payTransID);
		MapUtils.safeAddToMap(inPayMap, "SETTLEDATE", settleDate);
		MapUtils.safeAddToMap(inPayMap, "ORDERTYPE", "11");// 直接写死，表示缴费
		MapUtils.safeAddToMap(inPayMap, "TRANSTYPE", "01");// 直接写死
		MapUtils.safeAddToMap(inPayMap, "ORGANID", organId);
		MapUtils.safeAddToMap(inPayMap, "IDTYPE", idType);
		MapUtils.safeAddToMap(inPayMap, "PHONE_NO", phoneNo);
		MapUtils.safeAddToMap(inPayMap, "IDNO", idNo);
		MapUtils.safeAddToMap(inPayMap, "CHARGEMONEY", chargeMoney);
		MapUtils.safeAddToMap(inPayMap, "CNLTYP", cnlTyp);
		MapUtils.safeAddToMap(inPayMap, "PAYEDTYPE", payedType);
		MapUtils.safeAddToMap(inPayMap, "ORDERNO", orderNo);
		MapUtils.safeAddToMap(inPayMap, "PRODUCTNO", productNo);
		MapUtils.safeAddToMap(inPayMap, "PAYMENT", payment);
		MapUtils.safeAddToMap(inPayMap, "SETTLEMONEY", 0);
		MapUtils.safeAddToMap(inPayMap, "ORDERCNT", orderCnt);
		MapUtils.safeAddToMap(inPayMap, "ACTIVITYNO", activityNo);
		MapUtils.safeAddToMap(inPayMap, "PRODUCTSHELFNO", productShelfNo);
		MapUtils.safeAddToMap(inPayMap, "COMMISON", commision);
		MapUtils.safeAddToMap(inPayMap, "SERVICEFEE", serviceFee);
		MapUtils.safeAddToMap(inPayMap, "REBATEFEE", rebateFee);
		MapUtils.safeAddToMap(inPayMap, "CREDITCARDFEE", creditCardFee);
		MapUtils.safeAddToMap(inPayMap, "DIFFTYPE", "0");
		// 0 for success and 1 for failure. When the flow failed early, idNo, contractNo, userGroup
		// and brandId keep their zero or empty defaults in the record.
		MapUtils.safeAddToMap(inPayMap, "OP_FLAG", "0000".equals(rspEntity.getRspCode()) ? 0 : 1);
		MapUtils.safeAddToMap(inPayMap, "REMARK1", payNote);
		MapUtils.safeAddToMap(inPayMap, "BIPCODE", bipCode);
		MapUtils.safeAddToMap(inPayMap, "ACTIVITYCODE", activityCode);
		MapUtils.safeAddToMap(inPayMap, "SESSIONID", sessionID);
		MapUtils.safeAddToMap(inPayMap, "TRANSIDO", transIDO);
		MapUtils.safeAddToMap(inPayMap, "TRANSIDOTIME", transIDOTime);
		MapUtils.safeAddToMap(inPayMap, "TRANSIDH", transIDH);
		MapUtils.safeAddToMap(inPayMap, "TRANSIDHTIME", transIDHTime);
		MapUtils.safeAddToMap(inPayMap, "MSGSENDER", msgSender);
		MapUtils.safeAddToMap(inPayMap, "MSGRECEIVER", msgReceiver);
		MapUtils.safeAddToMap(inPayMap, "OPCODE", inDto.getOpCode());
		MapUtils.safeAddToMap(inPayMap, "CONTRACT_NO", contractNo);
		MapUtils.safeAddToMap(inPayMap, "LOGIN_NO", inDto.getLoginNo());
		MapUtils.safeAddToMap(inPayMap, "ACTIONDATE", actionDate);
		MapUtils.safeAddToMap(inPayMap, "ACTIONTIME", actionTime);
		MapUtils.safeAddToMap(inPayMap, "OP_MSG", rspEntity.getRepInfo());
		MapUtils.safeAddToMap(inPayMap, "BACK_FLAG", backFlag);
		MapUtils.safeAddToMap(inPayMap, "USER_GROUP", userGroup);
		MapUtils.safeAddToMap(inPayMap, "BRAND_ID", brandId);
		MapUtils.safeAddToMap(inPayMap, "CARD_NO", cardNo);
		MapUtils.safeAddToMap(inPayMap, "CARD_TYPE", cardType);
		MapUtils.safeAddToMap(inPayMap, "CARD_BUSI_PROP", cardBusiProp);
		MapUtils.safeAddToMap(inPayMap, "CARD_PROVINCE", cardProvinc);
		MapUtils.safeAddToMap(inPayMap, "CALLING_ID_VALUE", callingIDValue);
		MapUtils.safeAddToMap(inPayMap, "BATCH_NO", batchNo);
		MapUtils.safeAddToMap(inPayMap, "IS_GIVE", isGive);
		MapUtils.safeAddToMap(inPayMap, "PAYORGAN_ID", inDto.getPayOrganID());
		MapUtils.safeAddToMap(inPayMap, "CORRELATION_ID", correlationID);

		log.info("------>saveTotalPayRecd_in"+inPayMap.entrySet());
		// Sits outside any try, so an exception here propagates out of cfm instead of becoming a
		// response code.
		balance.saveTotalPayRecd(inPayMap);
		
		// The report sync runs only on success, so the OP_FLAG put into grpKey below is always 0.
		if ("0000".equals(rspEntity.getRspCode())){
			
			log.error("------> bal_totalpay_recd缴费 同步报表库");
			
			List<Map<String, Object>> keysList = new ArrayList<Map<String, Object>>();
			Map<String, Object> grpKey = new HashMap<String, Object>();
			grpKey.put("YEAR_MONTH", curYm);
			grpKey.put("TRANSACTIONID", transactionId);
			grpKey.put("OP_FLAG", "0000".equals(rspEntity.getRspCode()) ? 0 : 1);
			grpKey.put("BACK_FLAG", backFlag);
			// With YEAR_MONTH, TRANSACTIONID, OP_FLAG and BACK_FLAG, these name the
			// BAL_TOTALPAY_RECD row just saved and mark it as an insert for the report side.
			grpKey.put("TABLE_NAME", "BAL_TOTALPAY_RECD");
			grpKey.put("UPDATE_TYPE", "I");
			keysList.add(grpKey);

			Map<String, Object> reportMap = new HashMap<String, Object>();
			reportMap.put("ACTION_ID", "1003");
			reportMap.put("KEYS_LIST", keysList);
			// Carries the payment serial from doS8000Cfm.
			reportMap.put("LOGIN_SN", paySn);
			reportMap.put("OP_CODE", inDto.getOpCode());
			reportMap.put("LOGIN_NO", inDto.getLoginNo());

			log.error("------> reportMap_tot=" + reportMap.entrySet());
			preOrder.sendReportDataList(inDto.getHeader(), reportMap);
		}
		
		// The response echoes the request identifiers and adds userCat plus the final code and
		// text.
		SGrpUnifyPayCfmOutDTO outDto = new SGrpUnifyPayCfmOutDTO();
		outDto.setIdType(idType);
		outDto.setIdValue(phoneNo);
		outDto.setTransactionId(transactionId);
		outDto.setActionDate(actionDate);
		outDto.setUserCat(userCat);
		outDto.setRspCode(rspEntity.getRspCode());
		outDto.setRspInfo(rspEntity.getRepInfo());

		log.error("--->cfmAo_out = " + outDto.toJson());
		return outDto;
	}

	/**
	 * @Title: getPayTypeList 
	 * @Description: 取缴费类型 
	 * @return Map<String,Object> 
	 */
	protected Map<String, Object> getPayTypeList(String organId,String payorganId) {
		String codeId = "";
		if (payorganId != null && payorganId.equals("0063")) {
			codeId = payorganId;
		} else {
			codeId = organId;
		}
		List<PubCodeDictEntity> resultList = null;
		resultList = control.getPubCodeList(Long.valueOf(2008L),codeId, null, null);
		if (resultList.size() == 0) {
			resultList = control.getPubCodeList(Long.valueOf(2008L),
					"TY", null, null);
		}
		if (resultList.size() == 0) {
			log.error("pub_codedef_dict表配置缺失，CODE_CLASS: 2008 CODE_ID : JL");

			throw new BusiException(AcctMgrError.getErrorCode("0000", "00006"),"pub_codedef_dict表配置缺失，CODE_CLASS: 2008 CODE_ID: JL");
		}

		Map<String, Object> outMap = new HashMap<String, Object>();

		//付费类型
		outMap.put("PAY_TYPE_PAY",resultList.get(0).getCodeName());
		//赠费类型
		outMap.put("PAY_TYPE_FAV",resultList.get(0).getCodeValue());

		return outMap;
	}

	/**
	 * @Title: cfmCheck 
	 * @Description: 交易核对
	 * @return RspEntity 
	 */
	protected RspEntity cfmCheck(SGrpUnifyPayCfmInDTO inDto) {
		RspEntity rspEntity = new RspEntity();
		rspEntity.init();

		// Same year-month derivation as cfm; it bounds the duplicate search below.
		String strCurTime = control.getSysDate().get("CUR_TIME").toString();
		int curYm = Integer.parseInt(strCurTime.substring(0, 6));
		
		// Any dictionary row under class 2007 for this operation and login number marks the login
		// as blocked, and the payment is refused with 5A02.
		List<PubCodeDictEntity> resultList = control.getPubCodeList(2007L ,"p8000Cfm",null, null ,inDto.getLoginNo());
		if(resultList.size() > 0){
			log.error("--->工号["+inDto.getLoginNo()+"]状态异常，请联系系统管理员！");
			rspEntity.setRspCode("5A02");
			rspEntity.setRepInfo("充值失败");
			return rspEntity;
		}
		
		// A null login entity for this login number and province also fails with 5A02.
		LoginEntity loginEnt = login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId(), false);
		if(loginEnt == null){
			log.error("--->取["+inDto.getLoginNo()+"]信息错误！");
			rspEntity.setRspCode("5A02");
			rspEntity.setRepInfo("充值失败");
			return rspEntity;
		}

		/**---------------重复交易---------------*/
		log.debug("-------> 重复缴费限制");

		// Walks back from the current month while not earlier than the previous month, so exactly
		// two months are checked. A transactionId found in either month is a duplicate and gets
		// 3A17.
		int yearMonth = curYm;
		while (yearMonth >= DateUtils.addMonth(curYm, -1)) {
			boolean flag = balance.isZdzRepetitionPay(String.valueOf(yearMonth),
					inDto.getTransactionId());
			if (flag) {
				rspEntity.setRspCode("3A17");
				rspEntity.setRepInfo("该交易为重复交易");
				return rspEntity;
			}
			yearMonth = DateUtils.addMonth(yearMonth, -1);
		}

		UserInfoEntity userEnt = null;
		String phoneNo = "";
		// Only idType 01 takes idValue as the phone number; any other idType leaves phoneNo empty
		// for the lookups below.
		if(inDto.getIdType().equals("01")){
			phoneNo = inDto.getIdValue();
		}
		try {
			/** ---------------查询用户状态---------------- */

			userEnt = user.getUserInfo(phoneNo);
		} catch (Exception e) {

			// Both outcomes use 2A11. The text says the user has left the network when the
			// dead-user lookup succeeds, and that the user does not exist when it also fails.
			rspEntity.setRspCode("2A11");
			rspEntity.setRepInfo("用户已经离网");
			try {
				user.getUserdeadEntity(phoneNo, null, null);
			} catch (Exception e2) {

				rspEntity.setRspCode("2A11");
				rspEntity.setRepInfo("该用户不存在");
			}
			log.error("用户不存在[" + phoneNo + "]");
			return rspEntity;
		}
		// A run code of P in either case marks a number that is not yet completed, which is
		// rejected with 2A08.
		if (userEnt.getRunCode().equals("P") || userEnt.getRunCode().equals("p")) {
			log.error("该号码未竣工，不允许缴费");
			rspEntity.setRspCode("2A08");
			rspEntity.setRepInfo("用户状态异常");
			return rspEntity;
		}

		/** ---------------大额缴费---------------- */

		if (inDto.getChargeMoney() >= 10000000L) {
			// Reached when chargeMoney is 10000000 or more; 9999999 still passes.
			rspEntity.setRspCode("3A31");
			rspEntity.setRepInfo("充值金额超过限额");
			return rspEntity;
		}

		// Real-name status is checked by user id and comes last, so it only applies to users who
		// passed every earlier check.
		if (!user.isRealName(userEnt.getIdNo())) {
			rspEntity.setRspCode("2A19");
			rspEntity.setRepInfo("用户未实名登记");
			return rspEntity;
		}

		// Falls through with the initial code, which cfm reads as success.
		return rspEntity;
	}

	public IControl getControl() {
		return control;
	}

	// Injection setter. cfm and cfmCheck call the collaborators without null checks, so the ones
	// they use must be set before cfm runs.
	public void setControl(IControl control) {
		this.control = control;
	}

	public ILogin getLogin() {
		return login;
	}

	public void setLogin(ILogin login) {
		this.login = login;
	}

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

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}

	public IPayDoInter getPayDoInter() {
		return payDoInter;
	}

	public void setPayDoInter(IPayDoInter payDoInter) {
		this.payDoInter = payDoInter;
	}

	public IGroup getGroup() {
		return group;
	}

	public void setGroup(IGroup group) {
		this.group = group;
	}

	public IPreOrder getPreOrder() {
		return preOrder;
	}

	public void setPreOrder(IPreOrder preOrder) {
		this.preOrder = preOrder;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	// remainFee is only needed on the success path, for the balance read after the payment.
	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}

}
