package com.ralreno.acctmgr.atom.domains.query;

import java.io.Serializable;

/**
 * Element of the record list in S8509OperRecdOutDTO. No caller sets or reads a member of it, so it
 * carries none.
 */
public class GprsChangeRecdEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
