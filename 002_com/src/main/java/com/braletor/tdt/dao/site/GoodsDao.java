/*
 * Data access for goods records: lookups by an id set and by mapper key, listing all goods with an
 * optional deletion filter, and setting named fields of one goods row to null.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface GoodsDao extends DefaultBaseDao<Integer, GoodsDbto>
{
	default List<GoodsDbto> selectByIds(Set<Integer> goodsIds)
	{
		AssertUtil.assertMethodRequire(goodsIds, "goodsIds");
		// An empty id set returns a new empty list without querying the store.
		if(goodsIds.size() == 0)
		{
			return new ArrayList<>();
		}
		return selectByMap(MapParams.build().addInField("f_id", goodsIds));
	}

	/**
	 * Filter type constant taken from DaoSmartFilterType and shared with callers of this DAO.
	 */
	DaoSmartFilterType listGoodsFilterByGoods = DaoSmartFilterType.listGoodsFilterByGoods;

	
	default Optional<GoodsDbto> selectByMapperKey(String mallMapperKey)
	{
		// A null match becomes Optional.empty() through ofNullable.
		GoodsDbto goods = selectOnlyOneByMap(MapParams.build("mapperKey",mallMapperKey));
		return Optional.ofNullable(goods);
	}

	void updateAttrNullById(int mallGoodsId, Set<String> nullFieldNames);

	List<GoodsDbto> selectAll(Optional<Boolean> siteDeleteOptional);
}
