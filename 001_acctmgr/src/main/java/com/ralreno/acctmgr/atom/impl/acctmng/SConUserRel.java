/*
 * Answers account-relationship queries for a subscriber identified by phone number, in three
 * forms: the contracts of an active user, entries for deactivated user records, and active
 * contracts with balance figures. Each query builds one AccountListEntity per contract or record
 * found, fills it from the injected user, account, customer and fee services, and returns the list
 * in an SConUserRelOutDTO whose count is the list size. The service references are set through
 * setters and are dereferenced directly, so they must be wired before any query runs.
 */
package com.ralreno.acctmgr.atom.impl.acctmng;

import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractDeadInfoEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserdetaildeadEntity;
import com.ralreno.acctmgr.atom.dto.acctmng.SConUserRelInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SConUserRelOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.acctmng.IConUserRel;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

// @formatter:off
/*****************************************************************************
 * <用户帐务关系查询服务>
******************************************************************************/
@ParamTypes({
// Registers queryOnLine and queryOnLineIncBalance as routed services keyed on the phone_no
// parameter, while queryOffLine is declared with only its input and output types.
@ParamType(
         m="queryOnLine",//queryOnLine
         c=SConUserRelInDTO.class,
         oc=SConUserRelOutDTO.class,
         routeKey="10",
         routeValue="phone_no",
         busiComId="构件id",
         srvCat="查询",
         srvCnName="在网用户帐务关系查询",
         srvVer="V10.8.126.0",
         srvDesc="帐务关系查询服务",
         srcAttr="协助",
         srvLocal="否",
         srvGroup="否"
        ),
@ParamType(
        m="queryOffLine",
		c=SConUserRelInDTO.class,
		oc=SConUserRelOutDTO.class
       ),
@ParamType(
         m="queryOnLineIncBalance",//queryOnLineIncBalance
         c=SConUserRelInDTO.class,
         oc=SConUserRelOutDTO.class,
         routeKey="10",
         routeValue="phone_no",
         busiComId="构件id",
         srvCat="查询",
         srvCnName="在网用户帐务关系查询",
         srvVer="V10.8.126.0",
         srvDesc="帐务关系查询服务带余额",
         srcAttr="协助",
         srvLocal="否",
         srvGroup="否"
        )
})
public class SConUserRel extends AcctMgrBaseService implements IConUserRel {

	// Supplies the active user looked up by phone, the deactivated user records and their detail
	// records.
	private IUser user;
	private IAccount account;
	// Per-contract balance lookup, needed only by queryOnLineIncBalance.
	private IRemainFee remainFee;
	// Customer name lookup, needed only by queryOffLine.
	private ICust cust;
	private IControl control;

	@Override
	public OutDTO queryOnLine(InDTO inParam) {//在网用户帐务关系查询

		// The cast throws ClassCastException if the caller passes any other InDTO type.
		SConUserRelInDTO inDTO = (SConUserRelInDTO) inParam;
		long tbegin = System.currentTimeMillis();
		log.debug("inDto=" + inDTO.getMbean());
		String phoneNo = inDTO.getPhoneNo();// 输入手机号
		// The user's idNo is the key for the contract list fetched below.
		UserInfoEntity userEnt = user.getUserEntity(null, phoneNo, null, true);
		// 1.获取IDNO
		long idNo = userEnt.getIdNo();
		// The day value is right-aligned to width 8 so that it compares against the
		// eight-character date prefixes below under the yyyyMMdd pattern.
		String curDate = String.format("%8d",DateUtils.getCurDay());
		// 2.调IAccount.getConList(idNo)，查出所有的帐户信息
		List<AccountListEntity> outConList = new ArrayList<AccountListEntity>();
		// One output entry is produced per contract, so a user with no contracts yields an empty
		// list and a count of 0.
		List<ContractEntity> conList = account.getConList(idNo);
		for (ContractEntity conEnt : conList) {
			AccountListEntity accountEnt = new AccountListEntity();
			// 3.帐户编码
			accountEnt.setContractNo(conEnt.getCon());

			// 4.帐户名称
			// 调IAccount.getConInfo(contractNo)，客户名称
			ContractInfoEntity conInfoEnt = account.getConInfo(conEnt.getCon());
			// Names come from a separate contract-info lookup, which costs one extra call per
			// contract.
			accountEnt.setContractName(conInfoEnt.getBlurContractName());
			accountEnt.setContracttName(conInfoEnt.getContractattTypeName());
			// 5.帐户名称；ContractEntity.getBillOrder()=99999999为默认帐户，其他为代付帐户
			accountEnt.setOrderName(conEnt.getBillOrder() == 99999999 ? "默认帐户"
					: "代付帐户");
			// 6.支付类型；帐户的付费方式
			accountEnt.setPayName(conEnt.getPayCodeName());
			// 7、8 有效期失效期
			String effDate = conEnt.getEffDate().substring(0, 8);
			// Only the first eight characters are kept, and a date string shorter than eight
			// characters throws StringIndexOutOfBoundsException.
			String expDate = conEnt.getExpDate().substring(0, 8);
			accountEnt.setEffDate(effDate);
			accountEnt.setExpDate(expDate);
			accountEnt.setIdNo(idNo);
			// 9.状态名称；根据ContractEntity.getEffDate()和ContractEntity.getExpDate()判断生效还是失效
			String statusName = DateUtils.compare(curDate, effDate,
					"yyyyMMdd") >= 0
					&& DateUtils.compare(curDate, expDate, "yyyyMMdd") < 0 ? "生效"
					: "失效";
			// A contract is 生效 when effDate <= curDate < expDate, so a contract whose expDate is
			// the current day already counts as 失效.
			accountEnt.setStatusName(statusName);
			outConList.add(accountEnt);
		}
		SConUserRelOutDTO outDTO = new SConUserRelOutDTO();
		outDTO.setConList(outConList);
		// The count always equals the number of entries built.
		outDTO.setCnt(outConList.size());
		log.debug(outDTO.toJson());
		long tend = System.currentTimeMillis();
		// Elapsed time covers the user lookup and every per-contract call.
		log.info("耗时：" + (tend - tbegin) + " ms");
		return outDTO;
	}

	@Override
	public OutDTO queryOffLine(InDTO inParam) {
		SConUserRelInDTO inDTO = (SConUserRelInDTO) inParam;
		log.debug("inDto=" + inDTO.getMbean());
		
		String phoneNo=inDTO.getPhoneNo();
		// One phone number can match several deactivated user records, and each record becomes one
		// entry.
		List<UserDeadEntity> userDeadEntList=user.getUserdeadEntity(phoneNo,null,null);
		List<AccountListEntity> outList=new ArrayList<AccountListEntity>();
		for(UserDeadEntity userDeadEnt:userDeadEntList){
			AccountListEntity accEnt=new AccountListEntity();
			long idNo =userDeadEnt.getIdNo();
			long custId=userDeadEnt.getCustId();
			long contractNo=userDeadEnt.getContractNo();
			
			// Both the plain and the masked customer name come from the customer record of this
			// user record's custId.
			CustInfoEntity custEnt=cust.getCustInfo(custId, null);
			String custName=custEnt.getCustName();
			String blurCustName=custEnt.getBlurCustName();
			
			// Pay type and contract names come from the deactivated-contract info rather than from
			// an active contract list, so no status or validity dates are set here.
			ContractDeadInfoEntity conInfoEnt =account.getConDeadInfo(contractNo);
            String payName=conInfoEnt.getPayCodeName();
            
            // Every entry in this query gets the same fixed category regardless of the contract.
            String payType="默认账户";//帐户类别固定为默认账户
            
            accEnt.setIdNo(idNo);
            accEnt.setCustId(custId);
            accEnt.setPayName(payName);
            accEnt.setOrderName(payType);
            accEnt.setBlurCustName(blurCustName);
            accEnt.setContractNo(contractNo);
            accEnt.setCustName(custName);
            accEnt.setContractName(conInfoEnt.getBlurContractName());
            accEnt.setContracttName(conInfoEnt.getContractattTypeName());

            //用户离网日
            UserdetaildeadEntity udde=user.getUserdetailDeadEntity(idNo);
            // Logs the untruncated run time before it is cut to eight characters.
            log.info("udde.getRunTime()====="+udde.getRunTime());
            // The deactivation day is the first eight characters of the run time, and a shorter
            // string throws StringIndexOutOfBoundsException.
            accEnt.setRunTime(udde.getRunTime().substring(0,8));//取得yyyyMMdd
            //用户开始时间
            accEnt.setOpenTime(userDeadEnt.getOpenTime().substring(0,8));//取得yyyyMMdd
            outList.add(accEnt);
		}
		
		SConUserRelOutDTO outDTO = new SConUserRelOutDTO();
		outDTO.setConList(outList);
		// The count equals the number of deactivated user records returned.
		outDTO.setCnt(outList.size());
		log.debug(outDTO.toJson());
		
		return outDTO;
	}
	@Override
	public OutDTO queryOnLineIncBalance(InDTO inParam) {
		SConUserRelInDTO inDTO = (SConUserRelInDTO) inParam;
		log.debug("inDto=" + inDTO.getMbean());
		long tbegin = System.currentTimeMillis();
		String phoneNo = inDTO.getPhoneNo();// 输入手机号
		// The same lookup as queryOnLine, with idNo keying the contracts below.
		UserInfoEntity userEnt = user.getUserEntity(null, phoneNo, null,true);
		// 1.获取IDNO
		long idNo = userEnt.getIdNo();
		// Padded to width 8 for the same yyyyMMdd comparison as in queryOnLine.
		String curDate = String.format("%8d",DateUtils.getCurDay());
		// 2.调IAccount.getConList(idNo)，查出所有的帐户信息
		List<AccountListEntity> outConList = new ArrayList<AccountListEntity>();
		List<ContractEntity> conList = account.getConList(idNo);
		// Per-contract mapping matches queryOnLine up to the status, then adds the fee figures.
		for (ContractEntity conEnt : conList) {
			AccountListEntity accountEnt = new AccountListEntity();
			// 3.帐户编码
			accountEnt.setContractNo(conEnt.getCon());

			// 4.帐户名称
			// 调IAccount.getConInfo(contractNo)，客户名称
			ContractInfoEntity conInfoEnt = account.getConInfo(conEnt.getCon());
			accountEnt.setContractName(conInfoEnt.getBlurContractName());
			accountEnt.setContracttName(conInfoEnt.getContractattTypeName());
			// 5.帐户名称；ContractEntity.getBillOrder()=99999999为默认帐户，其他为代付帐户
			accountEnt.setOrderName(conEnt.getBillOrder() == 99999999 ? "默认帐户"
					: "代付帐户");
			// 6.支付类型；帐户的付费方式
			accountEnt.setPayName(conEnt.getPayCodeName());
			// 7、8 有效期失效期
			String effDate = conEnt.getEffDate().substring(0, 8);
			String expDate = conEnt.getExpDate().substring(0, 8);
			accountEnt.setEffDate(effDate);
			accountEnt.setExpDate(expDate);
			// 9.状态名称；根据ContractEntity.getEffDate()和ContractEntity.getExpDate()判断生效还是失效
			String statusName = DateUtils.compare(curDate, effDate,
					"yyyyMMdd") >= 0
					&& DateUtils.compare(curDate, expDate, "yyyyMMdd") < 0 ? "生效"
					: "失效";
			// Status uses the same rule: effective only while effDate <= curDate < expDate.
			accountEnt.setStatusName(statusName);
			// One fee lookup per contract supplies its prepaid, remaining, unbilled and owed
			// amounts.
			OutFeeData conFeeData = remainFee.getConRemainFee(conEnt.getCon());
			accountEnt.setPrepayFee(conFeeData.getPrepayFee());
			accountEnt.setRemainFee(conFeeData.getRemainFee());
			accountEnt.setUnBillFee(conFeeData.getUnbillFee());
			accountEnt.setOweFee(conFeeData.getOweFee());
			outConList.add(accountEnt);
		}
		SConUserRelOutDTO outDTO = new SConUserRelOutDTO();
		outDTO.setConList(outConList);
		// The count is the number of contracts, each carrying its own fee figures.
		outDTO.setCnt(outConList.size());
		log.debug(outDTO.toJson());
		long tend = System.currentTimeMillis();
		// Elapsed time here also includes one fee lookup per contract.
		log.info("耗时：" + (tend - tbegin) + " ms");
		return outDTO;
	}

	@Override
	public OutDTO queryAll(InDTO inParam) {
		return null;
	}


	public IUser getUser() {
		return user;
	}

	// Each setter stores the reference that the query methods call directly, so a query issued
	// before its services are set fails with NullPointerException.
	public void setUser(IUser user) {
		this.user = user;
	}

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	// Only queryOnLineIncBalance dereferences this reference.
	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}

	public ICust getCust() {
		return cust;
	}

	// Only queryOffLine dereferences this reference.
	public void setCust(ICust cust) {
		this.cust = cust;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

}
