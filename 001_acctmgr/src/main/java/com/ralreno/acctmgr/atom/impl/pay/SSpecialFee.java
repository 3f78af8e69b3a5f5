/*
 * Maps a check operation onto SSpecialFeeCheckInDTO and SSpecialFeeCheckOutDTO; the check method
 * does not read its input and returns null rather than an output DTO.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.dto.pay.SSpecialFeeCheckInDTO;
import com.ralreno.acctmgr.atom.dto.pay.SSpecialFeeCheckOutDTO;
import com.ralreno.acctmgr.inter.pay.ISpecialFee;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

@ParamTypes({
        @ParamType(m = "check" ,c=SSpecialFeeCheckInDTO.class ,oc=SSpecialFeeCheckOutDTO.class)
})
public class SSpecialFee implements ISpecialFee {

    @Override
    public OutDTO check(InDTO  inParam) {
        return null;
    }

}
