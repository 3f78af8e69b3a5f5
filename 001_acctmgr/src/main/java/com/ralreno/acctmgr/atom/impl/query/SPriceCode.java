/*
 * Looks up the display name for a price code through the injected IBillAccount and returns it in
 * SPriceCodeQueryOutDTO, falling back to "未知" when the lookup yields nothing. The billAccount
 * collaborator comes in through its setter and must be set before query runs.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.dto.query.SPriceCodeQueryInDTO;
import com.ralreno.acctmgr.atom.dto.query.SPriceCodeQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.inter.query.IPriceCode;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jetty.util.log.Log;

/**
 * 原子服务-资费代码查询服务
 */
@ParamTypes({
        @ParamType(m = "query", c = SPriceCodeQueryInDTO.class, oc = SPriceCodeQueryOutDTO.class)
})
public class SPriceCode implements IPriceCode {
    private IBillAccount billAccount;
    @Override
	public OutDTO query(InDTO inParam) {
        // The cast requires an SPriceCodeQueryInDTO, the type registered for query above; any
        // other InDTO raises ClassCastException.
        SPriceCodeQueryInDTO inDto = (SPriceCodeQueryInDTO) inParam;
        Log.debug("inDto=" + inDto.getMbean());
        String priceCode = inDto.getPriceCode();
        String priceName = billAccount.getPriceName(priceCode);
        // StringUtils.isEmpty treats both null and "" as empty, so either result gets the default
        // name.
        if (StringUtils.isEmpty(priceName)) {
            priceName = "未知";
        }
        SPriceCodeQueryOutDTO outDto = new SPriceCodeQueryOutDTO();
        outDto.setPriceName(priceName);
        return outDto;
    }
	/**
	 * @return the billAccount
	 */
	public IBillAccount getBillAccount() {
		return billAccount;
	}
	/**
	 * @param billAccount the billAccount to set
	 */
	public void setBillAccount(IBillAccount billAccount) {
		this.billAccount = billAccount;
	}

}
