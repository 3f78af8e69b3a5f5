package com.ralreno.acctmgr.atom.domains.collection;

import java.io.Serializable;

/**
 * 托收帐单状态汇总（调用方只在列表里传递）。
 */
public class CollBillStatusGroupEntity implements Serializable {

}
