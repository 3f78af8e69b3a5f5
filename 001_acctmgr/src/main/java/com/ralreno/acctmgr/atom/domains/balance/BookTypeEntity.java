package com.ralreno.acctmgr.atom.domains.balance;

import java.io.Serializable;

/**
 * 帐本类型（调用方只在列表里传递）。
 */
public class BookTypeEntity implements Serializable {

}
