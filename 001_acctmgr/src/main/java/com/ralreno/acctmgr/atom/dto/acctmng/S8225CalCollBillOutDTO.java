/*
 * Result of the collection bill calculation: a detail list, a per-status group list and four
 * totals. encode builds a new MBean instead of starting from super.encode(), so only these six
 * values appear in its output. Totals are copied exactly as set. Nothing here derives them from
 * the lists, so whoever fills this object must keep the counts and fee sums consistent with the
 * rows.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.atom.domains.collection.CollBillDetailEntity;
import com.ralreno.acctmgr.atom.domains.collection.CollBillStatusGroupEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8225CalCollBillOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = -1962465930402933600L;

    /**
     * 计算托收明细清单结果 List
     */
    @ParamDesc(path = "DETAIL_LIST", cons = ConsType.CT001, type = "compx", len = "", desc = "托收单明细", memo = "略")
    private List<CollBillDetailEntity> detailList = new ArrayList<CollBillDetailEntity>();

    /**
     * 计算分状态统计结果 List
     */
    @ParamDesc(path = "GROUP_LIST", cons = ConsType.CT001, type = "compx", len = "", desc = "托收单分状态统计", memo = "略")
    private List<CollBillStatusGroupEntity> groupList = new ArrayList<CollBillStatusGroupEntity>();

    /** 托收用户总数 */
    @ParamDesc(path = "SUM_PAY_NUM", cons = ConsType.CT001, type = "int", len = "", desc = "托收用户总数", memo = "略")
    private int sumPayNum = 0;

    /** 明细托收费用总合 */
    @ParamDesc(path = "SUM_DETAIL_PAY_FEE", cons = ConsType.CT001, type = "long", len = "", desc = "托收费用总合", memo = "略")
    private long sumDetailPayFee = 0;

    /** 托收帐户总个数 */
    @ParamDesc(path = "SUM_CON_NUM", cons = ConsType.CT001, type = "int", len = "", desc = "托收帐户总个数", memo = "略")
    private int sumConNum = 0;

    /** 分组汇总托收费用总合 */
    @ParamDesc(path = "SUM_GROUP_PAY_FEE", cons = ConsType.CT001, type = "long", len = "", desc = "托收费用总合", memo = "略")
    private long sumGroupPayFee = 0;

    /**
     * Field initializers leave both lists empty and all totals at 0, so encoding an untouched
     * instance writes empty lists and zeros.
     */
    public S8225CalCollBillOutDTO() {
        super();
    }

    @Override
    public MBean encode() {
        // No call to super.encode(), so the CommonOutDTO fields are not included in this response.
        MBean result = new MBean();
        result.setRoot(getPathByProperName("detailList"), this.detailList);
        result.setRoot(getPathByProperName("groupList"), this.groupList);
        // Two separate fee totals are sent, one for the detail rows and one for the grouped rows;
        // encode does not compare them.
        result.setRoot(getPathByProperName("sumPayNum"), this.sumPayNum);
        result.setRoot(getPathByProperName("sumDetailPayFee"), this.sumDetailPayFee);
        result.setRoot(getPathByProperName("sumConNum"), this.sumConNum);
        result.setRoot(getPathByProperName("sumGroupPayFee"), this.sumGroupPayFee);
        return result;
    }

    /**
     * Returns the list itself, so callers may add rows directly instead of building a new list and
     * calling the setter.
     */
    public List<CollBillDetailEntity> getDetailList() {
        return detailList;
    }

    /**
     * Replaces the list reference; a null argument means encode passes null to setRoot for
     * DETAIL_LIST.
     */
    public void setDetailList(List<CollBillDetailEntity> detailList) {
        this.detailList = detailList;
    }

    public List<CollBillStatusGroupEntity> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CollBillStatusGroupEntity> groupList) {
        this.groupList = groupList;
    }

    public int getSumPayNum() {
        return sumPayNum;
    }

    public void setSumPayNum(int sumPayNum) {
        this.sumPayNum = sumPayNum;
    }

    public long getSumDetailPayFee() {
        return sumDetailPayFee;
    }

    public void setSumDetailPayFee(long sumDetailPayFee) {
        this.sumDetailPayFee = sumDetailPayFee;
    }

    public int getSumConNum() {
        return sumConNum;
    }

    public void setSumConNum(int sumConNum) {
        this.sumConNum = sumConNum;
    }

    public long getSumGroupPayFee() {
        return sumGroupPayFee;
    }

    public void setSumGroupPayFee(long sumGroupPayFee) {
        this.sumGroupPayFee = sumGroupPayFee;
    }
}
