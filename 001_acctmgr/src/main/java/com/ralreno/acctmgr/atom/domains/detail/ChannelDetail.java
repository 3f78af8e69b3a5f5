/*
 * Carries one block of detail data for display: a record count, a query type, global lines, a
 * title, header lines, the detail rows and a footer that holds totals, all as fastjson-mapped
 * fields. Each list is kept and returned by reference, and nothing links one field to another, so
 * callers fill each field separately before serialization.
 */
package com.ralreno.acctmgr.atom.domains.detail;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.List;

public class ChannelDetail {

    /**
     * count is set independently of detailLines; nothing here keeps it equal to
     * detailLines.size(), and an unset count stays 0.
     */
    @JSONField(name = "COUNT")
    @ParamDesc(path = "COUNT",len = "",cons = ConsType.CT001 ,type = "int",desc = "详单记录数",memo = "")
    private int count;
    
    @JSONField(name = "QUERY_TYPE")
    @ParamDesc(path = "QUERY_TYPE",len = "",cons = ConsType.CT001 ,type = "string",desc = "查询类型",memo = "")
    private String queryType;
    
    /**
     * List fields start as null; with fastjson's default settings a null list is left out of the
     * output rather than written as an empty array.
     */
    @JSONField(name = "GLOBAL_LIST")
    @ParamDesc(path = "GLOBAL_LIST",len = "",cons = ConsType.CT001 ,type = "complex",desc = "展示全局信息",memo = "List<String>")
    private List<String> globalList;
    
    @JSONField(name = "TITLE_INFO")
    @ParamDesc(path = "TITLE_INFO",len = "",cons = ConsType.CT001 ,type = "string",desc = "详单标题",memo = "")
    private String titleInfo;
    
    @JSONField(name = "HEAD_LIST")
    @ParamDesc(path = "HEAD_LIST",len = "",cons = ConsType.CT001 ,type = "complex",desc = "详单头信息列表",memo = "List<String>")
    private List<String> headList;

    /**
     * serialize = false keeps this field out of the JSON, and toString leaves it out as well, so
     * this column count for the header table above the title can be read only through
     * getHeadColNum.
     */
    @JSONField(serialize = false)
    @ParamDesc(path = "HEAD_COL_NUM",len = "",cons = ConsType.CT001 ,type = "int",desc = "详单10大类展示时，title上面展示表格的列数",memo = "")
    private int headColNum;
    
    @JSONField(name = "DETAIL_LINES")
    @ParamDesc(path = "DETAIL_LINES",len = "",cons = ConsType.CT001 ,type = "complex",desc = "详单行",memo = "List<String>")
    private List<String> detailLines;
    
    @JSONField(name = "FOOT_INFO")
    @ParamDesc(path = "FOOT_INFO",len = "",cons = ConsType.CT001 ,type = "string",desc = "详单foot信息",memo = "存放详单合计")
    private String footInfo;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public List<String> getGlobalList() {
        return globalList;
    }

    public void setGlobalList(List<String> globalList) {
        this.globalList = globalList;
    }


    public String getTitleInfo() {
        return titleInfo;
    }

    public void setTitleInfo(String titleInfo) {
        this.titleInfo = titleInfo;
    }

    public List<String> getHeadList() {
        return headList;
    }

    public void setHeadList(List<String> headList) {
        this.headList = headList;
    }

    /**
     * Returns the stored list itself, so adding rows to the result changes this object's
     * detailLines.
     */
    public List<String> getDetailLines() {
        return detailLines;
    }

    public void setDetailLines(List<String> detailLines) {
        this.detailLines = detailLines;
    }

    public String getFootInfo() {
        return footInfo;
    }

    public void setFootInfo(String footInfo) {
        this.footInfo = footInfo;
    }

    public int getHeadColNum() {
        return headColNum;
    }

    public void setHeadColNum(int headColNum) {
        this.headColNum = headColNum;
    }

    @Override
    public String toString() {
        return "ChannelDetail{" +
                "count=" + count +
                ", queryType='" + queryType + '\'' +
                ", globalList=" + globalList +
                ", titleInfo='" + titleInfo + '\'' +
                ", headList=" + headList +
                ", detailLines=" + detailLines +
                ", footInfo='" + footInfo + '\'' +
                '}';
    }

}
