/*
 * Splits fee lines into invoice lines of at most a fixed amount and fills in the tax-item and
 * discount-item display fields of each. getSepraFeeInfo walks the input list. A line above the cap
 * becomes as many full-cap pieces as fit, plus one remainder piece when needed that carries the
 * leftover fee and any discount. A line at or below the cap is updated in place and passed
 * through. Each piece is built as a key map and turned into a TaxInvoEntity by a fastjson round
 * trip. getPubValue supplies the display names from the code dictionary list: group "0" names the
 * tax item and group "1" the discount item.
 */
package com.ralreno.acctmgr.common.utils;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 类名称：InvoiceUtil 发票工具类
 *
 */
public class InvoiceUtil {
	
	private static Logger log = LoggerFactory.getLogger(InvoiceUtil.class);
	
	/**
	 * 拆分发票
	 * @param feeInfo
	 * @param pubCodeList
	 * @param cfValue 单张发票拆分金额
	 * @return List<TaxInvoEntity>
	 */
	public static List<TaxInvoEntity> getSepraFeeInfo(List<TaxInvoEntity> feeInfo,List<PubCodeDictEntity > pubCodeList,long cfValue) {
		Map<String, Object>  outParam =  null ;
		long billFee = 0;
		long taxFee = 0;
		long nfavFee = 0;
		long nzzFee = 0;
		List<TaxInvoEntity>  feeInfoTemp = new ArrayList<TaxInvoEntity>();
		// Output keeps input order; each input yields either itself or its split pieces, never
		// both.
		for (TaxInvoEntity payedoweFee : feeInfo) {
			log.debug("cf_one_feeInfo_begin===="+ payedoweFee);
			billFee = payedoweFee.getTotalFee();
			taxFee = payedoweFee.getTaxFee();
			nfavFee = payedoweFee.getFavrateFee();
			nzzFee = payedoweFee.getInvcInitFee();
			log.debug("cfValue=="+cfValue);
			// If cfValue is zero and a fee is positive, the long division below throws
			// ArithmeticException.
			if (billFee > cfValue) {
				 // Only whole pieces are counted: billFee 25000 with cfValue 10000 gives cnt 2.
				 // The quotient must fit an int or parseInt throws NumberFormatException.
				 int cnt = Integer.parseInt(billFee / cfValue+"");
				 log.debug("########发票[payedoweFee]拆分["+cnt+"]张") ;
				 // Each piece is tax-inclusive: its net price is cfValue/(1+rate) rounded half-up,
				 // and its tax is the rest. For example, 10000 at rate 0.06 gives 9434 and 566.
				 long scfprice = new BigDecimal(cfValue / (1 + payedoweFee.getTaxRate())).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
				 long scftaxfee = cfValue - scfprice;
				 // This is the total already covered by full pieces: 20000 in the 25000 example,
				 // leaving 5000 for the remainder.
				 long pintedfee = cnt * cfValue;
				 String favName = "";
				 for (int i = 0; i < cnt; i++) {
					 // 发票拆分 处理
					 outParam = new HashMap<String, Object>();
					 outParam.put("FEE_NAME", getPubValue("0", String.valueOf(payedoweFee.getTaxRate()), pubCodeList));
					 outParam.put("BILL_FEE", cfValue);
					 outParam.put("TAX_FEE", scftaxfee);
					 outParam.put("TAX_RATE", payedoweFee.getTaxRate());
					 // Full pieces carry no discount; any discount goes only on the remainder
					 // piece.
					 outParam.put("FAVRATE_FEE", 0);
					 outParam.put("FAVRATE_TAXFEE", 0);
					 outParam.put("BEGIN_YMD", payedoweFee.getBeginMonth());
					 outParam.put("END_YMD", payedoweFee.getEndMonth());
					 outParam.put("INVC_INITFEE", cfValue);

					 log.debug(outParam+">>>>>>>>>>>>>>>>>>>>>>>>>");
					 outParam.put("ADDTAX_SHOWNAME",getPubValue("0", String.valueOf(payedoweFee.getTaxRate()), pubCodeList));
					 outParam.put("ADDTAX_SHOWNORDER",1);
					 outParam.put("ADDTAX_PRICE", scfprice);
					 outParam.put("ADDTAX_AMOUNT", 1);
					 outParam.put("ADDTAX_FEE", scftaxfee);
					 outParam.put("ADDTAX_TOTALFEE",cfValue);
					 outParam.put("ADDTAX_FLAG", 1);
					 // The entity is built by serialising the map and parsing it back, so the map
					 // keys must match the JSON names TaxInvoEntity reads.
					 String jsonStr = JSON.toJSONString(outParam);
					 TaxInvoEntity taxEnty = JSON.parseObject(jsonStr,TaxInvoEntity.class);
					 feeInfoTemp.add(taxEnty);
				 }

				 // A remainder entry is added when the fee is not an exact multiple of
				 // cfValue, or when there is a discount to carry.
				 if (billFee % cfValue > 0 || nfavFee > 0) {
					 // 处理剩余费用, 载入拆分后列表
					 int order = 1;
					 // These are the amounts left after the full pieces. An exact multiple with a
					 // discount, such as 20000 against cap 10000 with discount 500, leaves
					 // BILL_FEE 0 and a piece that only carries the discount.
					 long lastLNzzFee = nzzFee - pintedfee;
					 long llastTotalFee = billFee - pintedfee;
					 // 设置附加税
					 long lastTaxFavFee  = 0;
					 long lastTaxLNzzFee =0;
					 // Each tax part stays 0 unless its fee is positive, so a line with no
					 // discount keeps the whole leftover tax.
					 if (nzzFee > 0) {
						 // 发票入参含税 计算未税
						 lastTaxLNzzFee = lastLNzzFee-new BigDecimal(lastLNzzFee/(1+payedoweFee.getTaxRate())).setScale(0, BigDecimal.ROUND_HALF_UP).longValue() ;
					 }

					 if (nfavFee > 0) {
						 // 发票入参含税 计算未税
						 lastTaxFavFee = nfavFee-new BigDecimal(nfavFee/(1+payedoweFee.getTaxRate())).setScale(0, BigDecimal.ROUND_HALF_UP).longValue() ;
					 }

					 outParam = new HashMap<String, Object>();
					 outParam.put("FEE_NAME", getPubValue("0", String.valueOf(payedoweFee.getTaxRate()), pubCodeList));
					 outParam.put("BILL_FEE", llastTotalFee);
					 // The remainder's net tax is the tax inside the leftover fee minus the tax
					 // inside the discount.
					 outParam.put("TAX_FEE", lastTaxLNzzFee - lastTaxFavFee);
					 outParam.put("TAX_RATE",payedoweFee.getTaxRate());
					 outParam.put("FAVRATE_FEE", nfavFee);
					 outParam.put("FAVRATE_TAXFEE", payedoweFee.getFavrateTaxFee());
					 outParam.put("BEGIN_YMD", payedoweFee.getBeginMonth());
					 outParam.put("END_YMD", payedoweFee.getEndMonth());
					 outParam.put("INVC_INITFEE", lastLNzzFee);
					 if (nzzFee > 0) {
						 // 发票入参含税 计算未税
						 long lzzlastfee = new BigDecimal(lastLNzzFee/(1+payedoweFee.getTaxRate())).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
						 long lzztaxlast = lastLNzzFee - lzzlastfee;
						 outParam.put("ADDTAX_SHOWNAME", getPubValue("0", String.valueOf(payedoweFee.getTaxRate()), pubCodeList));
						 // For display order, the tax item takes 1. The discount item then takes
						 // 2, or 1 when no tax item was added.
						 outParam.put("ADDTAX_SHOWNORDER", order);
						 outParam.put("ADDTAX_PRICE", lzzlastfee);
						 outParam.put("ADDTAX_AMOUNT", 1);
						 outParam.put("ADDTAX_FEE", lzztaxlast);
						 outParam.put("ADDTAX_TOTALFEE", lastLNzzFee);
						 outParam.put("ADDTAX_FLAG", 1);
						 order++;
					 }
					 if (nfavFee > 0) {
						 // 发票入参含税 计算未税
						 long ldiscodezzlastfee  = new BigDecimal(nfavFee/(1+payedoweFee.getTaxRate())).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
						 long ldiscodzztaxlast   = nfavFee - ldiscodezzlastfee;
						 favName = getPubValue("1", String.valueOf(payedoweFee.getTaxRate()), pubCodeList);
						 outParam.put("DISCODE_SHOWNAME", favName);
						 outParam.put("DISCODE_SHOWNORDER", order);
						 // Discount item amounts are stored as negatives so they reduce the
						 // invoice total.
						 outParam.put("DISCODE_PRICE", ldiscodezzlastfee * -1);
						 outParam.put("DISCODE_AMOUNT", 1);
						 outParam.put("DISCODE_FEE", ldiscodzztaxlast * -1);
						 outParam.put("DISCODE_TOTALFEE", nfavFee * -1);
						 outParam.put("DISCODE_FLAG", 1);
					 }
					 String jsonStr = JSON.toJSONString(outParam);
					 TaxInvoEntity taxEnty = JSON.parseObject(jsonStr,TaxInvoEntity.class);
					 feeInfoTemp.add(taxEnty);
				 }
			 } else {
				 // A line at or below the cap gets the same tax and discount items set directly on
				 // the caller's entity, and that same object is added to the output.
				 int order = 1;
				 if (nzzFee > 0) {
					// 发票入参含税 计算未税
					 long lzzlastfee = new BigDecimal(nzzFee/(1+payedoweFee.getTaxRate())).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
					 long lzztaxlast = nzzFee - lzzlastfee;
					 payedoweFee.setAddtaxAmount(1L);
					 payedoweFee.setAddtaxFee(lzztaxlast);
					 payedoweFee.setAddtaxFlag(1L);
					 payedoweFee.setAddtaxPrice(lzzlastfee);
					 payedoweFee.setAddtaxShowName(getPubValue("0", String.valueOf(payedoweFee.getTaxRate()), pubCodeList));
					 payedoweFee.setAddtaxShowOrder(order);
					 payedoweFee.setAddtaxTotaleFee(nzzFee);
					 order++;
				 }
				 if (nfavFee > 0) {
					 String favName =  getPubValue("1", String.valueOf(payedoweFee.getTaxRate()), pubCodeList);
					// 发票入参含税 计算未税
					 long lfavlastfee = new BigDecimal(nfavFee/(1+payedoweFee.getTaxRate())).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
					 long lfavtaxlast = nfavFee - lfavlastfee;
					 payedoweFee.setDiscodeAmount(1L);
					 payedoweFee.setDiscodeFee(lfavtaxlast * -1);
					 payedoweFee.setDiscodeFlag(1L);
					 payedoweFee.setDiscodePrice(lfavlastfee * -1);
					 payedoweFee.setDiscodeShowName(favName);
					 payedoweFee.setDiscodeShowOrder(order);
					 payedoweFee.setDiscodeTotaleFee(nfavFee * -1);
				 }
				 feeInfoTemp.add(payedoweFee);
			}
			log.debug("one_feeInfo_after===="+feeInfoTemp);
		}
 		log.debug("cf_all_feeInfo_after===="+feeInfoTemp);
		return feeInfoTemp;
	}
	
	/**
	 *  动态获取表pub_codedict相关配置信息
	 * @param groupId
	 * @param codeId
	 * @param pudCodelist
	 * @return
	 */
	public static String getPubValue(String groupId,String codeId,List<PubCodeDictEntity > pudCodelist) {
		// Returns the code value of the first entry that matches both ids. It returns an empty
		// string when the list is null or nothing matches. Callers pass the tax rate's string form
		// as the code id.
		String pubValue= "" ;
		if (pudCodelist != null) {
			for (PubCodeDictEntity pubCode : pudCodelist) {
				if (pubCode.getGroupId().equals(groupId) && pubCode. getCodeId().equals(codeId)) {
					pubValue = pubCode.getCodeValue();
					break;
				}
			}
		}
		return  pubValue;
	}
	

}
