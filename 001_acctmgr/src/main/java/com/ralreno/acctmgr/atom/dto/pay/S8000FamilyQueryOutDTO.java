/*
 * Family-member query response that is either filled through setters or built from a JSON string
 * by the second constructor. Encode then writes the count and member list into a new bean's body.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.user.FamilyEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 8000-族群成员查询出参
 */
public class S8000FamilyQueryOutDTO extends CommonOutDTO{
    private static final long serialVersionUID = 1602506002335626468L;
    
	@ParamDesc(path = "CNT", cons = ConsType.CT001, type = "long", len = "10", desc = "家庭用户链表个数", memo = "略")
    protected int iCnt;
	@ParamDesc(path = "USERINFO_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "家庭成员信息", memo = "略")
    private List<FamilyEntity> userInfoList = new ArrayList<FamilyEntity>();
    
    public S8000FamilyQueryOutDTO() {}

	/**
	 * Reads the count and member list from OUT_DATA in the bean body. Each member map is
	 * serialised to JSON and parsed into a FamilyEntity, keeping input order.
	 */
	public S8000FamilyQueryOutDTO(String sJson){
		MBean mBean = new MBean(sJson);
		iCnt = mBean.getBodyInt("OUT_DATA.CNT");
		List<Map<String, Object>> userInfo = (List<Map<String, Object>>)mBean.getBodyList("OUT_DATA.USERINFO_LIST");
		for(Map<String, Object> mapTmp : userInfo){
			String jsonStr = JSON.toJSONString(mapTmp);
			FamilyEntity FE = JSON.parseObject(jsonStr, FamilyEntity.class);
			userInfoList.add(FE);
		}
	}

	@Override
	public MBean encode() {
		// A fresh bean is used instead of super.encode(), so the common output fields are not
		// included. The keys are literals rather than annotation paths.
		MBean result = new MBean();
		result.setBody("CNT", iCnt);
		result.setBody("USERINFO_LIST", userInfoList);
		return result;
	}

	public int getiCnt() {
		return iCnt;
	}

	public void setiCnt(int iCnt) {
		this.iCnt = iCnt;
	}

	public List<FamilyEntity> getUserInfoList() {
		return userInfoList;
	}

	public void setUserInfoList(List<FamilyEntity> userInfoList) {
		this.userInfoList = userInfoList;
	}
}
