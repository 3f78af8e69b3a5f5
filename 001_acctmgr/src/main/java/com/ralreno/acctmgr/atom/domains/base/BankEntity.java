package com.ralreno.acctmgr.atom.domains.base;

import java.io.Serializable;

/**
 * 银行信息（调用方只在列表里传递）。
 */
public class BankEntity implements Serializable {

}
