/*
 * Wraps one xmemcached MemcachedClient in an eagerly created singleton built from the servers and
 * weights entries of memcached.properties on the classpath. The set, get, delete and clear methods
 * each forward to that client. On a timeout, an interruption or a memcached error they log and
 * return normally, so get then yields null. containsKey is a get with a null test, so a failed
 * lookup reads the same as a missing key.
 */
package com.ralreno.acctmgr.memcached;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.TimeoutException;

import net.rubyeye.xmemcached.MemcachedClient;
import net.rubyeye.xmemcached.MemcachedClientBuilder;
import net.rubyeye.xmemcached.XMemcachedClientBuilder;
import net.rubyeye.xmemcached.exception.MemcachedException;
import net.rubyeye.xmemcached.utils.AddrUtil;

import org.apache.log4j.Logger;

public class MemcachedTools {
	private static final Logger logger = Logger
			.getLogger(MemcachedTools.class);
	private static MemcachedClientBuilder builder = null;
	/**
	 * This is created during class initialisation, so any exception thrown by the constructor
	 * surfaces as an initialisation error on first use of the class.
	 */
	private static final MemcachedTools tool = new MemcachedTools();
	
	private MemcachedClient client = null;
	
	private MemcachedTools(){
		System.out.println("uuid");
		Properties props = new Properties();
		InputStream in = null;
		try{
			in = MemcachedTools.class.getClassLoader()
					.getResourceAsStream("memcached.properties");
			// An IOException while loading is swallowed and props stays empty, so the getProperty
			// calls below return null.
			props.load(in);
		}catch(IOException e){
			
		}finally{
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		String addr = props.getProperty("servers");

		// weights must be a space-separated list of integers; for example "2 1" gives {2, 1}, and
		// a non-numeric entry throws NumberFormatException.
		String[] wgts = props.getProperty("weights").split(" ");
		int[] weights = new int[wgts.length];

		for (int i = 0; i < wgts.length; i++) {
			weights[i] = Integer.valueOf((wgts[i]));
		}

		builder = new XMemcachedClientBuilder(AddrUtil.getAddresses(addr),
				weights);
		try {
			// On failure the message is logged and the construction fails.
			client = builder.build();
		} catch (IOException ioe) {
			logger.error(ioe.getMessage());
			throw new IllegalStateException("memcached client could not be built", ioe);
		}
	}
	public static MemcachedTools getInstance(){
		return tool;
	}
	
	/**
	 * 向memcached中添加键值对
	 * 
	 * @param key
	 * @param value
	 * @param exp
	 */
	public void set(String key, Object value, int exp) {
		try {
			// exp is passed straight through as the expiry; the two-argument set passes 0, which
			// memcached treats as no expiry.
			client.set(key, exp, value);
		} catch (TimeoutException te) {
			logger.error("set time out! detail message :" + te.getMessage());
		} catch (InterruptedException ie) {
			logger.error("interrupted exception");
		} catch (MemcachedException me) {
			logger.error("memcached inner error");
		}
	}

	/**
	 * 向memcached中添加键值对
	 * 
	 * @param key
	 * @param value
	 */
	public void set(String key, Object value) {
		set(key, value, 0);
	}

	/**
	 * 判断给定的键是否在memcached中存在
	 * 
	 * @param key
	 * @return
	 */
	public boolean containsKey(String key) {
		if (get(key) == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 以指定的键从memcached中取值
	 * 
	 * @param key
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String key) {
		Object obj = null;
		try {
			// Because the cast is unchecked, a caller expecting the wrong type gets a
			// ClassCastException at its own assignment, not here.
			obj = client.get(key);
		} catch (TimeoutException te) {
			logger.error("get time out! detail message : " + te.getMessage());
		} catch (InterruptedException ie) {
			logger.error("interrupted exception");
		} catch (MemcachedException me) {
			logger.error("memcached inner error");
		}
		return (T) obj;
	}

	/**
	 * 从memcached中删除指定的键值对
	 * 
	 * @param key
	 *            键名
	 */
	public void delete(String key) {
		try {
			client.delete(key);
		} catch (MemcachedException me) {
			logger.error("memcached inner error");
		} catch (InterruptedException ie) {
			logger.error("interrupted exception");
		} catch (TimeoutException te) {
			logger.error("delete time out! detail message : " + te.getMessage());
		}
	}

	/**
	 * 清空memcached中的所有数据. 要谨慎使用
	 */
	public void clear() {

		try {
			// flushAll removes every item on all the configured servers, not only the keys written
			// through this class.
			client.flushAll();
		} catch (TimeoutException te) {
			logger.error("flush all time out! detail message : "
					+ te.getMessage());
		} catch (InterruptedException ie) {
			logger.error("interrupted exception!");
		} catch (MemcachedException me) {
			logger.error("memcached inner error!");
		}
	}
}
