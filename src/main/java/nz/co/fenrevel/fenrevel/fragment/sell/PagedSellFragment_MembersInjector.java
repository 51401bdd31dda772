/*
 * Sets each dependency of a PagedSellFragment by direct field assignment, with one static method
 * per field, so an injection component can fill a fragment it did not construct. Each method only
 * stores the object it is given. None checks for null or depends on another having run, so the
 * fragment's dependencies are complete only after all eight have been called.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.QuickListConfigHelper;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.Timer;

/**
 * This class holds no state, and the fragment fields it writes must be visible from this package
 * for these assignments to work.
 */
public final class PagedSellFragment_MembersInjector {
  public static void injectTimer(PagedSellFragment instance, Timer timer) {
    instance.timer = timer;
  }

  public static void injectAppConfig(PagedSellFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectListingTemplateManager(PagedSellFragment instance,
      ListingTemplateManager listingTemplateManager) {
    instance.listingTemplateManager = listingTemplateManager;
  }

  public static void injectCategoryManager(PagedSellFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectSessionManager(PagedSellFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectQuickListConfigHelper(PagedSellFragment instance,
      QuickListConfigHelper quickListConfigHelper) {
    instance.quickListConfigHelper = quickListConfigHelper;
  }

  public static void injectSellItemNavigationManager(PagedSellFragment instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAnalytics(PagedSellFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
