/*
 * Output DTO that returns a code and message pair; encode writes both onto the parent's MBean. The
 * class has setters for the two fields but no getters.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 查询用户短信提醒权限出参
 */
public class SQryShortRemindAuthOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = -6865694133929271599L;
	
    /**
     * The memo says a RET_CODE of 000002 means the user may not get SMS reminders; nothing in this
     * class sets or checks that value.
     */
    @ParamDesc(path = "RET_CODE", cons = ConsType.QUES, type = "string", len = "10", desc = "返回错误代码", memo = "返回000002表示用户没有权限接收短信提醒")
    @JSONField(name = "RET_CODE")
	private String retCode;
	
    @ParamDesc(path = "RET_MSG", cons = ConsType.QUES, type = "string", len = "10", desc = "返回错误信息", memo = "返回000002表示用户没有权限接收短信提醒")
    @JSONField(name = "RET_MSG")
	private String retMsg;

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    @Override
    public MBean encode() {
        MBean encode = super.encode();
        
        // Each field is written at the path found by its field name, and a field that was never
        // set is passed to setRoot as null.
        encode.setRoot(getPathByProperName("retCode"), this.retCode);
        
        encode.setRoot(getPathByProperName("retMsg"), this.retMsg);

        return encode;
    }

}
