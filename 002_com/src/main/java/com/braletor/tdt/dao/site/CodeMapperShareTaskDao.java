/*
 * Data access for code mapper share tasks, adding a lookup by code.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;

import java.util.Optional;

public interface CodeMapperShareTaskDao extends ValidateDefaultBaseDao<CodeMapperShareTaskDbto>
{

	default Optional<CodeMapperShareTaskDbto> selectByCode(String code)
	{
		 // A null result from selectOnlyOneByMap becomes Optional.empty().
		 return Optional.ofNullable(selectOnlyOneByMap(MapParams.build("code", code)));
	}
}
