/*
 * Supplies DealerFinancePresenter to Dagger by resolving four providers on every get(): wrapper,
 * session manager, motors listing data source and web view, in that order. The values go straight
 * to ListingModule.providesFinanceDisclaimerPresenter, whose result is null-checked before being
 * returned. The factory keeps only the providers, so it holds no presenter state between calls.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinancePresenter;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvidesFinanceDisclaimerPresenterFactory implements Factory<DealerFinancePresenter> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MotorsListingDataSource> motorsListingDataSourceProvider;

  // The web view comes through a provider like the other inputs, so it is resolved on each get()
  // rather than when the factory is built.
  private final Provider<TMWebView> webViewProvider;

  private ListingModule_ProvidesFinanceDisclaimerPresenterFactory(
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<MotorsListingDataSource> motorsListingDataSourceProvider,
      Provider<TMWebView> webViewProvider) {
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.motorsListingDataSourceProvider = motorsListingDataSourceProvider;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public DealerFinancePresenter get() {
    // All four lookups happen before the module method runs, so if any provider throws, no
    // presenter is built.
    return providesFinanceDisclaimerPresenter(wrapperProvider.get(), sessionManagerProvider.get(), motorsListingDataSourceProvider.get(), webViewProvider.get());
  }

  public static ListingModule_ProvidesFinanceDisclaimerPresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<MotorsListingDataSource> motorsListingDataSourceProvider,
      Provider<TMWebView> webViewProvider) {
    // Arguments are passed in constructor order: wrapper, session manager, data source, web view.
    return new ListingModule_ProvidesFinanceDisclaimerPresenterFactory(wrapperProvider, sessionManagerProvider, motorsListingDataSourceProvider, webViewProvider);
  }

  public static DealerFinancePresenter providesFinanceDisclaimerPresenter(FenreVelWrapper wrapper,
      SessionManager sessionManager, MotorsListingDataSource motorsListingDataSource,
      TMWebView webView) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ListingModule.providesFinanceDisclaimerPresenter(wrapper, sessionManager, motorsListingDataSource, webView));
  }
}
