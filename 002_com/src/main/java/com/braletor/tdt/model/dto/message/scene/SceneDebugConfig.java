package com.braletor.tdt.model.dto.message.scene;

import java.util.function.Supplier;

/**
 * 场景消息的调试设置:有这个bean时, 服务号消息带上它给出的调试内容(参数debug)
 */
public interface SceneDebugConfig {

	/**
	 * 调试内容, content是发送的场景、模板和参数的说明
	 */
	String serverDebugContent(Supplier<String> content);
}
