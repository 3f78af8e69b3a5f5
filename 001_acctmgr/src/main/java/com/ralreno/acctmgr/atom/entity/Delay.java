/*
 * Reads late-fee rate configuration and computes a late fee from an owed amount. getDelayRate
 * returns DELAY_BEGIN and DELAY_RATE under the same keys getDelayFee reads. Its result can
 * therefore be combined with OWE_FEE, BILL_CYCLE and TOTAL_DATE to form getDelayFee's input.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.entity.inter.IDelay;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.util.DateUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 滞纳金：滞纳金率配置bal_delayrate_conf与滞纳金计算
 */
public class Delay extends BaseBusi implements IDelay {

	/**
	 * 取滞纳金免收天数DELAY_BEGIN(Integer)和滞纳金率DELAY_RATE(Double)。
	 * NET_FLAG 0:在网(缺省) 1:离网；传PROVINCE_ID时按省份取。配置缺失则报错
	 */
	@Override
	public Map<String, Object> getDelayRate(Map<String, Object> paramMap) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// NET_FLAG defaults to "0" when the caller leaves it out. PROVINCE_ID is sent only when
		// present, otherwise the statement runs without it.
		inMap.put("NET_FLAG", paramMap.get("NET_FLAG") == null ? "0" : paramMap.get("NET_FLAG"));
		if (paramMap.get("PROVINCE_ID") != null) {
			inMap.put("PROVINCE_ID", paramMap.get("PROVINCE_ID"));
		}
		List<Map<String, Object>> rateList = baseDao.queryForList("bal_delayrate_conf.qDelayRate", inMap);
		if (rateList.isEmpty()) {
			log.error("bal_delayrate_conf配置缺失，" + paramMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00028"), "bal_delayrate_conf配置缺失 :" + paramMap.toString());
		}
		// When several rate rows match, the first one returned is used.
		Map<String, Object> result = rateList.get(0);
		Map<String, Object> outMap = new HashMap<String, Object>();
		// Values are converted through toString, so the columns may come back as numbers or as
		// strings.
		outMap.put("DELAY_BEGIN", Integer.valueOf(result.get("DELAY_BEGIN").toString()));
		outMap.put("DELAY_RATE", Double.valueOf(result.get("DELAY_RATE").toString()));
		return outMap;
	}

	/**
	 * 自帐期次月1日起至欠费合计日TOTAL_DATE(yyyyMMdd)的天数，扣除免收天数DELAY_BEGIN后，
	 * 按欠费OWE_FEE乘滞纳金率DELAY_RATE逐日计算，四舍五入到分
	 */
	@Override
	public long getDelayFee(Map<String, Object> inParam) {
		long lOweFee = Long.parseLong(inParam.get("OWE_FEE").toString());
		int iDelayBegin = Integer.parseInt(inParam.get("DELAY_BEGIN").toString());
		double dDelayRate = Double.parseDouble(inParam.get("DELAY_RATE").toString());
		String sBillCycle = inParam.get("BILL_CYCLE").toString();
		String sTotalDate = inParam.get("TOTAL_DATE").toString();

		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
		long delayDay;
		try {
			// The count starts on the first day of the month after the bill cycle. The grace days
			// are then subtracted: for example, a TOTAL_DATE 20 days after that start with
			// DELAY_BEGIN 15 gives 5 chargeable days.
			Date daStart = df.parse(DateUtil.toStringPlusMonths(sBillCycle, 1, "yyyyMM") + "01");
			Date daTotal = df.parse(sTotalDate);
			// Integer division by one day's milliseconds drops any partial day.
			delayDay = (daTotal.getTime() - daStart.getTime()) / (24 * 60 * 60 * 1000) - iDelayBegin;
		} catch (ParseException e) {
			// Either date failing to parse is reported as BusiException 00000.
			throw new BusiException("00000", "时间格式不正确");
		}
		// Totals still inside the grace period give zero or negative days and a fee of 0.
		if (delayDay <= 0) {
			return 0;
		}

		// The fee is oweFee times rate times days, with the rate taken from its decimal string.
		// For example, 10000 × 0.003 × 5 = 150, and 333 × 0.003 × 1 = 0.999 rounds half up to 1.
		BigDecimal bDelayFee = new BigDecimal(lOweFee).multiply(BigDecimal.valueOf(dDelayRate))
				.multiply(new BigDecimal(delayDay));
		return bDelayFee.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
	}
}
