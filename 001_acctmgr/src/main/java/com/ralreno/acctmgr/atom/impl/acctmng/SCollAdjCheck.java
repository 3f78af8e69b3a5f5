/*
 * Checks a batch of supplementary collection entries one by one: the entry must not already be
 * added, must exist in the collection bill detail for its month, and must match the billed amount.
 * Problems are reported through the output's return code and message rather than thrown, so only
 * the last problem set survives.
 */
package com.ralreno.acctmgr.atom.impl.acctmng;

import com.ralreno.acctmgr.atom.busi.collection.inter.ICollOrder;
import com.ralreno.acctmgr.atom.domains.collection.CollAdjCheckEntity;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollAdjCheckInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollAdjCheckOutDTO;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.acctmng.ICollAdjCheck;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * 补录校验
 * 
 */
@ParamTypes(@ParamType(c = SCollAdjCheckInDTO.class, oc = SCollAdjCheckOutDTO.class, m = "validate"))
public class SCollAdjCheck extends AcctMgrBaseService implements ICollAdjCheck{

	private ICollOrder collOrder;

	/**
	 * An input that is not an SCollAdjCheckInDTO throws a BusiException without a code; if every
	 * entry passes, the output keeps its default code and message.
	 */
	@Override
	public OutDTO validate(InDTO inDTO) {
		SCollAdjCheckInDTO inParam  = null;
		if(inDTO instanceof SCollAdjCheckInDTO){
			inParam = (SCollAdjCheckInDTO) inDTO;
		}
		if(inParam == null){
			throw new BusiException();
		}
		
		SCollAdjCheckOutDTO outDTO = new SCollAdjCheckOutDTO();
		List<CollAdjCheckEntity> checkEntities = inParam.getCheckEntities();
		
		log.info(checkEntities.toString());
		int size = checkEntities.size();
		for(int i=0;i<size;i++){
			long contractPay = 0;
			CollAdjCheckEntity collAdjCheckEntity = checkEntities.get(i);
			int count = collOrder.getCollBillAddCount(collAdjCheckEntity);
			// A duplicate only skips to the next entry, so a later duplicate or a stopping error
			// replaces this message.
			if(count >0){
				outDTO.setReturnCode("990501");
				outDTO.setReturnMsg(String.format("输入第%d条补托用户contract_no=[%d]已经补托，补托重复！请核对后重新输入！",i+1,collAdjCheckEntity.getContractNo()));
				continue;
			}
			
			Map<String,Object> map = new HashMap<String, Object>();
			// MapUtils.safeAddToMap stores an empty string in place of a null value.
			MapUtils.safeAddToMap(map, "contract_no", collAdjCheckEntity.getContractNo());
			MapUtils.safeAddToMap(map, "year_month", collAdjCheckEntity.getYearMonth());
			List<Map<String,Object>> list = collOrder.getCollBillDet(map);
			// No bill detail for the contract and month stops the whole check with code 990508.
			if(list.size() == 0){
				outDTO.setReturnCode("990508");
				outDTO.setReturnMsg(String.format("输入第%d补托用contract_no=[%d]不存在，请核对后重新输入！",i+1,collAdjCheckEntity.getContractNo()));
				break;
			}
			
			Map<String,Object> item = list.get(0);
			// Only the first detail row is compared, and getLongValue gives 0 when PAY_FEE is
			// missing or not numeric. The message divides by 100 for display, so a PAY_FEE of
			// 12345 shows as [123.45].
			contractPay = MapUtils.getLongValue(item, "PAY_FEE");
			if(collAdjCheckEntity.getTotalFee() != contractPay) {
				outDTO.setReturnCode("990525");
				outDTO.setReturnMsg(String.format("输入的第%d条托收金额与托收金额不符，请验证后重新输入！托收金额为[%.2f]",i+1,contractPay/100.0));
				break;
			}
		}
		
		return outDTO;
	}

	public void setCollOrder(ICollOrder collOrder) {
		this.collOrder = collOrder;
	}
	
}
