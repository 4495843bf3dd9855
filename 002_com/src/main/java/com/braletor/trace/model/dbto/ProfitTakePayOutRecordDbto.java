/*
 * Declares no fields of its own beyond its serial version id.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：利润提现的打款记录
 */
public class ProfitTakePayOutRecordDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
