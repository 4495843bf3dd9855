/*
 * Adds two notes on the paas database under its own transaction manager so both roll back, and
 * checks that they are numbered one after the other, that their flags default to false, that set
 * and get agree, and that a note with neither text is refused.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.paas.ConfigAssistNoteDbto;
import com.braletor.tdt.service.ConfigAssistNoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Assist notes on the paas database: add (numbered after the highest), get, set and list; a note needs a desc.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional(transactionManager = "paasTransactionManager")
public class ConfigAssistNoteServiceImplTest {

	@Autowired
	private ConfigAssistNoteService service;

	@Test
	public void notesAreNumberedAndSet() {
		ConfigAssistNoteDbto note = new ConfigAssistNoteDbto();
		note.setDesc("说明");
		ConfigAssistNoteDbto first = service.addConfigAssistNote(note);
		// A note added with only desc comes back with markdownModel and requireUpdate false.
		assertFalse(first.getMarkdownModel());
		assertFalse(first.getRequireUpdate());
		note = new ConfigAssistNoteDbto();
		note.setMarkdownDesc("# 说明");
		ConfigAssistNoteDbto second = service.addConfigAssistNote(note);
		// The second note gets the next number; it carries only markdownDesc, which is enough to
		// pass the check.
		assertEquals(first.getNumber() + 1, (int) second.getNumber());
		// These two hold the highest numbers, so exactly two notes have a number at or above the
		// first.
		assertEquals(2, service.listConfigAssistNote().stream().filter(one -> one.getNumber() >= first.getNumber()).count());

		note = new ConfigAssistNoteDbto();
		note.setDesc("新说明");
		assertEquals("新说明", service.setConfigAssistNote(first.getId(), note).getDesc());
		assertEquals("新说明", service.getConfigAssistNote(first.getId()).getDesc());
		try {
			// A note with neither desc nor markdownDesc fails with illParam.
			service.addConfigAssistNote(new ConfigAssistNoteDbto());
			fail();
		} catch (CustomException expected) {
			assertEquals(Status.BadReq.illParam, expected.getStatus());
		}
	}
}
