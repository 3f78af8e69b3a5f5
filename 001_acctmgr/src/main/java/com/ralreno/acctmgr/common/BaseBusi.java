/*
 * Gives each business subclass a logger named after its runtime class and its own BaseDao, created
 * per instance and replaceable through the setter.
 */
package com.ralreno.acctmgr.common;

import com.ralreno.jcf.dao.BaseDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 业务基类：日志与数据访问
 */
public abstract class BaseBusi {

	protected Logger log = LoggerFactory.getLogger(getClass());

	protected BaseDao baseDao = new BaseDao();

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}
