/*
 * Turns plain request maps into calls on two injected services: a payment confirmation through
 * s8000.cfm and a reversal of an external transaction through s8056.foreign. Each service method
 * copies map keys into the OPR_INFO and BUSI_INFO paths of an MBean, converts it to the service's
 * input DTO, calls the service, and flattens chosen output fields back into a new map. commit and
 * rollback act on the connection from baseDao, inherited from BaseBusi; neither service method
 * calls them, so the caller decides when to finish the transaction.
 */
package com.ralreno.acctmgr.atom.busi.pay;

import com.ralreno.acctmgr.atom.busi.pay.inter.IPayDoInter;
import com.ralreno.acctmgr.atom.domains.pay.PayOutEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8000CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8000CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056ForeignInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056ForeignOutDTO;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.inter.pay.I8000;
import com.ralreno.acctmgr.inter.pay.I8056;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.dt.DtKit;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayDoInter extends BaseBusi implements IPayDoInter{
	protected I8000 s8000;
	protected I8056 s8056;
	/**
	 * Both service methods use this to turn the assembled MBean into the DTO class their service
	 * expects; because it is protected, a subclass overriding it changes the conversion for both.
	 */
	protected InDTO parseInDTO(MBean in,Class<?> clazz){
		InDTO inDTO=DtKit.toDTO(in, clazz);
		return inDTO;
	}
	/**
     * 调缴费服务
     */
	@Override
	public Map<String,Object> doS8000Cfm(Map<String,Object> inParam){
		Map<String,Object> outPayMap=new HashMap<String,Object>();
		
		//出参
		int retCode=0;
		// These start as null, so when the call fails the map still holds all three keys, with
		// TOTAL_DATE and PAY_LIST as null beside RET_CODE 1.
		List<PayOutEntity> payOutList=null;//缴费流水信息
		String totalDate=null;//账期
		try {
			//入参
			MBean cfmIn=new MBean();
			// Optional keys are added only when isNotEmptyOrNull passes, so absent or empty values
			// leave their path out of the body; LOGIN_NO, OP_CODE, PAY_LIST, PAY_PATH and
			// PAY_METHOD are added even when null.
			if(StringUtils.isNotEmptyOrNull(inParam.get("Header"))){
				// A Header value that is not a Map fails this cast, and the catch below turns that
				// into RET_CODE 1.
				cfmIn.setHeader((Map<String,String>)inParam.get("Header"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("GROUP_ID"))){
				cfmIn.addBody("OPR_INFO.GROUP_ID", inParam.get("GROUP_ID"));
			}
			cfmIn.addBody("OPR_INFO.LOGIN_NO", inParam.get("LOGIN_NO"));
			cfmIn.addBody("OPR_INFO.OP_CODE", inParam.get("OP_CODE"));
			if(StringUtils.isNotEmptyOrNull(inParam.get("PHONE_NO"))){
				cfmIn.addBody("BUSI_INFO.PHONE_NO", inParam.get("PHONE_NO"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("CONTRACT_NO"))){
				cfmIn.addBody("BUSI_INFO.CONTRACT_NO", inParam.get("CONTRACT_NO"));
			}
			cfmIn.addBody("BUSI_INFO.PAY_LIST", inParam.get("PAY_LIST"));
			cfmIn.addBody("BUSI_INFO.PAY_PATH", inParam.get("PAY_PATH"));
			cfmIn.addBody("BUSI_INFO.PAY_METHOD", inParam.get("PAY_METHOD"));
			if(StringUtils.isNotEmptyOrNull(inParam.get("CTRL_FLAG"))){
				cfmIn.addBody("BUSI_INFO.CTRL_FLAG", inParam.get("CTRL_FLAG"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("PAY_NOTE"))){
				cfmIn.addBody("BUSI_INFO.PAY_NOTE", inParam.get("PAY_NOTE"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("DELAY_RATE"))){
				cfmIn.addBody("BUSI_INFO.DELAY_RATE", inParam.get("DELAY_RATE"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("BANK_CODE"))){
				cfmIn.addBody("BUSI_INFO.BANK_CODE", inParam.get("BANK_CODE"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("CHECK_NO"))){
				cfmIn.addBody("BUSI_INFO.CHECK_NO", inParam.get("CHECK_NO"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("FOREIGN_SN"))){
				cfmIn.addBody("BUSI_INFO.FOREIGN_SN", inParam.get("FOREIGN_SN"));
			}
			if(StringUtils.isNotEmptyOrNull(inParam.get("FOREIGN_TIME"))){
				cfmIn.addBody("BUSI_INFO.FOREIGN_TIME", inParam.get("FOREIGN_TIME"));
			}
			log.info("------> 8000 调用缴费服入参信息:"+cfmIn);
			
			InDTO in=this.parseInDTO(cfmIn, S8000CfmInDTO.class);
			S8000CfmOutDTO outDto=null;
			// If s8000 was never set through its setter, this throws NullPointerException, which
			// also ends as RET_CODE 1.
			outDto=(S8000CfmOutDTO)s8000.cfm(in);
			payOutList=outDto.getPaySnList();
			totalDate=outDto.getTotalDate();
			log.debug("-------> 8000 调用缴费服务出参:"+outDto.toJson());
			retCode=0;
			
		} catch (Exception e) {
			// Every exception is caught here, from conversion, the service or a null result, so
			// callers learn of failure only through RET_CODE 1, never by an exception.
			e.printStackTrace();
			log.info("------> 8000调用缴费服务异常");
			retCode=1;
		}
		
		outPayMap.put("RET_CODE", retCode);
		outPayMap.put("TOTAL_DATE", totalDate);
		outPayMap.put("PAY_LIST", payOutList);
		return outPayMap;
	}
	
	 /**
     * 调冲正服务
     */
	@Override
	public Map<String,Object> doS8056Foreign(Map<String,Object> inParam){
		Map<String,Object> outBackMap=new HashMap<String,Object>();
		
		//出参
		int retCode=0;
		List<PayOutEntity> paybackPaysn=null;//冲正流水信息
		String totalDate=null;//账期
		try {
			MBean inBack=new MBean();
			if(StringUtils.isNotEmptyOrNull(inParam.get("Header"))){
				inBack.setHeader((Map<String,String>)inParam.get("Header"));
			}

			// Unlike the payment call, GROUP_ID, PHONE_NO, PAY_DATE, FOREIGN_SN and PAY_PATH are
			// always added here, null or not; only PAY_NOTE is optional.
			inBack.addBody("OPR_INFO.GROUP_ID", inParam.get("GROUP_ID"));
			inBack.addBody("OPR_INFO.LOGIN_NO", inParam.get("LOGIN_NO"));
			inBack.addBody("OPR_INFO.OP_CODE", inParam.get("OP_CODE"));
			
			inBack.addBody("BUSI_INFO.PHONE_NO", inParam.get("PHONE_NO"));
			inBack.addBody("BUSI_INFO.PAY_DATE", inParam.get("PAY_DATE"));
			inBack.addBody("BUSI_INFO.FOREIGN_SN", inParam.get("FOREIGN_SN"));
			inBack.addBody("BUSI_INFO.PAY_PATH", inParam.get("PAY_PATH"));
			if(StringUtils.isNotEmptyOrNull(inParam.get("PAY_NOTE"))){
				inBack.addBody("BUSI_INFO.PAY_NOTE", inParam.get("PAY_NOTE"));
			}
			inBack.addBody("BUSI_INFO.PAY_METHOD", inParam.get("PAY_METHOD"));
			log.info("调用外部流水冲正服务入参:"+inBack);
			
			InDTO in=this.parseInDTO(inBack, S8056ForeignInDTO.class);
			S8056ForeignOutDTO outDto=null;
			outDto=(S8056ForeignOutDTO)s8056.foreign(in);
			paybackPaysn=outDto.getPaybackSnList();
			totalDate=outDto.getTotalDate();
			log.debug("8003 调用外部流水冲正服务出参:"+outDto.toJson()); 
			retCode=0;
			
		} catch (Exception e) {
			e.printStackTrace();
			log.info("------> 8003调用冲正服务异常");
			retCode=1;
		}
		
		outBackMap.put("RET_CODE", retCode);
		outBackMap.put("TOTAL_DATE", totalDate);
		// The reversal list is returned under PAY_BACK_SN rather than PAY_LIST, so callers read a
		// different key for each of the two methods.
		outBackMap.put("PAY_BACK_SN", paybackPaysn);
		return outBackMap;
	}
	
	 /**
     * 提交
     */
	@Override
	public void commit() {
		try {
			// Commits whatever baseDao's connection holds. A SQLException is rethrown unchecked, so
			// the caller sees that the commit failed.
			baseDao.getConnection().commit();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}

	 /**
     * 回滚
     */
	@Override
	public void rollback() {
		try {
			// A SQLException is rethrown unchecked, so the caller sees that the rollback
			// failed.
			baseDao.getConnection().rollback();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}
	public I8000 getS8000() {
		return s8000;
	}
	/**
	 * The services are wired only through these setters; s8000 must be set before doS8000Cfm and
	 * s8056 before doS8056Foreign, or each call reports RET_CODE 1.
	 */
	public void setS8000(I8000 s8000) {
		this.s8000 = s8000;
	}
	public I8056 getS8056() {
		return s8056;
	}
	public void setS8056(I8056 s8056) {
		this.s8056 = s8056;
	}
	
	
}
