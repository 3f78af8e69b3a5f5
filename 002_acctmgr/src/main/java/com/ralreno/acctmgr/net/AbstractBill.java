/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ralreno.acctmgr.net;

public abstract class AbstractBill {

}
