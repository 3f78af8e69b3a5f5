/*
 * Reports how much of a user's yearly packet discount has been used. query finds the user and
 * region from the phone number, then the user's packet tariff and its effective and expiry dates.
 * For each detail code of type "b", it adds up the monthly SHOULD_PAY bill amounts from the
 * effective month to the expiry month or the current month, whichever comes first. That sum is
 * capped at the yearly total and reported with the remaining amount and the months counted.
 */
package com.ralreno.acctmgr.atom.impl.billAccount;

import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcDetailInfoEntity;
import com.ralreno.acctmgr.atom.domains.query.PrcIdTransEntity;
import com.ralreno.acctmgr.atom.domains.query.packetFeeEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.query.SPacketFeeInitInDTO;
import com.ralreno.acctmgr.atom.dto.query.SPacketFeeInitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.atom.entity.inter.IGoods;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.billAccount.IPacketFeeQry;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ParamTypes({@ParamType(m = "query", c = SPacketFeeInitInDTO.class, oc = SPacketFeeInitOutDTO.class)})
public class SPacketFeeQry extends AcctMgrBaseService implements	IPacketFeeQry {
	private IUser user;
	private IGoods goods;
	private IBillAccount billAccount;
	private IGroup group;
	private IBill bill;
	@Override
	public OutDTO query(InDTO inParam) {
		List<packetFeeEntity> resultList = new ArrayList<packetFeeEntity>();
		SPacketFeeInitInDTO inDto = (SPacketFeeInitInDTO) inParam;
		String phoneNo = inDto.getPhoneNo();
		int curYm = DateUtils.getCurYm();
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		String groupId = uie.getGroupId();
		long idNo = uie.getIdNo();
		ChngroupRelEntity cgre = group.getRegionDistinct(groupId, "2", inDto.getProvinceId());
		String regionCode = cgre.getRegionCode();
		// The packet tariff's begin and end times serve as both the tariff period and the discount
		// window for every detail code.
		UserPdPrcDetailInfoEntity upe = goods.getPacketPrcInfo(idNo);
		String prcId = upe.getProdPrcid();
		String prcName = upe.getPrcName();
		String effDate = upe.getBeginTime();
		String expDate = upe.getEndTime();
		long totalFav;
		List<PrcIdTransEntity> detailList = billAccount.getDetailCodeList(prcId, "b");
		for(PrcIdTransEntity detailTemp:detailList){
			long sumFavoured = 0;
			int i = 0;
			String detailCode = detailTemp.getDetailCode();
			Map<String,Object> outMap = billAccount.getYearFavourFee(regionCode, detailCode);
			String codeName = outMap.get("CODE_NAME").toString().trim();
			// FAVOUR1 is multiplied by 100 wherever it is compared or output, so it is on the same
			// scale as the bill amounts summed below.
			totalFav = Long.parseLong(outMap.get("FAVOUR1").toString());
			// Integer division by 100 drops the last two digits, turning a yyyyMMdd value into
			// yyyyMM so it can be compared with curYm.
			int beginYm = Integer.parseInt(effDate)/100;
			int endYm = Integer.parseInt(expDate)/100;
			// Months after the current month are never summed, even when the packet runs longer,
			// and i counts the months that were.
			while(beginYm <= endYm && beginYm <= curYm){
				Map<String, Long> unPayMap = bill.getSumUnpayInfo(null, idNo, beginYm);
				long favourFee = Long.parseLong(unPayMap.get("SHOULD_PAY").toString());
				sumFavoured += favourFee;
				beginYm = DateUtils.addMonth(beginYm, 1);
				i++;
			}
			// Both sides are long, so this holds whenever the sum reaches the total. For example,
			// a total of 120 becomes 12000, a sum of 12500 is cut back to 12000, and the remainder
			// is 0.
			if(sumFavoured - totalFav*100 > -0.5){
				sumFavoured = totalFav*100;
			}
			packetFeeEntity pfe = new packetFeeEntity();
			pfe.setOrderCodeDesc("新包年");
			pfe.setCodeName(codeName);
			pfe.setTotalFav(totalFav*100);
			pfe.setSumFavoured(sumFavoured);
			pfe.setRemainFavor(totalFav*100-sumFavoured);
			pfe.setUseMonths(i);
			pfe.setFavourBegin(effDate);
			pfe.setFavourEnd(expDate);
			resultList.add(pfe);
		}
		SPacketFeeInitOutDTO outDto = new SPacketFeeInitOutDTO();
		outDto.setModeName(prcName);
		outDto.setModeBegin(effDate);
		outDto.setModeEnd(expDate);
		outDto.setFavourYearList(resultList);
		return outDto;
		
		
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IGoods getGoods() {
		return goods;
	}

	public void setGoods(IGoods goods) {
		this.goods = goods;
	}

	public IBillAccount getBillAccount() {
		return billAccount;
	}

	public void setBillAccount(IBillAccount billAccount) {
		this.billAccount = billAccount;
	}

	public IGroup getGroup() {
		return group;
	}

	public void setGroup(IGroup group) {
		this.group = group;
	}

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}
	
}
