/*
 * Entity for a per-scene notice strategy: which channels carry a scene's messages (service
 * account, mini program, site chat, SMS), at which ApplySettingLevelType level, and whether it
 * covers the parent level. systemDefaultStrategys builds the code-level defaults in memory, and
 * copy clones a strategy. valiInsert adds required-field checks after the base insert validation.
 * The if* readers turn the nullable Boolean flags into plain booleans, with null meaning off.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.model.type.ApplySettingLevelType;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.trace.model.type.scene.Scene;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.BeanUtils;

/**
 * 描述：场景消息事件的通知策略(商家id为0的是平台的策略):场景的消息走哪些通道
 */
public class SiteMessageNoticeEventSceneStrategyDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id, 0是平台 */
	private Integer siteId;
	/** 场景 */
	private Scene scene;
	/** 策略的级别 */
	private ApplySettingLevelType applyLevel;
	/** 是否覆盖上一级的策略 */
	private Boolean coverParent;
	/** 微信服务号通知 */
	private Boolean weixinServer;
	/** 微信小程序通知 */
	private Boolean weixinMapp;
	/** 站内消息 */
	private Boolean siteChat;
	/** 手机短信 */
	private Boolean phoneMessage;

	/**
	 * CODE配置的默认策略:每个场景都发微信服务号消息
	 */
	public static List<SiteMessageNoticeEventSceneStrategyDbto> systemDefaultStrategys() {
		// Builds one strategy per Scene constant, in declaration order. Each is at the code level,
		// has coverParent set to true and turns on only the service-account channel; siteId is
		// left null.
		return Stream.of(Scene.values()).map(scene -> {
			SiteMessageNoticeEventSceneStrategyDbto strategy = new SiteMessageNoticeEventSceneStrategyDbto();
			strategy.setScene(scene);
			strategy.setApplyLevel(ApplySettingLevelType.code);
			strategy.setCoverParent(true);
			strategy.setWeixinServer(true);
			strategy.setWeixinMapp(false);
			strategy.setSiteChat(false);
			strategy.setPhoneMessage(false);
			return strategy;
		}).collect(Collectors.toList());
	}

	public SiteMessageNoticeEventSceneStrategyDbto copy() {
		SiteMessageNoticeEventSceneStrategyDbto copy = new SiteMessageNoticeEventSceneStrategyDbto();
		// Copies every property that has a getter here and a setter on the target, inherited ones
		// included, by reference; this class's own fields are all enums, Integer or Boolean.
		BeanUtils.copyProperties(this, copy);
		return copy;
	}

	@Override
	public void valiInsert() {
		// Base checks run first. Then siteId, scene and applyLevel must all be non-null, and the
		// message lists all three values. A siteId of 0 passes, since 0 stands for the platform.
		super.valiInsert();
		AssertUtil.validateParams(siteId != null && scene != null && applyLevel != null, "新增的场景通知策略要有商家id:[%s]、场景:[%s]和级别:[%s]", siteId, scene, applyLevel);
	}

	public boolean matchScene(Scene scene) {
		// Scene is an enum, so reference comparison is exact; a null argument matches only a
		// strategy whose scene is null.
		return this.scene == scene;
	}

	public boolean ifCoverParent() {
		// Null counts as false, so an unset coverParent means the strategy does not cover its
		// parent; the four channel readers below follow the same rule.
		return Boolean.TRUE.equals(coverParent);
	}

	public boolean ifWeixinServer() {
		return Boolean.TRUE.equals(weixinServer);
	}

	public boolean ifWeixinMapp() {
		return Boolean.TRUE.equals(weixinMapp);
	}

	public boolean ifSiteChat() {
		return Boolean.TRUE.equals(siteChat);
	}

	public boolean ifPhoneMessage() {
		return Boolean.TRUE.equals(phoneMessage);
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public ApplySettingLevelType getApplyLevel() {
		return applyLevel;
	}

	public void setApplyLevel(ApplySettingLevelType applyLevel) {
		this.applyLevel = applyLevel;
	}

	public Boolean getCoverParent() {
		return coverParent;
	}

	public void setCoverParent(Boolean coverParent) {
		this.coverParent = coverParent;
	}

	public Boolean getWeixinServer() {
		return weixinServer;
	}

	public void setWeixinServer(Boolean weixinServer) {
		this.weixinServer = weixinServer;
	}

	public Boolean getWeixinMapp() {
		return weixinMapp;
	}

	public void setWeixinMapp(Boolean weixinMapp) {
		this.weixinMapp = weixinMapp;
	}

	public Boolean getSiteChat() {
		return siteChat;
	}

	public void setSiteChat(Boolean siteChat) {
		this.siteChat = siteChat;
	}

	public Boolean getPhoneMessage() {
		return phoneMessage;
	}

	public void setPhoneMessage(Boolean phoneMessage) {
		this.phoneMessage = phoneMessage;
	}
}
