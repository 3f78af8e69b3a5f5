/*
 * Builds error codes through AppError.getErrorCode using fixed leading parts. The variants differ
 * only in their third part, or in taking the second part from the caller.
 */
package com.ralreno.acctmgr.common;

import com.ralreno.jcfx.error.AppError;

public class AcctMgrError extends AppError {
    public static String getErrorCode(String opCode, String seq) {
        return AppError.getErrorCode("101", "11", "109", opCode, seq);

    }

    public static String getMarkErrorCode(String opCode, String seq) {
        return AppError.getErrorCode("101", "11", "126", opCode, seq);

    }

    public static String getErrorCode(String opCode, String seq, String errorType) {
        return AppError.getErrorCode("101", errorType, "109", opCode, seq);

    }
}
