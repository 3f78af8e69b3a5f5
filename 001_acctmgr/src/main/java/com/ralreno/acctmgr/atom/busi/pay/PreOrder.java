/*
 * Records a payment transaction downstream in up to three steps: a business daily report built
 * from the account, income and payout records stored for the transaction, a report-store sync
 * bean, and one or more contact sheet registrations. sendData and sendData2 run these steps in
 * fixed order, each copying selected keys from the caller's map into fresh maps for the next
 * method. pSendBusiDaily and sendOprCntt both hand their payloads to the injected message sender,
 * with ORDER_ID "10001" and "10008" respectively. The report-sync methods build a bean and log it.
 * Nothing is caught, so an exception in an earlier step stops the later ones.
 */
package com.ralreno.acctmgr.atom.busi.pay;

import com.ralreno.acctmgr.atom.busi.intface.IBusiMsgSnd;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPreOrder;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title:预交营业日报
 */
public class PreOrder extends BaseBusi implements IPreOrder {
    /**
     * These collaborators are only assigned through the setters below, so they must be injected
     * before sendData, sendData2, pSendBusiDaily or sendOprCntt run.
     */
    private IBusiMsgSnd busiOrderBc;
    private IControl control;
    private IProd prod;

    /**
     * Runs the daily report, the report sync and the contact sheet on the same input, in that
     * order. PAY_SN must be non-null because it is stringified for both derived maps, and
     * pSendBusiDaily also casts it to Long.
     */
    public boolean sendData(Map<String, Object> inParam) {
        // ------1.发送营业日报-----------------
        pSendBusiDaily(inParam);

        // ------2.同步报表库-----------------
        Map<String, Object> reportMap = new HashMap<String, Object>();
        reportMap.put("ACTION_ID", inParam.get("ACTION_ID"));
        reportMap.put("KEY_DATA", inParam.get("KEY_DATA"));
        // The sync bean carries the payment serial as LOGIN_SN, in string form.
        reportMap.put("LOGIN_SN", inParam.get("PAY_SN").toString());
        reportMap.put("OP_CODE", inParam.get("OP_CODE"));
        reportMap.put("LOGIN_NO", inParam.get("LOGIN_NO"));
        this.sendReportData((Map<String, Object>) inParam.get("Header"),
                reportMap);

        // ------3.登记联系单-----------------
        Map<String, Object> oprCnttMap = new HashMap<String, Object>();
        // The caller's Header map is passed through as is, and sendOprCntt installs it as the
        // message header.
        oprCnttMap.put("Header", (Map<String, Object>) inParam.get("Header"));
        oprCnttMap.put("PAY_SN", inParam.get("PAY_SN").toString());
        oprCnttMap.put("LOGIN_NO", inParam.get("LOGIN_NO"));
        oprCnttMap.put("GROUP_ID", inParam.get("GROUP_ID"));
        oprCnttMap.put("OP_CODE", inParam.get("OP_CODE"));
        oprCnttMap.put("REGION_ID", inParam.get("REGION_ID"));
        oprCnttMap.put("OP_NOTE", inParam.get("OP_NOTE"));
        oprCnttMap.put("CUST_ID_TYPE", inParam.get("CUST_ID_TYPE"));
        oprCnttMap.put("CUST_ID_VALUE", inParam.get("CUST_ID_VALUE"));
        oprCnttMap.put("OP_TIME", inParam.get("OP_TIME"));
        oprCnttMap.put("CONTACT_ID", inParam.get("CONTACT_ID"));

        // TOTAL_FEE is copied only when StringUtils.isNotEmptyOrNull accepts it; otherwise the key
        // is absent and sendOprCntt leaves it out of OPR_INFO as well.
        if (StringUtils.isNotEmptyOrNull(inParam.get("TOTAL_FEE"))) {
            oprCnttMap.put("TOTAL_FEE", inParam.get("TOTAL_FEE").toString());
        }
        sendOprCntt(oprCnttMap);

        // The result is always true; failures surface only as exceptions from the steps above.
        return true;
    }

    /**
     * 与sendData相同，但报表库按KEYS_LIST同步；8009时按PHONES_LIST中每个号码分别登记联系单
     */
    public boolean sendData2(Map<String, Object> inParam) {
        // ------1.发送营业日报-----------------
        pSendBusiDaily(inParam);

        // ------2.同步报表库-----------------
        Map<String, Object> reportMap = new HashMap<String, Object>();
        // The list object itself is placed in reportMap, so the sync bean sees the caller's
        // entries.
        List<Map<String, Object>> keysList = (List<Map<String, Object>>) inParam.get("KEYS_LIST");
        reportMap.put("ACTION_ID", inParam.get("ACTION_ID"));
        reportMap.put("LOGIN_SN", inParam.get("PAY_SN").toString());
        reportMap.put("OP_CODE", inParam.get("OP_CODE"));
        reportMap.put("LOGIN_NO", inParam.get("LOGIN_NO"));
        reportMap.put("KEYS_LIST", keysList);

        // Unlike sendData, which always syncs, the sync is skipped when KEYS_LIST is null or
        // empty.
        if ((keysList != null) && (keysList.size() != 0)) {
            this.sendReportDataList((Map<String, Object>) inParam.get("Header"),
                    reportMap);
        }
        String regionId = "";

        // A non-empty REGION_ID wins. Otherwise the region is the first four characters of
        // CUST_ID_VALUE, e.g. "12345678" gives "1234", so that value must then be at least four
        // characters long.
        if ((inParam.get("REGION_ID") != null) &&
                !inParam.get("REGION_ID").toString().equals("")) {
            regionId = inParam.get("REGION_ID").toString();
        } else {
            regionId = inParam.get("CUST_ID_VALUE").toString().substring(0, 4);
        }
        // 生成联系单
        if (inParam.get("OP_CODE").toString().equals("8009")) {
            // For 8009, PHONES_LIST must be present, and each entry needs PHONE_NO and a TOTAL_FEE
            // that parses as a long. One contact sheet is sent per entry.
            List<Map<String, Object>> resultList = (List<Map<String, Object>>) inParam.get("PHONES_LIST");

            for (Map<String, Object> resultMap : resultList) {
                Map<String, Object> oprCnttMap = new HashMap<String, Object>();
                oprCnttMap.put("Header",
                        (Map<String, Object>) inParam.get("Header"));

                // The sign of the per-phone fee picks the serial prefix. With PAY_SN 123,
                // TOTAL_FEE 0 or 40 gives "P123" and TOTAL_FEE -50 gives "A123"; this prefixed
                // value then becomes LOGIN_ACCEPT and CNTT_LOGIN_ACCEPT in sendOprCntt.
                if (Long.parseLong(resultMap.get("TOTAL_FEE").toString()) >= 0) {
                    oprCnttMap.put("PAY_SN",
                            "P" + inParam.get("PAY_SN").toString());
                } else {
                    oprCnttMap.put("PAY_SN",
                            "A" + inParam.get("PAY_SN").toString());
                }
                oprCnttMap.put("LOGIN_NO", inParam.get("LOGIN_NO"));
                oprCnttMap.put("GROUP_ID", inParam.get("GROUP_ID"));
                oprCnttMap.put("OP_CODE", inParam.get("OP_CODE"));
                oprCnttMap.put("REGION_ID", regionId);
                oprCnttMap.put("OP_NOTE", inParam.get("OP_NOTE"));
                // The id type is fixed to "1" with the phone as its value, so sendOprCntt also
                // sets SERVICE_NO for every per-phone sheet.
                oprCnttMap.put("CUST_ID_TYPE", "1");
                oprCnttMap.put("CUST_ID_VALUE", resultMap.get("PHONE_NO").toString());
                oprCnttMap.put("OP_TIME", inParam.get("OP_TIME"));
                oprCnttMap.put("CONTACT_ID", inParam.get("CONTACT_ID"));
                oprCnttMap.put("TOTAL_FEE", resultMap.get("TOTAL_FEE").toString());
                sendOprCntt(oprCnttMap);
            }
        } else {
            // Any other op code sends a single sheet built like sendData's, except that the region
            // is the resolved regionId.
            Map<String, Object> oprCnttMap = new HashMap<String, Object>();
            oprCnttMap.put("Header",
                    (Map<String, Object>) inParam.get("Header"));
            oprCnttMap.put("PAY_SN", inParam.get("PAY_SN").toString());
            oprCnttMap.put("LOGIN_NO", inParam.get("LOGIN_NO"));
            oprCnttMap.put("GROUP_ID", inParam.get("GROUP_ID"));
            oprCnttMap.put("OP_CODE", inParam.get("OP_CODE"));
            oprCnttMap.put("REGION_ID", regionId);
            oprCnttMap.put("OP_NOTE", inParam.get("OP_NOTE"));
            oprCnttMap.put("CUST_ID_TYPE", inParam.get("CUST_ID_TYPE"));
            oprCnttMap.put("CUST_ID_VALUE", inParam.get("CUST_ID_VALUE"));
            oprCnttMap.put("OP_TIME", inParam.get("OP_TIME"));
            oprCnttMap.put("CONTACT_ID", inParam.get("CONTACT_ID"));

            if (StringUtils.isNotEmptyOrNull(inParam.get("TOTAL_FEE"))) {
                oprCnttMap.put("TOTAL_FEE", inParam.get("TOTAL_FEE").toString());
            }

            sendOprCntt(oprCnttMap);
        }

        return true;
    }

    /**
     * 根据交易流水查询收支流水，组织并发送CRM营业日报
     */
    public boolean pSendBusiDaily(Map<String, Object> inParam) {
        HashMap<String, Object> inMapTmp = new HashMap<String, Object>();
        HashMap<String, Object> outMapTmp = new HashMap<String, Object>();
        HashMap<String, Object> objTmpList = new HashMap<String, Object>();
        MBean sendBusi = new MBean();
        // Every object and fee row below uses this object type, and every object row uses this
        // object name.
        String objectType = "3";
        String objectName = "账户";
        int sendFlag = 0;
        String contactId = "";
        // 交易年月，用作表后缀
        String curYm = ((String) inParam.get("OP_TIME")).substring(0, 6);

        // CONTACT_ID must be a String if present, because of the cast. When it is missing it stays
        // "" here, whereas sendOprCntt falls back to "-1".
        if ((inParam.get("CONTACT_ID") != null) &&
                !((String) inParam.get("CONTACT_ID")).equals("")) {
            contactId = (String) inParam.get("CONTACT_ID");
        }

        String phoneNo = "";

        if ((inParam.get("PHONE_NO") != null) &&
                !((String) inParam.get("PHONE_NO")).equals("")) {
            phoneNo = (String) inParam.get("PHONE_NO");
        }

        String brandId = "";

        if ((inParam.get("BRAND_ID") != null) &&
                !((String) inParam.get("BRAND_ID")).equals("")) {
            brandId = (String) inParam.get("BRAND_ID");
        }

        long idNo = 0;

        // 获取该合同下账户对象
        inMapTmp = new HashMap<String, Object>();
        // The cast requires PAY_SN to be a Long; any other numeric type throws here.
        inMapTmp.put("PAY_SN", (Long) inParam.get("PAY_SN"));
        inMapTmp.put("SUFFIX", curYm);

        // 获取本次交易涉及到的所有账户信息
        List<PayMentEntity> resultList = baseDao.queryForList("bal_payment_info.qBalPayMent", inMapTmp);
        // 2.组织数据列表
        List<Map<String, Object>> paramObj = new ArrayList();

        // PHONE_NO and BRAND_ID come from the input, so every account object gets the same values.
        for (PayMentEntity resultMap : resultList) {
            Map<String, Object> objMap = new HashMap<String, Object>();
            objMap.put("OBJECT_TYPE", objectType);
            objMap.put("OBJECT_ID", resultMap.getContractNo());
            objMap.put("OBJECT_NAME", objectName);
            objMap.put("PHONE_NO", phoneNo);
            objMap.put("BRAND_ID", brandId);
            objMap.put("OBJECT_NO", resultMap.getIdNo());
            objMap.put("BASE_PRODPRC_ID", "");
            paramObj.add(objMap);
        }

        // Collects fee rows across all accounts: income entries are positive, while payout and
        // delay-fee entries are negated.
        List<Map<String, Object>> paramFee = new ArrayList();
        Map<String, Object> feeMap = null;
        // 逐个账户查询收支流水
        for (Map<String, Object> mapTmp : paramObj) {
            // 3.查询带账户收入帐目流水
            inMapTmp = new HashMap<String, Object>();
            inMapTmp.put("PAY_SN", (Long) inParam.get("PAY_SN"));
            inMapTmp.put("CONTRACT_NO", Long.valueOf(mapTmp.get("OBJECT_ID").toString()));
            inMapTmp.put("SUFFIX", curYm);

            // 获取本次交易涉及到的所有收入流水
            List<Map<String, Object>> resultList1 = baseDao.queryForList("bal_booksource_info.qBookSourceByPaySn",
                    inMapTmp);

            // 收入流水写入营业日报费用明细
            for (Map<String, Object> mapTmp1 : resultList1) {
                // An income row is added even when PAY_FEE is zero; only a nonzero amount sets
                // sendFlag.
                if (Long.valueOf(mapTmp1.get("PAY_FEE").toString()).longValue() == 0) { // 如果为0
                    // 不发送营业日报
                } else {
                    sendFlag = 1;
                }

                feeMap = new HashMap<String, Object>();
                feeMap.put("OBJECT_TYPE", objectType); // 账户类对象
                feeMap.put("OBJECT_ID",
                        Long.valueOf(mapTmp.get("OBJECT_ID").toString()));
                feeMap.put("FEE_TYPE", "9");
                feeMap.put("FEE_CODE", "0");
                feeMap.put("PAY_TYPE", (String) mapTmp1.get("PAY_TYPE"));

                // PAY_TYPE "0" puts the amount in CASH_FEE, and any other type puts it in
                // OTHER_FEE, with the other column set to 0. For example, PAY_FEE 500 with
                // PAY_TYPE "1" gives CASH_FEE 0 and OTHER_FEE 500.
                if (((String) mapTmp1.get("PAY_TYPE")).equals("0")) // 0-现金
                {
                    feeMap.put("CASH_FEE",
                            Long.valueOf(mapTmp1.get("PAY_FEE").toString()));
                    feeMap.put("OTHER_FEE", 0);
                } else { // 否则为其他
                    feeMap.put("CASH_FEE", 0);
                    feeMap.put("OTHER_FEE",
                            Long.valueOf(mapTmp1.get("PAY_FEE").toString()));
                }

                feeMap.put("DERATE_FEE", "0");
                paramFee.add(feeMap);
            }
            // 4查询帐务支出流水
            inMapTmp = new HashMap<String, Object>();
            inMapTmp.put("PAY_SN", (Long) inParam.get("PAY_SN"));
            inMapTmp.put("CONTRACT_NO", Long.valueOf(mapTmp.get("OBJECT_ID").toString()));
            inMapTmp.put("SUFFIX", curYm);

            // 获取本次交易涉及到的所有支出流水
            List<Map<String, Object>> resultList2 = baseDao.queryForList("bal_bookpayout_info.qBookPayoutByPaySn",
                    inMapTmp);

            // 支出流水以负数写入营业日报费用明细
            for (Map<String, Object> mapTmp2 : resultList2) {
                // A zero OUT_BALANCE adds no payout row, but the DELAY_FEE check further down
                // still runs for that record.
                if (Long.valueOf(mapTmp2.get("OUT_BALANCE").toString())
                        .longValue() == 0) { // 如果为0 不发送营业日报
                } else {
                    // The flag is set before the oper type is examined, so a nonzero type 0 or 5
                    // payout still lets the report be sent even though no row is added for it.
                    sendFlag = 1;
                    feeMap = new HashMap<String, Object>();
                    feeMap.put("OBJECT_TYPE", objectType);
                    feeMap.put("OBJECT_ID",
                            Long.valueOf(mapTmp.get("OBJECT_ID").toString()));
                    feeMap.put("FEE_TYPE", "9");

                    // For oper type 0 or 5, the continue skips the rest of this iteration,
                    // including the DELAY_FEE check below. The map with FEE_CODE "1" is dropped
                    // and never added.
                    if (((String) mapTmp2.get("OPER_TYPE")).equals("0") ||
                            ((String) mapTmp2.get("OPER_TYPE")).equals("5")) { // 代缴费
                        // 手工调账(去历史欠费)
                        feeMap.put("FEE_CODE", "1");
                        // 此类支出不记费用明细，也不处理滞纳金
                        continue;
                    } else {
                        // FEE_CODE mapping: oper type 4 or 9 gives "0", 1 or a gives "2", and 2 or
                        // b gives "3".
                        if (((String) mapTmp2.get("OPER_TYPE")).equals("4") ||
                                ((String) mapTmp2.get("OPER_TYPE")).equals("9")) { // 转账调账，刷校正金额回收调账
                            feeMap.put("FEE_CODE", "0");
                        }

                        if (((String) mapTmp2.get("OPER_TYPE")).equals("1") ||
                                ((String) mapTmp2.get("OPER_TYPE")).equals("a")) { // 使用
                            // 缴纳押金
                            feeMap.put("FEE_CODE", "2");
                        } else {
                            if (((String) mapTmp2.get("OPER_TYPE")).equals("2") ||
                                    ((String) mapTmp2.get("OPER_TYPE")).equals("b")) {
                                feeMap.put("FEE_CODE", "3");
                            }
                        }

                        feeMap.put("PAY_TYPE",
                                (String) mapTmp2.get("PAY_TYPE"));

                        // The payout is negated into the column chosen by PAY_TYPE. For example,
                        // OUT_BALANCE 300 with PAY_TYPE "0" gives CASH_FEE -300 and OTHER_FEE 0.
                        if (((String) mapTmp2.get("PAY_TYPE")).equals("0")) {
                            feeMap.put("CASH_FEE",
                                    -1 *
                                            Long.valueOf(mapTmp2.get("OUT_BALANCE")
                                                    .toString()));
                            feeMap.put("OTHER_FEE", 0);
                        } else {
                            feeMap.put("CASH_FEE", 0);
                            feeMap.put("OTHER_FEE",
                                    -1 *
                                            Long.valueOf(mapTmp2.get("OUT_BALANCE")
                                                    .toString()));
                        }

                        feeMap.put("DERATE_FEE", "0");
                        paramFee.add(feeMap);
                    }
                }

                // A nonzero delay fee adds its own negated row with FEE_CODE "4", regardless of
                // OUT_BALANCE. Every payout record reaching this line needs a parseable DELAY_FEE.
                if (Long.parseLong(mapTmp2.get("DELAY_FEE").toString()) != 0) {
                    sendFlag = 1;
                    // 滞纳金以负数记入
                    feeMap = new HashMap<String, Object>();
                    feeMap.put("OBJECT_TYPE", objectType);
                    feeMap.put("OBJECT_ID",
                            Long.valueOf(mapTmp.get("OBJECT_ID").toString()));
                    feeMap.put("FEE_TYPE", "9");
                    feeMap.put("FEE_CODE", "4");
                    feeMap.put("PAY_TYPE", (String) mapTmp2.get("PAY_TYPE"));

                    if (((String) mapTmp2.get("PAY_TYPE")).equals("0")) {
                        feeMap.put("CASH_FEE",
                                -1 *
                                        Long.valueOf(mapTmp2.get("DELAY_FEE")
                                                .toString()));
                        feeMap.put("OTHER_FEE", 0);
                    } else {
                        feeMap.put("CASH_FEE", 0);
                        feeMap.put("OTHER_FEE",
                                -1 *
                                        Long.valueOf(mapTmp2.get("DELAY_FEE")
                                                .toString()));
                    }

                    feeMap.put("DERATE_FEE", "0");
                    paramFee.add(feeMap);
                }
            }
        }

        // -------3.1发送CRM营业日报-------------
        sendBusi.setBody("COMMON.LOGIN_ACCEPT", inParam.get("PAY_SN").toString());// 外围系统流水，主键
        // The payment serial fills both LOGIN_ACCEPT and SUB_ORDER_ID in the report body.
        sendBusi.setBody("COMMON.LOGIN_NO", (String) inParam.get("LOGIN_NO"));// 操作工号
        sendBusi.setBody("COMMON.SUB_ORDER_ID",
                inParam.get("PAY_SN").toString());// 记录流标识
        sendBusi.setBody("COMMON.OP_TIME", (String) inParam.get("OP_TIME"));// 对象事件发生时间(YYYYMMDDHH24MISS)
        sendBusi.setBody("COMMON.OP_CODE", (String) inParam.get("OP_CODE"));// 操作类型
        sendBusi.setBody("COMMON.GROUP_ID", (String) inParam.get("GROUP_ID"));// 操作组织机构
        sendBusi.setBody("COMMON.OP_NOTE", (String) inParam.get("OP_NOTE"));// 操作备注
        sendBusi.setBody("COMMON.CONTACT_ID", contactId.toString());// 联系流水
        sendBusi.setBody("COMMON.BACK_FLAG",
                (String) inParam.get("BACK_FLAG"));// 退单标志
        // OLD_ACCEPT must be non-null because it is stringified.
        sendBusi.setBody("COMMON.OLD_LOGIN_ACCEPT", inParam.get("OLD_ACCEPT")
                .toString());// 原流水
        // The business day is the first eight characters of OP_TIME, i.e. its YYYYMMDD part.
        sendBusi.setBody("COMMON.BUSI_DAY",
                ((String) inParam.get("OP_TIME")).substring(0, 8));// 营业日
        // 是否查费用流程
        if (inParam.get("FEEEXP_FLAG") != null &&
                !"".equals(inParam.get("FEEEXP_FLAG").toString())) {
            // FEEEXP_FLAG is added to the body only when present and non-empty.
            sendBusi.setBody("COMMON.FEEEXP_FLAG",
                    inParam.get("FEEEXP_FLAG").toString());
        }
        // Both lists are attached even when empty, but an empty fee list leaves sendFlag at 0, so
        // nothing is sent.
        sendBusi.setBody("OBJ_INFO_LIST", paramObj);// LIST<MAP>
        sendBusi.setBody("FEE_INFO_LIST", paramFee);// LIST<MAP>
        log.info("发送CRM营业日报报文" + sendBusi.toString());

        // 按公共代码配置的操作代码判断是否生成营业日报
        String opCodes = control.getPubCodeValue((long) 2013, "YYRB", null);

        // This is a plain substring search of the configured value. For example, with a value of
        // "8000,8009", op code "8009" is found at index 5 and sending stays enabled, while an op
        // code absent from the value forces sendFlag back to 0.
        if (-1 == opCodes.indexOf(inParam.get("OP_CODE").toString())) {
            sendFlag = 0;
        }
        // The report goes out only when some amount was nonzero and the op code is configured.
        if (1 == sendFlag) {
            Map<String, Object> bcMap = new HashMap<String, Object>();
            bcMap.put("LOGIN_ACCEPT", inParam.get("PAY_SN").toString());
            bcMap.put("CONTACT_ID", contactId);
            bcMap.put("BUSIID_NO", idNo);
            bcMap.put("LOGIN_NO", (String) inParam.get("LOGIN_NO"));
            bcMap.put("OP_CODE", (String) inParam.get("OP_CODE"));
            bcMap.put("OWNER_FLAG", "1");
            // ORDER_ID "10001" tags this message as the daily report, while sendOprCntt uses
            // "10008" on the same sender.
            bcMap.put("ORDER_ID", "10001");
            bcMap.put("ODR_CONT", sendBusi);
            log.info("调用发送消息中间件接口opBcPubOdrInter begin: " + bcMap.toString());

            busiOrderBc.opPubOdrSndInter(bcMap);
            log.info("调用发送消息中间件接口opBcPubOdrInter end!");
        }

        // The result is true whether or not the report was sent.
        return true;
    }

    /**
     * Copies ACTION_ID, KEY_DATA, LOGIN_SN, OP_CODE and LOGIN_NO into a bean under the given
     * header, adds CHECK_KEY true and logs it at debug level. The result is always true.
     */
    public boolean sendReportData(Map<String, Object> header,
                                  Map<String, Object> inParam) {
        MBean inMbean = new MBean();
        inMbean.setHeader(header);
        inMbean.addBody("ACTION_ID", inParam.get("ACTION_ID"));
        inMbean.addBody("CHECK_KEY", true);
        inMbean.addBody("KEY_DATA", inParam.get("KEY_DATA"));
        inMbean.addBody("LOGIN_SN", inParam.get("LOGIN_SN"));
        inMbean.addBody("OP_CODE", inParam.get("OP_CODE"));
        inMbean.addBody("LOGIN_NO", inParam.get("LOGIN_NO"));
        log.debug("同步报表库begin：[ " + inMbean.toString() + " ]");
        return true;
    }

    /**
     * Builds the same bean as sendReportData, but with KEYS_LIST in place of KEY_DATA and no
     * return value.
     */
    public void sendReportDataList(Map<String, Object> header,
                                   Map<String, Object> inParam) {
        MBean inMbean = new MBean();
        inMbean.setHeader(header);
        inMbean.addBody("ACTION_ID", inParam.get("ACTION_ID"));
        inMbean.addBody("CHECK_KEY", true);
        inMbean.addBody("LOGIN_SN", inParam.get("LOGIN_SN"));
        inMbean.addBody("OP_CODE", inParam.get("OP_CODE"));
        inMbean.addBody("LOGIN_NO", inParam.get("LOGIN_NO"));
        inMbean.addBody("KEYS_LIST", inParam.get("KEYS_LIST"));
        log.debug("同步报表库begin：[ " + inMbean.toString() + " ]");
    }

    /**
     * 登记联系单，调用公共方法发送联系单消息
     */
    public boolean sendOprCntt(Map<String, Object> inParam) {
        HashMap<String, Object> inMapTmp = new HashMap<String, Object>();
        HashMap<String, Object> outMapTmp = new HashMap<String, Object>();
        MBean sendBusi = new MBean();
        // A missing or empty CONTACT_ID becomes "-1" in both the sheet body and the message map,
        // so callers may omit it. A present value must be a String.
        String contactId = "-1"; // 未传CONTACT_ID时默认为-1

        if ((inParam.get("CONTACT_ID") != null) &&
                !((String) inParam.get("CONTACT_ID")).equals("")) {
            contactId = (String) inParam.get("CONTACT_ID");
        }

        // Header is expected to be a Map and becomes the outgoing bean's header.
        sendBusi.setHeader((Map<String, Object>) inParam.get("Header")); // 公共区输入变量
        // -----3.2组织联系单数据-------------
        Map<String, Object> oprInfoMap = new HashMap<String, Object>();
        oprInfoMap.put("CONTACT_ID", contactId);
        oprInfoMap.put("REGION_ID", (String) inParam.get("REGION_ID"));
        oprInfoMap.put("LOGIN_NO", (String) inParam.get("LOGIN_NO"));
        oprInfoMap.put("GROUP_ID", (String) inParam.get("GROUP_ID"));
        oprInfoMap.put("OP_CODE", (String) inParam.get("OP_CODE"));
        // OP_NOTE and CUST_ID_VALUE are stringified, so both must be non-null.
        oprInfoMap.put("OP_NOTE", inParam.get("OP_NOTE").toString());
        oprInfoMap.put("CUST_ID_TYPE", (String) inParam.get("CUST_ID_TYPE"));
        oprInfoMap.put("CUST_ID_VALUE",
                inParam.get("CUST_ID_VALUE").toString());

        // CUST_ID_TYPE must be non-null. Only type "1" adds SERVICE_NO, which then requires
        // CUST_ID_VALUE to be a String because of the cast.
        if (inParam.get("CUST_ID_TYPE").toString().equals("1")) {
            oprInfoMap.put("SERVICE_NO", (String) inParam.get("CUST_ID_VALUE")); // 联系单的发起号码
        }

        // The accept number is PAY_SN as given, so for the 8009 path of sendData2 it includes the
        // "P" or "A" prefix.
        oprInfoMap.put("CNTT_LOGIN_ACCEPT", inParam.get("PAY_SN").toString());
        oprInfoMap.put("CNTT_OP_TIME", (String) inParam.get("OP_TIME"));

        if (StringUtils.isNotEmptyOrNull(inParam.get("TOTAL_FEE"))) {
            oprInfoMap.put("TOTAL_FEE", inParam.get("TOTAL_FEE").toString());
        }

        sendBusi.addBody("OPR_INFO", oprInfoMap); // 联系单基本信息
        // -----3.3组织联系单数据end-------------
        // -----3.4调用发送中间件登记联系单-------------
        Map<String, Object> bcMap = new HashMap<String, Object>();
        // The message map repeats the accept number, contact id and customer id from the body so
        // the sender can key the message.
        bcMap.put("LOGIN_ACCEPT", inParam.get("PAY_SN").toString());
        bcMap.put("CONTACT_ID", contactId);
        bcMap.put("BUSIID_TYPE", (String) inParam.get("CUST_ID_TYPE"));
        bcMap.put("BUSIID_NO", inParam.get("CUST_ID_VALUE").toString());
        bcMap.put("LOGIN_NO", (String) inParam.get("LOGIN_NO"));
        bcMap.put("OP_CODE", (String) inParam.get("OP_CODE"));
        bcMap.put("OWNER_FLAG", "1");
        bcMap.put("ORDER_ID", "10008");
        bcMap.put("ODR_CONT", sendBusi);

        log.info("发送统一接触消息 begin: " + bcMap.toString());

        // The sheet is sent unconditionally, with no config or amount check like the one
        // pSendBusiDaily applies.
        busiOrderBc.opPubOdrSndInter(bcMap);
        log.info("发送统一接触消息 end!");
        // -----3.4调用发送中间件登记联系单end-------
        return true;
    }

    public IBusiMsgSnd getBusiOrderBc() {
        return busiOrderBc;
    }

    /**
     * This sender carries both the daily report and the contact sheet messages.
     */
    public void setBusiOrderBc(IBusiMsgSnd busiOrderBc) {
        this.busiOrderBc = busiOrderBc;
    }

    public IControl getControl() {
        return control;
    }

    /**
     * control is read only in pSendBusiDaily, for the op code lookup.
     */
    public void setControl(IControl control) {
        this.control = control;
    }

    public IProd getProd() {
        return prod;
    }

    public void setProd(IProd prod) {
        this.prod = prod;
    }
}
