/*
 * Declares an empty class without fields or methods.
 */
package com.ralreno.acctmgr.net.bill;

public class BillResponseBody {

}
