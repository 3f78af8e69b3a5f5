/*
 * Declares one method that takes an MBean of input parameters and returns a String.
 */
package com.ralreno.acctmgr.atom.busi.intface.dto;

import com.ralreno.jcfx.dt.MBean;

public class SvcOrderOutDto {

    /** bc-sync下行消息 **/
    public String BcOrderOutSynDto(MBean inParamMbean) {

        return null;
    }

}
