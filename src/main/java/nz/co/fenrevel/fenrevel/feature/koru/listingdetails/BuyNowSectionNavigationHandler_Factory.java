/*
 * Builds BuyNowSectionNavigationHandler objects around a TMWebView taken from the stored provider.
 * create() records the provider, and get() resolves it anew for each handler it constructs.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class BuyNowSectionNavigationHandler_Factory
    implements Factory<BuyNowSectionNavigationHandler> {
  private final Provider<TMWebView> webViewProvider;

  private BuyNowSectionNavigationHandler_Factory(Provider<TMWebView> webViewProvider) {
    this.webViewProvider = webViewProvider;
  }

  @Override
  public BuyNowSectionNavigationHandler get() {
    // Each call yields a distinct handler. Two handlers share one web view object only if the
    // provider returns the same instance.
    return newInstance(webViewProvider.get());
  }

  public static BuyNowSectionNavigationHandler_Factory create(Provider<TMWebView> webViewProvider) {
    return new BuyNowSectionNavigationHandler_Factory(webViewProvider);
  }

  /**
   * Proxies {@link BuyNowSectionNavigationHandler#BuyNowSectionNavigationHandler}
   */
  public static BuyNowSectionNavigationHandler newInstance(TMWebView webView) {
    return new BuyNowSectionNavigationHandler(webView);
  }
}
