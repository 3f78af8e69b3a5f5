/*
 * Sends a bill notice by e-mail for an account. sendBill forwards the caller's request bean to the
 * balance query service and turns the OUT_DATA part of the reply into a map. It adjusts a few
 * fields, hands the map to the injected EMailSend, and reports the mailer's return code and
 * message. The emailSend field must be set through setEmailSend before sendBill runs.
 */
package com.ralreno.acctmgr.comp.impl.query;

import com.alibaba.fastjson.JSONObject;
import com.ralreno.ac.rdc.re.api.common.util.MBean;
import com.ralreno.acctmgr.atom.dto.query.SSendMailInDTO;
import com.ralreno.acctmgr.atom.dto.query.SSendMailOutDTO;
import com.ralreno.acctmgr.comp.busi.EMailSend;
import com.ralreno.acctmgr.inter.query.ISendMail;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.service.client.ServiceUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.util.log.Log;

@ParamTypes({@ParamType(c = SSendMailInDTO.class,oc = SSendMailOutDTO.class,m = "sendBill")})
public class SSendMailComp implements ISendMail {
    private EMailSend  emailSend;
    @Override
    public OutDTO sendBill(InDTO inParam){
        SSendMailInDTO inDto =(SSendMailInDTO) inParam;
        //调用受理接口获取信息，将信息hashmap   style put数据
        MBean mb = new MBean(inDto.getMbean().toString());
        Log.debug("mb:"+mb);
        String interfaceName = "com_ralreno_acctmgr_inter_feeqry_IFeeQuerySvc_balanceQuery";
        System.err.println(inDto.toString()+">>>>>>>>>>>>>>>>>>>");
        String outString = ServiceUtil.callService(interfaceName,mb.toString());
        Log.debug("调用费用信息查询完成:"+outString);
        MBean mb1= new MBean(outString);
        String headStr = JSONObject.toJSONString(mb1.getHeader());
        Log.debug("headstr:"+headStr);
        JSONObject headJson = (JSONObject) JSONObject.parse(headStr);
        Map<String,Object> head=new HashMap<>();
        Map<String,Object> bodyMap=new HashMap<>();
        String bodyStr = JSONObject.toJSONString(mb1.getBodyObject("OUT_DATA"));
        Log.debug("bodyStr"+bodyStr);
        JSONObject bodyJson = (JSONObject) JSONObject.parse(bodyStr);
        // bodyMap now refers to the parsed JSON object itself, so the puts and removes below
        // change that object, and the HashMap created above is dropped.
        bodyMap = bodyJson;
        // A template id and the query date are added, BRAND_NAME is replaced by a fixed value and
        // ACCOUNT_LIST is removed before the map reaches the mailer.
        bodyMap.put("templateId","00000428");
        bodyMap.put("queryDate",inDto.getQryDate());
        bodyMap.remove("BRAND_NAME");
        bodyMap.put("BRAND_NAME","SSSS");
        Log.debug("bodyMap:"+bodyMap);
        bodyMap.remove("ACCOUNT_LIST");
        // head stays empty, so the mailer receives only the adjusted body.
        Map<String, Object> outMap = emailSend.send(head, bodyMap);
        SSendMailOutDTO outDto = new SSendMailOutDTO();
        // The mailer's result must contain both RETURN_CODE and RETURN_MSG, because a missing key
        // ends in a NullPointerException from toString.
        outDto.setReturnCode(outMap.get("RETURN_CODE").toString());
        outDto.setReturnMsg(outMap.get("RETURN_MSG").toString());
        System.err.println(outDto.toXML());
        return outDto;
    }

    public EMailSend getEmailSend() {
        return emailSend;
    }

    public void setEmailSend(EMailSend emailSend) {
        this.emailSend = emailSend;
    }
}
