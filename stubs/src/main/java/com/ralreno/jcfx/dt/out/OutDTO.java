/* Stand-in for the maker's framework: base of every service output; encode writes the reply MBean. */
package com.ralreno.jcfx.dt.out;

import com.alibaba.fastjson.JSON;
import com.ralreno.jcfx.dt.DtPath;
import com.ralreno.jcfx.dt.MBean;

import java.io.Serializable;

public abstract class OutDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String returnCode;
    private String returnMsg;

    public abstract MBean encode();

    public String getPathByProperName(String property) {
        return DtPath.of(getClass(), property);
    }

    /** A code set here is the reply's RETURN_CODE (with RETURN_MSG) instead of "0". */
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String toJson() {
        return JSON.toJSONString(encode().getRootData());
    }

    public String toXML() {
        return encode().toString();
    }
}
