/*
 * Data access for goods records, run through MyBatis statements in the GoodsDao namespace.
 * selectAll builds a parameter map from an optional siteDelete flag and from any keywords bound to
 * the current thread for the goods-list filter. It then hands the map to the inherited
 * selectByMap. updateAttrNullById maps Java field names to column names, then nulls those columns
 * on one row.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.GoodsDao;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.trace.model.dbto.GoodsDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class GoodsDaoImpl extends SiteDefaultBaseDaoImpl<GoodsDbto> implements GoodsDao {

    @Override
    public String getNamespace() {
        return GoodsDao.class.getName();
    }

    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;

    @Override
    public List<GoodsDbto> selectAll(Optional<Boolean> siteDeleteOptional) {
        //关键字过滤
        String[] keywords = threadKeywordLikeFilter.queryKeyword(listGoodsFilterByGoods.name()).orElse(null);
        // paramIfPresent leaves the siteDelete key out of the map when the Optional is empty.
        MapParams params = MapParams.build().paramIfPresent("siteDelete", siteDeleteOptional);
        if (keywords != null) {
            // Each keyword is matched against all four listed text columns.
            params.multiFilterString("f_name", "f_desc", "f_json_detail", "f_mapper_key")
                    .multiFilterMatch(keywords);
        }
        return super.selectByMap(params);
    }

    @Override
    public void updateAttrNullById(int goodsId, Set<String> fields) {
        AssertUtil.assertMethodRequire(fields, "fields");
        // A throwaway instance does the Java-to-column name conversion, so the caller's Java field
        // names become the column names the statement expects.
        fields = new GoodsDbto().javaToDbAttrs(fields);
        MapParams params = MapParams.buildId(goodsId).addSetAttrNull(fields);
        int success = getSqlSession().update(super.createStatement("updateAttrNullById"), params);
        // Together these require exactly one row: 2 or more fails as a store error, and 0 fails as
        // missing data.
        AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", params);
        AssertUtil.assertGetHaveData(success == 1, "修改数据id:[%s]时找不到数据,params:%s", goodsId, params);
    }
}
