package com.ralreno.acctmgr.atom.domains.adj;

import java.io.Serializable;

/**
 * 地市信息（调用方只把它放进列表）。
 */
public class GroupInfoEntity implements Serializable {

}
