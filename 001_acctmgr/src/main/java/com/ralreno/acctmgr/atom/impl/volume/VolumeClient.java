/*
 * Sends volume requests through a server proxy and stores the reply as this client's response
 * data. A VolumeServerProxy is used whenever no proxy is supplied.
 */
package com.ralreno.acctmgr.atom.impl.volume;

import com.ralreno.acctmgr.net.ServerProxy;
import com.ralreno.acctmgr.net.impl.AbstractClient;

public class VolumeClient extends AbstractClient {
    public VolumeClient() {
        this.setServerProxy(null);
    }

    public VolumeClient(ServerProxy serverProxy) {
        super(serverProxy);
    }

    /**
     * Wraps the inherited args in a VolumeRequestData before querying. With the default proxy, a
     * failed query leaves responseData null.
     */
    public void setResponseData() {
        responseData = serverProxy.query(new VolumeRequestData(args));
    }

    /**
     * A null argument is replaced by a new VolumeServerProxy, so this setter never leaves
     * serverProxy null.
     */
    public void setServerProxy(ServerProxy serverProxy) {
        if (serverProxy != null) {
            this.serverProxy = serverProxy;
        } else {
            this.serverProxy = new VolumeServerProxy();
        }
    }
}
