/*
 * Drives the code service on the share partition. The first test marks every free code used so the
 * partition starts empty, then checks that codes are made up to a count, decode back to their
 * index, are occupied one at a time until none is free, and that partition plus index is a unique
 * key. The second runs six concurrent callers outside a transaction and checks they get six
 * different codes.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.model.dao.mybatis.MybatisDuplicateKeyException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.CodePartitionGenerateDao;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;
import com.braletor.tdt.model.type.CodePartitionType;
import com.braletor.tdt.service.CodeGenerateService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Codes of a partition: made up to a number, each index once, occupied one by one until none is left.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class CodeGenerateServiceImplTest {

	@Autowired
	private CodeGenerateService service;

	@Autowired
	private CodePartitionGenerateDao dao;

	@Test
	public void codesAreMadeOccupiedAndUsedUp() {
		CodePartitionType share = CodePartitionType.share;
		// With no free code left beforehand, exactly two free codes exist after
		// sureHaveUsefulCodes(2), whatever state the table was in.
		dao.selectByUsed(share, false).forEach(code -> dao.updateById(code.getId(), used()));
		service.sureHaveUsefulCodes(2, share);
		List<CodePartitionGenerateDbto> codes = dao.selectByUsed(share, false);
		assertEquals(2, codes.size());
		// A code carries its index: decoding the first code gives back the same index.
		assertEquals(codes.get(0).getIndex(), CodePartitionGenerateDbto.decodeCode(codes.get(0).getCode()).getIndex());
		CodePartitionGenerateDbto occupied = service.sureOccupyOneCode(share);
		assertTrue(occupied.getMaybeUsed());
		// After sureOccupyOneCode took one of the two, this call gets the other and the next finds
		// none and returns empty.
		assertTrue(service.occupyOneCode(share, 100, 3, 2).isPresent());
		assertFalse(service.occupyOneCode(share, 100, 3, 2).isPresent());

		// Re-inserting the occupied code's partition and index is refused as a duplicate; the
		// reported value share-<index> shows the key is partition plus index.
		CodePartitionGenerateDbto again = new CodePartitionGenerateDbto();
		again.setPartition(share);
		again.setIndex(occupied.getIndex());
		again.encodeCode();
		try {
			dao.insert(again);
			fail();
		} catch (MybatisDuplicateKeyException expected) {
			assertNotNull(expected.getKey());
			assertEquals("share-" + occupied.getIndex(), expected.getValue());
		}
	}

	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void callersAtOnceOccupyDistinctCodes() throws Exception {
		service.sureHaveUsefulCodes(6, CodePartitionType.share);
		Callable<Optional<CodePartitionGenerateDbto>> occupy = () -> service.occupyOneCode(CodePartitionType.share, 1, 10, 1);
		ExecutorService callers = Executors.newFixedThreadPool(6);
		List<Future<Optional<CodePartitionGenerateDbto>>> taken = callers.invokeAll(Collections.nCopies(6, occupy));
		callers.shutdown();
		Set<Integer> ids = new HashSet<>();
		for (Future<Optional<CodePartitionGenerateDbto>> code : taken) {
			// The second get throws if a caller got no code, failing the test; six distinct ids in
			// the set mean no code went to two callers.
			ids.add(code.get().get().getId());
		}
		assertEquals(6, ids.size());
	}

	/**
	 * A record with only maybeUsed set, used as the partial update that marks a code used.
	 */
	private static CodePartitionGenerateDbto used() {
		CodePartitionGenerateDbto used = new CodePartitionGenerateDbto();
		used.setMaybeUsed(true);
		return used;
	}
}
