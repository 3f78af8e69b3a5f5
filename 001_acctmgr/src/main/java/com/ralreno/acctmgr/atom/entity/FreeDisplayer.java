/*
 * Fetches a phone number's free-resource allowances from the billing server and turns each
 * returned record into a FreeMinBill with total, used and remaining amounts. It then aggregates
 * such lists per unit or per busi code and fav type. getFreeDetailList is the only network path.
 * It picks the server through the injected control, so setControl must run before it,
 * getFamPrcIdInfo or getFamlilyFreeTotalMap. getFreeTotalMap and getFamlilyFreeTotalMap both fold
 * a list through sumByUnit; the family variant first keeps only prices listed in code class 1046.
 * getFreeTotalInfo reuses the detail list and groups used amounts.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.free.FamilyFreeFeeUserEntity;
import com.ralreno.acctmgr.atom.domains.free.FreeUseInfoEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.query.FreeMinBill;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IFreeDisplayer;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.free.FreeResponseBody;
import com.ralreno.acctmgr.net.impl.FreeResponseData;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 免费资源展示。免费资源取自计费服务器free，地址按号码前7位在pub_phoneroute_conf中路由；
 * 单位类型：1分钟(语音) 2条(短信) 3条(彩信) 4KB(GPRS) 5KB(CMWAP)；
 * 亲情网资费为代码表1046(code_id资费代码，status客户群类型：1家庭畅聊，2、3、4亲情网A、B、C)。
 * control由setter注入。
 */
public class FreeDisplayer extends BaseBusi implements IFreeDisplayer {

	/**
	 * Code class that getFamPrcIdInfo searches for a price id; a hit marks the price as a family
	 * plan.
	 */
	private static final long FAM_PRC_CODE_CLASS = 1046L;

	/**
	 * Indexed by the numeric unit code: 1 to 5 give the key prefix that sumByUnit writes. Index 0
	 * is the empty fallback for unknown codes, and sumByUnit skips it.
	 */
	private static final String[] UNIT_KEY = { "", "VOICE", "SMS", "MMS", "GPRS", "CMWAP" };

	/**
	 * Display unit per unit code, indexed the same way as UNIT_KEY; an unknown code gets the empty
	 * name at index 0.
	 */
	private static final String[] UNIT_NAME = { "", "分钟", "条", "条", "KB", "KB" };

	/**
	 * Used for route and code-table lookups; it stays null until setControl runs, so those calls
	 * fail before then.
	 */
	private IControl control;

	@Override
	public List<FreeMinBill> getFreeDetailList(String phoneNo, int yearMonth, String busiCode) {
		Client client = ClientFactory.getInstance().getClient("free");
		// The server is chosen per number, and only the first seven characters of phoneNo go to
		// the route lookup; a number shorter than seven characters makes substring throw.
		client.getServerProxy().setServerInfo(control.getPhoneRouteConf(phoneNo.substring(0, 7), "free"));
		client.setRequestArgs(phoneNo, String.valueOf(yearMonth), busiCode);
		ResponseData resp = client.getResponseData();
		// No reply is reported as business error 50003 rather than as an empty list.
		if (resp == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "50003"), "查询免费资源失败，计费服务器无应答");
		}
		try {
			resp.parse();
		} catch (ParseDataException e) {
			// A parse failure is rethrown with the same error code, carrying the parser's message.
			throw new BusiException(AcctMgrError.getErrorCode("0000", "50003"), "查询免费资源失败: " + e.getMessage());
		}
		List<FreeMinBill> outList = new ArrayList<FreeMinBill>();
		// The cast expects the free client to return FreeResponseData; each body row becomes one
		// FreeMinBill, in server order.
		for (FreeResponseBody body : ((FreeResponseData) resp).getRespBody()) {
			FreeMinBill free = new FreeMinBill();
			free.setProdPrcId(body.getPrcId());
			free.setProdPrcName(getPrcName(body.getPrcId()));
			free.setBusiCode(body.getBusicode());
			free.setFavCode(body.getFavcode());
			free.setFavType(body.getFavtype());
			// Fav class becomes the priority only when it is all digits after trimming: " 3 "
			// gives 3, while "A1" or an empty value gives 0.
			free.setPriority(body.getFavClass().trim().matches("\\d+") ? Integer.parseInt(body.getFavClass().trim()) : 0);
			free.setUnitCode(body.getUnitcode());
			// unitIndex maps any unknown code to 0, so the UNIT_NAME lookup stays in range.
			int unit = unitIndex(body.getUnitcode());
			free.setUnitName(UNIT_NAME[unit]);
			// Amounts arrive as text; a non-numeric or empty one makes Long.parseLong throw
			// NumberFormatException, which is not turned into BusiException.
			long total = Long.parseLong(body.getFreesum().trim());
			long used = Long.parseLong(body.getFreecurrent().trim());
			long lastTotal = Long.parseLong(body.getSubfreesum().trim());
			long lastUsed = Long.parseLong(body.getSubfreecurrence().trim());
			free.setLongTotal(total);
			free.setLongUsed(used);
			// Remaining is clamped at zero: total 100 with used 130 gives 0, not -30. The string
			// remain is taken from this clamped value.
			free.setLongRemain(total > used ? total - used : 0);
			free.setTotal(String.valueOf(total));
			free.setUsed(String.valueOf(used));
			free.setRemain(String.valueOf(free.getLongRemain()));
			free.setLongLastTotal(lastTotal);
			free.setLongLastUsed(lastUsed);
			// The sub amounts are clamped the same way: sub total 50 with sub used 60 gives 0.
			free.setLongLastRemain(lastTotal > lastUsed ? lastTotal - lastUsed : 0);
			outList.add(free);
		}
		return outList;
	}

	@Override
	public Map<String, Long> getFreeTotalMap(List<FreeMinBill> freeList) {
		return sumByUnit(freeList);
	}

	@Override
	public Map<String, Long> getFamlilyFreeTotalMap(List<FreeMinBill> freeList, String chatFlag) {
		List<FreeMinBill> famList = new ArrayList<FreeMinBill>();
		// Each entry costs one code-table lookup; an entry whose price is not in class 1046 is
		// left out.
		for (FreeMinBill free : freeList) {
			PubCodeDictEntity famPrc = getFamPrcIdInfo(free.getProdPrcId());
			if (famPrc == null) {
				continue;
			}
			// 0取亲情网(家庭畅聊除外)，其余取对应客户群类型
			boolean match = "0".equals(chatFlag) ? !"1".equals(famPrc.getStatus()) : chatFlag.equals(famPrc.getStatus());
			// Example: chatFlag "0" keeps statuses 2, 3 and 4 (any status except 1), while
			// chatFlag "3" keeps only status 3. A null chatFlag makes chatFlag.equals throw.
			if (match) {
				famList.add(free);
			}
		}
		return sumByUnit(famList);
	}

	@Override
	public PubCodeDictEntity getFamPrcIdInfo(String prodPrcId) {
		List<PubCodeDictEntity> codeList = control.getPubCodeList(FAM_PRC_CODE_CLASS, prodPrcId, null, null);
		// Looks up code class 1046 with the price id as code id. When several rows match, only the
		// first is used; null or empty gives null.
		return codeList == null || codeList.isEmpty() ? null : codeList.get(0);
	}

	@Override
	public List<FamilyFreeFeeUserEntity> getFamilyFreeFeeList(String phoneNo, int yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("YEAR_MONTH", yearMonth);
		return baseDao.queryForList("act_familyfree_info.qFamilyFreeFee", inMap);
	}

	@Override
	public Map<String, FreeUseInfoEntity> getFreeTotalInfo(String phoneNo, int yearMonth, String busiCode) {
		// LinkedHashMap keeps the keys in the order they are first seen in the detail list.
		Map<String, FreeUseInfoEntity> outMap = new LinkedHashMap<String, FreeUseInfoEntity>();
		for (FreeMinBill free : getFreeDetailList(phoneNo, yearMonth, busiCode)) {
			// The key joins busi code and fav type with "^", so busi "A" with fav type "1" gives
			// "A^1". Rows that share both values add their used amounts; only the used amount is
			// accumulated.
			String key = free.getBusiCode() + "^" + free.getFavType();
			FreeUseInfoEntity use = outMap.get(key);
			if (use == null) {
				use = new FreeUseInfoEntity();
				outMap.put(key, use);
			}
			use.setLongUsed(use.getLongUsed() + free.getLongUsed());
		}
		return outMap;
	}

	private Map<String, Long> sumByUnit(List<FreeMinBill> freeList) {
		Map<String, Long> outMap = new HashMap<String, Long>();
		// Every unit from 1 to 5 gets _TOTAL, _USED and _REMAIN keys preset to 0, so callers can
		// read VOICE_TOTAL even when no entry has that unit.
		for (int i = 1; i < UNIT_KEY.length; i++) {
			outMap.put(UNIT_KEY[i] + "_TOTAL", 0L);
			outMap.put(UNIT_KEY[i] + "_USED", 0L);
			outMap.put(UNIT_KEY[i] + "_REMAIN", 0L);
		}
		for (FreeMinBill free : freeList) {
			String key = UNIT_KEY[unitIndex(free.getUnitCode())];
			// An entry with an unknown unit code maps to index 0 and is left out of the sums.
			if (key.isEmpty()) {
				continue;
			}
			outMap.put(key + "_TOTAL", outMap.get(key + "_TOTAL") + free.getLongTotal());
			outMap.put(key + "_USED", outMap.get(key + "_USED") + free.getLongUsed());
			// Remaining adds the per-entry values, which are already clamped, so entries with
			// remain 0 and 50 sum to 50 even if the first entry is overused.
			outMap.put(key + "_REMAIN", outMap.get(key + "_REMAIN") + free.getLongRemain());
		}
		return outMap;
	}

	private static int unitIndex(String unitCode) {
		// Only a single digit is accepted: "4" gives 4, while "12", blank, null or "x" give 0.
		// Digits 6 to 9 pass this test but fall to 0 through the length check.
		int unit = unitCode == null || !unitCode.trim().matches("\\d") ? 0 : Integer.parseInt(unitCode.trim());
		return unit < UNIT_KEY.length ? unit : 0;
	}

	private String getPrcName(String prodPrcId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PROD_PRCID", prodPrcId);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("pd_goodsprc_dict.qPrcName", inMap);
		// A missing price gives an empty name; a row whose PROD_PRC_NAME is null gives the text
		// "null" through String.valueOf.
		return result == null ? "" : String.valueOf(result.get("PROD_PRC_NAME"));
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}
}
