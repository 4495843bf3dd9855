/*
 * Reads the stored QR code record for a user, a channel key and a guide type, on top of the
 * validated base DAO operations.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.InviteCodeQrcodeDbto;
import com.braletor.trace.model.type.InviteGuideType;

public interface InviteCodeQrcodeDao extends ValidateDefaultBaseDao<InviteCodeQrcodeDbto> {

	InviteCodeQrcodeDbto selectChannelQrcode(int userId, int channelKey, InviteGuideType guideType);
}
