/*
 * Serves three family-plan lookups for one phone number and billing month: totals and usage per
 * resource type, a per-plan "level" and "beat rate" view of free family minutes, and a shared
 * voice and data listing with running totals. The query methods pull billing rows through the
 * free-resource displayer, look up user and family group membership through the user service, and
 * read code dictionary entries through the control service. Those collaborators are injected
 * through the setters and must be set before any query method runs. The private helpers share no
 * mutable state, so each request is computed only from its inputs and the collaborators' answers.
 */
package com.ralreno.acctmgr.atom.impl.free;

import com.ralreno.acctmgr.atom.domains.free.FamFreeUseInfoEntity;
import com.ralreno.acctmgr.atom.domains.free.FamilyFreeFeeUserEntity;
import com.ralreno.acctmgr.atom.domains.free.FamilyFunnyDispEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.query.FreeMinBill;
import com.ralreno.acctmgr.atom.domains.user.FamilyEntity;
import com.ralreno.acctmgr.atom.domains.user.UserGroupMbrEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.free.SFamilyFreeFunnyQueryInDTO;
import com.ralreno.acctmgr.atom.dto.free.SFamilyFreeFunnyQueryOutDTO;
import com.ralreno.acctmgr.atom.dto.free.SFamilyFreeQueryInDTO;
import com.ralreno.acctmgr.atom.dto.free.SFamilyFreeQueryOutDTO;
import com.ralreno.acctmgr.atom.dto.free.SFamilyFreeShareQueryInDTO;
import com.ralreno.acctmgr.atom.dto.free.SFamilyFreeShareQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IFreeDisplayer;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.free.IFamilyFree;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * 亲情网业务原子服务接口:
 * 包括亲情网免费资源查询、亲情网趣味查询、亲情网共享查询等接口
 */
@ParamTypes({@ParamType(c = SFamilyFreeQueryInDTO.class, m = "query", oc = SFamilyFreeQueryOutDTO.class),
           @ParamType(c = SFamilyFreeFunnyQueryInDTO.class, m = "funnyQuery", oc = SFamilyFreeFunnyQueryOutDTO.class),
           @ParamType(c = SFamilyFreeShareQueryInDTO.class, m = "shareQuery", oc = SFamilyFreeShareQueryOutDTO.class)})
public class SFamilyFree extends AcctMgrBaseService implements IFamilyFree {

    private IFreeDisplayer freeDisplayer;
    private IUser user;
    private IControl control;
    private IProd prod;

    @Override
    public OutDTO query(InDTO inParam) {

        SFamilyFreeQueryInDTO inDTO = (SFamilyFreeQueryInDTO)inParam;

        log.debug("inDto=" + inDTO.getMbean());

        String phoneNo = inDTO.getPhoneNo();
        // The month is passed on unchanged to the displayer, which selects the billing rows for
        // it.
        int queryYm = inDTO.getYearMonth();

        //获取账户下的免费资源情况
        List<FreeMinBill> freeDetailList = freeDisplayer.getFreeDetailList(phoneNo, queryYm, "0");

        //获取资源的总量及使用量
        Map<String, Long> freeMap = freeDisplayer.getFamlilyFreeTotalMap(freeDetailList, inDTO.getChatFlag());

        SFamilyFreeQueryOutDTO outDTO = new SFamilyFreeQueryOutDTO();

        // Each setter receives whatever the map holds for its key, so a key the displayer did not
        // fill arrives as null rather than zero.
        outDTO.setVoiceTotal(freeMap.get("VOICE_TOTAL"));
        outDTO.setVoiceUsed(freeMap.get("VOICE_USED"));
        outDTO.setSmsTotal(freeMap.get("SMS_TOTAL"));
        outDTO.setSmsUsed(freeMap.get("SMS_USED"));
        outDTO.setGprsTotal(freeMap.get("GPRS_TOTAL"));
        outDTO.setGprsUsed(freeMap.get("GPRS_USED"));
        outDTO.setMmsTotal(freeMap.get("MMS_TOTAL"));
        outDTO.setMmsUsed(freeMap.get("MMS_USED"));
        outDTO.setCmwapTotal(freeMap.get("CMWAP_TOTAL"));
        outDTO.setCmwapUsed(freeMap.get("CMWAP_USED"));

        log.debug("outDto=" + outDTO.toJson());

        return outDTO;
    }

    @Override
    public OutDTO funnyQuery(InDTO inParam) {

        SFamilyFreeFunnyQueryInDTO inDTO = (SFamilyFreeFunnyQueryInDTO)inParam;

        log.debug("inDto=" + inDTO.getMbean());

        String phoneNo = inDTO.getPhoneNo();
        int queryYm = inDTO.getYearMonth();
        // The query month is compared with the current month to choose the data source.
        int curYm = DateUtils.getCurYm();

        List<FamilyFunnyDispEntity> famDispList = null;

        // The current month is worked out live from billing detail rows, while any other month is
        // read from stored family free-fee records that already carry level and rate.
        if (queryYm == curYm) {
            //返回当月的查询结果列表
            famDispList = getFamilyCurrentDispList(phoneNo, queryYm);
        }else {
            //返回历史月份的查询结果列表
            famDispList = getFamilyPastDispList(phoneNo, queryYm);
        }

        SFamilyFreeFunnyQueryOutDTO outDTO = new SFamilyFreeFunnyQueryOutDTO();

        outDTO.setFreeList(famDispList);

        log.debug("outDto=" + outDTO.toJson());

        return outDTO;
    }

    /**
     * 返回当月亲情网免费资源的展示列表
     * @param phoneNo
     * @param queryYm
     * @return
     */
    private List<FamilyFunnyDispEntity> getFamilyCurrentDispList(String phoneNo, int queryYm) {

        // The user record supplies the internal id that the membership lookup below needs for
        // every plan row.
        UserInfoEntity userInfo = user.getUserEntityByPhoneNo(phoneNo, true);

        List<FamilyFunnyDispEntity> outDispList = new ArrayList<FamilyFunnyDispEntity>();

        //获取指定月份的账务数据记录
        List<FreeMinBill> freeDetailList = freeDisplayer.getFreeDetailList(phoneNo, queryYm, "1");

        long total = 0L, used = 0L;
        String level = "", killRate = "", masterFlag="";
        FamilyFunnyDispEntity famDispEnt = null;

        for (FreeMinBill freeEnt : freeDetailList) {
            //非分钟无效
            if(!freeEnt.getBusiCode().equals("1"))
                continue;

            //获取亲情网编码
            PubCodeDictEntity famPrcInfo = freeDisplayer.getFamPrcIdInfo(freeEnt.getProdPrcId());
            // Rows whose plan has no family dictionary entry are skipped, so the result holds only
            // family plans.
            if(famPrcInfo==null)
                continue;

            // This resolves the caller's role in the group for the plan's group type; it throws if
            // the user has no membership, so one bad row fails the whole query.
            masterFlag = this.getFamilyMemberFlag(userInfo.getIdNo(), famPrcInfo.getStatus());

            total = freeEnt.getLongTotal();
            //使用量超过总量时取总量
            used = (freeEnt.getLongTotal() >= freeEnt.getLongUsed()) ? freeEnt.getLongUsed() : freeEnt.getLongTotal();
            Map<String, String> levelRateMap = this.getLevelAndKillRate(total, used);

            level = levelRateMap.get("LEVEL");
            killRate = levelRateMap.get("KILL_RATE");

            famDispEnt = new FamilyFunnyDispEntity();
            famDispEnt.setLevel(level);
            famDispEnt.setMasterFlag(masterFlag);
            famDispEnt.setPkRate(killRate);
            famDispEnt.setUsed(used);
            // The free fee is fifteen per used unit, for example used 40 gives 600.
            famDispEnt.setFreeFee(used * 15);
            famDispEnt.setGroupType(famPrcInfo.getStatus());//默认为客户群的标识
            famDispEnt.setProdPrcName(famPrcInfo.getCodeName());

            outDispList.add(famDispEnt);
        }

        return outDispList;
    }

    /**
     * 根据客户群的标识，判断是主号还是副号
     * @param idNo
     * @param famStatus
     * @return
     */
    private String getFamilyMemberFlag(long idNo, String famStatus) {
        //查询用户的客户群角色
        List<Long> memberRoleIds = this.getFamilyMemberRoleIds(famStatus);
        // The member record is searched using only the role ids mapped to this group type, so
        // membership in another kind of group is not found.
        UserGroupMbrEntity groupMbrInfo = user.getFamilyMemberInfo(idNo, memberRoleIds);
        if(groupMbrInfo==null)
            throw new BusiException(AcctMgrError.getErrorCode("0000", "0000"), "该用户未办理亲情网业务");

        //查询用户的客户群角色是主号还是副号
        long memberRoleId = groupMbrInfo.getMemberRoleId();
        // Code class 1047 is the same dictionary class getFamilyMemberRoleIds reads, but here it
        // is filtered by the role id as group id to find the entry for this exact role.
        long codeClass = 1047;
        // Formatting with %d turns the long role id into its plain decimal text, which is the form
        // the dictionary group id is compared against.
        String groupId = String.format("%d", memberRoleId);
        List<PubCodeDictEntity> pubValueList = control.getPubCodeList(codeClass, groupId, null, famStatus);

        PubCodeDictEntity pubValue = null;
        if (pubValueList.size() > 0) {
            pubValue = pubValueList.get(0);
        }

        // Only the first matching entry is used, and its group id is returned as the master flag;
        // an empty string is returned when nothing matches.
        return (pubValue!=null) ? pubValue.getGroupId() : "";
    }

    /**
     * 根据客户群的标识，转换为角色的编码列表
     * @param famStatus
     * @return
     */
    private List<Long> getFamilyMemberRoleIds(String famStatus) {
        long codeClass = 1047;

        // Every dictionary entry of this class for the given status is read, with no group filter,
        // so the list covers all roles of that group type.
        List<PubCodeDictEntity> pubValueList = control.getPubCodeList(codeClass, null, null, famStatus);

        List<Long> mbrIdList = new ArrayList<Long>();
        for (PubCodeDictEntity pubValue : pubValueList) {
            // Each code id is parsed as a long, so a non-numeric code id raises
            // NumberFormatException.
            mbrIdList.add(Long.parseLong(pubValue.getCodeId()));
        }

        return mbrIdList;
    }

    /**
     * 返回账务库中免费资源的列表
     * @param phoneNo
     * @param queryYm
     * @return
     */
    private List<FamilyFunnyDispEntity> getFamilyPastDispList(String phoneNo, int queryYm) {

        List<FamilyFunnyDispEntity> outDispList = new ArrayList<FamilyFunnyDispEntity>();

        //查询用户基本信息
        UserInfoEntity userInfo = user.getUserEntityByPhoneNo(phoneNo, true);
        long idNo = userInfo.getIdNo();

        // These stored records already hold level, rate, used minutes and fee, so nothing is
        // recomputed here.
        List<FamilyFreeFeeUserEntity> freeList = freeDisplayer.getFamilyFreeFeeList(phoneNo, queryYm);
        for (FamilyFreeFeeUserEntity freeEnt : freeList) {

            FamilyFunnyDispEntity famDispEnt = new FamilyFunnyDispEntity();
            famDispEnt.setLevel(freeEnt.getLevel());
            famDispEnt.setPkRate(freeEnt.getPkRate());
            famDispEnt.setUsed(freeEnt.getVoiceUsed());
            famDispEnt.setProdPrcName(freeEnt.getGroupName());
            famDispEnt.setFreeFee(freeEnt.getFreeFee());
            famDispEnt.setGroupType(freeEnt.getGroupType());
            //N-自己样式  O-下属样式
            if (freeEnt.getCtrlFlag().equals("N")) {
                famDispEnt.setMasterFlag("1");
            }else if (freeEnt.getCtrlFlag().equals("O")) {
                famDispEnt.setMasterFlag("0");
                // Group sums are fetched only for O records, with one lookup per record, so
                // several O records repeat the same member scan.
                Map<String, Long> famUsedInfo = getFamilySumUsedInfo(idNo, queryYm, freeEnt.getGroupType());
                famDispEnt.setSumFreeFee(famUsedInfo.get("FREE_FEE"));
                famDispEnt.setSumUsed(famUsedInfo.get("VOICE_USED"));
            }

            outDispList.add(famDispEnt);
        }

        return outDispList;
    }

    /**
     * 根据总时长和使用时长计算亲情等级及击败率
     * key: LEVEL，
     * key: KILL_RATE
     * @param timeTotal
     * @param timeUsed
     * @return
     */
    private Map<String, String> getLevelAndKillRate (long timeTotal, long timeUsed) {
        String level = "", killRate = "";
        // Only plan totals of 200, 300 and 500 are recognised; for any other total, or a used
        // value outside 0 to total, both level and rate stay as empty strings.
        if (timeTotal==200 && timeUsed>=0 && timeUsed<60) {
            // Below the top band the rate grows linearly to 95 percent at the band start, for
            // example used 100 of 200 gives 0.95*100/150*100 = "63.33%" at level 1.
            killRate = String.format("%.2f%%", 0.95*timeUsed/150*100);
            level = "0";
        }else if (timeTotal==200 && timeUsed>=60 && timeUsed<150) {
            killRate = String.format("%.2f%%", 0.95*timeUsed/150*100);
            level = "1";
        }else if (timeTotal==200 && timeUsed>=150 && timeUsed<=200) {
            // In the top band the rate climbs from 95 to 100 percent, for example used 175 of 200
            // gives (0.95+0.05*25/50)*100 = "97.50%" at level 2.
            killRate = String.format("%.2f%%", (0.95+0.05*(timeUsed-150)/50)*100);
            level = "2";
        }else if (timeTotal==300 && timeUsed>=0 && timeUsed<100) {
            killRate = String.format("%.2f%%", 0.95*timeUsed/250*100);
            level = "0";
        }else if (timeTotal==300 && timeUsed>=100 && timeUsed<250) {
            killRate = String.format("%.2f%%", 0.95*timeUsed/250*100);
            level = "1";
        }else if (timeTotal==300 && timeUsed>=250 && timeUsed<=300) {
            killRate = String.format("%.2f%%", (0.95+0.05*(timeUsed-250)/50)*100);
            level = "2";
        }else if (timeTotal==500 && timeUsed>=0 && timeUsed<150) {
            killRate = String.format("%.2f%%", 0.95*timeUsed/400*100);
            level = "0";
        }else if (timeTotal==500 && timeUsed>=150 && timeUsed<400) {
            killRate = String.format("%.2f%%", 0.95*timeUsed/400*100);
            level = "1";
        }else if (timeTotal==500 && timeUsed>=400 && timeUsed<=500) {
            // For the 500 plan the top band is 100 wide, so used 450 gives (0.95+0.05*50/100)*100
            // = "97.50%".
            killRate = String.format("%.2f%%", (0.95+0.05*(timeUsed-400)/100)*100);
            level = "2";
        }

        Map<String, String> outMap = new HashMap<String, String>();
        // MapUtils.safeAddToMap stores an empty string in place of a null value, so callers always
        // get both keys.
        MapUtils.safeAddToMap(outMap, "LEVEL", level);
        MapUtils.safeAddToMap(outMap, "KILL_RATE", killRate);

        return outMap;
    }

    /**
     * 求用户对应类型的所有家庭成员赠送时长的总和
     * key: VOICE_USED；
     * key: FREE_FEE
     * @param idNo
     * @param queryYm
     * @param famType
     */
    private Map<String, Long> getFamilySumUsedInfo(long idNo, int queryYm, String famType){
        Map<String, Long> outMap = new HashMap<String, Long>();

        //查询用户的客户群角色
        List<Long> memberRoleIds = this.getFamilyMemberRoleIds(famType);
        // The member lookup mirrors getFamilyMemberFlag and throws the same error when the user is
        // not in a group of this type.
        UserGroupMbrEntity groupMbrInfo = user.getFamilyMemberInfo(idNo, memberRoleIds);
        if(groupMbrInfo==null)
            throw new BusiException(AcctMgrError.getErrorCode("0000", "0000"), "该用户未办理亲情网业务");

        //查询客户组中的所有家庭成员信息
        long groupId =  groupMbrInfo.getGroupId();
        // Every member of the caller's group is listed, and the caller's own record is included if
        // this lookup returns it.
        List<FamilyEntity> famMbrList = user.getFamilyInfoByGroupId(groupId);

        String phoneNo = "";
        long voiceUsedSum = 0, freeFeeSum = 0;
        for(FamilyEntity mbrEnt : famMbrList) {

            phoneNo = mbrEnt.getPhoneNo();
            // Each member costs one record lookup, and all of that member's records for the month
            // are added without filtering by group type.
            List<FamilyFreeFeeUserEntity> freeList = freeDisplayer.getFamilyFreeFeeList(phoneNo, queryYm);
            for (FamilyFreeFeeUserEntity freeEnt : freeList) {

                voiceUsedSum += freeEnt.getVoiceUsed();//VOICE_USED
                freeFeeSum += freeEnt.getFreeFee();//FREE_FEE
            }
        }

        // The two sums start at zero, so a group with no members or no records yields 0 for both
        // keys.
        MapUtils.safeAddToMap(outMap, "VOICE_USED", voiceUsedSum);
        MapUtils.safeAddToMap(outMap, "FREE_FEE", freeFeeSum);

        return outMap;
    }

    @Override
    public OutDTO shareQuery(InDTO inParam) {

        SFamilyFreeShareQueryInDTO inDTO = (SFamilyFreeShareQueryInDTO)inParam;

        log.debug("inDto=" + inDTO.getMbean());

        String phoneNo = inDTO.getPhoneNo();
        int yearMonth = inDTO.getYearMonth();

        List<FamFreeUseInfoEntity> voiceBaseList = new ArrayList<FamFreeUseInfoEntity>();
        List<FamFreeUseInfoEntity> voiceLongList = new ArrayList<FamFreeUseInfoEntity>();
        List<FamFreeUseInfoEntity> gprsNationList = new ArrayList<FamFreeUseInfoEntity>();
        List<FamFreeUseInfoEntity> gprsProvList = new ArrayList<FamFreeUseInfoEntity>();

        long voiceBaseTotal = 0, voiceBaseUsed = 0;
        long voiceLongTotal = 0, voiceLongUsed = 0, gprsTotal = 0, gprsUsed = 0;

        //获取账户下的免费资源情况
        List<FreeMinBill> freeDetailList = freeDisplayer.getFreeDetailList(phoneNo, yearMonth, "Q");

        for(FreeMinBill fmb : freeDetailList) {
            String busiCode = fmb.getBusiCode();
            String favCode = fmb.getFavCode();

            if (!busiCode.equals("Q"))
                continue;

            String prcId = fmb.getProdPrcId();
            String prcAttrFlag = this.getPrcAttrValue(prcId);
            // A plan with no attribute entry defaults to "5", which matches no total branch, so
            // its rows are still listed but never counted in the totals.
            prcAttrFlag = (prcAttrFlag != null) ? prcAttrFlag : "5";

            // Voice rows are sorted into lists by fav code, but counted into totals by the plan
            // attribute, so the two groupings need not line up.
            if (favCode.equals("0") || favCode.equals("1")) {
                //0、1为语音共享
                FamFreeUseInfoEntity famFreeEnt = new FamFreeUseInfoEntity();
                famFreeEnt.setPrcId(fmb.getProdPrcId());
                famFreeEnt.setPrcidName(fmb.getProdPrcName());//达到名称的不同档次
                famFreeEnt.setTotal(fmb.getTotal());
                famFreeEnt.setLongTotal(fmb.getLongTotal());
                famFreeEnt.setUsed(fmb.getUsed());
                famFreeEnt.setLongUsed(fmb.getLongUsed());
                famFreeEnt.setRemain(fmb.getRemain());
                famFreeEnt.setLongRemain(fmb.getLongRemain());

                if (favCode.equals("0"))
                    voiceBaseList.add(famFreeEnt);
                if (favCode.equals("1"))
                    voiceLongList.add(famFreeEnt);

                // Attribute "0" feeds the base totals and "2" the long totals; other attributes
                // leave voice totals unchanged.
                if (prcAttrFlag.equals("0")) {
                    voiceBaseTotal += fmb.getLongTotal();
                    voiceBaseUsed += fmb.getLongUsed();//只累计基础版使用量
                }else if(prcAttrFlag.equals("2")) {
                    voiceLongTotal += fmb.getLongTotal();
                    voiceLongUsed += fmb.getLongUsed();
                }

            }

            //国内流量取值公式=（point_type=3的流量总量+上月结转流量总量）/1024)
            //省内流量=（point_type=2 and prod_prc_id<>'M052839'的流量总量+上月结转流量总量）/1024)）
            if (favCode.equals("3") || favCode.equals("2")) {

                FamFreeUseInfoEntity famFreeEnt = new FamFreeUseInfoEntity();
                famFreeEnt.setPrcId(prcId);
                famFreeEnt.setPrcidName(fmb.getProdPrcName());//达到名称的不同档次
                // Data amounts are divided by 1024.0 and shown to two decimals, for example 3072
                // becomes "3.00".
                famFreeEnt.setTotal(String.format("%.2f", fmb.getLongTotal()/1024.0));
                famFreeEnt.setLongTotal(fmb.getLongTotal());
                famFreeEnt.setUsed(String.format("%.2f", fmb.getLongUsed()/1024.0));
                famFreeEnt.setLongUsed(fmb.getLongUsed());
                famFreeEnt.setRemain(String.format("%.2f", fmb.getLongRemain()/1024.0));
                famFreeEnt.setLongRemain(fmb.getLongRemain());

                // Fav code 2 rows for that one excluded plan id are kept out of both lists but can
                // still reach the totals through the attribute check below.
                if (favCode.equals("3"))
                    gprsNationList.add(famFreeEnt);
                else if (favCode.equals("2") && !prcId.equals("M052839"))
                    gprsProvList.add(famFreeEnt);

                // The carried-over row is added for fav code 3 only when last month's total is
                // positive, but for the listed fav code 2 rows it is always added, even at zero.
                if ((favCode.equals("3") && fmb.getLongLastTotal() > 0) || (favCode.equals("2") && !prcId.equals("M052839"))) {
                    FamFreeUseInfoEntity lastFamFreeEnt = new FamFreeUseInfoEntity();
                    lastFamFreeEnt.setPrcId(fmb.getProdPrcId());
                    lastFamFreeEnt.setPrcidName(fmb.getProdPrcName()+"上月结转流量");//达到名称的不同档次
                    lastFamFreeEnt.setTotal(String.format("%.2f", fmb.getLongLastTotal()/1024.0));
                    lastFamFreeEnt.setLongTotal(fmb.getLongLastTotal());
                    lastFamFreeEnt.setUsed(String.format("%.2f", fmb.getLongLastUsed()/1024.0));
                    lastFamFreeEnt.setLongUsed(fmb.getLongLastUsed());
                    lastFamFreeEnt.setRemain(String.format("%.2f", fmb.getLongLastRemain()/1024.0));
                    lastFamFreeEnt.setLongRemain(fmb.getLongLastRemain());

                    if (favCode.equals("3"))
                        gprsNationList.add(lastFamFreeEnt);
                    else if (favCode.equals("2") && !prcId.equals("M052839"))
                        gprsProvList.add(lastFamFreeEnt);
                }

                //属性值为1的流量资费累计本月及上月结转量
                if (prcAttrFlag.equals("1")) {
                    // Attribute "1" totals include last month's carried-over amounts, for example
                    // 2048 this month plus 1024 carried over adds 3072.
                    gprsTotal += fmb.getLongTotal() + fmb.getLongLastTotal();
                    gprsUsed += fmb.getLongUsed() + fmb.getLongLastUsed();
                }
            }

        }

        SFamilyFreeShareQueryOutDTO outDTO = new SFamilyFreeShareQueryOutDTO();

        outDTO.setVoiceBaseList(voiceBaseList);
        outDTO.setVoiceLongList(voiceLongList);
        outDTO.setGprsNationList(gprsNationList);
        outDTO.setGprsProvList(gprsProvList);
        // Voice totals are returned as whole-number strings, while the data totals below are
        // converted to the 1024-based unit with two decimals.
        outDTO.setVoiceBaseTotal(String.format("%d", voiceBaseTotal));
        outDTO.setVoiceBaseUsed(String.format("%d", voiceBaseUsed));
        outDTO.setVoiceLongTotal(String.format("%d", voiceLongTotal));
        outDTO.setVoiceLongUsed(String.format("%d", voiceLongUsed));
        outDTO.setGprsTotal(String.format("%.2f", gprsTotal/1024.0));
        outDTO.setGprsUsed(String.format("%.2f", gprsUsed/1024.0));
        log.debug("outDto=" + outDTO.toJson());

        return outDTO;
    }

    // Looks up the plan's attribute in code class 1050 under key 50005 and returns the first
    // entry's code value, or null when there is no entry, which shareQuery then treats as "5".
    private String getPrcAttrValue(String prcId) {

        long codeClass = 1050;

        List<PubCodeDictEntity> codeList = control.getPubCodeList(codeClass, prcId, "50005", null, null);
        return (codeList==null || codeList.size()==0) ? null : codeList.get(0).getCodeValue();
    }

    // These accessors expose and inject the collaborators; the query methods use freeDisplayer,
    // user and control directly, so each must be set before they are called.
    public IFreeDisplayer getFreeDisplayer() {
        return freeDisplayer;
    }

    public void setFreeDisplayer(IFreeDisplayer freeDisplayer) {
        this.freeDisplayer = freeDisplayer;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public IControl getControl() {
        return control;
    }

    public void setControl(IControl control) {
        this.control = control;
    }

    public IProd getProd() {
        return prod;
    }

    public void setProd(IProd prod) {
        this.prod = prod;
    }
}
