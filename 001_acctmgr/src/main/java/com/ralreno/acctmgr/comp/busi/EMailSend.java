/*
 * Sends one plain-text mail per call through the SMTP server set in config.properties. The outcome
 * is reported as a code map instead of being thrown. The subject is the body's templateId, and the
 * text is the whole body map serialized to JSON.
 */
package com.ralreno.acctmgr.comp.busi;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.common.InterProperties;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 邮件发送：经 MAIL_HOST:MAIL_PORT 的SMTP服务，由 MAIL_FROM 发往 MAIL_TO（config.properties）
 */
public class EMailSend {

	private Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * 以 templateId 为主题、报文体为正文发送，返回 RETURN_CODE、RETURN_MSG
	 */
	public Map<String, Object> send(Map<String, Object> head, Map<String, Object> body) {
		Map<String, Object> outMap = new HashMap<String, Object>();
		Properties props = new Properties();
		props.put("mail.smtp.host", InterProperties.getConfigByMap("MAIL_HOST").toString());
		props.put("mail.smtp.port", InterProperties.getConfigByMap("MAIL_PORT").toString());
		try {
			// A new session is built from the configured host and port on every call.
			MimeMessage message = new MimeMessage(Session.getInstance(props));
			message.setFrom(new InternetAddress(InterProperties.getConfigByMap("MAIL_FROM").toString()));
			message.setRecipients(Message.RecipientType.TO,
					InternetAddress.parse(InterProperties.getConfigByMap("MAIL_TO").toString()));
			// A missing templateId gives the subject "null", because String.valueOf is applied to
			// the map value.
			message.setSubject(String.valueOf(body.get("templateId")), "UTF-8");
			message.setText(JSON.toJSONString(body), "UTF-8");
			Transport.send(message);
			outMap.put("RETURN_CODE", "0");
			outMap.put("RETURN_MSG", "ok");
		} catch (MessagingException e) {
			log.error("邮件发送失败", e);
			outMap.put("RETURN_CODE", "-1");
			outMap.put("RETURN_MSG", "邮件发送失败:" + e.getMessage());
		}
		return outMap;
	}
}
