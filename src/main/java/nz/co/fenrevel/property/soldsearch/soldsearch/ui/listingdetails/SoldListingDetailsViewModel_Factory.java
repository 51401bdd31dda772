/*
 * Builds SoldListingDetailsViewModel objects for Dagger from twelve dependency providers. create()
 * wraps the providers in a factory. get() asks every provider for a value at call time and passes
 * the results to newInstance(), which calls the view model constructor in one fixed argument
 * order. newInstance() can also be called directly with dependencies that are already resolved,
 * with no providers involved. The factory keeps only providers and never holds a view model, so
 * each get() call constructs a new one.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository;

/**
 * Factory class used by Dagger for instantiating a [SoldListingDetailsViewModel] with injected
 * dependencies.
 */
@Instrumented
public final class SoldListingDetailsViewModel_Factory implements Factory<SoldListingDetailsViewModel> {
  /**
   * Providers are stored unresolved and none is asked for a value until get() runs, so creating
   * the factory builds no dependency.
   */
  private final Provider<SoldSearchAnalyticsProvider> analyticsProvider;

  private final Provider<PropertySoldListingSectionsMapper> sectionsMapperProvider;

  private final Provider<SoldListingUseCase> soldSearchUseCaseProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<TrackHomesRepository> trackHomesRepositoryProvider;

  private final Provider<AgentReviewsRepository> agentReviewsRepositoryProvider;

  private final Provider<TrendsRepository> trendsRepositoryProvider;

  private final Provider<TrixelRepository> defaultTrixelRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TrackPropertyConfig> trackPropertyConfigProvider;

  /**
   * Private, so create() is the only way to obtain a factory. The providers are stored exactly as
   * given, with no null checks.
   */
  private SoldListingDetailsViewModel_Factory(
      Provider<SoldSearchAnalyticsProvider> analyticsProvider,
      Provider<PropertySoldListingSectionsMapper> sectionsMapperProvider,
      Provider<SoldListingUseCase> soldSearchUseCaseProvider,
      Provider<RemoteConfig> configProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider,
      Provider<AgentReviewsRepository> agentReviewsRepositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider,
      Provider<TrixelRepository> defaultTrixelRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Logger> loggerProvider,
      Provider<TrackPropertyConfig> trackPropertyConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sectionsMapperProvider = sectionsMapperProvider;
    this.soldSearchUseCaseProvider = soldSearchUseCaseProvider;
    this.configProvider = configProvider;
    this.trackHomesRepositoryProvider = trackHomesRepositoryProvider;
    this.agentReviewsRepositoryProvider = agentReviewsRepositoryProvider;
    this.trendsRepositoryProvider = trendsRepositoryProvider;
    this.defaultTrixelRepositoryProvider = defaultTrixelRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.trackPropertyConfigProvider = trackPropertyConfigProvider;
  }

  @Override
  public SoldListingDetailsViewModel get() {
    // Resolves the providers left to right, analytics first and trackPropertyConfig last. If any
    // provider throws, no view model is built and the exception reaches the caller.
    return newInstance(analyticsProvider.get(), sectionsMapperProvider.get(), soldSearchUseCaseProvider.get(), configProvider.get(), trackHomesRepositoryProvider.get(), agentReviewsRepositoryProvider.get(), trendsRepositoryProvider.get(), defaultTrixelRepositoryProvider.get(), sessionManagerProvider.get(), dispatcherProvider.get(), loggerProvider.get(), trackPropertyConfigProvider.get());
  }

  /**
   * Static entry point that Dagger uses to build the factory. Each argument maps one to one onto
   * the field of the same name, in the same order.
   */
  public static SoldListingDetailsViewModel_Factory create(
      Provider<SoldSearchAnalyticsProvider> analyticsProvider,
      Provider<PropertySoldListingSectionsMapper> sectionsMapperProvider,
      Provider<SoldListingUseCase> soldSearchUseCaseProvider,
      Provider<RemoteConfig> configProvider,
      Provider<TrackHomesRepository> trackHomesRepositoryProvider,
      Provider<AgentReviewsRepository> agentReviewsRepositoryProvider,
      Provider<TrendsRepository> trendsRepositoryProvider,
      Provider<TrixelRepository> defaultTrixelRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider,
      Provider<TrackPropertyConfig> trackPropertyConfigProvider) {
    return new SoldListingDetailsViewModel_Factory(analyticsProvider, sectionsMapperProvider, soldSearchUseCaseProvider, configProvider, trackHomesRepositoryProvider, agentReviewsRepositoryProvider, trendsRepositoryProvider, defaultTrixelRepositoryProvider, sessionManagerProvider, dispatcherProvider, loggerProvider, trackPropertyConfigProvider);
  }

  /**
   * The parameter names keep the Provider suffix, but each one holds a resolved dependency, not a
   * provider.
   */
  public static SoldListingDetailsViewModel newInstance(
      SoldSearchAnalyticsProvider analyticsProvider,
      PropertySoldListingSectionsMapper sectionsMapperProvider,
      SoldListingUseCase soldSearchUseCaseProvider, RemoteConfig configProvider,
      TrackHomesRepository trackHomesRepositoryProvider,
      AgentReviewsRepository agentReviewsRepositoryProvider,
      TrendsRepository trendsRepositoryProvider, TrixelRepository defaultTrixelRepositoryProvider,
      SessionManager sessionManagerProvider, CoroutineDispatcher dispatcherProvider,
      Logger loggerProvider, TrackPropertyConfig trackPropertyConfigProvider) {
    // Arguments go to the view model constructor by position. Any change to that constructor's
    // parameter list must also be made here, in create(), and in get().
    return new SoldListingDetailsViewModel(analyticsProvider, sectionsMapperProvider, soldSearchUseCaseProvider, configProvider, trackHomesRepositoryProvider, agentReviewsRepositoryProvider, trendsRepositoryProvider, defaultTrixelRepositoryProvider, sessionManagerProvider, dispatcherProvider, loggerProvider, trackPropertyConfigProvider);
  }
}
