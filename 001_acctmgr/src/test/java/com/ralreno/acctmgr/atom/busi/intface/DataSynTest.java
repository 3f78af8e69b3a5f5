/*
 * Tests DataSyn and BusiMsgSnd against the in-memory database. Each test builds an MBean request,
 * calls a sender, then reads in_msgsend_recd through sentRows to see what was queued. setUp wires
 * DataSyn by hand and creates two sample tables with fixed rows. It also rewrites the dictionary
 * rows of actions 9901 and 9902, so each test starts from the same configuration. The MSG column
 * holds JSON whose ROOT.BODY.TABLES lists each synced table with its DATARECORDS, and each record
 * carries an OP and a COLS map.
 */
package com.ralreno.acctmgr.atom.busi.intface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.busi.intface.comm.DataSynComm;
import com.ralreno.acctmgr.atom.busi.intface.comm.DataSynParse;
import com.ralreno.acctmgr.atom.busi.intface.comm.MsgMiddle;
import com.ralreno.acctmgr.atom.busi.intface.dao.DataSynDAO;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.jcfx.dt.MBean;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class DataSynTest {
    private final DataSyn dataSyn = new DataSyn();

    @Before
    public void setUp() throws Exception {
        // The four collaborators are set one by one here, as no container wires them.
        dataSyn.setDao(new DataSynDAO());
        dataSyn.setComm(new DataSynComm());
        dataSyn.setParse(new DataSynParse());
        dataSyn.setMiddle(new MsgMiddle());
        // The send table is emptied too, so sentRows sees only messages queued by the current
        // test.
        TestDb.exec("CREATE TABLE IF NOT EXISTS syn_t_user (id_no NUMBER(14), phone_no VARCHAR2(20), run_code VARCHAR2(1))",
                "CREATE TABLE IF NOT EXISTS syn_t_ext (id_no NUMBER(14), ext_no NUMBER(6), ext_val VARCHAR2(10))",
                "DELETE FROM syn_t_user", "DELETE FROM syn_t_ext", "DELETE FROM in_msgsend_recd",
                "DELETE FROM in_tables_dict WHERE action_id IN (9901, 9902)", "DELETE FROM in_tabcols_dict WHERE table_name LIKE 'SYN_T_%'",
                "INSERT INTO syn_t_user VALUES (101, '13900000001', 'A')", "INSERT INTO syn_t_user VALUES (102, '13900000002', 'B')",
                "INSERT INTO syn_t_ext VALUES (101, 1, 'x')", "INSERT INTO syn_t_ext VALUES (101, 2, 'y')", "INSERT INTO syn_t_ext VALUES (102, 1, 'z')",
                // action 9901: the user row by its key, and the extension rows found by an index query
                "INSERT INTO in_tables_dict VALUES (9901, 'SYN_T_USER', 'U', 'Y', NULL, NULL, 'ID_NO', 'NULL', '1', NULL)",
                "INSERT INTO in_tables_dict VALUES (9901, 'SYN_T_EXT', 'I', 'Y', NULL, NULL, 'ID_NO,EXT_NO', NULL, '2', "
                        + "'select id_no, ext_no from syn_t_ext where id_no = :ID_NO')",
                "INSERT INTO in_tabcols_dict VALUES ('SYN_T_USER', 'RUN_CODE')",
                "INSERT INTO in_tables_dict VALUES (9902, 'SYN_T_USER', 'D', 'Y', NULL, NULL, 'ID_NO', 'PHONE_NO', '1', NULL)");
    }

    /**
     * Reads every row of the send table, not just the ones from the calling test, and relies on
     * setUp's delete for that.
     */
    private static List<Map<String, Object>> sentRows() {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        try (Connection conn = new BaseDao().getConnection();
                ResultSet rs = conn.createStatement().executeQuery("SELECT group_id, grp_type, msg FROM in_msgsend_recd")) {
            while (rs.next()) {
                Map<String, Object> row = new HashMap<String, Object>();
                row.put("GROUP_ID", rs.getString(1));
                row.put("GRP_TYPE", rs.getString(2));
                row.put("MSG", rs.getString(3));
                rows.add(row);
            }
        } catch (SQLException e) {
            // Wrapped in an unchecked exception so that tests which declare no exception can call
            // this helper.
            throw new IllegalStateException(e);
        }
        return rows;
    }

    @Test
    public void synByKeysAndIndexQuery() throws Exception {
        MBean in = new MBean();
        in.addBody("ACTION_ID", 9901);
        // With CHECK_KEY true a missing key is an error, as missingKeyFailsOnlyWhenChecked shows.
        in.addBody("CHECK_KEY", true);
        in.addBody("LOGIN_SN", "SN1");
        Map<String, Object> keys = new HashMap<String, Object>();
        // Only ID_NO is given, and the EXT_NO values come from the dictionary's index query: ext
        // rows 1 and 2 of user 101.
        keys.put("ID_NO", 101);
        in.addBody("KEY_DATA", keys);
        assertTrue(dataSyn.sendSynInter(in));

        List<Map<String, Object>> rows = sentRows();
        assertEquals(1, rows.size());
        // GROUP_ID carries the key value 101 as text.
        assertEquals("101", rows.get(0).get("GROUP_ID"));
        assertEquals("1", rows.get(0).get("GRP_TYPE"));
        JSONArray tables = JSON.parseObject((String) rows.get(0).get("MSG")).getJSONObject("ROOT").getJSONObject("BODY").getJSONArray("TABLES");
        assertEquals(2, tables.size());
        // The extension table comes first in TABLES, and the user table second.
        JSONObject ext = tables.getJSONObject(0);
        assertEquals("SYN_T_EXT", ext.getString("TABLENAME"));
        // Both extension rows of user 101 go out, and the row of user 102 does not.
        assertEquals(2, ext.getJSONArray("DATARECORDS").size());
        JSONObject user = tables.getJSONObject(1).getJSONArray("DATARECORDS").getJSONObject(0);
        assertEquals("U", user.getString("OP"));
        // configured column plus the key column only
        assertEquals(2, user.getJSONObject("COLS").size());
        // 'A' is user 101's run_code in syn_t_user.
        assertEquals("A", user.getJSONObject("COLS").getString("RUN_CODE"));
    }

    @Test
    public void missingKeyFailsOnlyWhenChecked() {
        MBean in = new MBean();
        in.addBody("ACTION_ID", 9901);
        in.addBody("CHECK_KEY", true);
        // The key map is empty, so the required ID_NO is missing.
        in.addBody("KEY_DATA", new HashMap<String, Object>());
        try {
            dataSyn.sendSynInter(in);
            fail("missing ID_NO must raise");
        } catch (BusiException e) {
            // Only the end of the error code is checked, as a prefix comes before 74001.
            assertTrue(e.getErrCode().endsWith("74001"));
        }
        // The same MBean is reused, with only CHECK_KEY flipped.
        in.addBody("CHECK_KEY", false);
        assertTrue(dataSyn.sendSynInter(in));
        // Without the check, the call still reports success but queues nothing.
        assertEquals(0, sentRows().size());
    }

    @Test
    public void deleteSendsOnlyKeys() {
        MBean in = new MBean();
        // Action 9902 is configured with the D op, ID_NO as key and PHONE_NO as extra column.
        in.addBody("ACTION_ID", 9902);
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> item = new HashMap<String, Object>();
        // The table name and update type are given in lower case and still match the upper-case
        // dictionary.
        item.put("TABLE_NAME", "syn_t_user");
        item.put("UPDATE_TYPE", "d");
        item.put("PHONE_NO", "13900000009");
        list.add(item);
        in.addBody("KEYS_LIST", list);
        assertTrue(dataSyn.sendBusiDataInter(in));
        List<Map<String, Object>> rows = sentRows();
        // This path queues under GRP_TYPE "2", not the "1" seen for action 9901.
        assertEquals("2", rows.get(0).get("GRP_TYPE"));
        JSONObject cols = JSON.parseObject((String) rows.get(0).get("MSG")).getJSONObject("ROOT").getJSONObject("BODY")
                .getJSONArray("TABLES").getJSONObject(0).getJSONArray("DATARECORDS").getJSONObject(0).getJSONObject("COLS");
        assertEquals("13900000009", cols.getString("PHONE_NO"));
        // PHONE_NO comes from the request item, since no table row holds 13900000009. The key
        // ID_NO, not supplied, goes out as an empty string.
        assertEquals("", cols.getString("ID_NO"));
    }

    @Test
    public void orderGoesOutUnderItsTypeAndBusinessNumber() {
        Map<String, Object> order = new HashMap<String, Object>();
        // The order content is an MBean, and its body ends up under ROOT.BODY in the message.
        MBean odr = new MBean();
        odr.addBody("BUSI_CODE", "ASYWRTOFF");
        order.put("ORDER_ID", "20000");
        order.put("BUSIID_NO", 44001L);
        order.put("LOGIN_ACCEPT", "9001");
        order.put("LOGIN_NO", "aa0001");
        order.put("ODR_CONT", odr);
        // BusiMsgSnd is created bare, with no setters called, and still queues into the same send
        // table.
        assertTrue(new BusiMsgSnd().opPubOdrSndInter(order));
        List<Map<String, Object>> rows = sentRows();
        assertEquals(1, rows.size());
        // GROUP_ID is taken from BUSIID_NO.
        assertEquals("44001", rows.get(0).get("GROUP_ID"));
        // the order's own keys go with its content
        JSONObject msg = JSON.parseObject((String) rows.get(0).get("MSG"));
        assertEquals("aa0001|ASYWRTOFF", msg.getString("LOGIN_NO") + "|" + msg.getJSONObject("ODR_CONT").getJSONObject("ROOT").getJSONObject("BODY").getString("BUSI_CODE"));
    }
}
