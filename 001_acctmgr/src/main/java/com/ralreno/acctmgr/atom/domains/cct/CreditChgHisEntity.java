package com.ralreno.acctmgr.atom.domains.cct;

import java.io.Serializable;

/**
 * 信用度变更历史（调用方只在列表里传递）。
 */
public class CreditChgHisEntity implements Serializable {

}
