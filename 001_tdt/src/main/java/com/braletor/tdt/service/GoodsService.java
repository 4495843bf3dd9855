package com.braletor.tdt.service;

import com.braletor.framework.util.lambda.collect.Merge;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;
import com.braletor.tdt.model.dto.GoodsAgentStockTriggersDto;
import com.braletor.trace.model.able.HaveGoodsIdAble;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.type.DistributeStatusType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 商品相关的业务接口
 *
 * <ul>
 *     <li>{@link GoodsDbto} 有关商品的基础模型
 * </ul>
 */
public interface GoodsService {

    /**
     * 获取一个商品
     *
     * @param goodsId 商品ID
     * @return 商品信息
     */
    GoodsDbto getGoods(int goodsId);

    /**
     * 按删除状态查询所有商品
     *
     * @param siteDeleteOptional 数据状态，可能有，true，false，没有，分别表示仅已删除、仅没删除、全部
     * @return 符合条件的商品列表
     */
    List<GoodsDbto> listAll(Optional<Boolean> siteDeleteOptional);

    /**
     * 查询所有的商品，包含了删除的
     *
     * @return 所有商品
     */
    default List<GoodsDbto> listAllWithDelete() {
        // An empty Optional applies no filter on the delete flag, so deleted and undeleted goods
        // are both returned.
        return listAll(Optional.empty());
    }

    /**
     * 根据id查询商品
     *
     * @param goodsIds 商品id，必须有
     * @return 查询到的商品信息
     */
    List<GoodsDbto> queryByGoodsIds(Set<Integer> goodsIds);

    /**
     * 根据对象中关联的商品ID，批量查询商品
     *
     * @param goodses     需要处理的对象列表，可能空，可能会有元素为空
     * @param keyGetter   获取对象中关联的商品ID
     * @param <G>         对象的类型
     * @return 根据业务规则，获得的商品的列表
     */
    default <G> List<GoodsDbto> queryByGoodsIds(Collection<G> goodses, Function<G, Integer[]> keyGetter) {
        // Null elements are skipped before keyGetter runs, but keyGetter itself must not return a
        // null array, because Arrays.asList rejects a null array with a NullPointerException.
        List<Integer> goodsIds = goodses.stream()
                .filter(Objects::nonNull)
                .map(keyGetter)
                .map(Arrays::asList)
                .reduce(new ArrayList<>(), Merge.simple());
        // Null IDs inside the arrays are dropped and duplicates collapse: arrays [3, null] and [3,
        // 5] give the set {3, 5}. An empty or all-null input still reaches queryByGoodsIds, with
        // an empty set.
        Set<Integer> ids = goodsIds.stream().distinct().filter(Objects::nonNull).collect(Collectors.toSet());
        return queryByGoodsIds(ids);
    }

    /**
     * 根据商品查询
     *
     * @param goodses     需要处理的对象列表，可能空，可能会有元素为空
     * @param <G>         对象的类型
     * @return 根据业务规则，获得的商品的列表
     */
    default <G extends HaveGoodsIdAble> List<GoodsDbto> queryByGoodsIds(Collection<G> goodses) {
        return queryByGoodsIds(goodses, HaveGoodsIdAble::showGoodsId);
    }

    /**
     * 根据商品ID修改商品
     *
     * @param goodsId 商品ID
     * @param goods   需要修改的信息
     * @return 修改后的信息
     */
    GoodsDbto setGoods(int goodsId, GoodsDbto goods);

    /**
     * 标记软删除
     *
     * @param goodsId 待删除的商品ID
     */
    default void markDelGoods(int goodsId) {
        // The record carries only the delete flag, so the soft delete goes through setGoods rather
        // than through a separate removal.
        GoodsDbto delete = new GoodsDbto();
        delete.setSiteDelete(true);
        setGoods(goodsId, delete);
    }

    /**
     * 移除指定的不需要的字段
     *
     * @param goodsId         商品的id
     * @param removeFieldsSet 需要移除的字段
     * @return 移除之后的商品信息
     */
    GoodsDbto removeFields(int goodsId, Set<String> removeFieldsSet);

    /**
     * 变更商品的自动分销状态
     *
     * @param goodsId        目标商品
     * @param autoDistribute 变更的状态
     */
    void switchGoodsDistribute(int goodsId, DistributeStatusType autoDistribute);

    /**
     * 新增一个商品的记录
     *
     * @param goodsDbto 新增商品的信息
     * @return 新增的商品ID
     */
    int addGoods(GoodsDbto goodsDbto);

    /**
     * 通过映射字段查询实体
     *
     * @param mapperKey 映射关系
     * @return 查询到的实体信息
     */
    Optional<GoodsDbto> queryByMapperKey(String mapperKey);

    /***
     * 查询当前商家所有的设置了代理库存、代理库存价格时达成目标之后的授权类型
     *
     * @return 全部直接配置代理商品库存触发器
     */
    List<StockUserGoodsTriggerDbto> allGoodsTriggerAgentStock();

    /**
     * 将商品的触发器记录按照事件商品分组
     *
     * @return 按商品分组的触发器
     */
    default List<GoodsAgentStockTriggersDto> queryGoodsAgentStockTriggersDto() {
        // Returns one DTO per distinct event goods ID, in map order rather than source order. A
        // trigger whose event goods ID is null makes groupingBy throw. No triggers gives an empty
        // list.
        return allGoodsTriggerAgentStock().stream()
                .collect(Collectors.groupingBy(StockUserGoodsTriggerDbto::getEventGoodsId))
                .entrySet().stream()
                .map(entry -> new GoodsAgentStockTriggersDto(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());
    }
}
