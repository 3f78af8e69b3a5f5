/*
 * Runs a batch charge adjustment from an uploaded file (cfm) and lists the adjustment items an
 * operator can choose from (getItem), leaving out one item code. cfm downloads the file through
 * FtpUtils and reads it twice: once to reject an empty file, then line by line. One
 * BatchAdjInfoEntity is reused for every line; its batch fields are set once, and clear() resets
 * its per-line fields. Each line is parsed and checked in a fixed order; a failed check stores an
 * error row and moves on, while a line that passes is saved and counted. After the loop one
 * operator login record and one operation notice are written, and the count, total and batch
 * serial are returned.
 */
package com.ralreno.acctmgr.atom.impl.adj;

import com.ralreno.acctmgr.atom.busi.adj.inter.IAdjCommon;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPayOpener;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPreOrder;
import com.ralreno.acctmgr.atom.busi.pay.inter.IWriteOffer;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.adj.BatchAdjInfoEntity;
import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.base.GroupEntity;
import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.adj.S8011CfmInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8011CfmOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8011GetItemOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IAdj;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.FtpUtils;
import com.ralreno.acctmgr.inter.adj.I8011;
import com.ralreno.jcf.core.exception.BaseException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/*******************************************************************
 * 
 * IMPORT：批量文件检验错误
 * 00001：查询用户表出错 
 * 00002：用户和账户没有付费关系 
 * 00003：送费类型不存在 
 * 00004：送费明细不存在  
 * 00005：补收金额超过500000 
 * 00006：负补收总金额超过下限                      
 * 00007：不能跨地市补收
 * 
 *  00072=读取上传文件失败，请检查批量补收文件上传主机是否正常！
 *  00073=上传文件不能为空！
 ***************************************************/
@ParamTypes({
		// Each entry binds a method name to the DTO class its input is cast to and the class it
		// returns; cfm casts its InDTO to S8011CfmInDTO, so this entry and that cast must stay in
		// step.
		@ParamType(m = "getItem", c = CommonInDTO.class, oc = S8011GetItemOutDTO.class),
		@ParamType(m = "cfm", c = S8011CfmInDTO.class, oc = S8011CfmOutDTO.class)
})
public class S8011 extends AcctMgrBaseService implements I8011 {

	// The collaborators below are filled through the setters at the end of the class; cfm calls
	// control, group, user, account, adj, record and preOrder, and getItem calls only adj.
	protected IAdjCommon adjCommon; // 调用Common

	protected IRecord record;

	protected IControl control;

	protected IUser user;

	protected IGroup group;

	protected IAdj adj;

	protected IWriteOffer writeOffer;// 调用核销接口

	protected IPayOpener payOpener;// 调用业务开户

	protected IPreOrder preOrder;// 调用预受理

	protected IAccount account;

	/***
	 * 查询补收项目
	 */
	@Override
	public OutDTO getItem(InDTO inParam) {

		List<ItemEntity> itemList = this.adj.getAdjItemList();

		List<ItemEntity> outItemList = new ArrayList<ItemEntity>();

		for (ItemEntity item : itemList) {

			// Only the item whose code equals this literal is dropped, and the rest keep their
			// order; equals is called on the item code, so a null code would throw here.
			if (item.getItemCode().equals("*1000000*"))
				continue;

			outItemList.add(item);
		}

		S8011GetItemOutDTO outParam = new S8011GetItemOutDTO();

		outParam.setItemList(outItemList);

		return outParam;

	}

	/***
	 * 批量补收确认：逐行读取上传文件并保存补收信息
	 */
	@Override
	public OutDTO cfm(InDTO inParam) {

		Map<String, Object> inParamMap = new HashMap<String, Object>();
		Map<String, Object> outParamMap = new HashMap<String, Object>();

		UserInfoEntity userEntity = null;
		int iCount = 0;
		int billMonth = 0;
		long batchSn = 0l;
		long totalFee = 0l;
		long loginAccept = 0l;
		String curTime = "";
		String curYm = "";
		String totalDate = "";
		String remark = "";
		String payType = "0";
		String opCode = "";
		String loginNo = "";
		String groupId = "";
		String acctItemCode = "";
		String errMsg = "";
		String regionFlag = "";
		String inRelPath = "";
		String phoneTmp = "";
		String errType = "IMPORT";

		/***入参dto*/
		S8011CfmInDTO inParamDto = (S8011CfmInDTO) inParam;

		/***操作代码*/
		opCode = inParamDto.getOpCode();
		/***操作员*/
		loginNo = inParamDto.getLoginNo();
		/***操作员所属组*/
		groupId = inParamDto.getGroupId();
		/***补收项目*/
		acctItemCode = inParamDto.getAcctItem();
		/***账期*/
		billMonth = inParamDto.getBillMonth();
		/***业务备注*/
		remark = inParamDto.getRemark();
		/***文件相对路径*/
		inRelPath = inParamDto.getRelPath();
		
		log.debug("S8011CfmInDTO->" + inParamDto.getMbean());

		// The first six characters of CUR_TIME are the year-month key for the monthly negative
		// sum, and the first eight become the login record's total date; a shorter value makes
		// substring throw.
		curTime = control.getSysDate().get("CUR_TIME").toString();
		curYm = curTime.substring(0, 6);
		totalDate = curTime.substring(0, 8);
		// There are two separate sequence draws: batchSn is the batch serial and is also reused as
		// the login serial and PAY_SN, while loginAccept is set only on the batch entity.
		batchSn = control.getSequence("SEQ_SYSTEM_SN");
		loginAccept = control.getSequence("SEQ_SYSTEM_SN");

		/***查询工号对应省份Id*/
		ChngroupRelEntity groupEntity = group.getRegionDistinct(groupId, "2", inParamDto.getProvinceId());
		/***区域*/
		String loginReginId = groupEntity.getRegionCode();
		/***上级组织*/
		String loginRegionGroup = groupEntity.getParentGroupId();

		/***文件名称*/
		String fileName = "";
		/***文件编码*/
		String enCode = "";
		// The download map must hold FILENAME, a local path opened twice below, and ENCODE, the
		// charset used to read it; any failure, including a missing key that makes toString throw,
		// becomes error 00072.
		try {
			/***ftp下载文件*/
			outParamMap = FtpUtils.download(inRelPath);
			fileName = outParamMap.get("FILENAME").toString();
			enCode = outParamMap.get("ENCODE").toString();
		} catch (Exception e) {
			e.printStackTrace();
			throw new BaseException(AcctMgrError.getErrorCode("0000", "00072"), "读取上传文件失败，请检查批量补收文件上传主机是否正常！");
		}
		log.info("------>fileName=" + fileName + ",enCode=" + enCode);

		// These batch-level fields are set once and survive every clear() call, so every saved or
		// rejected line carries the same batch serial, cycle, operator, pay type and remark.
		BatchAdjInfoEntity batchAdjInfoEntity = new BatchAdjInfoEntity();
		batchAdjInfoEntity.setBatchSn(batchSn);
		batchAdjInfoEntity.setLoginAccept(loginAccept);
		batchAdjInfoEntity.setBillCycle(billMonth);
		batchAdjInfoEntity.setLoginNo(loginNo);
		batchAdjInfoEntity.setPayType(payType);
		batchAdjInfoEntity.setRemark(remark);

		/*****第一遍读取：检查文件是否为空*/
		InputStreamReader preIsr = null;
		BufferedReader preBr = null;
		// The first pass reads one line only. Any exception here, including the empty-file
		// BaseException thrown inside the try, is caught and replaced by the same 00073 error, so
		// an unreadable file also reports as empty.
		try {
			preIsr = new InputStreamReader(new FileInputStream(fileName), enCode);
			preBr = new BufferedReader(preIsr);
			if (preBr.readLine() == null) {
				throw new BaseException(AcctMgrError.getErrorCode("0000", "00073"), "上传文件不能为空！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new BaseException(AcctMgrError.getErrorCode("0000", "00073"), "上传文件不能为空！");
		} finally {
			try {
				if (preBr != null) {
					preBr.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// 文件检查标志0:没有问题 1:有问题
		int checkFlag = 0;
		// 行号
		int num_readLine = 1;
		String lineStr = null;
		long month_fee = 0L;

		InputStreamReader isr = null;
		BufferedReader br = null;

		try {
			isr = new InputStreamReader(new FileInputStream(fileName), enCode);
			br = new BufferedReader(isr);

			// 循环处理每一行数据
			while ((lineStr = br.readLine()) != null) {
				log.info("--->readLine =" + num_readLine + ", lineStr=" + lineStr);
				lineStr.trim();
				// These counters are declared per line, so each iteration starts from zero.
				int dealTypeNums = 0;
				int balanceTypeNUms = 0;

				// 送费总额：单位为：分
				long bsFee = 0l;
				// 账户号码
				long contractNo = 0l;
				long contractNoFile = 0l;
				// 用户标识
				long idNo = 0l;
				// 付费流水
				long paySn = 0l;

				// Per-line values start blank so that an error row written early, such as after a
				// failed user lookup, carries zeros rather than the previous line's contract or
				// id.
				String phoneNo = "";
				// 账户归属组
				String conGroupId = "";
				// 送费类型
				String dealType = "";
				// 送费明细
				String balanceType = "";

				// 调用此方法，清除对象
				clear(batchAdjInfoEntity);

				/***保存读取信息*/
				try {
					/***行格式：号码|账户|金额|送费类型|送费明细*/
					phoneNo = StringUtils.split(lineStr, "|")[0].trim();
					// StringUtils.split treats adjacent separators as one and drops empty tokens,
					// so an empty field shifts the later fields left. Fewer than five tokens, or a
					// non-numeric contract or amount, throws; checkFlag=1 then lets the outer
					// catch report the line as 00072.
					contractNoFile = Long.parseLong(StringUtils.split(lineStr, "|")[1].trim());
					// The file amount is scaled by 100 into bsFee's cent unit and rounded:
					// "12.345" gives 1234.5, which rounds to 1235, and "-0.5" gives -50.
					bsFee = Math.round(Double.parseDouble(StringUtils.split(lineStr, "|")[2].trim()) * 100);
					dealType = StringUtils.split(lineStr, "|")[3].trim();
					balanceType = StringUtils.split(lineStr, "|")[4].trim();
				} catch (Exception e) {
					checkFlag = 1;
					throw new BaseException(AcctMgrError.getErrorCode("8038", "00003"), "文件格式不正确");
				}

				batchAdjInfoEntity.setPhoneNo(phoneNo);
				batchAdjInfoEntity.setAcctItemCode(acctItemCode);
				batchAdjInfoEntity.setShouldPay(bsFee);
				batchAdjInfoEntity.setDealType(dealType);
				batchAdjInfoEntity.setBalanceType(balanceType);

				/***根据用户号码，获取用户信息：客户标识/用户标识*/
				try {
					// If the lookup fails, the error row has phone, item, amount and types set,
					// but contract and id are still zero from clear().
					userEntity = user.getUserInfo(phoneNo);
				} catch (Exception e) {
					errMsg = "查询用户表出错,phone_no:" + phoneNo;
					adj.saveBatchadjErr(batchAdjInfoEntity, errType, "00001", errMsg);
					continue;
				}

				idNo = userEntity.getIdNo();
				/***等于0，从user表拿；指定了账户，从文件上拿*/
				if (contractNoFile == 0L) {
					contractNo = userEntity.getContractNo();
				} else {
					contractNo = contractNoFile;
				}

				batchAdjInfoEntity.setContractNo(contractNo);
				batchAdjInfoEntity.setIdNo(idNo);

				/***有指定账户，进行校验：countctNo/idno是否存在付费关系，1：存在*/
				if (contractNoFile != 0L) {
					// Only a contract given in the file is checked; the default contract taken
					// from the user record skips this query, and a zero count rejects the line as
					// 00002.
					int iConUserFlag = account.cntConUserRel(contractNo, idNo, null);
					if (iConUserFlag == 0) {
						errMsg = "用户" + phoneNo + "和账户" + contractNo + "没有付费关系";
						adj.saveBatchadjErr(batchAdjInfoEntity, errType, "00002", errMsg);
						continue;
					}
				}

				inParamMap = new HashMap<String, Object>();
				// The deal type must exist as a CODE_ID under code class 2416, or the line is
				// rejected as 00003.
				inParamMap.put("CODE_CLASS", "2416");
				inParamMap.put("CODE_ID", dealType);
				dealTypeNums = control.getCntPubCodeDict(inParamMap);

				if (dealTypeNums == 0) {
					errMsg = "用户:" + phoneNo + ",送费类型:" + dealType + "不存在";
					adj.saveBatchadjErr(batchAdjInfoEntity, errType, "00003", errMsg);
					continue;
				}

				inParamMap = new HashMap<String, Object>();
				// The balance detail is counted with the deal type as CODE_VALUE and the
				// operator's parent group as GROUP_ID, so a detail valid for one deal type or
				// group can fail for another.
				inParamMap.put("CODE_CLASS", "2417");
				inParamMap.put("CODE_ID", balanceType);
				inParamMap.put("CODE_VALUE", dealType);
				inParamMap.put("GROUP_ID", loginRegionGroup);
				inParamMap.put("TIME", "");

				balanceTypeNUms = control.getCntPubCodeDict(inParamMap);

				if (balanceTypeNUms == 0) {
					errMsg = "用户:" + phoneNo + ",送费明细:" + balanceType + "不存在";
					adj.saveBatchadjErr(batchAdjInfoEntity, errType, "00004", errMsg);
					continue;
				}

				// Both bounds are in cents: 50000000 is 500000.00, so exactly 500000 passes while
				// 500000.01 becomes 50000001 and fails with 00005.
				if (bsFee > 50000000L || bsFee < -50000000L) {
					errMsg = phoneNo + "补收金额为" + (bsFee / 100.0) + ",超过500000";
					adj.saveBatchadjErr(batchAdjInfoEntity, errType, "00005", errMsg);
					continue;
				}

				// 负补收
				if (bsFee < 0L) {
					// 查询账户当月负补收累计金额
					inParamMap = new HashMap<String, Object>();
					inParamMap.put("CONTRACT_NO", contractNo);
					inParamMap.put("YEAR_MONTH", curYm);
					inParamMap.put("F", "");
					// The contract's negative sum for curYm is added to this line's negative
					// amount, and the magnitude of the result is compared with 300000. Example:
					// month_fee -250000 plus bsFee -60000 gives -310000, and 310000 > 300000 fails
					// with 00006; with bsFee -50000 the magnitude is 300000 and the line passes.
					month_fee = adj.getMinusMonthFee(inParamMap);

					if ((month_fee + bsFee) * -1L > 300000L) {
						errMsg = phoneNo + "当月负补收金额:" + (-1.0 * month_fee / 100) + ",本次补收金额:" + (-1.0 * bsFee / 100)
								+ ",超过限额30000,号码:" + phoneNo;
						adj.saveBatchadjErr(batchAdjInfoEntity, errType, "00006", errMsg);
						continue;
					}
				}

				/***校验是否可以跨地市*/
				ContractInfoEntity conEnt = account.getConInfo(contractNo);
				conGroupId = conEnt.getGroupId();

				// The operator's group and the contract's group go to getGroupInfo; only a
				// regionFlag of exactly "Y" lets the line through, and any other value, null
				// included, rejects it as 00007.
				GroupEntity groupEnt = group.getGroupInfo(groupId, conGroupId, inParamDto.getProvinceId());
				regionFlag = groupEnt.getRegionFlag();

				if (!"Y".equals(regionFlag)) {
					errMsg = "不能跨地市补收[" + phoneNo + "][" + loginNo + "]";
					adj.saveBatchadjErr(batchAdjInfoEntity, errType, "00007", errMsg);
					continue;
				}

				// Only lines that passed every check reach this save, so totalFee and iCount cover
				// saved lines only.
				adj.saveBatchadjInfo(batchAdjInfoEntity);

				totalFee = totalFee + bsFee;
				iCount++;
				// phoneTmp ends as the phone of the last saved line and is later sent as
				// CUST_ID_VALUE; it stays empty when no line was saved.
				phoneTmp = phoneNo;
				log.info("------------> lPaySn= " + paySn + ",iCount=" + iCount);

			}

		} catch (Exception e) {
			// Any other exception is passed on to the caller, so no login record or result is
			// produced for a partly processed file.
			e.printStackTrace();
			// checkFlag is set only by the parse failure, so a format error becomes 00072. Other
			// runtime exceptions, including BaseExceptions from the collaborators, are rethrown
			// unchanged, and checked ones are wrapped.
			if (checkFlag == 1) {
				throw new BaseException(AcctMgrError.getErrorCode("0000", "00072"), "读取上传文件失败，没有以“|”分割!");
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		} finally {
			try {
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		/***登录日志处理工号，集团id等信息*/
		LoginOprEntity loginOprEnt = new LoginOprEntity();
		// The login record is written once per batch, even when every line was rejected, with
		// totalFee as the pay fee and batchSn as the serial.
		loginOprEnt.setBrandId("");
		loginOprEnt.setIdNo(0L);
		loginOprEnt.setLoginGroup(groupId);
		loginOprEnt.setLoginNo(loginNo);
		loginOprEnt.setLoginSn(batchSn);
		loginOprEnt.setOpCode(opCode);
		loginOprEnt.setOpTime(curTime);
		loginOprEnt.setPayFee(totalFee);
		loginOprEnt.setPhoneNo("");
		loginOprEnt.setRemark(remark);
		loginOprEnt.setPayType(payType);
		// totalDate must be all digits, or parseLong throws after every line has already been
		// saved.
		loginOprEnt.setTotalDate(Long.parseLong(totalDate));

		record.saveLoginOpr(loginOprEnt);

		/***发送操作内容*/
		inParamMap = new HashMap<String, Object>();
		// safeAddToMap puts an empty string in place of a null value, so a missing header, region
		// or phone still sends its key.
		MapUtils.safeAddToMap(inParamMap, "Header", inParamDto.getHeader());
		MapUtils.safeAddToMap(inParamMap, "PAY_SN", batchSn);
		MapUtils.safeAddToMap(inParamMap, "LOGIN_NO", loginNo);
		MapUtils.safeAddToMap(inParamMap, "GROUP_ID", groupId);
		MapUtils.safeAddToMap(inParamMap, "OP_CODE", opCode);
		MapUtils.safeAddToMap(inParamMap, "REGION_ID", loginReginId);
		MapUtils.safeAddToMap(inParamMap, "OP_NOTE", remark);
		MapUtils.safeAddToMap(inParamMap, "CUST_ID_TYPE", "1");
		MapUtils.safeAddToMap(inParamMap, "CUST_ID_VALUE", phoneTmp);
		MapUtils.safeAddToMap(inParamMap, "OP_TIME", curTime);

		preOrder.sendOprCntt(inParamMap);

		/***处理出参*/
		S8011CfmOutDTO outParamDto = new S8011CfmOutDTO();
		// The reply reports the saved lines only: their cent total, their count, and the batch
		// serial set on the entity for every line.
		outParamDto.setlTotalFee(totalFee);
		outParamDto.setiCount(iCount);
		outParamDto.setlBatchSn(batchSn);

		log.debug("S8011CfmOutDTO->" + outParamDto.toJson());

		return outParamDto;

	}

	// Resets the per-line fields of the shared entity before each line and leaves the batch fields
	// from cfm alone. A new per-line field on the entity needs a matching reset here, or an error
	// row could carry the previous line's value.
	public void clear(BatchAdjInfoEntity batchAdjInfoEntity) {
		batchAdjInfoEntity.setPhoneNo("");
		batchAdjInfoEntity.setAcctItemCode("");
		batchAdjInfoEntity.setShouldPay(0L);
		batchAdjInfoEntity.setDealType("");
		batchAdjInfoEntity.setBalanceType("");
		batchAdjInfoEntity.setContractNo(0L);
		batchAdjInfoEntity.setIdNo(0L);
	}

	// These accessors let the service container inject the collaborators used above.
	public IAdjCommon getAdjCommon() {
		return adjCommon;
	}

	public void setAdjCommon(IAdjCommon adjCommon) {
		this.adjCommon = adjCommon;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IGroup getGroup() {
		return group;
	}

	public void setGroup(IGroup group) {
		this.group = group;
	}

	public IAdj getAdj() {
		return adj;
	}

	public void setAdj(IAdj adj) {
		this.adj = adj;
	}

	public IWriteOffer getWriteOffer() {
		return writeOffer;
	}

	public void setWriteOffer(IWriteOffer writeOffer) {
		this.writeOffer = writeOffer;
	}

	public IPayOpener getPayOpener() {
		return payOpener;
	}

	public void setPayOpener(IPayOpener payOpener) {
		this.payOpener = payOpener;
	}

	public IPreOrder getPreOrder() {
		return preOrder;
	}

	public void setPreOrder(IPreOrder preOrder) {
		this.preOrder = preOrder;
	}

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}

}
