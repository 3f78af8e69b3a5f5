/*
 * Sets users under a paying contract to run code A after a payment, and keeps the related expiry
 * and reminder records. doConUserOpen checks a public switch, runs the sepBusiInfo hook, checks
 * the contract's common balance, and then passes each related user to onePhoneOpen. onePhoneOpen
 * tests the user's current run code against the OPEN_FLAG list and checks the user's other valid
 * contracts through isOpen before it sends a status change to svcOrder. updateExpireTime and
 * cancelExpireTime each update the user's expiry row and then insert an expiry list record.
 * upAwokeTime rewrites the reminder code. All collaborators are shared fields that are assigned
 * through the setters.
 */
package com.ralreno.acctmgr.atom.busi.pay;

import com.ralreno.acctmgr.atom.busi.intface.ISvcOrder;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPayOpener;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.user.UserBrandEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDetailEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayOpener extends BaseBusi implements IPayOpener {
    /**
     * Each collaborator is assigned only through its setter below, so it stays null until wired,
     * and every business method must run after injection. Subclasses read these fields through the
     * getters.
     */
    private IUser user;
    private IProd prod;
    private IRemainFee remainFee;
    private IGroup group;
    private IAccount account;
    private IControl control;
    private ISvcOrder svcOrder;

    @Override
    public void doConUserOpen(Map<String, Object> Header,
                              PayUserBaseEntity userBase, PayBookEntity inBook,
                              String provinceId) {
        log.info("doConUserOpen begin: " + Header + userBase + inBook);
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;
        //标志1表示非应急状态，不走接口开机，走信控开机
        String yjkjFlag = control.getPubCodeValue(2016L, "YJKJ", null);
        if (yjkjFlag.equals("1")) {
            log.error("非应急状态，走信控开机！");
            return;
        }
        //判断是否存在需要特殊处理的职能
        this.sepBusiInfo(Header, userBase, inBook, provinceId);
        //判断账户通用余额是否小于0
        OutFeeData feeMap = this.remainFee.getConRemainFee(userBase.getContractNo());
        long remainFee = feeMap.getCommonRemainFee();
        // A balance of zero passes. Only a strictly negative common balance blocks the opening of
        // every user on the contract.
        if (remainFee < 0) {
            log.error("账户余额小于0，不开机！账户余额： " + remainFee);
            return;
        }
        //根据账户查找关联的用户
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", userBase.getContractNo());
        List<Map<String, Object>> resultList = baseDao.queryForList("cs_conuserrel_info.qByConNoForOpen", inMapTmp);
        // Each related user is handled on its own, and a user that onePhoneOpen skips does not
        // stop the loop. An exception thrown for one user aborts the users that remain.
        for (Map<String, Object> phone : resultList) {
            long openIdNo = Long.valueOf(phone.get("ID_NO").toString());
            //逐个用户处理开机
            this.onePhoneOpen(openIdNo, userBase.getContractNo(), Header, inBook, provinceId);
        }
    }

    protected void onePhoneOpen(long idNo, long contractNo, Map<String, Object> Header,
                                PayBookEntity inBook, String provinceId) {
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;
        String sCurTime = DateUtil.format(new java.util.Date(), "yyyyMMddHHmmss");
        UserInfoEntity userEntity = user.getUserEntity(idNo, null, null, true);
        String group_id = userEntity.getGroupId();
        String phoneNo = userEntity.getPhoneNo();
        UserDetailEntity userDetailEntity = user.getUserdetailEntity(idNo);
        String oldRun = userDetailEntity.getRunCode();
        int cardType = new Integer(userDetailEntity.getCardType());
        String grade_code = userDetailEntity.getUserGradeCode();
        ChngroupRelEntity groupRelEntity = group.getRegionDistinct(group_id, "2", provinceId);
        String regionCode = groupRelEntity.getRegionCode();
        String codeValue = control.getPubCodeValue(2000L, "OPEN_FLAG", null);
        // indexOf is a substring test on the OPEN_FLAG string, so the current run code only has to
        // appear somewhere inside it. If it is not found, the method returns before any balance
        // check.
        if (-1 == codeValue.indexOf(oldRun)) {
            log.info("当前用户状态不需要开机id[" + idNo + "]run_code[" + oldRun + "]");
            return;
        }
        // A user with an eligible run code is still skipped when any personal-type contract it is
        // related to has a negative common balance.
        if (!this.isOpen(contractNo, idNo) )
            return;
        UserBrandEntity userbrandEntity = user.getUserBrandRel(idNo);
        String brand_id = userbrandEntity.getBrandId();
        Map<String, Object> userChgMap = new HashMap<>();
        userChgMap.put("LOGIN_ACCEPT", inBook.getPaySn());
        userChgMap.put("ID_NO", String.valueOf(idNo));
        userChgMap.put("PHONE_NO", phoneNo);
        // The order always asks for run code A. The previous run code is not sent, and the pay
        // serial is used as the login accept.
        userChgMap.put("RUN_CODE", "A");
        userChgMap.put("OP_TIME", sCurTime);
        userChgMap.put("LOGIN_NO", inBook.getLoginNo());
        userChgMap.put("OP_CODE", inBook.getOpCode());
        userChgMap.put("OWNER_FLAG","1");//负责人标志为“1”
		userChgMap.put("OPEN_FLAG","1");
        
        // 状态数据带上集团和品牌编码
        userChgMap.put("GROUP_ID", group_id);
        userChgMap.put("BRAND_ID", brand_id);
        
        log.info("调用接口opUserStatuInter前： " + userChgMap.toString());
        // The status change is left wholly to svcOrder. Nothing is written locally, so this call
        // is onePhoneOpen's only effect.
        svcOrder.opUserStatuInter(userChgMap);
        log.info("调用接口opUserStatuInter完成！");

    }

    @Override
    public void updateExpireTime(Map<String, Object> inParam) {
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;
        Map<String, Object> inMap = new HashMap<String, Object>();
        Map<String, Object> result = new HashMap<String, Object>();

        long add_days = 0;

        log.info("更新标准神州行有效期 pUpUserExpireTime begin");

        // ID_NO is read through toString here but cast to Long further down, so callers must store
        // it as a Long. TOTAL_DATE must likewise be a String, because it is cast before
        // Long.valueOf.
        UserDetailEntity userDetailEntity = user.getUserdetailEntity(Long.parseLong(inParam.get(
                "ID_NO").toString()));
        String run_code = userDetailEntity.getRunCode();
        UserPrcEntity userPrcEntity = prod.getUserPrcidInfo(Long.valueOf(Long.parseLong(inParam.get("ID_NO")
                .toString())));
        String prod_prcid = userPrcEntity.getProdPrcid();

        String time_code = "";
        long days = 0;

        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("REGION_CODE", (String) inParam.get("REGION_CODE"));
        inMapTmp.put("STATUS", "1");
        inMapTmp.put("PROD_PRCID", prod_prcid);
        inMapTmp.put("PAY_MONEY", inParam.get("PAY_MONEY"));

        result = (Map<String, Object>) baseDao
                .queryForObject("bal_expirepaytime_conf.qByReginProdMoney", inMapTmp);
        // When no rule matches this region, price plan and payment amount, the expiry is not
        // extended. This is a normal return, not an error.
        if (result == null) {
            log.info("该用户不需要延长有效期");
            return;
        }
        time_code = ((String) result.get("TIME_CODE"));
        days = Long.valueOf(result.get("DAYS").toString());

        // 取可以延长的最长天数
        long max_days = 0;
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("REGION_CODE", (String) inParam.get("REGION_CODE"));
        inMapTmp.put("STATUS", "1");
        result = (Map<String, Object>) baseDao
                .queryForObject("bal_expirepaytime_conf.qMaxDayByRegin", inMapTmp);
        // Unlike the other two lookups, a missing regional maximum aborts with a BusiException
        // instead of returning quietly.
        if (result == null) {
            log.info("取可以延长的最长天数失败,region_id: " + (String) inParam.get("REGION_CODE"));
            throw new BusiException(
                    AcctMgrError.getErrorCode("8000", "00001"),
                    "取可以延长的最长天数失败");
        }

        max_days = Long.valueOf(result.get("DAYS").toString());

        // 查询ur_userexpire_info表
        int expire_days = 0;
        String begin_time = "";
        String oldExpireTime = "";
        String expire_time = "";
        String expire_time_type = "";
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", (Long) inParam.get("ID_NO"));
        result = (Map<String, Object>) baseDao
                .queryForObject("bal_userexpire_info.qUserexpireInfoByIdNo", inMapTmp);
        if (result == null) {
            log.info("ur_UserExpire_info表中无数据");
            return;
        }
        expire_days = Integer.valueOf(result.get("EXPIREDAYS").toString());
        begin_time = (String) result.get("BEGIN_TIME1");
        expire_time = (String) result.get("EXPIRE_TIME1");
        oldExpireTime = expire_time;
        expire_time_type = (String) result.get("EXPIRE_TIME_TYPE");

        // The configured days are capped so that the remaining days cannot pass max_days. With
        // days 30, max_days 180 and expire_days 170, 30 > 10, so add_days is 10. With expire_days
        // 100, add_days stays 30.
        if (days > (max_days - expire_days)) {
            add_days = max_days - expire_days;
        }
        else {
            add_days = days;
        }

        // A negative expire_days is added back on top of the result. With expire_days -5, days 30
        // and max_days 180, add_days is first 30 and then 35.
        if (expire_days < 0) {
            add_days = add_days - expire_days;
        }
        // For users whose run code is not A, the extension starts from CUR_TIME instead of the
        // stored expiry. It uses the full configured days and ignores both the cap and the
        // negative adjustment.
        if (!run_code.equals("A")) {
            expire_time = ((String) inParam.get("CUR_TIME"));
            add_days = days;
        }

        // The stored expiry and CUR_TIME must both be in yyyyMMddHHmmss, the pattern used here for
        // parsing and for output.
        expire_time = DateUtil.toStringPlusDays(expire_time, (int) add_days, "yyyyMMddHHmmss");
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", (Long) inParam.get("ID_NO"));
        inMapTmp.put("OLD_EXPIRE", oldExpireTime);
        inMapTmp.put("EXPIRE_TIME", expire_time);
        baseDao.update("bal_userexpire_info.uExpire", inMapTmp);

        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", (Long) inParam.get("ID_NO"));
        inMapTmp.put("LOGIN_ACCEPT", (Long) inParam.get("PAY_SN"));
        inMapTmp.put("TOTAL_DATE", Long.valueOf((String) inParam.get("TOTAL_DATE")));
        inMapTmp.put("TIME_CODE", time_code);
        // The record logs add_days, the number of days actually applied, not the configured days.
        inMapTmp.put("DAYS", add_days);
        inMapTmp.put("LOGIN_NO", (String) inParam.get("LOGIN_NO"));
        inMapTmp.put("OP_CODE", (String) inParam.get("OP_CODE"));
        inMapTmp.put("REMARK", "神州行延长有效期");
        result = (Map<String, Object>) baseDao.insert("bal_expirelist_recd.insert", inMapTmp);

        log.info("更新标准神州行有效期 pUpUserExpireTime end");

    }

    @Override
    public void cancelExpireTime(Map<String, Object> inParam) {
        Map<String, Object> inMapTmp = null;
        Map<String, Object> result = new HashMap<String, Object>();
        long add_days = 0;

        log.info("取消标准神州行余额有效期限制 cancelExpireTime begin");

        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", (Long) inParam.get("ID_NO"));
        // The expiry row is changed before the list record is written. Unlike updateExpireTime,
        // this method reads no configuration or current expiry and logs no days or time code.
        baseDao.update("bal_userexpire_info.uCEasyOwnExpire", inMapTmp);

        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", (Long) inParam.get("ID_NO"));
        inMapTmp.put("LOGIN_ACCEPT", (Long) inParam.get("PAY_SN"));
        inMapTmp.put("TOTAL_DATE", inParam.get("TOTAL_DATE"));
        // TOTAL_DATE is also used as OP_TIME, and both are passed as given, without the
        // String-to-Long conversion that updateExpireTime applies.
        inMapTmp.put("OP_TIME", inParam.get("TOTAL_DATE"));
        inMapTmp.put("LOGIN_NO", (String) inParam.get("LOGIN_NO"));
        inMapTmp.put("OP_CODE", (String) inParam.get("OP_CODE"));
        inMapTmp.put("REMARK", inParam.get("REMARK"));
        result = (Map<String, Object>) baseDao.insert("bal_expirelist_recd.insert", inMapTmp);

        log.info("取消标准神州行有效期限制 cancelExpireTime end");

    }

    /*
     * flag为0或2时，提醒编码为A；flag为1时，提醒编码为PAY:8
     */
    @Override
    public boolean upAwokeTime(long lIdNo, int flag) {
        String sAwkeCode = "";
        Map<String, Object> inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", lIdNo);
        // AWKE_TIME is set only for flags 0 and 2. A flag other than 0, 1 or 2 leaves AWOKE_CODE
        // at its initial value and still runs the update.
        if (0 == flag || 2 == flag) {
            sAwkeCode = "A";
            inMapTmp.put("AWKE_TIME", sAwkeCode);
        }
        else if (1 == flag) {
            sAwkeCode = "PAY:8";
        }
        inMapTmp.put("AWOKE_CODE", sAwkeCode);
        baseDao.update("cct_awoketime_info.uAwokeType", inMapTmp);
        // The result does not reflect what the update did: true is returned for every flag.
        return true;
    }

    /**
     * Returns false at the first personal-type contract with a negative common balance. Contracts
     * are looked up by user, not by contractNo, so an empty result returns true.
     */
    protected boolean isOpen(long contractNo, long idNo) {

        Map<String, Object> inMapTmp = null;

        //托收和集团托收账户不校验余额
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", idNo);//对应实际的缴费号码
        inMapTmp.put("VALID", "VALID");

        List<ContractEntity> resultList = baseDao.queryForList("cs_conuserrel_info.selectContractList", inMapTmp);
        for (ContractEntity conEntity : resultList) {
            if ((conEntity.getPayCode().equals("3") || conEntity.getPayCode().equals("E"))) {
                log.error("托收和集团托收不校验： CON: " + conEntity.getCon());
                continue;
            }
            // Only attribute types 0, r and g are balance-checked. Any other type is logged and
            // passes.
            if (conEntity.getAttType().equals("0") || conEntity.getAttType().equals("r") || conEntity.getAttType().equals("g")) {
                OutFeeData feeMap = this.remainFee.getConRemainFee(conEntity.getCon());
                long remainFee = feeMap.getCommonRemainFee();
                if (remainFee < 0) {
                    log.error("代付账户账户余额小于0，不开机！账户余额： " + remainFee + " CON:" + conEntity.getCon());
                    return false;
                }
            }else{
                log.error("账户类型不是个人类，不需要校验： CON: " + conEntity.getCon());

            }
        }
        return true;
    }

    /**
     * Empty by default. doConUserOpen calls it after the YJKJ gate and before the contract balance
     * check, which gives subclasses a place for province-specific openings.
     */
    protected void sepBusiInfo(Map<String, Object> Header,
                               PayUserBaseEntity userBase, PayBookEntity inBook,
                               String provinceId) {

    }

    /**
     * The getters and setters are the only way the collaborators are assigned. PayOpenerHLJ reads
     * user and remainFee through them.
     */
    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public IProd getProd() {
        return prod;
    }

    public void setProd(IProd prod) {
        this.prod = prod;
    }

    public IRemainFee getRemainFee() {
        return remainFee;
    }

    public void setRemainFee(IRemainFee remainFee) {
        this.remainFee = remainFee;
    }

    public IGroup getGroup() {
        return group;
    }

    public void setGroup(IGroup group) {
        this.group = group;
    }

    public IAccount getAccount() {
        return account;
    }

    public void setAccount(IAccount account) {
        this.account = account;
    }

    public IControl getControl() {
        return control;
    }

    public void setControl(IControl control) {
        this.control = control;
    }

    public ISvcOrder getSvcOrder() {
        return svcOrder;
    }

    public void setSvcOrder(ISvcOrder svcOrder) {
        this.svcOrder = svcOrder;
    }


}
