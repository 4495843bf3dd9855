/*
 * Data access for generated codes held per partition, with queries that filter on the maybeUsed
 * flag and page through codes ordered by f_index. Each single-result form calls its list form with
 * a count of 1 and takes the first row.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.tdt.model.dbto.site.CodePartitionGenerateDbto;
import com.braletor.tdt.model.type.CodePartitionType;

import java.util.List;
import java.util.Optional;

public interface CodePartitionGenerateDao extends ValidateDefaultBaseDao<CodePartitionGenerateDbto>
{
	default List<CodePartitionGenerateDbto> selectByUsed(CodePartitionType partition, boolean used)
	{
		return selectByMap(MapParams.build("partition", partition).param("maybeUsed", used));
		
	}

	default  Optional<CodePartitionGenerateDbto> selectMaxIndexCode(CodePartitionType partition)
	{
		return selectMaxIndexCode(partition, 1).stream().findFirst();
	}
	
	default List<CodePartitionGenerateDbto> selectMaxIndexCode(CodePartitionType partition, int numbers)
	{
		// Sorts f_index descending and keeps the first numbers rows, e.g. numbers 3 over indexes 1
		// to 10 gives 10, 9, 8.
		return selectByMap(MapParams.build("partition", partition).limit(0, numbers).descBy("f_index"));
	}
	
	default  Optional<CodePartitionGenerateDbto> selectUsefulMinIndexCode(CodePartitionType partition)
	{
		return selectUsefulMinIndexCode(partition, 1).stream().findFirst();
	}
	
	default List<CodePartitionGenerateDbto> selectUsefulMinIndexCode(CodePartitionType partition, int numbers)
	{
		// Only codes with maybeUsed false, lowest f_index first, capped at numbers rows, e.g. 1
		// gives the smallest free index.
		return selectByMap(MapParams.build("partition", partition).limit(0, numbers).param("maybeUsed", false).ascBy("f_index"));
	}
}
