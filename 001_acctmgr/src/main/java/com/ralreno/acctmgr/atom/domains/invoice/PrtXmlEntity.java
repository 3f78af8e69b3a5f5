/*
 * Wraps a single print-document string so it can travel as the PRT_XML value in JSON.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One invoice print document as XML text.
 */
public class PrtXmlEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The whole XML document is one string; fastjson escapes its quotes and special characters
     * when writing it as a JSON value.
     */
    @JSONField(name = "PRT_XML")
    @ParamDesc(path = "PRT_XML", cons = ConsType.QUES, type = "String", len = "20", desc = "打印XML串", memo = "略")
    private String prtXml;

    public String getPrtXml() {
        return prtXml;
    }

    public void setPrtXml(String prtXml) {
        this.prtXml = prtXml;
    }
}
