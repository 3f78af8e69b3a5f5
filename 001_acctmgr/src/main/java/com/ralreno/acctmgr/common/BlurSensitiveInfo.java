/*
 * Masks personal names for display through one static method; the class cannot be instantiated.
 */
package com.ralreno.acctmgr.common;

/**
 * 敏感信息模糊化
 */
public final class BlurSensitiveInfo {

	private BlurSensitiveInfo() {
	}

	/**
	 * 姓名脱敏：类型1保留首字，其余以*代替
	 */
	public static String formatName(String name, String type) {
		// Keeps the first character of the trimmed name and replaces every later character with
		// one star, so " Abcd " gives "A***"; null or blank input gives "".
		if (name == null || name.trim().isEmpty()) {
			return "";
		}
		String n = name.trim();
		StringBuilder sb = new StringBuilder(n.substring(0, 1));
		for (int i = 1; i < n.length(); i++) {
			sb.append('*');
		}
		return sb.toString();
	}
}
