/*
 * Output DTO returning a list of RemindOpenEntity rules, which encode adds to the parent's MBean.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.query.RemindOpenEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SRemindOpenInitOutDTO extends CommonOutDTO{
	private static final long serialVersionUID = 3457873395909507443L;
	@ParamDesc(path = "RULE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "支付类型列表", memo = "略")
    @JSONField(name = "RULE_LIST")
    private List<RemindOpenEntity> ruleList = new ArrayList<RemindOpenEntity>();

    @Override
    public MBean encode() {
        MBean encode = super.encode();
        
        // The name "ruleList" given here must match the field name for the path lookup to resolve.
        encode.setRoot(getPathByProperName("ruleList"), this.ruleList);

        return encode;
    }

    public List<RemindOpenEntity> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RemindOpenEntity> ruleList) {
        this.ruleList = ruleList;
    }

}
