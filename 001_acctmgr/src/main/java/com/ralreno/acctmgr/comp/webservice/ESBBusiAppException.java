/*
 * Checked exception for business failures of ESB service calls. It carries a message and,
 * optionally, the cause.
 */
package com.ralreno.acctmgr.comp.webservice;

/**
 * ESB服务调用的业务异常
 */
public class ESBBusiAppException extends Exception {

	private static final long serialVersionUID = 1L;

	public ESBBusiAppException(String message) {
		super(message);
	}

	public ESBBusiAppException(String message, Throwable cause) {
		super(message, cause);
	}
}
