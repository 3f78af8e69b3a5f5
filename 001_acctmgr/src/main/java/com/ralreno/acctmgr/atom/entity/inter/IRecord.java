/*
 * Declares save, query, update and delete operations over many kinds of account records. These
 * cover login and query operations, payments, pay cards, collected bills, detail enters, virtual
 * groups, group charges, transfer fees, press payments, batch pay and sign pay. The interface
 * holds no state and sets no call order. Many methods take a Map<String, Object> in place of typed
 * arguments, so the expected keys are fixed only by each implementation.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.balance.BatchpayInfoEntity;
import com.ralreno.acctmgr.atom.domains.balance.SignPayEntity;
import com.ralreno.acctmgr.atom.domains.balance.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.bill.DetailEnterEntity;
import com.ralreno.acctmgr.atom.domains.detail.DetailQryRecord;
import com.ralreno.acctmgr.atom.domains.pay.FieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.GroupChargeEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.PosPayEntity;
import com.ralreno.acctmgr.atom.domains.query.BatchPayErrEntity;
import com.ralreno.acctmgr.atom.domains.query.PayCardEntity;
import com.ralreno.acctmgr.atom.domains.record.ActCollBillRecdEntity;
import com.ralreno.acctmgr.atom.domains.record.ActQueryOprEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.record.UserChgRecdEntity;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;

import java.util.List;
import java.util.Map;

public interface IRecord {
    public void saveLoginOpr(LoginOprEntity bean);

    public void saveQueryOpr(ActQueryOprEntity bean, boolean isLog);

    /**
     * Takes the payer's base data and the book entry as separate objects; savePosPayInfo and
     * savePayextend take the same pair plus a POS record or a FieldEntity.
     */
    public void savePayMent(PayUserBaseEntity payUserBase, PayBookEntity bean);

    public void savePayCard(Map<String, Object> opPay);

    public void savePosPayInfo(PosPayEntity posPayEntity, PayUserBaseEntity payUserBase, PayBookEntity bean);

    public List<PayMentEntity> getPayMentList(Map<String, Object> bean);

    public void saveCollbillRecd(ActCollBillRecdEntity bean);

    public void saveDetailEnter(DetailEnterEntity detailEnterInfo);

    /**
     * Both this read and updateDetailEnterInfo are keyed only by detailEnterId, and the update
     * takes no new values.
     */
    public DetailEnterEntity getDetailEnterInfo(Long detailEnterId);

    public void updateDetailEnterInfo(Long detailEnterId);

    public List<DetailQryRecord> getDetailRecordList(Map<String, Object> map);

    public void saveVirtualGrp(VirtualGrpEntity virtualGroup);

    /**
     * Deleting a group needs grpId plus custId, while deleting a detail row below needs grpId,
     * phoneNo, virtualId and userId together.
     */
    public void delVirtualGrp(String grpId, long custId);

    public void saveVirtualDetail(VirtualGrpEntity virtualGrpDetail);

    public void delVirtualDetail(String grpId, String phoneNo, long virtualId, long userId);

    public Map<String, Object> getPayMentListByCust(Map<String, Object> bean);

    public List<PayCardEntity> getPayCardList(String ipass, Long userId, String lastStatus);

    /**
     * Group charge records come in three forms: current, history and error. Each form is saved
     * from an opPay map, and each list is read by grpId.
     */
    public void saveGroupChargeRecd(Map<String, Object> opPay);

    public List<GroupChargeEntity> getGroupChargeRecdList(long grpId);

    /**
     * Only current group charge records have a delete, which removes by grpId and returns an int.
     */
    public int delGroupChargeRecdByGrp(long grpId);

    public void saveGroupChargeHis(Map<String, Object> opPay);

    public void saveGroupChargeErr(Map<String, Object> opPay);

    /**
     * The history and error lists are bounded by start and end strings as well as grpId.
     */
    public List<GroupChargeEntity> getGroupChargeHisList(long grpId, String start, String end);

    public List<GroupChargeEntity> getGroupChargeErrList(long grpId, String start, String end);

    public long getMonthTransFee(long xvalue);

    public void saveHolidayUnStop(String phoneNo, Long userId, String cobilingType, String openingTime);

    public List<BatchPayErrEntity> getBatchPayErr(Map<String, Object> map);

    /**
     * getTransInfo is overloaded: one form takes a numeric user id and month and returns a typed
     * TransFeeEntity, the other takes a phone number, month and flag2 and returns a loose map.
     */
    public TransFeeEntity getTransInfo(long xuserId, int month);

    public Map<String, Object> getTransInfo(String xphoneNo, int Month, int flag2);

    public int getCntPayFlag(Map<String, Object> map);

    /**
     * userId is a primitive long while bookId and invId are boxed Longs, so only the last two can
     * be passed as null.
     */
    public boolean isPreInv(long userId, Long bookId, Long invId);

    public List<BatchpayInfoEntity> getBatchPayInfo(Long custId, Long grpId, Integer status);

    public List<BatchpayInfoEntity> getBatchPayInfoByCon(long conId);

    public List<Map<String, Object>> getBatchPayByTime(Map<String, Object> map);

    public Map<String, Object> getPayedFee(Map<String, Object> map);

    /**
     * A press payment is saved from a UserOweEntity with the operator's login and accept number,
     * then read and updated through maps.
     */
    public void savePressPayMent(UserOweEntity userOweInfo, String loginNo, long loginAccept);

    public Map<String, Object> queryPressPayMent(Map<String, Object> map);

    public void updatePressPayMent(Map<String, Object> map);

    /**
     * Returns a primitive long for one user and month, further bounded by the startDate and
     * endDate strings.
     */
    public long getSumPayFee(long xuserId, int month, String startDate, String endDate);

    public List<UserChgRecdEntity> getUserChgRecd(long userId, String yearMonth);

    public void savePayextend(PayUserBaseEntity payUserBase, PayBookEntity bean, FieldEntity bean2);

    public void updCollbillRecd(long collBillId, long contractId, long custId);

    public void iSignPay(SignPayEntity signPayEntity);
}
