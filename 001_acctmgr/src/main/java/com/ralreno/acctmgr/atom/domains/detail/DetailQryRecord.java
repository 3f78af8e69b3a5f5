package com.ralreno.acctmgr.atom.domains.detail;

import java.io.Serializable;

/**
 * 明细查询记录（调用方只在列表里传递）。
 */
public class DetailQryRecord implements Serializable {

}
