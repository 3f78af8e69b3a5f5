/*
 * Dispatches a pay order by its operation type. Types 01 and 03 only assemble a parameter map from
 * the request. Type 02 assembles one and runs a real-time write-off through the IWriteOffer
 * collaborator, and any other type throws error 00005. Every accepted type returns a new, empty
 * WriteoffOrOpenOrderOutDTO, and the assembled maps are not returned.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.busi.pay.inter.IPayOpener;
import com.ralreno.acctmgr.atom.busi.pay.inter.IWriteOffer;
import com.ralreno.acctmgr.atom.dto.pay.WriteoffOrOpenOrderInDTO;
import com.ralreno.acctmgr.atom.dto.pay.WriteoffOrOpenOrderOutDTO;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.pay.IWriteoffOrOpenOrder;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.Map;

@ParamTypes(
        {@ParamType(c = WriteoffOrOpenOrderInDTO.class ,m = "doWriteoffOrOpenOrder", oc=WriteoffOrOpenOrderOutDTO.class)}
)
public class WriteoffOrOpenOrder extends AcctMgrBaseService implements IWriteoffOrOpenOrder {

    private IPayOpener payOpener;

    private IWriteOffer writeOffer;

    @Override
    public OutDTO doWriteoffOrOpenOrder(InDTO inParam) {

        Map<String,Object> inMapTmp = null;
        Map<String,Object> outMapTmp = null;

        log.info("-异步冲销、开机开始: --inParam="+inParam.getMbean());
        WriteoffOrOpenOrderInDTO inDto = (WriteoffOrOpenOrderInDTO) inParam;
        String opType   = inDto.getOpType();
        long paySn     = inDto.getPaySn();
        long contractNo = inDto.getContractNo();

        String phoneNo ="";
        // A null phone number and an empty one both end up as the empty string, so the branches
        // below only need to compare with that.
        if(inDto.getPhoneNo()!= null && !inDto.getPhoneNo().equals("")){
            phoneNo = inDto.getPhoneNo();
        }

        //01、03只组装参数，不做后续处理
        if (opType.equals("01")){
            inMapTmp = new  HashMap<String,Object>();
            inMapTmp.put("CONTRACT_NO", contractNo);
            inMapTmp.put("PAY_SN", paySn);
            inMapTmp.put("OP_CODE", inDto.getOpCode2());
            inMapTmp.put("LOGIN_NO", inDto.getLoginNo2());
            inMapTmp.put("LOGIN_GROUP", inDto.getGroupId2());
        }

        else if(opType.equals("02")){
            //实时冲销
            inMapTmp = new  HashMap<String,Object>();
            inMapTmp.put("CONTRACT_NO", contractNo);
            inMapTmp.put("PAY_SN", paySn);
            if (!phoneNo.equals("")){
                inMapTmp.put("PHONE_NO", phoneNo);
            }
            inMapTmp.put("OP_CODE", inDto.getOpCode2());
            inMapTmp.put("LOGIN_NO", inDto.getLoginNo2());
            // This branch stores the group under GROUP_ID, where types 01 and 03 use LOGIN_GROUP.
            inMapTmp.put("GROUP_ID", inDto.getGroupId2());

            // Zero means not given for both the bill month and the delay rate, so each is put in
            // the map only when nonzero.
            if (inDto.getBillYm() != 0){
                inMapTmp.put("BILL_YM", inDto.getBillYm());
            }

            if (inDto.getdDelayRate() != 0){
                inMapTmp.put("DELAY_FAVOUR_RATE", inDto.getdDelayRate());
            }

            // The write-off runs within this call, and any exception it throws propagates to the
            // caller because nothing here catches it.
            writeOffer.doRealWriteOff(inMapTmp, 1);
        }
        else if(opType.equals("03")){
            inMapTmp = new  HashMap<String,Object>();
            inMapTmp.put("CONTRACT_NO", contractNo);
            inMapTmp.put("PAY_SN", paySn);
            if (!phoneNo.equals("")){
                inMapTmp.put("PHONE_NO", phoneNo);
            }
            inMapTmp.put("OP_CODE", inDto.getOpCode2());
            inMapTmp.put("LOGIN_NO", inDto.getLoginNo2());
            inMapTmp.put("LOGIN_GROUP", inDto.getGroupId2());



            // The PHONE_NO added above is removed again here, so the type 03 map leaves this block
            // without it.
            if (!phoneNo.equals("")){
                inMapTmp.remove("PHONE_NO");
            }
        }
        else{
            // The message carries the rejected type, for example 04, so the caller can see which
            // value failed.
            throw new BusiException(AcctMgrError.getErrorCode("8000","00005") ,"操作类型标识不正确OP_TYPE："+opType);
        }
        WriteoffOrOpenOrderOutDTO outDto = new WriteoffOrOpenOrderOutDTO();
        return outDto;
    }

    public void setPayOpener(IPayOpener payOpener) {
        this.payOpener = payOpener;
    }

    public void setWriteOffer(IWriteOffer writeOffer) {
        this.writeOffer = writeOffer;
    }
}
