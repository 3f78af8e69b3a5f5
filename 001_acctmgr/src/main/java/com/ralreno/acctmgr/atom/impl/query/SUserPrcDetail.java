/*
 * Builds one detail row for each product price a user subscribes to. query finds the user by phone
 * number and fetches the user's price entries by id through IProd. It throws a BusiException with
 * code 20007 when there are none. For each entry it reads the ordering operator's name through
 * ILogin, and the GPRS minimum order, voice discount order and carry-over flag through
 * IBillAccount. The four collaborators come in through setters and must be set before query runs.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcDetailEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.dto.query.SUserPrcDetailQueryInDTO;
import com.ralreno.acctmgr.atom.dto.query.SUserPrcDetailQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.query.IUserPrcDetail;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jetty.util.log.Log;

/**
 * 原子服务-查询用户所订购的商品下资费列表服务
 */
@ParamTypes({
        @ParamType(c = SUserPrcDetailQueryInDTO.class,
                   oc = SUserPrcDetailQueryOutDTO.class,
                   m = "query")
})
public class SUserPrcDetail implements IUserPrcDetail {
    private IProd prod;
    private IBillAccount billAccount;
    private IUser user;
    private ILogin login;

    @Override
    public OutDTO query(InDTO inParam) {
        SUserPrcDetailQueryInDTO inDto = (SUserPrcDetailQueryInDTO) inParam;
        Log.debug("inDto=" + inDto.getMbean());
        String phoneNo = inDto.getPhoneNo();
        UserInfoEntity uie = user.getUserEntityByPhoneNo(phoneNo, true);
        // The user lookup result is dereferenced directly, so the lookup must find an entity for
        // this phone number.
        long idNo = uie.getIdNo();

        List<UserPrcEntity> userPrcList = prod.getPdPrcId(idNo, null, null, null);
        // Both a null and an empty list raise the error, so the loop below always has at least one
        // entry.
        if (userPrcList == null || userPrcList.size() == 0) {
            throw new BusiException(AcctMgrError.getErrorCode("0000", "20007"), "用户未订购产品资费！");
        }

        List<UserPrcDetailEntity> outList = new ArrayList<UserPrcDetailEntity>();
        for (UserPrcEntity userPrcEnt : userPrcList) {
            String loginNo = userPrcEnt.getLoginNo();
            String prcId = userPrcEnt.getProdPrcid();
            UserPrcDetailEntity userPrcDetailEnt = new UserPrcDetailEntity();

            // The operator record is likewise used without a null check to read the login name.
            LoginEntity loginInfo = login.getLoginInfo(loginNo, inDto.getProvinceId());
            String loginName = loginInfo.getLoginName();
            Integer gprsMinOrder = billAccount.getGprsMinOrder(prcId);
            Integer voiceDisOrder = billAccount.getVoiceDisOrder(prcId, null, null);
            // When the lookup with null arguments finds nothing, it retries with "1" and "1"; a
            // second null leaves the field as an empty string.
            if (voiceDisOrder == null) {
                voiceDisOrder = billAccount.getVoiceDisOrder(prcId, "1", "1");
            }
            int carryGprsinfo = billAccount.getGprsState(prcId);
            String clearName = null;
            // State 0 maps to "是" and 1 to "否"; any other value leaves clearName null in the row.
            if (carryGprsinfo == 0) {
                clearName = "是";
            } else if (carryGprsinfo == 1) {
                clearName = "否";
            }

            userPrcDetailEnt.setLoginName(loginName);
            // A null order becomes an empty string and any other value its decimal text, so 5
            // becomes "5".
            userPrcDetailEnt.setGprsMinOrder(gprsMinOrder == null ? "" : gprsMinOrder.toString());
            userPrcDetailEnt.setVoiceDisOrder(voiceDisOrder == null ? "" : voiceDisOrder.toString());
            userPrcDetailEnt.setClearName(clearName);
            outList.add(userPrcDetailEnt);
        }
        SUserPrcDetailQueryOutDTO outDto = new SUserPrcDetailQueryOutDTO();
        outDto.setUserPrcDetailList(outList);
        Log.debug("outDto=" + outDto.toJson());
        return outDto;
    }

    public IProd getProd() {
        return prod;
    }

    public void setProd(IProd prod) {
        this.prod = prod;
    }

    public IBillAccount getBillAccount() {
        return billAccount;
    }

    public void setBillAccount(IBillAccount billAccount) {
        this.billAccount = billAccount;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

	public ILogin getLogin() {
		return login;
	}

	public void setLogin(ILogin login) {
		this.login = login;
	}
}
