/*
 * Setters that fill an AboutAppFragment's session manager, config, analytics and view model
 * factory after construction, with one assignment per method. The config arrives as a dagger Lazy,
 * so the fragment gets a handle and the AppConfig is only produced when the fragment first calls
 * get on it; the other three are passed as ready instances.
 */
package nz.co.fenrevel.fenrevel.feature.account.about;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.session.api.SessionManager;

public final class AboutAppFragment_MembersInjector {
  public static void injectSessionManager(AboutAppFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAppConfig(AboutAppFragment instance, Lazy<AppConfig> appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(AboutAppFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(AboutAppFragment instance,
      ViewModelFactory<AboutAppViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
