/* Stand-in for the maker's framework: a business error; the service host answers it as RETURN_CODE and RETURN_MSG. */
package com.ralreno.jcf.core.exception;

public class BusiException extends BaseException {
    private static final long serialVersionUID = 1L;

    /** No code and no message (SCollAdjCheck raises it for a request of the wrong type). */
    public BusiException() {
        super(null, null);
    }

    public BusiException(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public BusiException(String errCode, String errMsg, Throwable cause) {
        super(errCode, errMsg, cause);
    }
}
