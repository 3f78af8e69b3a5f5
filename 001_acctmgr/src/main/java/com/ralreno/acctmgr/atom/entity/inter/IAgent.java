/*
 * Contract for agent lookups keyed by phone number, user id or contract number: agent-type
 * membership checks, agent contact and contract values, agent info maps, summed payments and paged
 * district agent listings.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import java.util.Map;

public interface IAgent {
    public String getAgentPhone(String phoneNo);

    public long getAgentCon(String phoneNo);

    public boolean isKcAgentPhone(Long idNo);

    public boolean isKcAgentPhone(String phoneNo);

    public boolean isKcAgentPhone(String phoneNo, String contractNo);

    public Map<String, Object> getAgentInfo(long idNo);

    public Map<String, Object> getAgentInfo(String phoneNo);

    public boolean isLdysAgentPhone(String phoneNo);

    public long getSumKcPayfee(String phoneNo);

    public Map<String, Object> getDistrictAgentList(String districtGroupId,int pageNum, String provinceId,
            String flag);
}
