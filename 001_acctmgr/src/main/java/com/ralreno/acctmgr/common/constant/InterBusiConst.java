/*
 * Holds only static constants and computes nothing. They cover lengths, string keys and literals,
 * fixed order values, and type codes. Two nested holders keep error-code parts and message topics
 * with their priorities.
 */
package com.ralreno.acctmgr.common.constant;

/**
 * 定义对内业务相关常量
 */
public final class InterBusiConst {

    public static final int LENGTH_IDNO = 18;
    public static final int LENGTH_PHONENO = 11;

    public static final int LEN_MIDMSG = 64999;

    /**
     * A ready-made JSON key-value fragment with its quotes escaped. It maps the _CLASS_NAME_ key
     * to java.util.HashMap.
     */
    public static final String FWKT_CLS_NAME = "\"_CLASS_NAME_\":\"java.util.HashMap\"";
    public static final String FWKT_TOPIC_ID = "T109Smsp";
    public static final String FWKT_DATA_SRC = "FWKT";
    /**
     * Nine single letters joined by commas with no spaces. Case matters, since both b and B
     * appear.
     */
    public static final String FWKT_BOSSRUN_STR = "A,B,C,F,M,J,b,Z,X";
    public static final String FWKT_ODR_SUBKEY = "OssOrder.Svc";
    public static final String FWKT_ODR_MSVCID = "mainSvcId";
    public static final String FWKT_ODR_MSVCACT = "mainSvcAct";
    public static final String FWKT_ODR_MSVCPTY = "mainSvcPrptys";
    public static final String FWKT_ODR_OSVCID = "SvcId";
    public static final String FWKT_ODR_OSVCACT = "SvcAct";
    public static final String FWKT_ODR_OSVCPTY = "SvcPrptys";
    public static final String FWKT_ODR_ID = "Id";
    public static final String FWKT_ODR_NAME = "Name";
    public static final String FWKT_ODR_NEWVAL = "NewVal";
    public static final String FWKT_ODR_OLDVAL = "OldVal";

    // 无纸化接口工单相关
    public static final long WZ_ID_NO = 123456789012345678L;
    /**
     * Kept as a String, unlike the int action IDs below.
     */
    public static final String WZ_ORDER_ID = "10023";
    public static final String WZ_MAIN_SVC_ID = "BSM0000000";
    public static final String WZ_SUB_SVC_ID = "BSO0000065";
    public static final int WZ_MAIN_ACTION_ID = 8905;
    public static final int WZ_DT_ACTION_ID = 8907;

    // 无纸化接口加密相关
    public static final String BUSIID_TYPE_PHONENO = "0";
    /**
     * The type codes are the one-digit strings 0 to 3, so compare them with equals rather than ==.
     */
    public static final String BUSIID_TYPE_IDNO = "1";
    public static final String BUSIID_TYPE_CONTRACTNO = "2";
    public static final String BUSIID_TYPE_OTHER = "3";

    /**
     * 对内业务-错误信息.
     */
    public static class ErrInfo {
        /**
         * These parts are strings so that leading zeros survive, as in 0000.
         */
        public static final String OP_CODE = "0000";
        public static final String USERCHG = "71";
        public static final String BUSISYN = "72";
        public static final String MSGSEND = "73";
        public static final String DATASYN = "74";
    };
    // 短信中台主题及优先级配置
    public static class ShtMsg {
    	public static final boolean INHIS_FLAG = true;
    	/**
    	 * A JSON ROOT object with HEADER and BODY. Every field is empty except LOGINNO, set to
    	 * billing, and HOLD1, set to 0.
    	 */
    	public static final String TEMPLATE = "{\"ROOT\":{\"HEADER\":{\"TRACE_ID\":\"\",\"PARENT_CALL_ID\":\"\"},\"BODY\":{\"SYSID\":\"\",\"SEQ\":\"\",\"TEMPLATEID\":\"\",\"PARAMS\":{\"msg\":\"\",\"title\":\"\"},\"SERVICENO\":\"\",\"PHONENO\":\"\",\"LOGINNO\":\"billing\",\"SERVNO\":\"\",\"SERVNAME\":\"\",\"SUBPHONESEQ\":\"\",\"SENDTIME\":\"\",\"HOLD1\":\"0\",\"HOLD2\":\"\",\"HOLD3\":\"\",\"HOLD4\":\"\",\"HOLD5\":\"\"}}}";
    	/**
    	 * The default topic is the middle topic name, but its priority is 600 rather than the
    	 * middle priority of 800.
    	 */
    	public static final String DEFUT_TOPIC = "TSmsMiddle";
    	public static final int DEFUT_PRIORI = 600;
    	public static final String HIGH_TOPIC = "TSmsHigh";
    	/**
    	 * Priorities run from HIGH at 1000 down to BAK at 400. LOW, GROUP and the default all
    	 * share 600.
    	 */
    	public static final int HIGH_PRIORI = 1000;
    	public static final String MIDD_TOPIC = "TSmsMiddle";
    	public static final int MIDD_PRIORI = 800;
    	public static final String LOW_TOPIC = "TSmsLow";
    	public static final int LOW_PRIORI = 600;
    	public static final String GROUP_TOPIC = "TSmsgroup";
    	public static final int GROUP_PRIORI = 600;
    	public static final String BAK_TOPIC = "TSmsBak";
    	public static final int BAK_PRIORI = 400;
    }
}
