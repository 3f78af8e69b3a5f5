package com.ralreno.acctmgr.atom.busi.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PreInvoiceDispEntity;
import com.ralreno.acctmgr.atom.entity.Invoice;
import com.ralreno.acctmgr.atom.entity.Login;
import com.ralreno.acctmgr.atom.entity.Record;
import com.ralreno.acctmgr.common.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class InvPrintTest {

    @Test
    public void preInvoiceOfAPaymentIsRecordedAsPrinted() throws Exception {
        int ym = DateUtils.getCurYm();
        TestDb.exec("DELETE FROM bal_payment_info_" + ym + " WHERE pay_sn = 4400101",
                "DELETE FROM bal_invprint_info_" + ym + " WHERE pay_sn = 4400101",
                "INSERT INTO bal_payment_info_" + ym + " (pay_sn, contract_no, id_no, phone_no, pay_type, pay_fee, op_code, op_time, total_date, year_month) "
                        + "VALUES (4400101, 44001, 4400100, '13944000001', '0', 5000, '8000', SYSDATE, " + DateUtils.getCurDay() + ", " + ym + ")");
        Invoice invoice = new Invoice();
        PrintDataXML xml = new PrintDataXML();
        xml.setInvoice(invoice);
        InvPrint invPrint = new InvPrint();
        invPrint.setInvoice(invoice);
        invPrint.setRecord(new Record());
        invPrint.setLogin(new Login());
        invPrint.setPrintDataXML(xml);

        Map<String, Object> in = new HashMap<String, Object>();
        in.put("PAY_SN", 4400101L);
        in.put("BILL_CYCLE", ym);
        in.put("CONTRACT_NO", 44001L);
        in.put("PHONE_NO", "13944000001");
        in.put("USER_FLAG", 1);
        in.put("INV_NO", "00012345");
        in.put("INV_CODE", "2300001");
        in.put("LOGIN_NO", "aa0001");
        in.put("PRINT_SEQ", 1);
        Map<String, Object> out = invPrint.printPreInvoice(in);

        InvNoOccupyEntity occupy = (InvNoOccupyEntity) out.get("INV_NO_OCCUPY");
        assertEquals(5000, occupy.getFee());
        assertTrue(occupy.getXmlStr().contains("<INV_NO>00012345</INV_NO>"));
        assertTrue(occupy.getXmlStr().contains("<FEE>50.00</FEE>"));
        assertEquals(5000, ((PreInvoiceDispEntity) out.get("PRE_INV_DISP")).getPrintFee());

        Map<String, Object> printed = new HashMap<String, Object>();
        printed.put("PAY_SN", 4400101L);
        printed.put("SUFFIX", ym);
        assertEquals(1, invoice.isPrintPreInvoice(printed));
        assertEquals(0, invoice.isPrintMonthInvoice(printed));

        in.put("PRINT_FLAG", 1);
        invPrint.printPreInvoice(in);
        assertEquals(2, invoice.isPrintPreInvoice(printed));
    }
}
