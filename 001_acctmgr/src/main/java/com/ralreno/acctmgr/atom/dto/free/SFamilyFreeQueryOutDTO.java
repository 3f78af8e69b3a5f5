package com.ralreno.acctmgr.atom.dto.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * <p>
 * 类描述: 免费资源查询
 * </p>
 */
public class SFamilyFreeQueryOutDTO extends CommonOutDTO {
	/**
	 * <p>
	 * 字段名:        voiceTotal
	 * </p>
	 *
	 */
	@JSONField(name="VOICE_TOTAL")
	@ParamDesc(path="VOICE_TOTAL",cons=ConsType.CT001,len="8",type="long",desc="语音优惠总时长",memo="单位：分钟")
	private long voiceTotal;

	/**
	 * <p>
	 * 字段名:        voiceUsed
	 * </p>
	 *
	 */
	@JSONField(name="VOICE_USED")
	@ParamDesc(path="VOICE_USED",cons=ConsType.CT001,len="8",type="long",desc="语音已使用优惠时长",memo="单位：分钟")
	private long voiceUsed;

	/**
	 * <p>
	 * 字段名:        smsTotal
	 * </p>
	 *
	 */
	@JSONField(name="SMS_TOTAL")
	@ParamDesc(path="SMS_TOTAL",cons=ConsType.CT001,len="8",type="long",desc="短信优惠总条数",memo="单位：条")
	private long smsTotal;

	/**
	 * <p>
	 * 字段名:        smsUsed
	 * </p>
	 *
	 */
	@JSONField(name="SMS_USED")
	@ParamDesc(path="SMS_USED",cons=ConsType.CT001,len="8",type="long",desc="已使用短信优惠条数",memo="单位：条")
	private long smsUsed;

	/**
	 * <p>
	 * 字段名:        gprsTotal
	 * </p>
	 *
	 */
	@JSONField(name="GPRS_TOTAL")
	@ParamDesc(path="GPRS_TOTAL",cons=ConsType.CT001,len="8",type="long",desc="gprs优惠总量",memo="单位：KB")
	private long gprsTotal;

	/**
	 * <p>
	 * 字段名:        gprsUsed
	 * </p>
	 *
	 */
	@JSONField(name="GPRS_USED")
	@ParamDesc(path="GPRS_USED",cons=ConsType.CT001,len="8",type="long",desc="gprs已优惠量",memo="单位：KB")
	private long gprsUsed;

	/**
	 * <p>
	 * 字段名:        mmsTotal
	 * </p>
	 *
	 */
	@JSONField(name="MMS_TOTAL")
	@ParamDesc(path="MMS_TOTAL",cons=ConsType.CT001,len="8",type="long",desc="彩信优惠总条数",memo="单位：条")
	private long mmsTotal;

	/**
	 * <p>
	 * 字段名:        mmsUsed
	 * </p>
	 *
	 */
	@JSONField(name="MMS_USED")
	@ParamDesc(path="MMS_USED",cons=ConsType.CT001,len="8",type="long",desc="已使用彩信优惠条数",memo="单位：条")
	private long mmsUsed;

	/**
	 * <p>
	 * 字段名:        cmwapTotal
	 * </p>
	 *
	 */
	@JSONField(name="CMWAP_TOTAL")
	@ParamDesc(path="CMWAP_TOTAL",cons=ConsType.CT001,len="8",type="long",desc="cmwap优惠总量",memo="单位：KB")
	private long cmwapTotal;

	/**
	 * <p>
	 * 字段名:        cmwapUsed
	 * </p>
	 *
	 */
	@JSONField(name="CMWAP_USED")
	@ParamDesc(path="CMWAP_USED",cons=ConsType.CT001,len="8",type="long",desc="cmwap已优惠量",memo="单位：KB")
	private long cmwapUsed;

	/**
	 * Starts from the parent's encoded bean, so common output fields travel alongside these
	 * counters. Each field goes to the root under its ParamDesc path, such as VOICE_TOTAL.
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		// Voice counters are in minutes, SMS and MMS in messages, and GPRS and CMWAP in KB, so
		// consumers must not mix units across pairs.
		result.setRoot(getPathByProperName("voiceTotal"), voiceTotal);
		result.setRoot(getPathByProperName("voiceUsed"), voiceUsed);
		result.setRoot(getPathByProperName("smsTotal"), smsTotal);
		result.setRoot(getPathByProperName("smsUsed"), smsUsed);
		result.setRoot(getPathByProperName("gprsTotal"), gprsTotal);
		result.setRoot(getPathByProperName("gprsUsed"), gprsUsed);
		result.setRoot(getPathByProperName("mmsTotal"), mmsTotal);
		result.setRoot(getPathByProperName("mmsUsed"), mmsUsed);
		result.setRoot(getPathByProperName("cmwapTotal"), cmwapTotal);
		result.setRoot(getPathByProperName("cmwapUsed"), cmwapUsed);
		return result;
	}

	/**
	 * @return voiceTotal 
	 */
	public long getVoiceTotal() {
		return voiceTotal;
	}

	/**
	 * @param voiceTotal 要设置的 voiceTotal
	 */
	public void setVoiceTotal(long voiceTotal) {
		this.voiceTotal = voiceTotal;
	}

	/**
	 * @return voiceUsed 
	 */
	public long getVoiceUsed() {
		return voiceUsed;
	}

	/**
	 * @param voiceUsed 要设置的 voiceUsed
	 */
	public void setVoiceUsed(long voiceUsed) {
		this.voiceUsed = voiceUsed;
	}

	/**
	 * @return smsTotal 
	 */
	public long getSmsTotal() {
		return smsTotal;
	}

	/**
	 * @param smsTotal 要设置的 smsTotal
	 */
	public void setSmsTotal(long smsTotal) {
		this.smsTotal = smsTotal;
	}

	/**
	 * @return smsUsed 
	 */
	public long getSmsUsed() {
		return smsUsed;
	}

	/**
	 * @param smsUsed 要设置的 smsUsed
	 */
	public void setSmsUsed(long smsUsed) {
		this.smsUsed = smsUsed;
	}

	/**
	 * @return gprsTotal 
	 */
	public long getGprsTotal() {
		return gprsTotal;
	}

	/**
	 * @param gprsTotal 要设置的 gprsTotal
	 */
	public void setGprsTotal(long gprsTotal) {
		this.gprsTotal = gprsTotal;
	}

	/**
	 * @return gprsUsed 
	 */
	public long getGprsUsed() {
		return gprsUsed;
	}

	/**
	 * @param gprsUsed 要设置的 gprsUsed
	 */
	public void setGprsUsed(long gprsUsed) {
		this.gprsUsed = gprsUsed;
	}

	/**
	 * @return mmsTotal 
	 */
	public long getMmsTotal() {
		return mmsTotal;
	}

	/**
	 * @param mmsTotal 要设置的 mmsTotal
	 */
	public void setMmsTotal(long mmsTotal) {
		this.mmsTotal = mmsTotal;
	}

	/**
	 * @return mmsUsed 
	 */
	public long getMmsUsed() {
		return mmsUsed;
	}

	/**
	 * @param mmsUsed 要设置的 mmsUsed
	 */
	public void setMmsUsed(long mmsUsed) {
		this.mmsUsed = mmsUsed;
	}

	/**
	 * @return cmwapTotal 
	 */
	public long getCmwapTotal() {
		return cmwapTotal;
	}

	/**
	 * @param cmwapTotal 要设置的 cmwapTotal
	 */
	public void setCmwapTotal(long cmwapTotal) {
		this.cmwapTotal = cmwapTotal;
	}

	/**
	 * @return cmwapUsed 
	 */
	public long getCmwapUsed() {
		return cmwapUsed;
	}

	/**
	 * @param cmwapUsed 要设置的 cmwapUsed
	 */
	public void setCmwapUsed(long cmwapUsed) {
		this.cmwapUsed = cmwapUsed;
	}

}
