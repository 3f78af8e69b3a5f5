/*
 * Declares no methods, so implementing it adds no behaviour to a class.
 */
package com.ralreno.acctmgr.atom.busi.invoice.inter;

public interface IHbaseUtils {
}
