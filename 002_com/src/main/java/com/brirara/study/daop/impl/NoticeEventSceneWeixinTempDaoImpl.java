/*
 * Spring component for records that map notice events to Weixin templates; all of its queries come
 * from PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.NoticeEventSceneWeixinTempDao;
import com.braletor.trace.model.dbto.NoticeEventSceneWeixinTempDbto;

import org.springframework.stereotype.Component;

/**
* 事件跟微信模板的映射 dao
*/
@Component
public class NoticeEventSceneWeixinTempDaoImpl extends PaasDefaultBaseDaoImpl<NoticeEventSceneWeixinTempDbto> implements NoticeEventSceneWeixinTempDao {
	/**
	 * Returns the DAO interface's fully qualified name, so renaming or moving that interface
	 * changes the namespace.
	 */
	@Override
	public String getNamespace(){
		return NoticeEventSceneWeixinTempDao.class.getName();
	}
	
			
}
