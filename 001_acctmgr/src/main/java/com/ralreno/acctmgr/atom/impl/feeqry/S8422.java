/*
 * Builds a prepaid-fee list for the group users of a unit. For each user the unit lookup returns,
 * the product price name is fetched once. Each of that user's accounts then adds one row with
 * account name, account number, price name, phone and the account book sum. Accounts with bill
 * order 99999999 are skipped. Rows come out in user order, then account order.
 */
package com.ralreno.acctmgr.atom.impl.feeqry;

import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.query.GrpFeeEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.dto.feeqry.S8422InitInDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.S8422InitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.feeqry.I8422;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

@ParamTypes( @ParamType(c = S8422InitInDTO.class ,oc =S8422InitOutDTO.class,m = "query") )
public class S8422 extends AcctMgrBaseService implements I8422{

	private IAccount account;
	private IUser user;
	private IProd prod;
	private IBalance balance;
	
	@Override
	
	public OutDTO query(InDTO inParam) {
		List<GrpFeeEntity> resultList=new ArrayList<GrpFeeEntity>();
		
		S8422InitInDTO inDto=(S8422InitInDTO)inParam;
		
		// The unit id is parsed as a long in the next call, so a null or non-numeric value throws
		// before any row is built.
		String unitId=inDto.getUnitId();
		//according to unitId get group`s user information
		List<UserInfoEntity>grpList=user.getGrpUserInfoByUnitId(Long.parseLong(unitId));
		for(UserInfoEntity uie:grpList){
			// These values are reset for each user, so nothing carries over from the previous
			// user.
			String phoneNo="",contractName="";
			long idNo=0,prepayFee=0;
			String prcName="";
			
			idNo=uie.getIdNo();
			phoneNo= uie.getPhoneNo();
			
			//according to idNo  get User-Prc-Id
			UserPrcEntity upe=prod.getUserPrcidInfo(idNo);
			
			//get prodPrcName
			prcName=upe.getProdPrcName();
			
			List<ContractEntity>ceList=account.getConList(idNo);
			for(ContractEntity ce:ceList){
				if(ce.getBillOrder()==99999999){//---跳过账单顺序为99999999的账户
					continue;
				}
				// The book sum is fetched per account, so a user with three qualifying accounts
				// yields three rows sharing the same phone and price name.
				long contractNo=ce.getCon();
				contractName=ce.getAccountName();
				prepayFee=balance.getAcctBookSum(contractNo, "");
				
				
				
				//get result information
				GrpFeeEntity gfe=new GrpFeeEntity();
				
				// The account name is stored in the bankName field of the row.
				gfe.setBankName(contractName);
				gfe.setContractNo(contractNo);
				gfe.setOfferName(prcName);
				gfe.setPhoneNo(phoneNo);
				gfe.setPrepayFee(prepayFee);
				
				resultList.add(gfe);
			}//for
		}//for
		// The list is empty when the unit has no users or every account was skipped.
		S8422InitOutDTO outDto=new S8422InitOutDTO();
		outDto.setResultList(resultList);
		return outDto;
	}


	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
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

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}
	
}
