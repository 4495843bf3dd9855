/*
 * Checks team-member lookups by captain level and invite QR code lookups by channel and guide
 * type, inside rolled-back test transactions. Members are stored with a level-1 captain, a level-2
 * captain and an idol1, then read back by level, by any captain, by member, through an
 * all-optional filter and by update time. QR codes are read back by user, channel and guide, and a
 * missing guide type is refused.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;
import com.braletor.trace.model.dbto.InviteCodeQrcodeDbto;
import com.braletor.trace.model.type.InviteGuideType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Team members by their captains, and invite QR codes by channel and guide.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class RelationMemberInviteDaosTest {

	@Autowired
	private RelationTeamDirectMemberDao relationTeamDirectMemberDao;
	@Autowired
	private InviteCodeQrcodeDao inviteCodeQrcodeDao;

	/**
	 * toInitValue fills the record's defaults first; the level-2 captain is set through the
	 * level-indexed setter.
	 */
	private void member(int memberId, Integer captain1, Integer captain2, Integer idol1) {
		RelationTeamDirectMemberDbto member = new RelationTeamDirectMemberDbto().toInitValue();
		member.setMemberId(memberId);
		member.setTeam1CaptainId(captain1);
		member.setTeamCaptainId(2, captain2);
		member.setMemberIdol1Id(idol1);
		relationTeamDirectMemberDao.insertSuccessThenResult(member);
	}

	private static List<Integer> memberIds(List<RelationTeamDirectMemberDbto> members) {
		return members.stream().map(RelationTeamDirectMemberDbto::getMemberId).collect(Collectors.toList());
	}

	@Test
	public void membersByCaptainLevel() {
		member(15101, 15900, null, null);
		member(15102, null, 15900, null);
		member(15103, 15901, 15900, 15900);
		// 15103 also has 15900 at level 2 but is left out; in this data it differs from 15102 by
		// having a level-1 captain, 15901.
		assertEquals(Collections.singletonList(15102), memberIds(relationTeamDirectMemberDao.selectDirectMemberByCaptainLevel(2, 15900)));
		// This form includes 15103 and lists it before 15102.
		assertEquals(Arrays.asList(15103, 15102), memberIds(relationTeamDirectMemberDao.selectMemberByCaptainLevel(2, 15900)));
		// 15900 at any position matches all three members, listed 15103, 15102, 15101.
		assertEquals(Arrays.asList(15103, 15102, 15101), memberIds(relationTeamDirectMemberDao.selectByOrCaptain(15900)));
		assertEquals(Integer.valueOf(15901), relationTeamDirectMemberDao.selectRecordByMember(15103).get().getTeam1CaptainId());
		// Each map(HashSet::new) call hands its slot its own copy of the one-id set.
		Optional<HashSet<Integer>> captain = Optional.of(new HashSet<>(Collections.singleton(15900)));
		// With the same set in the third and ninth slots, only 15103 matches; it is the one member
		// with 15900 both as level-2 captain and as idol1.
		assertEquals(Collections.singletonList(15103), memberIds(relationTeamDirectMemberDao.selectByAllOptional(Optional.empty(),
				Optional.empty(), captain.map(HashSet::new), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(),
				Optional.empty(), captain.map(HashSet::new), Optional.empty(), Optional.empty())));
		// With three rows just written, the call returns exactly 2.
		assertEquals(2, relationTeamDirectMemberDao.selectLimitByMaxUpdate(-60, 2).size());
	}

	@Test
	public void qrcodeByChannelAndGuide() {
		InviteCodeQrcodeDbto qrcode = new InviteCodeQrcodeDbto();
		qrcode.setUserId(15301);
		qrcode.setChannelKey(2);
		qrcode.setGuideType(InviteGuideType.register);
		inviteCodeQrcodeDao.insert(qrcode);
		qrcode.setGuideType(InviteGuideType.goods);
		// Clearing the id makes the second insert a new row that differs only in its guide type.
		qrcode.setId(null);
		inviteCodeQrcodeDao.insert(qrcode);
		assertEquals(InviteGuideType.register, inviteCodeQrcodeDao.selectChannelQrcode(15301, 2, InviteGuideType.register).getGuideType());
		// Channel 3 has no QR code, so the lookup gives null.
		assertNull(inviteCodeQrcodeDao.selectChannelQrcode(15301, 3, InviteGuideType.register));
		// A null guide type raises UnsupportedException rather than matching any guide.
		assertThrows(UnsupportedException.class, () -> inviteCodeQrcodeDao.selectChannelQrcode(15301, 2, null));
	}
}
