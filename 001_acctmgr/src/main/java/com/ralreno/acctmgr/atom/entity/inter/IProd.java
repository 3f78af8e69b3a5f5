/*
 * Declares lookups of a user's price plans, keyed by prc id, along with their detail, attribute
 * and monthly-fee data. The interface holds no state and sets no call order, so each method stands
 * alone. Several lookups are overloaded by key shape: a user with a hasMastTable flag, a user with
 * a start/end window and updateCols, or a user with a prcType filter. The Map-based queries take
 * their criteria as a loosely typed bean.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.adj.SpInfoEntity;
import com.ralreno.acctmgr.atom.domains.prod.PdPrcInfoEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcDetailInfoEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;

import java.util.List;
import java.util.Map;

public interface IProd {
    /**
     * This overload takes an explicit hasMastTable flag, while the one-argument form below omits
     * it and so leaves that choice to the implementation.
     */
    public UserPrcEntity getUserPrcidInfo(Long userId, boolean hasMastTable);

    public UserPrcEntity getUserPrcidInfo(Long userId);

    public PdPrcInfoEntity getPdPrcInfo(String prcId);

    public List<UserPrcEntity> getPdPrcId(long userId, boolean hasMastTable);

    public List<UserPrcEntity> getPdPrcId(long userId, String start, String end, String updateCols);

    public List<UserPrcEntity> getPdPrcId(long userId, String prcType);

    public List<UserPdPrcInfoEntity> getPdPrcInfo(Map<String, Object> bean);

    public List<UserPdPrcDetailInfoEntity> getPdPrcDetailInfo(Map<String, Object> bean);

    /**
     * Returns an int rather than a boolean, so callers must follow the implementation's meaning
     * for each value.
     */
    public int getIsPointPrc(Map<String, Object> map);

    public List<SpInfoEntity> qUserSPPdPrcInfo(Map<String, Object> bean);
    
    //查询套餐月租
    public String getExpenses(String prcId);
    /**
     * 判断客户是否存在该套餐
     * @param userId
     * @param prcId
     * @return
     */
    public boolean hasPrcid(Long userId, String prcId);
    /**
     * 根据userId获取对应在用的流量套餐名称
     * 查询前提条件：
     * （1）只获取在用套餐；
     * （2）优先获取包月流量；
     * （3）若为主套餐取master主套餐，未查到再取detail
     * 若查询不到，返回NULL
     * @param userId
     * @return
     */
    public List<String> getGprsPrcNameList(Long userId);
    /**
     * @Description: 获取套餐属性值
     * @param prcId
     * @param attrCode
     * @return
     */
    String getPrcAttrValue(String prcId, String attrCode);
}
