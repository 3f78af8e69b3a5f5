/*
 * Pays a single amount for a phone number. It packs the input into the map form taken by the
 * shared payment entry point, then acts on the result. On RET_CODE 1 it rolls back, sends a
 * failure message and throws; otherwise it sends a success message and replies with the first
 * payment serial and the business date. Both messages go through sendMsg, which reads the DXFS
 * switch on each call.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.pay.inter.IPayDoInter;
import com.ralreno.acctmgr.atom.domains.pay.PayOutEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8016CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8016CfmOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.pay.I8016;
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
 * <p>8016：按号码缴费，调8000缴费服务；缴费成功发缴费短信，失败回滚并发失败短信</p>
 */
@ParamTypes({ @ParamType(m = "cfm", c = S8016CfmInDTO.class, oc = S8016CfmOutDTO.class) })
public class S8016 extends AcctMgrBaseService implements I8016 {

	// The payment entry point this service calls; it also provides the rollback used on failure.
	private IPayDoInter payDoInter;
	private IControl control;

	@Override
	public OutDTO cfm(InDTO inParam) {
		S8016CfmInDTO inDto = (S8016CfmInDTO) inParam;
		log.info("---->8016cfm_in" + inDto.getMbean());

		List<Map<String, Object>> payList = new ArrayList<Map<String, Object>>();
		Map<String, Object> payMap = new HashMap<String, Object>();
		// A one-entry pay list, because this service pays a single amount of one pay type.
		payMap.put("PAY_MONEY", inDto.getPayMoney());
		payMap.put("PAY_TYPE", inDto.getPayType());
		payList.add(payMap);

		Map<String, Object> inPayMap = new HashMap<String, Object>();
		inPayMap.put("Header", inDto.getHeader());
		inPayMap.put("LOGIN_NO", inDto.getLoginNo());
		inPayMap.put("GROUP_ID", inDto.getGroupId());
		inPayMap.put("OP_CODE", inDto.getOpCode());
		inPayMap.put("PHONE_NO", inDto.getPhoneNo());
		inPayMap.put("PAY_LIST", payList);
		inPayMap.put("PAY_PATH", inDto.getPayPath());
		inPayMap.put("PAY_METHOD", inDto.getPayMethod());
		inPayMap.put("PAY_NOTE", inDto.getPayNote());
		inPayMap.put("FOREIGN_SN", inDto.getForeignSn());
		// The map carries PHONE_NO and no CONTRACT_NO, so the payment is identified by phone
		// number.
		Map<String, Object> outPayMap = payDoInter.doS8000Cfm(inPayMap);

		// The message fields are collected before the result check so that both the success and
		// the failure message can use them.
		Map<String, Object> msgMap = new HashMap<String, Object>();
		msgMap.put("PHONE_NO", inDto.getPhoneNo());
		msgMap.put("LOGIN_NO", inDto.getLoginNo());
		msgMap.put("OP_CODE", inDto.getOpCode());
		msgMap.put("PAY_PATH", inDto.getPayPath());
		msgMap.put("PAY_MONEY", inDto.getPayMoney());
		// RET_CODE 1：缴费服务异常，已做的缴费回滚
		if (ValueUtils.intValue(outPayMap.get("RET_CODE")) == 1) {
			// Rollback is called before the failure message is sent and before the exception is
			// thrown.
			payDoInter.rollback();
			sendPayErrMsg("1", msgMap);
			throw new BusiException(AcctMgrError.getErrorCode("8016", "00001"), "缴费失败!");
		}

		// Only the first entry's serial is used; with a one-entry pay list, a single serial is
		// expected.
		List<PayOutEntity> paySnList = (List<PayOutEntity>) outPayMap.get("PAY_LIST");
		long paySn = paySnList.get(0).getPaySn();
		msgMap.put("PAY_SN", paySn);
		sendPayMsg(msgMap);

		S8016CfmOutDTO outDto = new S8016CfmOutDTO();
		outDto.setPaySn(paySn);
		outDto.setTotalDate((String) outPayMap.get("TOTAL_DATE"));
		log.info("---->8016cfm_out" + outDto.toJson());
		return outDto;
	}

	/**
	 * 缴费成功短信
	 */
	protected void sendPayMsg(Map<String, Object> inParam) {
		Map<String, Object> data = new HashMap<String, Object>();
		// The amount comes from PAY_MONEY and passes through transFenToYuan before going into the
		// template data.
		data.put("pay_money", ValueUtils.transFenToYuan(inParam.get("PAY_MONEY")));
		sendMsg(inParam, data);
	}

	/**
	 * 缴费失败短信，errType为失败类型
	 */
	protected void sendPayErrMsg(String errType, Map<String, Object> inParam) {
		Map<String, Object> data = new HashMap<String, Object>();
		// cfm passes only errType "1", for a failed payment call.
		data.put("err_type", errType);
		data.put("pay_money", ValueUtils.transFenToYuan(inParam.get("PAY_MONEY")));
		sendMsg(inParam, data);
	}

	// 公共代码2011 DXFS：0、1为发送标志，2不发送
	private void sendMsg(Map<String, Object> inParam, Map<String, Object> data) {
		MBean inMessage = new MBean();
		inMessage.addBody("PHONE_NO", inParam.get("PHONE_NO"));
		inMessage.addBody("LOGIN_NO", inParam.get("LOGIN_NO"));
		inMessage.addBody("OP_CODE", inParam.get("OP_CODE"));
		inMessage.addBody("CHECK_FLAG", true);
		inMessage.addBody("TEMPLATE_ID", "");
		inMessage.addBody("DATA", data);
		String flag = control.getPubCodeValue(2011L, "DXFS", null);
		// "2" returns before logging. Any value other than "0", "1" or "2" still logs the message,
		// but without SEND_FLAG.
		if (flag.equals("0")) {
			inMessage.addBody("SEND_FLAG", 0);
		} else if (flag.equals("1")) {
			inMessage.addBody("SEND_FLAG", 1);
		} else if (flag.equals("2")) {
			return;
		}
		log.info("发送短信内容：" + inMessage.toString());
	}

	public IPayDoInter getPayDoInter() {
		return payDoInter;
	}

	public void setPayDoInter(IPayDoInter payDoInter) {
		this.payDoInter = payDoInter;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}
}
