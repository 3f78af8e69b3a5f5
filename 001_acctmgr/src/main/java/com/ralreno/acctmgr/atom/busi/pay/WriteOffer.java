/*
 * Applies an account's positive book balances against its unpaid bills, either at once or by
 * queuing a message that asks for the work to be done later. doWriteOff first uses isWriteoff to
 * check that no billing run is active and that the account owes money. It then uses configuration
 * code 2006, keyed by op code and pay path, to choose between doRealWriteOff and doAsynWriteOff.
 * doRealWriteOff gathers the late-fee rate, the books, the bill cycles and the users.
 * doWriteOffOpr then walks books, cycles, users and bills, splitting each payment into principal,
 * late fee, late-fee discount and tax, and doWriteOffRecd stores the result one book at a time.
 * doRealDeadWriteOff and doDeadWriteOffRecd do the same against the stopped-user owe and book
 * tables, and getOffLineConPre only estimates the remaining prepayment.
 */
package com.ralreno.acctmgr.atom.busi.pay;

import com.ralreno.acctmgr.atom.busi.intface.IBusiMsgSnd;
import com.ralreno.acctmgr.atom.busi.pay.inter.IWriteOffer;
import com.ralreno.acctmgr.atom.domains.balance.BalanceEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.pub.PubWrtoffCtrlEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IDelay;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * The log and baseDao used throughout are not declared in this class and come from BaseBusi; every
 * collaborator below is set through the setters at the end of the class.
 */
public class WriteOffer extends BaseBusi implements IWriteOffer {

    /**
     * Supplies the write-off control flag checked by isWriteoff, configuration strings looked up
     * by code (2006 for routing, 108 and 101 for choosing the paid-bill table) and the
     * SEQ_WRTOFF_SN serial.
     */
    private IControl control;

    /**
     * Answers whether a contract has unpaid owe and, for the offline preview, lists its unpaid
     * bills.
     */
    private IBill bill;

    /**
     * Records the write-off change row, updates book balances and removes cached book rows, for
     * both normal and stopped-user books.
     */
    private IBalance balance;

    /**
     * Provides the per-contract late-fee rate and start day, and computes the late fee of a single
     * bill.
     */
    private IDelay delay;

    /**
     * Resolves a phone number to a user, and a user id to either an active record or a
     * stopped-user record.
     */
    private IUser user;

    /**
     * Sends the queued order used by doAsynWriteOff.
     */
    private IBusiMsgSnd busiMsgsnd;



    /**
     * Entry point that decides between synchronous and asynchronous write-off and always returns
     * 0, even when doRealWriteOff produced a serial. An ANSY_FLAG of "0" (the default) runs
     * synchronously only when OP_CODE appears in the 2006/OP_CODE configuration string and
     * PAY_PATH appears in the 2006/<OP_CODE> string. Both checks test substring containment, not
     * equality of whole tokens. "1" always queues, and any other value throws BusiException.
     */
    @Override
    public long doWriteOff(Map<String, Object> inParam) {


        log.info(" 冲销 doWriteOff begin:[" + inParam.toString() + "]");
        // 业务参数
        String sAnsyFlag = "0";
        // ANSY_FLAG is taken out of inParam here, so neither doRealWriteOff nor the queued message
        // body ever sees it.
        if (inParam.get("ANSY_FLAG") != null && (!(inParam.get("ANSY_FLAG").equals("")))) {
            sAnsyFlag = inParam.get("ANSY_FLAG").toString();
            inParam.remove("ANSY_FLAG");
        }
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;
        // 判断是否需要冲销
        if (!isWriteoff(Long.parseLong(inParam.get("CONTRACT_NO").toString()))) {
            // A billing run in progress or an account with nothing owed ends the call here, before
            // PAY_PATH is read, so a missing PAY_PATH does not fail on this path.
            log.info("该账户不需要冲销！");
            return 0;
        }

        // OP_CODE and PAY_PATH must be present, because toString on a missing entry throws.
        // PAY_PATH is removed after it is read, so it is not forwarded to the chosen path.
        String sOpCode = inParam.get("OP_CODE").toString();
        String sPayPath = inParam.get("PAY_PATH").toString();
        inParam.remove("PAY_PATH");
        if (sAnsyFlag.equals("0")) {

            // The configured value is a list of op codes allowed to write off synchronously;
            // getPubCodeValue must return non-null, or indexOf throws.
            String realWflag = control.getPubCodeValue(2006L, "OP_CODE", null);
            log.debug("doWriteOff 读取配置决定是否同步冲销冲销的OP_CODE：[" + realWflag + "]");
            if (realWflag.indexOf(sOpCode) != -1) {
                // A second lookup under the op code itself gives the pay paths for which that op
                // code is allowed to run synchronously.
                String payPaths = control.getPubCodeValue(2006L, sOpCode, null);
                if (payPaths.indexOf(sPayPath) != -1) {
                    // flag 0 makes doRealWriteOff skip its own isWriteoff check, because this
                    // method has just done it.
                    doRealWriteOff(inParam, 0);
                } else {
                    // 异步冲销
                    doAsynWriteOff((Map<String, Object>) inParam.get("Header"), inParam);
                }

            } else {
                // 异步冲销
                doAsynWriteOff((Map<String, Object>) inParam.get("Header"), inParam);
            }

        } else if (sAnsyFlag.equals("1")) {
            // The async path uses the Header entry of inParam as the message header and the rest
            // of inParam as its body.
            doAsynWriteOff((Map<String, Object>) inParam.get("Header"), inParam);
        } else {
            // Only "0" and "1" are accepted; for example an ANSY_FLAG of "2" reaches this throw,
            // after the contract has already passed isWriteoff.
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00001"),
                    "异步冲销标志不正确!sAnsyFlag: " + sAnsyFlag);
        }

        // The serial returned by doRealWriteOff is not kept, so callers of this method cannot
        // learn which write-off serial was used.
        log.info(" 冲销 doWriteOff end:[" + inParam.toString() + "]");
        return 0;
    }


    /**
     * Synchronous write-off of one contract. It returns the new write-off serial, or 0 when it
     * skips the work (flag 1 with isWriteoff false, or no book with a positive balance). It
     * prepares all inputs, lets doWriteOffOpr pay and store bills book by book, and then writes
     * the change record and clears the cached book rows. A zero return therefore means no serial
     * was drawn and nothing was written.
     */
    @Override
    public long doRealWriteOff(Map<String, Object> inParam, int flag) {

        log.info("实时冲销doRealWriteOff begin:[" + inParam.toString() + "]");
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;
        Map<String, Object> delayFeeParam = new HashMap<String, Object>();


        // 账本List
        List<Map<String, Object>> balanceList = null;

        // 账期List
        List<Map<String, Object>> billcycleList = new ArrayList<Map<String, Object>>();

        // 号码列表
        List<Map<String, Object>> phoneList = new ArrayList<Map<String, Object>>();

        // selDate and bill_flag are never read again in this method.
        String selDate = "";
        // 客户层标志
        String bill_flag = "0";
        // 0 means "all cycles with unpaid owe"; any other value limits the write-off to that
        // single bill cycle.
        int bill_ym = 0;

        // CONTRACT_NO is parsed from its string form, so either a Long or a numeric String is
        // accepted here.
        long contractNo = Long.parseLong(inParam.get("CONTRACT_NO").toString());

        // A non-empty BILL_YM is cast rather than parsed, so it must arrive as an Integer object;
        // a String value throws ClassCastException.
        if ((inParam.get("BILL_YM") != null) && (!(inParam.get("BILL_YM").equals("")))) {
            bill_ym = (Integer) inParam.get("BILL_YM");
        }

        String phoneNo = "";
        // PHONE_NO is cast to String, so a non-String value throws ClassCastException.
        if ((inParam.get("PHONE_NO") != null) && (!(inParam.get("PHONE_NO").equals("")))) {
            phoneNo = (String) inParam.get("PHONE_NO");
        }


        // The discount rate defaults to 0, which means no late fee is waived. Later the raw late
        // fee is multiplied by this rate, so 0.3 on a late fee of 40 waives 12 and charges 28.
        double delayFavourRate = 0;
        if ((inParam.get("DELAY_FAVOUR_RATE") != null)
                && (!(inParam.get("DELAY_FAVOUR_RATE").equals("")))) {
            delayFavourRate = Double.parseDouble(inParam.get("DELAY_FAVOUR_RATE").toString());

        }
        // 判断是否需要冲销
        if (1 == flag) {
            // Only callers that pass flag 1 get the billing-run and owe check; doWriteOff passes 0
            // because it has already checked.
            if (!isWriteoff(Long.parseLong(inParam.get("CONTRACT_NO").toString()))) {
                log.info("该账户不需要冲销！");
                return 0;
            }
        }
        // 获取滞纳金率
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", contractNo);
        // The result must hold DELAY_RATE as a Double and DELAY_BEGIN as an Integer, because both
        // are cast directly.
        outMapTmp = delay.getDelayRate(inMapTmp);
        double delayRate = (Double) outMapTmp.get("DELAY_RATE");
        // The rate and begin day are not used in this method; they are forwarded to doWriteOffOpr
        // for the per-bill late-fee calls.
        int beginDelayDay = (Integer) outMapTmp.get("DELAY_BEGIN");

        // 获取账本
        balanceList = getWrtOffBook(contractNo);
        // 若无可用的则返回
        if (0 == balanceList.size()) {
            // Returning before getSequence means an account with no positive book consumes no
            // write-off serial and writes no rows.
            log.info("无预存款，冲销结束,con: " + contractNo);
            return 0;
        }
        // 获取有欠费的帐期

        if (0 == bill_ym) {
            // The order of the returned rows is the order in which cycles are paid, and
            // doWriteOffOpr removes settled cycles from this same list object.
            billcycleList = getUnPayBillCycle(contractNo);
        } else {
            // A single-cycle list is built by hand with only the BILL_CYCLE key, which is the only
            // key doWriteOffOpr reads from cycle rows.
            Map<String, Object> tmp = new HashMap<String, Object>();
            tmp.put("BILL_CYCLE", bill_ym);
            billcycleList.add(tmp);
        }

        // 获取有欠费的用户
        inMapTmp = new HashMap<String, Object>();
        // A phone number does not limit which users are paid. getWriteoffPhone puts that user
        // first, so within each cycle that user's bills are paid before the others'.
        if (!(phoneNo.equals(""))) {
            inMapTmp.put("PHONE_NO", phoneNo);
        }
        inMapTmp.put("CONTRACT_NO", contractNo);

        // The result is an ordered list of ID_NO/PHONE_NO maps with no duplicate ids; its order is
        // the order users are paid within a cycle.
        phoneList = getWriteoffPhone(inMapTmp);


        // 获取流水号
        long wrtoffSn = control.getSequence("SEQ_WRTOFF_SN");

        // 同步开启冲销，不等交帐完毕

        inMapTmp = new HashMap<String, Object>();
        // This map is the whole contract between this method and doWriteOffOpr. The balance, cycle
        // and phone lists are passed by reference, so changes made to them there are visible here.
        // DELAY_FAVOUR_RATE is stored as a double and later read back through toString.
        inMapTmp.put("PAY_SN", inParam.get("PAY_SN"));
        inMapTmp.put("WRTOFF_SN", wrtoffSn);
        inMapTmp.put("CONTRACT_NO", contractNo);
        inMapTmp.put("DELAY_RATE", delayRate);
        inMapTmp.put("DELAY_BEGIN", beginDelayDay);
        inMapTmp.put("DELAY_FAVOUR_RATE", delayFavourRate);
        inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
        inMapTmp.put("GROUP_ID", inParam.get("GROUP_ID"));
        inMapTmp.put("OP_CODE", inParam.get("OP_CODE"));
        inMapTmp.put("BALANCE_LIST", balanceList);
        inMapTmp.put("BILLCYCLE_LIST", billcycleList);

        inMapTmp.put("PHONE_LIST", phoneList);
        // All bills are paid and stored, book by book, inside this call, so the change record
        // below is written only after every book has been processed.
        doWriteOffOpr(inMapTmp);

        // 流水表
        Map<String, Object> rtwrtoffChgParam = new HashMap<String, Object>();

        // The change record carries the original Header, PAY_SN and J_FLAG together with
        // WRTOFF_FLAG "2" and a fixed remark marking it as synchronous.
        rtwrtoffChgParam.put("Header", inParam.get("Header"));
        rtwrtoffChgParam.put("PAY_SN", inParam.get("PAY_SN"));
        rtwrtoffChgParam.put("CONTRACT_NO", contractNo);
        rtwrtoffChgParam.put("WRTOFF_FLAG", "2");
        rtwrtoffChgParam.put("REMARK", "冲销同步");
        rtwrtoffChgParam.put("J_FLAG", inParam.get("J_FLAG"));

        // The cached book rows for the contract are removed right after this call, using LOGIN_NO,
        // which must therefore be present in inParam.
        balance.saveRtwroffChg(rtwrtoffChgParam);

        // 删除账本缓存表内该帐户数据
        balance.removeAcctBook(contractNo, inParam.get("LOGIN_NO").toString());

        log.info("实时冲销doRealWriteOff end!");

        // The serial drawn earlier is returned even if no book ended up paying anything, because
        // doWriteOffOpr skips storage for such books but does not signal it.
        return wrtoffSn;

    }



    /**
     * 判断是否需要冲销
     * 
     * @param contractNo
     * @return
     */
    private boolean isWriteoff(long contractNo) {
        // 判断是否出帐期间
        PubWrtoffCtrlEntity wrtoffCtrlEntity = control.getWriteOffFlagAndMonth();
        // A write-off flag of "1" means a billing run is in progress; write-off is refused then,
        // whether or not the account owes.
        if (wrtoffCtrlEntity.getWrtoffFlag().equals("1")) {
            log.info("出账期间，不冲销");
            return false;
        }

        // 判断用户是否欠费
        boolean isOwe = bill.isUnPayOwe(contractNo);
        // Only after the billing-run check does the owe check run, so during a billing run the
        // bill table is not queried.
        if (!isOwe) {
            log.info("用户无欠费，不冲销");
            return false;
        }
        return true;
    }


    /**
     * 获取账户下有余额的账本信息
     * 
     * @param contractNo
     * @return
     */
    private List<Map<String, Object>> getWrtOffBook(long contractNo) {
        // Loads the contract's books in query order, which is also the order they are consumed. It
        // drops books whose CUR_BALANCE is zero or negative. Each kept row is tagged with the
        // ACCT_ITEM_GROUP configured for its PAY_TYPE. That group later limits which bill items
        // the book may pay. The returned maps are the query rows themselves, with the extra key
        // added.
        Map<String, Object> inMapTmp = null;
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", contractNo);
        List<Map<String, Object>> resultList =
                baseDao.queryForList("bal_acctbook_info.qGetAcctbookByCon", inMapTmp);

        List<Map<String, Object>> acctbookList = new ArrayList<Map<String, Object>>();


        for (Map<String, Object> resultMap : resultList) {

            // 无余额
            if (Long.valueOf(resultMap.get("CUR_BALANCE").toString()) <= 0) {
                // A zero or negative balance is skipped before the plan lookup, so such books need
                // no write-plan row.
                continue;
            }
            inMapTmp = new HashMap<String, Object>();
            inMapTmp.put("PAY_TYPE", resultMap.get("PAY_TYPE"));

            Map<String, Object> result =
                    (Map<String, Object>) baseDao
                            .queryForObject("bal_writeplan_conf.qWriteplanConf", inMapTmp);
            // A PAY_TYPE with no write-plan row makes result null, and this line then throws
            // NullPointerException, aborting the whole write-off.
            String acct_item_group = result.get("ACCT_ITEM_GROUP").toString();
            resultMap.put("ACCT_ITEM_GROUP", acct_item_group);

            acctbookList.add(resultMap);
        }

        return acctbookList;
    }

    /**
     * Builds the ordered, de-duplicated list of users whose bills are paid: the user of the given
     * PHONE_NO first, if any, then every user linked to the contract. Each entry holds ID_NO and a
     * phone number, taken from the active user record or, failing that, the first stopped-user
     * record. For an account with users 11 and 12 and input phone of user 12, the result is 12
     * then 11.
     */
    private List<Map<String, Object>> getWriteoffPhone(Map<String, Object> inParam) {

        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;

        List<Map<String, Object>> writeoffPhoneList = new ArrayList<Map<String, Object>>();

        // payIdNo is never reassigned, so the skip test in the loop only excludes rows whose ID_NO
        // is 0.
        long payIdNo = 0l;

        // 是否输入号码
        if ((inParam.get("PHONE_NO") != null) && (!(inParam.get("PHONE_NO").equals("")))) {
            // The given phone number must resolve to a user, because getIdNo is called on the
            // result without a null check.
            UserInfoEntity userEntity =
                    user.getUserEntity(null, inParam.get("PHONE_NO").toString(), null, true);

            // 根据号码找到用户
            Map<String, Object> payMap = new HashMap<String, Object>();
            payMap.put("ID_NO", userEntity.getIdNo());
            payMap.put("PHONE_NO", (String) inParam.get("PHONE_NO"));
            writeoffPhoneList.add(payMap);
        }

        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", inParam.get("CONTRACT_NO"));
        // The relation query also receives the last two characters of the contract number, so a
        // contract number 1234567 passes SUFFIX "67". A contract number shorter than two
        // characters throws StringIndexOutOfBoundsException.
        String sContractNo = inParam.get("CONTRACT_NO").toString();
        // 取尾号
        inMapTmp.put("SUFFIX", sContractNo.substring(sContractNo.length() - 2));

        List<Map<String, Object>> resultList =
                baseDao.queryForList("cs_conuserrel_info.qForWriteoff", inMapTmp);
        for (Map<String, Object> mapTmp : resultList) {
            // 用户ID
            long idNo = Long.parseLong(mapTmp.get("ID_NO").toString());
            // 跳过与 payIdNo 相同的用户
            if (payIdNo == idNo) {
                continue;
            }

            // 该用户失效，但是之前有有效的记录
            if (0 == Integer.parseInt(mapTmp.get("VALID_FLAG").toString())) {
                int flag = 0;
                for (Map<String, Object> idTmp : resultList) {
                    if ((idNo == Long.parseLong(idTmp.get("ID_NO").toString()))
                            && (1 == Integer.parseInt(idTmp.get("VALID_FLAG").toString()))) {
                        flag = 1;
                        break;
                    }
                }
                if (1 == flag) {
                    continue;
                }
            }

            // This scan keeps each id once, covering both the phone user added first and ids that
            // occur on several relation rows.
            int valid_flag = 0;

            // 该用户在列表中已经存在
            for (Map<String, Object> idTmp : writeoffPhoneList) {
                if (idNo == Long.parseLong(idTmp.get("ID_NO").toString())) {
                    valid_flag = 1;
                    break;
                }
            }

            // 用户不存在则加入列表
            if (1 != valid_flag) {
                // 获取用户号码
                // 判断该用户是否为停机号码
                String phoneNo = "";
                // The false flag asks for the active record of this id; a null result falls back
                // to the stopped-user records.
                UserInfoEntity userEntity = user.getUserEntity(idNo, null, null, false);
                if (userEntity == null) {
                    List<UserDeadEntity> userDeadList =
                            user.getUserdeadEntity(null, idNo, null);
                    // The stopped-user list must hold at least one entry; an empty list throws
                    // IndexOutOfBoundsException here.
                    phoneNo = userDeadList.get(0).getPhoneNo();
                } else {
                    phoneNo = userEntity.getPhoneNo();
                }

                Map<String, Object> payMap = new HashMap<String, Object>();
                payMap.put("ID_NO", idNo);
                payMap.put("PHONE_NO", phoneNo);
                writeoffPhoneList.add(payMap);
            }

        }
        // List order is the order of the relation query, after the optional phone user, and it
        // decides which user's bills are paid first.
        return writeoffPhoneList;
    }


    /**
     * 异步开启冲销
     * 
     * @param header
     * @param inParam
     * @return
     */
    private boolean doAsynWriteOff(Map<String, Object> header, Map<String, Object> inParam) {
        // Queues the write-off instead of doing it. The whole inParam becomes the message body,
        // with OP_TYPE "02" and BUSI_CODE "ASYWRTOFF" added, and PAY_SN, CONTACT_ID, contract,
        // login and op code go into the order envelope. It always returns true, and doWriteOff
        // ignores the result.
        log.info("异步冲销开始");
        String contactId = null;
        // 获取通信流水
        if ((inParam.get("CONTACT_ID") != null) && (!(((String) inParam.get("CONTACT_ID")).equals(""))))
        {
            // CONTACT_ID is cast to String before the empty check, so a non-String value throws
            // ClassCastException; when it is missing or empty, the order carries a null contact
            // id.
            contactId = (String) inParam.get("CONTACT_ID");
        }

        // 优惠比率
        if (inParam.get("DELAY_FAVOUR_RATE") != null
                && !inParam.get("DELAY_FAVOUR_RATE").toString().equals("")) {
            // A non-empty discount rate is rewritten as its string form, so the message body
            // always carries it as text whatever numeric type the caller used.
            inParam.put("DELAY_FAVOUR_RATE", inParam.get("DELAY_FAVOUR_RATE").toString());
        }

        MBean sendBusi = new MBean();
        sendBusi.setHeader(header);

        // The body is the caller's own inParam map, including whatever doWriteOff left in it after
        // removing ANSY_FLAG and PAY_PATH.
        sendBusi.setBody(inParam);
        sendBusi.addBody("OP_TYPE", "02");
        sendBusi.addBody("BUSI_CODE", "ASYWRTOFF");

        // 异步开启冲销
        Map<String, Object> bbMap = new HashMap<String, Object>();
        // PAY_SN is required here; a missing one throws NullPointerException before anything is
        // sent.
        bbMap.put("LOGIN_ACCEPT", inParam.get("PAY_SN").toString());
        bbMap.put("CONTACT_ID", contactId);
        bbMap.put("BUSIID_NO", inParam.get("CONTRACT_NO"));
        bbMap.put("LOGIN_NO", (String) inParam.get("LOGIN_NO"));
        bbMap.put("OP_CODE", (String) inParam.get("OP_CODE"));
        bbMap.put("OWNER_FLAG", "1");

        bbMap.put("ORDER_ID", "20000");
        bbMap.put("ODR_CONT", sendBusi);

        log.info("调用发送消息中间件接口opPubOdrSndInter begin: " + bbMap.toString());
        // Whether the queued write-off later runs depends entirely on the receiver of this order;
        // this method does no bill or book work itself.
        this.busiMsgsnd.opPubOdrSndInter(bbMap);
        log.info("调用发送消息中间件接口opPubOdrSndInter end!");

        return true;
    }


    /**
     * Core allocation. For each book in order it walks the bill cycles in order and, within a
     * cycle, the users still in phoneListTmp. For each user it queries the unpaid bills that match
     * the book's item group and pays each bill fully or partly from a local running balance. After
     * each book it hands the collected bill, write-off and payout rows to doWriteOffRecd, so each
     * book is stored before the next one is used. The book balance is never re-read from the
     * database during the loop.
     */
    private void doWriteOffOpr(Map<String, Object> inParam) {
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;

        // 账本List
        List<Map<String, Object>> balanceList = new ArrayList<Map<String, Object>>();

        // 账期List
        List<Map<String, Object>> billcycleList = new ArrayList<Map<String, Object>>();

        // 号码列表
        List<Map<String, Object>> phoneList = new ArrayList<Map<String, Object>>();

        // CONTRACT_NO is cast, not parsed, so it must be a Long here; doRealWriteOff guarantees
        // that by storing the parsed long.
        long contractNo = (Long) inParam.get("CONTRACT_NO");

        balanceList = (List<Map<String, Object>>) inParam.get("BALANCE_LIST");
        billcycleList = (List<Map<String, Object>>) inParam.get("BILLCYCLE_LIST");
        phoneList = (List<Map<String, Object>>) inParam.get("PHONE_LIST");


        log.info("doWriteOffOpr begin: balanceList: " + balanceList.toString() + "billcycleList: "
                + billcycleList + "phoneList: " + phoneList);

        // One timestamp is used for the whole run: its first six characters become YEAR_MONTH on
        // stored rows and its first eight become TOTAL_DATE for every late-fee calculation.
        String sCurTime = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        String sCurYm = sCurTime.substring(0, 6);
        String sTotaldate = sCurTime.substring(0, 8);


        // phoneListTmp is a working copy. A user whose bills in the current cycle are settled is
        // removed from it, so later books do not query that user again for the same cycle. It is
        // refilled from phoneList once it becomes empty and the cycle is dropped.
        List<Map<String, Object>> phoneListTmp = new ArrayList<Map<String, Object>>();
        phoneListTmp.addAll(phoneList);
        log.debug("用户数量： " + phoneList.size());
        // 开始冲销账本
        long curBalance = 0;

        for (Map<String, Object> balanceMap : balanceList) {

            long balancePayedOwe = 0;

            // A book is consumed until curBalance reaches zero. A credit bill with negative owe
            // can raise it again, which lets later bills be paid.
            curBalance = Long.parseLong(balanceMap.get("CUR_BALANCE").toString());
            // 无余额则退出
            if (curBalance <= 0) {
                continue;
            }

            // 账本属性
            String payAttr = balanceMap.get("PAY_ATTR").toString();

            // 每次循环变量清空
            List<Map<String, Object>> writeoffAcct = new ArrayList<Map<String, Object>>();
            // These four lists are created again for each book, so each doWriteOffRecd call stores
            // only the rows produced by this book.
            List<Map<String, Object>> writeoffBill = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> writeoffResult = new ArrayList<Map<String, Object>>();
            // 支出表
            List<Map<String, Object>> writeoffPayOut = new ArrayList<Map<String, Object>>();

            // 从欠费最早的账期开始处理子账户欠费
            Iterator bC = billcycleList.iterator();
            // billcycleList is the caller's list and is shared across books. A cycle removed while
            // one book is processed is not visited by later books, so each book starts from the
            // earliest cycle still owed.
            while (bC.hasNext()) {

                Map<String, Object> billCycle = (Map<String, Object>) bC.next();

                // 无余额退出，不需要进行下一账期
                if (curBalance <= 0) {
                    break;
                }

                Iterator it = phoneListTmp.iterator();

                while (it.hasNext()) {

                    Map<String, Object> phone = (Map<String, Object>) it.next();

                    // ID_NO must be a Long object because it is cast; getWriteoffPhone always
                    // stores a long.
                    long idNo = (Long) phone.get("ID_NO");
                    String phoneNo = (String) phone.get("PHONE_NO");

                    // 无余额退出，不需要进行下一用户
                    if (curBalance <= 0) {
                        break;
                    }


                    // 获取该用户在该账期下的欠费
                    inMapTmp = new HashMap<String, Object>();
                    inMapTmp.put("CONTRACT_NO", contractNo);
                    inMapTmp.put("ID_NO", idNo);
                    inMapTmp.put("BILL_CYCLE", billCycle.get("BILL_CYCLE"));
                    inMapTmp.put("ACCT_ITEM_GROUP", balanceMap.get("ACCT_ITEM_GROUP"));
                    // The ACCT_ITEM_GROUP filter means a book only sees bills of items its pay
                    // type may pay; bills of other items wait for a later book.
                    List<Map<String, Object>> unpayOweList =
                            baseDao.queryForList("act_unpayowe_info.qForWriteoff", inMapTmp);
                    // 所有账单均已支出时，才认为该id_no在该账期已经完全冲销
                    int allPayFlag = 1;
                    for (Map<String, Object> unpayOweMap : unpayOweList) {

                        // 记录冲销后的各个费用
                        long oweFee = Long.parseLong(unpayOweMap.get("OWE_FEE").toString());
                        // TAX_FEE minus PAYED_TAX is the tax still to be collected on this bill;
                        // for a bill with tax 60 of which 20 is paid, 40 remains.
                        long billId = Long.parseLong(unpayOweMap.get("BILL_ID").toString());
                        // 未冲销的税额
                        long taxFee =
                                Long.parseLong(unpayOweMap.get("TAX_FEE").toString())
                                        - Long.parseLong(unpayOweMap.get("PAYED_TAX").toString());

                        // 未出现1条有欠费，就一直为1
                        allPayFlag = 0;
                        // 欠费为0，则继续循环
                        if (0 == oweFee) {
                            // A zero-owe row is skipped without any rows stored, but it has
                            // already cleared allPayFlag, so the user stays in phoneListTmp.
                            continue;
                        }

                        // 无余额退出
                        if (curBalance <= 0) {
                            break;
                        }

                        // These stay 0 for a negative owe (a credit bill), so such a bill carries
                        // no late fee and no discount.
                        BigDecimal bDelayFavour = new BigDecimal(0);
                        long delayFavour = 0l;
                        long delayFee = 0l;
                        // 欠费为正时，处理滞纳金和优惠
                        if (oweFee > 0) {
                            // 获取当前账单逐帐滞纳金(不含优惠)
                            inMapTmp = new HashMap<String, Object>();
                            inMapTmp.put("BILL_BEGIN", unpayOweMap.get("BILL_BEGIN"));
                            inMapTmp.put("OWE_FEE", oweFee);
                            inMapTmp.put("DELAY_BEGIN", inParam.get("DELAY_BEGIN"));
                            inMapTmp.put("DELAY_RATE", inParam.get("DELAY_RATE"));
                            inMapTmp.put("BILL_CYCLE", unpayOweMap.get("BILL_CYCLE"));
                            inMapTmp.put("TOTAL_DATE", sTotaldate);
                            // The late fee is computed on the full remaining owe of this bill,
                            // from BILL_BEGIN up to today's date, using the contract's rate and
                            // begin day.
                            long delayFee1 = delay.getDelayFee(inMapTmp);

                            // 获取当前账单逐帐优惠第优惠金
                            BigDecimal bDelayFavourRate =
                                    new BigDecimal(inParam.get("DELAY_FAVOUR_RATE").toString());
                            BigDecimal bDelayFeeBefore = new BigDecimal(delayFee1);
                            // The waived part is the raw late fee times the discount rate, rounded
                            // half up. A raw fee of 37 at rate 0.5 gives 18.5, which rounds to 19
                            // waived and leaves 18 to pay.
                            bDelayFavour = bDelayFeeBefore.multiply(bDelayFavourRate);

                            // 将优惠金转为整数
                            delayFavour = bDelayFavour.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                            // 扣减优惠金后，剩下的滞纳金
                            delayFee = delayFee1 - delayFavour;
                        }

                        log.info("按条冲销----基本数据：balance_id[" + balanceMap.get("BALANCE_ID") + "]"
                                + "pay_type[" + balanceMap.get("PAY_TYPE") + "]" + "bill_id["
                                + billId + "]");

                        // 先支付本金和滞纳金，最后支付税费
                        long payedOwe = 0;
                        long payedDelay = 0;
                        // 优惠额
                        long payedDelayFavour = 0;

                        // 支付时的税费
                        long payedTax = 0;

                        String payedStatus = "";
                        // 余额足够支付本金加滞纳金，则全部冲销
                        if (curBalance >= oweFee + delayFee) {
                            log.info("按条冲销----完全冲销----冲销前：账本余额[" + curBalance + "]" + "欠费["
                                    + oweFee + "]" + "滞纳金[" + delayFee + "]" + "滞纳金优惠["
                                    + delayFavour + "]" + "税额[" + taxFee + "]");

                            curBalance = curBalance - oweFee - delayFee;
                            payedOwe = oweFee;
                            payedDelay = delayFee;
                            payedDelayFavour = delayFavour;
                            // 先保证本金和滞纳金收完后，再收税，（欠费为正）
                            payedTax = taxFee;

                            // Status "2" tells doWriteOffRecd to move the bill into a paid-owe
                            // table and delete it from the unpaid table.
                            payedStatus = "2";

                            // 欠费减至0
                            oweFee = 0;
                            delayFee = 0;
                            delayFavour = 0;
                            taxFee = 0;

                            // 修改状态
                            allPayFlag = 1;


                            log.info("按条冲销----完全冲销----冲销：冲销欠费[" + payedOwe + "]" + "冲销滞纳金["
                                    + payedDelay + "]" + "滞纳金优惠[" + payedDelayFavour + "]" + "冲销税额["
                                    + payedTax + "]");
                            log.info("按条冲销----完全冲销----冲销后：账本余额[" + curBalance + "]" + "欠费["
                                    + oweFee + "]" + "滞纳金[" + delayFee + "]" + "滞纳金优惠["
                                    + delayFavour + "]" + "税额[" + taxFee + "]");
                        }
                        // 部分开销情况
                        else {
                            log.info("按条冲销----部分冲销----冲销前：账本余额[" + curBalance + "]" + "欠费["
                                    + oweFee + "]" + "滞纳金[" + delayFee + "]" + "滞纳金优惠["
                                    + delayFavour + "]" + "税额[" + taxFee + "]");

                            // 部分冲销--按照本金和滞纳金比例收取payed_later，payed_delay
                            // payed_tax 按照剩余未支付的税分比例收取
                            BigDecimal bCurBalance = new BigDecimal(curBalance);
                            BigDecimal bOweFee = new BigDecimal(oweFee);
                            BigDecimal bDelayFee = new BigDecimal(delayFee);
                            BigDecimal tmp1 = bOweFee.add(bDelayFee);
                            BigDecimal bPayedOwe =
                                    bCurBalance.multiply(bOweFee.divide(tmp1, 10,
                                            BigDecimal.ROUND_HALF_UP));
                            BigDecimal bPayedDelay = bCurBalance.subtract(bPayedOwe);
                            BigDecimal bPayedDelayFavour = new BigDecimal(0);

                            // At rate 1 the late fee is fully waived, so payedDelay is 0, and the
                            // waived amount is shared in proportion to the owe paid. Paying 300 of
                            // owe 600 with 37 waived gives 18.5, stored as 19. This branch also
                            // avoids dividing by 1 - rate = 0 below.
                            if (1 == Double.parseDouble(inParam.get("DELAY_FAVOUR_RATE")
                                    .toString())) {
                                bPayedDelayFavour =
                                        (bPayedOwe.multiply(bDelayFavour)).divide(bOweFee, 10,
                                                BigDecimal.ROUND_HALF_UP);
                            } else {
                                // For other rates the waived share is derived from the late fee
                                // actually paid: paid / (1 - rate) - paid. With 8.74 paid at rate
                                // 0.5, that gives 17.48 - 8.74 = 8.74, stored as 9. At rate 0 it
                                // is 0.
                                double tmp =
                                        1 - Double.parseDouble(inParam.get("DELAY_FAVOUR_RATE")
                                                .toString());
                                bPayedDelayFavour =
                                        (bPayedDelay.divide(BigDecimal.valueOf(tmp), 10,
                                                BigDecimal.ROUND_HALF_UP)).subtract(bPayedDelay);

                            }


                            // A partial payment always uses up the whole book balance, so the
                            // loops then stop at their balance checks.
                            curBalance = 0;
                            payedOwe = bPayedOwe.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                            payedDelay =
                                    bPayedDelay.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                            payedDelayFavour =
                                    bPayedDelayFavour.setScale(0, BigDecimal.ROUND_HALF_UP)
                                            .longValue();

                            // The tax on the owe paid is derived from TAX_RATE and capped at the
                            // tax still unpaid. The result is on a scale 100 times that of the
                            // fee, as explained at getTaxFee.
                            long payedTaxTmp =
                                    getTaxFee(payedOwe, Double.parseDouble(unpayOweMap
                                            .get("TAX_RATE").toString()));
                            // 保证税额
                            payedTax = payedTaxTmp > taxFee ? taxFee : payedTaxTmp;

                            // Status "0" tells doWriteOffRecd to update the bill in the unpaid
                            // table instead of moving it.
                            payedStatus = "0";
                            oweFee = oweFee - payedOwe;
                            delayFee = delayFee - payedDelay;
                            delayFavour = delayFavour - payedDelayFavour;
                            taxFee = taxFee - payedTax;

                            log.info("按条冲销----部分冲销----冲销：冲销欠费[" + payedOwe + "]" + "冲销滞纳金["
                                    + payedDelay + "]" + "滞纳金优惠[" + payedDelayFavour + "]" + "冲销税额["
                                    + payedTax + "]");
                            log.info("按条冲销----部分冲销----冲销后：账本余额[" + curBalance + "]" + "欠费["
                                    + oweFee + "]" + "滞纳金[" + delayFee + "]" + "滞纳金优惠["
                                    + delayFavour + "]" + "税额[" + taxFee + "]");
                        }
                        // 本次循环帐本总支出：欠费+实收滞纳金
                        balancePayedOwe = balancePayedOwe + payedOwe + payedDelay;


                        // 账本属性第6位为1时，记录优惠税额和优惠不含税金额
                        long laterFavourTax = 0;
                        long laterFavourExtax = 0;
                        log.debug("qiaolin test: " + payAttr);
                        // PAY_ATTR must have at least six characters. When its sixth is "1", the
                        // tax paid and the owe paid without tax are recorded as discount amounts.
                        // The latter uses the same scale as the tax: owe 291 with tax 1647 gives
                        // 29100 - 1647 = 27453.
                        if ("1".equals(payAttr.substring(5, 6))) {
                            laterFavourTax = payedTax;
                            laterFavourExtax = (payedOwe * 100) - payedTax;
                        }

                        // 账单数据
                        Map<String, Object> billMap = new HashMap<String, Object>();
                        billMap.put("BILL_ID", billId);
                        billMap.put("PAYED_LATER", payedOwe);
                        billMap.put("PAYED_TAX", payedTax);
                        billMap.put("PAYED_STATUS", payedStatus);
                        billMap.put("PAYED_TYPE", 1);
                        billMap.put("BILL_CYCLE", billCycle.get("BILL_CYCLE"));
                        billMap.put("NATURAL_MONTH", unpayOweMap.get("NATURAL_MONTH"));
                        billMap.put("VIRTUAL_OWE", "0");
                        billMap.put("LATER_FAVOUR_TAX", laterFavourTax);
                        billMap.put("LATER_FAVOUR_EXTAX", laterFavourExtax);
                        // The bill row carries the cycle of the current loop, not the bill's own
                        // BILL_CYCLE, and the NATURAL_MONTH that decides the paid-owe table name
                        // when rule 101 is non-zero.
                        writeoffBill.add(billMap);

                        // 冲销流水数据
                        Map<String, Object> writeoffMap = new HashMap<String, Object>();
                        writeoffMap.put("BALANCE_ID", balanceMap.get("BALANCE_ID"));
                        writeoffMap.put("PAY_TYPE", balanceMap.get("PAY_TYPE"));
                        writeoffMap.put("BILL_ID", billId);
                        writeoffMap.put("PAYED_LATER", payedOwe);
                        writeoffMap.put("PAYED_TAX", payedTax);
                        writeoffMap.put("PAYED_TYPE", 1);
                        writeoffMap.put("PRINT_FLAG", balanceMap.get("PRINT_FLAG"));
                        writeoffMap.put("DELAY_FAVOUR_RATE", inParam.get("DELAY_FAVOUR_RATE")
                                .toString());
                        writeoffMap.put("PAYED_DELAY", payedDelay);
                        writeoffMap.put("DELAY_FAVOUR", payedDelayFavour);
                        // Every write-off row has PAYED_TYPE 1, which is the only type
                        // doWriteOffRecd inserts.
                        writeoffResult.add(writeoffMap);

                        // 支出数据
                        // 判断该list内是否已经存在该用户对该账本记录
                        int payoutFlag = 0;
                        // Payout rows are summed per user. Because this list is rebuilt for each
                        // book, the BALANCE_ID test always matches the current book, so in effect
                        // each user gets one row per book.
                        for (Map<String, Object> payoutMapTmp : writeoffPayOut) {
                            if (idNo == ValueUtils.longValue(payoutMapTmp.get("ID_NO"))
                                    && ValueUtils.longValue(balanceMap.get("BALANCE_ID")) == ValueUtils
                                            .longValue(payoutMapTmp.get("BALANCE_ID"))) {
                                // 欠费总支出 滞纳金支出 滞纳金优惠
                                long outBalanceTmp =
                                        ValueUtils.longValue(payoutMapTmp.get("OUT_BALANCE"));
                                long delayFeeTmp =
                                        ValueUtils.longValue(payoutMapTmp.get("DELAY_FEE"));
                                long delayFavourTmp =
                                        ValueUtils.longValue(payoutMapTmp.get("DELAY_FAVOUR"));

                                payoutMapTmp.put("OUT_BALANCE", outBalanceTmp + payedOwe);
                                payoutMapTmp.put("DELAY_FEE", delayFeeTmp + payedDelay);
                                payoutMapTmp.put("DELAY_FAVOUR", delayFavourTmp + payedDelayFavour);
                                payoutFlag = 1;
                                break;

                            }
                        }
                        // 不存在则新加--本账本，本账户下的各个id_no保留各自记录
                        if (0 == payoutFlag) {
                            Map<String, Object> payoutMap = new HashMap<String, Object>();
                            payoutMap.put("ID_NO", idNo);
                            payoutMap.put("PHONE_NO", phoneNo);
                            payoutMap.put("BALANCE_ID", balanceMap.get("BALANCE_ID"));
                            payoutMap.put("PAY_TYPE", balanceMap.get("PAY_TYPE"));
                            payoutMap.put("OPER_TYPE", 0);
                            payoutMap.put("OUT_BALANCE", payedOwe);
                            payoutMap.put("DELAY_FEE", payedDelay);
                            payoutMap.put("DELAY_FAVOUR", payedDelayFavour);
                            writeoffPayOut.add(payoutMap);
                        }

                    }

                    // 判断是否已经没有账单--》该id_no已经已经完收了。
                    if (allPayFlag == 1) {
                        log.debug("该用户此账期已全部冲销，从list里面去除改id,去除前 list 长度: " + phoneListTmp.size() + "用户是："
                                + idNo);
                        // The user is taken out of the working list for the rest of this cycle and
                        // for later books while this cycle remains; removing through the iterator
                        // keeps the loop valid.
                        it.remove();
                        log.debug("该用户此账期已全部冲销，从list里面去除改id,去除后 list 长度: " + phoneListTmp.size()
                                + "用户是：" + idNo);
                    }
                }

                // 所有用户均已移除，表示该账户该账期无欠费
                if (phoneListTmp.size() == 0) {

                    log.debug("该账期没有欠费，从list里面去除该账期,去除前 list: "
                            + billcycleList.toString() + "账期：" + billCycle.get("BILL_CYCLE"));
                    // The cycle is dropped from the shared list only when every user was removed.
                    // If the balance runs out first, the cycle stays, and the next book resumes it
                    // with the users still listed.
                    bC.remove();

                    log.debug("该账期没有欠费，从list里面去除改id,去除后 list: " + billcycleList.toString()
                            + "账期：" + billCycle.get("BILL_CYCLE"));

                    // The refill restores all users for the next cycle, in their original order.
                    phoneListTmp.addAll(phoneList);

                    log.debug("重新加载用户列表候，用户量: " + phoneListTmp.size() + ", 最开始用户数据量:"
                            + phoneList.size());
                }
            }
            // 一个账本处理结束

            // 本账本没有支出，则不写账本表和流水
            if (0 == balancePayedOwe) {
                // A book that paid nothing is not stored at all, so no book update, payout or
                // write-off rows are written for it.
                log.info("该账本没有支出,退出");
            } else {
                Map<String, Object> acctbookMap = new HashMap<String, Object>();
                acctbookMap.put("BALANCE_ID", balanceMap.get("BALANCE_ID"));
                acctbookMap.put("PAYED_OWE", balancePayedOwe);
                writeoffAcct.add(acctbookMap);

                Map<String, Object> doRecdMap = new HashMap<String, Object>();
                // PAY_SN and WRTOFF_SN from doRealWriteOff tie every row stored for this book to
                // the same payment and write-off serial.
                doRecdMap.put("PAY_SN", inParam.get("PAY_SN"));
                doRecdMap.put("WRTOFF_SN", inParam.get("WRTOFF_SN"));
                doRecdMap.put("CONTRACT_NO", contractNo);
                doRecdMap.put("BILL_LIST", writeoffBill);
                doRecdMap.put("BALANCE_LIST", writeoffAcct);
                doRecdMap.put("WRITEOFF_LIST", writeoffResult);
                doRecdMap.put("PAYOUT_LIST", writeoffPayOut);
                doRecdMap.put("LOGIN_NO", inParam.get("LOGIN_NO"));
                doRecdMap.put("GROUP_ID", inParam.get("GROUP_ID"));
                doRecdMap.put("OP_CODE", inParam.get("OP_CODE"));
                doRecdMap.put("YEAR_MONTH", sCurYm);

                // 落地冲销数据
                doWriteOffRecd(doRecdMap);

            }
        }

    }

    /**
     * 获取税费，四舍五入
     * 
     * @param fee 账本费用
     * @param taxRate 该支付类型对应的税率
     * @return
     */
    private long getTaxFee(long fee, double taxRate) {

        // 本金转成bigdecimal
        BigDecimal bOweFee = new BigDecimal(fee);

        // 本金乘以百，计算税
        BigDecimal bTmp =
                bOweFee.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1 + taxRate),
                        10, BigDecimal.ROUND_HALF_UP);
        // 计算税额
        BigDecimal bPayedTaxTmp = BigDecimal.valueOf(taxRate).multiply(bTmp);
        // 税额转化成long型整数
        long taxFee = bPayedTaxTmp.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();

        return taxFee;
    }

    /**
     * Stores one book's results in a fixed order: the book update, the payout rows, the write-off
     * rows and then each bill. A bill that is still owing is updated in the unpaid table. A fully
     * paid bill is inserted into a paid-owe table and then deleted from the unpaid table. A bill
     * update or delete that affects no row throws BusiException, and bills after it are not
     * processed.
     */
    private void doWriteOffRecd(Map<String, Object> inParam) {

        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;

        log.info("冲销数据落地 doWriteOffRecd begin : " + inParam.toString());

        // 获取支付参数
        long contractNo = Long.parseLong(inParam.get("CONTRACT_NO").toString());
        List<Map<String, Object>> balanceList =
                (List<Map<String, Object>>) inParam.get("BALANCE_LIST");
        List<Map<String, Object>> writeoffList =
                (List<Map<String, Object>>) inParam.get("WRITEOFF_LIST");
        List<Map<String, Object>> payoutList =
                (List<Map<String, Object>>) inParam.get("PAYOUT_LIST");
        List<Map<String, Object>> billList = (List<Map<String, Object>>) inParam.get("BILL_LIST");

        // 开销账本
        for (Map<String, Object> balanceMap : balanceList) {
            // A zero PAYED_OWE is skipped; doWriteOffOpr only builds a book row when the book paid
            // something, so this guards other callers.
            if (ValueUtils.longValue(balanceMap.get("PAYED_OWE")) == 0) {
                continue;
            }
            // 更新账本
            inMapTmp = new HashMap<String, Object>();
            inMapTmp.putAll(balanceMap);
            balance.updateAcctBook(inMapTmp);
        }


        // 填账支出流水表
        for (Map<String, Object> payoutMap : payoutList) {

            // 账本余额新表
            inMapTmp = new HashMap<String, Object>();
            inMapTmp.putAll(payoutMap);

            inMapTmp.put("PAY_SN", inParam.get("PAY_SN"));
            inMapTmp.put("WRTOFF_SN", inParam.get("WRTOFF_SN"));
            inMapTmp.put("CONTRACT_NO", contractNo);
            inMapTmp.put("STATUS", "0");
            inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
            inMapTmp.put("GROUP_ID", inParam.get("GROUP_ID"));
            inMapTmp.put("YEAR_MONTH", inParam.get("YEAR_MONTH"));
            // Each payout row becomes one book-payout record stamped with the serials, contract,
            // status "0", operator and YEAR_MONTH.
            baseDao.insert("bal_bookpayout_info.iBookPayOutInfo", inMapTmp);
        }
        // 冲销流水
        for (Map<String, Object> writeoffMap : writeoffList) {

            int payedType = Integer.parseInt(writeoffMap.get("PAYED_TYPE").toString());

            // 流水表
            inMapTmp = new HashMap<String, Object>();
            inMapTmp.putAll(writeoffMap);
            inMapTmp.put("WRTOFF_SN", inParam.get("WRTOFF_SN"));
            inMapTmp.put("STATUS", "0");
            inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
            inMapTmp.put("YEAR_MONTH", inParam.get("YEAR_MONTH"));
            if (1 == payedType) {
                // Only PAYED_TYPE 1 rows are inserted; rows of any other type are read and then
                // dropped.
                baseDao.insert("bal_writeoff_yyyymm.iForWriteoff", inMapTmp);
            }
        }

        // HISBILLYM is the threshold month for the history table and PAYEDOWE chooses the key: 0
        // compares BILL_CYCLE, anything else compares NATURAL_MONTH. PAYEDOWE must be numeric, or
        // parseInt throws before any bill is stored.
        String selDate = control.getPubCodeValue(108L, "HISBILLYM", null);
        int billRules = Integer.parseInt(control.getPubCodeValue(101L, "PAYEDOWE", null));

        log.info("qiaolin selDate: " + selDate + "afdfd " + billRules);
        String tablePayedowe = "";
        // 更改账单状态 &&记录支付账单
        for (Map<String, Object> billMap : billList) {

            // 判断模式：按账期或按自然月落地
            if (0 == billRules) {
                // A month value at or above the threshold names ACT_PAYEDOWE_ followed by that
                // value; anything lower goes to ACT_PAYEDOWE_HIS. The name is computed for every
                // bill but used only for fully paid ones.
                if (ValueUtils.longValue(billMap.get("BILL_CYCLE")) >= ValueUtils
                        .longValue(selDate)) {
                    tablePayedowe = "ACT_PAYEDOWE_" + billMap.get("BILL_CYCLE").toString();
                } else {
                    tablePayedowe = "ACT_PAYEDOWE_HIS";
                }
            } else {
                if (ValueUtils.longValue(billMap.get("NATURAL_MONTH")) >= ValueUtils
                        .longValue(selDate)) {
                    tablePayedowe = "ACT_PAYEDOWE_" + billMap.get("NATURAL_MONTH").toString();
                } else {
                    tablePayedowe = "ACT_PAYEDOWE_HIS";
                }
            }

            // 未冲销完
            if (0 == Integer.valueOf(billMap.get("PAYED_STATUS").toString())) {

                inMapTmp = new HashMap<String, Object>();
                // The unpaid row receives the amounts just paid and the discount figures; the
                // update itself decides how they are applied.
                inMapTmp.put("BILL_ID", billMap.get("BILL_ID"));
                inMapTmp.put("PAYED_LATER",
                        ValueUtils.longValue(billMap.get("PAYED_LATER")));
                inMapTmp.put("PAYED_TAX", ValueUtils.longValue(billMap.get("PAYED_TAX")));
                inMapTmp.put("LATER_FAVOUR_EXTAX", billMap.get("LATER_FAVOUR_EXTAX"));
                inMapTmp.put("LATER_FAVOUR_TAX", billMap.get("LATER_FAVOUR_TAX"));

                // 更新账单状态和欠费
                int sqlRows = baseDao.update("act_unpayowe_info.uByBillid", inMapTmp);

                // Zero rows updated means the bill was not found by the update, and the whole
                // book's storage stops with an exception.
                if (0 == sqlRows) {
                    log.info("未冲销账单不存在或正在冲销");
                    throw new BusiException(AcctMgrError.getErrorCode("0000", "0000"),
                            "未冲销账单不存在或正在冲销bill_id :  "
                                    + (billMap.get("BILL_ID")));
                }


            } else {
                // 填账单上
                inMapTmp = new HashMap<String, Object>();
                inMapTmp.put("BILL_ID", billMap.get("BILL_ID"));
                inMapTmp.put("TABLE_PAYEDOWE", tablePayedowe);
                inMapTmp.put("BILL_CYCLE", billMap.get("BILL_CYCLE"));
                inMapTmp.put("VIRTUAL_OWE", billMap.get("VIRTUAL_OWE"));
                inMapTmp.put("LATER_FAVOUR_EXTAX", billMap.get("LATER_FAVOUR_EXTAX"));
                inMapTmp.put("LATER_FAVOUR_TAX", billMap.get("LATER_FAVOUR_TAX"));
                // The paid-owe insert runs before the delete, so a bill is never removed from the
                // unpaid table without first being copied.
                baseDao.insert("act_payedowe_info.iForWriteoff", inMapTmp);

                // 从未缴欠费表中删除
                inMapTmp = new HashMap<String, Object>();
                inMapTmp.put("BILL_ID", billMap.get("BILL_ID"));
                int sqlRows = baseDao.delete("act_unpayowe_info.delUnpayById", inMapTmp);

                log.info("删除未冲销账单条数: " + sqlRows);
                // Zero rows deleted throws, even though the paid-owe row has already been inserted
                // in this call.
                if (0 == sqlRows) {
                    log.info("未冲销账单不存在或正在冲销");
                    throw new BusiException(AcctMgrError.getErrorCode("0000", "0000"),
                            "未冲销账单不存在或正在冲销bill_id :  "
                                    + (billMap.get("BILL_ID")));
                }
            }
        }


    }

    @Override
    public void doRealDeadWriteOff(Map<String, Object> inMapTmp) {
        Map<String, Object> inMap=new HashMap<String,Object>();
        long contractNo = Long.parseLong(inMapTmp.get("CONTRACT_NO").toString());
        // accountId is parsed but never used; BALANCE_ID must still be present because parsing a
        // missing entry throws.
        long accountId = Long.parseLong(inMapTmp.get("BALANCE_ID").toString());
        long paySn = Long.parseLong(inMapTmp.get("PAY_SN").toString());
        long wrtoffSn = Long.parseLong(inMapTmp.get("WRTOFF_SN").toString());
        String payMonth = String.valueOf(inMapTmp.get("PAY_MONTH"));
        String loginNo = String.valueOf(inMapTmp.get("LOGIN_NO"));
        String groupId = String.valueOf(inMapTmp.get("GROUP_ID"));
        String opCode = String.valueOf(inMapTmp.get("OP_CODE"));
        String phoneNo = (String) inMapTmp.get("PHONE_NO");
        // OWE_STATUS filters the stopped-user owe rows in every query; PAY_STATUS becomes the
        // status of fully paid bills.
        String oweStatus = (String) inMapTmp.get("OWE_STATUS");
        String payStatus = (String) inMapTmp.get("PAY_STATUS");
        String curTime = DateUtil.format(new Date(), "yyyyMMddHHmmss");
        String operType = String.valueOf(inMapTmp.get("OPER_TYPE"));
        // The discount rate comes from the caller's DELAY_RATE entry. String.valueOf turns a
        // missing entry into "null", which then fails in the BigDecimal constructor as soon as a
        // non-zero bill is reached.
        String delayFavourRate = String.valueOf(inMapTmp.get("DELAY_RATE"));
        long idNo = Long.parseLong(inMapTmp.get("ID_NO").toString());
        List<Map<String,Object>> billYMList = (List<Map<String,Object>>) inMapTmp.get("BILL_YEAR_MONTH");
        
        log.info("doRealDeadWriteOff inParam:"+inMapTmp.toString());
        // NET_FLAG "1" is passed with the contract to the rate lookup; the results are read
        // through String.valueOf, so any numeric type is accepted.
        inMap.put("NET_FLAG", "1");
        inMap.put("CONTRACT_NO", contractNo);
      
        //获取滞纳金率
        Map<String,Object> delayRateMap = delay.getDelayRate(inMap);
        double  delayRate = Double.parseDouble(String.valueOf(delayRateMap.get("DELAY_RATE")));
        int delayBeginDay = Integer.parseInt(String.valueOf(delayRateMap.get("DELAY_BEGIN")));
        //帐本
        List<Map<String,Object>> bookList = getWrtOffBookDead(contractNo);
        //账期List
        List<Map<String, Object>> billcycleList = new ArrayList<Map<String, Object>>();
        // A missing or empty BILL_YEAR_MONTH means every cycle with stopped-user owe for this user
        // and contract; otherwise the caller's rows are used as they are and must each hold
        // BILL_CYCLE.
        if (billYMList==null||billYMList.size()==0) {
            //billYMList为空的话，说明需要获取所以符合条件的账期，不为空则使用传入的BILL_YEAR_MONTH账期
            //获取有欠费的帐期
            billcycleList = getDeadOweBillCycle(idNo,contractNo,oweStatus);
        } else {
            billcycleList = billYMList;
        }
        for(Map<String , Object> bookMap : bookList){
        	// PAY_ATTR, CUR_BALANCE and ACCT_ITEM_GROUP must all be present; getWrtOffBookDead
        	// adds the last one.
        	String payAttr = bookMap.get("PAY_ATTR").toString();
            long curBalance = Long.parseLong(bookMap.get("CUR_BALANCE").toString());
            String acctItemGroup = bookMap.get("ACCT_ITEM_GROUP").toString();
            long balancePayedOwe = 0;
            // getWrtOffBookDead already drops books without a balance, so this check only matters
            // for other inputs.
            if(curBalance <= 0){
                continue;
            }
            
            log.info("curBalance="+ curBalance  +"--billcycleList size:"+billcycleList.size());
            // The per-book lists are fresh for each book, so each doDeadWriteOffRecd call stores
            // only this book's rows.
            List<Map<String,Object>> witeOffBalance = new ArrayList<Map<String,Object>>();
            List<Map<String,Object>> writeOffBill = new ArrayList<Map<String,Object>>();
            List<Map<String,Object>> writeOffResult = new ArrayList<Map<String,Object>>();
            List<Map<String,Object>> payOutResult = new ArrayList<Map<String,Object>>();
            for(Map<String , Object> billCycleMap : billcycleList){
                int billCycle = Integer.parseInt(billCycleMap.get("BILL_CYCLE").toString());
                inMap = new HashMap<String,Object>();
                inMap.put("STATUS", oweStatus);
                inMap.put("ID_NO", idNo);
                // The contract query depends only on status and user, so each cycle gets the same
                // contracts; the cycle is applied in the per-contract bill query that follows.
                List<Map<String , Object>> oweConList =  baseDao.queryForList("act_deadowe_info.qDeadOweConByIdNo", inMap);
                log.info("CON_LIST="+oweConList +"--billCycle="+billCycle);
                for(Map<String,Object> conMap : oweConList){
                    long conNo=ValueUtils.longValue( conMap.get("CONTRACT_NO"));
                    log.info("doRealDeadWriteOff当前冲销phone ["+ phoneNo +"] id_no [" +idNo+"] 在账户contract_no["+conNo+"] 上的欠费");
                    Map<String,Object> inOweMap = new HashMap<String,Object>();
                    inOweMap.put("CONTRACT_NO",conNo); 
                    inOweMap.put("ID_NO", idNo);
                    inOweMap.put("BILL_CYCLE", billCycle);
                    inOweMap.put("STATUS", oweStatus);
                    inOweMap.put("ACCT_ITEM_GROUP", acctItemGroup);
                    // Bills are limited to this contract, user, cycle, owe status and the book's
                    // item group, as in the normal path.
                    List<Map<String , Object>> outWriteOffCon =  baseDao.queryForList("act_deadowe_info.qDeadWriteoff", inOweMap);
                    for(Map<String,Object> outWriteOffConOne:outWriteOffCon){
                        long billId = Long.parseLong(outWriteOffConOne.get("BILL_ID").toString());
                        long oweFee = Long.parseLong(outWriteOffConOne.get("OWE_FEE").toString());
                        int naturalMonth = Integer.parseInt(outWriteOffConOne.get("NATURAL_MONTH").toString());
                        long taxFee =  Long.parseLong(outWriteOffConOne.get("TAX_FEE").toString())-Long.parseLong(outWriteOffConOne.get("PAYED_TAX").toString());
                        double taxRate = Double.parseDouble(outWriteOffConOne.get("TAX_RATE").toString());
                        // Unlike the normal path, a zero-owe bill here has no effect on any later
                        // decision; it is simply skipped.
                        if(oweFee == 0){
                            continue;
                        }
                        // 无余额退出
                        if(curBalance <= 0){
                            break;
                        }
                        Map<String ,Object> delayFeeInMap = new HashMap<String,Object>();
                        delayFeeInMap.put("OWE_FEE",oweFee);
                        delayFeeInMap.put("BILL_BEGIN",outWriteOffConOne.get("BILL_BEGIN"));
                        delayFeeInMap.put("DELAY_RATE", delayRate);
                        delayFeeInMap.put("DELAY_BEGIN", delayBeginDay);
                        delayFeeInMap.put("BILL_CYCLE", outWriteOffConOne.get("BILL_CYCLE"));
                        delayFeeInMap.put("TOTAL_DATE", curTime.substring(0,8));
                        //调用滞纳金计算函数
                        long delayFeeTmp = delay.getDelayFee(delayFeeInMap);
                        
                        // The late fee and its discount are computed for every bill, including
                        // credit bills, before the sign check below.
                        BigDecimal bDelayFavourRate = new BigDecimal(delayFavourRate);
                        BigDecimal bDelayFeeBefore = new BigDecimal(delayFeeTmp);
                        BigDecimal bDelayFavour = bDelayFeeBefore.multiply(bDelayFavourRate);
                        
                        //将优惠金转为整数
                        long delayFavour = bDelayFavour.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                        //优惠后滞纳金
                        long delayFee = delayFeeTmp - delayFavour;
                        // 欠费为负时不收滞纳金
                        if (oweFee<0) {
                            delayFee=0;
                        }
                        long payedOweTmp=0;
                        long payedDelayTmp=0;
                        long delayFavourTmp=0;
                        long payedTax = 0;
                        String payedStatus = "";
                        log.debug("owe fee of this bill  :   "+oweFee);
                        log.debug("delay fee of this bill  :  "+delayFee);
                        // The same comparison as the normal path: a balance of 1000 against owe
                        // 600 and net late fee 18 pays both and leaves 382.
                        if(curBalance >= oweFee + delayFee){
                            //本条欠费完全释放
                            log.info("单条账单全部冲销");
                            payedOweTmp = oweFee;
                            payedDelayTmp=delayFee;
                            delayFavourTmp = delayFavour;
                            curBalance = curBalance - oweFee -delayFee;
                            payedTax = taxFee;
                            oweFee = 0;
                            delayFee = 0;
                            delayFavour = 0;
                            taxFee = 0;
                            // Fully paid bills take the caller's PAY_STATUS. doDeadWriteOffRecd
                            // treats "1" as still owing, so PAY_STATUS must differ from "1" for
                            // these bills to be moved to a paid-owe table.
                            payedStatus =payStatus;
                            log.info("按条冲销----完全冲销----冲销：冲销欠费["+payedOweTmp+"]"+"冲销滞纳金["+payedDelayTmp+"]"+"滞纳金优惠["+delayFavourTmp+"]"+"冲销税额["+payedTax+"]");
                            log.info("按条冲销----完全冲销----冲销后：账本余额["+curBalance + "]"+"欠费["+oweFee+"]"+"滞纳金["+delayFee+"]"+"滞纳金优惠["+delayFavour+"]"+"税额["+taxFee+"]");
                        }else{
                            //本条欠费无法完全释放
                            log.info("单条账单部分冲销");
                            //按本金和滞纳金比例收取payed_later，payed_delay;按照剩余未支付的税分比例收取
                            BigDecimal bCurBalance = new BigDecimal(curBalance);
                            BigDecimal bOweFee = new BigDecimal(oweFee);
                            BigDecimal bDelayFee = new BigDecimal(delayFee);
                            BigDecimal tmp1 = bOweFee.add(bDelayFee);
                            BigDecimal bPayedOwe =bCurBalance.multiply(bOweFee.divide(tmp1, 10, BigDecimal.ROUND_HALF_UP));
                            BigDecimal bPayedDelay = bCurBalance.subtract(bPayedOwe);
                            BigDecimal bPayedDelayFavour = new BigDecimal(0);
                            
                            // The same discount split as the normal path: at rate 1 it is shared
                            // in proportion to the owe paid, which also avoids dividing by 1 -
                            // rate = 0 in the other branch.
                            if(1==Double.parseDouble(delayFavourRate)){
                                bPayedDelayFavour = (bPayedOwe.multiply(bDelayFavour)).divide(bOweFee, 10,  BigDecimal.ROUND_HALF_UP);
                            }else{
                                double tmp = 1 - Double.parseDouble(delayFavourRate);
                                bPayedDelayFavour = (bPayedDelay.divide(BigDecimal.valueOf(tmp), 10,  BigDecimal.ROUND_HALF_UP)).subtract(bPayedDelay);  
                            }
                            
                          //获取实际交税(部分冲销情况)
                            BigDecimal bTmp = bPayedOwe.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1 + taxRate), 10, BigDecimal.ROUND_HALF_UP);
                            BigDecimal bPayedTaxTmp = BigDecimal.valueOf(taxRate).multiply(bTmp);
                            
                            payedOweTmp=bPayedOwe.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                            payedDelayTmp=bPayedDelay.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                            delayFavourTmp=bPayedDelayFavour.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                            long payedTaxTmp1=bPayedTaxTmp.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
                            payedTax = payedTaxTmp1>taxFee?taxFee:payedTaxTmp1;
                            
                            
                            // Status "1" is what doDeadWriteOffRecd reads as "update the
                            // stopped-user owe row instead of moving it".
                            payedStatus = "1";
                            curBalance = 0l;
                            oweFee = oweFee - payedOweTmp;
                            delayFee = delayFee - payedDelayTmp;
                            delayFavour = delayFavour - delayFavourTmp;
                            taxFee = taxFee - payedTax;
                            
                            log.info("按条冲销----部分冲销----冲销：冲销欠费["+payedOweTmp+"]"+"冲销滞纳金["+payedDelayTmp+"]"+"滞纳金优惠["+delayFavourTmp+"]"+"冲销税额["+payedTax+"]");
                            log.info("按条冲销----部分冲销----冲销后：账本余额["+curBalance + "]"+"欠费["+oweFee+"]"+"滞纳金["+delayFee+"]"+"滞纳金优惠["+delayFavour+"]"+"税额["+taxFee+"]");
                        }
                        //本账本支出
                        balancePayedOwe = balancePayedOwe + payedOweTmp + payedDelayTmp;
                        
                        long laterFavourTax = 0;
                        long laterFavourExtax = 0;
                        log.debug("liuyc_billing test: "+payAttr);
                        // PAY_ATTR must have at least six characters; a "1" in the sixth position
                        // records the discount tax and the owe paid without tax, at the 100x scale
                        // of the tax.
                        if ("1".equals(payAttr.substring(5, 6))) {
                            laterFavourTax = payedTax;
                            laterFavourExtax = (payedOweTmp * 100) - payedTax;
                        }
                        log.info("当前账本冲销余额curBalance"+ curBalance);
                        log.info("payed for Delay Fee in the balance" + payedDelayTmp);
                        //账单数据
                        Map<String, Object> billMap = new HashMap<String, Object>();
                        billMap.put("BILL_ID", billId);
                        billMap.put("PAYED_LATER", payedOweTmp);
                        billMap.put("PAYED_TAX", payedTax);
                        billMap.put("PAYED_STATUS", payedStatus);
                        // PAY_STATUS is kept on the bill row so that fully paid bills are inserted
                        // with that status.
                        billMap.put("PAY_STATUS", payStatus);
                        billMap.put("PAYED_TYPE", 1);
                        billMap.put("BILL_CYCLE", billCycle);
                        billMap.put("NATURAL_MONTH", naturalMonth);
                        billMap.put("VIRTUAL_OWE", "0");
                        billMap.put("LATER_FAVOUR_TAX", laterFavourTax);
                        billMap.put("LATER_FAVOUR_EXTAX", laterFavourExtax);
                        writeOffBill.add(billMap);
                        
                        //冲销流水数据
                        Map<String,Object> writeoffMap = new HashMap<String ,Object>();
                        writeoffMap.put("BALANCE_ID",bookMap.get("BALANCE_ID"));
                        writeoffMap.put("PAY_TYPE",bookMap.get("PAY_TYPE"));
                        writeoffMap.put("BILL_ID", billId);
                        writeoffMap.put("PAYED_LATER", payedOweTmp);
                        writeoffMap.put("PAYED_TAX", payedTax);
                        writeoffMap.put("PAYED_TYPE", 1);
                        writeoffMap.put("PRINT_FLAG", bookMap.get("PRINT_FLAG"));
                        writeoffMap.put("DELAY_FAVOUR_RATE", delayFavourRate);
                        writeoffMap.put("PAYED_DELAY", payedDelayTmp);
                        writeoffMap.put("DELAY_FAVOUR", delayFavourTmp);
                        writeoffMap.put("VIRTUAL_OWE", "0");
                        writeOffResult.add(writeoffMap);
                        
                        //支出数据
                        //判断该list内是否已经存在该账户对该账本记录
                        int payoutFlag = 0;
                        for(Map<String,Object> payoutMapTmp : payOutResult){
                            // Payout rows are summed per contract within this book, because one
                            // stopped user may owe on several contracts. For example, three bills
                            // on contract A and one on contract B give two payout rows.
                            if(conNo == ValueUtils.longValue(payoutMapTmp.get("CONTRACT_NO")) && ValueUtils.longValue(bookMap.get("BALANCE_ID")) == ValueUtils.longValue(payoutMapTmp.get("BALANCE_ID"))){
                                //欠费总支出 滞纳金支出 滞纳金优惠
                                long outBalanceTmp = ValueUtils.longValue(payoutMapTmp.get("OUT_BALANCE") ) ;
                                long delayFeeTmp1 = ValueUtils.longValue(payoutMapTmp.get("DELAY_FEE")) ;
                                long delayFavourTmp1 = ValueUtils.longValue(payoutMapTmp.get("DELAY_FAVOUR")) ;
                                payoutMapTmp.put("OUT_BALANCE", outBalanceTmp + payedOweTmp) ;
                                payoutMapTmp.put("DELAY_FEE", delayFeeTmp1 + payedDelayTmp) ;
                                payoutMapTmp.put("DELAY_FAVOUR", delayFavourTmp1+delayFavourTmp);
                                payoutFlag = 1;
                                break;
                            }
                        }
                        //不存在则新加
                        if(0==payoutFlag){
                            Map<String,Object> payoutMap = new HashMap<String ,Object>();
                            // ID_NO and PHONE_NO come from the method input, so every payout row
                            // names the same user whichever contract it belongs to.
                            payoutMap.put("ID_NO", idNo);
                            payoutMap.put("PHONE_NO", phoneNo);
                            payoutMap.put("CONTRACT_NO", conNo);
                            payoutMap.put("BALANCE_ID",bookMap.get("BALANCE_ID"));
                            payoutMap.put("PAY_TYPE",bookMap.get("PAY_TYPE"));
                            payoutMap.put("OPER_TYPE", operType);
                            payoutMap.put("OUT_BALANCE", payedOweTmp);
                            payoutMap.put("DELAY_FEE", payedDelayTmp);
                            payoutMap.put("DELAY_FAVOUR", delayFavourTmp);
                            payOutResult.add(payoutMap);
                        }
                    }
                    
                }
            }
            // A book that paid nothing is not stored, matching the normal path.
            if(0==balancePayedOwe){
                log.info("该账本没有支出,退出");
            }else{
                Map<String,Object> acctbookMap = new HashMap<String ,Object>();
                acctbookMap.put("BALANCE_ID", bookMap.get("BALANCE_ID"));
                acctbookMap.put("PAYED_OWE", balancePayedOwe);
                witeOffBalance.add(acctbookMap);
                
                // No CONTRACT_NO is put here; doDeadWriteOffRecd takes the contract from each
                // payout row instead.
                Map<String,Object> doRecdMap = new HashMap<String ,Object>();
                doRecdMap.put("PAY_SN", paySn);
                doRecdMap.put("WRTOFF_SN", wrtoffSn);
                doRecdMap.put("BILL_LIST", writeOffBill);
                doRecdMap.put("BALANCE_LIST", witeOffBalance);
                doRecdMap.put("WRITEOFF_LIST",writeOffResult);
                doRecdMap.put("PAYOUT_LIST", payOutResult);
                doRecdMap.put("LOGIN_NO", loginNo);
                doRecdMap.put("GROUP_ID",groupId);
                doRecdMap.put("OP_CODE",opCode);
                doRecdMap.put("YEAR_MONTH",curTime.substring(0, 6));
                
                //落地停机冲销数据
              doDeadWriteOffRecd(doRecdMap);
            }

        }
        
    }
    
    /**
     * The stopped-user version of getWrtOffBook: rows come from the stopped-user book table, and
     * books without a positive balance are dropped. Each kept row is tagged with the
     * ACCT_ITEM_GROUP of its PAY_TYPE, and a PAY_TYPE without a write-plan row throws
     * NullPointerException.
     */
    private List<Map<String,Object>> getWrtOffBookDead(long contractNo){
        Map<String,Object> inMap = new HashMap<String ,Object>();
        inMap.put("CONTRACT_NO",contractNo);
        List<Map<String , Object>> bookList =  baseDao.queryForList("bal_acctbook_dead.qGetAcctbookDeadByCon", inMap);
        List<Map<String,Object>> acctbookList = new ArrayList<Map<String,Object>>();
        
        for(Map<String,Object> bookMap:bookList){
            //无余额
            if(Long.valueOf(bookMap.get("CUR_BALANCE").toString())<= 0){
                continue;
            }
            Map<String,Object> inMapTmp = new HashMap<String ,Object>();
            inMapTmp.put("PAY_TYPE", bookMap.get("PAY_TYPE"));
           Map<String,Object> result =(Map<String, Object>) baseDao.queryForObject("bal_writeplan_conf.qWriteplanConf", inMapTmp);
           String acctItemGroup = result.get("ACCT_ITEM_GROUP").toString();
           bookMap.put("ACCT_ITEM_GROUP", acctItemGroup);
            
           acctbookList.add(bookMap);
        }   
        
        return acctbookList;
    }
    
    /**
     * Stores one stopped-user book's results: book balance, payout rows with cache removal per
     * contract, write-off rows, then the bills. The order and the zero-row exceptions mirror
     * doWriteOffRecd, but the tables are the stopped-user ones. Here status "1" means still owing,
     * and any other status means the bill is moved.
     */
    private void doDeadWriteOffRecd(Map<String , Object> inParam){
        Map<String,Object> inMapTmp = null;
        
        log .info("冲销数据落地 doDeadWriteOffRecd begin : "+inParam.toString());
        List<Map<String,Object>> balanceList = (List<Map<String,Object>>) inParam.get("BALANCE_LIST");
        List<Map<String,Object>> writeoffList = (List<Map<String,Object>>) inParam.get("WRITEOFF_LIST");
        List<Map<String,Object>> payoutList = (List<Map<String,Object>>) inParam.get("PAYOUT_LIST");
        List<Map<String,Object>> billList = (List<Map<String,Object>>) inParam.get("BILL_LIST");
        
        //开销账本
        for(Map<String,Object> balanceMap : balanceList){
            if(ValueUtils.longValue(balanceMap.get("PAYED_OWE"))==0){
                continue;
            }
            //更新账本
            inMapTmp = new HashMap<String,Object>();
            inMapTmp.putAll(balanceMap);
            
            // The book is reduced through the stopped-user book update, using only BALANCE_ID and
            // PAYED_OWE; the copied map is not passed on.
            balance.updateAcctBookDead(ValueUtils.longValue(balanceMap.get("BALANCE_ID")),ValueUtils.longValue(balanceMap.get("PAYED_OWE")));
        }
        
        //填账支出流水表
        for(Map<String,Object> payoutMap:payoutList){
            //账本余额新表
            inMapTmp = new HashMap<String,Object>();
            inMapTmp.putAll(payoutMap);
            
            inMapTmp.put("PAY_SN", inParam.get("PAY_SN"));
            inMapTmp.put("WRTOFF_SN", inParam.get("WRTOFF_SN"));
            // Each payout row is stored under its own contract, which can differ from the contract
            // whose book paid.
            inMapTmp.put("CONTRACT_NO", payoutMap.get("CONTRACT_NO"));
            inMapTmp.put("STATUS", "0");
            inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
            inMapTmp.put("GROUP_ID", inParam.get("GROUP_ID"));
            inMapTmp.put("YEAR_MONTH", inParam.get("YEAR_MONTH"));
            // After each payout insert, the cached stopped-user book rows of that row's contract
            // are removed. There is one payout row per contract per book, so each contract is
            // cleared once per book.
            baseDao.insert("bal_bookpayout_info.iBookPayOutInfo", inMapTmp);
            inMapTmp = new HashMap<String, Object>();
            inMapTmp.put("CONTRACT_NO", payoutMap.get("CONTRACT_NO"));
            inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
          //删除账本
            balance.removeAcctBookDead(Long.parseLong(payoutMap.get("CONTRACT_NO").toString()), inParam.get("LOGIN_NO").toString());
        }
        
        //冲销流水
       for(Map<String, Object> writeoffMap :writeoffList){
            int payedType = Integer.parseInt(writeoffMap.get("PAYED_TYPE").toString());
            
            //流水表
            inMapTmp = new HashMap<String,Object>();
            inMapTmp.putAll(writeoffMap);
            inMapTmp.put("WRTOFF_SN", inParam.get("WRTOFF_SN"));
            inMapTmp.put("STATUS", "0");
            inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
            inMapTmp.put("YEAR_MONTH", inParam.get("YEAR_MONTH"));
            if(1==payedType){
                // Only PAYED_TYPE 1 rows are stored, into the stopped-user variant of the
                // write-off table.
                baseDao.insert("bal_writeoff_yyyymm.iForBalWriteoffDead", inMapTmp);
            }

        }
        
        // The same HISBILLYM threshold and PAYEDOWE rule as the normal path choose between
        // ACT_PAYEDOWE_<month> and ACT_PAYEDOWE_HIS.
        String selDate = control.getPubCodeValue(108L, "HISBILLYM", null);
        int billRules = Integer.parseInt(control.getPubCodeValue(101L, "PAYEDOWE", null));
        log.info("doDeadWriteOffRecd selDate: "+selDate+"billRules "+billRules);
        String tablePayedowe = "";
        //更改账单状态 &&记录支付账单
        for(Map<String,Object> billMap : billList){

            // 判断模式：按账期或按自然月落地
            if (0 == billRules) {
                if (ValueUtils.longValue(billMap.get("BILL_CYCLE")) >= ValueUtils.longValue(selDate)) {
                    tablePayedowe = "ACT_PAYEDOWE_" + billMap.get("BILL_CYCLE").toString();
                } else {
                    tablePayedowe = "ACT_PAYEDOWE_HIS";
                }
            } else {
                if (ValueUtils.longValue(billMap.get("NATURAL_MONTH")) >= ValueUtils.longValue(selDate)) {
                    tablePayedowe = "ACT_PAYEDOWE_" + billMap.get("NATURAL_MONTH").toString();
                } else {
                    tablePayedowe = "ACT_PAYEDOWE_HIS";
                }
            }
            
            // Status "1" comes from a partial payment in doRealDeadWriteOff; such a bill stays in
            // the stopped-user owe table with its paid amounts applied.
            if(1==Integer.valueOf(billMap.get("PAYED_STATUS").toString())){
              //未冲销完
                inMapTmp = new HashMap<String,Object>();
                inMapTmp.put("BILL_ID", billMap.get("BILL_ID"));
                inMapTmp.put("PAYED_LATER", ValueUtils.longValue(billMap.get("PAYED_LATER")));
                inMapTmp.put("PAYED_TAX", ValueUtils.longValue(billMap.get("PAYED_TAX")));
                // Zero rows updated throws and stops the remaining bills of this book.
                int sqlRows = baseDao.update("act_deadowe_info.uDeadpayowe", inMapTmp);
                if(0 == sqlRows){
                    log.info("未冲销账单不存在或正在冲销");
                    throw new BusiException(AcctMgrError.getErrorCode("0000", "0000"), 
                        "未冲销账单不存在或正在冲销bill_id :  "+(billMap.get("BILL_ID")));
                }
            } else {
                //填账单上
                inMapTmp = new HashMap<String,Object>();
                inMapTmp.put("BILL_ID", billMap.get("BILL_ID"));
                
                inMapTmp.put("TABLE_PAYEDOWE", tablePayedowe);
                inMapTmp.put("BILL_CYCLE", billMap.get("BILL_CYCLE"));
                inMapTmp.put("PAYED_LATER", billMap.get("PAYED_LATER"));
                inMapTmp.put("PAYED_TAX", billMap.get("PAYED_TAX"));
                // The paid-owe row takes PAY_STATUS, the caller's status, rather than the
                // PAYED_STATUS used to choose this branch.
                inMapTmp.put("PAYED_STATUS", billMap.get("PAY_STATUS"));
                inMapTmp.put("VIRTUAL_OWE", billMap.get("VIRTUAL_OWE"));
                inMapTmp.put("LATER_FAVOUR_TAX", billMap.get("LATER_FAVOUR_TAX"));
                inMapTmp.put("LATER_FAVOUR_EXTAX", billMap.get("LATER_FAVOUR_EXTAX"));
                baseDao.insert("act_payedowe_info.iPayedFromDeadOwe", inMapTmp);
                // 从停机欠费表中删除
                inMapTmp = new HashMap<String, Object>();
                inMapTmp.put("BILL_ID", billMap.get("BILL_ID"));
                // The stopped-user owe row is deleted only after its paid-owe copy is inserted;
                // zero rows deleted throws.
                int sqlRows = baseDao.delete("act_deadowe_info.delDeadOweById", inMapTmp);
                log.info("删除未冲销账单条数: "+sqlRows);
                if(0 == sqlRows){
                    log.info("未冲销账单不存在或正在冲销");
                    throw new BusiException(AcctMgrError.getErrorCode("0000", "0000"), 
                        "未冲销账单不存在或正在冲销bill_id :  "+(billMap.get("BILL_ID")));
                }
            }
        }
        
    }
    
    /**
     * 查询有欠费的账期
     * 
     * @param lContractNo
     * @return
     */
    private List<Map<String, Object>> getUnPayBillCycle(long lContractNo) {
        // Returns the query rows as they are; doWriteOffOpr needs only their BILL_CYCLE values,
        // and their order is the order cycles are paid.
        Map<String, Object> outMapTmp = new HashMap<String, Object>();
        Map<String, Object> inMapTmp = new HashMap<String, Object>();

        inMapTmp.put("CONTRACT_NO", lContractNo);
        List<Map<String, Object>> resultList =
                baseDao.queryForList("act_unpayowe_info.qUnpayoweBycon", inMapTmp);

        return resultList;
    }

    /**
     * 停机销账获取账期
     */
    @Override
    public List<Map<String, Object>> getDeadOweBillCycle(Long idNo, Long contractNo,
            String status) {
        // The owe status is always passed, even when null; the contract filter is added only for a
        // non-null positive number, so 0 or null searches all of the user's contracts.
        Map<String, Object> inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("ID_NO", idNo);

        inMapTmp.put("STATUS", status);
        if (contractNo != null && contractNo > 0) {
            inMapTmp.put("CONTRACT_NO", contractNo);
        }

        List<Map<String, Object>> resultList =
                baseDao.queryForList("act_deadowe_info.qryBillCycle", inMapTmp);
        return resultList;
    }

    /**
     * Estimates prepayment left after charges without writing anything. Books whose PAY_ATTR
     * starts with "0" form the special list, merged by PAY_TYPE; the others only add to prepayFee.
     * Each non-zero unpaid, unbilled or pay-owe bill is first paid from the special books whose
     * item group covers its item code. Any positive remainder is summed into totalOweFee. For
     * prepay 500 and one special book of 200 covering item A, bills A 150 and B 400 leave special
     * 50 and common 100, so the remain fee is 150.
     */
    @Override
    public OutFeeData getOffLineConPre(Long contractNo, Double delayFavourRate,
            UnbillEntity unbill) {
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;


        // 获取滞纳金率
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", contractNo);
        outMapTmp = delay.getDelayRate(inMapTmp);
        // The rate values are read but take no part in the result, and the delayFavourRate
        // argument is not used either, so the estimate includes no late fees.
        double delayRate = (Double) outMapTmp.get("DELAY_RATE");
        int beginDelayDay = (Integer) outMapTmp.get("DELAY_BEGIN");

        // 除了虚拟划拨专款账本余额外的可用余额
        long commonRemainFee = 0;
        // 非专款账本的余额合计
        long prepayFee = 0;
        // 允许虚拟划拨专款的账本余额
        long specialRemainFee = 0;
        // 专款账本余额合计
        long specialFee = 0;

        // 获取可用账本
        List<Map<String, Object>> balanceList = this.getWrtOffBook(contractNo);
        List<Map<String, Object>> specialList = new ArrayList<>();
        for (Map<String, Object> balanceTmp : balanceList) {
            String payAttr = balanceTmp.get("PAY_ATTR").toString();
            // A "0" in the first PAY_ATTR position marks a special book; all other books count
            // only toward the common prepayment.
            if ("0".equals(payAttr.substring(0, 1))) {// 专款账本
                specialFee += Long.parseLong(balanceTmp.get("CUR_BALANCE").toString());
                int flag = 0;
                for (Map<String, Object> bookTmp : specialList) {
                    // 同一账本类型的余额进行相加
                    if (bookTmp.get("PAY_TYPE").toString().equals(balanceTmp.get("PAY_TYPE").toString())) {
                        long curBalance =
                                ValueUtils.longValue(bookTmp.get("CUR_BALANCE"))
                                        + ValueUtils.longValue(balanceTmp.get("CUR_BALANCE"));
                        bookTmp.put("CUR_BALANCE", curBalance);
                        flag = 1;
                    }
                }
                // 新增使用账本
                if (0 == flag) {
                    Map<String, Object> balanceMap = new HashMap<String, Object>();
                    balanceMap.put("PAY_TYPE", balanceTmp.get("PAY_TYPE"));
                    balanceMap.put("CUR_BALANCE", balanceTmp.get("CUR_BALANCE"));
                    balanceMap.put("PAY_ATTR", balanceTmp.get("PAY_ATTR"));
                    balanceMap.put("ACCT_ITEM_GROUP", balanceTmp.get("ACCT_ITEM_GROUP"));

                    // The row stored is the book row itself, which already carries ACCT_ITEM_GROUP
                    // for the item check below.
                    specialList.add(balanceTmp);
                }

            } else {
                prepayFee += Long.parseLong(balanceTmp.get("CUR_BALANCE").toString());
            }
        }

        // 获取未缴欠费和未出账单和
        inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", contractNo);
        // The list returned by getUnPayOwe must accept addAll, because the unbilled and pay-owe
        // bills are appended to it.
        List<BillEntity> billList = bill.getUnPayOwe(inMapTmp);
        List<BillEntity> unbillList = unbill.getUnBillList();
        List<BillEntity> payoweList = unbill.getPayOweList();
        billList.addAll(unbillList);
        billList.addAll(payoweList);

        String acctItemCode = "";
        String acctItemGroup = "";
        long specialTmp = 0;
        int i = 0;
        long oweFee = 0;
        long totalOweFee = 0;

        // Inside this loop, bill names the BillEntity being checked, not the IBill field.
        for (BillEntity bill : billList) {

            // 获取账本费用代码
            acctItemCode = bill.getAcctItemCode();
            // 获取欠费
            oweFee = bill.getOweFee();
            // 欠费为0，则继续循环
            if (0 == oweFee) {
                continue;
            }

            // 优先冲销专款账本
            i = 0;
            for (Map<String, Object> balanceTmp : specialList) {
                if (i == specialList.size()) {
                    log.info("可虚拟划拨专款账本预存款已经全部划拨完毕，specialList: " + specialList);
                    break;
                }
                // The balance read here is the running value written back below, so an earlier
                // bill's use of this book is already deducted.
                specialTmp = Long.parseLong(balanceTmp.get("CUR_BALANCE").toString());
                // 无余额，找下一个
                if (specialTmp <= 0) {
                    i++;
                    continue;
                }

                acctItemGroup = balanceTmp.get("ACCT_ITEM_GROUP").toString();
                // A special book pays a bill only when its item group includes the bill's item
                // code; otherwise the next special book is tried.
                if (isWriteOff(acctItemGroup, acctItemCode)) {
                    // 全额冲销
                    if (specialTmp >= oweFee) {
                        log.info("按条冲销----完全冲销----冲销前：账本余额[" + specialTmp + "]" + "欠费["
                                + bill.getOweFee() + "]" + "滞纳金[" + 0 + "]" + "滞纳金优惠["
                                + 0 + "]");
                        // 扣减账本
                        specialTmp -= oweFee;
                        oweFee = 0;

                        // 将最新余额放入集合中
                        balanceTmp.put("CUR_BALANCE", specialTmp);
                        log.info("按条冲销----完全冲销----冲销后：账本余额[" + specialTmp + "]");
                    }
                    // 部分开销情况
                    else {
                        log.info("按条冲销----部分冲销----冲销前：账本余额[" + specialTmp + "]" + "欠费["
                                + bill.getOweFee() + "]" + "滞纳金[" + 0 + "]" + "滞纳金优惠["
                                + 0 + "]");
                        // A partial payment empties this special book and leaves the rest of the
                        // owe for the next matching book.
                        oweFee -= specialTmp;
                        specialTmp = 0;

                        // 将最新余额放入集合中
                        balanceTmp.put("CUR_BALANCE", specialTmp);
                        log.info("按条冲销----部分冲销----冲销后：账本余额[" + specialTmp + "]");
                    }
                }
                // 欠费扣完，结束循环
                if (oweFee == 0) {
                    break;
                }
            }

            // 累计冲销后剩余欠费
            if (oweFee > 0) {
                totalOweFee += oweFee;
            }
        }

        // 除虚拟划拨专款账本外的预存款
        commonRemainFee = prepayFee - totalOweFee;

        // 获取最终专款余额
        for (Map<String, Object> balanceTmp : specialList) {
            // The special remainder is the sum of the running balances left in the merged special
            // rows.
            specialRemainFee += Long.parseLong(balanceTmp.get("CUR_BALANCE").toString());
        }

        // 封装返回的金额
        OutFeeData outFee = new OutFeeData();
        outFee.setRemainFee(commonRemainFee + specialRemainFee);
        outFee.setCommonRemainFee(commonRemainFee);
        outFee.setSpecialRemainFee(specialRemainFee);
        return outFee;
    }

    /**
     * Returns a map with the five keys CUR_PERPAY, OWE_FEE, CUR_SEPC_PERPAY, OWE_FEE_ALL and
     * UNBILL_FEE_ALL, each 0, whatever arguments are given.
     */
    @Override
    public Map<String, Object> getOnLineConPre(Long contractNo, Double delayFavourRate,
            List<BalanceEntity> unBillBookList, List<BillEntity> unBillBillList) {

        Map<String, Object> outMap = new HashMap<String, Object>();

        MapUtils.safeAddToMap(outMap, "CUR_PERPAY", 0);
        MapUtils.safeAddToMap(outMap, "OWE_FEE", 0);
        MapUtils.safeAddToMap(outMap, "CUR_SEPC_PERPAY", 0);
        MapUtils.safeAddToMap(outMap, "OWE_FEE_ALL", 0);
        MapUtils.safeAddToMap(outMap, "UNBILL_FEE_ALL", 0);
        return outMap;
    }

    /**
     * 判断该账本是否在冲销范围内
     * 
     * @param acctItemGroup
     * @param acctItemCode
     * @return true-在范围内 false-不在范围内
     */
    private boolean isWriteOff(String acctItemGroup, String acctItemCode) {
        // Asks how many item-group entries link this group to this item code; a positive count
        // means the book may pay the item.
        Map<String, Object> inMap = new HashMap<>();
        inMap.put("ACCT_ITEM_GROUP", acctItemGroup);
        inMap.put("ACCT_ITEM_CODE", acctItemCode);

        // A null query result throws NullPointerException when it is unboxed for the comparison.
        Integer result = (Integer) baseDao.queryForObject("act_item_group_detail.isWriteOff", inMap);
        if (result > 0) {
            return true;
        }
        return false;
    }

    /**
     * These accessors let the six collaborators be injected. The business methods dereference them
     * without null checks, so every one that a method reaches must be set before that method is
     * called.
     */
    public IBusiMsgSnd getBusiMsgsnd() {
        return busiMsgsnd;
    }

    public void setBusiMsgsnd(IBusiMsgSnd busiMsgsnd) {
        this.busiMsgsnd = busiMsgsnd;
    }

    public IControl getControl() {
        return control;
    }

    public void setControl(IControl control) {
        this.control = control;
    }

    public IBill getBill() {
        return bill;
    }

    public void setBill(IBill bill) {
        this.bill = bill;
    }

    public IBalance getBalance() {
        return balance;
    }

    public void setBalance(IBalance balance) {
        this.balance = balance;
    }

    public IDelay getDelay() {
        return delay;
    }

    public void setDelay(IDelay delay) {
        this.delay = delay;
    }

    public IUser getUser() {
        return user;
    }

    public void setUser(IUser user) {
        this.user = user;
    }


}
