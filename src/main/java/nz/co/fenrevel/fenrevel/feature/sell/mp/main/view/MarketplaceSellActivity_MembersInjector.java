/*
 * Static helpers assign dependencies straight into the fields of a MarketplaceSellActivity
 * instance, one method per field. No method checks its argument, so a null is stored as given, and
 * a second call overwrites the first value. The fields must be visible within this package for the
 * direct assignments to compile. Nothing here enforces an order, so whatever calls these helpers
 * must finish before the activity reads any of the fields.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel;
import nz.co.fenrevel.fenrevel.manager.SellFlows;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;

@Instrumented
public final class MarketplaceSellActivity_MembersInjector {
  public static void injectViewModelFactory(MarketplaceSellActivity instance,
      ViewModelFactory<MarketplaceSellViewModel> viewModelFactory) {
    // The factory's type parameter ties it to MarketplaceSellViewModel, so only a factory for that
    // view model type can be stored in this field.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSellItemNavigationManager(MarketplaceSellActivity instance,
      SellItemNavigationManager sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectSessionManager(MarketplaceSellActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSystemPhotoPicker(MarketplaceSellActivity instance,
      SystemPhotoPicker systemPhotoPicker) {
    instance.systemPhotoPicker = systemPhotoPicker;
  }

  public static void injectSellFlows(MarketplaceSellActivity instance, SellFlows sellFlows) {
    instance.sellFlows = sellFlows;
  }

  /**
   * The method name and the field name both use config, not the type name RemoteConfig, so callers
   * must look it up by that name.
   */
  public static void injectConfig(MarketplaceSellActivity instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectAnalytics(MarketplaceSellActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLoginNavigator(MarketplaceSellActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
