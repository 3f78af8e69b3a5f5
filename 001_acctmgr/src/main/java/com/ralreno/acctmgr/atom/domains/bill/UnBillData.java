package com.ralreno.acctmgr.atom.domains.bill;

import java.io.Serializable;

/**
 * 未出帐数据（调用方只作字段传递）。
 */
public class UnBillData implements Serializable {

}
