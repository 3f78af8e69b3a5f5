package com.ralreno.acctmgr.atom.domains.cct;

import java.io.Serializable;

/**
 * 集团信用度（调用方只作参数传递）。
 */
public class GrpCreditEntity implements Serializable {

}
