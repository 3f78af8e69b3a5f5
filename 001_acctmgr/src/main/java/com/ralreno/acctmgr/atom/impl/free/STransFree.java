/*
 * Lists the allowance entries of business code "X" for a phone number and the year-month given in
 * the request, and totals their amounts. query delegates to getFreeMinBill, which fetches the
 * displayer's FreeMinBill rows and copies each into a FreeDetailEntity. query then sums the string
 * total and used fields of those entities. The converted list and both sums go into the output
 * DTO.
 */
package com.ralreno.acctmgr.atom.impl.free;

import com.ralreno.acctmgr.atom.domains.free.FreeDetailEntity;
import com.ralreno.acctmgr.atom.domains.query.FreeMinBill;
import com.ralreno.acctmgr.atom.dto.free.STransFreeQueryInDTO;
import com.ralreno.acctmgr.atom.dto.free.STransFreeQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IFreeDisplayer;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.free.ITransFree;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

@ParamTypes(value = { @ParamType(m = "query", c = STransFreeQueryInDTO.class, oc = STransFreeQueryOutDTO.class) })
public class STransFree extends AcctMgrBaseService implements ITransFree {

    private IFreeDisplayer freeDisplayer;

    @Override
    public OutDTO query(InDTO inParam) {

        STransFreeQueryInDTO inDTO = (STransFreeQueryInDTO) inParam;
        log.debug("inDto=" + inDTO.getMbean());
        String phoneNo = inDTO.getPhoneNo();
        int queryYM = inDTO.getYearMonth();
        String busiCode = "X";
        List<FreeDetailEntity> freeDetailList = getFreeMinBill(phoneNo, queryYM, busiCode);
        long gprsTotal = 0;
        long gprsUsed = 0;
        // Totals and used amounts arrive as strings and are parsed here, so a non-numeric or null
        // value makes Long.parseLong throw NumberFormatException; entries with totals "100" and
        // "200" and used "30" and "0" give "300" and "30".
        for (FreeDetailEntity freeDetail : freeDetailList) {
            gprsTotal += Long.parseLong(freeDetail.getTotal());
            gprsUsed += Long.parseLong(freeDetail.getUsed());
        }

        STransFreeQueryOutDTO outDTO = new STransFreeQueryOutDTO();
        outDTO.setFreeList(freeDetailList);
        outDTO.setGprsTotal(String.format("%d", gprsTotal));
        outDTO.setGprsUsed(String.format("%d", gprsUsed));
        log.debug("outDto=" + outDTO.toJson());
        return outDTO;
    }

    // Converts rows one to one and keeps the displayer's order; priority becomes text through
    // String.valueOf, and the row's price name goes into the field named prodPrcidName. An empty
    // result gives an empty list and zero sums in query.
    private List<FreeDetailEntity> getFreeMinBill(String phoneNo, int queryYM, String busiCode) {

        List<FreeMinBill> freeMinBillList = this.freeDisplayer
                .getFreeDetailList(phoneNo, queryYM, busiCode);
        List<FreeDetailEntity> freeDetailList = new ArrayList<>();

        for (FreeMinBill freeMinBill : freeMinBillList) {
            FreeDetailEntity freeDetail = new FreeDetailEntity();
            freeDetail.setFavType(freeMinBill.getFavType());
            freeDetail.setPriority(String.valueOf(freeMinBill.getPriority()));
            freeDetail.setProdPrcidName(freeMinBill.getProdPrcName());
            freeDetail.setProdPrcId(freeMinBill.getProdPrcId());
            freeDetail.setTotal(freeMinBill.getTotal());
            freeDetail.setUnit(freeMinBill.getUnitCode());
            freeDetail.setUnitName(freeMinBill.getUnitName());
            freeDetail.setUsed(freeMinBill.getUsed());
            freeDetailList.add(freeDetail);
        }

        return freeDetailList;
    }

    public IFreeDisplayer getFreeDisplayer() {
        return freeDisplayer;
    }

    public void setFreeDisplayer(IFreeDisplayer freeDisplayer) {
        this.freeDisplayer = freeDisplayer;
    }
}
