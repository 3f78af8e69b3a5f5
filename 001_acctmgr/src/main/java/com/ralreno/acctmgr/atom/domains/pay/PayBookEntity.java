/*
 * Holds the payment side of one posting as thirteen mutable fields. Each has a getter and setter
 * that store and return the value unchanged, and nothing is checked or derived here. toMap copies
 * all thirteen into a fresh map keyed by the same upper-case names that the fastjson annotations
 * use, so JSON input and the insert map line up key for key. Fields a caller never sets keep Java
 * defaults, 0 for the long and int fields and null for the Strings, and reach the map that way.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The payment side of a posting: serials, operator, amount and dates. toMap gives the fields under
 * their column names for the payment insert.
 */
public class PayBookEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * fastjson reads and writes this field under the key PAY_SN, the same key toMap uses.
     * ParamDesc records it as a 14-digit long labelled as the payment serial.
     */
    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费流水", memo = "略")
    private long paySn;

    /**
     * A primitive long, so it reads 0 when never set, and a caller cannot tell that apart from an
     * explicit 0.
     */
    @JSONField(name = "ORIGINAL_SN")
    @ParamDesc(path = "ORIGINAL_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "原缴费流水", memo = "略")
    private long originalSn;

    /**
     * Its ParamDesc gives length 10, while PayMentEntity declares PAY_METHOD with length 20; the
     * field itself takes a String of any length.
     */
    @JSONField(name = "PAY_METHOD")
    @ParamDesc(path = "PAY_METHOD", cons = ConsType.QUES, type = "String", len = "10", desc = "缴费方式", memo = "略")
    private String payMethod;

    @JSONField(name = "FOREIGN_SN")
    @ParamDesc(path = "FOREIGN_SN", cons = ConsType.QUES, type = "String", len = "20", desc = "外部流水", memo = "略")
    private String foreignSn;

    @JSONField(name = "GROUP_ID")
    @ParamDesc(path = "GROUP_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "工号归属", memo = "略")
    private String groupId;

    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "工号", memo = "略")
    private String loginNo;

    @JSONField(name = "OP_CODE")
    @ParamDesc(path = "OP_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "操作代码", memo = "略")
    private String opCode;

    @JSONField(name = "OP_NOTE")
    @ParamDesc(path = "OP_NOTE", cons = ConsType.QUES, type = "String", len = "20", desc = "操作备注", memo = "略")
    private String opNote;

    @JSONField(name = "PAY_TYPE")
    @ParamDesc(path = "PAY_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "账本类型", memo = "略")
    private String payType;

    /**
     * A whole long with no unit, sign or size check here; toMap passes it on boxed as a Long.
     */
    @JSONField(name = "PAY_FEE")
    @ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费金额", memo = "略")
    private long payFee;

    @JSONField(name = "BEGIN_TIME")
    @ParamDesc(path = "BEGIN_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "生效时间", memo = "略")
    private String beginTime;

    /**
     * An int whose ParamDesc gives length 8. toMap puts it and yearMonth in as Integer, so a
     * reader of the map must cast TOTAL_DATE and YEAR_MONTH to Integer, not Long.
     */
    @JSONField(name = "TOTAL_DATE")
    @ParamDesc(path = "TOTAL_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "缴费日期", memo = "略")
    private int totalDate;

    @JSONField(name = "YEAR_MONTH")
    @ParamDesc(path = "YEAR_MONTH", cons = ConsType.QUES, type = "int", len = "8", desc = "缴费年月", memo = "略")
    private int yearMonth;

    public long getPaySn() {
        return paySn;
    }

    public void setPaySn(long paySn) {
        this.paySn = paySn;
    }

    public long getOriginalSn() {
        return originalSn;
    }

    public void setOriginalSn(long originalSn) {
        this.originalSn = originalSn;
    }

    public String getForeignSn() {
        return foreignSn;
    }

    public void setForeignSn(String foreignSn) {
        this.foreignSn = foreignSn;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getOpNote() {
        return opNote;
    }

    public void setOpNote(String opNote) {
        this.opNote = opNote;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getPayFee() {
        return payFee;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(int totalDate) {
        this.totalDate = totalDate;
    }

    public int getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(int yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * The fields under their column names (e.g. PHONE_NO), as the payment insert takes them.
     */
    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Builds a new map on each call, so edits to the result never reach this entity, and later
     * setter calls never reach an earlier map. The long fields go in as Long and unset Strings as
     * null values, which HashMap accepts. No key here occurs in PayUserBaseEntity.toMap, so
     * merging the two maps with putAll loses no entry.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PAY_SN", paySn);
        map.put("ORIGINAL_SN", originalSn);
        map.put("FOREIGN_SN", foreignSn);
        map.put("GROUP_ID", groupId);
        map.put("LOGIN_NO", loginNo);
        map.put("OP_CODE", opCode);
        map.put("OP_NOTE", opNote);
        map.put("PAY_TYPE", payType);
        map.put("PAY_METHOD", payMethod);
        map.put("PAY_FEE", payFee);
        map.put("BEGIN_TIME", beginTime);
        map.put("TOTAL_DATE", totalDate);
        map.put("YEAR_MONTH", yearMonth);
        return map;
    }
}
