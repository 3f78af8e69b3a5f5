package com.ralreno.acctmgr.atom.busi.invoice.inter;

import com.ralreno.acctmgr.atom.domains.invoice.InvcCollPrintEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PrtXmlEntity;

import java.util.List;
import java.util.Map;

/**
 * Builds print XML. The single-invoice methods return one string, while the list methods take
 * isChk and return one PrtXmlEntity per generated file.
 */
public interface IPrintDataXML {
	/**
	 * 获取发票打印xml文件--单张
	 * @param invoice
	 * @return
	 */
	String getPrintXml(InvoiceDispEntity invoice, int printType, String CUST_EXT_2);
	/**
	 * 获取普通预结帐发票打票xml文件，单张
	 * @param invoice
	 * @return
	 */
	String getPrePrintDataXML(InvoiceEntity invoice);
	/**
	 * 获取红票打印xml文件，单张
	 * @param invoice
	 * @return
	 */
	String getRedPrtDataXML(InvoiceEntity invoice);
	/**
	 * 获取发票打印xml文件--单张
	 * @param paraMap
	 * @return
	 */
	String getPrintXml(Map<String, Object> paraMap);
	/**
	 * 获取清单文件xml文件
	 * @param coll
	 * @return
	 */
	List<PrtXmlEntity> getCollPrintDataXML(InvcCollPrintEntity coll, boolean isChk);
	/**
	 * 获取清单文件xml文件
	 * @param paraMap
	 * @return
	 */
	List<PrtXmlEntity> getCollPrtInfo(Map<String, Object> paraMap, boolean isChk);
}
