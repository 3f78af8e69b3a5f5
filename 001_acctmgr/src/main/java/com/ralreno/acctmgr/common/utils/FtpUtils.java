/*
 * Downloads one file from the FTP host named in config.properties into a local directory, and
 * reports the local path and the configured encoding. Connecting, login, passive binary transfer
 * and disconnecting all happen within one call. No client is kept between calls.
 */
package com.ralreno.acctmgr.common.utils;

import com.ralreno.acctmgr.common.InterProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * 文件上传主机的FTP下载：FTP_HOST、FTP_PORT、FTP_USER、FTP_PASSWORD、FTP_LOCAL_DIR、FTP_ENCODE 取自 config.properties
 */
public final class FtpUtils {

	private FtpUtils() {
	}

	/**
	 * 下载文件到本地目录，返回 FILENAME（本地文件路径）和 ENCODE（文件编码）
	 */
	public static Map<String, Object> download(String relPath) throws IOException {
		FTPClient ftp = new FTPClient();
		// connect comes before the try. Once connect returns, the finally disconnects on every
		// path, including a failed login or download.
		ftp.connect(InterProperties.getConfigByMap("FTP_HOST").toString(),
				Integer.parseInt(InterProperties.getConfigByMap("FTP_PORT").toString()));
		try {
			// Login is tried only if the server's greeting reply is positive. Either failure
			// throws an IOException that carries the server's reply text.
			if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())
					|| !ftp.login(InterProperties.getConfigByMap("FTP_USER").toString(),
							InterProperties.getConfigByMap("FTP_PASSWORD").toString())) {
				throw new IOException("FTP登录失败:" + ftp.getReplyString());
			}
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			File dir = new File(InterProperties.getConfigByMap("FTP_LOCAL_DIR").toString());
			dir.mkdirs();
			// Only the last path segment is kept, so "/out/a/b.txt" is saved as
			// FTP_LOCAL_DIR/b.txt. Files with the same name from different remote folders replace
			// each other.
			File local = new File(dir, new File(relPath).getName());
			OutputStream out = new FileOutputStream(local);
			boolean done;
			try {
				done = ftp.retrieveFile(relPath, out);
			} finally {
				// The stream is closed before the result is checked, so a partial file from a
				// failed transfer can be deleted.
				out.close();
			}
			if (!done) {
				local.delete();
				throw new IOException("FTP下载失败:" + relPath + " " + ftp.getReplyString());
			}
			Map<String, Object> outMap = new HashMap<String, Object>();
			outMap.put("FILENAME", local.getPath());
			outMap.put("ENCODE", InterProperties.getConfigByMap("FTP_ENCODE").toString());
			return outMap;
		} finally {
			if (ftp.isConnected()) {
				ftp.disconnect();
			}
		}
	}
}
