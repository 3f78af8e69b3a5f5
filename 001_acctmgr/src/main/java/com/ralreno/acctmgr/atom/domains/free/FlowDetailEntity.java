package com.ralreno.acctmgr.atom.domains.free;

import java.io.Serializable;

/**
 * Element of FLOW_LIST in SFreeFlowDetailQueryOutDTO. No caller sets or reads a member of it, so it
 * carries none.
 */
public class FlowDetailEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
