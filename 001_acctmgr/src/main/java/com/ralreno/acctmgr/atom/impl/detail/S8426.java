/*
 * Lists detail query records filtered by login number and time range. It builds a filter map from
 * whichever request fields are present, fetches the matching records and returns them with their
 * count.
 */
package com.ralreno.acctmgr.atom.impl.detail;

import com.ralreno.acctmgr.atom.domains.detail.DetailQryRecord;
import com.ralreno.acctmgr.atom.dto.detail.S8426QryRecordQryInDTO;
import com.ralreno.acctmgr.atom.dto.detail.S8426QryRecordQryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.detail.I8426;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ParamTypes({ @ParamType(c = S8426QryRecordQryInDTO.class, m = "qryRecordQry", oc =S8426QryRecordQryOutDTO.class) })
public class S8426  extends AcctMgrBaseService implements I8426{

	private IRecord record;

	@Override
	public OutDTO qryRecordQry(InDTO inParam) {
		S8426QryRecordQryInDTO inDto=(S8426QryRecordQryInDTO)inParam;
		Map<String, Object> inMap=new HashMap<String,Object>();
		log.debug("=========="+inDto.getLoginNo());
		log.debug("=========="+inDto.getBeginTime());
		log.debug("=========="+inDto.getEndTime());
		// The login number is added only when non-null and non-empty, and each time only when
		// non-null, so a missing field leaves its key out of the map.
		if(inDto.getLoginNo()!=null&&!"".equals(inDto.getLoginNo()) ){  //--工号
			inMap.put("LOGIN_NO", inDto.getLoginNo());
		}
		if(inDto.getBeginTime()!=null){//--开始时间
			inMap.put("BEGIN_TIME", inDto.getBeginTime());
		}
		if(inDto.getEndTime()!=null){//--结束时间
			inMap.put("END_TIME", inDto.getEndTime()); 
		}
		
		S8426QryRecordQryOutDTO outDto=new S8426QryRecordQryOutDTO();
		// size() is called on the result both for the log and for listSize, so the record lookup
		// must return a list, possibly empty, and never null.
		List<DetailQryRecord> qryRecords=record.getDetailRecordList(inMap);
		
		log.debug("==========="+qryRecords.size());
		
		outDto.setQryRecords(qryRecords);
		outDto.setListSize(qryRecords.size());
		return outDto;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}
	
}
