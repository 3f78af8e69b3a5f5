package com.ralreno.acctmgr.atom.domains.invoice;

import java.io.Serializable;

/**
 * The monthly-invoice display block (MONTH_INVOICE of InvoiceDispEntity, INVICE_DISP of
 * S8224QryInvoOutDTO). No caller sets or reads a member of it, so it carries none.
 */
public class MonthInvoiceDispEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
