package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininActivityMapperDbto;

public interface UrgeUserJoininActivityMapperDao extends SiteDefaultBaseDao<UrgeUserJoininActivityMapperDbto> {

    @Override
    default UrgeUserJoininActivityMapperDbto createEmptyInstance() {
        return new UrgeUserJoininActivityMapperDbto();
    }
}
