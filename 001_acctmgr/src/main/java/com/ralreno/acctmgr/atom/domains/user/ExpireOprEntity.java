package com.ralreno.acctmgr.atom.domains.user;

import java.io.Serializable;

/**
 * One expiry operation of a user (IUser.getExpireOprList). No caller sets or reads a member of it,
 * so it carries none.
 */
public class ExpireOprEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
