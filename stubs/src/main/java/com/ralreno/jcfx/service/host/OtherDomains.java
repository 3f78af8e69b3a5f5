/*
 * Part of the service host stand-in: plain stand-ins for the services of other domains that the
 * program calls by name (the login privilege checks of basemng). They answer from the data file
 * standin/basemng.properties: "<login no>.<busi code>=Y|N".
 */
package com.ralreno.jcfx.service.host;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.jcfx.dt.MBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

final class OtherDomains {
    private static final String PDOM = "com_ralreno_basemng_atom_inter_login_ICheckLoginPdomSvc_";

    private OtherDomains() {
    }

    private static Properties grants() {
        Properties p = new Properties();
        InputStream in = OtherDomains.class.getClassLoader().getResourceAsStream("standin/basemng.properties");
        if (in != null) {
            try {
                p.load(in);
                in.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return p;
    }

    private static String flag(Properties grants, String login, Object busiCode) {
        return grants.getProperty(login + "." + busiCode, "N");
    }

    static String answer(String serviceName, MBean in) {
        JSONObject body = new JSONObject(true);
        JSONObject out = new JSONObject(true);
        if ((PDOM + "checkLoginPdom").equals(serviceName)) {
            out.put("CHECK_FLAG", flag(grants(), in.getStr("OPR_INFO.LOGIN_NO"), in.getStr("BUSI_INFO.BUSI_CODE")));
        } else if ((PDOM + "checkBusiPrivsList").equals(serviceName)) {
            Properties grants = grants();
            String login = in.getStr("BUSI_INFO.LOGIN_NO");
            List<JSONObject> list = new ArrayList<JSONObject>();
            List<?> asked = in.getList("BUSI_INFO.BUSIPRIVS_LIST");
            for (Object item : asked == null ? new ArrayList<Object>() : asked) {
                Object code = ((Map<?, ?>) item).get("BUSI_CODE");
                JSONObject row = new JSONObject(true);
                row.put("BUSI_CODE", code);
                row.put("CHECK_FLAG", flag(grants, login, code));
                list.add(row);
            }
            out.put("LOGIN_PDOM_LIST", list);
        } else {
            return null;
        }
        body.put("RETURN_CODE", "0");
        body.put("RETURN_MSG", "ok");
        body.put("OUT_DATA", out);
        return ServiceHost.reply(in.getHeader(), body);
    }
}
