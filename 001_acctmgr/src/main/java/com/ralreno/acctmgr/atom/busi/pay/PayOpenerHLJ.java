/*
 * Extends the opening hook for primary and secondary card pairs when the paying number is flagged
 * as a phone. It opens the other card of the pair through the inherited onePhoneOpen, which still
 * applies its OPEN_FLAG and isOpen checks. The hook runs before the base balance check, so these
 * openings do not depend on the contract's common balance.
 */
package com.ralreno.acctmgr.atom.busi.pay;

import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDetailEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IUser;

import java.util.Map;

public class PayOpenerHLJ extends PayOpener {

    @Override
    protected void sepBusiInfo(Map<String, Object> Header,
                               PayUserBaseEntity userBase, PayBookEntity inBook,
                               String provinceId) {
        Map<String, Object> inMapTmp = null;
        Map<String, Object> outMapTmp = null;
        //依赖在构造后才注入，使用时再取
        IUser user = this.getUser();
        IRemainFee remainFee = this.getRemainFee();
        //处理缴费号码和上下游关系
        if( !userBase.isPhoneFlag() ) {
            return;
        }
      //查询号码的附属卡类型
        String inPhone = userBase.getPhoneNo();
        char flag = user.isPimaryOrSecondaryCard(inPhone);

        //缴费号码是主卡时，主卡账户余额大于0则对副卡做开机处理
        if('a'==flag){
        	//查询出副卡id
        	long secondCardId=user.getCardId(inPhone, "b");
        	//查询副卡的账户ID
            UserInfoEntity userEntity = user.getUserEntity(
                    secondCardId, null, null, true);
            long secondCardIdConNo=userEntity.getContractNo();

        	OutFeeData outFee = remainFee
                    .getConRemainFee(userBase.getContractNo());
	        //判断主卡余额是否大于0
        	if(outFee.getRemainFee()>0){
                // The secondary card is opened under its own contract, which is read from its user
                // record.
                this.onePhoneOpen(secondCardId, secondCardIdConNo, Header,
                        inBook, provinceId);
	        }
        }
        //缴费号码是副卡时，主卡状态为A则对主卡做开机处理
        else if ('b'==flag){
        	//查看主卡当前的状态
        	long pimaryCardId=user.getCardId(inPhone, "a");
        	UserDetailEntity userDetailEntity = user.getUserdetailEntity(pimaryCardId);
        	// The primary card is opened with the paying contract number. onePhoneOpen then
        	// proceeds only if A appears in the OPEN_FLAG list.
        	String runCode=userDetailEntity.getRunCode();
        	//判断主卡的状态是否为A
        	if(runCode.equals("A")){
		        //主卡开机
		        this.onePhoneOpen(pimaryCardId, userBase.getContractNo(), Header,
			            inBook, provinceId);
        	}
        	
        }else {
            //非主副卡不处理
            return;
        }
    }
	
}
