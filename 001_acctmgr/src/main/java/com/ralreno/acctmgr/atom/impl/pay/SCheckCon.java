/*
 * Checks that the user behind a phone number is in normal running state and that the user's
 * contract holds at least the requested amount of common remaining fee. The user entity supplies
 * both the id for the status lookup and the contract for the fee lookup. Each failed check throws
 * a BusiException, and on success the phone number and the fee are echoed back in the output DTO.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.user.UserDetailEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.pay.SCheckConCheckRemainFeeInDTO;
import com.ralreno.acctmgr.atom.dto.pay.SCheckConCheckRemainFeeOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.pay.ICheckCon;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.Date;

@ParamTypes(@ParamType(c = SCheckConCheckRemainFeeInDTO.class, oc = SCheckConCheckRemainFeeOutDTO.class,m = "checkRemainFee"))
public class SCheckCon extends AcctMgrBaseService implements ICheckCon {
    private IUser user;
    private IRemainFee reFee;

    @Override
    public OutDTO checkRemainFee(InDTO inParam) {
        SCheckConCheckRemainFeeInDTO inDto = (SCheckConCheckRemainFeeInDTO)inParam;
        log.info("SCheckCon checkRemainFee begin" + inDto.getMbean());
        String sCurDate = DateUtil.format(new Date(),"yyyyMMdd");
        String sMonth = sCurDate.substring(0, 6);

        UserInfoEntity userEntity = user.getUserEntity(null , inDto.getPhoneNo(), null, true);
        long idNo	= userEntity.getIdNo();
        long contractNo = userEntity.getContractNo();

        UserDetailEntity userDetailEntity = user.getUserdetailEntity(idNo);
        String runCode = userDetailEntity.getRunCode();
        if (runCode.equals("I") || runCode.equals("J") )	//预销户、马上为销户的用户
        {
            throw new BusiException(AcctMgrError.getErrorCode("8000", "00013"), "用户预销户!");
        }
        else if (!runCode.equals("A"))
        {
            throw new BusiException(AcctMgrError.getErrorCode("8000", "00014"), "用户停机!");
        }

        // The fee is looked up on the contract number taken from the user entity, not on one sent
        // in the request.
        OutFeeData outFee = reFee.getConRemainFee(contractNo);
        long commonRemainFee = outFee.getCommonRemainFee();

        // The requested fee may equal the balance: with 500 available, a check of 500 passes and a
        // check of 501 throws 00015.
        if (commonRemainFee < inDto.getCheckFee()){
            throw new BusiException(AcctMgrError.getErrorCode("8000", "00015"), "通信账户余额不足!");
        }
        SCheckConCheckRemainFeeOutDTO outDto = new SCheckConCheckRemainFeeOutDTO();
        outDto.setPhoneNo(inDto.getPhoneNo());
        outDto.setCommonRemainFee(commonRemainFee);
        return outDto;
    }
    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    /**
     * @return the reFee
     */
    public IRemainFee getReFee() {
        return reFee;
    }

    /**
     * @param reFee the reFee to set
     */
    public void setReFee(IRemainFee reFee) {
        this.reFee = reFee;
    }
}
