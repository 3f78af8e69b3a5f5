/*
 * Calls services in the base domain through ServiceUtil. Both public methods go through callOut,
 * which wraps the input in an MBean, checks RETURN_CODE and returns OUT_DATA as a map.
 */
package com.ralreno.acctmgr.atom.busi.intface.sqldeal;

import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.service.client.ServiceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 调用基础域服务
 */
public class CallBaseServ extends BaseBusi {

	/** 基础域：按IMSI查询用户卡KI信息 */
	private static final String USER_KI_SVC = "com_ralreno_basemng_atom_inter_res_IUserKISvc_qryUserKIInfo";

	/**
	 * 按IMSI查询用户卡信息
	 * @param header 请求头
	 * @param inParam IMSI、CUR_RUN_CODE、LOGIN_NO
	 * @return 服务出参 OUT_DATA
	 */
	public Map<String, Object> qryUserKIInfo(Map<String, String> header, Map<String, Object> inParam) {
		return callOut(USER_KI_SVC, header, inParam);
	}

	/**
	 * 调用数据源配置的基础域服务：服务名为入参 SERVICE_NAME，返回出参中 OUT_NAME 所指的值
	 * @param header 请求头
	 * @param inData 服务入参，含 SERVICE_NAME、OUT_NAME
	 * @return 出参值，没有时为空串
	 */
	public String callArrService(Map<String, String> header, Map<String, Object> inData) {
		Map<String, Object> param = new HashMap<String, Object>(inData);
		// HEADER is removed from the copied body. SERVICE_NAME and OUT_NAME stay in it and are
		// sent to the service.
		param.remove("HEADER");
		Map<String, Object> outData = callOut(String.valueOf(inData.get("SERVICE_NAME")), header, param);
		Object value = outData.get(String.valueOf(inData.get("OUT_NAME")));
		// A missing output value becomes "", and any other value becomes its string form.
		return value == null ? "" : value.toString();
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> callOut(String svcName, Map<String, String> header, Map<String, Object> inParam) {
		MBean inBean = new MBean();
		// With no header, the MBean keeps its default header.
		if (header != null)
			inBean.setHeader(header);
		// LOGIN_NO is sent twice: under OPR_INFO and inside BUSI_INFO with the rest of the input.
		inBean.setBody("OPR_INFO.LOGIN_NO", inParam.get("LOGIN_NO"));
		inBean.setBody("BUSI_INFO", inParam);
		log.info("call " + svcName + " in: " + inBean.toString());
		MBean outBean = new MBean(ServiceUtil.callService(svcName, inBean));
		log.info("call " + svcName + " out: " + outBean.toString());
		String retCode = outBean.getBodyStr("RETURN_CODE");
		// Any code other than "0", including a missing one, throws BusiException carrying the
		// service's own code.
		if (!"0".equals(retCode)) {
			throw new BusiException(retCode, "调用基础域服务" + svcName + "失败：" + outBean.getBodyStr("RETURN_MSG"));
		}
		Object outData = outBean.getBodyObject("OUT_DATA");
		// If OUT_DATA is not a map, callers get an empty map, so lookups on it return null rather
		// than throwing.
		return outData instanceof Map ? (Map<String, Object>) outData : new HashMap<String, Object>();
	}
}
