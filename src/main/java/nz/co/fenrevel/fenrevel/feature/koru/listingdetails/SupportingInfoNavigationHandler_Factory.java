/*
 * Builds SupportingInfoNavigationHandler objects for Dagger, each holding a TMWebView supplied by
 * the factory's provider. get() resolves the provider and delegates to newInstance(), the only
 * place in this file that calls the handler constructor.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class SupportingInfoNavigationHandler_Factory implements Factory<SupportingInfoNavigationHandler> {
  private final Provider<TMWebView> webViewProvider;

  private SupportingInfoNavigationHandler_Factory(Provider<TMWebView> webViewProvider) {
    this.webViewProvider = webViewProvider;
  }

  @Override
  public SupportingInfoNavigationHandler get() {
    // Nothing is cached, so repeated calls create separate handlers.
    return newInstance(webViewProvider.get());
  }

  public static SupportingInfoNavigationHandler_Factory create(
      Provider<TMWebView> webViewProvider) {
    return new SupportingInfoNavigationHandler_Factory(webViewProvider);
  }

  public static SupportingInfoNavigationHandler newInstance(TMWebView webView) {
    return new SupportingInfoNavigationHandler(webView);
  }
}
