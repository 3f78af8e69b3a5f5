package com.ralreno.acctmgr.atom.domains.bill;

import java.io.Serializable;

/**
 * 入帐明细（调用方只在列表里传递）。
 */
public class IncomeBill implements Serializable {

}
