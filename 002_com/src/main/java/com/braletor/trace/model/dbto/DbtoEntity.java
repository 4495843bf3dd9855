/*
 * An abstract base for these trace entities; it adds nothing to AbstractDbtoEntity beyond a shared
 * type.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：trace库表对应的实体基类
 */
public abstract class DbtoEntity extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
