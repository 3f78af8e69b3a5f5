/*
 * Maps a partition and region pair to a database number, as one fastjson-bound row of routing
 * configuration. All three values are Strings, so leading zeros survive unchanged.
 */
package com.ralreno.acctmgr.atom.domains.pub;

import com.alibaba.fastjson.annotation.JSONField;

public class PubDbrouteConfEntity {
    /**
     * 分区号
     */
    @JSONField(name = "PART_ID")
    private String partId;
    /**
     * 地市号
     */
    @JSONField(name = "REGION_ID")
    private String regionId;
    /**
     * 数据库号
     */
    @JSONField(name = "DB_ID")
    private String dbId;

    public String getDbId() {
        return dbId;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public String toString() {
        // Prints the fields as partId, regionId, then dbId, an order that differs from the
        // accessor order.
        return "PubDbrouteConfEntity [partId=" + partId + ", regionId=" + regionId + ", dbId=" + dbId + "]";
    }

}
