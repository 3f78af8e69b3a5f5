package com.ralreno.acctmgr.atom.domains.query;

import java.io.Serializable;

/**
 * Element of the city lists in the district/region query outputs. No caller sets or reads a member
 * of it, so it carries none.
 */
public class GroupInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
