package com.ralreno.acctmgr.atom.busi.intface.cfgcache;

import com.ralreno.acctmgr.common.InterProperties;

/**
 * 数据同步消息中间件的连接参数，取自 config.properties（DATASYN_MSG_*，可用 -D 覆盖）
 */
public class DataBaseConst {

	/** 消息中间件地址 */
	public static String addr = InterProperties.getConfigByMap("DATASYN_MSG_ADDR");

	/** 消息是否压缩 */
	public static boolean compress = Boolean.parseBoolean(InterProperties.getConfigByMap("DATASYN_MSG_COMPRESS"));

	/** 发布客户端标识 */
	public static String pub_client = InterProperties.getConfigByMap("DATASYN_MSG_CLIENT");

	/** 数据同步主题 */
	public static String data_topic = InterProperties.getConfigByMap("DATASYN_MSG_TOPIC");

	/** 发送超时(毫秒) */
	public static int time_out = Integer.parseInt(InterProperties.getConfigByMap("DATASYN_MSG_TIMEOUT"));
}
