/*
 * Data access for liability declarations, built on the site default base DAO and adding a query
 * for all declarations of one use type.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.HelpLiabilityDeclareDbto;
import com.braletor.tdt.model.type.LiabilityDeclareUseType;

import java.util.List;

public interface HelpLiabilityDeclareDao extends SiteDefaultBaseDao<HelpLiabilityDeclareDbto>
{

	default List<HelpLiabilityDeclareDbto> selectByUseType(LiabilityDeclareUseType liabilityDeclareUseType)
	{
		// Filters on useType only, with no ordering or limit.
		return selectByMap(MapParams.build("useType", liabilityDeclareUseType));
	}

}
