package com.braletor.tdt.model.type;

/**
 * 描述：生成的code所属的分区，每个分区的code序号各自唯一
 */
public enum CodePartitionType {
	/** 分享任务的code */
	share
}
