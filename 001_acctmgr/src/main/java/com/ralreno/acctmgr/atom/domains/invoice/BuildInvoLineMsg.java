/*
 * One receipt line: its display text and its line number, both kept as Strings under LINE_MSG and
 * LINE_NUM.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class BuildInvoLineMsg implements Serializable{
	@ParamDesc(path="LINE_MSG",cons = ConsType.CT001,len="100",desc="行展示信息",memo="略",type="String")
	@JSONField(name = "LINE_MSG")
	private String lineMsg;
	/**
	 * Because lineNum is text, ordering by it is lexical: "10" sorts before "9" unless the caller
	 * parses it to a number first.
	 */
	@ParamDesc(path="LINE_NUM",cons = ConsType.CT001,len="3",desc="行数",memo="略",type="String")
	@JSONField(name = "LINE_NUM")
	private String lineNum;
	public String getLineMsg() {
		return lineMsg;
	}
	public void setLineMsg(String lineMsg) {
		this.lineMsg = lineMsg;
	}
	public String getLineNum() {
		return lineNum;
	}
	public void setLineNum(String lineNum) {
		this.lineNum = lineNum;
	}
	@Override
	public String toString() {
		return "BuildInvoLineMsg [lineMsg=" + lineMsg + ", lineNum=" + lineNum
				+ "]";
	}
}
