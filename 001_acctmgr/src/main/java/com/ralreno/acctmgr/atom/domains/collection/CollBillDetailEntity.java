package com.ralreno.acctmgr.atom.domains.collection;

import java.io.Serializable;

/**
 * 托收帐单明细（调用方只在列表里传递）。
 */
public class CollBillDetailEntity implements Serializable {

}
