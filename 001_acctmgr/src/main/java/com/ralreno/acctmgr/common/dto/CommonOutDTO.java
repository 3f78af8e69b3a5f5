/*
 * Base output DTO: encode() returns a fresh, empty MBean, and the logger is named after the
 * runtime subclass.
 */
package com.ralreno.acctmgr.common.dto;

import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.out.OutDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonOutDTO extends OutDTO{

    protected Logger log = LoggerFactory.getLogger(this.getClass());

    public MBean encode() {
        MBean bean = new MBean();

        return bean;
    }
}
