package com.ralreno.acctmgr.atom.domains.volume;

import java.io.Serializable;

/**
 * Element of the details in VolumeBookInAndOutQueryOutDTO. No caller sets or reads a member of it,
 * so it carries none.
 */
public class VolumeBookInOutDetail implements Serializable {

    private static final long serialVersionUID = 1L;
}
