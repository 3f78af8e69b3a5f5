package com.ralreno.acctmgr.atom.domains.query;

import java.io.Serializable;

/**
 * One unify-pay relation of IBalance.getTdTrasfeeInfo. No caller sets or reads a member of it, so
 * it carries none.
 */
public class TdUnifyPayEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
