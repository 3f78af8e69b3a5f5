/*
 * Output of the 8011 confirm request: encode adds the total fee, user count and batch serial to
 * the MBean body.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * <p>Title: S8011CfmOutDTO</p>
 */



public class S8011CfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = -8811379608001093995L;

	/** 总费用 */
	protected long lTotalFee;

	/** 总用户数 */
	protected long iCount;

	/** 批量入帐流水 */
	protected long lBatchSn;

	@Override
	public MBean encode() {
		MBean mbean = super.encode();
		// These fields carry no @ParamDesc, so the body keys are written as literals here; the
		// count goes out under TOTAL_NO, a name not derived from its field.
		mbean.setBody("TOTAL_FEE", this.lTotalFee);
		mbean.setBody("TOTAL_NO", this.iCount);
		mbean.setBody("BATCH_SN", this.lBatchSn);
		return mbean;
	}

	public long getlTotalFee() {
		return lTotalFee;
	}

	public void setlTotalFee(long lTotalFee) {
		this.lTotalFee = lTotalFee;
	}

	public long getiCount() {
		return iCount;
	}

	public void setiCount(long iCount) {
		this.iCount = iCount;
	}

	public long getlBatchSn() {
		return lBatchSn;
	}

	public void setlBatchSn(long lBatchSn) {
		this.lBatchSn = lBatchSn;
	}

}
