/*
 * Loads a user's classified prepayment records by phone number and splits them into those whose
 * begin-to-end range contains the current time and all others. For each current record it adds the
 * fees of the other records with the same pay type and counts them as remaining months. With query
 * flag "1500" all pay types are read and a result entity with a return-day code is built per
 * current record. Otherwise only the requested pay type is read. Both branches end by returning
 * null.
 */
package com.ralreno.acctmgr.atom.impl.feeqry;

import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.query.ClassifyPreEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.feeqry.SClassifyPreInitInDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SClassifyPreInitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.feeqry.IClassifyPreQry;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Maps the query method to its input and output DTO classes; the cast at the top of query relies
 * on this pairing.
 */
@ParamTypes(@ParamType(m="query",c=SClassifyPreInitInDTO.class,oc=SClassifyPreInitOutDTO.class))
public class SClassifyPreQry extends AcctMgrBaseService implements IClassifyPreQry{

	/**
	 * Both collaborators come from the setters at the end of the class and must be set before
	 * query runs.
	 */
	protected IUser user;
	
	protected IRemainFee remainfee;
	

	@Override
	public OutDTO query(InDTO inParam) 
	{
		
		
		List<ClassifyPreEntity>validList=new ArrayList<ClassifyPreEntity>();
		List<ClassifyPreEntity>willValidList=new ArrayList<ClassifyPreEntity>();
		List<ClassifyPreEntity>resultList=new ArrayList<ClassifyPreEntity>();
		
		
		
		SClassifyPreInitInDTO inDto=(SClassifyPreInitInDTO)inParam;
		String phoneNo=inDto.getPhoneNo();
		String payType=inDto.getPayType();
		String qryFlag=inDto.getQueryFlag();
		
		//get user info according to phoneNo
		UserInfoEntity uie=user.getUserInfo(phoneNo);
		long contractNo=uie.getContractNo();
		// The current time is a 14-digit number in yyyyMMddHHmmss form, so the numeric comparison
		// with begin and end dates only lines up when those strings use the same 14-digit layout.
		long sCurTime=Long.parseLong(DateUtil.format(new Date(), "yyyyMMddHHmmss"));
		// Flag "1500" passes null as the pay-type filter to fetch every type; any other flag
		// passes the request's pay type.
		if(qryFlag.equals("1500")){
		//get PrepayRcd-list according to contractNo
			List<ClassifyPreEntity>detailList=remainfee.getClassifyPreInfo(contractNo, null);
		
 
			for(ClassifyPreEntity cpe:detailList){
				long sEffDate=Long.parseLong(cpe.getBeginDate());
				long sExpDate=Long.parseLong(cpe.getEndDate());
				
				// The range check is inclusive at both ends; records outside it, whether already
				// ended or not yet begun, all go to willValidList.
				if(sCurTime>=sEffDate&&sCurTime<=sExpDate){
					 validList.add(cpe);
				}else{
					willValidList.add(cpe);
				}
			}
			
			for(ClassifyPreEntity cpe:validList){
				String payTypeTemp=cpe.getPayType();
				long prepayFee=cpe.getPrepayFee();
				long prepayFee1=0;
				int returnMonths=0;
				String returnDay="";
				String endTime=cpe.getEndDate();
				// Each matching record adds its fee, adds one month, and replaces endTime with its
				// own end date, so the last match in list order sets endTime. Example: a current
				// record of 100 with two same-type others of 50 and 70 gives prepayFee 220 and
				// returnMonths 2.
				for(ClassifyPreEntity cpeWill:willValidList){
					if(payTypeTemp.equals(cpeWill.getPayType())){
						prepayFee1=prepayFee1+cpeWill.getPrepayFee();
						returnMonths++;
						endTime=cpeWill.getEndDate();
					}				
				}
				
				prepayFee=prepayFee+prepayFee1;
				
				// The three checks run in order and later ones override earlier ones. Example:
				// type "T" with additions ends as "5", while type "T" with nothing added ends as
				// the string "null".
				if(cpe.getPrepayFee()<prepayFee){
					returnDay="1";
				}
				if(payTypeTemp.equals("T")){
					returnDay="5";
				}
				if(cpe.getPrepayFee()==prepayFee){
					returnDay="null";
				}
				
				
				ClassifyPreEntity cpeResult=new ClassifyPreEntity();
				cpeResult.setBeginDate(cpe.getBeginDate());
				cpeResult.setEndDate(endTime);
				cpeResult.setLeftMonths(returnMonths);
				cpeResult.setOrderCode(cpe.getOrderCode());
				cpeResult.setPayName(cpe.getPayName());
				cpeResult.setPayType(cpe.getPayType());
				cpeResult.setPrepayFee(prepayFee);
				cpeResult.setReturnDay(returnDay);
				cpeResult.setSaleFlag("未拆包");
				cpeResult.setTransFee(cpe.getTransFee());
				cpeResult.setTransFlag(cpe.getTransFlag());
				
				
				
			}
		}else{
			//检查该合同号是否失效，区分失效线和准失效线
			
			List<ClassifyPreEntity>detailList=remainfee.getClassifyPreInfo(contractNo, payType);
			// This branch reads only the request's pay type and does the same current-or-not
			// split.
			for(ClassifyPreEntity cpe:detailList){
				long sEffDate=Long.parseLong(cpe.getBeginDate());
				long sExpDate=Long.parseLong(cpe.getEndDate());
				
				if(sCurTime>=sEffDate&&sCurTime<=sExpDate){
					 validList.add(cpe);
				}else{
					willValidList.add(cpe);		
				}
				
				// This pass sits inside the loop over detailList, so it reruns after each record
				// is sorted, covering only the records sorted so far; it does not track endTime or
				// returnDay.
				for(ClassifyPreEntity cpeValid:validList){
					String payTypeTemp2=cpeValid.getPayType();
					long prepayFee=cpeValid.getPrepayFee();
					long prepayFee1=0;
					int returnMonths=0;
					String endTime=cpeValid.getEndDate();
					for(ClassifyPreEntity cpeWill:willValidList){
						if(payTypeTemp2.equals(cpeWill.getPayType())){
							prepayFee1=prepayFee1+cpeWill.getPrepayFee();
							returnMonths++;
						}
					}
					prepayFee=prepayFee+prepayFee1;
				}
			}
			
			
			
			
			
			

		}
		
			
		
		
		
		
		// Both branches reach this line, so the caller receives null.
		return null;
	}
	
	/**
	 * Setters inject the user lookup and the prepayment source; there are no getters.
	 */
	public void setUser(IUser user) {
		this.user = user;
	}

	public void setRemainfee(IRemainFee remainfee) {
		this.remainfee = remainfee;
	}
}
