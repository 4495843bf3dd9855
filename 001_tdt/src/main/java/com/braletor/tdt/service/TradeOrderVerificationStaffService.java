package com.braletor.tdt.service;

import com.braletor.trace.model.dbto.VerificationStaffDbto;

import java.util.List;
import java.util.Optional;

/**
 * Service for verification staff. Each user id may hold at most one staff record. Deleting sets a
 * delete flag rather than removing the record, and enabling or disabling is tracked separately as
 * a use status.
 */
public interface TradeOrderVerificationStaffService {
    /**
     * 添加核销员
     *
     * @param verificationStaff
     * @return
     */
    VerificationStaffDbto addVerification(VerificationStaffDbto verificationStaff);


    /**
     * 根据用户id查询是否已经添加过核销员，因为用户只能有一次核销权限，所以不能被重复添加
     *
     * @param userId
     * @return
     */
    Optional<VerificationStaffDbto> queryVerificationByUserId(Integer userId);


    /**
     * 根据核销员Id删除改核销员
     *
     * @param verificationId 核销员Id
     */
    void delVerification(Integer verificationId);


    /**
     * 查询改Id精确查询
     *
     * @param verificationId 核销员Id
     * @return com.braletor.trace.model.dbto.VerificationStaffDbto
     */
    VerificationStaffDbto getVerification(Integer verificationId);



    /**
     * 启用或者禁用核销员
     *
     * @param verificationId 核销员Id
     * @param useStatus      使用状态,拟禁用还是启用:true:表示启用 false:表示禁用
     */
    VerificationStaffDbto disableVerification(Integer verificationId, Boolean useStatus);




    /**
     * 查询所有核销员
     *
     * @return {@link List< VerificationStaffDbto >}
     */
    List<VerificationStaffDbto> queryVerificationList();



}
