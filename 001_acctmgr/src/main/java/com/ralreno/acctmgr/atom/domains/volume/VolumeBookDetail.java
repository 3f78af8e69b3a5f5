package com.ralreno.acctmgr.atom.domains.volume;

import java.io.Serializable;

/**
 * Element of the book details in VolumeBookQueryOutDTO. No caller sets or reads a member of it, so
 * it carries none.
 */
public class VolumeBookDetail implements Serializable {

    private static final long serialVersionUID = 1L;
}
