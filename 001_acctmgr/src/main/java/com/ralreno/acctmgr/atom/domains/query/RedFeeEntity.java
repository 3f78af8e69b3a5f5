package com.ralreno.acctmgr.atom.domains.query;

import java.io.Serializable;

/**
 * Element of REDFEEINFO in S8155InitOutDTO. No caller sets or reads a member of it, so it carries
 * none.
 */
public class RedFeeEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
