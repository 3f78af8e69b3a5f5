package com.ralreno.acctmgr.atom.domains.collection;

import java.io.Serializable;

/**
 * 托收代码（调用方只在列表里传递）。
 */
public class CollCodeEntity implements Serializable {

}
