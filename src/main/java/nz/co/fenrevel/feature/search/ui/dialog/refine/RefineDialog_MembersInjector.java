/*
 * Fills a RefineDialog's dependencies through independent static methods, each taking the dialog
 * and one value. The methods share no state, so their order does not matter. All of them must run
 * before the dialog reads any of these fields. Two values may come back empty or null and still be
 * stored as given: the search config, which arrives as an Optional, and the bottom navigation
 * lifecycle lookup, whose invoke can return null.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider;
import nz.co.fenrevel.feature.search.config.AppSearchConfig;
import nz.co.fenrevel.feature.search.navigation.ManageDeliveryAddressFragmentLauncher;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Writes each dependency straight into a RefineDialog field (its lateinit properties' public
 * backing fields). Each call replaces any earlier value and does no null check.
 */
public final class RefineDialog_MembersInjector {
  public static void injectAlertables(RefineDialog instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectWrapper(RefineDialog instance, FenreVelWrapper wrapper) {
    // This writes the field named wrapper. SearchableBaseFragment's injectWrapper writes
    // fenreVelWrapper instead.
    instance.wrapper = wrapper;
  }

  public static void injectLogger(RefineDialog instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppConfig(RefineDialog instance, RemoteConfig appConfig) {
    // The RemoteConfig is stored under the field name appConfig.
    instance.appConfig = appConfig;
  }

  public static void injectAppSearchConfig(RefineDialog instance,
      Optional<AppSearchConfig> appSearchConfig) {
    // The Optional is kept whole, so a missing search config shows up as an empty Optional, not as
    // null.
    instance.appSearchConfig = appSearchConfig;
  }

  public static void injectAnalytics(RefineDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(RefineDialog instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectParameterDisplayResolver(RefineDialog instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }

  public static void injectRefinementChipTextResolver(RefineDialog instance,
      RefinementChipTextResolver refinementChipTextResolver) {
    instance.refinementChipTextResolver = refinementChipTextResolver;
  }

  public static void injectCategoryManager(RefineDialog instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectManageDeliveryAddressFragmentLauncher(RefineDialog instance,
      ManageDeliveryAddressFragmentLauncher manageDeliveryAddressFragmentLauncher) {
    instance.manageDeliveryAddressFragmentLauncher = manageDeliveryAddressFragmentLauncher;
  }

  public static void injectGetBottomNavigationActivityLifecycle(RefineDialog instance,
      GetBottomNavigationActivityLifecycle getBottomNavigationActivityLifecycle) {
    // The stored object's invoke takes a nullable Activity and returns a nullable Lifecycle, so
    // the dialog receives a lookup whose result may be null.
    instance.getBottomNavigationActivityLifecycle = getBottomNavigationActivityLifecycle;
  }

  public static void injectSearchAppPreferences(RefineDialog instance,
      SearchAppPreferences searchAppPreferences) {
    instance.searchAppPreferences = searchAppPreferences;
  }

  public static void injectPoiResourceProvider(RefineDialog instance,
      POIResourceProvider poiResourceProvider) {
    // This and injectPoiNavigator fill the two point-of-interest dependencies separately. Setting
    // one does not set the other.
    instance.poiResourceProvider = poiResourceProvider;
  }

  public static void injectPoiNavigator(RefineDialog instance, POINavigator poiNavigator) {
    // As with every method here, a second call overwrites the earlier navigator.
    instance.poiNavigator = poiNavigator;
  }
}
