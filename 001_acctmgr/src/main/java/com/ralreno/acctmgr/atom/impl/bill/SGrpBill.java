/*
 * Builds a group bill for one unit and month. It loads the group customer, then walks the group's
 * member users. Each member that has pricing info and a non-empty bill list adds one entry with
 * its price plan name, contract, summed fees and bill lines. The real fees of those entries make
 * up the grand total, and the output also carries a print date, the month's billing range, and the
 * name and phone of the group's contact staff. getSumFee supplies the per-member totals under the
 * keys query reads.
 */
package com.ralreno.acctmgr.atom.impl.bill;

import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillDispDetailEntity;
import com.ralreno.acctmgr.atom.domains.bill.GrpBillDispEntity;
import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.GrpCustInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.dto.bill.SGrpBillQueryInDTO;
import com.ralreno.acctmgr.atom.dto.bill.SGrpBillQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.bill.IGrpBill;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

@ParamTypes({ @ParamType(c = SGrpBillQueryInDTO.class, m = "query", oc = SGrpBillQueryOutDTO.class) })
public class SGrpBill extends AcctMgrBaseService implements IGrpBill {

    // Collaborators are set through the setters and used without null checks in query.
    private IUser user;
    private IProd prod;
    private IBill bill;
    private ICust cust;
    private ILogin login;

    @Override
    public OutDTO query(InDTO inParam) {
        SGrpBillQueryInDTO inDTO = (SGrpBillQueryInDTO) inParam;
        log.debug("inDto=" + inDTO.getMbean());
        long unitId = inDTO.getUnitId();
        int yearMonth = inDTO.getYearMonth();

        // 基本信息
        GrpCustInfoEntity grpCustInfo = cust.getGrpCustInfo(null, unitId);
        // The group customer id links the unit to its general customer record and, further down,
        // to its contact staff.
        long grpCustId = grpCustInfo.getCustId();
        CustInfoEntity custInfo = cust.getCustInfo(grpCustId, null);

        // 集团成员列表
        List<UserInfoEntity> grpUserList = user.getGrpUserInfoByUnitId(unitId);
        List<GrpBillDispEntity> grpBillList = new ArrayList<GrpBillDispEntity>();

        long totalReal = 0;
        for (UserInfoEntity grpUser : grpUserList) {
            // Members without pricing info, or with no bill lines for the month, are skipped and
            // add nothing to the total.
            UserPrcEntity grpPrcInfo = prod.getUserPrcidInfo(grpUser.getIdNo(), false);
            if (null == grpPrcInfo) {
                continue;
            }
            long grpConTmp = grpUser.getContractNo();
            List<BillDispDetailEntity> billList = bill.getGrpAllBillList(grpConTmp, yearMonth);
            if (billList.isEmpty()) {
                continue;
            }

            Map<String, Long> totalFeeMap = this.getSumFee(billList);
            // The grand total sums real fees only. Should-pay and favour totals are kept per
            // member.
            totalReal += totalFeeMap.get("TOTAL_REAL");
            GrpBillDispEntity grpBillDispEnt = new GrpBillDispEntity();
            grpBillDispEnt.setPrcName(grpPrcInfo.getProdPrcName());
            grpBillDispEnt.setGrpContractNo(grpConTmp);
            grpBillDispEnt.setShouldPay(totalFeeMap.get("TOTAL_SHOULD"));
            grpBillDispEnt.setFavourFee(totalFeeMap.get("TOTAL_FAVOUR"));
            grpBillDispEnt.setRealFee(totalFeeMap.get("TOTAL_REAL"));
            grpBillDispEnt.setDetailList(billList);
            grpBillList.add(grpBillDispEnt);
        }

        // Expects getCurDay to give an eight-digit yyyyMMdd number: 20240315 becomes
        // "2024年03月15日". With fewer digits, substring throws.
        String curYmd = String.format("%d", DateUtils.getCurDay());
        String printDate = curYmd.substring(0, 4) + "年" + curYmd.substring(4, 6) + "月" + curYmd.substring(6, 8) + "日";
        int lastDay = DateUtils.getLastDayOfMonth(yearMonth);
        // For 202402 with a last day of 29, beginYmd is "20240201", endYmd is "20240229" and
        // billRange reads "2024年02月01日至2024年02月29日". %2d pads a one-digit day with a space, not a
        // zero.
        String beginYmd = String.format("%6d01", yearMonth);
        String endYmd = String.format("%6d%2d", yearMonth, lastDay);
        String billRange = beginYmd.substring(0, 4) + "年" + beginYmd.substring(4, 6) + "月" + beginYmd.substring(6, 8)
                + "日" + "至" + endYmd.substring(0, 4) + "年" + endYmd.substring(4, 6) + "月" + endYmd.substring(6, 8)
                + "日";

        // The manager name and phone come from the contact staff's login record, looked up in the
        // caller's province.
        String staffLogin = cust.getGrpContactStaff(grpCustId);
        LoginEntity staffLoginInfo = login.getLoginInfo(staffLogin, inDTO.getProvinceId());

        SGrpBillQueryOutDTO outDTO = new SGrpBillQueryOutDTO();
        outDTO.setCustName(custInfo.getBlurCustName());
        outDTO.setUnitId(unitId);
        outDTO.setBillRange(billRange);
        outDTO.setPrintDate(printDate);
        outDTO.setManagerName(staffLoginInfo.getLoginName());
        outDTO.setManagerPhone(staffLoginInfo.getContactPhone());
        outDTO.setTotalReal(totalReal);
        outDTO.setBillList(grpBillList);
        log.debug("outDto=" + outDTO.toJson());
        return outDTO;
    }

    private Map<String, Long> getSumFee(List<BillDispDetailEntity> billList) {
        // The caller skips empty lists, so this always sums at least one line. Each total starts
        // at zero.
        long totalShould = 0;
        long totalFavour = 0;
        long totalReal = 0;
        for (BillDispDetailEntity billEnt : billList) {
            totalShould += billEnt.getShouldPay();
            totalFavour += billEnt.getFavourFee();
            totalReal += billEnt.getRealFee();
        }

        Map<String, Long> feeMap = new HashMap<String, Long>();
        MapUtils.safeAddToMap(feeMap, "TOTAL_SHOULD", totalShould);
        MapUtils.safeAddToMap(feeMap, "TOTAL_FAVOUR", totalFavour);
        MapUtils.safeAddToMap(feeMap, "TOTAL_REAL", totalReal);
        return feeMap;
    }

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

    public IBill getBill() {
        return bill;
    }

    public void setBill(IBill bill) {
        this.bill = bill;
    }

    public ICust getCust() {
        return cust;
    }

    public void setCust(ICust cust) {
        this.cust = cust;
    }

    public ILogin getLogin() {
        return login;
    }

    public void setLogin(ILogin login) {
        this.login = login;
    }
}
