/*
 * Carries one per-person record as eleven strings filled through setters. There are no getters, so
 * toString is the only way the values are read back. BillingClientsTest matches name='value'
 * pieces of that text to check parsed records.
 */
package com.ralreno.acctmgr.net.car;

/**
 * 配套专享响应体, 每条118字节
 */
public class CarPersonBody {

    // 业务代码
    private String busiCode;

    // APN1已用流量
    private String apn1Used;

    // APN1剩余流量
    private String apn1Left;

    // APN1超套费用
    private String apn1Over;

    // APN2已用流量
    private String apn2Used;

    // APN2剩余流量
    private String apn2Left;

    // APN2超套费用
    private String apn2Over;

    // 语音已用时间
    private String voiceUsed;

    // 语音剩余时间
    private String voiceLeft;

    // 语音超套费用
    private String voiceOver;

    // 应缴费用
    private String shouldFee;

    /**
     * Each setter stores its argument as given, with no trimming, length or null check. Zero
     * padding such as voiceLeft '00080' therefore survives exactly as passed in.
     */
    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setApn1Used(String apn1Used) {
        this.apn1Used = apn1Used;
    }

    public void setApn1Left(String apn1Left) {
        this.apn1Left = apn1Left;
    }

    public void setApn1Over(String apn1Over) {
        this.apn1Over = apn1Over;
    }

    public void setApn2Used(String apn2Used) {
        this.apn2Used = apn2Used;
    }

    public void setApn2Left(String apn2Left) {
        this.apn2Left = apn2Left;
    }

    public void setApn2Over(String apn2Over) {
        this.apn2Over = apn2Over;
    }

    public void setVoiceUsed(String voiceUsed) {
        this.voiceUsed = voiceUsed;
    }

    public void setVoiceLeft(String voiceLeft) {
        this.voiceLeft = voiceLeft;
    }

    public void setVoiceOver(String voiceOver) {
        this.voiceOver = voiceOver;
    }

    public void setShouldFee(String shouldFee) {
        this.shouldFee = shouldFee;
    }

    @Override
    public String toString() {
        // A field that was never set prints as 'null' inside its quotes. BillingClientsTest looks
        // for substrings such as apn2Over='...' and shouldFee='...', so renaming a field or
        // changing the quote style breaks those checks.
        return "CarPersonBody{" +
                "busiCode='" + busiCode + '\'' +
                ", apn1Used='" + apn1Used + '\'' +
                ", apn1Left='" + apn1Left + '\'' +
                ", apn1Over='" + apn1Over + '\'' +
                ", apn2Used='" + apn2Used + '\'' +
                ", apn2Left='" + apn2Left + '\'' +
                ", apn2Over='" + apn2Over + '\'' +
                ", voiceUsed='" + voiceUsed + '\'' +
                ", voiceLeft='" + voiceLeft + '\'' +
                ", voiceOver='" + voiceOver + '\'' +
                ", shouldFee='" + shouldFee + '\'' +
                '}';
    }
}
