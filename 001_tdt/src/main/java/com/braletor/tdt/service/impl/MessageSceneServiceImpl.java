/*
 * Sends scene notifications for the site bound to the current thread and manages the stored
 * notification strategies for each scene. siteSendSceneMessage persists an event-scene record
 * first. It then reads the site's strategy for the scene and, when the Weixin service-account
 * channel is on, calls siteWeixinServerSendSceneMessage. That method builds the template request,
 * fills in the parameters, sends it and persists a server-template record linked by the scene
 * record id. Placeholder filling in both methods goes through one shared BeanQueryer. Strategy
 * lookups treat siteId 0 as the platform level.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.exception.ThirdException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.type.ApplySettingLevelType;
import com.braletor.framework.third.weixin.server.client.WeixinServerAccountSdk;
import com.braletor.framework.third.weixin.server.model.template.TemplateDocumentContent;
import com.braletor.framework.third.weixin.server.util.tpmsg.WeixinJsonReqBuilder;
import com.braletor.framework.util.log.Event5WBuilder;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.tdt.dao.paas.SiteMessageNoticeEventSceneStrategyDao;
import com.braletor.tdt.dao.paas.SiteMessageNoticeSceneValidateUserDao;
import com.braletor.tdt.dao.site.MessageNoticeRecordEventSceneDao;
import com.braletor.tdt.dao.site.MessageNoticeRecordServerTemplateDao;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeEventSceneStrategyDbto;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeSceneValidateUserDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordEventSceneDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordServerTemplateDbto;
import com.braletor.tdt.model.dto.WeixinServerTemplateParamsDto;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamBean;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.tdt.model.dto.message.scene.SceneDebugConfig;
import com.braletor.tdt.model.type.WeixinTemplateNoticeType;
import com.braletor.tdt.service.GoodsService;
import com.braletor.tdt.service.InviteService;
import com.braletor.tdt.service.MessageSceneService;
import com.braletor.tdt.service.MessageWeixinServerTemplateService;
import com.braletor.tdt.service.SiteProfitStrategyService;
import com.braletor.tdt.service.SiteSceneNoticeService;
import com.braletor.tdt.service.SiteService;
import com.braletor.tdt.service.SiteWeixinService;
import com.braletor.tdt.service.User2Service;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.dbto.UserWxInfoDbto;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.scene.Param;
import com.braletor.trace.model.type.scene.Scene;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton component. The field initializers below run at construction, before the
 * autowired fields are set.
 */
@Component
public class MessageSceneServiceImpl implements MessageSceneService {

    private Logger logger = LogManager.getLogger(MessageSceneServiceImpl.class);

    @Autowired
    private SiteMessageNoticeSceneValidateUserDao siteMessageNoticeSceneValidateUserDao;
    @Autowired
    private SiteSceneNoticeService siteSceneNoticeService;
    @Autowired
    private SiteWeixinService siteWeixinService;
    @Autowired
    private MessageWeixinServerTemplateService messageWeixinServerTemplateService;
    @Autowired
    private MessageNoticeRecordServerTemplateDao messageNoticeRecordServerTemplateDao;
    @Autowired
    private SiteMessageNoticeEventSceneStrategyDao siteMessageNoticeEventSceneStrategyDao;
    @Autowired
    private MessageNoticeRecordEventSceneDao messageNoticeRecordEventSceneDao;
    @Autowired
    private WeixinServerAccountSdk weixinServerAccountSdk;

    //region BeanQueryer
    @Autowired
    private GoodsService goodsService;
    @Autowired
    private SiteProfitStrategyService siteProfitStrategyService;
    @Autowired
    private InviteService inviteService;
    @Autowired
    private SiteService siteService;
    @Autowired
    private User2Service user2Service;

    /**
     * Each queryer lambda reads its service field only when it is called, so the BeanQueryer built
     * during construction reaches the injected services rather than the null values present at
     * construction time.
     */
    private Function<Integer, UserAllDbto> userQueryer = userId -> user2Service.getUserByIdWaitInit(userId);
    private BiFunction<ProfitStrategyType, Integer, ProfitRatioDbto> profitRatioQueryer = (strategy, level) ->
            siteProfitStrategyService.getDefaultRatio(strategy, level);
    private Function<Integer, GoodsDbto> goodsQueryer = goodsId -> goodsService.getGoods(goodsId);
    private BiFunction<Integer, Integer, InviteCodeDbto> inviteCodeQueryer = (userId, channelKey) ->
            inviteService.getCodeChannelOfUserByKey(userId, channelKey);

    /**
     * One BeanQueryer is shared by every send and returned as is by showRequireBeanQueryer;
     * params.apply uses it to load users, profit ratios, goods and invite codes while filling
     * placeholders.
     */
    private BeanQueryer queryer = new BeanQueryer(userQueryer, profitRatioQueryer, goodsQueryer, inviteCodeQueryer);
    //endregion
    @Autowired
    private SiteIdThreadHold siteIdThreadHold;
    /**
     * Optional bean: when none is configured this stays null and no debug parameter is added to
     * outgoing Weixin messages.
     */
    @Autowired(required = false)
    private SceneDebugConfig sceneDebugConfig;

    @Override
    public BeanQueryer showRequireBeanQueryer() {
        // Returns the shared instance, not a copy, so callers use the same service-backed lookups
        // as the send methods.
        return this.queryer;
    }

    /**
     * Builds a log event comparing the caller's parameter names with the scene's declared ones.
     * Both lists are sorted, and CollectionUtils.subtract gives the extras in each direction:
     * input [a, b, c] against supported [b, c, d] reports a as unsupported input and d as not
     * supplied.
     */
    private Event5WBuilder sceneMessageEvent(Scene scene, int userId, ParamBeansBuilder params) {
        List<String> inputParamKeys = params.showParamsElement(pb -> pb.getName().name()).stream().sorted().collect(Collectors.toList());
        List<String> supportParamKeys = scene.paramsStream().map(Enum::name).sorted().collect(Collectors.toList());
        Collection<String> inputOverKeys = CollectionUtils.subtract(inputParamKeys, supportParamKeys).stream().sorted().collect(Collectors.toList());
        Collection<String> supportOverKeys = CollectionUtils.subtract(supportParamKeys, inputParamKeys).stream().sorted().collect(Collectors.toList());
        return Event5WBuilder.event(1, "siteSendSceneMessage")
                .who("用户[%s]", userId)
                .where("场景:[%s]", scene)
                .what("即将收到消息,入参:[%s]个支持的参数:[%s]个,入参减去支持的参数是:%s,支持的参数减去入参是:%s,",
                        inputParamKeys.size(), supportParamKeys.size(), inputOverKeys,supportOverKeys)
                .how("当前入参keys:%s,场景:[%s(%s)]支持的入参是:%s",
                        params.showParamsElement(ParamBean::getName),
                        scene.name(), scene.title(),
                        scene.paramsStream().map(Enum::name).collect(Collectors.toList()));
    }

    @Override
    public MessageNoticeRecordEventSceneDbto siteSendSceneMessage(Scene scene, int userId, ParamBeansBuilder params) {
        // Only logs the parameter comparison; a mismatch between input and supported keys does not
        // stop the send.
        logger.debug(sceneMessageEvent(scene, userId, params));
        // Site id comes from the thread-bound holder, so this must run on a thread where that
        // holder has been set.
        int siteId = siteIdThreadHold.getInt();
        // 构建记录表
        MessageNoticeRecordEventSceneDbto sendRecord = new MessageNoticeRecordEventSceneDbto();
        sendRecord.setScene(scene);
        sendRecord.setUserId(userId);
        // The random read key is later appended to the site's "/l/m/s/" path to form the link sent
        // with the message, and getOneRecordEventSceneByKey looks records up by it.
        sendRecord.setReadKey(UUID.randomUUID().toString());
        // Stores one overview line per parameter, joined with newlines, as the raw message text.
        sendRecord.setMessage(params.showParamsStream().map(ParamBean::paramOverview)
                .collect(Collectors.joining("\n")));
        // The scene's brief template has its placeholders replaced from params through the shared
        // queryer before the record is saved.
        sendRecord.setMessageBrief(params.apply(scene.showMessageBrief(), queryer));
        // The two-level tip item is serialized to JSON first and then filled the same way, so
        // placeholders inside JSON values are also replaced.
        sendRecord.setMessageTipItem(params.apply(scene.showTipItemTwoLevel().toJson(), queryer));
        // 持久化记录表
        MessageNoticeRecordEventSceneDbto dbSendRecord = this.addMessageNoticeRecordEventScene(sendRecord);
        // 得到商家sse的策略
        SiteMessageNoticeEventSceneStrategyDbto strategy = this.siteSceneNoticeService.currSiteSuitableEventSceneNoticeStrategy(siteId, scene);
        //获得商家自己的地址
        String linkUrl = siteService.getBindFixedUserUrlAssemNamespace(siteId, "/l/m/s/" + dbSendRecord.getReadKey());
        // 根据商家配置，发送第三方通道消息
        // 微信三个通道
        if (strategy.ifWeixinServer()) {
            // Passes the id of the persisted record so the server-template record can point back
            // to it; a null link URL becomes an empty Optional and the template message carries no
            // click URL.
            Optional<MessageNoticeRecordServerTemplateDbto> serverRecordOptional = this.siteWeixinServerSendSceneMessage(
                    scene, userId, params, dbSendRecord.getId(),Optional.ofNullable(linkUrl));
            // Logs only whether a server record was produced; an empty result means the user has
            // no openid for the site's appid.
            logger.log(MiniLogLevel.getKeyBizLog(), Event5WBuilder.event(2)
                    .result("得到微信服务号消息是否已发送:[%s]", serverRecordOptional.isPresent()));
        }
        if (strategy.ifWeixinMapp()) {

        }
        if (strategy.ifSiteChat()) {
        }
        // 手机
        if (strategy.ifPhoneMessage()) {

        }
        // Returns the persisted record whether or not the Weixin send happened. A ThirdException
        // rethrown by the Weixin send propagates out of here after this record is already saved.
        return dbSendRecord;
    }

    /**
     * Sends one Weixin template message for the scene to the user. It resolves the site's appid
     * and the user's openid for it, fills the stored template's variables, and substitutes params
     * into the request body. It persists a record only after a successful send, and retries once
     * per detected template change when the template is disabled or invalid.
     */
    @Override
    public Optional<MessageNoticeRecordServerTemplateDbto> siteWeixinServerSendSceneMessage(
            Scene scene, int userId, ParamBeansBuilder params, int sceneRecordId,Optional<String> linkUrlOptional) {
        // 构建记录表
        List<String> inputParamKeys = params.showParamsElement(pb -> pb.getName().name()).stream().sorted().collect(Collectors.toList());
        // Sorted key lists are used only inside the optional debug text below.
        List<String> supportParamKeys = scene.paramsStream().map(Enum::name).sorted().collect(Collectors.toList());
        MessageNoticeRecordServerTemplateDbto sendRecord = new MessageNoticeRecordServerTemplateDbto();
        // 构建access
        Event5WBuilder event = Event5WBuilder.event(2, "siteWeixinServerSendSceneMessageFinish")
                .what("发送场景:[%s]消息给用户:[%s]的微信服务号", scene, userId);
        // Site id and appid are read on every call, including the recursive retry. A site without
        // a runnable appid fails with a ServerException before anything is sent.
        int siteId = siteIdThreadHold.getInt();
        String appid = weixinServerAccountSdk.currentRunnableServerAppid()
                .orElseThrow(() -> new ServerException(Status.Server.dataConfigSite, "商家:[%s]没有微信服务号appid", siteId));
        // 根据商家，场景取出消息模板
        WeixinServerTemplateParamsDto reqParams = messageWeixinServerTemplateService.getSiteWeixinServerSceneTemplateParams(siteId, scene);
        // 根据useId取出openid
        List<UserWxInfoDbto> userMappers = user2Service.queryWeixinMapperByUser(userId);
        // Takes the first Weixin mapping whose appid matches; the user's other mappings are
        // ignored.
        Optional<String> openidOptional = userMappers.stream().filter(um -> um.matchAppid(appid))
                .findFirst().map(UserWxInfoDbto::getOpenid);
        // No openid for this appid: nothing is sent and no record is written.
        if (!openidOptional.isPresent()) {
            return Optional.empty();
        }
        String openid = openidOptional.get();
        // Null is passed through to the builder when no link was given.
        String clickUrl = linkUrlOptional.orElse(null);
        WeixinJsonReqBuilder builder = WeixinJsonReqBuilder.create().openid(openid).tempId(reqParams.getWeixinId())
                .clickUrl(clickUrl);
        // Each variable from the stored template JSON becomes a request parameter with its color;
        // values may still hold placeholders, which are filled at the apply step below.
        TemplateDocumentContent.fromJson(reqParams.getParamsJson()).showVariableItemsStream().forEach(item -> {
            builder.param(item.getVarName(), item.getValue(), item.getColor());
        });
        String reqBody = builder.build();
        logger.info("微信发送模板消息，消息体：{}",reqBody);
        // Adds a debug parameter to the caller's builder, so it takes part in the apply below and
        // is already present if the method retries itself.
        if (this.sceneDebugConfig != null) {
            params.param(Param.debug, this.sceneDebugConfig.serverDebugContent(() -> "\n一一一一debug分隔线一一一一\n" +
                    String.format("场景:[%s]接收id:[%s]\n", scene, userId) +
                    String.format("模板:[%s] [%s - %s]\n", reqParams.getTemplateKey(), reqParams.getFirstIndustryName(), reqParams.getSecondIndustryName()) +
                    String.format("预定:%s\n", supportParamKeys) +
                    String.format("输入:%s", inputParamKeys)));
        }
        // Substitution runs on the finished JSON body, after all template variables are in place;
        // the filled body is what gets stored and sent.
        reqBody = params.apply(reqBody, this.queryer);
        sendRecord.setWeixinRequestBody(reqBody);
        try {
            // The returned message id is kept so the record starts in the waiting status until
            // Weixin reports the outcome.
            String messageId = weixinServerAccountSdk.sendTempateMsg(reqBody);
            sendRecord.setWeixinMessageId(messageId);
            sendRecord.setTouchStatus(WeixinTemplateNoticeType.waiting);
            logger.log(MiniLogLevel.getKeyBizLog(), event.result("得到微信返回的messageId:[%s]", messageId));
        } catch (ThirdException e) {
            logger.log(MiniLogLevel.getKeyBizLog(), event.result("出现了错误:%s", e.getMessage()));
            // A disabled or invalid template triggers a check of the remote template by its Weixin
            // id; every other ThirdException is rethrown unchanged.
            if (e.matchStatus(Status.Third.wxTemplateDisabled) || e.matchStatus(Status.Third.wxTemplateInvalid)) {
                Event5WBuilder eventBuild = Event5WBuilder.event(2, "useScopesMatchAppropriateIntroducePage")
                        .what("确认ID模板是否数据正常:%s微信模板ID",reqParams.getWeixinId())
                        .how("传入正确的ID");
                logger.log(MiniLogLevel.getKeyBizLog(),eventBuild);
                // True means the template service found a change for this id. The retry then
                // reloads the template params from the start.
                boolean change = this.messageWeixinServerTemplateService
                        .sureRemoteTemplateRightUsefulStatus(reqParams.getWeixinId());
                if(change) {
                    logger.log(MiniLogLevel.getKeyBizLog(),eventBuild.result("发送客户的id:[%s],scene:[%s],params[%s]",
                            userId,scene.name(),
                            params));
                    // The retry's result is returned directly; no record is stored for the failed
                    // attempt. The retry may recurse again if the template check keeps reporting a
                    // change.
                    return this.siteWeixinServerSendSceneMessage(scene,userId,params,sceneRecordId,linkUrlOptional);
                } else {
                    logger.log(MiniLogLevel.getKeyBizLog(),eventBuild.result("发送微信模板消息时出现模板[%s]无效的异常，正在尝试确认模板无变化",reqParams
                            .getWeixinId()));
                    // Template unchanged but still rejected: wrapped as a site configuration
                    // ServerException keeping the original cause.
                    throw new ServerException(e,Status.Server.dataConfigSite,"发送微信模板消息时出现模板[%s]无效的异常，尝试确认模板无变化",reqParams.getWeixinId());
                }
            } else {

                    throw e;

            }

        }
        // These fields are set only on the success path, after the message id and status were
        // recorded.
        sendRecord.setUserId(userId);
        sendRecord.setAppid(appid);
        sendRecord.setOpenid(openid);
        sendRecord.setSceneRecordId(sceneRecordId);
        sendRecord.setTouchStatusDesc("微信服务好消息已发出,等待微信返回结果");
        // Persists the record after insert validation; the Optional is empty only if the insert
        // returns null.
        return Optional.ofNullable(this.addRecordServerTemplate(sendRecord));
    }

    @Override
    public List<SiteMessageNoticeEventSceneStrategyDbto> queryNoticeStrategyBySiteId(int siteId) {
        // Same query as querySiteSceneNoticeStrategy, but with an int site id.
        return siteMessageNoticeEventSceneStrategyDao.selectListBySiteId(siteId);
    }

    @Override
    public List<SiteMessageNoticeSceneValidateUserDbto> queryValidateUsers() {
        return siteMessageNoticeSceneValidateUserDao.selectAll();
    }

    @Override
    public SiteMessageNoticeEventSceneStrategyDbto addMessageNoticeEventStrategy(
            SiteMessageNoticeEventSceneStrategyDbto strategy) {
        // Validation runs before the insert so an incomplete strategy is rejected without touching
        // the database.
        strategy.valiInsert();
        return siteMessageNoticeEventSceneStrategyDao.insertSuccessThenResult(strategy);
    }

    @Override
    public SiteMessageNoticeEventSceneStrategyDbto setMessageNoticeEventStrategy(Integer id,
            SiteMessageNoticeEventSceneStrategyDbto strategy) {
        strategy.valiUpdate();
        // The message template receives the id when no strategy with that id exists.
        return siteMessageNoticeEventSceneStrategyDao.updateSuccessThenResultById(id, strategy, "修改策略id:[%s]策略不存在");
    }

    @Override
    public MessageNoticeRecordEventSceneDbto addMessageNoticeRecordEventScene(
            MessageNoticeRecordEventSceneDbto recordEventScene) {
        recordEventScene.valiInsert();
        return messageNoticeRecordEventSceneDao.insertSuccessThenResult(recordEventScene);
    }

    @Override
    public MessageNoticeRecordEventSceneDbto setMessageNoticeRecordEventScene(Integer id,
            MessageNoticeRecordEventSceneDbto recordEventScene) {
        // Unlike the add path, no validation is run before this update.
        return messageNoticeRecordEventSceneDao.updateSuccessThenResultById(id, recordEventScene, "修改的消息记录Id:[%s]记录不存在");
    }

    @Override
    public MessageNoticeRecordServerTemplateDbto addRecordServerTemplate(
            MessageNoticeRecordServerTemplateDbto recordServerTemplate) {
        recordServerTemplate.valiInsert();
        return messageNoticeRecordServerTemplateDao.insertSuccessThenResult(recordServerTemplate);
    }

    @Override
    public MessageNoticeRecordEventSceneDbto getOneRecordEventSceneById(Integer recordId) {
        // Fails with the given message when no record has this id.
        return this.messageNoticeRecordEventSceneDao.selectHaveDataById(recordId, "信息场景消息记录,id:[%s]不存在");
    }

    @Override
    public MessageNoticeRecordEventSceneDbto getOneRecordEventSceneByKey(String key) {
        // Lookup by the read key generated in siteSendSceneMessage; an unknown key is treated as a
        // bad request.
        return this.messageNoticeRecordEventSceneDao.selectBykey(key)
                .orElseThrow(() -> new BadReqException(Status.BadReq.noData, "没有key为[%s]的消息，错误数据", key));
    }

    @Override
    public List<MessageNoticeRecordEventSceneDbto> queryEventSceneRecordsByUser(int userId) {
        return messageNoticeRecordEventSceneDao.selectByUserId(userId);
    }

    @Override
    public List<SiteMessageNoticeEventSceneStrategyDbto> querySiteSceneNoticeStrategy(Integer siteId) {
        return siteMessageNoticeEventSceneStrategyDao.selectListBySiteId(siteId);
    }

    @Override
    public SiteMessageNoticeEventSceneStrategyDbto getOnePaasSceneNoticeStrategy(Scene scene) {
        // siteId 0 is the platform level; its stored strategy wins when present.
        Optional<SiteMessageNoticeEventSceneStrategyDbto> paasStrategyOptionl =
                siteMessageNoticeEventSceneStrategyDao.queryOneSceneStrategy(0, scene);
        if (!paasStrategyOptionl.isPresent()) {
            // Without a stored platform strategy, falls back to the code-defined strategies and
            // returns the first whose scene equals the requested one.
            List<SiteMessageNoticeEventSceneStrategyDbto> codeStrategys = this.queryCodeScencStrategys();
            for(SiteMessageNoticeEventSceneStrategyDbto codeStrategy :codeStrategys){
                if(codeStrategy.getScene().equals(scene)){
                    return codeStrategy;
                }
            }
            // Neither a stored nor a code-defined strategy exists for this scene.
            throw new BadReqException(Status.BadReq.noData, "没有Scene为[%s]的场景，错误数据", scene);
        }
        return paasStrategyOptionl.get();
    }

    /**
     * 站点对场景的自定义操作
     * 1。 当该网站（包括平台-siteId=0，以下相同），有场景策略时，修改该策略，siteId和scene为空
     * 2。 当该网站（包括平台）siteId对应场景下无策略时，那么插入该新策略
     */
    @Override
    public SiteMessageNoticeEventSceneStrategyDbto siteCustomOperation(Scene scene, Integer siteId, SiteMessageNoticeEventSceneStrategyDbto siteSceneStrategy) {
        // Updates the site's existing strategy for the scene by its id when one exists, otherwise
        // inserts a new one for the scene and site.
        Optional<SiteMessageNoticeEventSceneStrategyDbto> siteStrategyOptionl =
                siteMessageNoticeEventSceneStrategyDao.queryOneSceneStrategy(siteId, scene);
        if(siteStrategyOptionl.isPresent()){
            return setSiteSceneNoticeStrategy(siteStrategyOptionl.get().getId(), siteSceneStrategy);
        }
        return addSiteSceneNoticeStrategy(scene,siteId,siteSceneStrategy);
    }

    @Override
    public SiteMessageNoticeEventSceneStrategyDbto setSiteSceneNoticeStrategy(Integer id,
            SiteMessageNoticeEventSceneStrategyDbto siteSceneStrategy) {
        // Mutates the passed object: siteId and scene are set to null before valiUpdate and the
        // update by id.
        siteSceneStrategy.setSiteId(null);
        siteSceneStrategy.setScene(null);
        siteSceneStrategy.valiUpdate();
        return siteMessageNoticeEventSceneStrategyDao.updateSuccessThenResultById(id, siteSceneStrategy, "不存在ID为[%s]的场景通知策略")
                ;
    }

    @Override
    public SiteMessageNoticeEventSceneStrategyDbto addSiteSceneNoticeStrategy(Scene scene, Integer siteId,
                                                                              SiteMessageNoticeEventSceneStrategyDbto siteSceneStrategy) {
        // Inserted strategies are always marked site level with coverParent true, overwriting
        // whatever the caller set.
        siteSceneStrategy.setCoverParent(true);
        siteSceneStrategy.setApplyLevel(ApplySettingLevelType.site);
        siteSceneStrategy.setScene(scene);
        siteSceneStrategy.setSiteId(siteId);
        siteSceneStrategy.valiInsert();
        return siteMessageNoticeEventSceneStrategyDao.insertSuccessThenResult(siteSceneStrategy);
        }

    @Override
    public SiteMessageNoticeEventSceneStrategyDbto siteRestoreOneSceneNoticeStrategy(Scene scene,Integer siteId){
        Optional<SiteMessageNoticeEventSceneStrategyDbto> siteStrategyOptionl =
                siteMessageNoticeEventSceneStrategyDao.queryOneSceneStrategy(siteId, scene);
        if(siteStrategyOptionl.isPresent()){
            SiteMessageNoticeEventSceneStrategyDbto restoreStrategy = new SiteMessageNoticeEventSceneStrategyDbto();
            // The site row is kept; only coverParent is set to false through the normal update
            // path, which also nulls siteId and scene on this fresh object.
            restoreStrategy.setCoverParent(false);
            setSiteSceneNoticeStrategy(siteStrategyOptionl.get().getId(),restoreStrategy);
            return getOnePaasSceneNoticeStrategy(scene);
        }
        // With no site strategy there is nothing to change, so only the platform strategy is
        // looked up; it throws if the scene has none.
        return getOnePaasSceneNoticeStrategy(scene);
    }
}
