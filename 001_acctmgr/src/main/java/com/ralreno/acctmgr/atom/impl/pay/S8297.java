/*
 * Signs, terminates, queries and updates a phone user's third-party automatic payment agreements,
 * told apart by the busi type codes 1001, 1002 and 1003. Each write operation runs the same way.
 * It fills a missing group id from the operator's login info, loads the user by phone number,
 * validates, and draws one number from sequence SEQ_SIGN_ID. It then changes the sign and auto-pay
 * records through IUserSign and writes an operation record through IRecord. All write methods
 * except terminationZfb then pass an operation map to IPreOrder. The sequence number links the
 * sign record, the operation record and the PAY_SN sent onward, while the query methods only read
 * sign, auto-pay and zdz-sign data and return a code with a text.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.pay.inter.IPayManage;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPreOrder;
import com.ralreno.acctmgr.atom.domains.balance.SignAutoPayEntity;
import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginBaseEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.pay.AutoPayFieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.FieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.UserSignInfoEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8297BankOrZfbQueryDetailInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297BankOrZfbQueryDetailOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297MobilePaySignQueryInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297MobilePaySignQueryOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297QueryInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297QueryOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297SignInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297SignOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297TerminationInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297TerminationOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297TerminationZfbInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297TerminationZfbOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297UpdateAutoPayInfoInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8297UpdateAutoPayInfoOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.atom.entity.inter.IUserSign;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.pay.I8297;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each entry binds one public method name (m) to its input DTO class (c) and output DTO class
 * (oc); all seven entries share routeKey "10" with routeValue "phone_no" and the same service
 * attributes, differing only in names and descriptions.
 */
@ParamTypes({
    @ParamType(m = "sign", c = S8297SignInDTO.class, oc = S8297SignOutDTO.class, routeKey = "10", routeValue = "phone_no",
        busiComId = "构件id", srvCat = "缴费",
        srvCnName = "第三方缴费签约关系签约", srvVer = "V10.8.126.0",
        srvDesc = "第三方缴费签约关系签约", srcAttr = "核心", srvLocal = "否",
        srvGroup = "否"),
    @ParamType(m = "termination", c = S8297TerminationInDTO.class, oc = S8297TerminationOutDTO.class,
        routeKey = "10", routeValue = "phone_no",
        busiComId = "构件id", srvCat = "缴费",
        srvCnName = "第三方缴费签约关系解约", srvVer = "V10.8.126.0",
        srvDesc = "第三方缴费签约关系解约", srcAttr = "核心", srvLocal = "否",
        srvGroup = "否"),
    @ParamType(m = "terminationZfb", c = S8297TerminationZfbInDTO.class, oc = S8297TerminationZfbOutDTO.class,
        routeKey = "10", routeValue = "phone_no",
        busiComId = "构件id", srvCat = "缴费",
        srvCnName = "支付宝签约关系解约", srvVer = "V10.8.126.0",
        srvDesc = "boss发起给支付宝签约关系解约后，支付宝确认后回调该接口", srcAttr = "核心", srvLocal = "否",
        srvGroup = "否"),
    @ParamType(m = "query", c = S8297QueryInDTO.class, oc = S8297QueryOutDTO.class,
        routeKey = "10", routeValue = "phone_no",
        busiComId = "构件id", srvCat = "缴费",
        srvCnName = "签约关系查询", srvVer = "V10.8.126.0",
        srvDesc = "签约关系查询", srcAttr = "核心", srvLocal = "否",
        srvGroup = "否"),
    @ParamType(m = "bankOrZfbQueryDetail", c = S8297BankOrZfbQueryDetailInDTO.class,
        oc = S8297BankOrZfbQueryDetailOutDTO.class, routeKey = "10", routeValue = "phone_no",
        busiComId = "构件id", srvCat = "缴费",
        srvCnName = "银行卡、支付宝签约关系查询自动缴费金额、阀值等明细信息", srvVer = "V10.8.126.0",
        srvDesc = "银行卡、支付宝签约关系查询自动缴费金额、阀值等明细信息", srcAttr = "核心", srvLocal = "否",
        srvGroup = "否"),
    @ParamType(m = "updateAutoPayInfo", c = S8297UpdateAutoPayInfoInDTO.class,
        oc = S8297UpdateAutoPayInfoOutDTO.class, routeKey = "10", routeValue = "phone_no",
        busiComId = "构件id", srvCat = "缴费",
        srvCnName = "修改自动缴费限额、阀值等信息", srvVer = "V10.8.126.0",
        srvDesc = "修改自动缴费限额、阀值等信息", srcAttr = "核心", srvLocal = "否",
        srvGroup = "否"),
    @ParamType(m = "mobilePaySignQuery", c = S8297MobilePaySignQueryInDTO.class,
        oc = S8297MobilePaySignQueryOutDTO.class, routeKey = "10", routeValue = "phone_no",
        busiComId = "构件id", srvCat = "缴费",
        srvCnName = "手机支付签约信息查询", srvVer = "V10.8.126.0",
        srvDesc = "手机支付签约信息查询", srcAttr = "核心", srvLocal = "否",
        srvGroup = "否")
})
public class S8297 extends AcctMgrBaseService implements I8297 {


    // Used only to look up the operator's group id when a request arrives without one; like every
    // collaborator here it is set through its setter and must be wired before any service method
    // runs, since calls on a null field throw NullPointerException.
    private ILogin login;

    // Resolves a phone number to the user entity whose idNo keys every sign and auto-pay lookup in
    // this class.
    private IUser user;

    private IPayManage payManage;

    // Receives one operation record per sign, termination or update, written after the data
    // changes.
    private IRecord record;

    // Supplies the SEQ_SIGN_ID sequence numbers and, in sendUpdateMsg, the DXFS public code that
    // decides whether the update message is sent.
    private IControl control;

    // Owns all reads and writes of sign info, sign add-on info, auto-pay records and the zdz sign
    // flag.
    private IUserSign userSign;

    // Receives the operation map built at the end of sign, termination and updateAutoPayInfo.
    private IPreOrder preOrder;

    // Looks up the region whose code goes into REGION_ID of the operation map.
    private IGroup group;

    /**
	 * 用户签约
	 * 
	 * @param inParam
	 * @return
	 */
    @Override
    public OutDTO sign(InDTO inParam) {
        // The cast relies on the routing in @ParamTypes; any other DTO type here throws
        // ClassCastException.
        S8297SignInDTO inDto = (S8297SignInDTO) inParam;
        log.info("S8297 sign begin" + inDto.getMbean());

        // 0、参数校验
        if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
            // Only runs when the caller sent no group id; the operator's own group then stands in
            // for it in the sign record, the operation record and GROUP_ID.
            LoginEntity loginEntity = login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId());
            inDto.setGroupId(loginEntity.getGroupId());
        }


        // One 14-character timestamp serves the whole call, so the operation record date and
        // OP_TIME come from the same instant.
        String sCurDate = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        sCurDate.substring(0, 6);
        // The first eight characters are year, month and day; they are parsed to a long for the
        // operation record's total date.
        String totalDate = sCurDate.substring(0, 8);
        sCurDate.substring(8, 14);

        // 1、基本信息获取
        // a、获取用户基本信息
        // b、获取业务类型
        UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());
        // c、判断是否签约校验
        signCheck(inDto.getBusiType(), userInfo.getIdNo());

        // Drawn only after signCheck has passed, so a rejected sign request uses up no sequence
        // number; the same value becomes the sign's login accept, the operation record's loginSn
        // and PAY_SN.
        long loginAccept = control.getSequence("SEQ_SIGN_ID");

        // Operator context handed to saveSignInfo alongside the sign entity.
        LoginBaseEntity loginBase = new LoginBaseEntity();
        loginBase.setLoginNo(inDto.getLoginNo());
        loginBase.setGroupId(inDto.getGroupId());
        loginBase.setOpCode(inDto.getOpCode());
        loginBase.setOpNote(inDto.getOpNote());

        // 2、用户签约/自动签约信息入库
        // a、插入用户签约表
        UserSignInfoEntity userSignEntity = new UserSignInfoEntity();
        userSignEntity.setIdNo(userInfo.getIdNo());
        userSignEntity.setBusiType(inDto.getBusiType());
        userSignEntity.setPhoneNo(inDto.getPhoneNo());
        userSignEntity.setSignFieldList(inDto.getSignFieldList());
        userSignEntity.setSignSn(inDto.getSignSn());
        userSignEntity.setSignTime(inDto.getSignTime());
        userSignEntity.setLoginAccept(loginAccept);
        // Sign flag "0" is stored on every new sign, whatever the busi type.
        userSignEntity.setSignFlag("0");
        // The sign record is saved before the auto-pay record, and inAutoPay receives the same
        // entity, so both rows carry the same idNo, busi type and login accept.
        userSign.saveSignInfo(userSignEntity, loginBase);



        // b、插入自动签约信息
        AutoPayFieldEntity autoPayField = new AutoPayFieldEntity();
        // getBusiType() must be non-null here, since equals is called on it; types other than 1001
        // and 1002 still reach inAutoPay with an AutoPayFieldEntity whose fields were never set.
        if (inDto.getBusiType().equals("1001")) {
            long payMoney = 0;
            String payDay = "";
            List<FieldEntity> fieldList = inDto.getSignFieldList();
            // Scans the caller's sign fields: code 10010001 gives the amount and 10010002 the pay
            // day. If a code appears twice the later value wins; if it is absent the amount stays
            // 0 and the day stays empty. A null list throws NullPointerException, and a
            // non-numeric amount makes Long.parseLong throw NumberFormatException before anything
            // below runs.
            for (FieldEntity fieldTmp : fieldList) {
                if (fieldTmp.getFieldCode().equals("10010001")) {
                    payMoney = Long.parseLong(fieldTmp.getFieldValue());
                }
                if (fieldTmp.getFieldCode().equals("10010002")) {
                    payDay = fieldTmp.getFieldValue();
                }
            }
            autoPayField.setPayMoney(payMoney);
            autoPayField.setPayDay(payDay);
            autoPayField.setAutoFlag("1");
        } else if (inDto.getBusiType().equals("1002")) {
            autoPayField.setPayMoney(2000L);
            autoPayField.setBalanceLimit(1000L);
            autoPayField.setAutoFlag("1");
        }
        // Writes the auto-pay record for the sign just saved, with the amount, day, limit and flag
        // chosen above.
        userSign.inAutoPay(userSignEntity, autoPayField);

        // c、登陆操作流水表
        LoginOprEntity in = new LoginOprEntity();
        in.setIdNo(userInfo.getIdNo());
        in.setBrandId(userInfo.getBrandId());
        in.setPhoneNo(userInfo.getPhoneNo());
        in.setPayType("");
        in.setPayFee(0L);
        in.setLoginSn(loginAccept);
        in.setLoginNo(inDto.getLoginNo());
        in.setLoginGroup(inDto.getGroupId());
        in.setOpCode(inDto.getOpCode());
        // Sign operations carry an empty pay type and a fee of 0, since no money moves; the remark
        // is the caller's op note.
        in.setTotalDate(Long.parseLong(totalDate));
        in.setRemark(inDto.getOpNote());
        record.saveLoginOpr(in);


        // 4、同步用户签约信息，发送提前商品化

        // 查询当前登陆工号信息
        ChngroupRelEntity groupEntity =
            group.getRegionDistinct(userInfo.getGroupId(), "2", inDto.getProvinceId());

        // Region comes from the user's own group id with level "2", not from the operator's group;
        // a null groupEntity would throw NullPointerException on getRegionCode.
        Map<String, Object> oprCnttMap = new HashMap<String, Object>();
        oprCnttMap.put("Header", inDto.getHeader());
        // PAY_SN repeats loginAccept so the receiver can match this message to the sign and
        // operation records written above.
        oprCnttMap.put("PAY_SN", loginAccept);
        oprCnttMap.put("LOGIN_NO", inDto.getLoginNo());
        oprCnttMap.put("GROUP_ID", inDto.getGroupId());
        oprCnttMap.put("OP_CODE", inDto.getOpCode());
        oprCnttMap.put("REGION_ID", groupEntity.getRegionCode());
        oprCnttMap.put("OP_NOTE", "签约完成");
        oprCnttMap.put("CUST_ID_TYPE", "1");
        oprCnttMap.put("CUST_ID_VALUE", userInfo.getPhoneNo());
        oprCnttMap.put("OP_TIME", sCurDate);
        // Sent only after the sign, auto-pay and operation records are written, so a failure in
        // any earlier step means nothing is sent.
        preOrder.sendOprCntt(oprCnttMap);

        // send sms
        sendSignSms(inDto.getBusiType(), inDto.getPhoneNo());

        // The output DTO is returned empty; success is signalled by returning without an
        // exception.
        S8297SignOutDTO outDto = new S8297SignOutDTO();
        return outDto;
    }

    /**
	 * 用户解约
	 * 
	 * @param inParam
	 * @return
	 */
    @Override
    public OutDTO termination(InDTO inParam) {
        // Termination handles busi types 1001, 1002 and 1003 differently. 1001 deletes locally,
        // 1002 deletes locally and calls platformTermination, and 1003 only calls
        // platformTermination; its local records are removed later by terminationZfb.
        S8297TerminationInDTO inDto = (S8297TerminationInDTO) inParam;
        log.info("S8297 sign termination" + inDto.getMbean());

        // 0、参数校验
        if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
            // Same group id fallback as in sign: the operator's login group is used when the
            // request has none.
            LoginEntity loginEntity = login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId());
            inDto.setGroupId(loginEntity.getGroupId());
        }

        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;

        String sCurDate = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        sCurDate.substring(0, 6);
        // totalDate, the yyyyMMdd part, is used both as UPDATE_DATE for the sign deletion and as
        // the operation record's total date.
        String totalDate = sCurDate.substring(0, 8);
        sCurDate.substring(8, 14);

        // 1、基本信息获取
        // a、获取用户基本信息
        // b、获取业务类型
        UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());
        // c、获取实例编码
        long loginAccept = control.getSequence("SEQ_SIGN_ID");
        // d、签约校验
        terminationCheck(inDto.getBusiType(), userInfo.getIdNo());

        // 2、同步至平台
        if (inDto.getBusiType().equals("1001") || inDto.getBusiType().equals("1002")) {
            // d、删除用户签约信息至历史表，并且删除用户签约信息索引、附加信息
            inMapTmp = new HashMap<String, Object>();
            // Runs only after terminationCheck has confirmed a sign of this busi type. The four
            // UPDATE_ keys record who removed the sign, with which op code and under which
            // sequence number, when it moves to history.
            inMapTmp.put("UPDATE_ACCEPT", loginAccept);
            inMapTmp.put("UPDATE_DATE", totalDate);
            inMapTmp.put("UPDATE_LOGIN", inDto.getLoginNo());
            inMapTmp.put("UPDATE_CODE", inDto.getOpCode());
            userSign.deleteSignInfo(userInfo.getIdNo(), inDto.getBusiType(), inMapTmp);

            // e、删除自动签约信息至历史表，并且删除自动签约信息、限额、
            Map<String, Object> inMap = new HashMap<String, Object>();
            // UPDATE_FLAG "D" marks the auto-pay history row as a deletion; the update helpers
            // pass "U" through the same key.
            inMap.put("UPDATE_ACCEPT", loginAccept);
            inMap.put("UPDATE_LOGIN", inDto.getLoginNo());
            inMap.put("UPDATE_FLAG", "D");
            userSign.deleteAutoPayInfo(userInfo.getIdNo(), inDto.getBusiType(), inMap);
        }

        if (inDto.getBusiType().equals("1002") || inDto.getBusiType().equals("1003")) {
            // f、银行卡签约解约，发给支付平台、支付返回，支付宝返回后将解约申请单变更为成功状态
            platformTermination(inDto.getBusiType(), userInfo.getIdNo());
        }

        // send sms
        if (inDto.getBusiType().equals("1002")) {
            // Only 1002 triggers a termination message here; 1003 gets its message in
            // terminationZfb once the local records are deleted.
            sendTeminationSms(inDto.getBusiType(), userInfo.getPhoneNo());
        }

        // 3、装记录日志
        // a、插入账户操作类流水表
        LoginOprEntity in = new LoginOprEntity();
        // Every busi type that passed terminationCheck gets an operation record, including types
        // that matched neither branch above and so changed no data.
        in.setIdNo(userInfo.getIdNo());
        in.setBrandId(userInfo.getBrandId());
        in.setPhoneNo(userInfo.getPhoneNo());
        in.setPayType("");
        in.setPayFee(0L);
        in.setLoginSn(loginAccept);
        in.setLoginNo(inDto.getLoginNo());
        in.setLoginGroup(inDto.getGroupId());
        in.setOpCode(inDto.getOpCode());
        in.setTotalDate(Long.parseLong(totalDate));
        in.setRemark(inDto.getOpNote());
        record.saveLoginOpr(in);

        // 4、同步用户签约信息，发送提前商品化

        // 查询当前登陆工号信息
        ChngroupRelEntity groupEntity =
            group.getRegionDistinct(userInfo.getGroupId(), "2", inDto.getProvinceId());

        Map<String, Object> oprCnttMap = new HashMap<String, Object>();
        oprCnttMap.put("Header", inDto.getHeader());
        oprCnttMap.put("PAY_SN", loginAccept);
        oprCnttMap.put("LOGIN_NO", inDto.getLoginNo());
        oprCnttMap.put("GROUP_ID", inDto.getGroupId());
        oprCnttMap.put("OP_CODE", inDto.getOpCode());
        oprCnttMap.put("REGION_ID", groupEntity.getRegionCode());
        // Unlike sign, which uses a fixed note, OP_NOTE carries the caller's own op note.
        oprCnttMap.put("OP_NOTE", inDto.getOpNote());
        oprCnttMap.put("CUST_ID_TYPE", "1");
        oprCnttMap.put("CUST_ID_VALUE", userInfo.getPhoneNo());
        oprCnttMap.put("OP_TIME", sCurDate);
        preOrder.sendOprCntt(oprCnttMap);

        S8297TerminationOutDTO outDto = new S8297TerminationOutDTO();
        return outDto;
    }

    /**
	 * 用户解约
	 * 
	 * @param inParam
	 * @return
	 */
    @Override
    public OutDTO terminationZfb(InDTO inParam) {
        // Handles the later confirmation for busi type 1003 that termination only forwarded. It
        // skips terminationCheck, so deleteSignInfo and deleteAutoPayInfo run even when no 1003
        // sign exists, and it sends no operation map.
        S8297TerminationZfbInDTO inDto = (S8297TerminationZfbInDTO) inParam;
        log.info("S8297 terminationZfb begin" + inDto.getMbean());

        // 0、参数校验
        if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
            // Same group id fallback as the other write methods.
            LoginEntity loginEntity = login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId());
            inDto.setGroupId(loginEntity.getGroupId());
        }

        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;

        String sCurDate = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        sCurDate.substring(0, 6);
        // As in termination, the yyyyMMdd part feeds both UPDATE_DATE and the operation record
        // date.
        String totalDate = sCurDate.substring(0, 8);
        sCurDate.substring(8, 14);

        // 1、基本信息获取
        // a、获取用户基本信息
        // b、获取业务类型
        UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());
        // c、获取实例编码
        long loginAccept = control.getSequence("SEQ_SIGN_ID");

        // 2、同步至平台
        // e、删除用户签约信息至历史表，并且删除用户签约信息索引、附加信息
        String busiType = "1003";
        // busiType is fixed to 1003 rather than read from the request; the map keys match those
        // termination builds for 1001 and 1002.
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("UPDATE_ACCEPT", loginAccept);
        inMapTmp.put("UPDATE_DATE", totalDate);
        inMapTmp.put("UPDATE_LOGIN", inDto.getLoginNo());
        inMapTmp.put("UPDATE_CODE", inDto.getOpCode());
        userSign.deleteSignInfo(userInfo.getIdNo(), busiType, inMapTmp);

        // f、删除自动签约信息至历史表，并且删除自动签约信息、限额、
        Map<String, Object> inMap = new HashMap<String, Object>();
        // "D" marks the auto-pay history row as a deletion, matching termination.
        inMap.put("UPDATE_ACCEPT", loginAccept);
        inMap.put("UPDATE_LOGIN", inDto.getLoginNo());
        inMap.put("UPDATE_FLAG", "D");
        userSign.deleteAutoPayInfo(userInfo.getIdNo(), busiType, inMap);

        // send sms
        sendTeminationSms(busiType, userInfo.getPhoneNo());
        // 3、装记录日志
        // a、插入账户操作类流水表
        LoginOprEntity in = new LoginOprEntity();
        // Written after the deletions and the message call, with fee 0 and the caller's op note as
        // remark.
        in.setIdNo(userInfo.getIdNo());
        in.setBrandId(userInfo.getBrandId());
        in.setPhoneNo(userInfo.getPhoneNo());
        in.setPayType("");
        in.setPayFee(0L);
        in.setLoginSn(loginAccept);
        in.setLoginNo(inDto.getLoginNo());
        in.setLoginGroup(inDto.getGroupId());
        in.setOpCode(inDto.getOpCode());
        in.setTotalDate(Long.parseLong(totalDate));
        in.setRemark(inDto.getOpNote());
        record.saveLoginOpr(in);

        // Empty output; a normal return means the deletions and the record write finished without
        // exception.
        S8297TerminationZfbOutDTO outDto = new S8297TerminationZfbOutDTO();
        return outDto;
    }

    /**
	 * 签约关系查询接口
	 * 
	 * @param inParam
	 * @return
	 */
    @Override
    public OutDTO query(InDTO inParam) {
        // Read-only lookup returning one code and text per user. The zdz sign flag takes
        // precedence over any third-party sign.
        S8297QueryInDTO inDto = (S8297QueryInDTO) inParam;

        // Both start empty; a sign whose type is not 1001, 1002 or 1003 returns its own busi type
        // with an empty name.
        String busiType = "";
        String busiName = "";

        // 1、获取用户基本信息
        UserInfoEntity userInfo = user.getUserEntity(null, inDto.getPhoneNo(), null, true);

        // 2、查询用户签约信息
        UserSignInfoEntity userSignInfo = userSign.getUserSignInfo(userInfo.getIdNo());
        // No sign record gives code 000000 with the "no business" text, unless the zdz check below
        // replaces it.
        if (userSignInfo == null) {
            busiType = "000000";
            busiName = "该用户办未办理任何业务";
        } else {
            // busiType is taken from the stored sign; equals is called on it, so a sign with a
            // null type throws NullPointerException.
            busiType = userSignInfo.getBusiType();
            if (busiType.equals("1002")) {
                busiName = "该用户办理了联动优势易充值业务";
            } else if (busiType.equals("1003")) {
                busiName = "该用户办理了拓展易充值业务";
            } else if (busiType.equals("1001")) {
                busiName = "该用户办理了手机支付自动缴费业务";
            }
        }

        // 3、查询用户是否办理了总对总签约
        int zdzFlag = userSign.isZdzSign(userInfo.getIdNo());

        // zdz flag 1 or 2 overrides whatever the sign lookup set. For example, a user with a 1002
        // sign and flag 1 gets back 2001 with the main-number text; any other flag value leaves
        // the sign result unchanged.
        if (zdzFlag == 1) {
            busiType = "2001";
            busiName = "该用户已办理总对总主号签约业务";
        } else if (zdzFlag == 2) {
            busiType = "2002";
            busiName = "该用户已办理总对总副号签约业务";
        }

        // 4、装配
        S8297QueryOutDTO outDto = new S8297QueryOutDTO();
        outDto.setPhoneNo(userInfo.getPhoneNo());
        outDto.setBusiType(busiType);
        outDto.setBusiName(busiName);
        return outDto;
    }

    /**
     * 银行卡、支付宝签约关系查询自动缴费金额、阀值等明细信息
     * 
     * @param inParam
     * @return
     */
    @Override
    public OutDTO bankOrZfbQueryDetail(InDTO inParam) {
        // Combines the sign record, its add-on fields and the auto-pay record into one answer.
        // Every part has a default, so a user with no sign still gets a full DTO.
        S8297BankOrZfbQueryDetailInDTO inDto = (S8297BankOrZfbQueryDetailInDTO) inParam;

        String busiType = "";
        String busiName = "";
        // flag is "1" only for busi types 1002 and 1003; no sign, 1001 and unknown types all leave
        // it "0".
        String flag = "0";

        // 1、获取用户基本信息
        UserInfoEntity userInfo = user.getUserEntity(null, inDto.getPhoneNo(), null, true);

        // 2、查询用户签约信息
        UserSignInfoEntity userSignInfo = userSign.getUserSignInfo(userInfo.getIdNo());
        // Without a sign record the busi type is 000000, the add-on lookup is skipped and signTime
        // is left unset.
        if (userSignInfo == null) {
            busiType = "000000";
            busiName = "该用户办未办理任何业务";
            flag = "0";
        } else {
            busiType = userSignInfo.getBusiType();
            // These names differ from query's texts for the same codes; only the flag and name are
            // set here.
            if (busiType.equals("1002")) {
                busiName = "该用户办理了联动优势银行卡易充值业务";
                flag = "1";
            } else if (busiType.equals("1003")) {
                busiName = "该用户办理了支付宝易充值业务";
                flag = "1";
            } else if (busiType.equals("1001")) {
                busiName = "该用户办理了手机支付自动缴费业务";
            }
        }

        // 3、查询用户签约附加信息
        String payNum = "";
        String signNum = "";
        // Add-on fields are looked up by idNo, busi type and the sign's login accept, so only the
        // fields saved with the current sign are read.
        if (userSignInfo != null) {
            List<Map<String, Object>> signAddInfoList =
                userSign.getUserSignAddInfo(userSignInfo.getIdNo(), busiType,
                    userSignInfo.getLoginAccept());
            // Code 10030001 fills payNum and 10030002 fills signNum; later duplicates overwrite
            // earlier ones. A row with a null FIELD_CODE or FIELD_VALUE throws
            // NullPointerException on toString.
            for (Map<String, Object> tmpMap : signAddInfoList) {
                // Codes other than these two are ignored.
                if (tmpMap.get("FIELD_CODE").toString().equals("10030001")) {
                    payNum = tmpMap.get("FIELD_VALUE").toString();
                }
                if (tmpMap.get("FIELD_CODE").toString().equals("10030002")) {
                    signNum = tmpMap.get("FIELD_VALUE").toString();
                }
            }
        }

        // Zero and empty defaults are returned when the user has no auto-pay record.
        long payMoney = 0;
        long thresholdValue = 0;
        String autoFlag = "";
        // The auto-pay record is looked up by idNo alone, independent of whether a sign record was
        // found.
        SignAutoPayEntity sape = userSign.getAutoPay(userInfo.getIdNo());
        if (sape != null) {
            payMoney = sape.getPayMoney();
            thresholdValue = sape.getBalanceLimit();
            autoFlag = sape.getAutoFlag();
        }

        S8297BankOrZfbQueryDetailOutDTO outDto = new S8297BankOrZfbQueryDetailOutDTO();
        outDto.setBusiType(busiType);
        outDto.setBusiName(busiName);
        outDto.setFlag(flag);
        // signTime is copied only when a sign exists; otherwise the DTO keeps whatever its default
        // is.
        if (userSignInfo != null) {
            outDto.setSignTime(userSignInfo.getSignTime());
        }
        outDto.setPayMoney(payMoney);
        outDto.setThresholdValue(thresholdValue);
        outDto.setAutoFlag(autoFlag);
        outDto.setPayNum(payNum);
        outDto.setSignNum(signNum);
        return outDto;
    }

    /**
     * 手机支付签约信息查询
     * 
     * @param inParam
     * @return
     */
    @Override
    public OutDTO mobilePaySignQuery(InDTO inParam) {
        // Returns details of the 1001 sign only, throwing error 00009 when isSign reports no 1001
        // sign for the user.
        S8297MobilePaySignQueryInDTO inDto = (S8297MobilePaySignQueryInDTO) inParam;

        long payMoney = 0;
        String payDay = "";
        String loginNo = "";
        String opTime = "";
        // Starts as 1001 so isSign checks that type; after the check it is replaced by the stored
        // sign's type.
        String busiType = "1001";
        String busiName = "手机支付签约";

        // 1、基本信息查询
        // a、获取用户基本信息
        UserInfoEntity userInfo = user.getUserEntity(null, inDto.getPhoneNo(), null, true);
        // b、判断是否办理了手机支付自动缴费业务

        UserSignInfoEntity userSignInfo = new UserSignInfoEntity();
        // The error is thrown before any further lookup; the else branch can therefore assume a
        // 1001 sign exists.
        if (!userSign.isSign(userInfo.getIdNo(), busiType)) {
            busiType = "0000";
            throw new BusiException(AcctMgrError.getErrorCode("8297", "00009"), "用户没有办理手机支付自动缴费业务签约");
        } else {
            // The stored sign is re-read through getUserSignInfo; its busi type decides the name,
            // and a type other than 1001 keeps the default name.
            userSignInfo = userSign.getUserSignInfo(userInfo.getIdNo());
            busiType = userSignInfo.getBusiType();
            if (busiType.equals("1001")) {
                busiName = "手机支付自动缴费业务签约";
            }
        }

        // 2、查询手机支付自动缴费签约信息
        SignAutoPayEntity sape = userSign.getAutoPay(userSignInfo.getIdNo());
        // Amount, pay day, operator and op time come from the auto-pay record; without one they
        // stay 0 and empty.
        if (sape != null) {
            payMoney = sape.getPayMoney();
            payDay = sape.getPayDay();
            loginNo = sape.getLoginNo();
            opTime = sape.getOpTime();
        }

        // 3、装配
        S8297MobilePaySignQueryOutDTO outDto = new S8297MobilePaySignQueryOutDTO();
        outDto.setBusiType(busiType);
        outDto.setBusiName(busiName);
        // signTime comes from the sign re-read above, so the check at the start guarantees
        // userSignInfo here is not the blank entity.
        outDto.setSignTime(userSignInfo.getSignTime());
        outDto.setPayMoney(payMoney);
        outDto.setPayDay(payDay);
        outDto.setLoginNo(loginNo);
        outDto.setOpTime(opTime);
        return outDto;
    }

    /**
     * 修改自动缴费限额、阀值等信息
     * 
     * @param inParam
     * @return
     */
    @Override
    public OutDTO updateAutoPayInfo(InDTO inParam) {
        // Changes one or more auto-pay settings chosen by updateFlag: 1 amount, 2 balance limit, 3
        // auto flag, 4 amount and limit, 5 amount and limit with the flag forced to "1".
        // Validation happens before the sequence draw, and platform messaging only for 1002 and
        // 1003.
        S8297UpdateAutoPayInfoInDTO inDto = (S8297UpdateAutoPayInfoInDTO) inParam;

        // 0、基本参数校验
        if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
            // Same group id fallback as sign and termination.
            LoginEntity loginEntity = login.getLoginInfo(inDto.getLoginNo(), inDto.getProvinceId());
            inDto.setGroupId(loginEntity.getGroupId());

        }

        // One timestamp feeds the fallback inserts' op time, the record date (first eight
        // characters) and OP_TIME.
        String sCurTime = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        String busiType = "";
        // 1、查询用户,查询签约信息
        UserInfoEntity userInfo = user.getUserEntity(null, inDto.getPhoneNo(), null, true);
        UserSignInfoEntity userSignInfo = userSign.getUserSignInfo(userInfo.getIdNo());
        // A user with no sign at all is rejected with 00005 before anything is written.
        if (userSignInfo == null) {
            busiType = "000000";
            throw new BusiException(AcctMgrError.getErrorCode("8297", "00005"), "用户没有办理自动缴费签约业务");
        }
        // The stored sign's type, not a request value, decides both the validation rules and
        // whether sendUpdateMsg runs.
        busiType = userSignInfo.getBusiType();
        // 2、校验当前签约信息,判断修改金额是否合理
        updateAutoPayCheck(userSignInfo, inDto);

        // Drawn only after validation passes; every update helper stores it as UPDATE_ACCEPT.
        long loginAccept = control.getSequence("SEQ_SIGN_ID");

        // 3、修改月充值额度、修改月充值阀值、修改自动充值开关、确定自动充值额度,单独修改自动缴费限额、阀值等字段
        String updateFlag = inDto.getUpdateFlag();
        // getUpdateFlag() must be non-null; updateAutoPayCheck already calls equals on it. A flag
        // outside 1 to 5 changes nothing, yet the operation record and map below are still
        // written.
        if (updateFlag.equals("1")) {
            uPayMoney(userSignInfo, inDto.getPayMoney(), inDto.getLoginNo(), sCurTime, loginAccept);
        } else if (updateFlag.equals("2")) {
            // Only the threshold is passed; amount and flag go to uAutoPay as null.
            uBalanceLimit(userSignInfo, inDto.getThresholdValue(), inDto.getLoginNo(), sCurTime,
                loginAccept);
        } else if (updateFlag.equals("3")) {
            // Only the auto flag is passed; amount and threshold stay as stored unless the
            // fallback insert runs.
            uAutoFlag(userSignInfo, inDto.getAutoFlag(), inDto.getLoginNo(), sCurTime, loginAccept);
        } else if (updateFlag.equals("4")) {
            // Unlike the other branches this takes the idNo directly and has no insert fallback;
            // it fails unless an auto-pay record already exists.
            uPayMoneyAndBalanceLimit(userSignInfo.getIdNo(), inDto.getPayMoney(),
                inDto.getThresholdValue(), inDto.getLoginNo(), sCurTime, loginAccept);
        } else if (updateFlag.equals("5")) {
            // Flag 5 passes amount and threshold and sets the auto flag to "1" regardless of the
            // request's autoFlag.
            uPayMoneyAndBalanceLimitAndAutoflag(userSignInfo, inDto.getPayMoney(),
                inDto.getThresholdValue(), inDto.getLoginNo(), sCurTime, loginAccept);
        }

        // 4、调用平台接口
        if (busiType.equals("1002") || busiType.equals("1003")) {
            // 金额修改
            sendUpdateMsg(inDto);
        }

        // 5、装记录日志
        // a、插入账户操作类流水表
        LoginOprEntity in = new LoginOprEntity();
        // The operation record has fee 0 and a fixed remark, the same text used as OP_NOTE below.
        in.setIdNo(userInfo.getIdNo());
        in.setBrandId(userInfo.getBrandId());
        in.setPhoneNo(userInfo.getPhoneNo());
        in.setPayType("");
        in.setPayFee(0L);
        in.setLoginSn(loginAccept);
        in.setLoginNo(inDto.getLoginNo());
        in.setLoginGroup(inDto.getGroupId());
        in.setOpCode(inDto.getOpCode());
        // Characters 0 to 8 of sCurTime give the yyyyMMdd date parsed as the total date.
        in.setTotalDate(Long.parseLong(sCurTime.substring(0, 8)));
        in.setRemark("自动缴费修改");
        record.saveLoginOpr(in);

        // 6、发送提前商品化
        // a、查询当前登陆工号信息
        ChngroupRelEntity groupEntity =
            group.getRegionDistinct(userInfo.getGroupId(), "2", inDto.getProvinceId());

        // Sent for every busi type, after the update and the record write have succeeded.
        Map<String, Object> oprCnttMap = new HashMap<String, Object>();
        oprCnttMap.put("Header", inDto.getHeader());
        oprCnttMap.put("PAY_SN", loginAccept);
        oprCnttMap.put("LOGIN_NO", inDto.getLoginNo());
        oprCnttMap.put("GROUP_ID", inDto.getGroupId());
        oprCnttMap.put("OP_CODE", inDto.getOpCode());
        oprCnttMap.put("REGION_ID", groupEntity.getRegionCode());
        oprCnttMap.put("OP_NOTE", "自动缴费修改");
        oprCnttMap.put("CUST_ID_TYPE", "1");
        oprCnttMap.put("CUST_ID_VALUE", userInfo.getPhoneNo());
        oprCnttMap.put("OP_TIME", sCurTime);
        preOrder.sendOprCntt(oprCnttMap);

        S8297UpdateAutoPayInfoOutDTO outDto = new S8297UpdateAutoPayInfoOutDTO();
        return outDto;
    }

    // Three checks in order, each throwing: 00001 when isSign reports this busi type already
    // signed, 00003 when getUserSignInfo finds any sign record whatever its type, and 00004 when
    // the zdz flag is 1 or 2. A user passes only with no sign and a zdz flag outside 1 and 2.
    protected void signCheck(String busiType, long idNo) {
        if (userSign.isSign(idNo, busiType)) {
            log.info("用户已经签约该业务");
            throw new BusiException(AcctMgrError.getErrorCode("8297", "00001"),
                "用户已经签约该业务!id: " + idNo);
        }

        UserSignInfoEntity userSignInfo = userSign.getUserSignInfo(idNo);
        if (userSignInfo != null) {
            log.info("用户已经办理第三方缴费签约业务");
            throw new BusiException(AcctMgrError.getErrorCode("8297", "00003"),
                "用户已经办理第三方缴费签约业务 " + idNo);
        }

        int zdzFlag = userSign.isZdzSign(idNo);
        if (zdzFlag == 1 || zdzFlag == 2) {
            log.info("用户已经办理总对总签约业务");
            throw new BusiException(AcctMgrError.getErrorCode("8297", "00004"),
                "用户已经办理总对总签约业务 " + idNo);
        }

    }

    // Returns true or throws 00002; the only condition is isSign for the given busi type.
    protected boolean terminationCheck(String busiType, long idNo) {

        if (!userSign.isSign(idNo, busiType)) {
            log.info("用户没有签约该业务");
            throw new BusiException(AcctMgrError.getErrorCode("8297", "00002"),
                "用户没有签约该业务!id: " + idNo);
        }

        return true;

    }

    protected boolean platformTermination(String busiType, long idNo) {

        if (busiType.equals("1001")) {
            // 手机支付解约

        } else if (busiType.equals("1002")) {
            // 联动优势解约

        } else if (busiType.equals("1003")) {
            // 拓展解约

        }

        return true;

    }

    protected void sendSignSms(String busiType, String phoneNo) {
    }

    protected void sendTeminationSms(String busiType, String phoneNo) {
    }

    // Chooses a code by the first six characters of loginNo, checked in order, and falls back to
    // the last code for any other prefix. A loginNo shorter than six characters makes substring
    // throw StringIndexOutOfBoundsException, and a null one throws NullPointerException.
    private String getSpid(String loginNo) {
        if (loginNo.substring(0, 6).equals("newweb")) {
            return "M0451002";
        }
        if (loginNo.substring(0, 6).equals("newsms")) {
            return "Z3451001";
        }
        if (loginNo.substring(0, 6).equals("186100")) {
            return "Z5451001";
        }
        return "Z6451000";
    }


    // Updates only the amount; null threshold and flag are passed to uAutoPay for the fields that
    // stay as stored. The count it returns selects the insert fallback when it is 0.
    private void uPayMoney(UserSignInfoEntity userSignInfo, Long payMoney, String loginNo,
            String curTime, long loginAccpet) {
        Map<String, Object> inMap = new HashMap<String, Object>();
        inMap.put("UPDATE_ACCEPT", loginAccpet);
        inMap.put("UPDATE_LOGIN", loginNo);
        inMap.put("UPDATE_FLAG", "U");
        // UPDATE_FLAG "U" marks the history row as an update, as opposed to the "D" used on
        // termination.
        int num = userSign.uAutoPay(userSignInfo.getIdNo(), payMoney, null, null, inMap);
        if (num == 0) {
            // 兼容历史数据直接插入一条
            UserSignInfoEntity userSignTmp = new UserSignInfoEntity(userSignInfo);
            // The setters act on the new entity built from userSignInfo, leaving the caller's
            // entity as passed; the inserted row gets the requested amount, limit 0 and auto flag
            // "0".
            userSignTmp.setOpTime(curTime);
            userSignTmp.setLoginNo(loginNo);
            AutoPayFieldEntity autoPayField = new AutoPayFieldEntity();
            autoPayField.setPayMoney(payMoney);
            autoPayField.setBalanceLimit(0L);
            autoPayField.setAutoFlag("0");

            userSign.inAutoPay(userSignTmp, autoPayField);
        }
    }

    // Mirror of uPayMoney for the threshold: only balanceLimit is passed, and the fallback insert
    // uses amount 0 and flag "0".
    private void uBalanceLimit(UserSignInfoEntity userSignInfo, long balanceLimit, String loginNo,
            String curTime, long loginAccpet) {
        Map<String, Object> inMap = new HashMap<String, Object>();
        inMap.put("UPDATE_ACCEPT", loginAccpet);
        inMap.put("UPDATE_LOGIN", loginNo);
        inMap.put("UPDATE_FLAG", "U");

        // A zero count means no auto-pay row matched, which sends control to the insert below.
        int num = userSign.uAutoPay(userSignInfo.getIdNo(), null, balanceLimit, null, inMap);
        if (num == 0) {
            // 兼容历史数据直接插入一条
            UserSignInfoEntity userSignTmp = new UserSignInfoEntity(userSignInfo);
            userSignTmp.setOpTime(curTime);
            userSignTmp.setLoginNo(loginNo);
            AutoPayFieldEntity autoPayField = new AutoPayFieldEntity();
            autoPayField.setPayMoney(0L);
            autoPayField.setBalanceLimit(balanceLimit);
            autoPayField.setAutoFlag("0");

            userSign.inAutoPay(userSignTmp, autoPayField);
        }

    }

    // Mirror of uPayMoney for the switch: only autoFlag is passed to uAutoPay.
    private void uAutoFlag(UserSignInfoEntity userSignInfo, String autoFlag, String loginNo,
            String curTime, long loginAccpet) {
        Map<String, Object> inMap = new HashMap<String, Object>();
        inMap.put("UPDATE_ACCEPT", loginAccpet);
        inMap.put("UPDATE_LOGIN", loginNo);
        inMap.put("UPDATE_FLAG", "U");

        // Changing only the switch keeps the stored amount and threshold; only the insert fallback
        // uses an amount of 2000 and a threshold of 1000 fen (20 and 10 yuan).
        int num = userSign.uAutoPay(userSignInfo.getIdNo(), null, null, autoFlag, inMap);
        // The fallback row takes the requested flag, so turning the switch on for a user without a
        // row creates one with the default amount and limit.
        if (num == 0) {
            // 兼容历史数据直接插入一条
            UserSignInfoEntity userSignTmp = new UserSignInfoEntity(userSignInfo);
            userSignTmp.setOpTime(curTime);
            userSignTmp.setLoginNo(loginNo);
            AutoPayFieldEntity autoPayField = new AutoPayFieldEntity();
            autoPayField.setPayMoney(2000L);
            autoPayField.setBalanceLimit(1000L);
            autoPayField.setAutoFlag(autoFlag);

            userSign.inAutoPay(userSignTmp, autoPayField);
        }
    }

    // Requires isAutoPay to be true first (error 00006), then updates amount and threshold
    // together. A zero update count throws the shared 0000/00074 error instead of inserting.
    private void uPayMoneyAndBalanceLimit(long idNo, Long PayMoney, long balanceLimit,
            String loginNo, String curTime, long loginAccpet) {
        // 判断是否开通了自动缴费业务
        if (!userSign.isAutoPay(idNo)) {
            throw new BusiException(AcctMgrError.getErrorCode("8297", "00006"),
                "用户没有开通自动缴费!id: " + idNo);
        }

        Map<String, Object> inMap = new HashMap<String, Object>();
        inMap.put("UPDATE_ACCEPT", loginAccpet);
        inMap.put("UPDATE_LOGIN", loginNo);
        inMap.put("UPDATE_FLAG", "U");

        // Auto flag is passed as null, so the stored switch stays as it is.
        int num = userSign.uAutoPay(idNo, PayMoney, balanceLimit, null, inMap);

        if (num == 0) {
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00074"),
                "修改自动缴费属性出错!id: " + idNo);
        }
    }

    // Sets amount, threshold and auto flag "1" in one update; when nothing matches, a new row is
    // inserted with the same three values.
    private void uPayMoneyAndBalanceLimitAndAutoflag(UserSignInfoEntity autoPay, Long PayMoney,
            long balanceLimit, String loginNo, String curTime, long loginAccpet) {
        Map<String, Object> inMap = new HashMap<String, Object>();
        inMap.put("UPDATE_ACCEPT", loginAccpet);
        inMap.put("UPDATE_LOGIN", loginNo);
        inMap.put("UPDATE_FLAG", "U");

        // The flag is the literal "1", so flag 5 always turns automatic payment on.
        int num = userSign.uAutoPay(autoPay.getIdNo(), PayMoney, balanceLimit, "1", inMap);
        if (num == 0) {
            // 兼容历史数据直接插入一条
            UserSignInfoEntity userSignTmp = new UserSignInfoEntity(autoPay);
            userSignTmp.setOpTime(curTime);
            userSignTmp.setLoginNo(loginNo);
            AutoPayFieldEntity autoPayField = new AutoPayFieldEntity();
            autoPayField.setPayMoney(PayMoney);
            autoPayField.setBalanceLimit(balanceLimit);
            autoPayField.setAutoFlag("1");

            userSign.inAutoPay(userSignTmp, autoPayField);
        }
    }

    // Inside this method the parameter named userSign is the sign entity and hides the IUserSign
    // field of the same name. Types other than 1001, 1002 and 1003 pass with no checks.
    protected void
            updateAutoPayCheck(UserSignInfoEntity userSign, S8297UpdateAutoPayInfoInDTO inDto) {
        // For 1002 and 1003 the amount is checked whenever the flag is not 2 or 3, which covers 1,
        // 4, 5 and any unknown flag.
        if (userSign.getBusiType().equals("1002") || userSign.getBusiType().equals("1003")) {
            if (!(inDto.getUpdateFlag().equals("2") || inDto.getUpdateFlag().equals("3"))) {
                long payMoney = inDto.getPayMoney();
                // Amounts are in fen, matching the yuan list in the message: 2000 is 20 yuan and
                // 50000 is 500 yuan. A request of 2500 fails with 00007, while 5000 passes.
                if (payMoney != 2000L && payMoney != 3000L && payMoney != 5000L && payMoney != 10000L
                    && payMoney != 15000L && payMoney != 20000L && payMoney != 25000L
                    && payMoney != 30000L && payMoney != 35000L && payMoney != 40000L
                    && payMoney != 45000L && payMoney != 50000L) {
                    throw new BusiException(AcctMgrError.getErrorCode("8297", "00007"),
                        "自动充值金额设置错误,只能为20、30、50、100、150、200、250、300、350、400、450、500元");
                }
            }
        } else if (userSign.getBusiType().equals("1001")) {
            if (!(inDto.getUpdateFlag().equals("2") || inDto.getUpdateFlag().equals("3"))) {
                long payMoney = inDto.getPayMoney();
                // For 1001 the only amount rule is an upper bound: 10000000 fen is the 100000 yuan
                // named in the message. There is no lower bound, so 0 or a negative amount passes
                // this check.
                if (payMoney > 10000000) {
                    throw new BusiException(AcctMgrError.getErrorCode("8297", "00007"),
                        "自动充值金额设置错误,最多为100000元");
                }
            }

            // Runs after the amount check, so for 1001 flags 2, 4 and 5 end here with 00008. For
            // example, flag 4 with amount 5000 passes the bound above and is then rejected.
            if (!(inDto.getUpdateFlag().equals("1") || inDto.getUpdateFlag().equals("3"))) {
                throw new BusiException(AcctMgrError.getErrorCode("8297", "00008"),
                    "手机支付自动缴费只能修改金额和开关");
            }
        }
    }

    // Called only for 1002 and 1003 after the update has been applied. It builds an MBean with the
    // phone, operator, op code and a DATA map, picks SEND_FLAG from public code DXFS, then picks
    // template ids and pay_money values by updateFlag.
    protected void sendUpdateMsg(S8297UpdateAutoPayInfoInDTO inDto) {

        // 修改自动充值金额、阀值、开关
        String updateFlag = inDto.getUpdateFlag();
        // mapTmp is attached as DATA before its pay_money entries are put.
        Map<String, Object> mapTmp = new HashMap<String, Object>();
        MBean inMessage = new MBean();
        inMessage.addBody("PHONE_NO", inDto.getPhoneNo());
        inMessage.addBody("LOGIN_NO", inDto.getLoginNo());
        inMessage.addBody("OP_CODE", inDto.getOpCode());
        inMessage.addBody("CHECK_FLAG", true);
        inMessage.addBody("DATA", mapTmp);

        // Public code 2011/DXFS steers the message: "0" and "1" become SEND_FLAG 0 and 1, "2"
        // returns before any template is chosen, and any other value leaves SEND_FLAG out.
        // getPubCodeValue must not return null, or equals throws NullPointerException.
        String flag = control.getPubCodeValue(2011L, "DXFS", null);
        if (flag.equals("0")) {
            inMessage.addBody("SEND_FLAG", 0);
        } else if (flag.equals("1")) {
            inMessage.addBody("SEND_FLAG", 1);
        } else if (flag.equals("2")) {
            // With DXFS "2" the update stands but no template or pay_money is added.
            return;
        }

        // pay_money is passed through transFenToYuan because stored and requested amounts are in
        // fen.
        if (updateFlag.equals("1")) {
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inDto.getPayMoney()));
            inMessage.addBody("TEMPLATE_ID", "BOSS_6013");
            log.info("发送短信内容：" + inMessage.toString());
        } else if (updateFlag.equals("2")) {
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inDto.getThresholdValue()));
            inMessage.addBody("TEMPLATE_ID", "BOSS_6012");
            log.info("发送短信内容：" + inMessage.toString());
        } else if (updateFlag.equals("3")) {
            // For flag 3 the template depends only on whether the new auto flag is "1";
            // getAutoFlag() must be non-null.
            if (inDto.getAutoFlag().equals("1")) {
                inMessage.addBody("TEMPLATE_ID", "BOSS_6010");
                log.info("发送短信内容：" + inMessage.toString());
            } else {
                inMessage.addBody("TEMPLATE_ID", "BOSS_6011");
                log.info("发送短信内容：" + inMessage.toString());
            }
        } else if (updateFlag.equals("4")) {
            // Flag 4 builds two steps in order: the amount with BOSS_6013, then the threshold with
            // BOSS_6012, logging after each, all on the same map key and body field.
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inDto.getPayMoney()));
            inMessage.addBody("TEMPLATE_ID", "BOSS_6013");
            log.info("发送短信内容：" + inMessage.toString());
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inDto.getThresholdValue()));
            inMessage.addBody("TEMPLATE_ID", "BOSS_6012");
            log.info("发送短信内容：" + inMessage.toString());
        } else if (updateFlag.equals("5")) {
            // Flag 5 repeats flag 4's two steps and then adds BOSS_6010, the same template flag 3
            // uses when switching on, in line with uPayMoneyAndBalanceLimitAndAutoflag forcing the
            // flag to "1".
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inDto.getPayMoney()));
            inMessage.addBody("TEMPLATE_ID", "BOSS_6013");
            log.info("发送短信内容：" + inMessage.toString());
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inDto.getThresholdValue()));
            inMessage.addBody("TEMPLATE_ID", "BOSS_6012");
            log.info("发送短信内容：" + inMessage.toString());
            inMessage.addBody("TEMPLATE_ID", "BOSS_6010");
            log.info("发送短信内容：" + inMessage.toString());
        }
    }

    /**
	 * @return the preOrder
	 */
    public IPreOrder getPreOrder() {
        return preOrder;
    }

    /**
	 * @param preOrder the preOrder to set
	 */
    public void setPreOrder(IPreOrder preOrder) {
        this.preOrder = preOrder;
    }

    /**
	 * @return the group
	 */
    public IGroup getGroup() {
        return group;
    }

    /**
	 * @param group the group to set
	 */
    public void setGroup(IGroup group) {
        this.group = group;
    }

    /**
	 * @return the login
	 */
    public ILogin getLogin() {
        return login;
    }

    /**
	 * @param login the login to set
	 */
    public void setLogin(ILogin login) {
        this.login = login;
    }

    /**
	 * @return the user
	 */
    public IUser getUser() {
        return user;
    }

    /**
	 * @param user the user to set
	 */
    public void setUser(IUser user) {
        this.user = user;
    }

    /**
	 * @return the payManage
	 */
    public IPayManage getPayManage() {
        return payManage;
    }

    /**
	 * @param payManage the payManage to set
	 */
    public void setPayManage(IPayManage payManage) {
        this.payManage = payManage;
    }

    /**
	 * @return the record
	 */
    public IRecord getRecord() {
        return record;
    }

    /**
	 * @param record the record to set
	 */
    public void setRecord(IRecord record) {
        this.record = record;
    }

    /**
	 * @return the control
	 */
    public IControl getControl() {
        return control;
    }

    /**
	 * @param control the control to set
	 */
    public void setControl(IControl control) {
        this.control = control;
    }

    /**
	 * @return the userSign
	 */
    public IUserSign getUserSign() {
        return userSign;
    }

    /**
	 * @param userSign the userSign to set
	 */
    public void setUserSign(IUserSign userSign) {
        this.userSign = userSign;
    }
}
