/*
 * Goods service (bean goodsService2) that reads, adds and edits goods through GoodsDao and lists
 * stock triggers through StockUserGoodsTriggerDao. switchGoodsDistribute and setGoods load the row
 * through getGoods before writing. That load passes Status.BadReq.noData and a 'goods id [%s] does
 * not exist' template to the DAO. setGoods and removeFields reread the goods after their write.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.site.GoodsDao;
import com.braletor.tdt.dao.site.StockUserGoodsTriggerDao;
import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;
import com.braletor.tdt.service.GoodsService;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.type.DistributeStatusType;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("goodsService2")
public class GoodsServiceImpl implements GoodsService {

    @Autowired
    private GoodsDao goodsDao;
    @Autowired
    private StockUserGoodsTriggerDao stockUserGoodsTriggerDao;

    @Override
    public GoodsDbto getGoods(int goodsId) {
        return goodsDao.selectHaveDataById(goodsId, Status.BadReq.noData,"不存在商品id:[%s]");
    }

    @Override
    public List<GoodsDbto> listAll(Optional<Boolean> siteDeleteOptional) {
        return goodsDao.selectAll(siteDeleteOptional);
    }

    @Override
    public void switchGoodsDistribute(int goodsId, DistributeStatusType distribute) {
        AssertUtil.assertMethodRequire(distribute,"distribute");
        GoodsDbto goods = getGoods(goodsId);
        // The current status decides the allowed move: oldstatus.next(distribute) yields the new
        // status. Its IllegalArgumentException becomes a BadReqException with
        // Status.BadReq.statusSwitch and the same message.
        DistributeStatusType oldstatus = goods.getDistribute();
        DistributeStatusType newStatus = null;
        try{
            newStatus = oldstatus.next(distribute);
        }catch (IllegalArgumentException e){
            throw new BadReqException(Status.BadReq.statusSwitch,e.getMessage());
        }
        // A fresh GoodsDbto carrying only distribute is sent instead of the loaded goods, so the
        // update is built from that single field.
        goods = new GoodsDbto();
        goods.setDistribute(newStatus);
        goodsDao.updateById(goodsId,goods);
    }

    @Override
    public int addGoods(GoodsDbto goodsDbto) {
        goodsDbto.clearIdDate();
        // New goods always start with siteDelete false, whatever the caller set. The id returned
        // below is read from goodsDbto after the insert.
        goodsDbto.setSiteDelete(false);
        int success = goodsDao.insert(goodsDbto);
        AssertUtil.assertStoreSuccess(success>0,"添加数据失败:%s",goodsDbto);
        return goodsDbto.getId();
    }

    @Override
    public GoodsDbto setGoods(int goodsId, GoodsDbto goodsDbto) {
        getGoods(goodsId);
        goodsDao.updateById(goodsId,goodsDbto);
        return getGoods(goodsId);
    }

    @Override
    public List<GoodsDbto> queryByGoodsIds(Set<Integer> goodsIds) {
        AssertUtil.haveParams(goodsIds,"商品ids地不能为空");
        return this.goodsDao.selectByIds(goodsIds);
    }

    @Override
    public Optional<GoodsDbto> queryByMapperKey(String mallMapperKey) {
        AssertUtil.haveParams(mallMapperKey!=null,"商家映射key不能为空");
        return goodsDao.selectByMapperKey(mallMapperKey);
    }

    @Override
    public List<StockUserGoodsTriggerDbto> allGoodsTriggerAgentStock() {
        // Loads every trigger (null map), then uses the iterator to remove in place each one whose
        // ifNotDeprecated() is false.
        List<StockUserGoodsTriggerDbto> list = stockUserGoodsTriggerDao.selectByMap(null);
        Iterator<StockUserGoodsTriggerDbto> it = list.iterator();
        while(it.hasNext()){
            StockUserGoodsTriggerDbto item = it.next();
            if(!item.ifNotDeprecated()){
                it.remove();
            }
        }
        return list;
    }

    @Override
    public GoodsDbto removeFields(int goodsId, Set<String> fields) {
        // Sets the named columns to null for this id, then returns the goods as reread through
        // getGoods.
        goodsDao.updateAttrNullById(goodsId,fields);
        return getGoods(goodsId);
    }


}
