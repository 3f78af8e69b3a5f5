/*
 * Carries one row of an Excel query result as a single string under the JSON key VALUE, so it can
 * be moved by fastjson and by Java serialization.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 查询EXCEL 表内容entity
 * <p>
 * Title: ExcelListEntity.java
 * </p>
 */
public class ExcelListEntity implements Serializable {

	private static final long serialVersionUID = -6573494987087312753L;

	@ParamDesc(path = "VALUE", cons = ConsType.CT001, type = "string", len = "100", desc = "表格一行数据", memo = "略")
	@JSONField(name = "VALUE")
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Wraps the row text in brackets; for example, "a,b" becomes [value:a,b].
	 */
	@Override
	public String toString() {

		return "[value:" + value + "]";
	}

}
