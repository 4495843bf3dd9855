/*
 * Goods data access: batch lookup by an id set, single lookup by mall mapper key wrapped in
 * Optional, nulling named fields, and listing with an optional online filter.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface GoodsDao extends 
		DefaultBaseDao<Integer, GoodsDbto>{

	default List<GoodsDbto> selectByIds(Set<Integer> goodsIds){
		AssertUtil.assertMethodRequire(goodsIds, "goodsIds");
		// An empty id set returns an empty list without issuing the f_id IN query.
		if(goodsIds.size() == 0) {
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build()
				.addInField("f_id", goodsIds));
	}
	
	/**
	 * 只针对商品的Filter
	 */
	DaoSmartFilterType listGoodsFilterByGoods = DaoSmartFilterType.listGoodsFilterByGoods;

	default Optional<GoodsDbto> selectByMapperKey(String mallMapperKey) {
		MapParams params = MapParams.build("mapperKey", mallMapperKey);
		GoodsDbto goods = this.selectOnlyOneByMap(params);
		// A null result from selectOnlyOneByMap becomes Optional.empty() for the caller.
		return Optional.ofNullable(goods);
	}
	
	
	/**
	 * 修改为空
	 * @param id
	 * @param fields
	 */
	void updateAttrNullById(int id, Set<String> fields);

	List<GoodsDbto> selectAll(Optional<Boolean> isOnline);
	
}
