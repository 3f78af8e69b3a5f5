package com.ralreno.acctmgr.atom.domains.balance;

import java.io.Serializable;

/**
 * 签约缴费记录（调用方只作参数传递）。
 */
public class SignPayEntity implements Serializable {

}
