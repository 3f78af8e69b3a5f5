/*
 * Output DTO that returns three optional strings (a name and two 8-long begin and end values) plus
 * a list of packetFeeEntity. encode builds on the parent's MBean and writes all four fields, each
 * at the path getPathByProperName returns for its field name.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.query.packetFeeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SPacketFeeInitOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = -1371647947904689680L;
    
    @ParamDesc(path = "BUSI_INFO.MODE_NAME", cons = ConsType.QUES, type = "String", len = "200", desc = "产品名称", memo = "略")
    private String modeName;
    
    @ParamDesc(path = "BUSI_INFO.MODE_BEGIN", cons = ConsType.QUES, type = "String", len = "8", desc = "产品生效日期", memo = "略")
    private String modeBegin;
    
    @ParamDesc(path = "BUSI_INFO.MODE_END", cons = ConsType.QUES, type = "String", len = "8", desc = "产品失效日期", memo = "略")
    private String modeEnd;
    
    @ParamDesc(path = "FAVOUR_YEAR_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "包年列表", memo = "略")
    private List<packetFeeEntity> favourYearList = new ArrayList<packetFeeEntity>();
    
    @Override
    public MBean encode() {
        MBean encode = super.encode();
        
        // The ParamDesc paths of the three strings begin with "BUSI_INFO.", while the list's path,
        // FAVOUR_YEAR_LIST, has no prefix; setRoot is given whichever path getPathByProperName
        // returns.
        encode.setRoot(getPathByProperName("modeName"), this.modeName);
        encode.setRoot(getPathByProperName("modeBegin"), this.modeBegin);
        encode.setRoot(getPathByProperName("modeEnd"), this.modeEnd);
        encode.setRoot(getPathByProperName("favourYearList"), this.favourYearList);

        return encode;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getModeBegin() {
        return modeBegin;
    }

    public void setModeBegin(String modeBegin) {
        this.modeBegin = modeBegin;
    }

    public String getModeEnd() {
        return modeEnd;
    }

    public void setModeEnd(String modeEnd) {
        this.modeEnd = modeEnd;
    }

    public List<packetFeeEntity> getFavourYearList() {
        return favourYearList;
    }

    public void setFavourYearList(List<packetFeeEntity> favourYearList) {
        this.favourYearList = favourYearList;
    }

}
