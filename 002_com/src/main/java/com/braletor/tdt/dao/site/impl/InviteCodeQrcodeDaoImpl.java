/*
 * Reads the QR-code record for a user, a channel key and an invite guide type through the
 * inherited single-record select, after checking that a guide type is given.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.InviteCodeQrcodeDao;
import com.braletor.trace.model.dbto.InviteCodeQrcodeDbto;
import com.braletor.trace.model.type.InviteGuideType;

import org.springframework.stereotype.Component;

@Component
public class InviteCodeQrcodeDaoImpl extends SiteDefaultBaseDaoImpl<InviteCodeQrcodeDbto> implements InviteCodeQrcodeDao {
	@Override
	public String getNamespace() {
		return InviteCodeQrcodeDao.class.getName();
	}

	@Override
	public InviteCodeQrcodeDbto selectChannelQrcode(int userId, int channelKey, InviteGuideType guideType) {
		// Checks that guideType is non-null before it is placed in the query map beside userId and
		// channelKey.
		AssertUtil.assertSupport(guideType != null, "推荐引导类型不能为空");
		return selectOnlyOneByMap(MapParams.buildUserId(userId).param("channelKey", channelKey)
				.param("guideType", guideType));
	}
	
}
