/*
 * Creates Client instances through an eagerly created singleton, either reflectively from a class
 * or from a fixed string key.
 */
package com.ralreno.acctmgr.net;

import com.ralreno.acctmgr.net.impl.BillClient;
import com.ralreno.acctmgr.net.impl.CarPersonClient;
import com.ralreno.acctmgr.net.impl.CarPoolClient;
import com.ralreno.acctmgr.net.impl.DetailClient;
import com.ralreno.acctmgr.net.impl.FlowClient;
import com.ralreno.acctmgr.net.impl.FreeClient;
import com.ralreno.acctmgr.net.impl.GprsTransClient;
import com.ralreno.acctmgr.net.impl.UnBillClient;

/**
 * 单件
 */
public class ClientFactory {

    /**
     * Built at class load, so getInstance needs no locking and returns this same object on every
     * call.
     */
    private static final ClientFactory factory = new ClientFactory();

    private ClientFactory() {
    }

    public static ClientFactory getInstance() {
        return factory;
    }

    public Client getClient(Class<? extends Client> clazz) {
        Client client = null;
        try {
            // Needs an accessible no-argument constructor; if it is inaccessible or the class is
            // abstract or an interface, the exception is caught and null is returned.
            client = clazz.newInstance();
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        }
        return client;
    }

    public Client getClient(String type) {
        Client client = null;
        // Keys are case-sensitive and distinct, so at most one branch matches; for example "flow"
        // yields a FlowClient, while an unknown key leaves null. A null type throws
        // NullPointerException here.
        if (type.equals("bill")) {
            client = new BillClient();
        }
        if (type.equals("unbill")) {
            client = new UnBillClient();
        }
        if (type.equals("detail")) {
            client = new DetailClient();
        }
        if (type.equals("free")) {
            client = new FreeClient();
        }
        if (type.equals("flow")) {
            client = new FlowClient();
        }
        if (type.equals("car_person")) {
            client = new CarPersonClient();
        }
        if (type.equals("car_pool")) {
            client = new CarPoolClient();
        }
        //gprs套餐
        if (type.equals("gprstrans")) {
            client = new GprsTransClient();
        }
        return client;
    }

}
