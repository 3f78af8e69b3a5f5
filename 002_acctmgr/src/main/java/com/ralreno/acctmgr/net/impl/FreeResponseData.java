/*
 * Parses a fixed-width free-resource reply into a header object and a list of record objects. A
 * caller builds it with the raw reply and the share flag, calls parse(), and only then reads
 * getRespHeader() and getRespBody(); both stay null until parse() runs. The first 48 characters
 * are the header. When the header status is "1", the rest is cut into records 100 or 124
 * characters wide, chosen by the share flag, which must match the layout the server sent.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.free.FreeResponseBody;
import com.ralreno.acctmgr.net.free.FreeResponseHeader;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 免费资源接口接收返回数据
 */
public class FreeResponseData implements ResponseData {

    private static Logger logger = LoggerFactory.getLogger(FreeResponseData.class);
    /** 返回字符串 */
    private String resp;

    /**
     * Selects the record layout: true means 124-character records that add a real fee and a
     * reference number, false means 100-character records. It must be set before parse().
     */
    private boolean shareFlag ;
    /** 报文头 */
    private FreeResponseHeader respHeader;
    /** 报文体 */
    private List<FreeResponseBody> respBody;

    public FreeResponseData(String resp, boolean shareFlag) {
        this.resp = resp;
        this.shareFlag = shareFlag;
    }

    public FreeResponseData() {
    }

    @Override
    public void parse() throws ParseDataException {
        // Null and empty replies are rejected here. A reply shorter than 48 characters still
        // fails, with StringIndexOutOfBoundsException from the substrings below.
        if ("".equals(resp) || null == resp){
            throw new ParseDataException("Response String : ["+resp+"]");
        }
        respHeader = new FreeResponseHeader();
        respBody = new ArrayList<FreeResponseBody>();
        // Header widths add up to 48: version 16, number 12, month 2, status 1, record count 3,
        // record type 1, reserved 13.
        String version = resp.substring(0,16);//版本号
        String msisdn = resp.substring(16,28);//手机号码
        String month = resp.substring(28,30);//月份
        String status = resp.substring(30,31);//状态
        String recordnum = resp.substring(31,34);//记录数
        String recordType = resp.substring(34,35);
        String reserv = resp.substring(35,48);//保留字段
        // Parsed as decimal, so "003" gives 3, but padding spaces cause NumberFormatException.
        int recordNum = Integer.parseInt(recordnum);
        respHeader.setVersion(version);
        respHeader.setMsisdn(msisdn);
        respHeader.setMonth(month);
        respHeader.setStatus(status);
        respHeader.setRecordNum(recordNum);
        respHeader.setRecordType(recordType);
        respHeader.setReserv(reserv);
        String allbody = resp.substring(48);
        logger.debug(resp);
        int len = 0;
        if (shareFlag){
            len = 124; //不同的查询结果解析时每条记录长度不同
        }else {
            len = 100;
        }
        String body = "";
        // Only status "1" yields records; any other status leaves respBody as an empty list, not
        // null.
        if ("1".equals(status)){
            for (int i=0;i<recordNum;i++){
                // Record i spans allbody[i*len, i*len+len). For example, with len 100 the third
                // record (i = 2) is characters 200 to 299. A body shorter than recordNum*len
                // throws StringIndexOutOfBoundsException.
                body = allbody.substring(i * len,i * len + len);
                String favtype = body.substring(0,4).trim();//政策编码
                String freesum = body.substring(4,16);
                String freecurrent = body.substring(16,28);
                String subfreesum = body.substring(28,40);
                String subfreecurrent = body.substring(40,52);
                String unitcode = body.substring(52,53);//单位类型
                String busicode = body.substring(53,54);//业务类型
                String favcode = body.substring(54,55);//优惠类别
                String effdate = body.substring(55,69);
                String prcId = body.substring(69,78).trim();
                String favClass=null;
                String favClassJz =null;
                String instanceId = null;
                // Defaults kept for 100-character records, which carry no real fee or reference
                // number.
                String realfee = "0";
                String refrenceno="";
                if (!shareFlag){
                    favClass = body.substring(78,80);
                    favClassJz = body.substring(80,82);
                    instanceId = body.substring(82,100).trim();
                }else {
                    realfee = body.substring(78,90).trim();
                    refrenceno = body.substring(90,102).trim();
                    favClass = body.substring(102,104);
                    favClassJz = body.substring(104,106);
                    instanceId = body.substring(106,124).trim();
                }

                FreeResponseBody frb = new FreeResponseBody();
                frb.setFavtype(favtype);
                frb.setFreesum(freesum);
                frb.setFreecurrent(freecurrent);
                frb.setSubfreesum(subfreesum);
                frb.setSubfreecurrence(subfreecurrent);
                frb.setUnitcode(unitcode);
                frb.setBusicode(busicode);
                frb.setFavcode(favcode);
                frb.setEffdate(effdate);
                frb.setPrcId(prcId);
                frb.setRealfree(realfee);
                frb.setReferenceno(refrenceno);
                frb.setFavClass(favClass);
                frb.setFavClassJz(favClassJz);
                // The last 18-character field is stored as the product id for business code "Y"
                // and as the instance id otherwise, so each record gets only one of the two.
                if (busicode.equals("Y")){//business code为Y,代表定制包优惠信息
                    frb.setProductId(instanceId);//定制包标识符
                }else{
                    frb.setInstanceId(instanceId);
                }

                logger.debug(frb.toString());
                respBody.add(frb);
            }
        }
    }

    @Override
    public String getResponseString() {
        return resp;
    }

    public FreeResponseHeader getRespHeader() {
        return respHeader;
    }

    public List<FreeResponseBody> getRespBody() {
        return respBody;
    }

    public void setShareFlag(boolean shareFlag) {
        this.shareFlag = shareFlag;
    }
}
