package com.ralreno.acctmgr.atom.domains.query;

import java.io.Serializable;

/**
 * Element of the back list in SIvrBackPayInitOutDTO. No caller sets or reads a member of it, so it
 * carries none.
 */
public class SmsBackPayEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
