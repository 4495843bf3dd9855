/*
 * Manages verification staff records: adding one for a user, soft-deleting, switching the enabled
 * status, and lookups, all through the injected DAO. Each write first checks its input with
 * AssertUtil. Add first checks through queryVerificationByUserId that the user has no record yet.
 * Delete and status change first load the existing record through getVerification. Each write
 * builds a fresh record holding only the fields to set, calls its valiInsert or valiUpdate, and
 * passes it to the DAO.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.site.TradeOrderVerificationStaffDao;
import com.braletor.tdt.service.TradeOrderVerificationStaffService;
import com.braletor.tdt.service.User2Service;
import com.braletor.trace.model.dbto.VerificationStaffDbto;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TradeOrderVerificationStaffServiceImpl implements TradeOrderVerificationStaffService {

    @Autowired
    private TradeOrderVerificationStaffDao tradeOrderVerificationStaffDao;


    @Autowired
    private User2Service user2Service;



    @Override
    public VerificationStaffDbto addVerification(VerificationStaffDbto verification) {
        AssertUtil.haveParams(verification, "核销员信息不能为空");
        AssertUtil.assertNotEmpty(verification.getUserId(), "用户Id不能为空");
        // A user may hold at most one record, so any record already found for this user id rejects
        // the request with hitLimit before anything is inserted.
        Optional<VerificationStaffDbto> verificationOptional = queryVerificationByUserId(verification.getUserId());
        AssertUtil.assertNoBadReq(!verificationOptional.isPresent(), Status.BadReq.hitLimit, "用户Id：[%s]已经添加过核销员,不允许重复添加", verification.getUserId());
        //判断改用户是否存在
        user2Service.getUserById(verification.getUserId());
        // Only name, user id, phone and desc are copied from the input, so any other field the
        // caller set is not stored; new records start undeleted and enabled.
        VerificationStaffDbto record = new VerificationStaffDbto();
        record.setName(verification.getName());
        record.setUserId(verification.getUserId());
        record.setPhone(verification.getPhone());
        record.setDesc(verification.getDesc());
        record.setDelete(false);
        record.setUseStatus(true);
        record.valiInsert();
        return tradeOrderVerificationStaffDao.insertSuccessThenResult(record);
    }




    @Override
    public Optional<VerificationStaffDbto> queryVerificationByUserId(Integer userId) {
        AssertUtil.assertNotEmpty(userId, "用户Id不能为空");
        return tradeOrderVerificationStaffDao.queryVerificationStaffByUserId(userId);
    }



    @Override
    public void delVerification(Integer verificationId) {
        AssertUtil.assertNotEmpty(verificationId, "核销员Id必须提供");
        // The record is looked up by this id before the update is built.
        getVerification(verificationId);
        // Deletion is soft: only the delete flag is set, so the row stays in the table.
        VerificationStaffDbto record = new VerificationStaffDbto();
        record.setDelete(true);
        record.valiUpdate();
        tradeOrderVerificationStaffDao.updateHaveDataById(verificationId, record, "核销员Id[%s],删除失败", verificationId);
    }







    @Override
    public VerificationStaffDbto getVerification(Integer verificationId) {
        AssertUtil.assertNotEmpty(verificationId, "核销员Id必须提供");
        return tradeOrderVerificationStaffDao.getVerificationStaffById(verificationId);
    }





    @Override
    public VerificationStaffDbto disableVerification(Integer verificationId, Boolean useStatus) {
        AssertUtil.assertNotEmpty(verificationId != null, "核销员Id必须提供");
        VerificationStaffDbto verificationStaff = getVerification(verificationId);
        // Rejects setting the status the record already has; for example, enabling a staff member
        // whose useStatus is already true fails with illValue.
        AssertUtil.assertNoBadReq(!verificationStaff.getUseStatus().equals(useStatus), Status.BadReq.illValue, "切换状态失败，现在需要修改核销员的使用状态为:[%s],但是核销员账号本身的使用状态为:[%s],所以不能修改为一样的状态", useStatus, verificationStaff.getUseStatus());
        // Only useStatus is set, so the update by id changes just that field.
        VerificationStaffDbto record = new VerificationStaffDbto();
        record.setUseStatus(useStatus);
        record.valiUpdate();
        return tradeOrderVerificationStaffDao.updateSuccessThenResultById(verificationId, record, "核销员:[%s],修改使用状态失败", verificationId);
    }


    @Override
    public List<VerificationStaffDbto> queryVerificationList() {
        return tradeOrderVerificationStaffDao.queryAllCount();
    }
}
