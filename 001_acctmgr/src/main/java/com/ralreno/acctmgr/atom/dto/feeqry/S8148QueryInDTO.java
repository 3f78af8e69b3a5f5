/*
 * Decodes a query request that names its subject either by phone number or by account number, and
 * the query type decides which of the two is read.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8148QueryInDTO extends CommonInDTO{
    
	private static final long serialVersionUID = 5570871688259067134L;

    @ParamDesc(path = "BUSI_INFO.QUERY_TYPE", cons = ConsType.CT001, type = "int", len = "6", desc = "查询类型", memo = "0:按服务号码查询, 1:按账户号码查询")
    private int queryType = 0;
    @ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo = "";
    @ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.QUES, type = "int", len = "18", desc = "账户号码", memo = "略")
    private long contractNo = 0;
    
	@Override
    public void decode(MBean mb) {
        super.decode(mb);
        // The query type is required: it is parsed without a blank check, so non-numeric text
        // throws NumberFormatException.
        queryType = Integer.parseInt(mb.getStr(getPathByProperName("queryType")));
        // Only the field that matches the type is read, and the other keeps its default of "" or
        // 0. Any type other than 0 counts as an account query, so a type of 2 also reads the
        // contract number.
        if (queryType == 0) {
            phoneNo = mb.getStr(getPathByProperName("phoneNo"));
        } else {
            contractNo = Long.parseLong(mb.getStr(getPathByProperName("contractNo")));
        }
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }
    
}
