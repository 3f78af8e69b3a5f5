/*
 * Implements the cache interface over a Redis cluster and stores every value as a Gson JSON
 * string. A static initialiser reads config.properties from the classpath and collects the cluster
 * nodes and the key lifetime. It then opens one JedisCluster that all instances share. If the file
 * is missing or no node entry is complete, class initialisation fails with a BusiException. Every
 * write resets the key's lifetime, and reads parse the stored JSON back into the requested type.
 */
package com.ralreno.acctmgr.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.jcf.core.exception.BusiException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.JedisCluster;

/**
 * @Description: 缓存工具类
 */
public class JedisUtils extends CacheUtils {

    private static final JedisCluster cluster;
    private static final GsonBuilder builder;
    private static final Properties props;
    /**
     * Key lifetime in seconds, 300 unless redis.expire overrides it; it is applied on every set.
     */
    private static int expire = 300;

    static {
        props = new Properties();
        Set<HostAndPort> hosts = new HashSet<HostAndPort>();

        //加载配置项
        try (InputStream in = JedisUtils.class.getClassLoader().getResourceAsStream("config.properties")) {
            // getResourceAsStream returns null for a missing resource, and throwing IOException
            // here sends that case to the same error as a failed load.
            if (null == in) {
                throw new IOException("config.properties");
            }
            props.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00101"),"未找到config.properties配置文件");
        }
        //取得缓存配置项
        String sHostNum = props.getProperty("redis.host.num");
        String sExpire = props.getProperty("redis.expire");

        if(null != sExpire){
            expire = Integer.parseInt(sExpire);
        }

        // Upper bound of the numbered host entries to scan: 8 unless redis.host.num says
        // otherwise.
        int hostNum = 8;
        if(null != sHostNum){
            hostNum = Integer.parseInt(sHostNum);
        }

        //取得主机信息
        String h;
        String p;
        String host = null;
        int port = 0;

        // Entries are numbered from 1. An index that lacks its host or its port is skipped, so
        // gaps such as host1 and host3 alone are accepted.
        for(int i = 1; i <= hostNum; i++){
            h = props.getProperty("redis.host" + i);
            p = props.getProperty("redis.port" + i);
            if(null != h && null != p){
                host = h.trim();
                port = Integer.parseInt(p.trim());
                HostAndPort hp = new HostAndPort(host, port);
                hosts.add(hp);
            }
        }

        // Fails here, before any cluster connection is attempted, when no complete host and port
        // pair was found.
        if(hosts.size() == 0){
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00102"),"未找到缓存主机");
        }

        builder = new GsonBuilder();
        cluster = new JedisCluster(hosts);
    }


    @Override
    public void set(String key, Object value) {
        Gson gson = builder.create();
        String json = gson.toJson(value);
        cluster.set(key, json);
        // expire is sent as a separate command after set, so each write restarts the key's
        // countdown.
        cluster.expire(key, expire);
    }

    @Override
    public <T> T get(String key, Class<T> clz) {
        Gson gson = builder.create();
        // For a missing key the stored JSON is null, and Gson then returns null.
        String json = cluster.get(key);
        T obj = gson.fromJson(json, clz);
        return obj;
    }

    @Override
    public boolean exists(String key){
        return cluster.exists(key);
    }

    @Override
    public List<String> getDetail(String key) {
        long start = System.currentTimeMillis();
        // 读取json的String
        String json = cluster.get(key);
        Gson gson = builder.create();
        // The JSON is parsed as a raw List, so element types follow Gson's default mapping of the
        // stored content.
        List<String> result = gson.fromJson(json, List.class);
        long fend = System.currentTimeMillis();
        System.out.println("duration : "+ (fend - start) + "millis");
        return result;
    }

    @Override
    public void remove(String key) {
        cluster.del(key);
    }
}
