/*
 * Thin service for business customers: every method forwards to BusinessCustomerDao and returns
 * what the DAO gives back. The add and set paths first run the DTO's own check (valiInsert or
 * valiUpdate), so a DTO that fails it never reaches the DAO. Lookups that need a row pass a
 * message template whose %s receives the id.
 */
package com.braletor.tdt.service.impl;

import com.braletor.tdt.dao.paas.BusinessCustomerDao;
import com.braletor.tdt.model.dbto.paas.BusinessCustomerDbto;
import com.braletor.tdt.service.BusinessCustomerService;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BusinessCustomerServiceImpl implements BusinessCustomerService {

    @Autowired
    private BusinessCustomerDao businessCustomerDao;

    @Override
    public List<BusinessCustomerDbto> queryBusinessCustomerList(){
        return businessCustomerDao.selectAllFilter();
    }

    @Override
    public BusinessCustomerDbto getBusinessCustomer(int recordId){
        // The template reads 'customer id [%s] does not exist'. This is the required-row path,
        // while queryBusinessCustomer further down returns an Optional for the same kind of
        // lookup.
        return businessCustomerDao.selectHaveDataById(recordId,"客户id:[%s]不存在");
    }

    @Override
    public BusinessCustomerDbto addBusinessCustomer(BusinessCustomerDbto businessCustomerDbto){
        businessCustomerDbto.valiInsert();
        return businessCustomerDao.insertSuccessThenResult(businessCustomerDbto);
    }

    @Override
    public BusinessCustomerDbto setBusinessCustomer(int recordId, BusinessCustomerDbto businessCustomerDbto) {
        businessCustomerDbto.valiUpdate();
        return businessCustomerDao.updateSuccessThenResultById(recordId,businessCustomerDbto,"修改的客户id:[%s]不存在");
    }

    @Override
    public List<BusinessCustomerDbto> queryBusinessCustomers(Set<Integer> customerIds) {
        return businessCustomerDao.selectByIds(customerIds);
    }

    @Override
    public List<BusinessCustomerDbto> queryBusinessCustomersNotContain(Set<Integer> customerIds) {
        return businessCustomerDao.selectBusinessCustomersNotContain(customerIds);
    }

    @Override
    public Optional<BusinessCustomerDbto> queryBusinessCustomer(Integer customerId) {
        return businessCustomerDao.selectById(customerId);
    }
}
