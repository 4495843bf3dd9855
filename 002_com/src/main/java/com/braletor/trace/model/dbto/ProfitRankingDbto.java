/*
 * Declares no fields of its own beyond its serial version id.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：利润排行
 */
public class ProfitRankingDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
