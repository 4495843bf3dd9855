/*
 * Declares the contract for the merchant back-office navigation: list menus and pages, add or
 * update each of them by id, and look up one page by its page key as an Optional.
 */
package com.braletor.tdt.service;

import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewPageDbto;

import java.util.List;
import java.util.Optional;

/**
 * 商家后台的菜单和页面
 */
public interface NavigationService {

	/**
	 * 按排序的菜单
	 */
	List<NavigationSiteViewMenuDbto> getSiteViewMenuList();

	List<NavigationSiteViewPageDbto> getSiteViewPageList();

	/**
	 * 新增菜单,未给排序时排在最后
	 */
	NavigationSiteViewMenuDbto addSiteViewMenu(NavigationSiteViewMenuDbto menu);

	NavigationSiteViewMenuDbto setSiteViewMenu(int menuId, NavigationSiteViewMenuDbto menu);

	/**
	 * 新增页面,页面标识不能重复
	 */
	NavigationSiteViewPageDbto addSiteViewPage(NavigationSiteViewPageDbto page);

	NavigationSiteViewPageDbto setSiteViewPage(int pageId, NavigationSiteViewPageDbto page);

	Optional<NavigationSiteViewPageDbto> querySitePcPageByPageKey(String pageKey);
}
