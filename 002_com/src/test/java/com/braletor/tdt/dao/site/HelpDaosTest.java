/*
 * Checks the help DAOs in rolled-back test transactions. It covers delay deposits (the latest
 * unexpired record, the latest by type and key, and a capped use count), ask answers looked up by
 * key, liability declarations by use type, and user feedback by scope with an optional filter.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.site.HelpLiabilityDeclareDbto;
import com.braletor.tdt.model.type.LiabilityDeclareUseType;
import com.braletor.trace.model.dbto.HelpDelayDepositDbto;
import com.braletor.trace.model.dbto.HelpDepositAskAnswerDbto;
import com.braletor.trace.model.dbto.HelpUserSystemFeedbackDbto;
import com.braletor.trace.model.type.SystemFeedbackType;

import java.util.Collections;
import java.util.Date;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The help DAOs' own queries: delay deposits with their use limit, answers by key, declarations and feedback by kind.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class HelpDaosTest {

	@Autowired
	private HelpDelayDepositDao depositDao;
	@Autowired
	private HelpDepositAskAnswerDao askAnswerDao;
	@Autowired
	private HelpLiabilityDeclareDao declareDao;
	@Autowired
	private HelpUserSystemFeedbackDao feedbackDao;

	/**
	 * Stores a deposit of type "delay-type" with the given key, expiring expireInMillis from now.
	 * The create date is shifted by the same amount, so later expiry also means later creation.
	 */
	private HelpDelayDepositDbto deposit(String key, long expireInMillis) {
		HelpDelayDepositDbto deposit = new HelpDelayDepositDbto();
		deposit.setType("delay-type");
		deposit.setKey(key);
		deposit.setUseCount(0);
		deposit.setExpireDate(new Date(System.currentTimeMillis() + expireInMillis));
		// For example, 60000 gives a create date 59 minutes ago, 120000 gives 58 minutes ago, and
		// -60000 gives 61 minutes ago.
		deposit.setCreateDate(new Date(System.currentTimeMillis() - 3600000 + expireInMillis));
		depositDao.insert(deposit);
		return deposit;
	}

	@Test
	public void delayDepositsLatestAndUseLimit() {
		deposit("k", 60000);
		HelpDelayDepositDbto latest = deposit("k", 120000);
		HelpDelayDepositDbto expired = deposit("k", -60000);
		// Among the unexpired rows, the one expiring in two minutes wins over the one expiring in
		// one minute; the row that expired a minute ago is skipped.
		assertEquals(latest.getId(), depositDao.selectLastestNotExpireRecord(MapParams.build("type", "delay-type")).getId());
		// This lookup ignores expiry and returns the expired row, the last one inserted, even
		// though an unexpired row with the same type and key exists.
		assertEquals(expired.getId(), depositDao.selectLastestByTypeKey("delay-type", "k").getId());
		// Four increments are applied on purpose, one more than the count the next assertion
		// expects.
		for (int use = 0; use < 4; use++) {
			depositDao.updateAddUseCount(latest.getId());
		}
		// The use count ends at 3, not 4, so updateAddUseCount stops raising it at 3.
		assertEquals(Integer.valueOf(3), depositDao.selectById(latest.getId()).getUseCount());
		HelpDepositAskAnswerDbto answer = new HelpDepositAskAnswerDbto();
		answer.setKey("ask-key");
		askAnswerDao.insert(answer);
		assertEquals(answer.getId(), askAnswerDao.selectByKey("ask-key").getId());
	}

	@Test
	public void declarationsAndFeedbackByKind() {
		HelpLiabilityDeclareDbto declare = new HelpLiabilityDeclareDbto();
		declare.setUseType(LiabilityDeclareUseType.takeOut);
		declare = declareDao.insertSuccessThenResult(declare);
		assertEquals(declare.getId(), declareDao.selectByUseType(LiabilityDeclareUseType.takeOut).get(0).getId());
		// No declaration of the register use type was stored, so that list is empty.
		assertEquals(0, declareDao.selectByUseType(LiabilityDeclareUseType.register).size());
		HelpUserSystemFeedbackDbto feedback = new HelpUserSystemFeedbackDbto();
		feedback.setScope(SystemFeedbackType.advice);
		feedbackDao.insert(feedback);
		// An advice filter finds the new feedback and a bug filter finds nothing.
		assertEquals(feedback.getId(), feedbackDao.selectAll(Optional.of(Collections.singleton(SystemFeedbackType.advice))).get(0).getId());
		assertEquals(0, feedbackDao.selectAll(Optional.of(Collections.singleton(SystemFeedbackType.bug))).size());
		// An empty Optional and the no-argument selectAll both skip the scope filter; the count of
		// 1 expects this feedback to be the only row in the table.
		assertEquals(1, feedbackDao.selectAll(Optional.empty()).size());
		assertEquals(1, feedbackDao.selectAll().size());
	}
}
