/*
 * Dagger factory that builds SellFlows from providers of the network wrapper, the web view and
 * remote config. create wraps the providers. Each get() pulls a fresh value from every provider
 * and passes them to newInstance, which calls the SellFlows constructor directly, so every get()
 * returns a new SellFlows.
 */
package nz.co.fenrevel.fenrevel.manager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SellFlows_Factory implements Factory<SellFlows> {
  private final Provider<FenreVelWrapper> networkProvider;

  private final Provider<TMWebView> webViewProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  /**
   * Private, so instances come only from create.
   */
  private SellFlows_Factory(Provider<FenreVelWrapper> networkProvider,
      Provider<TMWebView> webViewProvider, Provider<RemoteConfig> appConfigProvider) {
    this.networkProvider = networkProvider;
    this.webViewProvider = webViewProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SellFlows get() {
    return newInstance(networkProvider.get(), webViewProvider.get(), appConfigProvider.get());
  }

  public static SellFlows_Factory create(Provider<FenreVelWrapper> networkProvider,
      Provider<TMWebView> webViewProvider, Provider<RemoteConfig> appConfigProvider) {
    return new SellFlows_Factory(networkProvider, webViewProvider, appConfigProvider);
  }

  /**
   * Builds a SellFlows without providers when the dependencies are already at hand.
   */
  public static SellFlows newInstance(FenreVelWrapper network, TMWebView webView,
      RemoteConfig appConfig) {
    return new SellFlows(network, webView, appConfig);
  }
}
