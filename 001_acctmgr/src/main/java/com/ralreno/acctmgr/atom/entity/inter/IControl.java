/*
 * Declares shared control lookups for the account services: code-dictionary values and lists,
 * named sequences, control flags, fee limits, online-billing checks, database and phone routing,
 * system time, and data encryption and masking.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.pub.PubBillCtrlEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubDbrouteConfEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubWrtoffCtrlEntity;
import com.ralreno.acctmgr.net.ServerInfo;

import java.util.List;
import java.util.Map;

/**
 * 公共控制：字典、序列、开关、路由、加解密
 */
public interface IControl {

	PubWrtoffCtrlEntity getWriteOffFlagAndMonth();

	/**
	 * The SMS senders in the pay services call this with class 2011, code DXFS and a null groupId,
	 * then compare the returned string with "0", "1" and "2".
	 */
	String getPubCodeValue(long lCodeClass, String codeId, String groupId);

	String getPubCodeValue(long lCodeClass, String codeId, String groupId, boolean throwFlag);

	String getCctCtrlFlag(String ctrlNo, String opCode, String regionId);

	String pubEncryptData(String inName, int inType);

	String pubNomalEncryptData(String inName, int inType, int blurType);

	/**
	 * The payment and reversal services draw every payment serial and every reversal serial from
	 * the sequence named SEQ_PAY_SN, so both kinds of serial share one number space.
	 */
	long getSequence(String seqName);

	List<PubCodeDictEntity> getPubCodeList(Long codeClass, String codeId, String groupId, String status);

	List<PubCodeDictEntity> getPubCodeList(Long codeClass, String codeId, String groupId, String status, String codeValue);

	long getLimitFee(String opCode, Long reginId, String opType);

	PubBillCtrlEntity getPubBillCtrl();

	String getParaTypeName(String paraId, Integer paraTypeId);

	boolean isOnLineBill(String sIdType, long id);

	boolean isOnLineBill(String sIdType, long id, String sAppName);

	String pubDesForChannel(String inData, String inType, String channel);

	String getPaypathName(String sPaypath);

	String getPayMethodName(String payMethod);

	/**
	 * The pay services read CUR_TIME from this map and parse its first eight characters as the
	 * business date and its first six as the year-month.
	 */
	Map<String, Object> getSysDate();

	PubDbrouteConfEntity getConOrUserDb(String idType, long id);

	ServerInfo getPhoneRouteConf(String phoneHead, String appType);

	String getProvinceId(long id);

	int getCntPubCodeDict(Map<String, Object> inMap);
}
