/*
 * Decodes a query request from an incoming MBean: a flag code, a cell id, a lac code and a query
 * type, all read from BUSI_INFO paths after CommonInDTO.decode() has run. The first three are
 * copied only when present and non-empty. The query type is copied as returned.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8504InitInDTO extends CommonInDTO {
    private static final long serialVersionUID = 1L;
    @ParamDesc(path = "BUSI_INFO.FLAG_CODE", cons = ConsType.CT001, desc = "二批代码", len = "10", type = "string", memo = "略")
    private String flagCode; //二批代码
    @ParamDesc(path = "BUSI_INFO.CELL_ID", cons = ConsType.CT001, desc = "基站代码", len = "7", type = "string", memo = "略")
    private String cellId;  //基站代码
    @ParamDesc(path = "BUSI_INFO.LAC_CODE", cons = ConsType.CT001, desc = "计费代码", len = "20", type = "string", memo = "略")
    private String lacCode; //计费代码
    @ParamDesc(path = "BUSI_INFO.QUERY_TYPE", cons = ConsType.CT001, desc = "查询类型", len = "1", type = "string", memo = "略")
    private String queryType; //查询类型

    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
        // A null or empty value leaves flagCode unchanged, so it stays null unless a setter filled
        // it before decode; each path is read twice, once to test it and once to store it.
        if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("flagCode")))) {
            this.flagCode = mBean.getStr(getPathByProperName("flagCode"));
        }
        if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("cellId")))) {
            this.cellId = mBean.getStr(getPathByProperName("cellId"));
        }
        if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("lacCode")))) {
            this.lacCode = mBean.getStr(getPathByProperName("lacCode"));
        }
        // queryType has no emptiness check, so whatever getStr returns for its path, an empty
        // result included, replaces any earlier value.
        this.queryType = mBean.getStr(getPathByProperName("queryType"));
    }

    public String getFlagCode() {
        return flagCode;
    }

    public void setFlagCode(String flagCode) {
        this.flagCode = flagCode;
    }

    public String getCellId() {
        return cellId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public String getLacCode() {
        return lacCode;
    }

    public void setLacCode(String lacCode) {
        this.lacCode = lacCode;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
