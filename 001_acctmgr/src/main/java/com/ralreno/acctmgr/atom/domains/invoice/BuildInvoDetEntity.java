/*
 * Holds the ordered list of text lines that make up a printed receipt's body, serialized under the
 * key LINE_MSG_LIST.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 打印票据内容实体类
 */
public class BuildInvoDetEntity implements Serializable
{
	/**
	 * Starts as an empty ArrayList, so a new instance's getter never returns null. setLineMsgList
	 * replaces the reference, and passing null makes the getter return null.
	 */
	@ParamDesc(path="LINE_MSG_LIST",cons = ConsType.CT001,len="100",desc="行展示信息",memo="略",type="compx")
	@JSONField(name = "LINE_MSG_LIST")
	private List<BuildInvoLineMsg>  lineMsgList=new ArrayList<BuildInvoLineMsg>();

	public BuildInvoDetEntity() {
	}
	
	public List<BuildInvoLineMsg> getLineMsgList() {
		return lineMsgList;
	}
	
	public void setLineMsgList(List<BuildInvoLineMsg> lineMsgList) {
		this.lineMsgList = lineMsgList;
	}

	@Override
	public String toString() {
		return "BuildInvoDetEntity [lineMsgList=" + lineMsgList + "]";
	}
}
