/*
 * Reports a user's signing and automatic payment settings for a phone number. user.getUserInfo
 * resolves the phone number to a user id. userSign then decides the sign type, supplies the sign
 * time and bank details, and finally returns the auto-pay record. The query fails with a
 * BusiException when the user is signed under neither type or has no auto-pay record. Both
 * dependencies are set through the setters before query runs.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.balance.SignAutoPayEntity;
import com.ralreno.acctmgr.atom.domains.pay.UserSignInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.query.S8421InitInDTO;
import com.ralreno.acctmgr.atom.dto.query.S8421InitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.atom.entity.inter.IUserSign;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.query.I8421;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 代扣信息查询
 */
@ParamTypes({@ParamType(c = S8421InitInDTO.class, oc = S8421InitOutDTO.class, m = "query")})
public class S8421 extends AcctMgrBaseService implements I8421 {
    protected IUser user;
    protected IUserSign userSign;

    @Override
    public OutDTO query(InDTO inParam) {

        S8421InitInDTO inDto = (S8421InitInDTO) inParam;
        String phoneNo = inDto.getPhoneNo();
        // 用户信息
        UserInfoEntity uie = user.getUserInfo(phoneNo);
        // 用户标识
        long idNo = uie.getIdNo();
        // 是否签约
        String agreementFlag = "";
        // 签约时间
        String agreementTime = "";
        // 签约银行
        String bankType = "";
        // 签约标识
        String signId = "";

        // 取签约用户
        if (!userSign.isSign(idNo, "1002")) {
            // Type 1002 is checked first, so a user signed under both types gets type 1002
            // details; type 1003 is consulted only when 1002 is absent.
            if (!userSign.isSign(idNo, "1003")) {
                agreementFlag = "0";
                throw new BusiException(AcctMgrError.getErrorCode("8421","00001"),"非签约用户");
            } else {
                UserSignInfoEntity usie = userSign.getUserSignInfo(idNo);
                // Only the first eight characters of the sign time are returned; a shorter string
                // makes substring throw.
                agreementTime = usie.getSignTime().substring(0, 8);
                // For type 1003, the bank type and sign id come from additional sign info stored
                // under two codes.
                bankType = userSign.getSignAddInfo(idNo, "1003", "10030001");
                signId = userSign.getSignAddInfo(idNo, "1003", "10030002");
            }
        } else {
            UserSignInfoEntity usie = userSign.getUserSignInfo(idNo);
            agreementTime = usie.getSignTime().substring(0, 8);
            // For type 1002, the bank type is a fixed literal and signId stays empty.
            bankType = "500xxx";
        }
        // Reaching this line means one of the two types matched, so a returned result always has
        // flag 1.
        agreementFlag = "1";

        long payMoney = 0;
        long balance = 0;
        String autoFlag = "";

        // 取自动缴费
        SignAutoPayEntity sape = userSign.getAutoPay(idNo);
        // A signed user without an auto-pay record still fails, under code 8421/00002.
        if (sape == null) {
            throw new BusiException(AcctMgrError.getErrorCode("8421","00002"),"用户未设置自动交费");
        }
        payMoney = sape.getPayMoney();
        // The output balance field carries the auto-pay balance limit, not an account balance.
        balance = sape.getBalanceLimit();
        autoFlag = sape.getAutoFlag();

        S8421InitOutDTO outDto = new S8421InitOutDTO();
        outDto.setAgreementFlag(agreementFlag);
        outDto.setAgreementTime(agreementTime);
        outDto.setBalance(balance);
        outDto.setPayMoney(payMoney);
        outDto.setAutoFlag(autoFlag);
        outDto.setSignId(signId);
        outDto.setBankType(bankType);
        outDto.setPhoneNo(phoneNo);

        return outDto;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public IUserSign getUserSign() {
        return userSign;
    }

    public void setUserSign(IUserSign userSign) {
        this.userSign = userSign;
    }
}
