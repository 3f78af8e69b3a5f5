/*
 * Round-trips values through JedisUtils on a live Redis cluster. A list is stored and read back
 * with getDetail, and a Long is stored and read with its type. A removal is then checked with
 * exists. The keys share the acctmgr:test: prefix.
 */
package com.ralreno.acctmgr.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Against the redis cluster node that .ci/services.sh starts (config.properties). */
public class JedisUtilsTest {
    @Test
    public void storesReadsAndRemovesThroughCluster() {
        JedisUtils cache = new JedisUtils();
        cache.set("acctmgr:test:detail", Arrays.asList("line1", "line2"));
        assertTrue(cache.exists("acctmgr:test:detail"));
        List<String> detail = cache.getDetail("acctmgr:test:detail");
        assertEquals(Arrays.asList("line1", "line2"), detail);
        cache.set("acctmgr:test:num", 42L);
        // get takes the target class, so the stored 42L comes back as a Long.
        assertEquals(Long.valueOf(42), cache.get("acctmgr:test:num", Long.class));
        cache.remove("acctmgr:test:detail");
        assertFalse(cache.exists("acctmgr:test:detail"));
    }
}
