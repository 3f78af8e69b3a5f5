/*
 * Carries one business's used free allowance as a single raw long, which fastjson maps to
 * LONG_USED.
 */
package com.ralreno.acctmgr.atom.domains.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * Free-allowance use of one business, as a value of the map IFreeDisplayer.getFreeTotalInfo
 * returns.
 */
public class FreeUseInfoEntity implements Serializable {

    /**
     * The fixed serialVersionUID keeps the class's serialized identity stable across compatible
     * edits.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "LONG_USED")
    @ParamDesc(path = "LONG_USED", cons = ConsType.QUES, type = "long", len = "14", desc = "已使用量", memo = "略")
    private long longUsed;

    /**
     * Reads 0 when never set.
     */
    public long getLongUsed() {
        return longUsed;
    }

    public void setLongUsed(long longUsed) {
        this.longUsed = longUsed;
    }
}
