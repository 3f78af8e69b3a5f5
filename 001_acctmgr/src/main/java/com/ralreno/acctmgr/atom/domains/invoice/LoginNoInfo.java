package com.ralreno.acctmgr.atom.domains.invoice;

import java.io.Serializable;

/**
 * Element of LOGIN_LIST (tax invoice approvers) in S8248QryLoginNoOutDTO. No caller sets or reads a
 * member of it, so it carries none.
 */
public class LoginNoInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
