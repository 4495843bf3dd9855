/*
 * Declares countProfitDetail, which computes profit-record details for an order, and
 * BalanceOutputHandle, the callback passed in for stock queries and consumption, rebate status,
 * salesman declaration and diagnostic snapshots. Only the snapshot and profit-details hooks have
 * default bodies, so a handle must supply the other four methods.
 */
package com.braletor.tdt.service;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.open.util.json.GsonUtil;
import com.braletor.tdt.model.dbto.site.StockUserGoodsSurplusDbto;
import com.braletor.trace.model.dbto.IncomeProfitRecordDetailDbto;
import com.braletor.trace.model.dbto.OrderDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.type.OrderRebateStatusType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface BalanceService {
    /**
     * Fields in an interface are implicitly public static final, so this logger is shared by the
     * default methods.
     */
    Logger logger= LogManager.getLogger(BalanceService.class);
    interface BalanceOutputHandle{
        /**
         * The default does nothing; a handle overrides it to receive the computed details for an
         * order.
         */
        default void handleProfitDetails(int orderId,List<IncomeProfitRecordDetailDbto> profitDetails){

        }
        /**
         * Packs all eight inputs into a MapParams, allowing any of them to be null, and hands it
         * to the MapParams overload, so overriding that overload alone redirects both.
         */
        default void snapshot(int orderId
                , int goodsId
                , List<ProfitRatioDbto> retailRatios
                , List<RelationTreeDbto> retailRelationLink
                , List<ProfitRatioDbto> teamRatios
                , List<RelationTreeDbto> teamRelationLink
                , ArrayList<RelationTreeDbto> saleLink
                , List<StockUserGoodsSurplusDbto> agentStocks){
            MapParams snapshot=MapParams.build()
                    .paramAllowNull("orderId",orderId)
                    .paramAllowNull("goodsId",goodsId)
                    .paramAllowNull("retailRatios",retailRatios)
                    .paramAllowNull("retailRelationLink",retailRelationLink)
                    .paramAllowNull("teamRatios",teamRatios)
                    .paramAllowNull("teamRelationLink",teamRelationLink)
                    .paramAllowNull("saleLink",saleLink)
                    .paramAllowNull("agentStocks",agentStocks)
                    ;
            snapshot(snapshot);
        };

        /**
         * By default, writes the snapshot as JSON at debug level, with dates serialized by
         * GsonUtil's millisecond-date Gson.
         */
        default void snapshot(MapParams snapshot){
            logger.debug("countProfitDetail,snapshot:{}", GsonUtil.buildMilliSecondDateGson().toJson(snapshot));
        };
        /**
         * 查询用户库存
         * @param userIds
         * @return
         */
        List<StockUserGoodsSurplusDbto> queryUserGoodsStock(Set<Integer> userIds);
        /**
         * 用户库存消耗
         * @param userId
         * @param goodsId
         * @param total
         * @return
         */
        boolean useUserGoodsStock(int userId,Optional<Integer> goodsId,int total);

        void handleRebateStatus(int orderId, OrderRebateStatusType status);

        void declareSalesman(int id, int agentUserId);
    }
    List<IncomeProfitRecordDetailDbto> countProfitDetail(BalanceService.BalanceOutputHandle outputHandle, OrderDbto order, boolean stockUse);
}
