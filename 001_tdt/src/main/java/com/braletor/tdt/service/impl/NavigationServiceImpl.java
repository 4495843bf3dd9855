/*
 * Spring component that lists, adds and updates navigation menus and pages through two DAOs.
 * Inserts first fill a default sorter computed from the current list, then validate. Page inserts
 * and updates also reject a pageKey already held by another page, found via
 * querySitePcPageByPageKey, before writing.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.able.UseStatusOptional;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.paas.NavigationSiteViewMenuDao;
import com.braletor.tdt.dao.paas.NavigationSiteViewPageDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewPageDbto;
import com.braletor.tdt.service.NavigationService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NavigationServiceImpl implements NavigationService {

    @Autowired
    private NavigationSiteViewMenuDao navigationSiteViewMenuDao;
    @Autowired
    private NavigationSiteViewPageDao navigationSiteViewPageDao;

    @Override
    public List<NavigationSiteViewMenuDbto> getSiteViewMenuList() {
        List<NavigationSiteViewMenuDbto> list = navigationSiteViewMenuDao.selectAll();
        // Menus come back in UseStatusOptional order, while pages are returned as the DAO gives
        // them.
        return UseStatusOptional.sort(list);
    }

    @Override
    public List<NavigationSiteViewPageDbto> getSiteViewPageList() {
        return navigationSiteViewPageDao.selectAll();
    }

    @Override
    public NavigationSiteViewMenuDbto addSiteViewMenu(NavigationSiteViewMenuDbto menu) {
        // The sorter default is a lambda, so the menu list is read only if
        // surePresentDefaultSorter invokes it.
        menu.surePresentDefaultSorter(() -> UseStatusOptional.findNextExtremeSorter(getSiteViewMenuList(), NavigationSiteViewMenuDbto::getUseSorter));
        menu.valiInsert();
        return navigationSiteViewMenuDao.insertSuccessThenResult(menu);
    }

    @Override
    public NavigationSiteViewMenuDbto setSiteViewMenu(int menuId, NavigationSiteViewMenuDbto menu) {
        menu.valiUpdate();
        // The message template is filled with menuId when no row with that id exists.
        return navigationSiteViewMenuDao.updateSuccessThenResultById(menuId, menu, "菜单id:[%s]不存在", menuId);
    }

    @Override
    public NavigationSiteViewPageDbto addSiteViewPage(NavigationSiteViewPageDbto page) {
        page.surePresentDefaultSorter(() -> UseStatusOptional.findNextExtremeSorter(getSiteViewPageList(), NavigationSiteViewPageDbto::getUseSorter));
        page.valiInsert();
        // Duplicate keys are checked only after validation passes, and a match fails with
        // conflictData.
        Optional<NavigationSiteViewPageDbto> pageOptional = querySitePcPageByPageKey(page.getPageKey());
        AssertUtil.assertNoBadReq(!pageOptional.isPresent(), Status.BadReq.conflictData,
                "pageKey为:[%s]的数据已存在",
                page.getPageKey());
        return navigationSiteViewPageDao.insertSuccessThenResult(page);
    }

    @Override
    public NavigationSiteViewPageDbto setSiteViewPage(int pageId, NavigationSiteViewPageDbto page) {
        page.valiUpdate();
        // A null pageKey skips the uniqueness check entirely.
        if (page.getPageKey() != null) {
            Optional<NavigationSiteViewPageDbto> pageOptional = querySitePcPageByPageKey(page.getPageKey());
            // The filter drops the page being updated, so updating page 5 with the key page 5
            // already holds passes, while a key held by page 7 fails.
            AssertUtil.assertNoBadReq(!pageOptional.filter(other -> other.getId() != pageId).isPresent(), Status.BadReq.conflictData,
                    "pageKey为:[%s]的数据已存在",
                    page.getPageKey());
        }
        return navigationSiteViewPageDao.updateSuccessThenResultById(pageId, page, "页面id:[%s]不存在", pageId);
    }

    @Override
    public Optional<NavigationSiteViewPageDbto> querySitePcPageByPageKey(String pageKey) {
        // Both add and set rely on this lookup for their uniqueness checks.
        return navigationSiteViewPageDao.selectByPageKey(pageKey);
    }
}
