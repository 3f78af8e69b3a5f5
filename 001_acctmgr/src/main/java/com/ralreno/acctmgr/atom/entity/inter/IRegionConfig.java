/*
 * Declares a check of a region id against a named table, plus save, query and delete operations
 * for MkYxzfact records keyed by phone number.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.balance.MkYxzfactEntity;

import java.util.List;

public interface IRegionConfig {
    public boolean isRegion(String Regionid, String tableName);

    public Integer saveMkYxzfact(MkYxzfactEntity entity);

    public List<MkYxzfactEntity> getMkYxzfactInfo(String phoneNo, String tableName);

    public boolean deleteMkYxzfactInfo(String phoneNo, String index_num, String year, Long userId);
}
