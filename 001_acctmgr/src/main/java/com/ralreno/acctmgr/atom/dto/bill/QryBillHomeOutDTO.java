package com.ralreno.acctmgr.atom.dto.bill;

import com.ralreno.acctmgr.atom.domains.bill.BillFeeEntity;
import com.ralreno.acctmgr.atom.domains.bill.ContractDetail;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * Response of the bill home query, grouped by path prefix: customer header under PCAS_01, balances
 * and spend under PCAS_02, fee categories under PCAS_03, account details under PCAS_07 and points
 * under PCAS_08. Each field is written by its own line in encode(), so a new field needs a line
 * there as well as a ParamDesc.
 */
public class QryBillHomeOutDTO extends CommonOutDTO {

   /**
    * The String header fields get no default here, so one left unset reaches encode() as null.
    */
   @ParamDesc(path = "PCAS_01.PCAS_01_01", cons = ConsType.CT001, len = "64", type = "string", desc = "客户名称", memo = "")
   private String custName;
   @ParamDesc(path = "PCAS_01.PCAS_01_02", cons = ConsType.CT001, len = "40", type = "string", desc = "服务号码", memo = "")
   private String phoneNo;
   @ParamDesc(path = "PCAS_01.PCAS_01_03", cons = ConsType.CT001, len = "10", type = "string", desc = "用户星级", memo = "")
   private String starLevel;
   @ParamDesc(path = "PCAS_01.PCAS_01_04", cons = ConsType.CT001, len = "40", type = "string", desc = "计费周期", memo = "")
   private String billCycle;

   /**
    * The point fields carry no fen unit, unlike the money fields in PCAS_02.
    */
   @ParamDesc(path = "PCAS_02.PCAS_02_01", cons = ConsType.CT001, type = "long", len = "10", desc = "当前积分", memo = "")
   private long currentPoint;
   /**
    * The money fields in PCAS_02 hold long amounts in fen, per their memos, so 1250 stands for
    * 12.50 yuan. Keep values in whole fen, since no conversion or rounding happens in this class.
    */
   @ParamDesc(path = "PCAS_02.PCAS_02_02", desc = "客户交费余额", len = "14", cons = ConsType.CT001, type = "long", memo = "单位：分" )
   private long custBalance;
   @ParamDesc(path = "PCAS_02.PCAS_02_03", desc = "移动赠送余额", len = "14", cons = ConsType.CT001, type = "long", memo = "单位：分" )
   private long mobBalance;
   /**
    * Nothing in this class ties totals to their parts. totalBalance, totalOwe and totalFee are
    * stored as given and never computed from the other fields.
    */
   @ParamDesc(path = "PCAS_02.PCAS_02_04", desc = "本期末余额合计", len = "14", cons = ConsType.CT001, type = "long", memo = "单位：分" )
   private long totalBalance;
   @ParamDesc(path = "PCAS_02.PCAS_02_05", cons = ConsType.CT001, len = "14", type = "long", desc = "当月消费", memo = "单位：分")
   private long consume;
   @ParamDesc(path = "PCAS_02.PCAS_02_06", desc = "客户付费支付", len = "14", cons = ConsType.CT001, type = "long", memo = "单位：分" )
   private long custConsumeFee;
   @ParamDesc(path = "PCAS_02.PCAS_02_07", desc = "移动付费支付", len = "14", cons = ConsType.CT001, type = "long", memo = "单位：分" )
   private long mobConsumeFee;
   @ParamDesc(path = "PCAS_02.PCAS_02_08", desc = "本期末欠费", len = "14", cons = ConsType.CT001, type = "long", memo = "单位：分" )
   private long totalOwe;

   /*套餐和固定费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_01", cons = ConsType.CT001, len = "", type = "compx", desc = "套餐及固定费", memo = "非List")
   private BillFeeEntity fixedFee;
   /*语音通信费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_02", cons = ConsType.CT001, len = "", type = "compx", desc = "语音通信费", memo = "非List")
   private BillFeeEntity voiceFee;
   /*可视通话费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_03", cons = ConsType.CT001, len = "", type = "compx", desc = "可视通话费", memo = "非List")
   private BillFeeEntity videoFee;
   /*上网费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_04", cons = ConsType.CT001, len = "", type = "compx", desc = "上网费", memo = "非List")
   private BillFeeEntity netFee;
   /*短彩信费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_05", cons = ConsType.CT001, len = "", type = "compx", desc = "短彩信费", memo = "非List")
   private BillFeeEntity messageFee;
   /*增值业务费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_06", cons = ConsType.CT001, len = "", type = "compx", desc = "增值业务费", memo = "非List")
   private BillFeeEntity spFee;
   /*集团业务费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_08", cons = ConsType.CT001, len = "", type = "compx", desc = "集团业务费", memo = "非List")
   private BillFeeEntity groupFee;
   /*代收费业务费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_09", cons = ConsType.CT001, len = "", type = "compx", desc = "代收费业务费", memo = "非List")
   private BillFeeEntity proxyFee;
   /*其他费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_10", cons = ConsType.CT001, len = "", type = "compx", desc = "其他费", memo = "非List")
   private BillFeeEntity otherFee;
   /*优惠费*/
   @ParamDesc(path = "PCAS_03.PCAS_03_11", cons = ConsType.CT001, len = "", type = "compx", desc = "优惠费(减免)", memo = "非List")
   private BillFeeEntity favourFee;
   //总费用

   @ParamDesc(path = "PCAS_03.PCAS_03_12", cons = ConsType.CT001, len = "", type = "compx", desc = "总费用", memo = "非List")
   private BillFeeEntity totalFee;
   /*其他人代付*/
   @ParamDesc(path = "PCAS_03.PCAS_03_13", cons = ConsType.CT001, len = "", type = "compx", desc = "他人代付", memo = "非List")
   private BillFeeEntity otherAgentFee;
   /*集团代付*/
   @ParamDesc(path = "PCAS_03.PCAS_03_14", cons = ConsType.CT001, len = "", type = "compx", desc = "集团代付", memo = "非List")
   private BillFeeEntity groupAgentFee;

   //帐户明细信息节点
   @ParamDesc(path = "PCAS_07", desc = "账户明细列表", memo = "List", len = "", cons = ConsType.PLUS, type = "complex")
   private List<ContractDetail> conDetailList;
   //账户积分信息节点
   @ParamDesc(path = "PCAS_08.PCAS_08_02", cons = ConsType.CT001, type = "long", len = "10", desc = "上期积分余额", memo = "")
   private long lastPoint;
   /**
    * Where reward points are added into newPoint, bonusPoint is meant to stay 0, per its memo.
    * Putting the same points in both would count them twice.
    */
   @ParamDesc(path = "PCAS_08.PCAS_08_03", cons = ConsType.CT001, type = "long", len = "10", desc = "新增积分", memo = "黑龙江奖励积分累加到新增积分")
   private long newPoint;
   @ParamDesc(path = "PCAS_08.PCAS_08_06", cons = ConsType.CT001, type = "long", len = "10", desc = "已使用积分", memo = "")
   private long usedPoint;
   @ParamDesc(path = "PCAS_08.PCAS_08_04", cons = ConsType.CT001, type = "long", len = "10", desc = "奖励积分", memo = "黑龙江不使用此字段，返回值为0" )
   private long bonusPoint;
   @ParamDesc(path = "PCAS_08.PCAS_08_05", cons = ConsType.CT001, type = "long", len = "10", desc = "转增积分", memo = "")
   private long presentPoint;
   /**
    * remainPoint, under PCAS_08_01, is set apart from currentPoint, under PCAS_02_01, and nothing
    * here keeps the two equal.
    */
   @ParamDesc(path = "PCAS_08.PCAS_08_01", cons = ConsType.CT001, type = "long", len = "10", desc = "可用积分余额", memo = "")
   private long remainPoint;


   @Override
   public MBean encode() {
      // super.encode() runs first so the inherited result fields are in place before these are
      // added.
      MBean mbean = super.encode();
      // Each string must equal its field name exactly, because the path is looked up by that name.
      // Renaming a field means changing its string here too.
      mbean.setRoot( getPathByProperName( "custName" ), custName );
      mbean.setRoot( getPathByProperName( "phoneNo" ), phoneNo );
      mbean.setRoot( getPathByProperName( "starLevel" ), starLevel );
      mbean.setRoot( getPathByProperName( "billCycle" ), billCycle );
      mbean.setRoot( getPathByProperName( "totalOwe" ), totalOwe );
      mbean.setRoot( getPathByProperName( "currentPoint" ), currentPoint );
      mbean.setRoot( getPathByProperName( "custConsumeFee" ), custConsumeFee );
      mbean.setRoot( getPathByProperName( "mobConsumeFee" ), mobConsumeFee );
      mbean.setRoot( getPathByProperName( "consume" ), consume );
      mbean.setRoot( getPathByProperName( "custBalance" ), custBalance );
      mbean.setRoot( getPathByProperName( "mobBalance" ), mobBalance );
      mbean.setRoot( getPathByProperName( "totalBalance" ), totalBalance );
      // Each fee category goes out as one object, not a list. A category never set is passed as
      // null.
      mbean.setRoot( getPathByProperName( "fixedFee" ), fixedFee );
      mbean.setRoot( getPathByProperName( "voiceFee" ), voiceFee );
      mbean.setRoot( getPathByProperName( "videoFee" ), videoFee );
      mbean.setRoot( getPathByProperName( "netFee" ), netFee );
      mbean.setRoot( getPathByProperName( "messageFee" ), messageFee );
      mbean.setRoot( getPathByProperName( "spFee" ), spFee );
      mbean.setRoot( getPathByProperName( "proxyFee" ), proxyFee );
      mbean.setRoot( getPathByProperName( "groupFee" ), groupFee );
      mbean.setRoot( getPathByProperName( "otherFee" ), otherFee );
      mbean.setRoot( getPathByProperName( "favourFee" ), favourFee );
      mbean.setRoot( getPathByProperName( "totalFee" ), totalFee );
      mbean.setRoot( getPathByProperName( "otherAgentFee" ), otherAgentFee );
      mbean.setRoot( getPathByProperName( "groupAgentFee" ), groupAgentFee );
      // The account details go out as a single list under PCAS_07. A null or empty list is passed
      // as it is, with no check here.
      mbean.setRoot( getPathByProperName( "conDetailList" ), conDetailList );

      // The point fields are longs, so unset ones are passed as 0 rather than left out.
      mbean.setRoot( getPathByProperName( "lastPoint" ), lastPoint );
      mbean.setRoot( getPathByProperName( "newPoint" ), newPoint );
      mbean.setRoot( getPathByProperName( "usedPoint" ), usedPoint );
      mbean.setRoot( getPathByProperName( "bonusPoint" ), bonusPoint );
      mbean.setRoot( getPathByProperName( "presentPoint" ), presentPoint );
      mbean.setRoot( getPathByProperName( "remainPoint" ), remainPoint );

      return mbean;
   }


   /**
    * @return the custName
    */
   public String getCustName() {
      return custName;
   }

   /**
    * @param custName the custName to set
    */
   public void setCustName( String custName ) {
      this.custName = custName;
   }

   /**
    * @return the phoneNo
    */
   public String getPhoneNo() {
      return phoneNo;
   }

   /**
    * @param phoneNo the phoneNo to set
    */
   public void setPhoneNo( String phoneNo ) {
      this.phoneNo = phoneNo;
   }

   /**
    * @return the billCycle
    */
   public String getBillCycle() {
      return billCycle;
   }

   /**
    * @param billCycle the billCycle to set
    */
   public void setBillCycle( String billCycle ) {
      this.billCycle = billCycle;
   }


   /**
    * @return the custConsumeFee
    */
   public long getCustConsumeFee() {
      return custConsumeFee;
   }


   /**
    * @param custConsumeFee the custConsumeFee to set
    */
   public void setCustConsumeFee( long custConsumeFee ) {
      this.custConsumeFee = custConsumeFee;
   }


   /**
    * @return the mobConsumeFee
    */
   public long getMobConsumeFee() {
      return mobConsumeFee;
   }


   /**
    * @param mobConsumeFee the mobConsumeFee to set
    */
   public void setMobConsumeFee( long mobConsumeFee ) {
      this.mobConsumeFee = mobConsumeFee;
   }


   /**
    * @return the totalOwe
    */
   public long getTotalOwe() {
      return totalOwe;
   }


   /**
    * @param totalOwe the totalOwe to set
    */
   public void setTotalOwe( long totalOwe ) {
      this.totalOwe = totalOwe;
   }


   /**
    * @return the consume
    */
   public long getConsume() {
      return consume;
   }


   /**
    * @param consume the consume to set
    */
   public void setConsume( long consume ) {
      this.consume = consume;
   }


   /**
    * @return the fixedFee
    */
   public BillFeeEntity getFixedFee() {
      return fixedFee;
   }


   /**
    * @param fixedFee the fixedFee to set
    */
   public void setFixedFee( BillFeeEntity fixedFee ) {
      this.fixedFee = fixedFee;
   }


   /**
    * @return the voiceFee
    */
   public BillFeeEntity getVoiceFee() {
      return voiceFee;
   }


   /**
    * @param voiceFee the voiceFee to set
    */
   public void setVoiceFee( BillFeeEntity voiceFee ) {
      this.voiceFee = voiceFee;
   }


   /**
    * @param videoFee the videoFee to set
    */
   public void setVideoFee( BillFeeEntity videoFee ) {
      this.videoFee = videoFee;
   }


   /**
    * @return the netFee
    */
   public BillFeeEntity getNetFee() {
      return netFee;
   }


   /**
    * @param netFee the netFee to set
    */
   public void setNetFee( BillFeeEntity netFee ) {
      this.netFee = netFee;
   }


   /**
    * @return the messageFee
    */
   public BillFeeEntity getMessageFee() {
      return messageFee;
   }


   /**
    * @param messageFee the messageFee to set
    */
   public void setMessageFee( BillFeeEntity messageFee ) {
      this.messageFee = messageFee;
   }


   /**
    * @return the spFee
    */
   public BillFeeEntity getSpFee() {
      return spFee;
   }


   /**
    * @param spFee the spFee to set
    */
   public void setSpFee( BillFeeEntity spFee ) {
      this.spFee = spFee;
   }


   /**
    * @param groupFee the groupFee to set
    */
   public void setGroupFee( BillFeeEntity groupFee ) {
      this.groupFee = groupFee;
   }


   /**
    * @return the proxyFee
    */
   public BillFeeEntity getProxyFee() {
      return proxyFee;
   }


   /**
    * @param proxyFee the proxyFee to set
    */
   public void setProxyFee( BillFeeEntity proxyFee ) {
      this.proxyFee = proxyFee;
   }


   /**
    * @return the otherFee
    */
   public BillFeeEntity getOtherFee() {
      return otherFee;
   }


   /**
    * @param otherFee the otherFee to set
    */
   public void setOtherFee( BillFeeEntity otherFee ) {
      this.otherFee = otherFee;
   }


   /**
    * @return the favourFee
    */
   public BillFeeEntity getFavourFee() {
      return favourFee;
   }


   /**
    * @param favourFee the favourFee to set
    */
   public void setFavourFee( BillFeeEntity favourFee ) {
      this.favourFee = favourFee;
   }


   /**
    * @return the totalFee
    */
   public BillFeeEntity getTotalFee() {
      return totalFee;
   }


   /**
    * @param totalFee the totalFee to set
    */
   public void setTotalFee( BillFeeEntity totalFee ) {
      this.totalFee = totalFee;
   }


   /**
    * @return the otherAgentFee
    */
   public BillFeeEntity getOtherAgentFee() {
      return otherAgentFee;
   }


   /**
    * @param otherAgentFee the otherAgentFee to set
    */
   public void setOtherAgentFee( BillFeeEntity otherAgentFee ) {
      this.otherAgentFee = otherAgentFee;
   }


   /**
    * @return the groupAgentFee
    */
   public BillFeeEntity getGroupAgentFee() {
      return groupAgentFee;
   }


   /**
    * @param groupAgentFee the groupAgentFee to set
    */
   public void setGroupAgentFee( BillFeeEntity groupAgentFee ) {
      this.groupAgentFee = groupAgentFee;
   }


   /**
    * @return the starLevel
    */
   public String getStarLevel() {
      return starLevel;
   }


   /**
    * @param starLevel the starLevel to set
    */
   public void setStarLevel( String starLevel ) {
      this.starLevel = starLevel;
   }


   /**
    * @return the lastPoint
    */
   public long getLastPoint() {
      return lastPoint;
   }


   /**
    * @param lastPoint the lastPoint to set
    */
   public void setLastPoint( long lastPoint ) {
      this.lastPoint = lastPoint;
   }


   /**
    * @return the newPoint
    */
   public long getNewPoint() {
      return newPoint;
   }


   /**
    * @param newPoint the newPoint to set
    */
   public void setNewPoint( long newPoint ) {
      this.newPoint = newPoint;
   }


   /**
    * @return the usedPoint
    */
   public long getUsedPoint() {
      return usedPoint;
   }


   /**
    * @param usedPoint the usedPoint to set
    */
   public void setUsedPoint( long usedPoint ) {
      this.usedPoint = usedPoint;
   }


   /**
    * @return the bonusPoint
    */
   public long getBonusPoint() {
      return bonusPoint;
   }


   /**
    * @param bonusPoint the bonusPoint to set
    */
   public void setBonusPoint( long bonusPoint ) {
      this.bonusPoint = bonusPoint;
   }


   /**
    * @return the presentPoint
    */
   public long getPresentPoint() {
      return presentPoint;
   }


   /**
    * @param presentPoint the presentPoint to set
    */
   public void setPresentPoint( long presentPoint ) {
      this.presentPoint = presentPoint;
   }


   /**
    * @return the remainPoint
    */
   public long getRemainPoint() {
      return remainPoint;
   }


   /**
    * @param remainPoint the remainPoint to set
    */
   public void setRemainPoint( long remainPoint ) {
      this.remainPoint = remainPoint;
   }


   /**
    * @return the currentPoint
    */
   public long getCurrentPoint() {
      return currentPoint;
   }


   /**
    * @param currentPoint the currentPoint to set
    */
   public void setCurrentPoint( long currentPoint ) {
      this.currentPoint = currentPoint;
   }


   /**
    * @return the videoFee
    */
   public BillFeeEntity getVideoFee() {
      return videoFee;
   }


   /**
    * @return the groupFee
    */
   public BillFeeEntity getGroupFee() {
      return groupFee;
   }

   /**
    * Returns the stored list itself, not a copy, so changes made through it show up in the next
    * encode().
    */
   public List<ContractDetail> getConDetailList() {
      return conDetailList;
   }

   /**
    * Keeps the caller's list by reference. Later changes to that list still reach encode().
    */
   public void setConDetailList( List<ContractDetail> conDetailList ) {
      this.conDetailList = conDetailList;
   }

   /**
    * @return the custBalance
    */
   public long getCustBalance() {
      return custBalance;
   }

   /**
    * @param custBalance the custBalance to set
    */
   public void setCustBalance( long custBalance ) {
      this.custBalance = custBalance;
   }


   /**
    * @return the mobBalance
    */
   public long getMobBalance() {
      return mobBalance;
   }


   /**
    * @param mobBalance the mobBalance to set
    */
   public void setMobBalance( long mobBalance ) {
      this.mobBalance = mobBalance;
   }


   /**
    * @return the totalBalance
    */
   public long getTotalBalance() {
      return totalBalance;
   }


   /**
    * @param totalBalance the totalBalance to set
    */
   public void setTotalBalance( long totalBalance ) {
      this.totalBalance = totalBalance;
   }
}
