/*
 * Covers the agent phone checks in Agent and AgentHLJ and the late-fee rules in Delay and
 * DelayHLJ. getDelayRate reads bal_delayrate_conf by province and NET_FLAG, and it raises when no
 * row matches. getDelayFee multiplies the owed fee, the daily rate and the days counted.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.entity.hlj.AgentHLJ;
import com.ralreno.acctmgr.atom.entity.hlj.DelayHLJ;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AgentDelayTest {

    /** S3101 serves only over-the-air recharge agents. */
    @Test
    public void kcAgent() throws Exception {
        // The phone numbers are chosen so the LIKE pattern clears only these two agents.
        TestDb.exec("DELETE FROM dagtbasemsg WHERE phone_no LIKE '1390000900%'",
                "INSERT INTO dagtbasemsg (phone_no, contract_no, agent_type, province_id, district_groupid, agent_check)"
                        + " VALUES ('13900009001', 920001, '1', '230000', '9C1', '1')",
                "INSERT INTO dagtbasemsg (phone_no, contract_no, agent_type, province_id, district_groupid, agent_check)"
                        + " VALUES ('13900009002', 920002, '2', '230000', '9C1', '0')");
        Agent agent = new Agent();
        // The base check accepts only the agent_type '1' phone.
        assertTrue(agent.isKcAgentPhone("13900009001"));
        assertFalse(agent.isKcAgentPhone("13900009002"));
        assertTrue(agent.isLdysAgentPhone("13900009002"));
        assertEquals(920002L, agent.getAgentCon("13900009002"));
        AgentHLJ agentHlj = new AgentHLJ();
        // AgentHLJ, given the contract as text, accepts the phone that the base check rejects.
        assertTrue(agentHlj.isKcAgentPhone("13900009002", "920002"));
        // For district 9C1, the last argument moves the count of the two seeded agents from 1 to
        // 2.
        assertEquals(1, agentHlj.getDistrictAgentList("9C1", 1, "230000", "0").get("total"));
        assertEquals(2, agentHlj.getDistrictAgentList("9C1", 1, "230000", "1").get("total"));
    }

    /** Callers cast DELAY_BEGIN to Integer and DELAY_RATE to Double. */
    @Test
    public void delayRateTypesOrMissing() throws Exception {
        // The insert gives values for every column in table order: net_flag '0', province, begin
        // 10, rate 0.003.
        TestDb.exec("DELETE FROM bal_delayrate_conf WHERE province_id = '239000'",
                "INSERT INTO bal_delayrate_conf VALUES ('0', '239000', 10, 0.003)");
        Map<String, Object> in = new HashMap<String, Object>();
        in.put("CONTRACT_NO", 920001L);
        in.put("PROVINCE_ID", "239000");
        // With no NET_FLAG given, the net_flag '0' row of province 239000 matches.
        Map<String, Object> rate = new Delay().getDelayRate(in);
        assertEquals(Integer.valueOf(10), (Integer) rate.get("DELAY_BEGIN"));
        assertEquals(0.003, (Double) rate.get("DELAY_RATE"), 1e-9);
        // No net_flag '1' row exists for the province, so the lookup raises.
        in.put("NET_FLAG", "1");
        try {
            new Delay().getDelayRate(in);
            fail("a missing rate must raise");
        } catch (BusiException e) {
            assertEquals("10111109000000028", e.getErrCode());
        }
    }

    /** Owe 10000 at 0.003 a day: the base counts from the 1st of the month after the cycle less
     * the free days; the HLJ variant counts from the 2nd month after the cycle. */
    @Test
    public void delayFee() {
        Map<String, Object> in = new HashMap<String, Object>();
        in.put("OWE_FEE", 10000L);
        in.put("DELAY_RATE", 0.003);
        in.put("DELAY_BEGIN", 5);
        in.put("BILL_CYCLE", 202301);
        in.put("BILL_BEGIN", 20230101);
        in.put("TOTAL_DATE", 20230221);
        // Days run from 20230201 to 20230221, which is 20, less 5 free days, so 15 days. The fee
        // is 10000 × 0.003 × 15 = 450.
        assertEquals(450L, new Delay().getDelayFee(in)); // 20 days - 5 free
        in.put("TOTAL_DATE", 20230203);
        // From 20230201 to 20230203 is 2 days, which is fewer than the 5 free days, so no fee.
        assertEquals(0L, new Delay().getDelayFee(in));
        in.put("BILL_BEGIN", 29990101); // recent debt: no 14-month cap
        in.put("TOTAL_DATE", 20230321);
        assertEquals(450L, new DelayHLJ().getDelayFee(in)); // from 20230301: 20 days - 5 free
    }
}
