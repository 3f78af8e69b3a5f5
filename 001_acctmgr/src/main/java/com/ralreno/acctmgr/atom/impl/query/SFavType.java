/*
 * Reports a user's pricing set-up from a phone number. It finds the user, resolves the user's
 * region through the group service, and looks up rate codes through billAccount. The first base
 * plan supplies modeCode and the top-level rateCode. Each attached plan that has a non-empty rate
 * code is copied into a UserPdPrcEntity for the output list.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.dto.query.SFavTypeQueryInDTO;
import com.ralreno.acctmgr.atom.dto.query.SFavTypeQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.query.IFavType;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

@ParamTypes(@ParamType(c = SFavTypeQueryInDTO.class, m = "query", oc = SFavTypeQueryOutDTO.class))
public class SFavType extends AcctMgrBaseService implements IFavType {

    /**
     * Collaborators injected through the setters below; query uses all four without null checks.
     */
    private IUser user;
    private IProd prod;
    private IBillAccount billAccount;
    private IGroup group;

    @Override
    public OutDTO query(InDTO inParam) {
        // The methods used are getPdPrcId with "0" for base plans and "1" for attached plans, and
        // getRateCode with "0" in both lookups.
        SFavTypeQueryInDTO inDTO = (SFavTypeQueryInDTO) inParam;
        String phoneNo = inDTO.getPhoneNo();        
        UserInfoEntity userInfo = user.getUserEntityByPhoneNo(phoneNo, true);
        long idNo = userInfo.getIdNo();
        ChngroupRelEntity chnGroupRel = group.getRegionDistinct(userInfo.getGroupId(), "2", inDTO.getProvinceId());
        String regionCode = chnGroupRel.getRegionCode();
        List<UserPrcEntity> basePrcList = prod.getPdPrcId(idNo, "0");
        // A null or empty base-plan list stops the call with error 00030 before any rate lookup.
        // When the list has several entries, only the first is used.
        if (basePrcList == null || basePrcList.size() == 0) {
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00030"),
                    "查询基本资费错误");
        }
        // The base rate code may come back empty; it is only copied to the output when non-empty.
        String rateCode = billAccount.getRateCode(basePrcList.get(0).getProdPrcid(), "0");
        // The attached list is iterated directly, so it must not be null. An empty list simply
        // yields an empty attachPrcList.
        List<UserPrcEntity> attachPrcListTmp = prod.getPdPrcId(idNo, "1");
        List<UserPdPrcEntity> attachPrcList = new ArrayList<UserPdPrcEntity>();
        for (UserPrcEntity userPrc : attachPrcListTmp) {
            String prodPrcId = userPrc.getProdPrcid();
            String attrRateCode = billAccount.getRateCode(prodPrcId, "0");
            // Plans whose rate code is empty or null are dropped. For example, three attached
            // plans where one has no rate code produce a two-entry list.
            if (StringUtils.isEmptyOrNull(attrRateCode)) {
                continue;
            }
            UserPdPrcEntity userPdprc = new UserPdPrcEntity();
            userPdprc.setEffDate(userPrc.getEffDate());
            userPdprc.setExpDate(userPrc.getExpDate());
            userPdprc.setProdPrcId(userPrc.getProdPrcid());
            userPdprc.setProdPrcName(userPrc.getProdPrcName());
            userPdprc.setStateDate(userPrc.getStateDate());
            userPdprc.setRateCode(attrRateCode);
            attachPrcList.add(userPdprc);
        }
        SFavTypeQueryOutDTO outDTO = new SFavTypeQueryOutDTO();
        outDTO.setModeCode(basePrcList.get(0).getProdPrcid());
        outDTO.setRegionCode(regionCode);
        // regionCode and modeCode are always set, but rateCode is left at the DTO's default when
        // the base plan has no rate code.
        if (!StringUtils.isEmptyOrNull(rateCode)) {
            outDTO.setRateCode(rateCode);
        }
        outDTO.setUserPdPrcList(attachPrcList);
        return outDTO;
    }

    /**
     * @return the user
     */
    public IUser getUser() {
        return user;
    }

    /**
     * @param user
     *            the user to set
     */
    public void setUser(IUser user) {
        this.user = user;
    }

    /**
     * @return the prod
     */
    public IProd getProd() {
        return prod;
    }

    /**
     * @param prod
     *            the prod to set
     */
    public void setProd(IProd prod) {
        this.prod = prod;
    }

    /**
     * @return the billAccount
     */
    public IBillAccount getBillAccount() {
        return billAccount;
    }

    /**
     * @param billAccount
     *            the billAccount to set
     */
    public void setBillAccount(IBillAccount billAccount) {
        this.billAccount = billAccount;
    }

    /**
     * @return the group
     */
    public IGroup getGroup() {
        return group;
    }

    /**
     * @param group
     *            the group to set
     */
    public void setGroup(IGroup group) {
        this.group = group;
    }
}
