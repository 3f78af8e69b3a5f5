/*
 * Gives every subclass an SLF4J logger named after its runtime class.
 */
package com.ralreno.acctmgr.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AcctMgrBaseService {
    protected Logger log = LoggerFactory.getLogger(getClass());

}
