/*
 * Writes dependencies into five fields of a FullScreenPhotoViewerActivity: the remote config,
 * analytics, session manager, login navigator and web view. Each static method assigns one field
 * directly and does nothing else. The activity therefore holds these values only once the matching
 * call has been made, and no value is checked for null here.
 */
package nz.co.fenrevel.fenrevel.activity;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

public final class FullScreenPhotoViewerActivity_MembersInjector {
  public static void injectConfig(FullScreenPhotoViewerActivity instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectAnalytics(FullScreenPhotoViewerActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(FullScreenPhotoViewerActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoginNavigator(FullScreenPhotoViewerActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWebView(FullScreenPhotoViewerActivity instance, TMWebView webView) {
    instance.webView = webView;
  }
}
