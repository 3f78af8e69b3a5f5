/*
 * Output DTO that reports a main card's state, an unnamed flag, an arrears amount, the main card's
 * status name and a list of sub-card entries. Unlike the sibling DTOs, encode builds a fresh MBean
 * and writes every field through setBody instead of setRoot. Nothing from super.encode() is
 * carried over. Each key is the path from the field's ParamDesc annotation.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.query.SubCardEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class ShareAccountQryOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 1L;

    @ParamDesc(path = "STATE_FLAG", cons = ConsType.QUES, desc = "主卡运行状态", len = "10", type = "string", memo = "")
    private String stateFlag;
    @ParamDesc(path = "FLAG1", cons = ConsType.QUES, desc = "", len = "10", type = "string", memo = "")
    private String flag1;
    /**
     * Going by the memo, the amount is in fen (hundredths of a yuan), so 1250 stands for 12.50.
     */
    @ParamDesc(path = "BILL_FEE", cons = ConsType.QUES, desc = "欠费", len = "10", type = "long", memo = "单位：分")
    private long billFee;    
    @ParamDesc(path = "MAIN_NAME", cons = ConsType.QUES, desc = "主卡状态", len = "100", type = "String", memo = "")
    private String mainName;
	/**
	 * This field is marked STAR while every other field here is QUES, and its type is compx: a
	 * list of SubCardEntity objects.
	 */
	@ParamDesc(path="RESULT_LIST",cons=ConsType.STAR,type="compx",len="1",desc="副卡信息列表",memo="")
    private List<SubCardEntity> resultList;   

    @Override
    public MBean encode() {
       
        // A fresh bean is used, so fields the superclass would encode are not in the output.
        MBean mbean = new MBean();  
        mbean.setBody(getPathByProperName("stateFlag"), this.stateFlag);     
        mbean.setBody(getPathByProperName("flag1"), flag1);  
        // billFee is a primitive long, so an unset amount is written as 0 rather than being left
        // out.
        mbean.setBody(getPathByProperName("billFee"), billFee);   
        mbean.setBody(getPathByProperName("mainName"), mainName);     
        mbean.setBody(getPathByProperName("resultList"), resultList); 
        
        return mbean;
    }


	public String getStateFlag() {
		return stateFlag;
	}


	public void setStateFlag(String stateFlag) {
		this.stateFlag = stateFlag;
	}


	public String getFlag1() {
		return flag1;
	}


	public void setFlag1(String flag1) {
		this.flag1 = flag1;
	}


	public String getMainName() {
		return mainName;
	}


	public void setMainName(String mainName) {
		this.mainName = mainName;
	}


	public long getBillFee() {
		return billFee;
	}


	public void setBillFee(long billFee) {
		this.billFee = billFee;
	}


	public List<SubCardEntity> getResultList() {
		return resultList;
	}


	public void setResultList(List<SubCardEntity> resultList) {
		this.resultList = resultList;
	}  
	

}
