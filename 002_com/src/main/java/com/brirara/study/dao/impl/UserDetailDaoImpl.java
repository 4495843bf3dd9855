/*
 * Reads and updates user detail rows by user id and provides a converter for profile photo URLs.
 * The converter lets HeadResourseUtil.tryChangeWeixinPhoto hand a resource to a callback. That
 * callback uploads the resource through OssHelper and returns the assembled server address.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.UserDetailDao;
import com.braletor.framework.third.weixin.util.HeadResourseUtil;
import com.braletor.framework.util.oss.OssHelper;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.UserDetailDbto;

import java.util.Map;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用户详情数据访问对象实现类
 *
 */
@Component
public class UserDetailDaoImpl extends SiteDefaultBaseDaoImpl<UserDetailDbto> implements UserDetailDao {

    @Autowired
    private OssHelper ossHelper;

    @Override
    public Function<String, String> weixinPhotoChanger() {
        // Each resource is uploaded with "png" as the type argument, and assemServerHome is
        // applied to what uploadRes returns.
        return url -> HeadResourseUtil.tryChangeWeixinPhoto(url, res -> ossHelper.assemServerHome(ossHelper.uploadRes(res, "png")));
    }

    @Override
    public String getNamespace() {
        return UserDetailDao.class.getName();
    }


    @Override
    public int updateByUserId(int userId, UserDetailDbto userDetailDbto) {
        Map<String, Object> mapParams = MapParams.build("userId", userId);
        UserDetailDbto user = this.selectOnlyOneByMap(mapParams);
        // With no detail row for the user, 0 is returned without an update; otherwise the row's
        // own id drives updateById.
        if (user == null) {
            return 0;
        }
        return updateById(user.getId(), userDetailDbto);
    }

    @Override
    public UserDetailDbto selectByUserId(int userId) {
        Map<String, Object> params = MapParams.build("userId", userId);
        return selectOnlyOneByMap(params);
    }

}
