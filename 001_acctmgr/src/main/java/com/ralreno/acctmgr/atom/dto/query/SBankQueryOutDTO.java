/*
 * Response carrying a list of BankEntity records under BANK_LIST; encode() adds that list,
 * unchanged, to the bean built by CommonOutDTO.encode().
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.base.BankEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SBankQueryOutDTO extends CommonOutDTO {

    @ParamDesc(path = "BANK_LIST", cons = ConsType.STAR, type = "compx", len = "18", desc = "账户ID", memo = "略")
    private List<BankEntity> bankList;

    @Override
    public MBean encode() {
        MBean result = super.encode();
        // The list reference is put as it stands, with no copy and no empty-list default, so an
        // unset list goes in as null.
        result.setRoot(getPathByProperName("bankList"), bankList);
        return result;
    }

    public List<BankEntity> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankEntity> bankList) {
        this.bankList = bankList;
    }
}
