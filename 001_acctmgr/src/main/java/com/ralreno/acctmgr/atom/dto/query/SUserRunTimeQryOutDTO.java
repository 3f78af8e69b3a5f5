/*
 * Output DTO that returns two 8-character date strings, a pre-removal date and a removal date.
 * encode starts from the superclass bean and adds both at the root under their annotated paths.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SUserRunTimeQryOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 1L;
    // 预拆时间
    @ParamDesc(path = "OUT_DATE", cons = ConsType.CT001, type = "string", len = "8", desc = "预拆时间", memo = "略")
    private String outDate;
    // 局拆日期
    @ParamDesc(path = "STOP_TIME", cons = ConsType.CT001, type = "string", len = "8", desc = "局拆日期", memo = "略")
    private String stopTime;

    @Override
    public MBean encode() {
        // Starting from super.encode() keeps whatever the superclass writes. The two dates are
        // then added on top of it.
        MBean pack = super.encode();
        pack.setRoot(getPathByProperName("outDate"), outDate); // 预拆时间
        pack.setRoot(getPathByProperName("stopTime"), stopTime); // 局拆日期
        return pack;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

}
