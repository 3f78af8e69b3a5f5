package com.ralreno.acctmgr.atom.domains.bill;

import java.io.Serializable;

/**
 * 帐户明细（调用方只作字段传递）。
 */
public class ContractDetail implements Serializable {

}
