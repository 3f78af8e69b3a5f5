/* Stand-in for the maker's service client: calls a service registered with the service host, in-process. */
package com.ralreno.jcfx.service.client;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.service.host.ServiceHost;

public final class ServiceUtil {
    private ServiceUtil() {
    }

    public static String callService(String serviceName, String request) {
        return ServiceHost.call(serviceName, request);
    }

    public static String callService(String serviceName, MBean request) {
        return callService(serviceName, request.toString());
    }
}
