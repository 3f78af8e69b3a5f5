/*
 * Builds the reply of the group-to-group payment confirmation. A service fills the fields through
 * the setters, then calls encode(). encode() writes every field at the root of the outgoing MBean,
 * on top of whatever CommonOutDTO.encode() has already placed there. There are no getters, so
 * encode() is the only way these values leave the object. Each setRoot call names its field by a
 * string literal that must stay in step with the field's name.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 总对总缴费确认出参
 */
public class SGrpUnifyPayCfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "ID_TYPE")
	@ParamDesc(path = "ID_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "标识类型", memo = "略")
	private String idType;

	@JSONField(name = "ID_VALUE")
	@ParamDesc(path = "ID_VALUE", cons = ConsType.CT001, type = "String", len = "40", desc = "标识值", memo = "略")
	private String idValue;

	@JSONField(name = "TRANSACTION_ID")
	@ParamDesc(path = "TRANSACTION_ID", cons = ConsType.CT001, type = "String", len = "32", desc = "交易流水", memo = "略")
	private String transactionId;

	@JSONField(name = "ACTION_DATE")
	@ParamDesc(path = "ACTION_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "交易日期", memo = "略")
	private String actionDate;

	/**
	 * Its ParamDesc memo gives 1 for post-paid and 0 for prepaid.
	 */
	@JSONField(name = "USER_CAT")
	@ParamDesc(path = "USER_CAT", cons = ConsType.CT001, type = "String", len = "1", desc = "用户付费类型", memo = "1:后付费 0:预付费")
	private String userCat;

	/**
	 * Its ParamDesc memo gives 0000 as the success code; RSP_INFO carries the matching text.
	 */
	@JSONField(name = "RSP_CODE")
	@ParamDesc(path = "RSP_CODE", cons = ConsType.CT001, type = "String", len = "4", desc = "应答编码", memo = "0000:成功")
	private String rspCode;

	@JSONField(name = "RSP_INFO")
	@ParamDesc(path = "RSP_INFO", cons = ConsType.CT001, type = "String", len = "100", desc = "应答描述", memo = "略")
	private String rspInfo;

	@Override
	public MBean encode() {
		// The base MBean comes first, so the common output fields are built before these seven are
		// added. Fields never set are passed to setRoot as null.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("idType"), idType);
		result.setRoot(getPathByProperName("idValue"), idValue);
		result.setRoot(getPathByProperName("transactionId"), transactionId);
		result.setRoot(getPathByProperName("actionDate"), actionDate);
		result.setRoot(getPathByProperName("userCat"), userCat);
		result.setRoot(getPathByProperName("rspCode"), rspCode);
		result.setRoot(getPathByProperName("rspInfo"), rspInfo);
		return result;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setIdValue(String idValue) {
		this.idValue = idValue;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}

	public void setUserCat(String userCat) {
		this.userCat = userCat;
	}

	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
	}

	public void setRspInfo(String rspInfo) {
		this.rspInfo = rspInfo;
	}
}
