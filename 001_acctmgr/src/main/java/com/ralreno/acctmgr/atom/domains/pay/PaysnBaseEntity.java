package com.ralreno.acctmgr.atom.domains.pay;

import java.io.Serializable;

/**
 * Element of the list IRemainFee.getPayMentForBack returns. No caller sets or reads a member of it,
 * so it carries none.
 */
public class PaysnBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
