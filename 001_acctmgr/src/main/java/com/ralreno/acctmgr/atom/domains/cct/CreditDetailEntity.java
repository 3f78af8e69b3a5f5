package com.ralreno.acctmgr.atom.domains.cct;

import java.io.Serializable;

/**
 * 信用度积分明细（调用方只在列表里传递）。
 */
public class CreditDetailEntity implements Serializable {

}
