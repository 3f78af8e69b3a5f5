package com.ralreno.acctmgr.atom.domains.pay;

import java.io.Serializable;

/**
 * Element of LIST_GIVE in S8208AuditQryOutDTO. No caller sets or reads a member of it, so it
 * carries none.
 */
public class BatchPayRecdEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
