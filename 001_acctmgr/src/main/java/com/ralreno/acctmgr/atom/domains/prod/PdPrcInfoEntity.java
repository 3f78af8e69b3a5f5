package com.ralreno.acctmgr.atom.domains.prod;

import java.io.Serializable;

/**
 * One row of pd_goodsprc_dict. No caller sets or reads a member of it, so it carries none.
 */
public class PdPrcInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
