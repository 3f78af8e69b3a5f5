/*
 * Picks a FreeRequestData constructor by the number of string arguments and runs the request
 * through the proxy cast to FreeServerProxy. When a business code is present, the proxy's share
 * flag is set from isShareFree before query is called.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerProxy;

/**
 * 
 * @ClassName: FreeClient 
 * @Description: 包月查询
 */
public class FreeClient extends AbstractClient {

	@Override
	public void setResponseData() {
		// The argument count selects the request: 1 is the number; 2 adds the code; 3 is number,
		// month and code; 4 adds the query type. Any other count leaves responseData unchanged.
		int len = this.args.length;
		
		String msisdn = null;
		String busicode = null;
		String querytype = "0";
		
		int month = 0;
		
		// A proxy given to the constructor that is not a FreeServerProxy fails here with
		// ClassCastException.
		FreeServerProxy fserverProxy = (FreeServerProxy) this.serverProxy;
		
		switch (len) {
			case 1:
				msisdn = args[0];
				// With one argument the share flag is not set, so the proxy keeps whatever value
				// an earlier call left.
				responseData = fserverProxy.query( new FreeRequestData(msisdn) );
				break;
			case 2:
				msisdn = args[0];
				busicode = args[1];
				
				fserverProxy.setShareFlag( this.isShareFree(busicode) );
				responseData = fserverProxy.query( new FreeRequestData(msisdn, busicode) );
				break;
			case 3:
				msisdn = args[0];
				// A non-numeric month throws NumberFormatException.
				month = Integer.parseInt(args[1]);
				busicode = args[2];
				
				fserverProxy.setShareFlag( this.isShareFree(busicode) );						
				responseData = fserverProxy.query( new FreeRequestData(msisdn, month, busicode) );
				break;
			case 4:
				msisdn = args[0];
				month = Integer.parseInt(args[1]);
				busicode = args[2];
				querytype = args[3];
				
				fserverProxy.setShareFlag( this.isShareFree(busicode) );						
				responseData = fserverProxy.query( new FreeRequestData(msisdn, month, busicode, querytype) );
				break;
		}
	}
	
	@Override
	public void setServerProxy(ServerProxy serverProxy) {
		if( null == serverProxy )
			this.serverProxy = new FreeServerProxy();
		else
			this.serverProxy = serverProxy;			
	}
	
	public FreeClient(){
		this.setServerProxy(null);
	}
	
	public FreeClient(ServerProxy serverProxy){
		super(serverProxy);
	}
	
	/**
	 * The codes W, U, V and T count as shared. A null code throws NullPointerException.
	 */
	private boolean isShareFree( String freeCode ){
		return freeCode.equals("W") || freeCode.equals("U") ||
				freeCode.equals("V") || freeCode.equals("T");
	}
}
