/*
 * Declares the lookup of the invite QR code record for one user, channel key and guide type, on
 * top of ValidateDefaultBaseDao.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.trace.model.dbto.InviteCodeQrcodeDbto;
import com.braletor.trace.model.type.InviteGuideType;

public interface InviteCodeQrcodeDao extends ValidateDefaultBaseDao<InviteCodeQrcodeDbto> {
    InviteCodeQrcodeDbto selectChannelQrcode(int userId, int channelKey, InviteGuideType guideType);
}
