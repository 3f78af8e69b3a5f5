/*
 * Returns the result of a batch file import: how many lines were read, how many succeeded, how
 * many failed, and the error list for the failed records. encode starts from the MBean built by
 * the base class and adds these four values at the root. Each value goes at the path that
 * getPathByProperName returns for the field's name string.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.query.VitualErrEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8293BatchOutDTO extends CommonOutDTO {

    /**
     * Only this field carries a JSONField name, so fastjson writes it as FILE_NO while the other
     * fields keep their Java property names.
     */
    @JSONField(name = "FILE_NO")
    @ParamDesc(path = "FILE_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "文件导入行数", memo = "略")
    protected long fileNo;// 文件导入行数
    
    @ParamDesc(path = "SUCCESS_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "成功条数", memo = "略")
    protected long successNo;// 成功条数
    
    @ParamDesc(path = "LOSE_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "失败条数", memo = "略")
    protected long loseNo;// 失败条数
    
    /**
     * Starts as an empty list, so encode writes an empty list rather than null unless setErrList
     * replaces it.
     */
    @ParamDesc(path = "ERR_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "错误信息列表", memo = "略")
    protected List<VitualErrEntity> errList = new ArrayList<VitualErrEntity>();// 失败结果清单
    
    /**
     * super.encode runs first so the base class's entries are already in the result before the
     * four counters and the list are added.
     */
    @Override
    public MBean encode() {
        MBean result = super.encode();
        result.setRoot(getPathByProperName("fileNo"), fileNo);
        result.setRoot(getPathByProperName("successNo"), successNo);
        result.setRoot(getPathByProperName("loseNo"), loseNo);
        result.setRoot(getPathByProperName("errList"), errList);
        return result;
    }

    public long getFileNo() {
        return fileNo;
    }

    public void setFileNo(long fileNo) {
        this.fileNo = fileNo;
    }

    public long getSuccessNo() {
        return successNo;
    }

    public void setSuccessNo(long successNo) {
        this.successNo = successNo;
    }

    public long getLoseNo() {
        return loseNo;
    }

    public void setLoseNo(long loseNo) {
        this.loseNo = loseNo;
    }

    public List<VitualErrEntity> getErrList() {
        return errList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up in the
     * encoded output.
     */
    public void setErrList(List<VitualErrEntity> errList) {
        this.errList = errList;
    }


}
