/*
 * Acts as a log sink that prints only each record's service name to standard output.
 */
package com.ralreno.acctmgr.common;

import com.ralreno.jcfx.log.e2e.ILog;
import com.ralreno.jcfx.log.e2e.LogVo;

public class AccFlumeLog implements ILog {

    public AccFlumeLog() {
    }

    public void writeLog(LogVo logVo) {
        System.out.println("acctFlumeLog.getServiceName="+logVo.getServiceName());  
    }
    

}
