package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 移动托收指定账单打印
 * 
 */
public interface ICollectionFile {
	
	/**
	 * "生成文件提交"全新生成包括文件和文件数据入库的动作
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO create(InDTO inDto);
	
	/**
	 * "生成文件"按钮增加"生成文件提交"以外的附加动作
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO reCreate(InDTO inDto);
	
	/**
	 * 校验文件是否生成成功
	 * @param inDto
	 * @return
	 */
	OutDTO check(InDTO inDto);
	
	/**
	 * 把txt里面的数据写数据库
	 * @param inDto
	 * @return
	 */
	OutDTO insertTable(InDTO inDto);

}
