/*
 * Encodes a single BookTypeEntity under the root path found for bookType on top of the base MBean,
 * then logs the result. A bookType that is never set stays null and is encoded as null.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.balance.BookTypeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8414QryPayTypeInfoOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -6395318669641105500L;

	/**
	 * 账本信息
	 * 类型：BookTypeEntity
	 * 长度：1
	 */
	@ParamDesc(path = "BOOK_TYPE", cons = ConsType.CT001, type = "compx", len = "1", desc = "账本信息", memo = "略")
	private BookTypeEntity bookType = null;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("bookType"), this.bookType);
		// Logging happens after the entity is added, so the log shows the complete response.
		log.info(result.toString());
		return result;
	}

	public BookTypeEntity getBookType() {
		return bookType;
	}

	public void setBookType(BookTypeEntity bookType) {
		this.bookType = bookType;
	}
}
