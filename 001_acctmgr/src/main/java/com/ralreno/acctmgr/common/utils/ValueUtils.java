/*
 * Null-tolerant value helpers and money formatting: blank checks, number conversion that treats
 * blanks as zero, map lookups with defaults, fen-to-yuan text, and amounts in Chinese capital
 * numerals.
 */
package com.ralreno.acctmgr.common.utils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 取值与金额转换工具
 */
public final class ValueUtils {

	private static final String[] CN_DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
	private static final String[] CN_UNITS = {"", "拾", "佰", "仟"};
	private static final String[] CN_SECTIONS = {"", "万", "亿", "万亿"};

	private ValueUtils() {
	}

	public static boolean isEmpty(Object value) {
		// Blank means null, or only whitespace once String.valueOf is applied, so " " is empty but
		// 0 is not.
		return value == null || String.valueOf(value).trim().isEmpty();
	}

	public static boolean isNotEmpty(Object value) {
		return !isEmpty(value);
	}

	/** 空值为0 */
	public static long longValue(Object value) {
		if (isEmpty(value)) {
			return 0L;
		}
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		// Strings go through BigDecimal, so "12.9" gives 12 with the fraction dropped. Non-numeric
		// text throws NumberFormatException.
		return new BigDecimal(String.valueOf(value).trim()).longValue();
	}

	/** 空值为0 */
	public static int intValue(Object value) {
		// This is a narrowing cast, so values beyond the int range wrap around.
		return (int) longValue(value);
	}

	public static Object getValueFromMap(Map<String, Object> map, String key, Object defaultValue) {
		Object value = map == null ? null : map.get(key);
		return isEmpty(value) ? defaultValue : value;
	}

	/** 分转元，保留两位小数 */
	public static String transFenToYuan(Object fen) {
		// Examples: 12345 gives "123.45", 5 gives "0.05", and blank input gives "0.00".
		return BigDecimal.valueOf(longValue(fen)).movePointLeft(2).setScale(2).toPlainString();
	}

	/** 元转中文大写金额 */
	public static String transYuanToChnaBig(double yuan) {
		// Rounds half-up to whole fen, so 1.005 yuan becomes 101 fen.
		long fen = BigDecimal.valueOf(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
		if (fen == 0) {
			return "零元整";
		}
		StringBuilder out = new StringBuilder(fen < 0 ? "负" : "");
		fen = Math.abs(fen);
		long whole = fen / 100;
		// For example, 1234.56 yuan is 123456 fen, which splits into whole 1234, jiao 5 and cent
		// 6.
		int jiao = (int) (fen / 10 % 10);
		int cent = (int) (fen % 10);
		if (whole > 0) {
			out.append(integerToChinese(whole)).append("元");
		}
		if (jiao == 0 && cent == 0) {
			return out.append("整").toString();
		}
		if (jiao > 0) {
			out.append(CN_DIGITS[jiao]).append("角");
		} else if (whole > 0) {
			out.append("零");
		}
		if (cent > 0) {
			out.append(CN_DIGITS[cent]).append("分");
		}
		return out.toString();
	}

	/**
	 * Works in groups of four digits starting from the lowest, and appends 万, 亿 or 万亿 for each
	 * group. Inside a group, 零 marks only the zeros between nonzero digits.
	 */
	private static String integerToChinese(long value) {
		StringBuilder out = new StringBuilder();
		int section = 0;
		boolean needZero = false;
		while (value > 0) {
			int part = (int) (value % 10000);
			if (part != 0) {
				StringBuilder sec = new StringBuilder();
				boolean zero = false;
				for (int i = 0; i < 4 && part > 0; i++) {
					int digit = part % 10;
					if (digit == 0) {
						zero = sec.length() > 0;
					} else {
						sec.insert(0, (zero ? CN_DIGITS[0] : "")).insert(0, CN_DIGITS[digit] + CN_UNITS[i]);
						zero = false;
					}
					part /= 10;
				}
				sec.append(CN_SECTIONS[section]);
				if (needZero) {
					sec.append(CN_DIGITS[0]);
				}
				out.insert(0, sec);
			}
			// Flags a 零 for the next higher group when this group has a leading zero. For example,
			// 10005 gives 壹万零伍.
			needZero = value % 10000 < 1000 && value >= 10000 && out.length() > 0;
			value /= 10000;
			section++;
		}
		return out.toString();
	}
}
