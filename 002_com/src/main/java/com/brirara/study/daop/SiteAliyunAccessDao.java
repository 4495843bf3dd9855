package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteAliyunAccessDbto;

/**
 * 针对表【site_aliyun_access(站点阿里云配置表)】的数据库操作Service
 *
 *
 */
public interface SiteAliyunAccessDao extends DefaultBaseDao<Integer, SiteAliyunAccessDbto> {

}
