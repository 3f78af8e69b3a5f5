/*
 * Manages which phone receives short-message reminders for an account contract. init looks up the
 * contract and returns two recipient lists: one keyed by contract and, when a phone is given, one
 * keyed by phone. cfm adds, changes or deletes the contract's recipient according to an update
 * flag. Change and delete first write a history record stamped from a pubUpdateEntity that holds a
 * fresh sequence number, the operation code, the current date and the login. Both methods fill in
 * an empty group id from the operator's login info before doing anything else.
 */
package com.ralreno.acctmgr.atom.impl.acctmng;

import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.pub.pubUpdateEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.acctmng.S8283CfmInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.S8283CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.S8283InitInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.S8283InitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IShortMsg;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.acctmng.I8283;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户重要信息通知变更及查询
 */
@ParamTypes({
        // Each entry pairs an input DTO class and an output DTO class with the method named in m,
        // here init and cfm.
        @ParamType(c = S8283InitInDTO.class, oc = S8283InitOutDTO.class, m = "init"),
        @ParamType(c = S8283CfmInDTO.class, oc = S8283CfmOutDTO.class, m = "cfm")})
public class S8283 extends AcctMgrBaseService implements I8283 {

    /**
     * 登录
     */
    private ILogin login;
    /**
     * 账户
     */
    private IAccount account;
    /**
     * 短信提醒
     */
    private IShortMsg shortMsg;

    // Supplies the system date and sequence numbers that cfm uses to stamp history records.
    private IControl control;
    /**
     * 用户
     */
    private IUser user;

    // Read-only lookup that writes nothing; the caller gets the contract's number and name plus
    // both recipient lists.
    public OutDTO init(InDTO inParam) {
        S8283InitInDTO inDto = (S8283InitInDTO) inParam;
        LoginEntity loginEntity = null;
        // The group id is fetched from login info only when the caller left it empty or null, and
        // it is written back onto the input DTO.
        if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
            loginEntity = login.getLoginInfo(inDto.getLoginNo(), inDto
                    .getProvinceId());
            inDto.setGroupId(loginEntity.getGroupId());
        }

        this.log.info("S8283 init begin: " + inDto.getMbean());
        ContractInfoEntity conEntity = this.account.getConInfo(inDto
                .getContractNo());
        // A null phone makes this a lookup by contract only; the later call with a null contract
        // is a lookup by phone only.
        List<Map<String, Object>> conPhoneList = this.shortMsg
                .getShortMsgList(null, inDto.getContractNo());
        List<Map<String, Object>> phoneConList = null;
        // When the phone is null or empty, phoneConList stays null in the output rather than
        // becoming an empty list.
        if (inDto.getPhoneNo() != null && !inDto.getPhoneNo().equals("")) {
            phoneConList = this.shortMsg.getShortMsgList(inDto.getPhoneNo(),
                    null);
        }
        S8283InitOutDTO outDto = new S8283InitOutDTO();
        outDto.setPhoneNo(inDto.getPhoneNo());
        outDto.setContractNo(conEntity.getContractNo());
        outDto.setContractName(conEntity.getContractName());
        outDto.setConPhoneList(conPhoneList);
        outDto.setPhoneConList(phoneConList);
        return outDto;
    }

    public OutDTO cfm(InDTO inParam) {
        S8283CfmInDTO inDto = (S8283CfmInDTO) inParam;

        LoginEntity loginEntity = null;
        if (StringUtils.isEmptyOrNull(inDto.getGroupId())) {
            loginEntity = login.getLoginInfo(inDto.getLoginNo(), inDto
                    .getProvinceId());
            inDto.setGroupId(loginEntity.getGroupId());
        }

        this.log.info("S8283 cfm begin: " + inDto.getMbean());
        // The current time string is cut to its first eight characters to form the update date, so
        // it must hold at least eight characters.
        String sCurTime = control.getSysDate().get("CUR_TIME").toString();
        String totalDate = sCurTime.substring(0, 8);
        // One sequence number is drawn per call and serves as the update accept number of any
        // history record written below.
        long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
        pubUpdateEntity updateEntity = new pubUpdateEntity();
        updateEntity.setUpdateAccept(loginAccept);
        updateEntity.setUpdateCode(inDto.getOpCode());
        updateEntity.setUpdateDate(totalDate);
        updateEntity.setUpdateLogin(inDto.getLoginNo());
        // Flag 1 adds, 2 changes the phone and 3 deletes; any other value changes nothing and
        // still returns an empty output.
        if (inDto.getUpdateFlag().equals("1")) {
            // Adding is refused with error 00002 when the contract already has a config, so this
            // path never creates a second one.
            if (this.shortMsg.isConfig(inDto.getContractNo())) {
                throw new BusiException(AcctMgrError.getErrorCode("8283",
                        "00002"), "该账户已经配置接收短信提醒用户!");
            }
            // The user's id number is looked up from the phone and stored with the new config; the
            // add path writes no history record.
            UserInfoEntity userEntity = this.user.getUserEntityByPhoneNo(inDto
                    .getPhoneNo(), true);
            Map<String, Object> inMap = new HashMap<String, Object>();
            inMap.put("CONTRACT_NO", inDto.getContractNo());
            inMap.put("PHONE_NO", inDto.getPhoneNo());
            inMap.put("ID_NO", userEntity.getIdNo());
            inMap.put("LOGIN_NO", inDto.getLoginNo());
            inMap.put("OP_CODE", inDto.getOpCode());
            inMap.put("REMARK", inDto.getRemark());
            this.shortMsg.inShortMsgInfo(inMap);
        } else if (inDto.getUpdateFlag().equals("2")) {
            // The change path needs an existing config, failing with error 00001 otherwise, and
            // writes the history record marked U before upPhone replaces the phone.
            updateEntity.setUpdateType("U");
            if (!this.shortMsg.isConfig(inDto.getContractNo())) {
                throw new BusiException(AcctMgrError.getErrorCode("8283",
                        "00001"), "该账户未配置接收短信提醒用户!");
            }
            this.shortMsg
                    .inShortMsgInfoHis(inDto.getContractNo(), updateEntity);
            this.shortMsg.upPhone(inDto.getContractNo(), inDto.getPhoneNo());
        } else if (inDto.getUpdateFlag().equals("3")) {
            // Delete follows the same steps as change: the same existence check, then a history
            // record marked D, then dConfig removes the config.
            updateEntity.setUpdateType("D");
            if (!this.shortMsg.isConfig(inDto.getContractNo())) {
                throw new BusiException(AcctMgrError.getErrorCode("8283",
                        "00001"), "该账户未配置接收短信提醒用户!");
            }
            this.log.debug("devuser: " + updateEntity.toString());
            this.shortMsg
                    .inShortMsgInfoHis(inDto.getContractNo(), updateEntity);
            this.shortMsg.dConfig(inDto.getContractNo());
        }
        // The output carries no fields; success is signalled by returning without a BusiException.
        S8283CfmOutDTO outDto = new S8283CfmOutDTO();
        return outDto;
    }

    /**
     * @return Returns the control.
     */
    public IControl getControl() {
        return control;
    }

    /**
     * @param control The control to set.
     */
    public void setControl(IControl control) {
        this.control = control;
    }

    /**
     * @return Returns the user.
     */
    public IUser getUser() {
        return user;
    }

    /**
     * @param user The user to set.
     */
    public void setUser(IUser user) {
        this.user = user;
    }

    /**
     * @return 返回 login。
     */
    public ILogin getLogin() {
        return login;
    }

    /**
     * @param login 要设置的 login。
     */
    public void setLogin(ILogin login) {
        this.login = login;
    }

    /**
     * @return 返回 account。
     */
    public IAccount getAccount() {
        return account;
    }

    /**
     * @param account 要设置的 account。
     */
    public void setAccount(IAccount account) {
        this.account = account;
    }

    /**
     * @return 返回 shortMsg。
     */
    public IShortMsg getShortMsg() {
        return shortMsg;
    }

    /**
     * @param shortMsg 要设置的 shortMsg。
     */
    public void setShortMsg(IShortMsg shortMsg) {
        this.shortMsg = shortMsg;
    }

}
