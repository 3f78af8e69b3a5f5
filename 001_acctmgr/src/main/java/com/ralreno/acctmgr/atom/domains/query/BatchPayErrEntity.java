package com.ralreno.acctmgr.atom.domains.query;

import java.io.Serializable;

/**
 * One row of bal_extfee_err. No caller sets or reads a member of it, so it carries none.
 */
public class BatchPayErrEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
