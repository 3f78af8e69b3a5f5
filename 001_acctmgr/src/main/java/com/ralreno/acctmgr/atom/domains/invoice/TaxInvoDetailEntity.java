package com.ralreno.acctmgr.atom.domains.invoice;

import java.io.Serializable;

/**
 * Element of INVOICEDETAIL_INFO in S8247QryInvoDetailOutDTO. No caller sets or reads a member of
 * it, so it carries none.
 */
public class TaxInvoDetailEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
