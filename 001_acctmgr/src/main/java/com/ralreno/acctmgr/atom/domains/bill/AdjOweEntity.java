package com.ralreno.acctmgr.atom.domains.bill;

import java.io.Serializable;

/**
 * 补收欠费信息（调用方只在列表里传递）。
 */
public class AdjOweEntity implements Serializable {

}
