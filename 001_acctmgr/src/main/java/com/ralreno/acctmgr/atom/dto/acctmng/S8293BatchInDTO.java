/*
 * Request carrying one relative path, read from BUSI_INFO.RELPATH and declared up to 100
 * characters.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8293BatchInDTO extends CommonInDTO{

    private static final long serialVersionUID = 1L;
    

    @ParamDesc(path = "BUSI_INFO.RELPATH", cons = ConsType.CT001, desc = "相对路径", len = "100", type = "string", memo = "略")
    private String relPath;
    
    public S8293BatchInDTO() {
        super();
    }

    /**
     * CommonInDTO decodes its fields first. The path is then stored through the setter without
     * parsing, trimming or checking, so a missing value leaves whatever getStr returns.
     */
    @Override
    public void decode(MBean bean) {
        super.decode(bean);
        this.setRelPath(bean.getStr(getPathByProperName("relPath")));

    }



    /**
     * @return the relPath
     */
    public String getRelPath() {
        return relPath;
    }



    /**
     * @param relPath the relPath to set
     */
    public void setRelPath(String relPath) {
        this.relPath = relPath;
    }

}
