package com.ralreno.acctmgr.atom.domains.base;

import java.io.Serializable;

/**
 * 区县信息（调用方只在列表里传递）。
 */
public class ChngroupDictEntity implements Serializable {

}
