/*
 * Answers a single-month bill query for one number. It may first swap the given number for a
 * related one by query type, then loads user, brand and customer data, rejects months before the
 * account opened, fetches that month's bill lines, totals them, records the query and returns the
 * lines with their totals. getBaseInfo passes its results back in a string-keyed map whose keys
 * queryBill reads, so the key names in both methods must stay in step. Totalling and the query
 * record run only after the open-date check passes, so a rejected query writes no record.
 */
package com.ralreno.acctmgr.atom.impl.bill;

import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillDisp1LevelEntity;
import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.record.ActQueryOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserBrandEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.bill.S8164QryBillInDTO;
import com.ralreno.acctmgr.atom.dto.bill.S8164QryOutBillInfo;
import com.ralreno.acctmgr.atom.entity.inter.IBillDisplayer;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.bill.I8164;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 账单查询
 */
@ParamTypes({ @ParamType(c = S8164QryBillInDTO.class, m = "queryBill", oc = S8164QryOutBillInfo.class) })
public class S8164 extends AcctMgrBaseService implements I8164 {

    // Collaborators are set through the setters below and are used without null checks by
    // queryBill and its helpers, so each must be set before the service runs.
    private IUser user;
    private IBillDisplayer billDisplayer;
    private ICust cust;
    private IRecord record;
    private ILogin login;

    @SuppressWarnings("unchecked")
    @Override
    public OutDTO queryBill(InDTO inParam) {
        S8164QryBillInDTO inDto = (S8164QryBillInDTO) inParam;
        log.debug("inDto=" + inDto.getMbean());
        String phoneNo = inDto.getPhoneNo();
        // Turns the numeric month into text for the date comparison. %6d pads to six characters
        // with spaces, not zeros, so 202402 becomes "202402".
        String queryYM = String.format("%6d", inDto.getYearMonth());

        String queryType = inDto.getQueryType();
        String mobilePhoneNo = phoneNo;

        // An empty query type keeps the caller's number. "wlw" passes code "16", "kd" passes "02",
        // and any other non-empty type passes an empty code. In every non-empty case the lookups
        // use the number from user.getPhoneNoByAsn, while the query record still stores the number
        // the caller sent.
        if (StringUtils.isNotEmpty(queryType)) {
            String nbrType = "";
            if (queryType.equalsIgnoreCase("wlw")) {
                nbrType = "16";
            } else if (queryType.equalsIgnoreCase("kd")) {
                nbrType = "02";
            }
            mobilePhoneNo = user.getPhoneNoByAsn(phoneNo, nbrType);
        }

        // OPEN_DATE, ID_NO, BRAND_ID, BRAND_NAME, CUST_NAME, CONTRACT_NO and BILL_RANGE, read
        // below, are the keys getBaseInfo fills.
        Map<String, Object> baseInfo = this.getBaseInfo(mobilePhoneNo, inDto.getYearMonth());
        String openDate = MapUtils.getString(baseInfo, "OPEN_DATE");
        long idNo = MapUtils.getLongValue(baseInfo, "ID_NO");

        // 查询年月不能比开户年月小
        if (DateUtils.compare(queryYM, openDate, "yyyyMM") < 0) {
            // 不允许查询开户前的数据
            throw new BusiException(AcctMgrError.getErrorCode("8164", "00003"), "不允许查询开户前的数据");
        }

        // 按年月查询出账单资料
        List<BillDisp1LevelEntity> billDisp1List = billDisplayer.getBill3sLevelList(idNo, inDto.getYearMonth());

        // Totals are summed from the same list that is returned as detail, so the header figures
        // match the lines. The query record is written only after both the date check and the bill
        // fetch succeed.
        Map<String, Long> feeMap = this.getTotalFees(billDisp1List);

        // 插入操作表
        this.saveQueryOprLog(phoneNo, idNo, inDto.getLoginNo(), inDto.getYearMonth(),
                MapUtils.getString(baseInfo, "BRAND_ID"), inDto.getProvinceId());

        S8164QryOutBillInfo outDto = new S8164QryOutBillInfo();
        outDto.setDetailList(billDisp1List);
        outDto.setBrandName(MapUtils.getString(baseInfo, "BRAND_NAME"));
        outDto.setCustName(MapUtils.getString(baseInfo, "CUST_NAME"));
        outDto.setContractNo(MapUtils.getLongValue(baseInfo, "CONTRACT_NO"));
        outDto.setBillRange(MapUtils.getString(baseInfo, "BILL_RANGE"));
        // getTotalFees puts all three keys on every call, so these lookups find a value.
        outDto.setShouldPay(feeMap.get("SHOULD_PAY"));
        outDto.setFavourFee(feeMap.get("FAVOUR_FEE"));
        outDto.setRealFee(feeMap.get("REAL_FEE"));
        log.debug("outDto=" + outDto.toJson());
        return outDto;
    }

    /**
     * 获取出账账户相关信息
     * 
     * @param phoneNo
     * @param queryYM
     * @return
     */
    private Map<String, Object> getBaseInfo(String phoneNo, int queryYM) {
        // The user is looked up by phone number alone. The id, customer id and open time taken
        // here feed the brand, customer and open-date steps.
        UserInfoEntity userInfo = user.getUserEntity(null, phoneNo, null, true);
        long idNo = userInfo.getIdNo();
        long custId = userInfo.getCustId();
        String openDate = userInfo.getOpenTime();

        UserBrandEntity brandInfo = user.getUserBrandRel(idNo);
        String brandName = brandInfo.getBrandName();

        CustInfoEntity custInfo = cust.getCustInfo(custId, null);

        // 计算账户账期的起始日和结束日
        int lastDay = DateUtils.getLastDayOfMonth(queryYM);

        // Dividing by 100 gives the year and the remainder gives the month. For 202402 with a last
        // day of 29, the range is "2024年02月01日-2024年02月29日".
        String beginDate = String.format("%4d年%02d月01日", queryYM / 100, queryYM % 100);
        String endDate = String.format("%4d年%02d月%02d日", queryYM / 100, queryYM % 100, lastDay);

        StringBuilder sb = new StringBuilder();
        sb.append(beginDate).append("-").append(endDate);

        Map<String, Object> outMap = new HashMap<String, Object>();
        MapUtils.safeAddToMap(outMap, "BRAND_NAME", brandName);
        MapUtils.safeAddToMap(outMap, "BRAND_ID", brandInfo.getBrandId());

        // The customer name is stored as returned by getBlurCustName.
        MapUtils.safeAddToMap(outMap, "CUST_NAME", custInfo.getBlurCustName());
        MapUtils.safeAddToMap(outMap, "BILL_RANGE", sb.toString());
        MapUtils.safeAddToMap(outMap, "OPEN_DATE", openDate);
        MapUtils.safeAddToMap(outMap, "CONTRACT_NO", userInfo.getContractNo());
        MapUtils.safeAddToMap(outMap, "ID_NO", idNo);
        return outMap;
    }

    /**
     * 汇总账单列表的应收、优惠和实收费用
     * 
     * @param billDisp1List
     * @return
     */
    private Map<String, Long> getTotalFees(List<BillDisp1LevelEntity> billDisp1List) {
        // Each total starts at zero, so an empty bill list gives three zero totals.
        long shouldPay = 0;
        long favourFee = 0;
        long realFee = 0;
        // 取得本月相关的费用
        for (BillDisp1LevelEntity billDispEnt : billDisp1List) {
            shouldPay += billDispEnt.getShouldPay();
            favourFee += billDispEnt.getFavourFee();
            realFee += billDispEnt.getRealFee();
        }

        Map<String, Long> outMap = new HashMap<String, Long>();
        MapUtils.safeAddToMap(outMap, "SHOULD_PAY", shouldPay);
        MapUtils.safeAddToMap(outMap, "FAVOUR_FEE", favourFee);
        MapUtils.safeAddToMap(outMap, "REAL_FEE", realFee);
        return outMap;
    }

    /**
     * 插入操作表
     * 
     */
    private void saveQueryOprLog(String phoneNo, long idNo, String loginNo, int yearMonth, String brandID,
            String proviceId) {
        // The operator's group id from this lookup becomes the record's login group.
        LoginEntity result = login.getLoginInfo(loginNo, proviceId);

        // Remark text: login X, number P and month 202402 give "X打印用户P[202402]帐单".
        StringBuilder buffer = new StringBuilder();
        buffer.append(loginNo);
        buffer.append("打印用户");
        buffer.append(phoneNo + "[");
        buffer.append(yearMonth);
        buffer.append("]帐单");
        // 插入综合查询操作表
        ActQueryOprEntity oprEntity = new ActQueryOprEntity();
        oprEntity.setLoginGroup(result.getGroupId());
        // Fixed values tag the record: query type "0", operation code "8164" and an empty contact
        // id.
        oprEntity.setQueryType("0");
        oprEntity.setOpCode("8164");
        oprEntity.setContactId("");
        oprEntity.setIdNo(idNo);
        oprEntity.setPhoneNo(phoneNo);
        oprEntity.setBrandId(brandID);
        oprEntity.setLoginNo(loginNo);
        oprEntity.setProvinceId(proviceId);
        oprEntity.setRemark(buffer.toString());
        record.saveQueryOpr(oprEntity, false);
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public IBillDisplayer getBillDisplayer() {
        return billDisplayer;
    }

    public void setBillDisplayer(IBillDisplayer billDisplayer) {
        this.billDisplayer = billDisplayer;
    }

    public ICust getCust() {
        return cust;
    }

    public void setCust(ICust cust) {
        this.cust = cust;
    }

    public IRecord getRecord() {
        return record;
    }

    public void setRecord(IRecord record) {
        this.record = record;
    }

    public ILogin getLogin() {
        return login;
    }

    public void setLogin(ILogin login) {
        this.login = login;
    }
}
