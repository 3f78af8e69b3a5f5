package com.ralreno.acctmgr.atom.domains.query;

import java.io.Serializable;

/**
 * Element of the total list in SSmsBackPayInitOutDTO. No caller sets or reads a member of it, so it
 * carries none.
 */
public class TotalSmsBackEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
