/* Stand-in for the maker's end-to-end log record. */
package com.ralreno.jcfx.log.e2e;

public class LogVo {
    private String serviceName;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
