/*
 * Checks Control's code-dictionary lookup, both with and without a raise on a missing code, and
 * the write-off flag and month it reads from pub_wrtoff_ctrl.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.pub.PubWrtoffCtrlEntity;
import com.ralreno.jcf.core.exception.BusiException;

import org.junit.Test;

public class ControlTest {
    private final Control control = new Control();

    @Test
    public void pubCodeValueFoundOrMissing() throws Exception {
        TestDb.exec("DELETE FROM pub_codedef_dict WHERE code_class = 9901",
                "INSERT INTO pub_codedef_dict (code_class, code_id, code_value, group_id, status) VALUES (9901, 'A', 'valueA', '10011', '1')");
        assertEquals("valueA", control.getPubCodeValue(9901L, "A", "10011"));
        // With false as the fourth argument, a missing code returns null; the three-argument form
        // raises BusiException instead.
        assertNull(control.getPubCodeValue(9901L, "B", null, false));
        try {
            control.getPubCodeValue(9901L, "B", null);
            fail("missing code must raise");
        } catch (BusiException e) {
            assertEquals("10111109000000006", e.getErrCode());
        }
    }

    @Test
    public void writeOffMonthOnlyWhileWritingOff() throws Exception {
        // The whole table is cleared and one row inserted, so the getter reads that single row.
        TestDb.exec("DELETE FROM pub_wrtoff_ctrl", "INSERT INTO pub_wrtoff_ctrl VALUES ('0', 202611)");
        PubWrtoffCtrlEntity idle = control.getWriteOffFlagAndMonth();
        assertEquals("0", idle.getWrtoffFlag());
        // While the flag is '0', the month comes back as 0 even though 202611 is stored; only flag
        // '1' exposes the month.
        assertEquals(Integer.valueOf(0), idle.getWrtoffMonth());
        TestDb.exec("UPDATE pub_wrtoff_ctrl SET wrtoff_flag = '1'");
        PubWrtoffCtrlEntity busy = control.getWriteOffFlagAndMonth();
        assertEquals("1", busy.getWrtoffFlag());
        assertEquals(Integer.valueOf(202611), busy.getWrtoffMonth());
        // 其他测试类共用同一库：恢复为未在冲销
        TestDb.exec("UPDATE pub_wrtoff_ctrl SET wrtoff_flag = '0'");
    }
}
