/*
 * Calls remote services over SOAP at addresses built from one base URL. callService keeps one
 * ESBServiceClientEx per service name in a concurrent map, building and configuring it on first
 * use. It then wraps the input string in a callService element and returns the reply text from
 * sendReceiveStr. The configuration context, element factory and namespaces are created when the
 * first client is built and are shared by every later call. TestService, main and run form a load
 * loop in which several threads call one service over and over until input on standard input stops
 * them.
 */
package com.ralreno.acctmgr.comp.webservice;

import com.ralreno.acctmgr.common.InterProperties;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.description.TransportInDescription;
import org.apache.axis2.description.TransportOutDescription;
import org.apache.axis2.transport.http.HTTPConstants;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ESBServiceAxisSoap implements Runnable{

    private static final Logger log = LoggerFactory.getLogger(ESBServiceAxisSoap.class);
    /**
     * Base of every target address: the service name is appended to it when a client is built, so
     * a later change reaches only clients not yet cached.
     */
    public static String endpointReference = InterProperties.getConfigByMap("ESB_WEBSERVICE_URL");
    private static ConfigurationContext configContext = null;
    private static OMFactory fac = null;
    private static OMNamespace omNs = null;
    private static OMNamespace omHeaderNs = null;
    /**
     * Maps service name to its configured client; entries are added once and never removed, so
     * each service reuses the same client for all its calls.
     */
    private static Map senderMap = new ConcurrentHashMap();
	/**
	 * Volatile so that the worker threads see the stop request made by main.
	 */
	private static volatile boolean _run_flag = true;
	public static int count = 0;
	private int num ;


 /**
  * Shared instance returned by getInstance, created when the class loads.
  */
 private static ESBServiceAxisSoap instance=new ESBServiceAxisSoap();

  public ESBServiceAxisSoap(){}

  public ESBServiceAxisSoap(int num) {
     super();
		this.num = num;
	}

	public static ESBServiceAxisSoap getInstance() {
		return instance;
	}

	/**
	 * Flag "1" leaves the router header out of the envelope, and any other value adds it (see
	 * fillSOAPEnvelope).
	 */
	public String callService(String serviceName, String inStr, String flag)
            throws ESBBusiAppException {
        return callService(serviceName, inStr, null, null, flag);
    }

    public String callService(String serviceName, String inStr,
                              String routerKey, String routerValue, String flag)
            throws ESBBusiAppException {
        try {
            ESBServiceClientEx sender = (ESBServiceClientEx) senderMap
                    .get(serviceName);
            // Double-checked lookup: the unlocked get serves the common case, and the second get
            // under the lock keeps two threads from building two clients for the same name.
            if (null == sender) {
                synchronized (senderMap) {
                    sender = (ESBServiceClientEx) senderMap.get(serviceName);
                    if (null == sender) {
                        log.info("ESBServiceAxis!!!!!!!!");
                        if (null == configContext) {
                            configContext = ConfigurationContextFactory
                                    .createConfigurationContextFromFileSystem(
                                            null, null);
                        }
                        sender = new ESBServiceClientEx(configContext, null);
                        // Turns addressing off for this client's service; disengageModule does
                        // nothing if no such module is configured.
                        sender.disengageModule("addressing");
                        Options options = sender.getOptions();
                        options.setTransportInProtocol("http");
                        TransportOutDescription transOut = sender.getAxisConfiguration().getTransportOut("http");
                        TransportInDescription transIn = sender.getAxisConfiguration()
                                .getTransportIn("http");
                        options.setTransportOut(transOut);
                        options.setTransportIn(transIn);
                        options.setSoapVersionURI("http://schemas.xmlsoap.org/soap/envelope/");
                        options.setAction("urn:callService");
                        options.setCallTransportCleanup(false);
                        options.setTimeOutInMilliSeconds(0);
                        options.setExceptionToBeThrownOnSOAPFault(true);
                        options.setProperty("mustUnderstand", "false");
                        options.setProperty("AutoReleaseConnection", Boolean.FALSE);
                        // Requests go out as GBK over HTTP/1.0.
                        options.setProperty(HTTPConstants.CHAR_SET_ENCODING,
                                "GBK");
                        options.setProperty(HTTPConstants.HTTP_PROTOCOL_VERSION,
                                HTTPConstants.HEADER_PROTOCOL_10);
                        options.setExceptionToBeThrownOnSOAPFault(true);
                        options.setUseSeparateListener(false);
                        sender.setTargetEPR(new EndpointReference(
                                endpointReference + serviceName));
                        // Every property set on options above is also copied into the client's
                        // service context.
                        sender.setServiceContextOptions(options);
                        // The factory and namespaces are reassigned each time a new client is
                        // built, but always to the same values.
                        fac = OMAbstractFactory.getOMFactory();
                        omNs = fac.createOMNamespace(
                                "http://ws.vendor.example", "ns");
                        omHeaderNs = fac.createOMNamespace(
                                "http://***.***.com", "hns");
                        senderMap.put(serviceName, sender);
                    }
                }
            }

            // Every request is given a ROUTER_VALUE header in the header namespace with fixed
            // text; it reaches the envelope only when flag is not "1".
            OMElement header = OMAbstractFactory.getOMFactory()
                    .createOMElement("ROUTER_VALUE", omHeaderNs);
            header.setText("router_valuexxx");

            OMElement method = fac.createOMElement("callService", omNs);
            OMElement value = fac.createOMElement("pin", omNs, method);
            value.setText(inStr);
            // inStr travels as the text of the pin child, so any markup in it is sent as character
            // data, not as nested elements.
            return sender.sendReceiveStr(method, header, flag);
        } catch (Exception e) {
            // Any failure, including building the client, is rethrown with the service name.
            throw new ESBBusiAppException("ESB服务调用失败：" + serviceName, e);
        }
    }
    public String TestService(String pin,String url,String ServiceName){
    	// Overwrites the shared base URL for all callers, but a client already cached keeps the
    	// address it was built with.
    	endpointReference = url;
    	String rut = null;
		try {
			rut= callService(ServiceName,pin, "1");
		} catch (ESBBusiAppException e) {
			e.printStackTrace();
		}
		return rut;
    }
    /**
	 * 测试程序运行的入口.
	 */
	public static void main(String[] args) {
		int ClientCount = 10;

		for (int i = 0; i < ClientCount; i++) {
			// 启动线程准备进行通讯工作.
			new Thread(new ESBServiceAxisSoap(i)).start();
		}

		try {
			// Blocks until a byte arrives on standard input, then clears the flag so each worker
			// stops after its current call.
			System.in.read();

			_run_flag = false;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 线程内部运行.
	 */
	@Override
	public void run() {
		String url = InterProperties.getConfigByMap("ESB_WEBSERVICE_URL");
		String pin = "<?xml version=\"1.0\" encoding=\"GBK\" standalone=\"no\" ?><ROOT><SVC_NAME type=\"string\">dESB05</SVC_NAME><OUTDATANAME type=\"string\">RESULT_SET</OUTDATANAME></ROOT>";
		String serviceName = "sDynSvc0";
		System.out.println("Thread "+this.num+"开始执行");
		while (_run_flag) {
			long startTime = System.currentTimeMillis();
			TestService(pin, url, serviceName);
			long endTime = System.currentTimeMillis();
			System.out.println("执行时长 : "+(endTime-startTime));
			// count is a plain static int, so increments from the worker threads are serialized on
			// the class lock.
			synchronized (ESBServiceAxisSoap.class) {
				count++;
			}
		}
		System.out.println("调用次数："+count+",  线程: "+this.num+" 正常退出！");
	}
   
}
