/*
 * Subclasses MidWare without adding fields or methods, so its behaviour comes from MidWare.
 */
package com.ralreno.acctmgr.atom.busi.intface.midware;

public class MidWareProducer extends MidWare {
}
