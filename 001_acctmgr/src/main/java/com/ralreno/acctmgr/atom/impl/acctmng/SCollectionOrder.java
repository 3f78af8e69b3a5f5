/*
 * Lists collection orders selected by dispatch group, bill cycle, a bank code range and a print
 * number range, and turns the same selection into invoice print data. query returns the orders and
 * their count. print needs invoice numbers already occupied by the caller; it copies each order
 * into an invoice line and caps the lines at the smaller of 100 and the number of occupied
 * invoices. It then passes the result to printDataXML to build the printable XML entities. query
 * passes false as the last lookup argument and print passes true.
 */
package com.ralreno.acctmgr.atom.impl.acctmng;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IPrintDataXML;
import com.ralreno.acctmgr.atom.domains.collection.CollectionDispEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvcCollEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvcCollPrintEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PrtXmlEntity;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollectionOrderPrintInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollectionOrderPrintOutDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollectionOrderQueryInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollectionOrderQueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.ICollection;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.acctmng.ICollectionOrder;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Purpose: 托收单打印
 * 
 */
@ParamTypes( { @ParamType(c = SCollectionOrderQueryInDTO.class, m = "query", oc = SCollectionOrderQueryOutDTO.class),
		@ParamType(c = SCollectionOrderPrintInDTO.class, m = "print", oc = SCollectionOrderPrintOutDTO.class) })
public class SCollectionOrder extends AcctMgrBaseService implements
		ICollectionOrder {

	private ICollection collection;
	
	private IPrintDataXML printDataXML;

	public IPrintDataXML getPrintDataXML() {
		return printDataXML;
	}

	public void setPrintDataXML(IPrintDataXML printDataXML) {
		this.printDataXML = printDataXML;
	}

	// The count is simply the size of the returned list.
	@Override
	public OutDTO query(InDTO inParam) {
		SCollectionOrderQueryInDTO inDTO = (SCollectionOrderQueryInDTO) inParam;

		log.info("inDTO=" + inDTO.getMbean());

		List<CollectionDispEntity> outList = collection.getCollectionOrderList(
				inDTO.getDisGroupId(), inDTO.getBillCycle(), inDTO
						.getBeginBankCode(), inDTO.getEndBankCode(), inDTO
						.getBeginPrintNo(), inDTO.getEndPrintNo(), inDTO
						.getProvinceId(), false);

		SCollectionOrderQueryOutDTO outDTO = new SCollectionOrderQueryOutDTO();
		// 托收信息
		outDTO.setOutList(outList);
		// 托收清单条数
		outDTO.setCount(outList.size());

		log.debug("outDto=" + outDTO.toJson());

		return outDTO;
	}

	@Override
	public OutDTO print(InDTO inParam) {
		SCollectionOrderPrintInDTO inDTO = (SCollectionOrderPrintInDTO) inParam;

		log.info("inDTO=" + inDTO.getMbean());

		// The print date is stamped onto every order and onto the print entity.
		String printDate = inDTO.getPrintDate();
		inDTO.getBillCycle();

		// 是否打印发票标志:1-打印发票，0-不打印发票
		boolean saveFlag = inDTO.getSaveFlag().equals("1") ? true : false;
		// saveFlag is true only for the exact string 1; any other value turns it off.
		List<InvNoOccupyEntity> invNoList = inDTO.getInvNoList();

		if (invNoList != null && invNoList.size() != 0) {
			List<CollectionDispEntity> outList = collection
					.getCollectionOrderList(inDTO.getDisGroupId(), inDTO
							.getBillCycle(), inDTO.getBeginBankCode(), inDTO
							.getEndBankCode(), inDTO.getBeginPrintNo(), inDTO
							.getEndPrintNo(), inDTO.getProvinceId(), true);

			// An empty selection is refused with error 80006 instead of producing empty print
			// data.
			if (outList.size() == 0)
				throw new BusiException(AcctMgrError.getErrorCode("8226",
						"80006"), "无可打印的托收单");

			for (CollectionDispEntity collEnt : outList) {
				collEnt.setPrintDate(printDate);
			}

			// 打印的发票数量
			int invcNum = invNoList.size() > 100 ? 100 : invNoList.size();

			log.debug("总共可打印[" + outList.size() + "]个托收帐户,占用["
					+ invNoList.size() + "]张发票,实际打印张数[" + invcNum + "],outList="
					+ outList.toString());

			InvcCollPrintEntity invcPrintEnt = new InvcCollPrintEntity();
			List<InvcCollEntity> invcCollList = new ArrayList<InvcCollEntity>();

			// invcNum is the smaller of 100 and the number of occupied invoices: 120 occupied
			// gives 100, and 30 gives 30.
			invcPrintEnt.setInvcNum(invcNum);
			invcPrintEnt.setPrintDate(printDate);
			invcPrintEnt.setLoginNo(inDTO.getLoginNo());
			invcPrintEnt.setOpCode(inDTO.getOpCode());
			invcPrintEnt.setInvNoList(invNoList);
			invcPrintEnt.setInvcType("MM4001");
			invcPrintEnt.setGroupId(inDTO.getGroupId());

			// The counter is raised before the checks, so the nth order is tested as n; the loop
			// stops at the first order past 100 or past invcNum.
			int printLimitNum = 0;// 总共打印张数，最多一次可打印100张发票

			for (CollectionDispEntity collOrderEnt : outList) {
				if (++printLimitNum > 100) {
					log.info("一次只可打印100张托收发票");
					break;
				}

				// With 30 occupied invoices and 50 orders, the 31st order gives 31 > 30 and the
				// loop ends with 30 lines.
				if (printLimitNum > invcNum) {
					log.info("成功占用发票[" + invNoList.size() + "]张，只可打印["
							+ invcNum + "]张发票");
					break;
				}

				// Fields are copied one to one, except that the payee bank name goes into
				// bankNameColl.
				InvcCollEntity invcEnt = new InvcCollEntity();

				invcEnt.setBillCycle(collOrderEnt.getBillCycle());
				invcEnt.setBeginYmd(collOrderEnt.getBeginYmd());
				invcEnt.setEndYmd(collOrderEnt.getEndYmd());
				invcEnt.setPhoneNo(collOrderEnt.getPhoneNo());
				invcEnt.setContractNo(collOrderEnt.getContractNo());
				invcEnt.setBankCode(collOrderEnt.getBankCode());
				invcEnt.setPrintNo(collOrderEnt.getPrintNo());
				invcEnt.setContractName(collOrderEnt.getContractName());
				invcEnt
						.setPayeeContractName(collOrderEnt
								.getPayeeContractName());
				invcEnt.setAccountNo(collOrderEnt.getAccountNo());
				invcEnt.setPayeeAccountNo(collOrderEnt.getPayeeAccountNo());
				invcEnt.setBankName(collOrderEnt.getBankName());
				invcEnt.setBankNameColl(collOrderEnt.getPayeeBankName());
				invcEnt.setPayFee(collOrderEnt.getPayFee());
				invcEnt.setLongDisFee(collOrderEnt.getLongDisFee());
				invcEnt.setOtherFee(collOrderEnt.getOtherFee());
				invcEnt.setRoamFee(collOrderEnt.getRoamFee());

				invcCollList.add(invcEnt);
			}

			invcPrintEnt.setInvFeeList(invcCollList);

			// saveFlag is passed through, and the returned print entities become the output's
			// print info.
			List<PrtXmlEntity> pxeList = printDataXML.getCollPrintDataXML(
					invcPrintEnt, saveFlag);

			log.debug("pxeList=" + pxeList.toString());

			SCollectionOrderPrintOutDTO outDTO = new SCollectionOrderPrintOutDTO();
			outDTO.setPrtInfo(pxeList);

			log.info("outDto=" + outDTO.toJson());
			return outDTO;
		} else {
			// Reached when the invoice number list is null or empty, so no orders are looked up
			// and nothing is printed.
			throw new BusiException(AcctMgrError.getErrorCode("8226", "80005"),
					"未占用成功发票资源，不可打印发票");
		}
	}

	public ICollection getCollection() {
		return collection;
	}

	public void setCollection(ICollection collection) {
		this.collection = collection;
	}
}
