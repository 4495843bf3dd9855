/*
 * Declares listing, lookup, creation and update of business customer records, plus bulk lookups by
 * id set.
 */
package com.braletor.tdt.service;

import com.braletor.tdt.model.dbto.paas.BusinessCustomerDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface BusinessCustomerService {
    /**
     * 查询业务客户列表
     * @return
     */
    List<BusinessCustomerDbto> queryBusinessCustomerList();
    /**
     * 获取业务客户信息
     * @param id
     * @return
     */
    BusinessCustomerDbto getBusinessCustomer(int id);

    /**
     * 新增业务客户信息
     * @param businessCustomer
     * @return
     */
    BusinessCustomerDbto addBusinessCustomer(BusinessCustomerDbto businessCustomer);
    /**
     * 修改业务客户信息
     * @param businessCustomer
     * @return
     */
    BusinessCustomerDbto setBusinessCustomer(int id,BusinessCustomerDbto businessCustomer);
    /**
     * Id sets collapse duplicates before the call. queryBusinessCustomer takes a boxed Integer and
     * returns an Optional, while getBusinessCustomer takes an int and returns the record directly.
     */
    List<BusinessCustomerDbto> queryBusinessCustomers(Set<Integer> customerIds);
    List<BusinessCustomerDbto> queryBusinessCustomersNotContain(Set<Integer> ids);
    Optional<BusinessCustomerDbto> queryBusinessCustomer(Integer customerId);
}
