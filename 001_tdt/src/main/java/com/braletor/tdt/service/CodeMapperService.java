/*
 * Turns codes into share tasks and back. createShareTask occupies a share-partition code, builds a
 * trigger URL and QR image for it, and stores the task. queryTaskAwakeUrlByCode resolves a code to
 * its task's awake URL. The abstract show methods supply the services and site id these defaults
 * depend on.
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.able.AwakeClientAble;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;
import com.braletor.tdt.model.type.AwakeTargetContentType;
import com.braletor.tdt.model.type.CodePartitionType;

import java.util.Optional;
import java.util.function.Function;

public interface CodeMapperService {
    CodeGenerateService showCodeService();
    SiteService showSiteService();
    String createSimplePngQrcodeFromContent(String content);
    int showSiteId();

    /**
     * The partition is decoded from the code itself; only share is handled, an unknown task gives
     * an empty Optional, and any other partition throws UnsupportedException.
     */
    default Optional<String> queryTaskAwakeUrlByCode(String code){
        CodePartitionGenerateDbto cpg=CodePartitionGenerateDbto.decodeCode(code);
        switch (cpg.getPartition()){
            case share:
                final Optional<CodeMapperShareTaskDbto> shareTaskOptional=queryShareTaskByCode(code);
                return shareTaskOptional.map(AwakeClientAble::showUrlAwakeNamespace);
            default:
                throw new UnsupportedException("暂时不支付分区:[%s]",code);
        }
    }

    Optional<CodeMapperShareTaskDbto> queryShareTaskByCode(String code);

    /**
     * Fills only inviter, target and invite code; the overload fills the rest, using
     * createSimplePngQrcodeFromContent.
     */
    default CodeMapperShareTaskDbto createShareTask(int inviteUserId
            , String inviteCode
            , AwakeTargetContentType targetType
            , String targetKey){
        CodeMapperShareTaskDbto taskInsert=new CodeMapperShareTaskDbto();
        taskInsert.setInviteUserId(inviteUserId);
        taskInsert.setTargetType(targetType);
        taskInsert.setTargetKey(targetKey);
        taskInsert.setInviteCode(inviteCode);
        return createShareTask(taskInsert
                ,(content)->createSimplePngQrcodeFromContent(content));
    }
    /**
     * The URL is built before the QR function runs, since the QR is made from it. The code is
     * occupied before the task is stored.
     */
    default CodeMapperShareTaskDbto createShareTask(CodeMapperShareTaskDbto task,Function<String,String> qrcodeFunction) {
        /*
        作成分享的code和task
         */
        CodePartitionGenerateDbto generateCode=showCodeService()
                .sureOccupyOneCode(CodePartitionType.share);
        String code=generateCode.getCode();
        AssertUtil.assertDataComplete(code!=null
                ,"新生成的分区code id:[%s]中code为空"
                ,generateCode.getId());
        String taskUrl = showSiteService().getBindFixedUserUrlAssemNamespace(showSiteId()
                , "/l/s/" + code);
        task.setCode(code);
        task.setCodeId(generateCode.getId());
        task.setTriggerUrl(taskUrl);
        task.setTriggerUrlQrcodeUrl(qrcodeFunction.apply(taskUrl));
        return addShareTask(task);
    }
    CodeMapperShareTaskDbto addShareTask(CodeMapperShareTaskDbto task);
}
