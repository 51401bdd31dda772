/*
 * Builds a PrivateSellerEnquiryViewModel from seven injected dependencies plus four values known
 * only at the call site: listing id, vehicle details, finance estimate state and a dealer-listing
 * flag. Unlike the other factories, it does not implement Dagger's Factory, because its get takes
 * arguments; Factory_Impl wraps it and exposes create instead. create stores the seven providers.
 * On every call, get pulls one value from each provider and hands them, with the call-site
 * arguments, to newInstance, which calls the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.data.PrivateSellerEnquiryRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class PrivateSellerEnquiryViewModel_Factory {
  private final Provider<PrivateSellerEnquiryRepository> repoProvider;

  /**
   * Provides the dispatcher handed to the view model as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private PrivateSellerEnquiryViewModel_Factory(
      Provider<PrivateSellerEnquiryRepository> repoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider) {
    this.repoProvider = repoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * vehicleDetails and financeEstimateState may be null and are passed on as they are; listingId
   * carries no nullability annotation.
   */
  public PrivateSellerEnquiryViewModel get(String listingId,
      @Nullable VehicleDetails vehicleDetails, @Nullable FinanceEstimateState financeEstimateState,
      boolean isDealerListing) {
    // Provider values are taken in constructor order, repo first and session manager last, and the
    // four call-site arguments follow them. Each call builds a new view model with fresh provider
    // lookups.
    return newInstance(repoProvider.get(), ioDispatcherProvider.get(), listingRepositoryProvider.get(), analyticsProvider.get(), appConfigProvider.get(), wrapperProvider.get(), sessionManagerProvider.get(), listingId, vehicleDetails, financeEstimateState, isDealerListing);
  }

  public static PrivateSellerEnquiryViewModel_Factory create(
      Provider<PrivateSellerEnquiryRepository> repoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PrivateSellerEnquiryViewModel_Factory(repoProvider, ioDispatcherProvider, listingRepositoryProvider, analyticsProvider, appConfigProvider, wrapperProvider, sessionManagerProvider);
  }

  /**
   * Passes its eleven arguments positionally to the constructor, so their order here must match
   * the constructor's parameter list.
   */
  public static PrivateSellerEnquiryViewModel newInstance(PrivateSellerEnquiryRepository repo,
      CoroutineDispatcher ioDispatcher, ListingRepositoryApi listingRepository, Analytics analytics,
      RemoteConfig appConfig, FenreVelWrapper wrapper, SessionManager sessionManager,
      String listingId, @Nullable VehicleDetails vehicleDetails,
      @Nullable FinanceEstimateState financeEstimateState, boolean isDealerListing) {
    return new PrivateSellerEnquiryViewModel(repo, ioDispatcher, listingRepository, analytics, appConfig, wrapper, sessionManager, listingId, vehicleDetails, financeEstimateState, isDealerListing);
  }
}
