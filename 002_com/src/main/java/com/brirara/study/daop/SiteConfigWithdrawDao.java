package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteConfigWithdrawDbto;

/**
 * 针对表【site_config_withdraw(站点提现规则表)】的数据库操作Service
 *
 *
 */
public interface SiteConfigWithdrawDao extends DefaultBaseDao<Integer, SiteConfigWithdrawDbto> {

}
