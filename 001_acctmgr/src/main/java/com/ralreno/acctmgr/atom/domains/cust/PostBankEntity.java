package com.ralreno.acctmgr.atom.domains.cust;

import java.io.Serializable;

/**
 * 局方托收银行（调用方只在列表里传递）。
 */
public class PostBankEntity implements Serializable {

}
