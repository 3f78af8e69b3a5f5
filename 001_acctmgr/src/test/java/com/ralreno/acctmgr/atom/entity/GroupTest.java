/*
 * Checks Group's region lookups on a four-group tree that is loaded once per class.
 * bs_chngroup_dict holds each group's name, level and region code, and bs_chngroup_rel links each
 * group to itself and to every ancestor.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.jcf.core.exception.BusiException;

import org.junit.BeforeClass;
import org.junit.Test;

public class GroupTest {
    private final Group group = new Group();

    /** Province 9P (level 1) with cities 9C1, 9C2 (level 2); district 9D1 (level 3) lies in 9C1. */
    @BeforeClass
    public static void load() throws Exception {
        // Both self-links and ancestor links are inserted, so each group's rel rows list itself
        // and all of its ancestors.
        TestDb.exec("DELETE FROM bs_chngroup_dict WHERE group_id IN ('9P', '9C1', '9C2', '9D1')",
                "DELETE FROM bs_chngroup_rel WHERE group_id IN ('9P', '9C1', '9C2', '9D1')",
                "INSERT INTO bs_chngroup_dict VALUES ('9P', '省公司', 1, '9000')",
                "INSERT INTO bs_chngroup_dict VALUES ('9C1', '甲市', 2, '9001')",
                "INSERT INTO bs_chngroup_dict VALUES ('9C2', '乙市', 2, '9002')",
                "INSERT INTO bs_chngroup_dict VALUES ('9D1', '甲县', 3, '9001')",
                "INSERT INTO bs_chngroup_rel VALUES ('9P', '9P')",
                "INSERT INTO bs_chngroup_rel VALUES ('9C1', '9C1')", "INSERT INTO bs_chngroup_rel VALUES ('9C1', '9P')",
                "INSERT INTO bs_chngroup_rel VALUES ('9C2', '9C2')", "INSERT INTO bs_chngroup_rel VALUES ('9C2', '9P')",
                "INSERT INTO bs_chngroup_rel VALUES ('9D1', '9D1')", "INSERT INTO bs_chngroup_rel VALUES ('9D1', '9C1')",
                "INSERT INTO bs_chngroup_rel VALUES ('9D1', '9P')");
    }

    @Test
    public void regionOfAGroup() {
        // Level '2' climbs from district 9D1 to its city 9C1, while level '3' returns the district
        // itself.
        assertEquals("9C1", group.getRegionDistinct("9D1", "2", "230000").getParentGroupId());
        assertEquals("甲市", group.getRegionDistinct("9D1", "2", "230000").getRegionName());
        assertEquals("甲县", group.getRegionDistinct("9D1", "3", "230000").getRegionName());
        // 9D1 and 9C1 share region code 9001.
        assertEquals("9001", group.getRegionDistinct("9D1", null, "230000").getRegionCode());
        try {
            // 9P sits at level 1 and has no level-2 ancestor, so BusiException is raised.
            group.getRegionDistinct("9P", "2", "230000");
            fail("a group above city level has no city");
        } catch (BusiException e) {
            assertEquals("10111109000000026", e.getErrCode());
        }
    }

    /** Cross-region adjustment: allowed in the contract's own city or from the province. */
    @Test
    public void sameRegionFlag() {
        assertEquals("Y", group.getGroupInfo("9C1", "9D1", "230000").getRegionFlag());
        assertEquals("N", group.getGroupInfo("9C2", "9D1", "230000").getRegionFlag());
        assertEquals("Y", group.getGroupInfo("9P", "9D1", "230000").getRegionFlag());
        // The user region name is 9D1's city even when the first group is 9C2.
        assertEquals("甲市", group.getGroupInfo("9C2", "9D1", "230000").getUserRegionName());
    }
}
