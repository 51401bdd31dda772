/*
 * Static setters fill the eight injectable fields of a PropertyHomeFragment, one method per field.
 * Each assigns straight into the fragment's field, so those fields must be visible to this
 * package. The fragment cannot rely on them until every setter it needs has run.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.util.SearchInfoManager;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.PropertyHomeViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

public final class PropertyHomeFragment_MembersInjector {
  public static void injectViewModelFactory(PropertyHomeFragment instance,
      ViewModelFactory<PropertyHomeViewModel> viewModelFactory) {
    // The fragment receives a factory rather than a view model, so building PropertyHomeViewModel
    // and its dependencies stays with that factory.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfig(PropertyHomeFragment instance, RemoteConfig appConfig) {
    // No null check is made in any of these setters, so a null argument is stored as is.
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(PropertyHomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSearchInfoManager(PropertyHomeFragment instance,
      SearchInfoManager searchInfoManager) {
    instance.searchInfoManager = searchInfoManager;
  }

  public static void injectLoginNavigator(PropertyHomeFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWebView(PropertyHomeFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectCategoryManager(PropertyHomeFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectSessionManager(PropertyHomeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
