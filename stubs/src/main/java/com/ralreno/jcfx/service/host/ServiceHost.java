/*
 * Stand-in for the maker's service container. Starts Spring from the program's context file, registers
 * every bean whose class carries @ParamTypes under "<interface with dots as underscores>Svc_<method>"
 * for each com.ralreno.acctmgr.inter interface it implements, and serves POST /<service name> on
 * 127.0.0.1 with the JSON request and reply trees of the framework. Each call is one transaction:
 * committed when the service returns, rolled back when it throws.
 */
package com.ralreno.jcfx.service.host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ralreno.jcf.core.exception.BaseException;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public final class ServiceHost {
    public static final String CONTEXT_FILE = "acctmgr-context.xml";
    private static final String INTER_PACKAGE = "com.ralreno.acctmgr.inter";
    private static final Logger LOG = LoggerFactory.getLogger(ServiceHost.class);
    private static final Map<String, Endpoint> SERVICES = new ConcurrentHashMap<String, Endpoint>();

    private ServiceHost() {
    }

    private static final class Endpoint {
        final Object bean;
        final Method method;
        final Class<?> inClass;

        Endpoint(Object bean, Method method, Class<?> inClass) {
            this.bean = bean;
            this.method = method;
            this.inClass = inClass;
        }
    }

    /** Registers the services of every bean in the context; returns the names registered. */
    public static List<String> register(ApplicationContext context) {
        List<String> names = new ArrayList<String>();
        for (String beanName : context.getBeanDefinitionNames()) {
            Object bean = context.getBean(beanName);
            Class<?> type = AopUtils.getTargetClass(bean);
            ParamTypes paramTypes = type.getAnnotation(ParamTypes.class);
            if (paramTypes == null) {
                continue;
            }
            for (Class<?> iface : allInterfaces(type)) {
                if (!iface.getName().startsWith(INTER_PACKAGE)) {
                    continue;
                }
                for (ParamType pt : paramTypes.value()) {
                    Method method = findMethod(iface, pt.m());
                    if (method == null) {
                        continue;
                    }
                    String name = iface.getName().replace('.', '_') + "Svc_" + pt.m();
                    SERVICES.put(name, new Endpoint(bean, method, pt.c()));
                    names.add(name);
                }
            }
        }
        return names;
    }

    private static List<Class<?>> allInterfaces(Class<?> type) {
        List<Class<?>> out = new ArrayList<Class<?>>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (!out.contains(i)) {
                    out.add(i);
                }
            }
        }
        return out;
    }

    private static Method findMethod(Class<?> iface, String name) {
        for (Method m : iface.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isAssignableFrom(InDTO.class)) {
                return m;
            }
        }
        return null;
    }

    /** Calls a service with a request tree; answers the reply tree as JSON text. */
    public static String call(String serviceName, String request) {
        MBean in = new MBean(request);
        JSONObject body = new JSONObject(true);
        Endpoint endpoint = SERVICES.get(serviceName);
        try {
            if (endpoint == null) {
                String other = OtherDomains.answer(serviceName, in);
                if (other != null) {
                    return other;
                }
                throw new BaseException("404", "no service " + serviceName);
            }
            InDTO dto = (InDTO) endpoint.inClass.getDeclaredConstructor().newInstance();
            dto.decode(in);
            OutDTO out;
            BaseDao.begin();
            boolean ok = false;
            try {
                out = (OutDTO) endpoint.method.invoke(endpoint.bean, dto);
                ok = true;
            } finally {
                BaseDao.end(ok);
            }
            boolean own = out != null && out.getReturnCode() != null;
            body.put("RETURN_CODE", own ? out.getReturnCode() : "0");
            body.put("RETURN_MSG", own ? out.getReturnMsg() : "ok");
            body.put("OUT_DATA", out == null ? new JSONObject(true) : out.encode().getRootData());
        } catch (Throwable t) {
            Throwable cause = t;
            while (cause instanceof InvocationTargetException && cause.getCause() != null) {
                cause = cause.getCause();
            }
            if (cause instanceof BaseException) {
                body.put("RETURN_CODE", ((BaseException) cause).getErrCode());
                body.put("RETURN_MSG", cause.getMessage());
            } else {
                LOG.error("service " + serviceName + " failed", cause);
                body.put("RETURN_CODE", "-1");
                body.put("RETURN_MSG", String.valueOf(cause));
            }
        }
        return reply(in.getHeader(), body);
    }

    static String reply(Map<String, Object> header, JSONObject body) {
        JSONObject root = new JSONObject(true);
        root.put("HEADER", header);
        root.put("BODY", body);
        JSONObject whole = new JSONObject(true);
        whole.put("ROOT", root);
        return JSON.toJSONString(whole, SerializerFeature.DisableCircularReferenceDetect);
    }

    public static HttpServer serve(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ServiceHost::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        byte[] answer;
        int status = 200;
        if ("GET".equals(exchange.getRequestMethod()) && name.isEmpty()) {
            answer = JSON.toJSONString(new TreeMap<String, Endpoint>(SERVICES).keySet()).getBytes(StandardCharsets.UTF_8);
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            answer = "POST /<service name>".getBytes(StandardCharsets.UTF_8);
        } else {
            answer = call(name, read(exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length);
        OutputStream os = exchange.getResponseBody();
        os.write(answer);
        os.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(CONTEXT_FILE);
        List<String> names = register(context);
        int port = Integer.parseInt(Settings.get("HOST_PORT", "18080"));
        serve(port);
        LOG.info("service host on 127.0.0.1:" + port + " with " + names.size() + " services");
        System.out.println("service host on 127.0.0.1:" + port + " with " + names.size() + " services");
    }
}
