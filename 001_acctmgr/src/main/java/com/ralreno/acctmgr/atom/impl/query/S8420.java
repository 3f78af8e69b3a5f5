/*
 * Returns the records that balance.getTdTrasfeeInfo finds for one contract number and year-month,
 * wrapped in the output DTO. The balance dependency is supplied through setBalance and must be set
 * before query is called.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.query.TdUnifyPayEntity;
import com.ralreno.acctmgr.atom.dto.query.S8420InitInDTO;
import com.ralreno.acctmgr.atom.dto.query.S8420InitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.query.I8420;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 原子服务：统付关系
 */
@ParamTypes({@ParamType(c = S8420InitInDTO.class, oc = S8420InitOutDTO.class, m = "query")})
public class S8420 extends AcctMgrBaseService implements I8420 {

    protected IBalance balance;

    @Override
    public OutDTO query(InDTO inParam) {
        List<TdUnifyPayEntity> resultList = new ArrayList<TdUnifyPayEntity>();

        S8420InitInDTO inDto = (S8420InitInDTO) inParam;

        // yearMonth is handed to the lookup as given; it is not checked or reformatted here.
        String yearMonth = inDto.getYearMonth();
        long contractNo = inDto.getContractNo();

        // The empty list created above is discarded, and the lookup's list is passed through as
        // is, with no filtering here.
        resultList = balance.getTdTrasfeeInfo(contractNo, yearMonth);

        S8420InitOutDTO outDto = new S8420InitOutDTO();

        outDto.setResultList(resultList);

        return outDto;
    }

    public IBalance getBalance() {
        return balance;
    }

    public void setBalance(IBalance balance) {
        this.balance = balance;
    }

}
