/*
 * Wraps a list of RefundLoginEntity records for a page-initialization response and adds it at the
 * root of the base-encoded MBean, under the path resolved for refundInfo.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.record.RefundLoginEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退费备注信息页面初始化查询
 */
public class S8124RefundInitOutDTO extends CommonOutDTO {

	
	/**
	 * 退费备注信息列表
	 * 类型：List<RefundLoginEntity>
	 * 长度：1
     */
    @JSONField(name="REFUNDINFO")
	@ParamDesc(path="REFUNDINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "退费备注信息列表", memo="略")
	private List<RefundLoginEntity> refundInfo = new ArrayList<RefundLoginEntity>();
	
	
	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.common.dto.CommonOutDTO#encode()
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		
		// refundInfo starts as an empty ArrayList, so a response built without setRefundInfo
		// carries an empty list. A null passed to the setter is encoded as null.
		result.setRoot(getPathByProperName("refundInfo"), this.refundInfo);
		
		return result;
		
	}

	public List<RefundLoginEntity> getRefundInfo() {
		return refundInfo;
	}

	public void setRefundInfo(List<RefundLoginEntity> refundInfo) {
		this.refundInfo = refundInfo;
	}
	
	

}
