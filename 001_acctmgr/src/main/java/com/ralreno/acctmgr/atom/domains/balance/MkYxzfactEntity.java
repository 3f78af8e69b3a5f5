package com.ralreno.acctmgr.atom.domains.balance;

import java.io.Serializable;

/**
 * 营销执行信息（调用方只作参数传递）。
 */
public class MkYxzfactEntity implements Serializable {

}
