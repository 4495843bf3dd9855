/*
 * Stores invite codes per user and channel, and turns a code string back into the user id and
 * channel key it carries. tryParseUniqueCode wraps parseUniqueCode and turns any failure into an
 * empty result. Parsing works only from the code itself and never queries the database.
 * selectByCodes is the batch lookup by stored code.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.code.UnionCodeUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface InviteCodeDao extends DefaultBaseDao<Integer, InviteCodeDbto> {

	Logger logger = LogManager.getLogger(InviteCodeDao.class);

	/**
	 * Interface fields are implicitly static final, so every implementation shares this one
	 * encoder/decoder.
	 */
	UnionCodeUtil unionCodeUtil = new UnionCodeUtil(3, 12);

	InviteCodeDbto selectByUserIdChannelKey(int userId, int channelKey);

	List<InviteCodeDbto> selectByUserId(int userId);

	InviteCodeDbto selectByCode(String uniqueCode);

	/**
	 * Catches any Throwable from parsing, such as a malformed code or a decoded array that is too
	 * short. It logs the error at debug level and returns Optional.empty() instead of throwing.
	 */
	default Optional<InviteCodeDbto> tryParseUniqueCode(String inviteCode) {
		try {
			return Optional.of(parseUniqueCode(inviteCode));
		} catch (Throwable e) {
			logger.debug("尝试解析推荐码出错", e);
			return Optional.empty();
		}
	}

	/**
	 * Slot 1 of the decoded array becomes the user id and slot 2 becomes the channel key. Slot 0
	 * is not used here. The returned object holds only code, userId and channelKey and is not
	 * loaded from storage.
	 */
	default InviteCodeDbto parseUniqueCode(String inviteCode) {
		int[] elements = unionCodeUtil.decode(inviteCode);
		InviteCodeDbto inviteCodeDbto = new InviteCodeDbto();
		inviteCodeDbto.setCode(inviteCode);
		inviteCodeDbto.setUserId(elements[1]);
		inviteCodeDbto.setChannelKey(elements[2]);
		return inviteCodeDbto;
	}

	/**
	 * A null set fails the assertion. An empty set returns a new empty list without querying.
	 */
	default List<InviteCodeDbto> selectByCodes(Set<String> codes) {
		AssertUtil.assertMethodRequire(codes, "codes");

		if (codes.size() == 0) {
			return new ArrayList<>();
		}

		return this.selectByMap(MapParams.build().addInField("f_code", codes));
	}
}
