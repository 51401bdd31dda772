/*
 * Supplies HelpUtil by combining a SessionManager, a RemoteConfig and a TMWebView in the static
 * AppModule.provideHelpUrlUtil. get() resolves the three inputs from their providers and passes
 * them through the static provideHelpUrlUtil, which applies the non-null check on the result. The
 * factory keeps no state beyond the three providers, so nothing is reused across calls.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.util.HelpUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideHelpUrlUtilFactory implements Factory<HelpUtil> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TMWebView> webViewProvider;

  private AppModule_ProvideHelpUrlUtilFactory(Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<TMWebView> webViewProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public HelpUtil get() {
    // Arguments are evaluated left to right, so the session manager is resolved first and the web
    // view last. An exception in an earlier provider skips the later ones.
    return provideHelpUrlUtil(sessionManagerProvider.get(), remoteConfigProvider.get(), webViewProvider.get());
  }

  public static AppModule_ProvideHelpUrlUtilFactory create(Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<TMWebView> webViewProvider) {
    return new AppModule_ProvideHelpUrlUtilFactory(sessionManagerProvider, remoteConfigProvider, webViewProvider);
  }

  public static HelpUtil provideHelpUrlUtil(SessionManager sessionManager, RemoteConfig remoteConfig, TMWebView webView) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideHelpUrlUtil(sessionManager, remoteConfig, webView));
  }
}
