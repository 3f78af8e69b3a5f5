/* Stand-in for the maker's framework: base of every service input; decode reads the request MBean. */
package com.ralreno.jcfx.dt.in;

import com.ralreno.jcfx.dt.DtPath;
import com.ralreno.jcfx.dt.MBean;

import java.io.Serializable;
import java.util.Map;

public abstract class InDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private transient MBean mbean;

    public void decode(MBean mBean) {
        this.mbean = mBean;
    }

    public MBean getMbean() {
        return mbean;
    }

    public Map<String, Object> getHeader() {
        return mbean == null ? null : mbean.getHeader();
    }

    public String getPathByProperName(String property) {
        return DtPath.of(getClass(), property);
    }
}
