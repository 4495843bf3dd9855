/*
 * Binds the TraceUserClientRecordDao interface name as namespace for user client record rows,
 * leaving all data access to the inherited SiteDefaultBaseDaoImpl methods.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.TraceUserClientRecordDao;
import com.braletor.trace.model.dbto.TraceUserClientRecordDbto;

import org.springframework.stereotype.Component;

/**
 * 用户客户端记录数据访问对象实现类
 *
 */
@Component
public class TraceUserClientRecordDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserClientRecordDbto> implements TraceUserClientRecordDao {


    @Override
    public String getNamespace() {
        return TraceUserClientRecordDao.class.getName();
    }
}
