/*
 * Builds OpenHomesBottomSheetViewModel instances from four providers: the listing repository, the
 * session manager, analytics and the wrapper. Each call to get resolves all four and hands the
 * results to newInstance, which calls the view model constructor. Since the constructor is
 * private, create is the only route to a factory from outside the class.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class OpenHomesBottomSheetViewModel_Factory implements Factory<OpenHomesBottomSheetViewModel> {
  private final Provider<ListingRepositoryApi> listingRepositoryApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private OpenHomesBottomSheetViewModel_Factory(
      Provider<ListingRepositoryApi> listingRepositoryApiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.listingRepositoryApiProvider = listingRepositoryApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Takes no caller input, so the view model's constructor receives only the four bound
   * dependencies, and every call yields a new view model.
   */
  @Override
  public OpenHomesBottomSheetViewModel get() {
    // Java evaluates these arguments left to right, so the repository is resolved first and the
    // wrapper last; if one provider throws, no view model is built, and no result is checked for
    // null.
    return newInstance(listingRepositoryApiProvider.get(), sessionManagerProvider.get(), analyticsProvider.get(), wrapperProvider.get());
  }

  public static OpenHomesBottomSheetViewModel_Factory create(
      Provider<ListingRepositoryApi> listingRepositoryApiProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new OpenHomesBottomSheetViewModel_Factory(listingRepositoryApiProvider, sessionManagerProvider, analyticsProvider, wrapperProvider);
  }

  /**
   * Lets a caller that already holds the four resolved dependencies build the view model directly,
   * bypassing the providers.
   */
  public static OpenHomesBottomSheetViewModel newInstance(ListingRepositoryApi listingRepositoryApi,
      SessionManager sessionManager, Analytics analytics, FenreVelWrapper wrapper) {
    return new OpenHomesBottomSheetViewModel(listingRepositoryApi, sessionManager, analytics, wrapper);
  }
}
