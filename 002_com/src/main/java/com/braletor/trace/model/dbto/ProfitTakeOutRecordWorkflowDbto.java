/*
 * Declares no fields of its own beyond its serial version id.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：利润提现记录的流程
 */
public class ProfitTakeOutRecordWorkflowDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
