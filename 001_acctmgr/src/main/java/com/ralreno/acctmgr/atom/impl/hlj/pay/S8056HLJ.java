/*
 * Inherits S8056 and overrides only the payment-message hook. sendPayMsg reads LOGIN_NO, PHONE_NO,
 * OP_CODE, PAY_PATH and SUM_BACKFEE from the caller's map and applies a chain of skip rules based
 * on public code settings, the phone prefix, the user's brand and the login number. It then builds
 * an MBean with phone, login, op code, template id and template data, and logs it. Each rule
 * returns early, so the user lookup runs only after the op code and phone checks pass.
 */
package com.ralreno.acctmgr.atom.impl.hlj.pay;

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
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.atom.impl.pay.S8056;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@ParamTypes(value = { @ParamType(c = SgetPaySnInDTO.class, oc = S8056GetSnInfoOutDTO.class, m = "getSnInfo"),
        @ParamType(c = S8056InitInDTO.class, oc = S8056InitOutDTO.class, m = "init"),
        @ParamType(c = S8056CfmInDTO.class, oc = S8056CfmOutDTO.class, m = "cfm"),
        @ParamType(c = S8056ForeignInDTO.class, oc = S8056ForeignOutDTO.class, m = "foreign"),
        @ParamType(c = S8056checkInDTO.class, oc = S8056checkOutDTO.class, m = "check"), })
public class S8056HLJ extends S8056 {

    @Override
    protected void sendPayMsg(Map<String, Object> inParam) {
        IControl control = getControl();
        getGroup();
        IUser user = getUser();
        getRemainFee();
        // LOGIN_NO, PHONE_NO, OP_CODE and PAY_PATH must be in the map, since toString on a missing
        // entry throws NullPointerException.
        String loginNo = inParam.get("LOGIN_NO").toString();
        String phoneNo = inParam.get("PHONE_NO").toString();

        String sNowTime = DateUtil.format(new Date(), "yyyyMMddHHmmss");

        String notOpCode = control.getPubCodeValue(2102L, "OP_CODE", null);
        // This is a substring test on the configured string, so with a setting of "8000,8056" an
        // OP_CODE of "8056" is found at index 5 and returns, as does any code contained in a
        // configured one.
        if (-1 != notOpCode.indexOf(inParam.get("OP_CODE").toString())) {// 配置的操作代码不发短信
            return;
        }
        // 物联网号码不发短信
        if (phoneNo.substring(0, 2).equals("20")) {
            log.debug("物联网号码，不下发短信");
            return;
        }
        UserInfoEntity userInfo = user.getUserInfo(phoneNo);
        String notBrand = control.getPubCodeValue(2103L, "BRAND_ID", null);
        if (-1 != notBrand.indexOf(userInfo.getBrandId())) {// 配置的品牌不发短信
            log.debug("该品牌不发送短信");
            return;
        }

        if (loginNo.equals("newweb")) {
            log.debug("newweb 不发送短信");
            return;
        }

        MBean inMessage = new MBean();
        inMessage.addBody("PHONE_NO", inParam.get("PHONE_NO"));
        inMessage.addBody("LOGIN_NO", loginNo);
        inMessage.addBody("OP_CODE", inParam.get("OP_CODE"));
        inMessage.addBody("CHECK_FLAG", true);
        // 短信模版参数
        Map<String, Object> mapTmp = new HashMap<String, Object>();

        String sPayPath = inParam.get("PAY_PATH").toString();
        // Every branch sets an empty template id; only the first leaves the data map empty, while
        // the others fill in the brand id and SUM_BACKFEE passed through
        // ValueUtils.transFenToYuan. The second branch needs a login of at least five characters
        // when PAY_PATH is "19".
        if (sPayPath.equals("28") && loginNo.equals("ssssss")) {
            inMessage.addBody("TEMPLATE_ID", "");
            inMessage.addBody("DATA", mapTmp);
        } else if (sPayPath.equals("19") && loginNo.substring(0, 5).equals("~~~~~")) {
            mapTmp.put("sm_name", userInfo.getBrandId());
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inParam.get("SUM_BACKFEE")));
            inMessage.addBody("TEMPLATE_ID", "");
            inMessage.addBody("DATA", mapTmp);
        } else {
            mapTmp.put("sm_name", userInfo.getBrandId());
            mapTmp.put("pay_money", ValueUtils.transFenToYuan(inParam.get("SUM_BACKFEE")));
            inMessage.addBody("TEMPLATE_ID", "");
            inMessage.addBody("DATA", mapTmp);
        }

        // A setting of "0" or "1" is copied into SEND_FLAG and "2" stops here; any other value
        // adds no SEND_FLAG and still reaches the log line.
        String flag = control.getPubCodeValue(2011L, "DXFS", null);
        if (flag.equals("0")) {
            inMessage.addBody("SEND_FLAG", 0);
        } else if (flag.equals("1")) {
            inMessage.addBody("SEND_FLAG", 1);
        } else if (flag.equals("2")) {// 2-不发送
            return;
        }
        log.info("发送短信内容：" + inMessage.toString());
    }
}
