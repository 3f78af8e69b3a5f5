package com.ralreno.acctmgr.atom.busi.invoice;

import static org.junit.Assert.assertEquals;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.common.utils.DateUtils;

import java.util.List;

import org.junit.Test;

public class InvFeeTest {

    @Test
    public void taxFeeByRateUntilItsInvoiceIsPrintedAndAgainAfterReset() throws Exception {
        int ym = DateUtils.getCurYm();
        TestDb.exec("DELETE FROM bal_writeoff_" + ym + " WHERE contract_no = 66001",
                "INSERT INTO bal_writeoff_" + ym + " (contract_no, tax_rate, payed_later, payed_tax, print_flag, print_sn) VALUES (66001, 0.06, 1060, 60, '0', 0)",
                "INSERT INTO bal_writeoff_" + ym + " (contract_no, tax_rate, payed_later, payed_tax, print_flag, print_sn) VALUES (66001, 0.06, 530, 30, '0', 0)",
                "INSERT INTO bal_writeoff_" + ym + " (contract_no, tax_rate, payed_later, payed_tax, print_flag, print_sn) VALUES (66001, 0.09, 109, 9, '0', 0)");
        InvFee invFee = new InvFee();

        List<TaxInvoEntity> fees = invFee.getAddTaxFee(66001L, ym);
        assertEquals(2, fees.size());
        assertEquals(0.06, fees.get(0).getTaxRate(), 1e-9);
        assertEquals(1590, fees.get(0).getTotalFee());
        assertEquals(90, fees.get(0).getTaxFee());
        assertEquals(1500, fees.get(0).getAddtaxFee());

        invFee.upTaxInvoFlag(66001L, ym, "3", 0.06, "0", 555L);
        fees = invFee.getTaxInvoFee("66001", ym, ym, "g1");
        assertEquals(1, fees.size());
        assertEquals(0.09, fees.get(0).getTaxRate(), 1e-9);

        invFee.upTaxInvoFlag(66001L, ym, "0", 0.0, "3", 555L);
        assertEquals(2, invFee.getAddTaxFee(66001L, ym).size());
    }
}
