package com.ralreno.acctmgr.atom.busi.pay.inter;

import java.util.Map;

/**
 * 限制检查接口
 * 
 */
public interface IPaybakLimit {

    /**
     * 产品检查
     * @param inMap：
     *            idNo：分户号 paySn：支付流水 payFee：退款额度 payType：支付会计科目 acctItemCode：支付会计科目
     * @return 输出Map（返回报文 AuthMessageRespArray返回数据）
     */
    public Map<String, Object> check(Map<String, Object> inMap);
    
}
