/*
 * Computes a late-payment fee from string-valued entries in the input map. The earliest charge
 * date is set two months after the bill cycle, and the method returns 0 if the arrears end before
 * it. When the arrears began more than 14 months ago, the day window is fixed to months 2 through
 * 14 after the start. Free days are then subtracted and negatives clamp to 0; the fee is arrears
 * times rate times days, rounded half up.
 */
package com.ralreno.acctmgr.atom.entity.hlj;

import com.ralreno.acctmgr.atom.entity.Delay;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.util.DateUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class DelayHLJ extends Delay {

	@Override
	public long getDelayFee(Map<String, Object> inParam){
		int iBillBegin = 0;//欠费起始日
		long lOweFee = 0;//欠费金额
		int iDelayBegin = 0;//滞纳金免收天数
		double dDelayRate = 0.0;//滞纳金比例
        int iBillCycle = 0;//books取得的帐期
        int iTotalDate = 0;//欠费合计日(非帐期)
		
		// Each entry is read via toString, so a missing key throws NullPointerException and a
		// non-numeric value throws NumberFormatException; the date values are yyyyMMdd integers.
		iBillBegin = Integer.parseInt(inParam.get("BILL_BEGIN").toString());//欠费起始日
		lOweFee = Long.parseLong(inParam.get("OWE_FEE").toString());//欠费金额
		iDelayBegin = Integer.parseInt(inParam.get("DELAY_BEGIN").toString());//滞纳金免收天数
		dDelayRate = Double.parseDouble(inParam.get("DELAY_RATE").toString());//滞纳金比例
		iBillCycle = Integer.parseInt(inParam.get("BILL_CYCLE").toString());//books取得的帐期
		iTotalDate = Integer.parseInt(inParam.get("TOTAL_DATE").toString());//欠费合计日(非帐期)
		//起始时间：帐期后第二个月，日取欠费起始日末位
		int iStartDate=0;
		// Takes the cycle plus two months as yyyyMM, times 100, and adds only the last digit of
		// iBillBegin as the day; for example, an iBillBegin ending in 5 gives day 05 of that
		// month.
		iStartDate = Integer.valueOf(DateUtil.toStringPlusMonths(String.valueOf(iBillCycle), 2, "yyyyMM")).intValue()*100+iBillBegin%10;		
		// yyyyMMdd integers compare in date order, so this tests whether the arrears reach the
		// start date.
		if (iStartDate>iTotalDate) {//起始时间大于欠费合计日时
			log.debug("欠费不足两个账期，不取滞纳金");
			return 0;
		}
		boolean flag = false;
		// flag becomes true when the arrears began more than 14 months before today.
		int before14 = Integer.valueOf(DateUtil.toStringMinusMonths(new Date(), 14, "yyyyMMdd"));
		if(before14>iBillBegin){
			flag = true;
		}
		log.debug("欠费是否超过14个月计算："+"before14: "+before14+" 标识： "+flag);
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		Date daTotalDate = null;
		Date daStartDate = null;
		try {
			if(flag){
				daTotalDate = df.parse(DateUtil.toStringPlusMonths(String.valueOf(iBillBegin), 14, "yyyyMMdd"));
				daStartDate = df.parse(DateUtil.toStringPlusMonths(String.valueOf(iBillBegin), 2, "yyyyMMdd"));
			}else{
				daTotalDate = df.parse(String.valueOf(iTotalDate));
				daStartDate = df.parse(String.valueOf(iStartDate));
			}
		} catch (ParseException e) {
			// Parse failures surface as BusiException rather than ParseException.
			throw new BusiException("00000","时间格式不正确");
		}
		
		log.debug("实际计算滞纳金开始时间： "+daStartDate+"结束时间："+daTotalDate);
		// Whole days between the two dates, by integer division of the millisecond difference.
		long delayDay = (daTotalDate.getTime() - daStartDate.getTime())/(24*60*60*1000);
		// For example, a 40-day window with 15 free days leaves 25; more free days than the window
		// goes negative and is reset to 0 below.
		delayDay = delayDay - iDelayBegin;
		log.debug("DELAY_DAY = "+delayDay);
		if (delayDay < 0) {
			delayDay = 0;
		}
		
		BigDecimal bOweFee = new BigDecimal(lOweFee);//欠费金额
		// valueOf uses the double's decimal string, so a rate such as 0.003 stays exact.
		BigDecimal bDelayRate = BigDecimal.valueOf(dDelayRate);//滞纳金比例
        BigDecimal bDelayDay = new BigDecimal(delayDay);
		BigDecimal bDelayFee = bOweFee.multiply(bDelayRate).multiply(bDelayDay);
		long lDelayFee = 0;
		// For example, 1000 × 0.003 × 25 = 75; any fraction rounds half up to whole units.
		lDelayFee = bDelayFee.setScale( 0 , BigDecimal.ROUND_HALF_UP ).longValue() ;//滞纳金金额
		
		log.debug("bOweFee = " + bOweFee.toString() + ",bDelayRate = " + bDelayRate.toString()
				+ ",bDelayDay = " + bDelayDay.toString() + ",bDelayFee = " + bDelayFee.toString() + ",lDelayFee = " + lDelayFee
				+ ",iStartDate = " + iStartDate );
		
		return lDelayFee ;
	}
	
}
