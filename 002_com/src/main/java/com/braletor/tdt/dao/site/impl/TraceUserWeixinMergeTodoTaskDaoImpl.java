/*
 * Exposes the base DAO operations for TraceUserWeixinMergeTodoTaskDbto rows, setting only the
 * statement namespace to the TraceUserWeixinMergeTodoTaskDao interface name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceUserWeixinMergeTodoTaskDao;
import com.braletor.tdt.model.dbto.site.TraceUserWeixinMergeTodoTaskDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceUserWeixinMergeTodoTaskDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserWeixinMergeTodoTaskDbto> implements TraceUserWeixinMergeTodoTaskDao{

	@Override
	public String getNamespace() {
		return TraceUserWeixinMergeTodoTaskDao.class.getName();
	}

}
