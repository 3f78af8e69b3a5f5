/* Part of the service host stand-in: reads config.properties from the class path; a -D system property overrides each key. */
package com.ralreno.jcfx.service.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class Settings {
    private static Properties file;

    private Settings() {
    }

    public static synchronized String get(String key, String fallback) {
        if (file == null) {
            file = new Properties();
            InputStream in = Settings.class.getClassLoader().getResourceAsStream("config.properties");
            if (in != null) {
                try {
                    file.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    in.close();
                } catch (IOException e) {
                    throw new IllegalStateException("config.properties unreadable", e);
                }
            }
        }
        return System.getProperty(key, file.getProperty(key, fallback));
    }
}
