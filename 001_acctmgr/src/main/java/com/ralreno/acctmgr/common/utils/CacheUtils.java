package com.ralreno.acctmgr.common.utils;

import java.util.List;

/**
 * @Description: 统一接口
 */
public abstract class CacheUtils {

    /**
     * 存储数据
     * @param key
     * @param value
     */
    public abstract void set(String key, Object value) ;
    /**
     * 取得对象
     * @param key
     * @return
     */
    public abstract <T> T get(String key, Class<T> clz);

    /**
     * 删除key
     * @param key
     */
    public abstract void remove(String key);

    /**
     * 判断key是否存在
     * @param key
     * @return
     */
    public abstract boolean exists(String key);

    /**
     * 获取存储Json对象集合
     * @param key
     * @return
     */
    public abstract List<String> getDetail(String key);
}
