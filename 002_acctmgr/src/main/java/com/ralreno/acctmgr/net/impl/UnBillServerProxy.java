/*
 * Sends a request string to the configured server over a new TCP socket and reads back a reply
 * prefixed with its length. query connects with the inherited timeout, writes the request bytes,
 * and passes the input stream to readResponseData. The string it returns goes to setResponseData,
 * which stores it in the shared respData field. On any exception respData is set to null.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.ResponseData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class UnBillServerProxy extends AbstractServerProxy {
	/**
	 * Width in bytes of the ASCII length header.
	 */
	private final int LENGTH = 4;
	
	@Override
	public ResponseData query(RequestData reqData) {
		Socket socket = new Socket();

		InputStream inStream = null;
		OutputStream outStream = null;

		byte[] requestStr = reqData.getRequestString().getBytes();

		try {
			socket.setReuseAddress(true);
			socket.setSoTimeout(timeout);
			socket.connect(server.getSocketAddress(), timeout);
			inStream = socket.getInputStream();
			outStream = socket.getOutputStream();
			outStream.write(requestStr);
			outStream.flush();
			logger.debug("request = ["+new String(requestStr)+"]");
			setResponseData(readResponseData(inStream));
		} catch (Exception e) {
				e.printStackTrace();
				// Callers receive null when connecting, writing or building the response fails.
				respData = null;
		} finally {
			try {
				if (outStream != null) outStream.close();
				if (inStream != null) inStream.close();
				if (socket != null) socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return respData;
	}

	@Override
	public void loadServerInfo() {

	}

	@Override
	public String readResponseData(InputStream inStream) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] bte = new byte[LENGTH];
		String msgLength = null;
		int i = 0;
		String respPkg = null;

		try {
			// The first LENGTH bytes carry the total message length, header included
			for (i = 0; i < LENGTH; i++) {
				bte[i] = (byte) inStream.read();
			}
			msgLength = new String(bte);
			logger.debug("msgLength = "+msgLength);

			i = 0;
			// The do-while always reads at least one byte; header "0012" reads 12 - 4 = 8 more
			// bytes.
			do {
				int b = inStream.read();
				if (b == -1) throw new IOException("unexpected end of stream");
				baos.write(b);
				i++;
			} while (i < Integer.parseInt(msgLength) - LENGTH);

			// The header is decoded with the platform charset and the body as GBK.
			respPkg = msgLength + new String(baos.toByteArray(),"GBK");
			if (logger.isDebugEnabled())
				logger.debug("response string:[" + respPkg + "]");

		} catch (Exception e) {
			// On failure null is returned and passed on to setResponseData.
			logger.error(e.getMessage());
		}

		return respPkg;
	}

	@Override
	public void setResponseData(String str) {
		respData = new UnBillResponseData(str);
	}

}
