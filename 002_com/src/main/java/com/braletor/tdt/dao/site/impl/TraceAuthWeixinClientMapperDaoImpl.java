/*
 * Registers the DAO for TraceAuthWeixinClientMapperDbto rows, setting its namespace to the
 * interface's fully qualified name and the factory for new entities; other operations are
 * inherited.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.TraceAuthWeixinClientMapperDao;
import com.braletor.tdt.model.dbto.site.TraceAuthWeixinClientMapperDbto;

import org.springframework.stereotype.Component;

@Component
public class TraceAuthWeixinClientMapperDaoImpl extends SiteDefaultBaseDaoImpl<TraceAuthWeixinClientMapperDbto> implements TraceAuthWeixinClientMapperDao {

    public String getNamespace() {
        return TraceAuthWeixinClientMapperDao.class.getName();
    }

    /**
     * Returns a fresh TraceAuthWeixinClientMapperDbto from its no-arg constructor on each call.
     */
    @Override
    public TraceAuthWeixinClientMapperDbto createEmptyInstance() {
        return new TraceAuthWeixinClientMapperDbto();
    }

}
