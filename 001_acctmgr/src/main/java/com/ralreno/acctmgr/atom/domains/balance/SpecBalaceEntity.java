/*
 * Extends BalanceEntity with its own specialFlag field and overrides the parent's getter and
 * setter, so reads and writes use this field, which starts as "0".
 */
package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

/**
 * <pre>
 * Description: 专存款扩展返回
 * </pre>
 */
public class SpecBalaceEntity extends BalanceEntity{

	@JSONField(name="SPECIAL_FLAG")
	@ParamDesc(path="SPECIAL_FLAG", cons=ConsType.CT001,type="String",len="1",desc="专款标识",memo="0：专款  1：普通账本")
	private String specialFlag = "0";//默认专款

	@Override
	public String getSpecialFlag() {
		return specialFlag;
	}

	@Override
	public void setSpecialFlag(String specialFlag) {
		this.specialFlag = specialFlag;
	}	
	
	
}
