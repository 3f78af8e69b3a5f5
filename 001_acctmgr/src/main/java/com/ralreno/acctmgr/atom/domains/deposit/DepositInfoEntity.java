package com.ralreno.acctmgr.atom.domains.deposit;

import java.io.Serializable;

/**
 * 押金信息（调用方只在列表里传递）。
 */
public class DepositInfoEntity implements Serializable {

}
