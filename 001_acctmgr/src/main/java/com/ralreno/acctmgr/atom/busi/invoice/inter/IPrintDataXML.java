package com.ralreno.acctmgr.atom.busi.invoice.inter;

import com.ralreno.acctmgr.atom.domains.invoice.BuildInvInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvoDetEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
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

	/**
	 * 缴费发票打印xml，占用发票准备号码中的第一张并记打印记录
	 * @return INV_LIST(List&lt;PrtXmlEntity&gt;)、INVNO_LIST(占用的发票)
	 */
	Map<String, Object> getPrintDataXML(InvoiceEntity invoice);

	/**
	 * 缴费收据打印xml
	 */
	String getRecPrintDataXML(InvoiceEntity invoice);

	/**
	 * 缴费发票的打印内容(不含格式)
	 */
	BuildInvInfoEntity getBuildInvowithoutformat(InvoiceEntity invoice);

	/**
	 * 按发票号码段逐张组织发票打印行
	 */
	List<BuildInvoDetEntity> getBuildInvDataXML(InvoiceEntity invoice);

	/**
	 * 集团(虚拟集团)发票打印xml
	 * @param feeList 开票的成员缴费
	 * @param oprType 大于0时记打印记录
	 * @return XML_STR、INVNO_LIST
	 */
	Map<String, Object> getPrePrintOfBlocXML(InvoiceEntity invoice, List<InvCondEntity> feeList, int oprType);
}
