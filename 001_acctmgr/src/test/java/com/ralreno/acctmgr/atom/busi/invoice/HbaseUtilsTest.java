/*
 * Writes two rows to the invoice_xml table through HbaseUtils's static methods, then reads them
 * back. One read is by a single key and one is a batch read by several keys.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Through the HBase client's own connection setting, on the in-memory stand-in of the cluster. */
public class HbaseUtilsTest {
    @Test
    public void writesAndReadsRowsByKey() throws Exception {
        HbaseUtils.putRowByMap("invoice_xml", "row1", Collections.<String, Object>singletonMap("d1", "<xml>1</xml>"));
        HbaseUtils.putRowByMap("invoice_xml", "row2", Collections.<String, Object>singletonMap("d1", "<xml>2</xml>"));
        // Only the d1 value of the row is returned, not the whole row.
        assertEquals("<xml>2</xml>", HbaseUtils.findSingleByRowKey("invoice_xml", "row2"));
        // row3 was never written, and it is left out of the list instead of showing up as a null.
        // The two values come back in the order of their keys.
        assertEquals(Arrays.asList("<xml>1</xml>", "<xml>2</xml>"),
                HbaseUtils.findByRowKeys("invoice_xml", Arrays.asList("row1", "row2", "row3"), 10));
    }
}
