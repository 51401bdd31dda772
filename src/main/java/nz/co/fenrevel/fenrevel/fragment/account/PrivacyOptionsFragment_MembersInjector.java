/*
 * Assigns the seven dependencies of PrivacyOptionsFragment, each through its own static method
 * writing directly into a field of the given instance. No argument is checked or copied, so a null
 * or shared object is stored as passed. Being in the same package lets these methods reach fields
 * without public setters.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.manager.AdOptionsManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PrivacyOptionsFragment_MembersInjector {
  public static void injectAppPreferences(PrivacyOptionsFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFenreVelWrapper(PrivacyOptionsFragment instance,
      FenreVelWrapper fenreVelWrapper) {
    instance.fenreVelWrapper = fenreVelWrapper;
  }

  public static void injectWrapperErrorManager(PrivacyOptionsFragment instance,
      WrapperErrorManager wrapperErrorManager) {
    instance.wrapperErrorManager = wrapperErrorManager;
  }

  public static void injectAdOptionsManager(PrivacyOptionsFragment instance,
      AdOptionsManager adOptionsManager) {
    instance.adOptionsManager = adOptionsManager;
  }

  public static void injectConfig(PrivacyOptionsFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectAnalytics(PrivacyOptionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The fragment keeps whichever TMWebView instance is passed here instead of creating its own.
   */
  public static void injectWebView(PrivacyOptionsFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
