/*
 * Records a cheque taken from a customer. It first rejects a cheque that is over the amount limit
 * or already known by bank code and cheque number. It then writes an operation row, a cheque
 * detail row, a prepay row and an operator log entry, in that order. The operation row and the log
 * entry share one SEQ_PAY_SN number, and all the rows share one CUR_TIME reading. The returned DTO
 * gets no fields set here.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8229CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8229CfmOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.ICheque;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.pay.I8229;
import com.ralreno.jcf.core.exception.BaseException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.Map;

/**
 * Only cfm is mapped, to its own input and output DTO classes.
 */
@ParamTypes(
        @ParamType(m = "cfm", c = S8229CfmInDTO.class, oc = S8229CfmOutDTO.class)
)
public class S8229 extends AcctMgrBaseService implements I8229 {

	/**
	 * Collaborators set through the accessors below; cfm uses all three.
	 */
	private ICheque cheque;

	private IControl control;

	private IRecord record;

	@Override
	public OutDTO cfm(InDTO inParam) {
        S8229CfmInDTO inDto = (S8229CfmInDTO)inParam;
        log.info("8229 cfm inDto: opCode=" + inDto.getOpCode() + ", loginNo=" + inDto.getLoginNo() + ", checkNo=" + inDto.getCheckNo());

        String bankCode= inDto.getBankCode();  //银行编码
        inDto.getLoginPwd();
        inDto.getPopType();
        String checkNo= inDto.getCheckNo(); //支票号码
        String bankCount= inDto.getBankCount(); //银行账号
        long checkMoney= inDto.getCheckMoney(); // 支票金额
        String pownerUnit= inDto.getPownerUnit(); //客户单位名称
        String pownerName= inDto.getPownerName(); //客户名称
        String pownerId= inDto.getPownerId(); //客户身份证号/iccid
        String contactNo= inDto.getContactNo(); //联系电话
        String remark= inDto.getRemark(); //操作备注
        String opCode= inDto.getOpCode();
        String loginNo= inDto.getLoginNo();
        String groupId= inDto.getGroupId();

        // The limit 50000000 matches the error text's five hundred thousand, so amounts are in
        // hundredths. The limit itself is accepted; one unit more is rejected.
        if (checkMoney > 50000000) {
            log.error("------>支票金额大于五十万, checkMoney -"+checkMoney);
            throw new BaseException(AcctMgrError.getErrorCode("8229", "00001"),"支票金额大于五十万元！");
        }

        //判断支票是否被使用
        long cnt = cheque.getCheckCount(bankCode, checkNo);
        //判断支票是否已经记录过
        int cntPay = cheque.getCheckPrepayInfo(bankCode, checkNo);
        //判断是否已经在预存支票信息被录过了
        if (cnt > 0 || cntPay > 0) {
            throw new BaseException(AcctMgrError.getErrorCode("8229", "00002"),"同一张支票不能记录两次！");
        }

        //得到当前总帐日期
        String opTime = control.getSysDate().get("CUR_TIME").toString();
        // The first eight characters of CUR_TIME must be digits; opTime is reused for the
        // operation, prepay and log records.
        int totalDate = Integer.parseInt(opTime.substring(0, 8));
        // 得到流水
        long paySn = control.getSequence("SEQ_PAY_SN");
        log.info("--------paySn->"+paySn);
        //支票操作记录表
        Map<String, Object> inMapOpr = new HashMap<String, Object>();
        inMapOpr.put("BANK_CODE", bankCode);
        inMapOpr.put("TOTAL_DATE", totalDate);
        inMapOpr.put("PAY_SN", paySn);
        inMapOpr.put("OP_TIME", opTime);
        inMapOpr.put("CHECK_NO", checkNo);
        inMapOpr.put("CHECK_PAY", checkMoney);
        inMapOpr.put("LOGIN_GROUP", groupId);
        inMapOpr.put("LOGIN_NO", loginNo);
        inMapOpr.put("OP_CODE", opCode);
        inMapOpr.put("REMARK", remark);

        // The operation row goes first and carries the serial; the detail and prepay rows that
        // follow do not.
        cheque.insCheckOpr(inMapOpr);

        //插入支票信息表
        Map<String, Object> inMsgMap = new HashMap<String, Object>();
        inMsgMap.put("BANK_CODE", bankCode);
        inMsgMap.put("OWNER_UNIT", pownerUnit);
        inMsgMap.put("CHECK_MONEY", checkMoney);
        inMsgMap.put("OWNER_NAME", pownerName);
        inMsgMap.put("BANK_COUNT", bankCount);
        inMsgMap.put("CHECK_NO", checkNo);
        inMsgMap.put("OWNER_ID", pownerId);
        // A new cheque is stored with check status "0" and confirm status "1".
        inMsgMap.put("CHECK_STATUS", "0");
        inMsgMap.put("LOGIN_NO", loginNo);
        inMsgMap.put("CONFIRM_STATUS", "1");
        // The contact phone is stored under the CONTACT_PERSON key.
        inMsgMap.put("CONTACT_PERSON", contactNo);
        inMsgMap.put("OP_CODE", opCode);
        inMsgMap.put("REMARK", remark);

        cheque.saveCheckMsgInfo(inMsgMap);

        //插入预存信息表
        Map<String, Object> inMap = new HashMap<String, Object>();
        // The full cheque amount is recorded as the prepay, together with the same opTime.
        inMap.put("OP_TIME", opTime);
        inMap.put("BANK_CODE", bankCode);
        inMap.put("CHECK_NO", checkNo);
        inMap.put("CHECK_PREPAY", checkMoney);
        cheque.saveCheckPrepayInfo(inMap);

        // The log has no phone or user id because the cheque is not tied to a subscriber here; its
        // remark is the fixed text for receiving a cheque.
        LoginOprEntity loginOprEnt = new LoginOprEntity();
        loginOprEnt.setLoginGroup(groupId);
        loginOprEnt.setLoginNo(loginNo);
        loginOprEnt.setLoginSn(paySn);
        loginOprEnt.setOpCode(opCode);
        loginOprEnt.setOpTime(opTime);
        loginOprEnt.setPayFee(checkMoney);
        loginOprEnt.setRemark("收支票");
        loginOprEnt.setPayType("0");
        loginOprEnt.setTotalDate(totalDate);
        record.saveLoginOpr(loginOprEnt);
        S8229CfmOutDTO outDto = new S8229CfmOutDTO();
        log.info("---->8229 cfm_out"+outDto.toJson());
		return outDto;
	}

	/**
	 * Plain accessors and the only shown way to fill the fields.
	 */
	public ICheque getCheque() {
		return cheque;
	}

	public void setCheque(ICheque cheque) {
		this.cheque = cheque;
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
}
