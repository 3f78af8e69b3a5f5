/*
 * Describes one printed VAT invoice line: the order and print serials, the taxed price, amount and
 * tax, and a discount's name, price, amount and tax. It has plain fields with getters and setters
 * only; fastjson maps them by JSONField name, and ParamDesc records each key's declared type.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One printed VAT invoice line of an audit: order, print serial, amounts and discount. Tax fees are
 * doubles; the other amounts are in fen.
 */
public class TaxInvoiceInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ORDER_SN and PRINT_SN are primitive longs, so an absent serial reads as 0.
     */
    @JSONField(name = "ORDER_SN")
    @ParamDesc(path = "ORDER_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "订单流水", memo = "略")
    private long orderSn;

    @JSONField(name = "PRINT_SN")
    @ParamDesc(path = "PRINT_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "打印流水", memo = "略")
    private long printSn;

    /**
     * The class computes no tax and checks no relation between ADD_TAX_PRICE, ADD_TAX_FEE and
     * ADD_TAX_TAX_FEE; each value is stored as supplied.
     */
    @JSONField(name = "ADD_TAX_PRICE")
    @ParamDesc(path = "ADD_TAX_PRICE", cons = ConsType.QUES, type = "long", len = "14", desc = "增值税价款", memo = "略")
    private long addTaxPrice;

    @JSONField(name = "ADD_TAX_FEE")
    @ParamDesc(path = "ADD_TAX_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "增值税金额", memo = "略")
    private long addTaxFee;

    /**
     * ADD_TAX_TAX_FEE is a double, matching its ParamDesc type, so a tax such as 600.5 keeps its
     * fraction. Because it is binary floating point, values like 0.1 are not exact and sums of
     * them can drift.
     */
    @JSONField(name = "ADD_TAX_TAX_FEE")
    @ParamDesc(path = "ADD_TAX_TAX_FEE", cons = ConsType.QUES, type = "double", len = "14", desc = "增值税税额", memo = "略")
    private double addTaxTaxFee;

    /**
     * DISCOUNT_NAME stays null when no discount is given, while the discount amounts read as 0.
     */
    @JSONField(name = "DISCOUNT_NAME")
    @ParamDesc(path = "DISCOUNT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠名称", memo = "略")
    private String discountName;

    @JSONField(name = "DISCOUNT_PRICE")
    @ParamDesc(path = "DISCOUNT_PRICE", cons = ConsType.QUES, type = "long", len = "14", desc = "优惠价款", memo = "略")
    private long discountPrice;

    @JSONField(name = "DISCOUNT_FEE")
    @ParamDesc(path = "DISCOUNT_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "优惠金额", memo = "略")
    private long discountFee;

    /**
     * DISCOUNT_TAX_FEE is a double like ADD_TAX_TAX_FEE, while DISCOUNT_PRICE and DISCOUNT_FEE
     * stay long, so adding a tax to a price mixes double and long arithmetic.
     */
    @JSONField(name = "DISCOUNT_TAX_FEE")
    @ParamDesc(path = "DISCOUNT_TAX_FEE", cons = ConsType.QUES, type = "double", len = "14", desc = "优惠税额", memo = "略")
    private double discountTaxFee;

    public long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    public long getPrintSn() {
        return printSn;
    }

    public void setPrintSn(long printSn) {
        this.printSn = printSn;
    }

    public long getAddTaxPrice() {
        return addTaxPrice;
    }

    public void setAddTaxPrice(long addTaxPrice) {
        this.addTaxPrice = addTaxPrice;
    }

    public long getAddTaxFee() {
        return addTaxFee;
    }

    public void setAddTaxFee(long addTaxFee) {
        this.addTaxFee = addTaxFee;
    }

    public double getAddTaxTaxFee() {
        return addTaxTaxFee;
    }

    public void setAddTaxTaxFee(double addTaxTaxFee) {
        this.addTaxTaxFee = addTaxTaxFee;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public long getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(long discountFee) {
        this.discountFee = discountFee;
    }

    public double getDiscountTaxFee() {
        return discountTaxFee;
    }

    public void setDiscountTaxFee(double discountTaxFee) {
        this.discountTaxFee = discountTaxFee;
    }
}
