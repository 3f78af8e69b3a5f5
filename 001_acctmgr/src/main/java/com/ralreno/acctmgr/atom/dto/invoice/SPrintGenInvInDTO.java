/*
 * Carries a request to print a general invoice for a group: unit code, item name, manager, amount,
 * invoice code and number, return date, operation type and a list of user fee conditions. decode
 * lets the parent class read its part first. It then copies each scalar only when the bean holds a
 * non-empty string at its BUSI_INFO path, so missing keys keep Java defaults. The user list is
 * built from the request's USER_FEE maps and keeps only the first entry for each phone number.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SPrintGenInvInDTO extends CommonInDTO {


	private static final long serialVersionUID = 8794788273301246776L;

	@ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "集团编码", memo = "略")
    private String UnitId;

	@ParamDesc(path = "BUSI_INFO.ITEM_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "开票项目", memo = "略")
    private String itemName;

	@ParamDesc(path = "BUSI_INFO.USER_FEE", cons = ConsType.PLUS, type = "compx", len = "1", desc = "用户列表", memo = "略")
    private List<InvCondEntity> userFeeList=new ArrayList<InvCondEntity>();
	
	@ParamDesc(path = "BUSI_INFO.MANAGER_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "经理名字", memo = "略")
	private String managerName;
	
	@ParamDesc(path = "BUSI_INFO.INVOICE_FEE", cons = ConsType.QUES, type = "long", len = "10", desc = "发票金额", memo = "略")
	private long invFee;

	@ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "发票代码", memo = "略")
	private String invCode;

	@ParamDesc(path = "BUSI_INFO.INV_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "发票号码", memo = "略")
	private String invNo;
	
	@ParamDesc(path = "BUSI_INFO.RETURN_DATE", cons = ConsType.CT001, type = "String", len = "20", desc = "金额返回日期", memo = "略")
	private String returnDate;
	
	/**
	 * Defaults to 0 when OPR_TYPE is absent, which per the memo is the pre-print type, not the
	 * normal one.
	 */
	@ParamDesc(path = "BUSI_INFO.OPR_TYPE", cons = ConsType.QUES, type = "int", len = "2", desc = "操作类型", memo = "0：预打，1：正常")
	private int oprType;
	
	public int getOprType() {
		return oprType;
	}


	public void setOprType(int oprType) {
		this.oprType = oprType;
	}


	public String getReturnDate() {
		return returnDate;
	}


	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
	}


	public String getInvNo() {
		return invNo;
	}


	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}


	public String getInvCode() {
		return invCode;
	}


	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}


	public long getInvFee() {
		return invFee;
	}


	public void setInvFee(long invFee) {
		this.invFee = invFee;
	}


	public String getManagerName() {
		return managerName;
	}


	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}


	public List<InvCondEntity> getUserFeeList() {
		return userFeeList;
	}


	public void setUserFeeList(List<InvCondEntity> userFeeList) {
		this.userFeeList = userFeeList;
	}


	public String getUnitId() {
		return UnitId;
	}


	public void setUnitId(String unitId) {
		UnitId = unitId;
	}


	public String getItemName() {
		return itemName;
	}


	public void setItemName(String itemName) {
		this.itemName = itemName;
	}


	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		System.out.println("arg0="+ bean.toString());
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("UnitId")))) {
			this.UnitId = bean.getStr(this.getPathByProperName("UnitId"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("managerName")))) {
			this.managerName = bean.getStr(this.getPathByProperName("managerName"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("itemName")))) {
			this.itemName = bean.getStr(this.getPathByProperName("itemName"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("invFee")))) {
			// An absent or empty INVOICE_FEE leaves invFee at 0 rather than being converted.
			this.invFee = ValueUtils.longValue(bean.getStr(this.getPathByProperName("invFee")));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("invCode")))) {
			this.invCode = bean.getStr(this.getPathByProperName("invCode"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("invNo")))) {
			this.invNo = bean.getStr(this.getPathByProperName("invNo"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("returnDate")))) {
			this.returnDate = bean.getStr(this.getPathByProperName("returnDate"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("oprType")))) {
			this.oprType = ValueUtils.intValue(bean.getStr(this.getPathByProperName("oprType")));
		}
		if(bean.getList(getPathByProperName("userFeeList"))!=null)
		{
			
			// skip users whose phone number is already in the list
			for(Map<String,Object> monMap:bean.getList(getPathByProperName("userFeeList"),Map.class)){
				// Each map goes through a fastjson string round trip to become an InvCondEntity,
				// so only keys fastjson can match to entity properties are kept.
				String jsonStr= JSON.toJSONString(monMap);
				InvCondEntity invEntiy=(InvCondEntity)JSON.parseObject(jsonStr, InvCondEntity.class);
				// Worked case: incoming phones A, B, A against an empty list give A then B; the
				// third entry finds A already present and is not added, so the first occurrence's
				// other values win.
				boolean flag = false;
				// Compares with the existing entry's phone number via String.equals, so matching
				// is exact and case-sensitive.
				for(InvCondEntity invEnt :userFeeList ) {
					if(invEnt.getPhoneNo().equals(invEntiy.getPhoneNo())) {
						flag = true;
					}
				}
				if(!flag) {
					userFeeList.add(invEntiy);
				}
			}
			
		}
	}

}
