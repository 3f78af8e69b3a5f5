/*
 * Response for a group account transfer view. Besides a list of GroupChargeEntity records and its
 * count, it carries one group account number, that account's prepaid amount, its name and an
 * already-paid sum. encode() writes all six values at the root after the base encoding. The
 * numeric fields default to 0 and the name and list to null, and these defaults are what gets sent
 * for anything the caller leaves unset.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.GroupChargeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8296InitRecdOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 560807093284068754L;

	// 集团账户划拨明细列表
		@JSONField(name = "LIST_GRPCON")
		@ParamDesc(path = "LIST_GRPCON", cons = ConsType.STAR, type = "compx", len = "1", desc = "集团账户划拨列表", memo = "略")
		protected List<GroupChargeEntity> listGrpCon;

		// 集团账户划拨数
		@JSONField(name = "GRPCON_SIZE")
		@ParamDesc(path = "GRPCON_SIZE", cons = ConsType.CT001, type = "int", len = "14", desc = "集团账户划拨数", memo = "略")
		protected int grpConSize = 0;

		// 集团账户
		@JSONField(name = "GRP_CON")
		@ParamDesc(path = "GRP_CON", cons = ConsType.CT001, type = "int", len = "14", desc = "集团账户", memo = "略")
		protected long grpCon = 0;

		// 集团账户预存
		@JSONField(name = "GRP_PREPAY")
		@ParamDesc(path = "GRP_PREPAY", cons = ConsType.CT001, type = "int", len = "14", desc = "集团账户预存", memo = "略")
		protected long grpPrepay = 0;

		// 集团账户名称
		@JSONField(name = "GROUP_PRODUCT_NAME")
		@ParamDesc(path = "GROUP_PRODUCT_NAME", cons = ConsType.CT001, type = "string", len = "120", desc = "集团账户名称", memo = "略")
		protected String groupProductName;

		//批间写入已交费金额
		@ParamDesc(path = "PAYED_SUM", cons = ConsType.CT001, type = "int", len = "14", desc = "集团账户预存", memo = "略")
		protected long payedSum = 0;

		@Override
		public MBean encode() {
			// Entries are written in this order: list, count, account, name, prepay, paid sum.
			// Each path is found from the field name given as a string, so these literals must
			// follow any rename of the fields.
			MBean result = super.encode();
			result.setRoot(getPathByProperName("listGrpCon"), listGrpCon);
			result.setRoot(getPathByProperName("grpConSize"), grpConSize);
			result.setRoot(getPathByProperName("grpCon"), grpCon);
			result.setRoot(getPathByProperName("groupProductName"), groupProductName);
			result.setRoot(getPathByProperName("grpPrepay"), grpPrepay);
			// payedSum has the @ParamDesc path PAYED_SUM but, unlike the other fields, no
			// @JSONField name.
			result.setRoot(getPathByProperName("payedSum"), payedSum);

			return result;
		}

		/**
		 * Returns the stored list itself rather than a copy, so changes made through it appear in
		 * the next encode().
		 */
		public List<GroupChargeEntity> getListGrpCon() {
			return listGrpCon;
		}

		public void setListGrpCon(List<GroupChargeEntity> listGrpCon) {
			this.listGrpCon = listGrpCon;
		}

		public int getGrpConSize() {
			return grpConSize;
		}

		public void setGrpConSize(int grpConSize) {
			this.grpConSize = grpConSize;
		}

		public long getGrpCon() {
			return grpCon;
		}

		public void setGrpCon(long grpCon) {
			this.grpCon = grpCon;
		}

		public long getGrpPrepay() {
			return grpPrepay;
		}

		public void setGrpPrepay(long grpPrepay) {
			this.grpPrepay = grpPrepay;
		}

		public String getGroupProductName() {
			return groupProductName;
		}

		public void setGroupProductName(String groupProductName) {
			this.groupProductName = groupProductName;
		}

		public long getPayedSum() {
			return payedSum;
		}

		public void setPayedSum(long payedSum) {
			this.payedSum = payedSum;
		}

}
