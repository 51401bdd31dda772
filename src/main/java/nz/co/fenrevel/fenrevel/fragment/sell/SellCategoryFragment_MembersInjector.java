/*
 * Assigns a SellCategoryFragment's dependencies through static setters, one per dependency, each
 * writing the given object straight into the matching field of the instance. The setters are
 * independent, so they can run in any order, but the fragment only has every dependency once all
 * of them have run.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SellCategoryFragment_MembersInjector {
  public static void injectWrapper(SellCategoryFragment instance, FenreVelWrapper wrapper) {
    // The field must be reachable from this package for this assignment to compile; the argument
    // is stored as given, including null, and replaces any earlier value.
    instance.wrapper = wrapper;
  }

  public static void injectListingTemplateManager(SellCategoryFragment instance,
      ListingTemplateManager listingTemplateManager) {
    instance.listingTemplateManager = listingTemplateManager;
  }

  public static void injectCategoryManager(SellCategoryFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectSellItemNavigationManager(SellCategoryFragment instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAnalytics(SellCategoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
