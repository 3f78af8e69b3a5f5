package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.cct.CreditAdjEntity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CreditTest {
	private final Credit credit = new Credit();

	@Test
	public void dynamicCreditApplyChangeCancel() throws Exception {
		TestDb.exec("DELETE FROM cct_dynamiccredit_info WHERE id_no = 9601", "DELETE FROM cct_creditadj_info WHERE id_no = 9601");
		assertNull(credit.getDynamicCredit(9601));
		CreditAdjEntity adj = new CreditAdjEntity();
		adj.setIdNo(9601);
		adj.setNewLimitOwe(5000);
		adj.setExpireTime("29991231");
		adj.setStatus("N");
		credit.applyDnyCredit(adj);
		assertEquals(5000, credit.getDynamicCredit(9601).getLimitOwe());
		adj.setNewLimitOwe(8000);
		credit.uDnyCredit(adj);
		assertEquals(8000, credit.getDynamicCredit(9601).getLimitOwe());
		// 取消即失效
		adj.setExpireTime("20160101");
		credit.cancleDnyCredit(adj);
		assertNull(credit.getDynamicCredit(9601));
		assertEquals(3, credit.cntCreditAdj(9601L));
	}

	@Test
	public void starCreditWithRegionConfig() throws Exception {
		TestDb.exec("DELETE FROM cct_credit_info WHERE id_no = 9602", "DELETE FROM cct_creditcode_dict WHERE region_code = '9602'",
				"DELETE FROM cct_creditdetail_info WHERE id_no = 9602",
				"INSERT INTO cct_credit_info (id_no, credit_code, credit_fee, begin_time, end_time, region_id, valid_flag, is_credit, consume) "
						+ "VALUES (9602, '4', 900, '20240101', '20241231', 9602, '1', '1', 3000)",
				"INSERT INTO cct_credit_info (id_no, credit_code, begin_time, end_time, valid_flag) VALUES (9602, '2', '20230101', '20231231', '0')",
				"INSERT INTO cct_creditcode_dict VALUES ('9602', '4', 'four star', 10000, 30, 5)",
				"INSERT INTO cct_creditdetail_info (id_no, card_type, point) VALUES (9602, '96', 500)",
				"INSERT INTO cct_creditdetail_info (id_no, card_type, point) VALUES (9602, '97', 40)");
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("ID_NO", 9602L);
		in.put("REGION_CODE", "9602");
		in.put("LIST_TYPE", "");
		Map<String, Object> info = credit.getCreditInfo(in);
		assertEquals("four star", info.get("CREDIT_NAME"));
		assertEquals("3000", (String) info.get("CONSUME"));
		assertEquals("10000", info.get("OVER_FEE").toString());
		in.put("ID_NO", 9603L);
		assertNull(credit.getCreditInfo(in));

		in.put("ID_NO", 9602L);
		assertEquals(2, credit.getCreditInfoCnt(in));
		in.put("VALID_FLAG", "1");
		assertEquals("4", credit.pQCreditInfoById(in).getCreditClass());
		assertEquals("four star", credit.getCreditNameForCreditClass("4", "9602"));
		in.put("SUFFIX", "in ('96')");
		assertEquals(500, credit.qCodePointByCardType(in));
		in.put("OP_TIME", "20230615");
		assertEquals("2", credit.getClass(in));
	}
}
