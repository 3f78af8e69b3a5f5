/*
 * Holds one login account record as a plain bean whose fields fastjson binds to upper-case JSON
 * keys through @JSONField, so an object carrying LOGIN_NO, GROUP_ID and similar keys maps onto it.
 * Nothing is validated or defaulted: each setter stores its argument unchanged and each getter
 * returns the stored reference, including the mutable Date objects. The counters and limits are
 * Integer rather than int, so a key absent from the input leaves them null. toString prints every
 * field but replaces a non-null password with a fixed mask.
 */
package com.ralreno.acctmgr.atom.domains.base;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class LoginEntity {
    @JSONField(name="LOGIN_NO")
    private String loginNo;
    @JSONField(name="LGN")
    private String lgn;
    @JSONField(name="LOGIN_NAME")
    private String loginName;
    @JSONField(name="GROUP_ID")
    private String groupId;
    @JSONField(name="VALID_FLAG")
    private String validFlag;
    @JSONField(name="RELOGIN_FLAG")
    private String reloginFlag;
    /**
     * Integer rather than int, so null means no value was supplied; unboxing it into an int throws
     * NullPointerException.
     */
    @JSONField(name="POWER_RIGHT")
    private Integer powerRight;
    @JSONField(name="LOGIN_TYPE")
    private String loginType;
    /**
     * Stored exactly as passed to the setter; this class does no hashing or encoding of it, and
     * only toString hides it.
     */
    @JSONField(name="LOGIN_PASSWORD")
    private String loginPassword;
    @JSONField(name="LOGIN_STATUS")
    private String loginStatus;
    @JSONField(name="PROVINCE_ID")
    private String provinceId;
    @JSONField(name="CONTACT_PHONE")
    private String contactPhone;
    @JSONField(name="LOGIN_FLAG")
    private String loginFlag;
    @JSONField(name="DEPT_CODE")
    private String deptCode;
    @JSONField(name="ORG_GROUP")
    private String orgGroup;
    /**
     * The Date fields are stored and returned as the same mutable object, so changing a Date
     * obtained from a getter, or one passed to a setter, changes this entity too.
     */
    @JSONField(name="OP_TIME")
    private Date opTime;
    @JSONField(name="ALLOW_BEGIN")
    private Date allowBegin;
    @JSONField(name="ALLOW_END")
    private Date allowEnd;
    @JSONField(name="PASS_TIME")
    private Date passTime;
    @JSONField(name="EXPIRE_TIME")
    private Date expireTime;
    @JSONField(name="MODIFY_PASSWD_INTERVAL")
    private Integer modifyPasswdInterval;
    /**
     * tryTimes and maxErrnum are boxed like powerRight, so any arithmetic or comparison on them
     * needs a null check before unboxing.
     */
    @JSONField(name="TRY_TIMES")
    private Integer tryTimes;
    @JSONField(name="MAINTAIN_FLAG")
    private String maintainFlag;
    @JSONField(name="SENDPWD_FLAG")
    private String sendpwdFlag;
    @JSONField(name="MAX_ERRNUM")
    private Integer maxErrnum;
    @JSONField(name="MAC_ADDRESS")
    private String macAddress;
    @JSONField(name="CREATE_TIME")
    private Date createTime;
    @JSONField(name="DESTROY_TIME")
    private Date destroyTime;
    @JSONField(name="CREATE_LOGIN")
    private String createLogin;
    @JSONField(name="STAFF_ID")
    private String staffId;
    @JSONField(name="OP_NOTES")
    private String opNotes;
    public String getLoginNo() {
        return loginNo;
    }
    /**
     * Setters accept whatever they are given; a null simply clears the field, since nothing here
     * rejects it.
     */
    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }
    public String getLoginName() {
        return loginName;
    }
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
    public String getGroupId() {
        return groupId;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    public String getValidFlag() {
        return validFlag;
    }
    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }
    public String getReloginFlag() {
        return reloginFlag;
    }
    public void setReloginFlag(String reloginFlag) {
        this.reloginFlag = reloginFlag;
    }
    public Integer getPowerRight() {
        return powerRight;
    }
    public void setPowerRight(Integer powerRight) {
        this.powerRight = powerRight;
    }
    public String getLoginType() {
        return loginType;
    }
    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
    public String getLoginPassword() {
        return loginPassword;
    }
    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }
    public String getLoginStatus() {
        return loginStatus;
    }
    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }
    public String getProvinceId() {
        return provinceId;
    }
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
    public String getContactPhone() {
        return contactPhone;
    }
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    public String getLoginFlag() {
        return loginFlag;
    }
    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }
    public String getDeptCode() {
        return deptCode;
    }
    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
    public String getOrgGroup() {
        return orgGroup;
    }
    public void setOrgGroup(String orgGroup) {
        this.orgGroup = orgGroup;
    }
    public Date getOpTime() {
        return opTime;
    }
    public void setOpTime(Date opTime) {
        this.opTime = opTime;
    }
    public Date getAllowBegin() {
        return allowBegin;
    }
    public void setAllowBegin(Date allowBegin) {
        this.allowBegin = allowBegin;
    }
    public Date getAllowEnd() {
        return allowEnd;
    }
    public void setAllowEnd(Date allowEnd) {
        this.allowEnd = allowEnd;
    }
    public Date getPassTime() {
        return passTime;
    }
    public void setPassTime(Date passTime) {
        this.passTime = passTime;
    }
    public Date getExpireTime() {
        return expireTime;
    }
    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }
    public Integer getModifyPasswdInterval() {
        return modifyPasswdInterval;
    }
    public void setModifyPasswdInterval(Integer modifyPasswdInterval) {
        this.modifyPasswdInterval = modifyPasswdInterval;
    }
    public Integer getTryTimes() {
        return tryTimes;
    }
    public void setTryTimes(Integer tryTimes) {
        this.tryTimes = tryTimes;
    }
    public String getMaintainFlag() {
        return maintainFlag;
    }
    public void setMaintainFlag(String maintainFlag) {
        this.maintainFlag = maintainFlag;
    }
    public String getSendpwdFlag() {
        return sendpwdFlag;
    }
    public void setSendpwdFlag(String sendpwdFlag) {
        this.sendpwdFlag = sendpwdFlag;
    }
    public Integer getMaxErrnum() {
        return maxErrnum;
    }
    public void setMaxErrnum(Integer maxErrnum) {
        this.maxErrnum = maxErrnum;
    }
    public String getMacAddress() {
        return macAddress;
    }
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public Date getDestroyTime() {
        return destroyTime;
    }
    public void setDestroyTime(Date destroyTime) {
        this.destroyTime = destroyTime;
    }
    public String getCreateLogin() {
        return createLogin;
    }
    public void setCreateLogin(String createLogin) {
        this.createLogin = createLogin;
    }
    public String getStaffId() {
        return staffId;
    }
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
    public String getOpNotes() {
        return opNotes;
    }
    public void setOpNotes(String opNotes) {
        this.opNotes = opNotes;
    }
    @Override
    public String toString() {
        // Masks the password by presence only: null prints as null, while any non-null value, even
        // an empty string, prints as ******, so the output shows whether a password is set but
        // never its text. Every other field, contactPhone and macAddress included, is printed as
        // is, and the Dates use Date.toString in the JVM default time zone.
        return "LoginEntity [loginNo=" + loginNo + ", lgn=" + lgn + ", loginName=" + loginName + ", groupId=" + groupId
                + ", validFlag=" + validFlag + ", reloginFlag=" + reloginFlag + ", powerRight=" + powerRight
                + ", loginType=" + loginType + ", loginPassword=" + (loginPassword == null ? null : "******") + ", loginStatus=" + loginStatus
                + ", provinceId=" + provinceId + ", contactPhone=" + contactPhone + ", loginFlag=" + loginFlag
                + ", deptCode=" + deptCode + ", orgGroup=" + orgGroup + ", opTime=" + opTime + ", allowBegin="
                + allowBegin + ", allowEnd=" + allowEnd + ", passTime=" + passTime + ", expireTime=" + expireTime
                + ", modifyPasswdInterval=" + modifyPasswdInterval + ", tryTimes=" + tryTimes + ", maintainFlag="
                + maintainFlag + ", sendpwdFlag=" + sendpwdFlag + ", maxErrnum=" + maxErrnum + ", macAddress="
                + macAddress + ", createTime=" + createTime + ", destroyTime=" + destroyTime + ", createLogin="
                + createLogin + ", staffId=" + staffId + ", opNotes=" + opNotes + "]";
    }
    
}
