/*
 * Manages a site's WeChat server settings: which template industries the site supports, its H5
 * share frames per page position, and its WeChat access configuration records. Syncing industries
 * pulls the industry list from the WeChat server SDK, matches each entry to an industry registered
 * in the system, and rebuilds the site's rows with the matched send priority. Share frames are
 * kept to one per site and position by deleting before inserting. Access records are passed
 * straight through to their DAO, with the DAO raising an error for a missing id.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.third.weixin.server.client.WeixinServerAccountSdk;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.paas.SiteWeixinAccessDao;
import com.braletor.tdt.dao.paas.SiteWeixinHtml5ShareFrameDao;
import com.braletor.tdt.dao.paas.SiteWeixinServerTemplateSupportIndustryDao;
import com.braletor.tdt.model.able.WeixinServerTemplateIndustryAble;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateIndustryDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinHtml5ShareFrameDbto;
import com.braletor.tdt.model.dbto.paas.SiteWeixinServerTemplateSupportIndustryDbto;
import com.braletor.tdt.model.type.PhonePagePostionType;
import com.braletor.tdt.service.MessageWeixinServerTemplateService;
import com.braletor.tdt.service.SiteWeixinService;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under an explicit bean name, so injection by name must use this name.
 */
@Component("siteWeixinService2")
public class SiteWeixinServiceImpl implements SiteWeixinService {

	@Autowired
	private SiteWeixinServerTemplateSupportIndustryDao siteWeixinServerTemplateSupporIndustryDao;
	@Autowired
	private SiteWeixinHtml5ShareFrameDao siteWeixinHtml5ShareFrameDao;
	@Autowired
	private MessageWeixinServerTemplateService messageWeixinServerTemplateService;
	@Autowired
	private WeixinServerAccountSdk weixinServerAccountSdk;
	@Autowired
	private SiteWeixinAccessDao siteWeixinAccessDao;

	@Override
	public List<SiteWeixinServerTemplateSupportIndustryDbto> queryMapperTemplateIndustrys(int siteId) {
		return siteWeixinServerTemplateSupporIndustryDao.selectListBySiteId(siteId);
	}

	@Override
	@Transactional("paasTransactionManager")
	public List<SiteWeixinServerTemplateSupportIndustryDbto> syncMapperTemplateIndustrys(int siteId) {
		// Both the system list and the remote JSON are fetched before any row is deleted, so a
		// failed fetch leaves the existing rows in place.
		List<MessageWeixinServerTemplateIndustryDbto> allIndustry = messageWeixinServerTemplateService.queryAllIndustry();
		String industryJson = weixinServerAccountSdk.queryTemplateIndustry();
		Date now = new Date();
		// Every existing row for the site is removed, making the sync a full replacement instead
		// of a merge.
		queryMapperTemplateIndustrys(siteId).forEach(record->{
			siteWeixinServerTemplateSupporIndustryDao.deleteHaveDataById(record.getId(), "删除支持的类目id:[%s]数据不存在");
		});
		List<SiteWeixinServerTemplateSupportIndustryDbto> remoteIndustrys = SiteWeixinServerTemplateSupportIndustryDbto.fromWeixinServerIndustrys(industryJson);
		remoteIndustrys.forEach(record->{
			// When several system industries match one remote entry, the one that comes first
			// under the shared sorter is used.
			Optional<MessageWeixinServerTemplateIndustryDbto> matchSystemOptional = allIndustry.stream().filter(systemIndustry->systemIndustry.matchEachOther(record)).sorted(WeixinServerTemplateIndustryAble.useSorter()).findFirst();
			// A remote industry the system has not registered is a fatal config error; missing
			// names show a placeholder in the message.
			AssertUtil.assertNotFatalDataConfig(matchSystemOptional.isPresent(), Status.Server.dataConfigPlatform, "发现系统没有登记的行业:[%s,%s]", record.showFirstIndustryName().orElse("未知"),record.showSecondIndustryName().orElse("未知"));
			MessageWeixinServerTemplateIndustryDbto matchSystem = matchSystemOptional.get();
			record.setSiteId(siteId);
			record.setLastSyncDate(now);
			// The appid comes from the SDK's current server account and is required; without one
			// the sync fails for this site.
			record.setAppid(weixinServerAccountSdk.currentRunnableServerAppid().orElseThrow(()->new ServerException("商家id:[%s]中没有需要的appid", siteId)));
			// The row takes its priority from the matched system industry, not from the remote
			// data.
			record.setUseSorter(matchSystem.getSendPrioritySorter());
			record.setUseStatus(true);
			siteWeixinServerTemplateSupporIndustryDao.insertSuccessThenResult(record);
		});
		// Re-reads the rows so the caller receives them as they are now stored.
		return queryMapperTemplateIndustrys(siteId);
	}

	@Override
	public SiteWeixinHtml5ShareFrameDbto setHtml5UserShareFrame(int recordId, SiteWeixinHtml5ShareFrameDbto record) {
		// Only update validation is applied; the DAO raises an error if no row has this id.
		record.valiUpdate();
		return siteWeixinHtml5ShareFrameDao.updateSuccessThenResultById(recordId, record, "修改的数据id:[%s]不存在");
	}

	@Override
	@Transactional("paasTransactionManager")
	public SiteWeixinHtml5ShareFrameDbto resetHtml5UserShareFrame(int siteId, PhonePagePostionType postion, SiteWeixinHtml5ShareFrameDbto record) {
		// Site and position come from the arguments, overriding whatever the record carries,
		// before insert validation runs.
		record.setSiteId(siteId);
		record.setPostion(postion);
		record.valiInsert();
		Optional<SiteWeixinHtml5ShareFrameDbto> siteWeixinHtml5ShareFrameOptional = siteWeixinHtml5ShareFrameDao.selectBySiteIdAndPostion(siteId, postion);
		// Deleting an existing frame for the same site and position keeps at most one frame per
		// pair.
		if(siteWeixinHtml5ShareFrameOptional.isPresent()) {
			siteWeixinHtml5ShareFrameDao.deleteHaveDataById(siteWeixinHtml5ShareFrameOptional.get().getId(), "删除的数据id:[%s]不存在");
		}
		return siteWeixinHtml5ShareFrameDao.insertSuccessThenResult(record);
	}

	@Override
	public List<SiteWeixinHtml5ShareFrameDbto> allHtml5UserShareFrame(int siteId) {
		return siteWeixinHtml5ShareFrameDao.selectListBySiteId(siteId);
	}

	@Override
	public void delHtml5UserShareFrame(int recordId) {
		siteWeixinHtml5ShareFrameDao.deleteHaveDataById(recordId, "删除的微信分享窗口id:[%s]不存在");
	}

	@Override
	public List<SiteWeixinAccessDbto> querySiteWeixinAccessList() {
		return siteWeixinAccessDao.selectAll();
	}

	@Override
	public SiteWeixinAccessDbto getSiteWeixinAccess(int recordId) {
		// Raises an error for an unknown id instead of returning null.
		return siteWeixinAccessDao.selectHaveDataById(recordId,"微信公众号配置id:[%s]不存在");
	}

	@Override
	public SiteWeixinAccessDbto addSiteWeixinAccess(SiteWeixinAccessDbto siteWeixinAccessDbto) {
		return siteWeixinAccessDao.insertSuccessThenResult(siteWeixinAccessDbto);
	}

	@Override
	public SiteWeixinAccessDbto setSiteWeixinAccess(int recordId, SiteWeixinAccessDbto siteWeixinAccessDbto) {
		return siteWeixinAccessDao.updateSuccessThenResultById(recordId,siteWeixinAccessDbto, "修改的微信公众号配置id:[%s]不存在");
	}

	@Override
	public Optional<SiteWeixinAccessDbto> querySiteWeixinAccess(int siteId) {
		// Empty when the site has no WeChat access record.
		return siteWeixinAccessDao.selectBySiteId(siteId);
	}

}
