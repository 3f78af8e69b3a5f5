/* Stand-in for the maker's second message bean class: the same JSON tree as com.ralreno.jcfx.dt.MBean. */
package com.ralreno.ac.rdc.re.api.common.util;

public class MBean extends com.ralreno.jcfx.dt.MBean {
    public MBean() {
        super();
    }

    public MBean(String json) {
        super(json);
    }
}
