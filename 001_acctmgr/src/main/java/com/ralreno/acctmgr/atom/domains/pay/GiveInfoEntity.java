package com.ralreno.acctmgr.atom.domains.pay;

import java.io.Serializable;

/**
 * Element of the gift lists in S8208DetailOutDTO. No caller sets or reads a member of it, so it
 * carries none.
 */
public class GiveInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
