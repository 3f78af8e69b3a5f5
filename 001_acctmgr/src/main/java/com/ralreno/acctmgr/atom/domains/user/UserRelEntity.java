package com.ralreno.acctmgr.atom.domains.user;

import java.io.Serializable;

/**
 * A master/slave relation of users (IUser.getMasterId, getSlaveId). No caller sets or reads a
 * member of it, so it carries none.
 */
public class UserRelEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
