/*
 * Serves configuration values by key. config.properties is read from the classpath as UTF-8 on the
 * first lookup, and a system property with the same key wins over the file's value.
 */
package com.ralreno.acctmgr.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 接口配置：读取 config.properties，同名 -D 系统属性优先
 */
public final class InterProperties {

	private static Properties config;

	private InterProperties() {
	}

	public static synchronized String getConfigByMap(String key) {
		// The file is loaded lazily under the class lock. A missing file leaves an empty set, so
		// lookups then return only system properties, or null.
		if (config == null) {
			config = new Properties();
			InputStream in = InterProperties.class.getClassLoader().getResourceAsStream("config.properties");
			if (in != null) {
				try {
					config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
					in.close();
				} catch (IOException e) {
					throw new IllegalStateException("config.properties unreadable", e);
				}
			}
		}
		return System.getProperty(key, config.getProperty(key));
	}
}
