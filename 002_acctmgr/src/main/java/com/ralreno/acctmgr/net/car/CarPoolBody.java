/*
 * Carries one pool record as eight strings filled through setters and read back only through
 * toString, which tests search for name='value' pieces.
 */
package com.ralreno.acctmgr.net.car;

/**
 * 机车流量池响应体, 每条81字节
 */
public class CarPoolBody {

    // 业务代码
    private String busiCode;

    // 剩余流量计数
    private String flowCount;

    // 流量汇总量
    private String flowSum;

    // 流量已用量
    private String flowUsed;

    // 剩余语音计时
    private String voiceCount;

    // 语音汇总量
    private String voiceSum;

    // 语音已用量
    private String voiceUsed;

    // 操作时间
    private String opTime;

    /**
     * Values are stored as passed, leading zeros included, so flow and voice amounts stay text
     * rather than numbers.
     */
    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setFlowCount(String flowCount) {
        this.flowCount = flowCount;
    }

    public void setFlowSum(String flowSum) {
        this.flowSum = flowSum;
    }

    public void setFlowUsed(String flowUsed) {
        this.flowUsed = flowUsed;
    }

    public void setVoiceCount(String voiceCount) {
        this.voiceCount = voiceCount;
    }

    public void setVoiceSum(String voiceSum) {
        this.voiceSum = voiceSum;
    }

    public void setVoiceUsed(String voiceUsed) {
        this.voiceUsed = voiceUsed;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    @Override
    public String toString() {
        // BillingClientsTest matches voiceUsed='000000012000' and opTime='20160215' in this
        // output, so those labels and the quote style must stay. Unset fields print 'null'.
        return "CarPoolBody{" +
                "busiCode='" + busiCode + '\'' +
                ", flowCount='" + flowCount + '\'' +
                ", flowSum='" + flowSum + '\'' +
                ", flowUsed='" + flowUsed + '\'' +
                ", voiceCount='" + voiceCount + '\'' +
                ", voiceSum='" + voiceSum + '\'' +
                ", voiceUsed='" + voiceUsed + '\'' +
                ", opTime='" + opTime + '\'' +
                '}';
    }
}
