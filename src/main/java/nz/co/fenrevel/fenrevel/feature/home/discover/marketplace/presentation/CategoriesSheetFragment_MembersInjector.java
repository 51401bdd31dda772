/*
 * Sets the three dependencies of a CategoriesSheetFragment by writing its fields directly, one
 * static method per field, so those fields cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;

@Instrumented
public final class CategoriesSheetFragment_MembersInjector {
  public static void injectViewModelFactory(CategoriesSheetFragment instance,
      ViewModelFactory<CategoriesSheetViewModel> viewModelFactory) {
    // There is no null check and no required order: the methods can run in any order, and a second
    // call overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSellItemNavigationManager(CategoriesSheetFragment instance,
      SellGeneralItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectAnalytics(CategoriesSheetFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
