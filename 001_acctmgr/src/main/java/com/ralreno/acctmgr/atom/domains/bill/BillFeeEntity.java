package com.ralreno.acctmgr.atom.domains.bill;

import java.io.Serializable;

/**
 * 帐单费用（调用方只作字段传递）。
 */
public class BillFeeEntity implements Serializable {

}
