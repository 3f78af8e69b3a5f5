/*
 * Round-trips one key through the MemcachedTools singleton against a live memcached server: store
 * it, confirm it is present, read it back, delete it, then confirm it is gone.
 */
package com.ralreno.acctmgr.memcached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Against the memcached server that .ci/services.sh starts (memcached.properties). */
public class MemcachedToolsTest {
    @Test
    public void storesReadsAndDeletes() {
        MemcachedTools tools = MemcachedTools.getInstance();
        tools.set("acctmgr-test", "bill-202611");
        assertTrue(tools.containsKey("acctmgr-test"));
        // The explicit <String> type argument fixes get's generic return type, so assertEquals
        // compares two strings.
        assertEquals("bill-202611", tools.<String>get("acctmgr-test"));
        tools.delete("acctmgr-test");
        assertFalse(tools.containsKey("acctmgr-test"));
    }
}
