/*
 * Subclass of the S8000 payment service that overrides three of its hooks. querySepBusiInfo runs
 * pre-payment checks on brand, run status and the operator's cross-region or cross-county rights,
 * throwing BusiException with 8000-scoped error codes. cfmSepBusiInfo only acts on pay path 91.
 * getPayPhone supplies a fixed number when no phone is given. Each hook reads only the map or
 * arguments passed in by the parent class.
 */
package com.ralreno.acctmgr.atom.impl.jl.pay;

import com.ralreno.acctmgr.atom.dto.pay.S8000CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8000CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8000InitInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8000InitOutDTO;
import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.atom.impl.pay.S8000;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.domains.LoginPdomEntity;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>8000JL：缴费个性化校验与处理</p>
 */

@ParamTypes({@ParamType(m = "init", c = S8000InitInDTO.class, oc = S8000InitOutDTO.class,
	routeKey = "10", routeValue = "phone_no",
	busiComId = "构件id", srvCat = "缴费", srvCnName = "缴费校验服务", srvVer = "V10.8.126.0", srvDesc = "缴费校验服务", srcAttr = "核心", srvLocal = "否", srvGroup = "否"),
		@ParamType(m = "cfm", c = S8000CfmInDTO.class, oc = S8000CfmOutDTO.class,
			routeKey = "10", routeValue = "phone_no", busiComId = "构件id", srvCat = "缴费", srvCnName = "缴费确认服务", srvVer = "V10.8.126.0", srvDesc = "缴费确认服务", srcAttr = "核心", srvLocal = "否", srvGroup = "否")})
public class S8000JL extends S8000 {

	@Override
	protected void querySepBusiInfo(Map<String, Object> inParam) {
		log.debug("缴费业务个性化限制querySepBusiInfo begin: " + inParam.toString());
		IUser user = this.getUser();
		ILogin login = this.getLogin();
		this.getAgent();
		IGroup group = this.getGroup();
		this.getRecord();

		// ID_NO, LOGIN_NO, BRAND_ID, PAY_PATH and RUN_CODE must all be present, since toString on
		// a missing key throws, and ID_NO must parse as a long.
		long idNo = Long.parseLong(inParam.get("ID_NO").toString());
		String loginNo = inParam.get("LOGIN_NO").toString();
		String bradId = inParam.get("BRAND_ID").toString();
		String sPayPath = inParam.get("PAY_PATH").toString();

		//是否有效期用户
		if (sPayPath.equals("11") && (bradId.equals("223bz0") || bradId.equals("2230cb"))
			&& !user.isUserExpire(idNo, 0)) {
			throw new BusiException(AcctMgrError.getErrorCode("8000", "10001"), "长白行、神州行且不是有效期用户限制前台缴费!");
		}

		//预拆、预销状态的号码
		String sRunCode = inParam.get("RUN_CODE").toString();
		if (!sPayPath.equals("11")
			&& (sRunCode.equals("I") || sRunCode.equals("J"))) {
			throw new BusiException(AcctMgrError.getErrorCode("8000", "10002"), "预拆、预销状态不允许外围渠道缴费!");
		}

		//工号跨地区、跨区县缴费校验
		LoginEntity loginInfo = login.getLoginInfo(loginNo, null, false);
		String loginType = loginInfo == null ? "" : loginInfo.getLoginType();
		if ("0".equals(loginType) && !sPayPath.equals("05")) {
			List<LoginPdomEntity> loginPdomList = (List<LoginPdomEntity>) inParam.get("LOGIN_PDOM");
			if (loginPdomList != null) {
				// Both flags default to Y, so only an explicit N entry blocks. If a code appears
				// more than once, the last entry wins.
				String regionPdomFlag = "Y";//a030
				String countyPdomFlag = "Y";//a034
				for (LoginPdomEntity loginPdom : loginPdomList) {
					if (loginPdom.getBusiCode().equals("a030")) {
						regionPdomFlag = loginPdom.getCheckFlag();
					} else if (loginPdom.getBusiCode().equals("a034")) {
						countyPdomFlag = loginPdom.getCheckFlag();
					}
				}

				//工号所在地市编码
				Map<String, Object> inMapTmp = null;
				String loginReginId;
				String loginCountyGroup;
				String conCountyGroup = "0";
				String flag = "0";

				inMapTmp = new HashMap<String, Object>();
				inMapTmp.put("GROUP_ID", inParam.get("LOGIN_GROUPID"));
				loginReginId = group.getRegionDistinct((String) inMapTmp.get("GROUP_ID"), "2", null).getRegionCode();

				inMapTmp = new HashMap<String, Object>();
				inMapTmp.put("GROUP_ID", inParam.get("LOGIN_GROUPID"));
				inMapTmp.put("PARENT_LEVEL", "3");
				// The login's county is the parent group at level 3, and its region comes from the
				// level 2 lookup above.
				loginCountyGroup = group.getRegionDistinct((String) inMapTmp.get("GROUP_ID"), (String) inMapTmp.get("PARENT_LEVEL"), null).getParentGroupId();

				inMapTmp = new HashMap<String, Object>();
				inMapTmp.put("GROUP_ID", inParam.get("CON_GROUPID"));
				inMapTmp.put("PARENT_LEVEL", "3");
				// If the contract's county lookup throws, flag becomes 1 and the county comparison
				// is skipped, but the region comparison still runs.
				try {
					conCountyGroup = group.getRegionDistinct((String) inMapTmp.get("GROUP_ID"), (String) inMapTmp.get("PARENT_LEVEL"), null).getParentGroupId();
				} catch (BusiException e) {
					log.debug("取区县异常，不判断跨区县权限！");
					flag = "1";
				}
				// A region mismatch checks only the a030 flag and never reaches the county branch.
				// For example, same region, different counties and an a034 flag of N throws error
				// 10004.
				if (!inParam.get("CON_REGIONID").equals(loginReginId)) {
					if (regionPdomFlag.equals("N")) {
						throw new BusiException(AcctMgrError.getErrorCode("8000", "10003"), "该工号无权限跨地市缴费!");
					}
				} else if (!loginCountyGroup.equals(conCountyGroup) && flag.equals("0")) {
					if (countyPdomFlag.equals("N")) {
						throw new BusiException(AcctMgrError.getErrorCode("8000", "10004"), "该工号无权限跨区县缴费!");
					}
				}
			}
		}
	}

	@Override
	protected void cfmSepBusiInfo(Map<String, Object> inParam) {
		// Only pay path 91 enters this branch; every other path returns without doing anything.
		if (inParam.get("PAY_PATH").toString().equals("91")) {
			Map<String, Object> inMapTmp = new HashMap<String, Object>();

			inMapTmp.put("PAY_SN", inParam.get("PAY_SN"));
			inMapTmp.put("CONTRACT_NO", inParam.get("CONTRACT_NO"));
			inMapTmp.put("ID_NO", inParam.get("ID_NO"));
			inMapTmp.put("FOREIGN_SN", inParam.get("FOREIGN_SN"));
			inMapTmp.put("FIELD_CODE", "AGENT_PNO");
			inMapTmp.put("FIELD_VALUE", inParam.get("AGENT_PHONE"));
			inMapTmp.put("FIELD_ORDER", "0");
			inMapTmp.put("OP_TIME", inParam.get("OP_TIME"));
			inMapTmp.put("OP_CODE", inParam.get("OP_CODE"));
			inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
		}
	}

	@Override
	protected String getPayPhone(String phone_no, Long contract_no) {


		// A non-empty phone number is returned unchanged, and contract_no is not consulted. Null
		// or empty input yields the fixed string 99999999999.
		if (phone_no != null && !phone_no.equals("")) {
			return phone_no;
		}
		String defaultphone = "";
		if (defaultphone.equals("")) {
			defaultphone = "99999999999";
		}
		return defaultphone;
	}

}
