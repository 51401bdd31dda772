/*
 * Supplies a WebViewProvider built by the static AppModule.provideWebViewProvider from remote
 * configuration and a TMWebView, reading one value from each stored provider on every get() call.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.registration.basicprofile.WebViewProvider;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class AppModule_ProvideWebViewProviderFactory implements Factory<WebViewProvider> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TMWebView> webViewProvider;

  private AppModule_ProvideWebViewProviderFactory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<TMWebView> webViewProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public WebViewProvider get() {
    // The remote config is fetched before the web view, and a new result is built through
    // AppModule on every call.
    return provideWebViewProvider(remoteConfigProvider.get(), webViewProvider.get());
  }

  public static AppModule_ProvideWebViewProviderFactory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<TMWebView> webViewProvider) {
    return new AppModule_ProvideWebViewProviderFactory(remoteConfigProvider, webViewProvider);
  }

  public static WebViewProvider provideWebViewProvider(RemoteConfig remoteConfig,
      TMWebView webView) {
    // A null return from AppModule becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.provideWebViewProvider(remoteConfig, webView));
  }
}
