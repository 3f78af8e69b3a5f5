/* Stand-in for the maker's framework: an error with a code that the service host returns as RETURN_CODE. */
package com.ralreno.jcf.core.exception;

public class BaseException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final String errCode;

    public BaseException(String errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
    }

    public BaseException(String errCode, String errMsg, Throwable cause) {
        super(errMsg, cause);
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }
}
