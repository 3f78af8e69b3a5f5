package com.ralreno.acctmgr.atom.domains.record;

import java.io.Serializable;

/**
 * Element of the refund list in S8124RefundInitOutDTO. No caller sets or reads a member of it, so
 * it carries none.
 */
public class RefundLoginEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
