/*
 * Builds SharedListingViewModel instances from nine providers, covering the dispatcher, the
 * listing, homes and category repositories, the session, remote config, the wrapper, a view-model
 * configuration and the logger. Each call to get resolves all nine and passes them to newInstance,
 * which calls the constructor. The private constructor leaves create as the only outside route to
 * a factory, and the factory keeps nothing between calls.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SharedListingViewModel_Factory implements Factory<SharedListingViewModel> {
  /**
   * Supplies the dispatcher, which is first in this view model's argument order, unlike the
   * PropertyListingViewModel factory, where it comes last.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<HomesRepository> homesRepositoryProvider;

  private final Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  /**
   * SharedListingViewModelConfiguration has no import, so it must resolve to a type in this same
   * package.
   */
  private final Provider<SharedListingViewModelConfiguration> configurationProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the nine providers and resolves none, so an unbound or failing dependency shows up
   * only when get is called.
   */
  private SharedListingViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<HomesRepository> homesRepositoryProvider,
      Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> configProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SharedListingViewModelConfiguration> configurationProvider,
      Provider<Logger> loggerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.homesRepositoryProvider = homesRepositoryProvider;
    this.categoryDatabaseRepositoryProvider = categoryDatabaseRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configProvider = configProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.configurationProvider = configurationProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call returns a new view model. Whether dependencies are shared across calls depends on
   * each provider's binding.
   */
  @Override
  public SharedListingViewModel get() {
    // Providers resolve left to right, from ioDispatcher to logger; if one throws, the earlier
    // ones have already run and no view model is built. No result is checked for null.
    return newInstance(ioDispatcherProvider.get(), listingRepositoryProvider.get(), homesRepositoryProvider.get(), categoryDatabaseRepositoryProvider.get(), sessionManagerProvider.get(), configProvider.get(), fenreVelWrapperProvider.get(), configurationProvider.get(), loggerProvider.get());
  }

  /**
   * All nine provider types are distinct, so passing them in the wrong order to the constructor
   * below fails to compile.
   */
  public static SharedListingViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<HomesRepository> homesRepositoryProvider,
      Provider<CategoryDatabaseRepositoryApi> categoryDatabaseRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> configProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SharedListingViewModelConfiguration> configurationProvider,
      Provider<Logger> loggerProvider) {
    return new SharedListingViewModel_Factory(ioDispatcherProvider, listingRepositoryProvider, homesRepositoryProvider, categoryDatabaseRepositoryProvider, sessionManagerProvider, configProvider, fenreVelWrapperProvider, configurationProvider, loggerProvider);
  }

  /**
   * Lets a caller that already holds all nine dependencies skip the providers; its parameter order
   * has to stay in step with get and with the view model constructor.
   */
  public static SharedListingViewModel newInstance(CoroutineDispatcher ioDispatcher,
      ListingRepositoryApi listingRepository, HomesRepository homesRepository,
      CategoryDatabaseRepositoryApi categoryDatabaseRepository, SessionManager sessionManager,
      RemoteConfig config, FenreVelWrapper fenreVelWrapper,
      SharedListingViewModelConfiguration configuration, Logger logger) {
    return new SharedListingViewModel(ioDispatcher, listingRepository, homesRepository, categoryDatabaseRepository, sessionManager, config, fenreVelWrapper, configuration, logger);
  }
}
