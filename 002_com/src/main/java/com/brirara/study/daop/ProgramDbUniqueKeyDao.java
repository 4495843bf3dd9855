package com.brirara.study.daop;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.trace.model.dbto.ProgramDbUniqueKeyDbto;

/**
 * 冗余唯一key 表的数据库操作
 *
 * <p>用于保证 各个业务中的 唯一key 不重复</p>
 * */
public interface ProgramDbUniqueKeyDao extends ValidateDefaultBaseDao<ProgramDbUniqueKeyDbto> {

}
