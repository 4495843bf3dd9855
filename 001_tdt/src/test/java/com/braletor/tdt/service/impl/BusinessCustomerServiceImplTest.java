package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.paas.BusinessCustomerDbto;
import com.braletor.tdt.service.BusinessCustomerService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Business customers on the paas database: add, get, set, list and query by ids.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional(transactionManager = "paasTransactionManager")
public class BusinessCustomerServiceImplTest {

	@Autowired
	private BusinessCustomerService service;

	/**
	 * The rows live on the paas database, so the test transaction uses paasTransactionManager to
	 * roll them back.
	 */
	@Test
	public void customersAreAddedSetAndQueried() {
		BusinessCustomerDbto customer = new BusinessCustomerDbto();
		customer.setName("客户甲");
		int id = service.addBusinessCustomer(customer).getId();
		customer = new BusinessCustomerDbto();
		customer.setName("客户乙");
		// set returns the row as it is after the update.
		assertEquals("客户乙", service.setBusinessCustomer(id, customer).getName());
		assertEquals("客户乙", service.getBusinessCustomer(id).getName());
		assertTrue(service.queryBusinessCustomer(id).isPresent());
		assertTrue(service.queryBusinessCustomerList().stream().anyMatch(one -> one.getId() == id));
		assertEquals(1, service.queryBusinessCustomers(Collections.singleton(id)).size());
		// NotContain leaves out the given ids.
		assertFalse(service.queryBusinessCustomersNotContain(Collections.singleton(id)).stream().anyMatch(one -> one.getId() == id));
		try {
			// An id 100000 past the new one is taken to have no row; any CustomException passes.
			service.getBusinessCustomer(id + 100000);
			fail();
		} catch (CustomException expected) {
		}
	}
}
