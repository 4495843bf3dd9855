/*
 * Sync task states declared as waiting, running, finish, which fixes their ordinals at 0, 1 and 2.
 */
package com.braletor.tdt.model.type;

/**
 * 描述：同步任务的状态
 */
public enum SyncTaskStatusType {
	waiting, running, finish
}
