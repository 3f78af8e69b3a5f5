package com.ralreno.acctmgr.atom.domains.invoice;

import java.io.Serializable;

/**
 * One line of TAX_LIST in OrderInfoEntity. No caller sets or reads a member of it, so it carries
 * none.
 */
public class OrderTaxInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
