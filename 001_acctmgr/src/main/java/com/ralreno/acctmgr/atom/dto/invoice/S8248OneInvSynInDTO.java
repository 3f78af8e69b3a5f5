/*
 * Input for syncing invoice billing periods of one account. decode() reads from BUSI_INFO: a
 * tax-rate list, a month range, an operation flag, a print flag, new and old print serials, an
 * optional secondary-account list and the main account number. Every scalar field is mandatory.
 * They are checked in a fixed order, and the first empty or missing one raises a BusiException
 * with its own 8248 code, from 100010 to 100016. Fields read before the failure stay set. The
 * tax-rate list is taken as returned, and each secondary-account map becomes an InvCondEntity.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 同账户纸发票账期的信息同步
 */
public class S8248OneInvSynInDTO extends CommonInDTO {
    private static final long serialVersionUID = -885038541670527959L;

    /**
     * 税率集合
     */
    @ParamDesc(path = "BUSI_INFO.TAXRATE_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "税率集合", memo = "略")
    private List<Map<String, Object>> taxRateList;

    /**
     * 开始年月
     */
    @ParamDesc(path = "BUSI_INFO.BEGIN_MON", cons = ConsType.CT001, type = "int", len = "10", desc = "开始年月", memo = "略")
    private int beginMon;

    /**
     * 结束年月
     */
    @ParamDesc(path = "BUSI_INFO.END_MON", cons = ConsType.CT001, type = "int", len = "10", desc = "结束年月", memo = "略")
    private int endMon;

    /**
     * 操作标志
     */
    @ParamDesc(path = "BUSI_INFO.OP_FLAG", cons = ConsType.CT001, type = "int", len = "10", desc = "操作标志", memo = "略")
    private int opFlag;

    /**
     * 新打印流水
     */
    @ParamDesc(path = "BUSI_INFO.PRINT_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "新打印流水", memo = "略")
    private long printSn;

    /**
     * 老打印流水
     */
    @ParamDesc(path = "BUSI_INFO.OLD_PRINT_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "老打印流水", memo = "略")
    private long oldPrintSn;


    /**
     * 打印标志
     */
    @ParamDesc(path = "BUSI_INFO.PRINT_FLAG", cons = ConsType.CT001, type = "int", len = "10", desc = "打印标志", memo = "略")
    private String printFlag;

    /**
     * 二级账户列表
     */
    @ParamDesc(path = "BUSI_INFO.CONTRACT_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "二级账户列表", memo = "略")
    private List<InvCondEntity> conList = new ArrayList<>();


    /**
     * 主账户
     */
    @ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "主账户", memo = "主账号信息")
    private long contractNo;

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Returns the live list that decode appends to, not a copy.
     */
    public List<InvCondEntity> getConList() {
        return conList;
    }

    /**
     * decode appends to whatever list this field holds at that moment and does not create a new
     * one, so a list set here receives the decoded entries.
     */
    public void setConList(List<InvCondEntity> conList) {
        this.conList = conList;
    }

    public List<Map<String, Object>> getTaxRateList() {
        return taxRateList;
    }

    public void setTaxRateList(List<Map<String, Object>> taxRateList) {
        this.taxRateList = taxRateList;
    }


    public int getBeginMon() {
        return beginMon;
    }

    public void setBeginMon(int beginMon) {
        this.beginMon = beginMon;
    }

    public int getEndMon() {
        return endMon;
    }

    public void setEndMon(int endMon) {
        this.endMon = endMon;
    }

    public int getOpFlag() {
        return opFlag;
    }

    public void setOpFlag(int opFlag) {
        this.opFlag = opFlag;
    }


    public long getPrintSn() {
        return printSn;
    }

    public void setPrintSn(long printSn) {
        this.printSn = printSn;
    }


    /**
     * printFlag keeps the raw message text, whereas opFlag and the month fields are converted to
     * int.
     */
    public String getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(String printFlag) {
        this.printFlag = printFlag;
    }


    public long getOldPrintSn() {
        return oldPrintSn;
    }

    public void setOldPrintSn(long oldPrintSn) {
        this.oldPrintSn = oldPrintSn;
    }


    @Override
    public void decode(MBean bean) {
        super.decode(bean);
        // The whole incoming bean is logged at error level before any field is checked, so every
        // request's input reaches the error log even when decoding succeeds.
        log.error("arg0---------->" + bean.toString());

        // No emptiness check is made on the tax-rate list; the field takes whatever getList
        // returns for the path.
        taxRateList = bean.getList(getPathByProperName("taxRateList"));

        // Each mandatory field follows the same pattern: read the string, convert it if present,
        // otherwise throw with its own code. For example, a request carrying beginMon but not
        // endMon sets taxRateList and beginMon, then fails with 100011 before opFlag is read.
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("beginMon")))) {
            beginMon = ValueUtils.intValue(bean.getStr(getPathByProperName("beginMon")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8248", "100010"), "beginMon不可为空!");
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("endMon")))) {
            endMon = ValueUtils.intValue(bean.getStr(getPathByProperName("endMon")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8248", "100011"), "endMon不可为空!");
        }

        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("opFlag")))) {
            opFlag = ValueUtils.intValue(bean.getStr(getPathByProperName("opFlag")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8248", "100012"), "opFlag不可为空!");
        }

        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("printSn")))) {
            // The new and old print serials are both required and both go through
            // ValueUtils.longValue.
            printSn = ValueUtils.longValue(bean.getStr(getPathByProperName("printSn")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8248", "100013"), "printSn不可为空!");
        }

        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("oldPrintSn")))) {
            oldPrintSn = ValueUtils.longValue(bean.getStr(getPathByProperName("oldPrintSn")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8248", "100014"), "oldPrintSn不可为空!");
        }

        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("printFlag")))) {
            // This field is stored as read, with no numeric conversion.
            printFlag = bean.getStr(getPathByProperName("printFlag"));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8248", "100015"), "printFlag不可为空!");
        }

        // Each secondary-account map is serialised to JSON text and parsed back by fastjson into
        // an InvCondEntity. Map keys must match that entity's JSON property names, or the
        // unmatched fields stay at their defaults.
        List<Map<String, Object>> invlist = bean.getList(getPathByProperName("conList"));
        // A missing list is allowed and leaves conList unchanged. Because entries are appended,
        // decoding twice into the same object doubles them.
        if (invlist != null) {
            for (Map<String, Object> map : invlist) {
                String jsonBack = JSON.toJSONString(map);
                InvCondEntity invCondEntity = JSON.parseObject(jsonBack, InvCondEntity.class);
                conList.add(invCondEntity);
            }
        }

        // contractNo is checked last, after conList has been filled. A request without the main
        // account therefore still populates the secondary list before the 100016 exception is
        // thrown.
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("contractNo")))) {
            contractNo = ValueUtils.longValue(bean.getStr(getPathByProperName("contractNo")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8248", "100016"), "contractNo不可为空!");
        }

    }
}
