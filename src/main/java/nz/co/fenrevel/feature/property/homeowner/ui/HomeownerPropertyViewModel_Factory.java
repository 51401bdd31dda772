/*
 * Builds HomeownerPropertyViewModel instances from one runtime argument, a listing id, plus nine
 * injected dependencies. create stores nine providers. get asks each provider for a value at call
 * time and hands those values, with the listing id, to newInstance, which calls the view model
 * constructor in a fixed argument order. The factory keeps no state beyond the providers, so every
 * get call yields a new view model.
 */
package nz.co.fenrevel.feature.property.homeowner.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase;
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class HomeownerPropertyViewModel_Factory {
  /**
   * Each provider field is read only in get, once per call. Whether a call returns a shared or a
   * new object depends on the provider passed to create.
   */
  private final Provider<HomeownerPropertyUseCase> useCaseProvider;

  private final Provider<BrazeContentCardManager> brazeContentCardManagerProvider;

  private final Provider<PropertySoldSearchSubConfig> propertySubConfigProvider;

  private final Provider<BrazeSubConfig> brazeSubConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BetaRepository> betaRepositoryProvider;

  private final Provider<SoldSearchAnalyticsProvider> analyticsProvider;

  private final Provider<TrackPropertyConfig> trackPropertyConfigProvider;

  /**
   * Instances come only from create. The constructor stores the providers without calling any of
   * them, so no dependency is resolved until get runs.
   */
  private HomeownerPropertyViewModel_Factory(Provider<HomeownerPropertyUseCase> useCaseProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<PropertySoldSearchSubConfig> propertySubConfigProvider,
      Provider<BrazeSubConfig> brazeSubConfigProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BetaRepository> betaRepositoryProvider,
      Provider<SoldSearchAnalyticsProvider> analyticsProvider,
      Provider<TrackPropertyConfig> trackPropertyConfigProvider) {
    this.useCaseProvider = useCaseProvider;
    this.brazeContentCardManagerProvider = brazeContentCardManagerProvider;
    this.propertySubConfigProvider = propertySubConfigProvider;
    this.brazeSubConfigProvider = brazeSubConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.betaRepositoryProvider = betaRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackPropertyConfigProvider = trackPropertyConfigProvider;
  }

  /**
   * listingId is not checked here and becomes the first constructor argument. Java evaluates
   * arguments left to right, so the providers are invoked in field order. If one of them throws,
   * the later ones are never called and no view model is built.
   */
  public HomeownerPropertyViewModel get(String listingId) {
    return newInstance(listingId, useCaseProvider.get(), brazeContentCardManagerProvider.get(), propertySubConfigProvider.get(), brazeSubConfigProvider.get(), sessionManagerProvider.get(), ioDispatcherProvider.get(), betaRepositoryProvider.get(), analyticsProvider.get(), trackPropertyConfigProvider.get());
  }

  /**
   * Each call returns a new factory that holds the given providers as they are. The parameter
   * order matches the private constructor and the field order that get relies on.
   */
  public static HomeownerPropertyViewModel_Factory create(
      Provider<HomeownerPropertyUseCase> useCaseProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<PropertySoldSearchSubConfig> propertySubConfigProvider,
      Provider<BrazeSubConfig> brazeSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BetaRepository> betaRepositoryProvider,
      Provider<SoldSearchAnalyticsProvider> analyticsProvider,
      Provider<TrackPropertyConfig> trackPropertyConfigProvider) {
    return new HomeownerPropertyViewModel_Factory(useCaseProvider, brazeContentCardManagerProvider, propertySubConfigProvider, brazeSubConfigProvider, sessionManagerProvider, ioDispatcherProvider, betaRepositoryProvider, analyticsProvider, trackPropertyConfigProvider);
  }

  /**
   * Skips the providers entirely. A caller that already holds every dependency gets a view model
   * directly, with the same argument order that get uses.
   */
  public static HomeownerPropertyViewModel newInstance(String listingId,
      HomeownerPropertyUseCase useCase, BrazeContentCardManager brazeContentCardManager,
      PropertySoldSearchSubConfig propertySubConfig, BrazeSubConfig brazeSubConfig,
      SessionManager sessionManager, CoroutineDispatcher ioDispatcher,
      BetaRepository betaRepository, SoldSearchAnalyticsProvider analyticsProvider,
      TrackPropertyConfig trackPropertyConfig) {
    // The view model receives the dispatcher, config objects and managers in exactly this order,
    // so any change to the view model's constructor signature must be mirrored here and in get.
    return new HomeownerPropertyViewModel(listingId, useCase, brazeContentCardManager, propertySubConfig, brazeSubConfig, sessionManager, ioDispatcher, betaRepository, analyticsProvider, trackPropertyConfig);
  }
}
