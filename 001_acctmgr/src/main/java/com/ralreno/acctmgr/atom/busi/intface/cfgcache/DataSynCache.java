/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralreno.acctmgr.atom.busi.intface.cfgcache;

public class DataSynCache {

}
