package com.ralreno.acctmgr.atom.domains.detail;

import java.io.Serializable;

/**
 * 动态表格的元素（调用方只在列表里传递）。
 */
public class ElementAttribute implements Serializable {

}
