/*
 * Issues and checks phone validation codes and keeps records of Cl253 message sends.
 * createValidateCode generates a code, sends it through sendValidateCodeByCl253, and inserts a
 * validation record that holds the send record's id. queryMatchValidateCode later finds an
 * unexpired record for a phone and code. The show methods give callers the site service and the
 * site id holder.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.tdt.dao.site.MessagePhoneCl253SendRecordDao;
import com.braletor.tdt.dao.site.MessagePhoneValidateCodeRecordDao;
import com.braletor.tdt.model.dbto.site.MessagePhoneCl253SendRecordDbto;
import com.braletor.tdt.model.dbto.site.MessagePhoneValidateCodeRecordDbto;
import com.braletor.tdt.service.MessagePhoneService;
import com.braletor.tdt.service.SiteService;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessagePhoneServiceImpl implements MessagePhoneService {

    // 验证码需要不可预测的随机源
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    @Autowired
    private MessagePhoneValidateCodeRecordDao messagePhoneValidateCodeRecordDao;
    @Autowired
    private SiteService siteService;
    @Autowired
    private SiteIdThreadHold siteIdThreadHold;
    @Autowired
    private MessagePhoneCl253SendRecordDao messagePhoneCl253SendRecordDao;

    @Override
    public SiteService showSiteService() {
        return this.siteService;
    }

    @Override
    public SiteIdThreadHold showSiteIdThreadHold() {
        return this.siteIdThreadHold;
    }

    @Override
    public MessagePhoneValidateCodeRecordDbto createValidateCode(String phone) {
        // Four characters, digits only (numbers true, letters false; start and end of 0 let the
        // library pick its default range), e.g. "0371". The code is kept as a string so leading
        // zeros survive.
        String code = RandomStringUtils.random(4, 0, 0, false, true, null, SECURE_RANDOM);
        MessagePhoneValidateCodeRecordDbto record = new MessagePhoneValidateCodeRecordDbto();
        record.setPhone(phone);
        record.setCode(code);
        // Expiry is validateExpireSeconds after the moment of creation.
        record.setExpireDate(DateUtils.addSeconds(new Date(),validateExpireSeconds));

        // The send comes before the insert because the validation record stores the send record's
        // id.
        MessagePhoneCl253SendRecordDbto cl253Record = sendValidateCodeByCl253(phone,code);
        record.setCl253RecordId(cl253Record.getId());
        return addValidateCodeRecord(record);
    }

    @Override
    public Optional<MessagePhoneValidateCodeRecordDbto> queryMatchValidateCode(String phone,String code) {
        // A single now is used for every record, so all of them are judged against the same
        // instant. Among unexpired matches, the one with the latest expireDate wins: if records
        // expiring at 10:05 and 10:10 are both still valid, the 10:10 one is returned.
        Date now = new Date();
        return this.messagePhoneValidateCodeRecordDao.selectMatchValidateCode(phone,code).stream()
                .filter(record->record.ifNotExpire(now))
                .sorted(Comparator.comparing(MessagePhoneValidateCodeRecordDbto::getExpireDate).reversed())
                .findFirst();
    }

    @Override
    public MessagePhoneValidateCodeRecordDbto addValidateCodeRecord(MessagePhoneValidateCodeRecordDbto record) {
        record.valiInsert();
        return messagePhoneValidateCodeRecordDao.insertSuccessThenResult(record);
    }

    @Override
    public MessagePhoneCl253SendRecordDbto setMessageCl253SendRecord(int recordId, MessagePhoneCl253SendRecordDbto record) {
        // valiUpdate runs before the update. A missing id gets the template 'no Cl253 SMS record,
        // id [%s]'.
        record.valiUpdate();
        return messagePhoneCl253SendRecordDao.updateSuccessThenResultById(recordId,record,"不存在创蓝短信记录,id:[%s]");
    }

    @Override
    public MessagePhoneCl253SendRecordDbto addMessageCl253SendRecord(MessagePhoneCl253SendRecordDbto record) {
        record.valiInsert();
        return messagePhoneCl253SendRecordDao.insertSuccessThenResult(record);
    }

    @Override
    public List<MessagePhoneCl253SendRecordDbto> queryMessagePhoneCl253SendRecordList() {
        return this.messagePhoneCl253SendRecordDao.selectAllDescByCreateDate();
    }
}
