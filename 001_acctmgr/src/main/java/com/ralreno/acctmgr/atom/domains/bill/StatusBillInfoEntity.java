package com.ralreno.acctmgr.atom.domains.bill;

import java.io.Serializable;

/**
 * 七大类帐单展示（调用方只作字段传递）。
 */
public class StatusBillInfoEntity implements Serializable {

}
