/*
 * Answers group-customer lookups for a service whose @ParamTypes annotation maps each method to
 * its input and output DTOs. queryOnLineCon and queryOffLineCon take a unit id and fetch the
 * group's user list, from getGrpUserInfoByUnitId and getGrpUserDeadInfo respectively. They attach
 * each user's product plan name from prod and return the count with the list. query resolves a
 * customer record and a group-customer record from an id number, customer id or unit id, then
 * echoes the stored identifiers and names.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.GrpCustInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.dto.query.SGroupConQueryInDTO;
import com.ralreno.acctmgr.atom.dto.query.SGroupConQueryOutDTO;
import com.ralreno.acctmgr.atom.dto.query.SGrpUserByUnitIdInDTO;
import com.ralreno.acctmgr.atom.dto.query.SGrpUserOffLineByUnitIdOutDTO;
import com.ralreno.acctmgr.atom.dto.query.SGrpUserOnLineByUnitIdOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.query.IGroupCon;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@ParamTypes({
        @ParamType(m = "queryOnLineCon", c = SGrpUserByUnitIdInDTO.class, oc = SGrpUserOnLineByUnitIdOutDTO.class),
        @ParamType(m = "queryOffLineCon", c = SGrpUserByUnitIdInDTO.class, oc = SGrpUserOffLineByUnitIdOutDTO.class),
        @ParamType(m = "query", c = SGroupConQueryInDTO.class, oc = SGroupConQueryOutDTO.class)})
public class SGroupCon extends AcctMgrBaseService implements IGroupCon {
    // Collaborators injected through the setters; control is used only to encrypt the id number in
    // query.
    private IUser user;
    private IProd prod;
    private ICust cust;
    private IControl control;

    @Override
    public OutDTO queryOnLineCon(InDTO inparam) {
        // unitId arrives as a string and is parsed with Long.parseLong, so a non-numeric or null
        // value throws before any lookup.
        SGrpUserByUnitIdInDTO inDto = (SGrpUserByUnitIdInDTO)inparam;
        this.log.debug("inDto="+inDto.getMbean());
        long unitId = Long.parseLong(inDto.getUnitId());
        List<UserInfoEntity> userInfoListTmp = user.getGrpUserInfoByUnitId(unitId);
        List<UserInfoEntity> userInfoList = new ArrayList<UserInfoEntity>();
        // Each user costs one getUserPrcidInfo call. The product name is set on the entity objects
        // returned by user, which are then placed in the new list.
        for (UserInfoEntity userInfo : userInfoListTmp) {
            long idNo = userInfo.getIdNo();
            UserPrcEntity userPrc = prod.getUserPrcidInfo(idNo, true);
            String prodName = userPrc.getProdPrcName();
            userInfo.setProdName(prodName);
            userInfoList.add(userInfo);
        }
        // The loop copies every entry, so this check fires exactly when the group has no users,
        // raising error 20001 of service 8412.
        if (userInfoList == null || userInfoList.isEmpty()) {
            throw new BusiException(AcctMgrError.getErrorCode("8412", "20001")
                    , "该集团未办理集团产品！");
        }

        SGrpUserOnLineByUnitIdOutDTO outDto = new SGrpUserOnLineByUnitIdOutDTO();
        // cnt always equals the number of users returned in the list.
        outDto.setCnt(userInfoList.size());
        outDto.setUserList(userInfoList);
        this.log.debug("outDto="+outDto.toJson());
        return outDto;
    }

    @Override
    public OutDTO queryOffLineCon(InDTO inparam) {
        SGrpUserByUnitIdInDTO inDto = (SGrpUserByUnitIdInDTO)inparam;        
       long unitId = Long.parseLong(inDto.getUnitId());
        // The same flow as queryOnLineCon, but over the entities from getGrpUserDeadInfo.
        List<UserDeadEntity> userInfoListTmp = user.getGrpUserDeadInfo(unitId);

        List<UserDeadEntity> userInfoList = new ArrayList<UserDeadEntity>();
        for (UserDeadEntity userInfo : userInfoListTmp) {
            long idNo = userInfo.getIdNo();
            UserPrcEntity userPrc = prod.getUserPrcidInfo(idNo, true);
            String prodName = userPrc.getProdPrcName();
            userInfo.setProdName(prodName);            
            userInfoList.add(userInfo);
        }

        // As in queryOnLineCon, an empty source list raises error 20001.
        if (userInfoList == null || userInfoList.isEmpty()) {
            throw new BusiException(AcctMgrError.getErrorCode("8412", "20001")
                    , "该集团未办理集团产品！");
        }

        SGrpUserOffLineByUnitIdOutDTO outDto = new SGrpUserOffLineByUnitIdOutDTO();
        outDto.setCnt(userInfoList.size());
        outDto.setUserList(userInfoList);
        this.log.debug(outDto.toJson());
        return outDto;
    }

    @Override
    public OutDTO query(InDTO inParam) {
        // At least one of custId, unitId or a non-empty idIccid must be given; otherwise the call
        // fails immediately with a BusiException.
        SGroupConQueryInDTO inDto = (SGroupConQueryInDTO)inParam;
        this.log.debug("inDto="+inDto.getMbean());
        Long custId = inDto.getCustId();
        String idIccid = inDto.getIdIccid();
        Long unitId = inDto.getUnitId();
        GrpCustInfoEntity grpCustInfo = null;
        CustInfoEntity custInfo = null;
        String custName = "";
        String idTypeName = "";
        String encIdIccid = "";

        if (custId == null && unitId == null && StringUtils.isEmpty(idIccid)) {
            throw new BusiException(AcctMgrError.getErrorCode("", ""), "");
        }

        // The id number is encrypted with pubEncryptData before lookup, so cust.getCustInfo
        // receives the encrypted form, never the raw input.
        if (StringUtils.isNotEmpty(idIccid)) {
            encIdIccid = control.pubEncryptData(idIccid, 0);
        }

        /**
         * 根据参数查询信息
         */
        if (StringUtils.isNotEmpty(idIccid) || (custId != null && custId > 0)) {
            // （1）如果传证件号码，根据证件号码查询；
            custInfo = cust.getCustInfo(custId, encIdIccid);
            // custId is replaced by the found customer's id. The group lookup below passes only
            // that id with a null unit id, so a unitId supplied by the caller is not used on this
            // path.
            custId = custInfo.getCustId();
            grpCustInfo = cust.getGrpCustInfo(custId, null);
        } else if ((unitId != null && unitId > 0) || (custId != null && custId > 0)) {// （2）传过来的是unit_id/cust_id
            // Reached only when no id number and no positive custId was given but unitId is
            // positive. The group record is then found by unitId and supplies the custId used for
            // the customer lookup.
            grpCustInfo = cust.getGrpCustInfo(custId, unitId);
            custId = grpCustInfo.getCustId();
            custInfo = cust.getCustInfo(custId, null);
        }

        /**
         * 赋值
         */
        custId = custInfo.getCustId();
        // Every output field comes from the found records rather than the inputs: unitId from the
        // group record, and the name, id type and idIccid from the customer record.
        custName = custInfo.getCustName();
        idTypeName = custInfo.getIdTypeName();
        unitId = grpCustInfo.getUnitId();
        idIccid = custInfo.getIdIccid();

        SGroupConQueryOutDTO outDTO = new SGroupConQueryOutDTO();
        outDTO.setUnitId(unitId);
        outDTO.setCustId(custId);
        outDTO.setCustName(custName);
        outDTO.setIdIccid(idIccid);
        outDTO.setIdTypeName(idTypeName);
        // The whole output is logged at debug level, including the customer name and id number.
        this.log.debug("outDto="+outDTO.toJson());
        return outDTO;
    }

    /**
     * @return the user
     */
    public IUser getUser() {
        return user;
    }

    /**
     * @param user the user to set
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
     * @param prod the prod to set
     */
    public void setProd(IProd prod) {
        this.prod = prod;
    }

    /**
     * @return the cust
     */
    public ICust getCust() {
        return cust;
    }

    /**
     * @param cust the cust to set
     */
    public void setCust(ICust cust) {
        this.cust = cust;
    }

    /**
     * @return the control
     */
    public IControl getControl() {
        return control;
    }

    /**
     * @param control the control to set
     */
    public void setControl(IControl control) {
        this.control = control;
    }
}
