package com.ralreno.acctmgr.atom.domains.user;

import java.io.Serializable;

/**
 * One group user of IUser.getGrpInfo. No caller sets or reads a member of it, so it carries none.
 */
public class GroupUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
