package com.ralreno.acctmgr.atom.domains.record;

import java.io.Serializable;

/**
 * One row of bal_userchg_recd. No caller sets or reads a member of it, so it carries none.
 */
public class UserChgRecdEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
