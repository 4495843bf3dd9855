/*
 * Service for code-mapped share tasks. It looks tasks up by code, and it inserts new ones after
 * the DTO's own insert check, then rereads them by id. The show methods expose its collaborators
 * (code generation, the site service and the current site id) to callers. It also renders text as
 * a PNG QR image, uploads it, and returns the string ossHelper.assemServerHome builds from the
 * upload result.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.oss.OssHelper;
import com.braletor.framework.util.qrcode.QrcodeUtil;
import com.braletor.tdt.dao.site.CodeMapperShareTaskDao;
import com.braletor.tdt.dao.site.CodePartitionGenerateDao;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;
import com.braletor.tdt.service.CodeGenerateService;
import com.braletor.tdt.service.CodeMapperService;
import com.braletor.tdt.service.SiteService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CodeMapperServiceImpl implements CodeMapperService {
    @Autowired
    private CodeMapperShareTaskDao codeMapperShareTaskDao;
    @Autowired
    private CodePartitionGenerateDao codePartitionGenerateDao;
    @Autowired
    private CodeGenerateService codeGenerateService;
    @Autowired
    private SiteService siteService;
    @Autowired
    private SiteIdThreadHold siteIdThreadHold;
    @Autowired
    private OssHelper ossHelper;
    /**
     * One QrcodeUtil built with 400 is shared by every call to createSimplePngQrcodeFromContent.
     */
    private QrcodeUtil qrcodeUtil = new QrcodeUtil(400);

    @Override
    public Optional<CodeMapperShareTaskDbto> queryShareTaskByCode(String code){
        return codeMapperShareTaskDao.selectByCode(code);
    }

    @Override
    public CodeMapperShareTaskDbto addShareTask(CodeMapperShareTaskDbto task) {
        task.valiInsert();
        codeMapperShareTaskDao.insert(task);
        // Rereading by task.getId() after the insert returns the stored row. Status.BadReq.noData
        // goes with the template 'failed while creating link mapping task id [%s]'.
        return codeMapperShareTaskDao.selectHaveDataById(task.getId(),Status.BadReq.noData,
                "在创建link映射任务id:[%s]时失败");
    }

    @Override
    public CodeGenerateService showCodeService() {
        return this.codeGenerateService;
    }

    @Override
    public SiteService showSiteService() {
        return this.siteService;
    }

    @Override
    public String createSimplePngQrcodeFromContent(String content) {
        return ossHelper.assemServerHome(ossHelper.upload(qrcodeUtil.createBytes(content),"png"));
    }

    @Override
    public int showSiteId() {
        return this.siteIdThreadHold.getInt();
    }


}
