/*
 * Output DTO that returns one integer count. encode takes the superclass bean and adds smashCount
 * at the root, under the path given by its ParamDesc annotation.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
* @ClassName: SSmashEggInitOutDTO
* @Description: 砸金蛋初始化接口出参
*/
public class SSmashEggInitOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 4312067127796852357L;
	
	//用于存储查询出用户的砸蛋次数
	@ParamDesc(path="SMASH_COUNT",cons=ConsType.CT001,type="int",len="8",
			    desc="砸蛋次数",memo="略")
	protected int smashCount=0;

	@Override
	public MBean encode() {
	    MBean mbean = super.encode();
	    // The count is written even when it is still 0, so the key is present in every encoded
	    // bean.
	    mbean.setRoot(getPathByProperName("smashCount"), smashCount);
	    
		return mbean;
	}

	public int getSmashCount() {
		return smashCount;
	}

	public void setSmashCount(int smashCount) {
		this.smashCount = smashCount;
	}
	
}
