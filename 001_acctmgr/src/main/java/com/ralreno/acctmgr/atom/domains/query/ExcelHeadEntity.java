/*
 * Describes one Excel header cell for fastjson and Java serialization: the text to show and how
 * many columns it spans. Each field is bound to a fixed upper-case JSON key.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * Excel表头信息Entity
 * <p>Title: ExcelHeadEntity.java</p>
 */
public class ExcelHeadEntity implements Serializable {

	private static final long serialVersionUID = -5929913907691824453L;

	@ParamDesc(path = "VALUE", cons = ConsType.CT001, type = "string", len = "100", desc = "表头字段值", memo = "略")
	@JSONField(name = "VALUE")
	private String value;

	/**
	 * The column span is kept as text of up to 5 characters, such as "2" for a header covering two
	 * columns, so it has to be parsed before it can be used as a count.
	 */
	@ParamDesc(path = "COLS", cons = ConsType.CT001, type = "string", len = "5", desc = "表头字段占用列数", memo = "略")
	@JSONField(name = "COLS")
	private String cols;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCols() {
		return cols;
	}

	public void setCols(String cols) {
		this.cols = cols;
	}

	/**
	 * Prints both fields in brackets; for example, value "Name" with cols "2" gives
	 * [value:Name,cols:2], and an unset field prints as null.
	 */
	@Override
	public String toString() {

		return "[value:" + value + ",cols:" + cols + "]";
	}

}
