/*
 * Tests RemainFee.getConRemainFee, which splits a contract's balance between special and common
 * books after paying its owed bills and the month's unbilled fee. In these setups RS and RT, whose
 * write plan group RGS holds item 101, are the special books. RA, whose group RGA holds no items,
 * is the common one. remainFee gives RemainFee and its WriteOffer one shared Bill whose unbilled
 * fee is fixed, while Balance and Delay read the seeded tables. Each test seeds book types, write
 * plans, item groups, books and unpaid bills under its own contract.
 */
package com.ralreno.acctmgr.atom.busi.query;

import static org.junit.Assert.assertEquals;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.busi.pay.WriteOffer;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.entity.Balance;
import com.ralreno.acctmgr.atom.entity.Bill;
import com.ralreno.acctmgr.atom.entity.Delay;

import java.util.ArrayList;

import org.junit.Test;

public class RemainFeeTest {

    /** The billing server's unbilled fee of this month, here a fixed 50 on item 102. */
    private static Bill billWithUnbill() {
        // The anonymous subclass replaces only getUnbillFee and leaves every other Bill query to
        // read the database. It gives an unbilled total of 50, one list entry, and an empty
        // pay-owe list.
        return new Bill() {
            @Override
            public UnbillEntity getUnbillFee(long contractNo) {
                BillEntity cur = new BillEntity();
                cur.setAcctItemCode("102");
                cur.setShouldPay(50);
                cur.setOweFee(50);
                UnbillEntity unbill = new UnbillEntity();
                unbill.setUnBillFee(50);
                unbill.setUnBillList(new ArrayList<BillEntity>());
                unbill.getUnBillList().add(cur);
                unbill.setPayOweList(new ArrayList<BillEntity>());
                return unbill;
            }
        };
    }

    /** RemainFee as the program wires it, with the late-fee rate its write-off reads. */
    private static RemainFee remainFee() throws Exception {
        // This inserts only when no net_flag '0' rate row exists, so the write-off's rate lookup
        // finds one without removing rows other tests rely on.
        TestDb.exec("INSERT INTO bal_delayrate_conf (net_flag, province_id, delay_begin, delay_rate) SELECT '0', '230000', 15, 0.003 FROM dual "
                + "WHERE NOT EXISTS (SELECT 1 FROM bal_delayrate_conf WHERE net_flag = '0')");
        // One Bill instance goes to both objects, so RemainFee and the write-off see the same
        // unbilled fee.
        Bill bill = billWithUnbill();
        WriteOffer writeOffer = new WriteOffer();
        writeOffer.setBill(bill);
        writeOffer.setDelay(new Delay());
        RemainFee remainFee = new RemainFee();
        remainFee.setBill(bill);
        remainFee.setBalance(new Balance());
        remainFee.setWriteOffer(writeOffer);
        return remainFee;
    }

    @Test
    public void specialBookPaysOnlyItsItemsAndTheRestComesOffTheCommonBooks() throws Exception {
        // Both books run from yesterday to 30 days ahead, so they count as current.
        TestDb.exec("DELETE FROM bal_acctbook_info WHERE contract_no = 88001",
                "DELETE FROM act_unpayowe_info WHERE contract_no = 88001",
                "DELETE FROM bal_booktype_dict WHERE pay_type IN ('RA', 'RS')",
                "DELETE FROM bal_writeplan_conf WHERE pay_type IN ('RA', 'RS')",
                "DELETE FROM act_item_group_detail WHERE acct_item_group IN ('RGA', 'RGS')",
                "INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('RA', '100000')",
                "INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('RS', '000000')",
                "INSERT INTO bal_writeplan_conf VALUES ('RA', 'RGA')", "INSERT INTO bal_writeplan_conf VALUES ('RS', 'RGS')",
                "INSERT INTO act_item_group_detail VALUES ('RGS', '101')",
                "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time) "
                        + "VALUES (8800101, 88001, 'RA', 1000, SYSDATE - 1, SYSDATE + 30)",
                "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time) "
                        + "VALUES (8800102, 88001, 'RS', 300, SYSDATE - 1, SYSDATE + 30)",
                "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, acct_item_code, should_pay) VALUES (1, 88001, 1, 202401, '101', 200)",
                "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, acct_item_code, should_pay) VALUES (2, 88001, 1, 202401, '102', 500)");

        OutFeeData fee = remainFee().getConRemainFee(88001L);
        // the special book (300) pays item 101 (200) only; items 102 owed (500) and unbilled (50) come off the common book
        assertEquals(100, fee.getSpecialRemainFee());
        // RS's 300 pays bill 1 (item 101, 200), which leaves 100 special. RA's 1000 pays bill 2
        // (500) and the unbilled 50, which leaves 450 common.
        assertEquals(1000 - 500 - 50, fee.getCommonRemainFee());
        // The total remain is common plus special: 450 + 100 = 550.
        assertEquals(1000 - 500 - 50 + 100, fee.getRemainFee());
        // The prepaid fee is both books before any write-off: 1000 + 300 = 1300.
        assertEquals(1300, fee.getPrepayFee());
        // The owed fee is both unpaid bills: 200 + 500 = 700, with the unbilled 50 kept apart.
        assertEquals(700, fee.getOweFee());
        assertEquals(50, fee.getUnbillFee());
    }

    @Test
    public void everySpecialBookIsTriedForEachBill() throws Exception {
        // RS and RT share the plan group RGS, so both can pay item 101.
        TestDb.exec("DELETE FROM bal_booktype_dict WHERE pay_type IN ('RA', 'RS', 'RT')",
                "DELETE FROM bal_writeplan_conf WHERE pay_type IN ('RA', 'RS', 'RT')",
                "DELETE FROM act_item_group_detail WHERE acct_item_group IN ('RGA', 'RGS')",
                "INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('RA', '100000'), ('RS', '000000'), ('RT', '000000')",
                "INSERT INTO bal_writeplan_conf VALUES ('RA', 'RGA'), ('RS', 'RGS'), ('RT', 'RGS')",
                "INSERT INTO act_item_group_detail VALUES ('RGS', '101')",
                "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time) VALUES "
                        + "(8800201, 88002, 'RA', 1000, SYSDATE - 1, SYSDATE + 30), (8800202, 88002, 'RS', 100, SYSDATE - 1, SYSDATE + 30), "
                        + "(8800203, 88002, 'RT', 300, SYSDATE - 1, SYSDATE + 30)",
                "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, acct_item_code, should_pay) VALUES "
                        + "(21, 88002, 1, 202401, '101', 150), (22, 88002, 1, 202401, '101', 100), (23, 88002, 1, 202401, '101', 50)");
        // The special books hold 100 + 300 = 400 against bills of 150 + 100 + 50 = 300, which
        // leaves 100. The only charge on RA is the unbilled 50.
        OutFeeData fee = remainFee().getConRemainFee(88002L);
        // the three bills of item 101 (300) come off RS (100) and RT (300), even after RS is empty
        assertEquals(100, fee.getSpecialRemainFee());
        assertEquals(1000 - 50, fee.getCommonRemainFee());
    }
}
