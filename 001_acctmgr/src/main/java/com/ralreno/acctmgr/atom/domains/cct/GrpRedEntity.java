package com.ralreno.acctmgr.atom.domains.cct;

import java.io.Serializable;

/**
 * 大客户红名单（调用方只作字段传递）。
 */
public class GrpRedEntity implements Serializable {

}
