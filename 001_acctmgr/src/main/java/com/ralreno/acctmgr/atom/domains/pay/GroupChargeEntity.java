package com.ralreno.acctmgr.atom.domains.pay;

import java.io.Serializable;

/**
 * One group charge record (bal_groupcharge_recd, _his, _err). No caller sets or reads a member of
 * it, so it carries none.
 */
public class GroupChargeEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
