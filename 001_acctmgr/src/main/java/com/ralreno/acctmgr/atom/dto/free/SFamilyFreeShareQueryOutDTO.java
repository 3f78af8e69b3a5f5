/*
 * Holds the reply of a family-network sharing query. Shared usage is grouped into four lists of
 * FamFreeUseInfoEntity: local voice, long-distance voice, nationwide data and in-province data.
 * Six total and used figures for voice and data come with them. The service fills every field
 * through the setters, and encode writes the four lists and then the six figures as root entries
 * of the base reply MBean. Each field also has a getter, so values can be read back at any time.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.free.FamFreeUseInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 亲情网共享查询出参
 */
public class SFamilyFreeShareQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 共享本地语音列表
	 */
	@JSONField(name = "VOICE_BASE_LIST")
	@ParamDesc(path = "VOICE_BASE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "共享本地语音列表", memo = "略")
	private List<FamFreeUseInfoEntity> voiceBaseList;

	/**
	 * 共享长途语音列表
	 */
	@JSONField(name = "VOICE_LONG_LIST")
	@ParamDesc(path = "VOICE_LONG_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "共享长途语音列表", memo = "略")
	private List<FamFreeUseInfoEntity> voiceLongList;

	/**
	 * 共享国内流量列表
	 */
	@JSONField(name = "GPRS_NATION_LIST")
	@ParamDesc(path = "GPRS_NATION_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "共享国内流量列表", memo = "略")
	private List<FamFreeUseInfoEntity> gprsNationList;

	/**
	 * 共享省内流量列表
	 */
	@JSONField(name = "GPRS_PROV_LIST")
	@ParamDesc(path = "GPRS_PROV_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "共享省内流量列表", memo = "略")
	private List<FamFreeUseInfoEntity> gprsProvList;

	/**
	 * 本地语音总量
	 */
	@JSONField(name = "VOICE_BASE_TOTAL")
	@ParamDesc(path = "VOICE_BASE_TOTAL", cons = ConsType.CT001, type = "String", len = "15", desc = "本地语音总量", memo = "略")
	private String voiceBaseTotal;

	/**
	 * 本地语音已用量
	 */
	@JSONField(name = "VOICE_BASE_USED")
	@ParamDesc(path = "VOICE_BASE_USED", cons = ConsType.CT001, type = "String", len = "15", desc = "本地语音已用量", memo = "略")
	private String voiceBaseUsed;

	/**
	 * 长途语音总量
	 */
	@JSONField(name = "VOICE_LONG_TOTAL")
	@ParamDesc(path = "VOICE_LONG_TOTAL", cons = ConsType.CT001, type = "String", len = "15", desc = "长途语音总量", memo = "略")
	private String voiceLongTotal;

	/**
	 * 长途语音已用量
	 */
	@JSONField(name = "VOICE_LONG_USED")
	@ParamDesc(path = "VOICE_LONG_USED", cons = ConsType.CT001, type = "String", len = "15", desc = "长途语音已用量", memo = "略")
	private String voiceLongUsed;

	/**
	 * 流量总量(M)
	 */
	@JSONField(name = "GPRS_TOTAL")
	@ParamDesc(path = "GPRS_TOTAL", cons = ConsType.CT001, type = "String", len = "15", desc = "流量总量(M)", memo = "略")
	private String gprsTotal;

	/**
	 * 流量已用量(M)
	 */
	@JSONField(name = "GPRS_USED")
	@ParamDesc(path = "GPRS_USED", cons = ConsType.CT001, type = "String", len = "15", desc = "流量已用量(M)", memo = "略")
	private String gprsUsed;

	/**
	 * Every field here is a reference type, so any field the service leaves unset is passed to
	 * setRoot as null rather than as a zero.
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		// Each list is added whole under the path found for its property name; the entries
		// themselves are not walked or changed here.
		result.setRoot(getPathByProperName("voiceBaseList"), voiceBaseList);
		result.setRoot(getPathByProperName("voiceLongList"), voiceLongList);
		result.setRoot(getPathByProperName("gprsNationList"), gprsNationList);
		result.setRoot(getPathByProperName("gprsProvList"), gprsProvList);
		// The totals and used amounts are Strings, not numbers, so they reach the reply just as
		// the service formatted them. Nothing here checks that a used amount stays below its
		// total.
		result.setRoot(getPathByProperName("voiceBaseTotal"), voiceBaseTotal);
		result.setRoot(getPathByProperName("voiceBaseUsed"), voiceBaseUsed);
		result.setRoot(getPathByProperName("voiceLongTotal"), voiceLongTotal);
		result.setRoot(getPathByProperName("voiceLongUsed"), voiceLongUsed);
		// The data figures are described in megabytes, and encode does no scaling, so the service
		// must set them already in that unit.
		result.setRoot(getPathByProperName("gprsTotal"), gprsTotal);
		result.setRoot(getPathByProperName("gprsUsed"), gprsUsed);
		return result;
	}

	/**
	 * The getters return the stored list reference, so adding to a returned list changes what
	 * encode later writes.
	 */
	public List<FamFreeUseInfoEntity> getVoiceBaseList() {
		return voiceBaseList;
	}

	public void setVoiceBaseList(List<FamFreeUseInfoEntity> voiceBaseList) {
		this.voiceBaseList = voiceBaseList;
	}

	public List<FamFreeUseInfoEntity> getVoiceLongList() {
		return voiceLongList;
	}

	public void setVoiceLongList(List<FamFreeUseInfoEntity> voiceLongList) {
		this.voiceLongList = voiceLongList;
	}

	public List<FamFreeUseInfoEntity> getGprsNationList() {
		return gprsNationList;
	}

	public void setGprsNationList(List<FamFreeUseInfoEntity> gprsNationList) {
		this.gprsNationList = gprsNationList;
	}

	public List<FamFreeUseInfoEntity> getGprsProvList() {
		return gprsProvList;
	}

	public void setGprsProvList(List<FamFreeUseInfoEntity> gprsProvList) {
		this.gprsProvList = gprsProvList;
	}

	/**
	 * Each total and used pair is independent, and no remaining amount is derived here. If one is
	 * needed it must be worked out from the two strings, for example 300 minus 120 leaves 180.
	 */
	public String getVoiceBaseTotal() {
		return voiceBaseTotal;
	}

	public void setVoiceBaseTotal(String voiceBaseTotal) {
		this.voiceBaseTotal = voiceBaseTotal;
	}

	public String getVoiceBaseUsed() {
		return voiceBaseUsed;
	}

	public void setVoiceBaseUsed(String voiceBaseUsed) {
		this.voiceBaseUsed = voiceBaseUsed;
	}

	public String getVoiceLongTotal() {
		return voiceLongTotal;
	}

	public void setVoiceLongTotal(String voiceLongTotal) {
		this.voiceLongTotal = voiceLongTotal;
	}

	public String getVoiceLongUsed() {
		return voiceLongUsed;
	}

	public void setVoiceLongUsed(String voiceLongUsed) {
		this.voiceLongUsed = voiceLongUsed;
	}

	public String getGprsTotal() {
		return gprsTotal;
	}

	public void setGprsTotal(String gprsTotal) {
		this.gprsTotal = gprsTotal;
	}

	public String getGprsUsed() {
		return gprsUsed;
	}

	public void setGprsUsed(String gprsUsed) {
		this.gprsUsed = gprsUsed;
	}
}
