package com.ralreno.acctmgr.atom.domains.pay;

import java.io.Serializable;

/**
 * Element of LIST_CONTRACT in S8020InitOutDTO. No caller sets or reads a member of it, so it
 * carries none.
 */
public class AccountPayedEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
