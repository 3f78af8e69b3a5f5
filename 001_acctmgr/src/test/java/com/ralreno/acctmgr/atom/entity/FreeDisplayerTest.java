/*
 * Tests FreeDisplayer's free-resource list and totals, read from a BillingStandIn server for phone
 * 13900009601, and its family records read from act_familyfree_info. The route row 1390000 matches
 * the phone's first seven digits and carries the server's local port. Rows in pd_goodsprc_dict and
 * pub_codedef_dict supply a price name and a family code for the displayer to resolve.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.query.FreeMinBill;
import com.ralreno.stub.billing.BillingStandIn;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FreeDisplayerTest {

	@Test
	public void freeResourcesAreSummedByUnitAndFamilyType() throws Exception {
		String rec = "free 13900009601/0 ";
		// There are three records, with codes V001, G001 and S001 in that order. Only S001 carries
		// FAM9601, the code inserted under class 1046.
		BillingStandIn standIn = new BillingStandIn(new ByteArrayInputStream((
				rec + "V001|000000000300|000000000120|000000000000|000000000000|1|0|1|20240501000000|ZF9601|01|01|1\n"
				+ rec + "G001|000000002048|000000003000|000000001024|000000000024|4|0|2|20240501000000|ZF9602|02|02|2\n"
				+ rec + "S001|000000000100|000000000010|000000000000|000000000000|2|0|0|20240501000000|FAM9601|03|03|3\n")
				.getBytes(StandardCharsets.UTF_8)));
		ServerSocket ss = standIn.serve("free", 0);
		try {
			TestDb.exec("DELETE FROM pub_phoneroute_conf WHERE route_name = '1390000' AND app_name = 'free'",
					"INSERT INTO pub_phoneroute_conf VALUES ('1390000', 'free', '127.0.0.1', " + ss.getLocalPort() + ")",
					"DELETE FROM pd_goodsprc_dict WHERE prod_prcid = 'ZF9602'",
					"INSERT INTO pd_goodsprc_dict (prod_prcid, prod_prc_name) VALUES ('ZF9602', 'gprs pack')",
					"DELETE FROM pub_codedef_dict WHERE code_class = 1046 AND code_id = 'FAM9601'",
					"INSERT INTO pub_codedef_dict (code_class, code_id, code_name, status) VALUES (1046, 'FAM9601', 'family A', '2')");
			FreeDisplayer displayer = new FreeDisplayer();
			displayer.setControl(new Control());

			List<FreeMinBill> freeList = displayer.getFreeDetailList("13900009601", 202405, "0");
			assertEquals(3, freeList.size());
			// Index 1 is G001, and its price name comes from the pd_goodsprc_dict row for ZF9602.
			FreeMinBill gprs = freeList.get(1);
			assertEquals("gprs pack", gprs.getProdPrcName());
			assertEquals("KB", gprs.getUnitName());
			assertEquals(2, gprs.getPriority());
			// Its second amount, 2048, is below its third, 3000, and remain is asserted as 0
			// rather than a negative value.
			assertEquals(0, gprs.getLongRemain());
			assertEquals(1000, gprs.getLongLastRemain());

			Map<String, Long> total = displayer.getFreeTotalMap(freeList);
			// The totals match the records: 300 - 120 = 180 voice remain, 3000 GPRS used and 100
			// SMS total. MMS is 0 because no record supplies it.
			assertEquals(Long.valueOf(180), total.get("VOICE_REMAIN"));
			assertEquals(Long.valueOf(3000), total.get("GPRS_USED"));
			assertEquals(Long.valueOf(100), total.get("SMS_TOTAL"));
			assertEquals(Long.valueOf(0), total.get("MMS_TOTAL"));

			// 亲情网只取亲情网资费，按客户群类型过滤
			Map<String, Long> family = displayer.getFamlilyFreeTotalMap(freeList, "2");
			// With type '2', which matches the status of the FAM9601 row, only S001 counts. Type
			// '0' also gives 100, and type '1' gives 0.
			assertEquals(Long.valueOf(100), family.get("SMS_TOTAL"));
			assertEquals(Long.valueOf(0), family.get("VOICE_TOTAL"));
			assertEquals(Long.valueOf(100), displayer.getFamlilyFreeTotalMap(freeList, "0").get("SMS_TOTAL"));
			assertEquals(Long.valueOf(0), displayer.getFamlilyFreeTotalMap(freeList, "1").get("SMS_TOTAL"));

			// Keys join the third argument and the resource code with '^'.
			assertEquals(3000, displayer.getFreeTotalInfo("13900009601", 202405, "0").get("0^G001").getLongUsed());
			// A phone with no records gives an empty list rather than an exception.
			assertEquals(0, displayer.getFreeDetailList("13900009699", 202405, "0").size());
		} finally {
			ss.close();
		}
	}

	@Test
	public void pastFamilyMonthsComeFromStoredRecords() throws Exception {
		TestDb.exec("DELETE FROM act_familyfree_info WHERE phone_no = '13900009602'",
				"INSERT INTO act_familyfree_info VALUES ('13900009602', 202404, '2', '97.50%', 175, 'family A', 2625, '2', 'N')");
		FreeDisplayer displayer = new FreeDisplayer();
		// Past months come from the stored row; 202405 has none, so its list is empty.
		assertEquals("2", displayer.getFamilyFreeFeeList("13900009602", 202404).get(0).getLevel());
		assertEquals(175, displayer.getFamilyFreeFeeList("13900009602", 202404).get(0).getVoiceUsed());
		assertEquals(0, displayer.getFamilyFreeFeeList("13900009602", 202405).size());
	}
}
