package com.ralreno.acctmgr.atom.busi.intface.sqldeal;

import java.util.List;
import java.util.Map;

/**
 * Contract for filling SQL parameters and reading values from worker and node source maps.
 * predealSqlStatement and getDBdataValue take both source maps. getDataValueBySourceId receives
 * only one source map plus addInfo, and the id string selects the value.
 */
public interface ISqlDeal {

    /**
     * 
     * @Title: predealSqlStatement
     * @Description: 预处理sql语句中对应的参数
     * @param nSqlStatement
     * @param nWorkerSource
     * @param nNodeSource
     * @return String
     */
    String predealSqlStatement(String nSqlStatement, Map<String, Object> nWorkerSource,
            Map<String, Object> nNodeSource);

    /**
     * 
     * @Title: getDBdataValue
     * @Description: 获取数据库中的数据，转为map的key和value
     * @param dbParam
     * @param nWorkerSource
     * @param nNodeSource
     * @return
     */
    Map<String, Object> getDBdataValue(Map<String, Object> dbParam, Map<String, Object> nWorkerSource,
            Map<String, Object> nNodeSource);

    /**
     * 
     * @Title: getDataValueBySourceId
     * @Description: 根据参数id标识串获取worker或node中的value
     * @param nWorkerSource
     *            从MBean转换
     * @param dataSource
     *            参数id标识串
     * @param addInfo
     * @return String
     */
    String getDataValueBySourceId(Map<String, Object> nWorkerSource, String dataSource, Map<String, Object> addInfo);

    /**
     * 获取svc相关的所有属性
     * 
     * @param svcInfo
     * @param actionInfo
     * @param addInfo
     */
    List<Map<String, Object>> getSvcAttrBySvcIdAndActionId(Map<String, Object> svcInfo, Map<String, Object> actionInfo,
            Map<String, Object> addInfo);

    /** 获取其它节点需要的参数 */
    Map<String, Object> getOtherNodeParam(Map<String, Object> nodeInfo, Map<String, Object> partBcresult,
            Map<String, Object> addInfo);
}
