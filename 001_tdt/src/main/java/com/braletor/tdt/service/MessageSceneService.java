package com.braletor.tdt.service;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.model.type.ApplySettingLevelType;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.bean.ArrayUtil;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeEventSceneStrategyDbto;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeSceneValidateUserDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordEventSceneDbto;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordServerTemplateDbto;
import com.braletor.tdt.model.dto.message.scene.BeanQueryer;
import com.braletor.tdt.model.dto.message.scene.ParamBeansBuilder;
import com.braletor.trace.model.type.scene.Scene;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 场景消息通知相关的业务接口
 *
 * <p>按场景{@link Scene}处理一份{@link SiteMessageNoticeEventSceneStrategyDbto}来源策略</p>
 */
public interface MessageSceneService extends SiteSceneNoticeService {

    /**
     * 展示接口所需的信息提供方
     *
     * @return 所需的信息提供方
     */
    BeanQueryer showRequireBeanQueryer();

    /**
     * 根据具体场景发送场景类型
     *
     * <ul>
     *     <li>保存基础的事件记录{@link MessageNoticeRecordEventSceneDbto}</li>
     *     <li>查询策略记录{@link SiteMessageNoticeEventSceneStrategyDbto}、{@link SiteMessageNoticeSceneValidateUserDbto}</li>
     *     <li>进行消息的发送</li>
     * </ul>
     *
     * @param scene   具体的场景
     * @param userId  用户的ID
     * @param beanSet 所需的数据信息源
     * @return 保存的消息事件记录
     */
    MessageNoticeRecordEventSceneDbto siteSendSceneMessage(final Scene scene, final int userId, final ParamBeansBuilder beanSet);

    /**
     * 发送模板通知信息
     *
     * <ul>
     *     <li>保存基础的事件记录{@link MessageNoticeRecordEventSceneDbto}</li>
     *     <li>查询策略记录{@link SiteMessageNoticeEventSceneStrategyDbto}、{@link SiteMessageNoticeSceneValidateUserDbto}</li>
     *     <li>查询消息记录{@link MessageNoticeRecordServerTemplateDbto}</li>
     *     <li>新增 消息记录{@link MessageNoticeRecordServerTemplateDbto}</li>
     *     <li>进行消息的发送</li>
     * </ul>
     *
     * @param scene      具体的场景
     * @param userId     用户的ID
     * @param beanSet    所需的数据信息源
     * @param sceneRecordId 场景事件记录的ID
     * @param linkUrlOptional 消息的点击链接
     * @return 实际的提交的消息, 可能为空
     */
    Optional<MessageNoticeRecordServerTemplateDbto> siteWeixinServerSendSceneMessage(
            final Scene scene, final int userId, final ParamBeansBuilder beanSet, final int sceneRecordId, final Optional<String> linkUrlOptional);

    /**
     * 根据商家的索引，查询商家的策略
     *
     * @param siteId 商家的ID
     * @return 发送策略的集合
     */
    List<SiteMessageNoticeEventSceneStrategyDbto> queryNoticeStrategyBySiteId(final int siteId);

    /**
     * 获取默认的场景策略
     *
     * @return 默认的策略
     */
    default List<SiteMessageNoticeEventSceneStrategyDbto> queryDefaultNoticeStrategy() {
        // Returns the same code-level defaults as queryCodeScencStrategys.
        return SiteMessageNoticeEventSceneStrategyDbto.systemDefaultStrategys();
    }

    /**
     * 查询当前PAAS应用针对于整体商家存在的策略
     *
     * @return PAAS整体的策略配置
     */
    default List<SiteMessageNoticeEventSceneStrategyDbto> queryPaasNoticeStrategy() {
        // Site ID 0 stands for the PAAS-wide level, the same value the reset method writes into
        // new PAAS strategies.
        return queryNoticeStrategyBySiteId(0);
    }

    /**
     * 查询所有的接收者
     *
     * @return 所有的接收者列表
     */
    List<SiteMessageNoticeSceneValidateUserDbto> queryValidateUsers();

    /**
     * 主管理员创建一个目标场景策略，设定的内容
     *
     * @param strategy 管理员设置的策略内容
     * @return 最新的策略内容
     */
    default SiteMessageNoticeEventSceneStrategyDbto resetPaasMessageNoticeEventStrategy(
            final SiteMessageNoticeEventSceneStrategyDbto strategy) {
        // The insert path uses a copy whose site ID and apply level are forced to 0 and paas,
        // whatever the caller passed. It is validated before any lookup, so invalid input fails
        // even when an update would follow.
        SiteMessageNoticeEventSceneStrategyDbto copy = strategy.copy();
        copy.setSiteId(0);
        copy.setApplyLevel(ApplySettingLevelType.paas);
        copy.valiInsert();
        // The scene is read here because the update branch below clears it on the caller's object.
        final Scene scene = strategy.getScene();
        // Only the first PAAS strategy matching the scene is updated. With no match, a new one is
        // inserted.
        Optional<SiteMessageNoticeEventSceneStrategyDbto> dbStrategyOptional = queryPaasNoticeStrategy().stream().filter(pns -> pns.matchScene(scene)).findFirst();
        if (dbStrategyOptional.isPresent()) {
            SiteMessageNoticeEventSceneStrategyDbto dbStrategy = dbStrategyOptional.get();
            // The update branch sends the caller's own object, not the forced copy, with its scene
            // cleared. The caller's strategy is left without a scene after this call.
            strategy.setScene(null);
            return setMessageNoticeEventStrategy(dbStrategy.getId(), strategy);
        }
        return this.addMessageNoticeEventStrategy(copy);
    }

    /**
     * 新增一个场景策略
     *
     * @param strategy 所需的发送策略实体信息
     * @return 新增的策略实体信息
     */
    SiteMessageNoticeEventSceneStrategyDbto addMessageNoticeEventStrategy(SiteMessageNoticeEventSceneStrategyDbto strategy);

    /***
     * 通过索引，针对一个发送场景策略，修改当前的发送策略
     *
     * @param strategyId 发送策略表的索引ID
     * @param strategy   具体的发送策略信息
     * @return 最新的发送策略内容
     */
    SiteMessageNoticeEventSceneStrategyDbto setMessageNoticeEventStrategy(Integer strategyId, SiteMessageNoticeEventSceneStrategyDbto strategy);

    /**
     * 保存基础的场景事件
     *
     * @param eventScene 场景事件
     * @return 保存的事件信息
     */
    MessageNoticeRecordEventSceneDbto addMessageNoticeRecordEventScene(MessageNoticeRecordEventSceneDbto eventScene);

    /**
     * 修改一个场景事件
     *
     * @param eventSceneId 修改的事件ID
     * @param eventScene   具体的场景事件
     * @return 更改后的事件内容
     */
    MessageNoticeRecordEventSceneDbto setMessageNoticeRecordEventScene(Integer eventSceneId, MessageNoticeRecordEventSceneDbto eventScene);

    /**
     * 保存一个新的模板消息记录
     *
     * @param record 已解析的内容信息
     * @return 最新的数据信息
     */
    MessageNoticeRecordServerTemplateDbto addRecordServerTemplate(MessageNoticeRecordServerTemplateDbto record);

    /**
     * 根据索引，获取一个场景
     *
     * @param id 事件的ID
     * @return 查询到的事件场景
     */
    MessageNoticeRecordEventSceneDbto getOneRecordEventSceneById(Integer id);

    /**
     * 根据发送的源编码，获取一个场景
     *
     * @param key 发送的源编码
     * @return 活动的场景
     */
    MessageNoticeRecordEventSceneDbto getOneRecordEventSceneByKey(String key);

    /**
     * 根据用户查询出来所有的参与的消息事件记录
     *
     * @param userId 具体的用户的ID
     * @return 查询到的事件记录
     */
    List<MessageNoticeRecordEventSceneDbto> queryEventSceneRecordsByUser(int userId);

    /**
     * 根据商家的ID，查询所有的场景通知策略
     *
     * @param siteId 商家的ID
     * @return 查询到的场景通知策略
     */
    List<SiteMessageNoticeEventSceneStrategyDbto> querySiteSceneNoticeStrategy(final Integer siteId);

    /**
     * 查询场景通知策略
     *
     * @return 平台级的应用策略
     */
    default List<SiteMessageNoticeEventSceneStrategyDbto> queryPassScencStrategys() {
        // Site ID 0 selects the PAAS tier, the middle level of the fallback in
        // currSiteSuitableSceneNoticeStrategy.
        return this.querySiteSceneNoticeStrategy(0);
    }

    /**
     * code配置的能够提供的消息情况
     *
     * @return CODE配置能够提供的策略
     */
    default List<SiteMessageNoticeEventSceneStrategyDbto> queryCodeScencStrategys() {
        // The code defaults are the last tier of the fallback.
        return SiteMessageNoticeEventSceneStrategyDbto.systemDefaultStrategys();
    }

    /**
     * 根据商家查询指定商家当前每个场景可以使用的通知策略，
     * 按以下顺序取第一个覆盖上级的策略
     * <ul>
     *     <li>商家自定义配置的场景策略</li>
     *     <li>PAAS配置的默认场景策略</li>
     *     <li>CODE配置的默认场景策略</li>
     * </ul>
     *
     * @param siteId 当前请求过来查询的商家
     * @return 当前商家可使用的情况
     */
    default List<SiteMessageNoticeEventSceneStrategyDbto> currSiteSuitableSceneNoticeStrategy(final Integer siteId) {
        // A null site ID fails here, before any of the three tiers is queried.
        AssertUtil.assertNotNull(siteId, "商家ID：[%s]为空", siteId);
        // All three tiers are fetched once, before the scenes are iterated, rather than once per
        // scene.
        List<SiteMessageNoticeEventSceneStrategyDbto> siteList = this.querySiteSceneNoticeStrategy(siteId);
        List<SiteMessageNoticeEventSceneStrategyDbto> passList = this.queryPassScencStrategys();
        List<SiteMessageNoticeEventSceneStrategyDbto> codeList = this.queryCodeScencStrategys();
        // Builds one strategy per Scene value, in enum order. For each scene the site entry is
        // tried first, then the PAAS entry, then the code default. A found entry is taken only if
        // ifCoverParent is true, otherwise the next tier is tried. If no tier yields one, a
        // ServerException is thrown, so the code defaults decide whether every scene resolves.
        return Stream.of(Scene.values())
                .map(scene -> Stream.of(
                                ArrayUtil.findElement(scene, siteList, SiteMessageNoticeEventSceneStrategyDbto::getScene),
                                ArrayUtil.findElement(scene, passList, SiteMessageNoticeEventSceneStrategyDbto::getScene),
                                ArrayUtil.findElement(scene, codeList, SiteMessageNoticeEventSceneStrategyDbto::getScene)
                        )
                        .filter(Objects::nonNull)
                        .filter(SiteMessageNoticeEventSceneStrategyDbto::ifCoverParent)
                        .findFirst()
                        .orElseThrow(() -> new ServerException("经过计算没有找到商家[%s]对应的[%s]场景通知策略", siteId, scene)))
                .collect(Collectors.toList());
    }

    /**
     * 获取PAAS维度下的某一个场景获取模板内容
     *
     * @param scene 具体的场景
     * @return 模板内容
     */
    SiteMessageNoticeEventSceneStrategyDbto getOnePaasSceneNoticeStrategy(Scene scene);

    /**
     * 根据商家的ID，控制当前的设置
     * <ul>
     *     <li>当前的商家对应的内容不存在，则进行{@link MessageSceneService#addSiteSceneNoticeStrategy(Scene, Integer, SiteMessageNoticeEventSceneStrategyDbto)}</li>
     *     <li>当前的商家对应的内容存在，则进行修改{@link MessageSceneService#setSiteSceneNoticeStrategy(Integer, SiteMessageNoticeEventSceneStrategyDbto)}</li>
     *     <li>当前的商家重置成上一级内容{@link MessageSceneService#siteRestoreOneSceneNoticeStrategy(Scene, Integer)}</li>
     * </ul>
     *
     * @param scene  具体的场景
     * @param siteId 商家的ID
     * @param data   商家设置的策略内容
     * @return 最新的策略内容
     */
    SiteMessageNoticeEventSceneStrategyDbto siteCustomOperation(Scene scene, Integer siteId, SiteMessageNoticeEventSceneStrategyDbto data);

    /**
     * 修改一个商家的消息场景通知策略
     *
     * @param strategyId 商家发送策略索引
     * @param strategy   商家的发送策略内容
     * @return 最新的策略内容
     */
    SiteMessageNoticeEventSceneStrategyDbto setSiteSceneNoticeStrategy(Integer strategyId, SiteMessageNoticeEventSceneStrategyDbto strategy);

    /**
     * 根据商家的ID，新增一个场景消息策略
     *
     * @param scene    商家对应的场景
     * @param siteId   商家的ID
     * @param strategy 目标策略内容
     * @return 最新修改的数据
     */
    SiteMessageNoticeEventSceneStrategyDbto addSiteSceneNoticeStrategy(Scene scene, Integer siteId, SiteMessageNoticeEventSceneStrategyDbto strategy);

    /**
     * 复原商家对于某一个场景的策略
     *
     * @param scene  特定的场景
     * @param siteId 商家的ID
     * @return 能够继承到的复原的内容
     */
    SiteMessageNoticeEventSceneStrategyDbto siteRestoreOneSceneNoticeStrategy(final Scene scene, final Integer siteId);
}
