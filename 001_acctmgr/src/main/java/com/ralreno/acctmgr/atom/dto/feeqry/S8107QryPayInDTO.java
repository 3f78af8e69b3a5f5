/*
 * Carries the input of a query for total prepaid and recharge amounts on one account. decode fills
 * the fields from the request bean after the common fields, and the getters and setters hand them
 * to the service that runs the query. The account number and the begin and end times are required
 * numbers. The display and lookup flags are optional and fall back to defaults when blank.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * @discription 查询预存、充值等总额   
 *  
 */
public class S8107QryPayInDTO extends CommonInDTO{

	private static final long serialVersionUID = 3064819685111992328L;

    @ParamDesc(path="BUSI_INFO.CONTRACT_NO",cons=ConsType.CT001,type="long",len="18",desc="账户号码",memo="略")
    private long contractNo = 0;
    @ParamDesc(path="BUSI_INFO.BEGIN_TIME",cons=ConsType.CT001,type="long",len="14",desc="开始时间",memo="略")
    private long beginTime = 0;
    @ParamDesc(path="BUSI_INFO.END_TIME",cons=ConsType.CT001,type="long",len="14",desc="结束时间",memo="略")
    private long endTime = 0;    
    @ParamDesc(path="BUSI_INFO.USER_FLAG",cons=ConsType.QUES,type="int",len="1",desc="在离网标示",memo="略")
    private int userFlag =0;

    @ParamDesc(path="BUSI_INFO.TATOL_SHOW",cons=ConsType.QUES,type="int",len="1",desc="是否显示总预存标识",memo="1：显示（默认）；2：不显示")
    private int tatolShow =0;
    
    @ParamDesc(path="BUSI_INFO.PHONE_CONTRACT",cons=ConsType.QUES,type="int",len="1",desc="使用服务号码查询or账户查询",memo="1：服务号码；2：账户")
    private int phoneContract =0;
	    
	@Override
	public void decode(MBean mb) {
		super.decode(mb);
		// The account number and the two 14-digit times are parsed without a blank check, so
		// non-numeric text makes Long.valueOf throw NumberFormatException and decode stops there.
		contractNo = Long.valueOf( mb.getStr(getPathByProperName("contractNo") ) );
		beginTime = Long.valueOf(mb.getStr(getPathByProperName("beginTime") ) );
		endTime = Long.valueOf(mb.getStr(getPathByProperName("endTime") ) );
		// A blank total-display flag becomes 1, the display default given in the field memo; any
		// other text is parsed, so "2" gives 2.
		if(StringUtils.isNotEmptyOrNull(mb.getStr(getPathByProperName("tatolShow") ))){
			tatolShow = Integer.valueOf(mb.getStr(getPathByProperName("tatolShow") ));
		}
		else{
			tatolShow = 1;
		}
		// The lookup mode follows the same rule: blank means 1, which is lookup by phone number.
		if(StringUtils.isNotEmptyOrNull(mb.getStr(getPathByProperName("phoneContract") ))){
			phoneContract = Integer.valueOf(mb.getStr(getPathByProperName("phoneContract") ));
		}
		else{
			phoneContract = 1;
		}
		// Unlike the two flags above, a blank online-status flag leaves userFlag at its current
		// value, which is 0 on a fresh object.
		if(StringUtils.isNotEmptyOrNull(mb.getStr(getPathByProperName("userFlag")))){
			userFlag = Integer.parseInt(mb.getStr(getPathByProperName("userFlag") ));
		}
    }

	public int getPhoneContract() {
		return phoneContract;
	}

	public void setPhoneContract(int phoneContract) {
		this.phoneContract = phoneContract;
	}

	public int getTatolShow() {
		return tatolShow;
	}

	public void setTatolShow(int tatolShow) {
		this.tatolShow = tatolShow;
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public int getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}

}
