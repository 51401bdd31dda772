/*
 * Supplies the points-of-interest selection view model to a dependency graph built with Dagger.
 * create wraps nine providers in a new factory, get pulls one value from each and passes them to
 * newInstance, and newInstance calls the view model's constructor directly. The factory keeps the
 * providers exactly as it was given them. Whether two view models share a dispatcher, repository
 * or other dependency therefore depends on those providers, not on this code. newInstance can also
 * be called on its own with ready values when no providers are involved.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;
import nz.co.fenrevel.feature.property.pointofinterest.preferences.POIPreferences;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Each get() resolves all nine providers again and builds a new view model; the order matches its constructor.
 */
@Instrumented
public final class POISelectionViewModel_Factory implements Factory<POISelectionViewModel> {
  /**
   * Supplies the coroutine dispatcher that becomes the view model's first constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<POIPreferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<POIResourceProvider> resourceProviderProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<POIRepository> repositoryProvider;

  private final Provider<POITravelTimeUseCase> travelTimeUseCaseProvider;

  /**
   * Private, so every instance comes from create; the parameter order here is the order get later
   * passes values on.
   */
  private POISelectionViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<POIPreferences> preferencesProvider,
      Provider<Logger> loggerProvider,
      Provider<POIResourceProvider> resourceProviderProvider,
      Provider<RemoteConfig> configProvider,
      Provider<POIRepository> repositoryProvider,
      Provider<POITravelTimeUseCase> travelTimeUseCaseProvider) {
    // Each provider is stored as passed, with no null check, so a null provider only fails when
    // get is first called.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.travelTimeUseCaseProvider = travelTimeUseCaseProvider;
  }

  @Override
  public POISelectionViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one of them throws, the ones after it are never asked and no view model is built.
    return newInstance(ioDispatcherProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), loggerProvider.get(), resourceProviderProvider.get(), configProvider.get(), repositoryProvider.get(), travelTimeUseCaseProvider.get());
  }

  /**
   * The public way to build the factory; it adds nothing beyond the private constructor.
   */
  public static POISelectionViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<POIPreferences> preferencesProvider,
      Provider<Logger> loggerProvider,
      Provider<POIResourceProvider> resourceProviderProvider,
      Provider<RemoteConfig> configProvider,
      Provider<POIRepository> repositoryProvider,
      Provider<POITravelTimeUseCase> travelTimeUseCaseProvider) {
    return new POISelectionViewModel_Factory(ioDispatcherProvider, analyticsProvider, sessionManagerProvider, preferencesProvider, loggerProvider, resourceProviderProvider, configProvider, repositoryProvider, travelTimeUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding plain values can build the view model
   * without wrapping each one in a provider.
   */
  public static POISelectionViewModel newInstance(CoroutineDispatcher ioDispatcher,
      Analytics analytics,
      SessionManager sessionManager,
      POIPreferences preferences,
      Logger logger,
      POIResourceProvider resourceProvider,
      RemoteConfig config,
      POIRepository repository,
      POITravelTimeUseCase travelTimeUseCase) {
    // Argument order must match the view model's constructor exactly; several parameters differ in
    // type, so a mismatch would not compile.
    return new POISelectionViewModel(ioDispatcher, analytics, sessionManager, preferences, logger, resourceProvider, config, repository, travelTimeUseCase);
  }
}
