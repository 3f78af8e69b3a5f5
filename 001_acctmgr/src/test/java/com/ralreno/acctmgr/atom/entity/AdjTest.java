/*
 * Exercises Adj's adjustment month sums and its complaint-reason dictionary in pub_codedef_dict.
 * Reasons come in two levels. Class 2410 holds first-level codes, and class 2411 holds
 * second-level codes whose code value names their parent. Every reason row uses group G99, so the
 * delete at the start isolates the test. updateReasonStatus changes a reason's status rather than
 * removing its row.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AdjTest {
	private final Adj adj = new Adj();

	@Test
	public void monthFeeSplitsChargesFromRefunds() throws Exception {
		// Month 202405 has one charge and two refunds, and the 9000 in 202404 must not count.
		TestDb.exec("DELETE FROM act_adjowe_info WHERE contract_no = 9901",
				"INSERT INTO act_adjowe_info (contract_no, adj_fee, year_month) VALUES (9901, 3000, 202405)",
				"INSERT INTO act_adjowe_info (contract_no, adj_fee, year_month) VALUES (9901, -500, 202405)",
				"INSERT INTO act_adjowe_info (contract_no, adj_fee, year_month) VALUES (9901, -700, 202405)",
				"INSERT INTO act_adjowe_info (contract_no, adj_fee, year_month) VALUES (9901, 9000, 202404)");
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("CONTRACT_NO", 9901L);
		in.put("YEAR_MONTH", 202405);
		// Only the positive row of 202405 counts: 3000.
		assertEquals(3000, adj.getMonthFee(in));
		// The refunds of 202405 are summed: -500 + -700 = -1200.
		assertEquals(-1200, adj.getMinusMonthFee(in));
		in.put("YEAR_MONTH", 202406);
		// A month with no rows gives 0, not null.
		assertEquals(0, adj.getMonthFee(in));
	}

	/**
	 * Each reason is added with status "1", and the parent code goes in the code value.
	 */
	private void reason(long codeClass, String codeId, String parent, String name) {
		PubCodeDictEntity r = new PubCodeDictEntity();
		r.setCodeClass((int) codeClass);
		r.setCodeId(codeId);
		r.setCodeValue(parent);
		r.setCodeName(name);
		r.setGroupId("G99");
		r.setStatus("1");
		adj.insReason(r);
	}

	@Test
	public void reasonLevelsAndDeletion() throws Exception {
		TestDb.exec("DELETE FROM pub_codedef_dict WHERE group_id = 'G99'");
		// Before any reason exists for class 2410 in G99, the maximum code is null.
		assertNull(adj.getMaxCodeId(2410, "G99"));
		reason(2410, "2410001", "", "billing");
		reason(2410, "2410002", "", "service");
		reason(2411, "2411001", "2410001", "wrong fee");
		// The larger of 2410001 and 2410002 is returned.
		assertEquals("2410002", adj.getMaxCodeId(2410, "G99"));
		assertTrue(adj.isReasonInfo(2410, "G99", "billing", "1"));
		// The name matches, but status "2" does not.
		assertFalse(adj.isReasonInfo(2410, "G99", "billing", "2"));
		String[] live = { "1", "2" };
		// 2410001 has the live child 2411001, while 2410002 has none.
		assertTrue(adj.isLowerReason(2411, "G99", "2410001", null, live));
		assertFalse(adj.isLowerReason(2411, "G99", "2410002", null, live));

		List<ComplainAdjReasonEntity> all = adj.getAdjReasonInfo(null, null, live, "G99");
		// There is one row per first-level reason, and billing's row carries its child's name.
		assertEquals(2, all.size());
		assertEquals("wrong fee", all.get(0).getSecondName());

		// 删除只置状态0，删除后不再列出
		assertEquals(1, adj.updateReasonStatus(2411, "G99", "2411001", "0"));
		// An unknown code changes no rows.
		assertEquals(0, adj.updateReasonStatus(2411, "G99", "2411999", "0"));
		assertFalse(adj.isLowerReason(2411, "G99", "2410001", null, live));
		// With its only child set to status 0, billing's row has no second code.
		assertNull(adj.getAdjReasonInfo("2410001", null, live, "G99").get(0).getSecondCode());
		assertEquals(1, adj.getReaosnCodeList(2410L, null, "G99", null, "2410002", null).size());
	}
}
