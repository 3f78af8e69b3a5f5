package com.ralreno.acctmgr.atom.domains.balance;

import java.io.Serializable;

/**
 * 帐本来源信息（调用方只在列表里传递）。
 */
public class BookSourceEntity implements Serializable {

}
