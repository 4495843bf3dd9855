package com.braletor.tdt.service;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.third.cl253.ClMsgClient;
import com.braletor.framework.third.cl253.model.SendSmsRequest;
import com.braletor.tdt.model.dbto.site.MessagePhoneCl253SendRecordDbto;
import com.braletor.tdt.model.dbto.site.MessagePhoneValidateCodeRecordDbto;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;

import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 手机短信相关的业务接口
 *
 * <h3>主要功能：</h3>
 *
 * <ul>
 *     <li>验证码</li>
 *     <li>自定义</li>
 * </ul>
 */
public interface MessagePhoneService {

    /** 验证码有效期（秒） */
    int validateExpireSeconds = 60;
    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * logger.
     */
    Logger logger = LogManager.getLogger(MessagePhoneService.class);

    /**
     * Implementations supply these two so that the default send method can look up the current
     * site's SMS access.
     */
    SiteService showSiteService();

    SiteIdThreadHold showSiteIdThreadHold();

    /**
     * 创建一个手机验证码
     *
     * @param phone 手机号码
     * @return 创建的验证码记录
     */
    MessagePhoneValidateCodeRecordDbto createValidateCode(final String phone);

    /**
     * 根据条件查询一个当前手机验证码
     *
     * @param phone 用户的手机号
     * @param code  用户输入的验证码
     * @return 查询到的验证码信息
     */
    Optional<MessagePhoneValidateCodeRecordDbto> queryMatchValidateCode(final String phone, final String code);

    /**
     * 根据记录信息，新增一个记录对象
     *
     * @param validateCodeRecord 手机验证码
     * @return 新增的验证码记录
     */
    MessagePhoneValidateCodeRecordDbto addValidateCodeRecord(final MessagePhoneValidateCodeRecordDbto validateCodeRecord);

    /**
     * 发送用户的验证码
     *
     * @param mainCode 主验证码
     * @param phone    用户的手机号
     * @return 成功的发送记录
     */
    default MessagePhoneCl253SendRecordDbto sendValidateCodeByCl253(final String phone, final String mainCode) {
        // The code appears in the message text and is also kept as mainCode on the send record.
        // The parameter order is phone and then code.
        String message = String.format("验证码：%s，用于系统认证，验证码请勿泄露给他人。", mainCode);
        return this.sendMessageByCl253(phone, message, mainCode);
    }

    /**
     * 发送自定义的通知
     *
     * @param mainCode 具体的验证码
     * @param phone    用户的手机号
     * @param message  具体的消息
     * @return 成功的发送记录
     */
    default MessagePhoneCl253SendRecordDbto sendMessageByCl253(final String phone, final String message, final String mainCode) {
        // The access settings come from the site ID held by the current thread, so this must run
        // on a thread where that ID has been set.
        SiteCl253AccessDbto access = this.showSiteService().getCl253Access(showSiteIdThreadHold().getInt());
        MessagePhoneCl253SendRecordDbto record = new MessagePhoneCl253SendRecordDbto();
        record.setMainCode(mainCode);
        record.setPhone(phone);
        record.setMessage(message);
        // The request is built from the record's own fields, so the stored record matches what was
        // sent.
        record.setSubjectTitle(access.getNoticeBaseSign());
        SendSmsRequest sendSmsRequest = new SendSmsRequest(record.getSubjectTitle(), record.getMessage(), record.getPhone());
        // The SMS is sent before anything is saved. If send throws, no record is stored. If saving
        // fails afterwards, the message has already gone out with no record.
        String msgId = ClMsgClient.send(access.getNoticeAccount(), access.getNoticeSecret(), sendSmsRequest);
        record.setServerMessageId(msgId);
        return this.addMessageCl253SendRecord(record);
    }

    /**
     * 修改253的消息发送记录
     *
     * @param recordId 索引ID
     * @param record   具体实体
     * @return 最新的实体信息
     */
    MessagePhoneCl253SendRecordDbto setMessageCl253SendRecord(int recordId, MessagePhoneCl253SendRecordDbto record);

    /**
     * 将253的客户端返回的消息一同保存
     *
     * @param messagePhoneCl253SendRecord 保存的实体信息
     * @return 最终保存的信息
     */
    MessagePhoneCl253SendRecordDbto addMessageCl253SendRecord(MessagePhoneCl253SendRecordDbto messagePhoneCl253SendRecord);

    /***
     * 查询所有的253消息发送记录
     *
     * @return 所有的发送消息
     */
    List<MessagePhoneCl253SendRecordDbto> queryMessagePhoneCl253SendRecordList();
}
