/*
 * Wraps a list of RedFeeEntity records for an initialization response and places it at the root of
 * the base-encoded MBean, under the path resolved for redFeeInfo.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.query.RedFeeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包赠送信息初始化查询
 */
public class S8155InitOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = -3196395371925720025L;
	
	/**
	 * 红包赠送列表
	 * 类型：List<RedFeeEntity>
	 * 长度：1
     */
    @JSONField(name="REDFEEINFO")
	@ParamDesc(path="REDFEEINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "红包赠送列表", memo="略")
	private List<RedFeeEntity> redFeeInfo = new ArrayList<RedFeeEntity>();
	
	
	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.common.dto.CommonOutDTO#encode()
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		// redFeeInfo starts as an empty ArrayList, so a response built without setRedFeeInfo
		// carries an empty list. A null passed to the setter is encoded as null.
		result.setRoot(getPathByProperName("redFeeInfo"), this.redFeeInfo);
		return result;
		
	}

	public List<RedFeeEntity> getRedFeeInfo() {
		return redFeeInfo;
	}

	public void setRedFeeInfo(List<RedFeeEntity> redFeeInfo) {
		this.redFeeInfo = redFeeInfo;
	}
}
