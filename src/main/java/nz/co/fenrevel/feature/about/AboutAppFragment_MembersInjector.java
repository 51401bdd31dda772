/*
 * Writes each dependency of an AboutAppFragment straight into its matching field, with one static
 * method per field. Because it assigns the fields directly from this package, those fields cannot
 * be private. Each method assigns the value it receives without checking it, so a null argument is
 * stored as null. The methods hold no state and do not depend on one another, so they may run in
 * any order. A field stays unset until its own method has been called.
 */
package nz.co.fenrevel.feature.about;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.about.api.AboutConfig;
import nz.co.fenrevel.feature.about.api.AboutLeakListener;
import nz.co.fenrevel.feature.about.api.AboutListener;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Sets AboutAppFragment's injected fields, one setter per dependency.
 */
public final class AboutAppFragment_MembersInjector {
  public static void injectAboutConfig(AboutAppFragment instance, AboutConfig aboutConfig) {
    instance.aboutConfig = aboutConfig;
  }

  public static void injectLogger(AboutAppFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAboutListener(AboutAppFragment instance, AboutListener aboutListener) {
    instance.aboutListener = aboutListener;
  }

  public static void injectSessionManager(AboutAppFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWebView(AboutAppFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectAboutLeakListener(AboutAppFragment instance,
      AboutLeakListener aboutLeakListener) {
    instance.aboutLeakListener = aboutLeakListener;
  }

  public static void injectAnalytics(AboutAppFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(AboutAppFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * The factory is typed for AboutAppViewModel, matching the fragment field it fills.
   */
  public static void injectViewModelFactory(AboutAppFragment instance,
      ViewModelFactory<AboutAppViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
