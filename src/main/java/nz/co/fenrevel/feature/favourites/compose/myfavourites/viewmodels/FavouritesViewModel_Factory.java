/*
 * Supplies FavouritesViewModel instances built from ten dependencies: the favourites repository,
 * the new-listings-count use case, a coroutine dispatcher, a logger, three result mappers, the
 * mapper helper, an analytics object and a sub-config. create stores one provider per dependency.
 * Each get resolves all ten providers and hands the values to newInstance, which calls the view
 * model constructor. The repository and mapper types taken here are the same types that the other
 * factories in this package set construct.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAnalyticsProvider;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteCategoriesResultMapper;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSearchesResultMapper;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSellersResultMapper;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.repo.FavouritesRepository;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;

@Instrumented
public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  /**
   * There is one provider field for each constructor parameter. All ten are resolved inside get
   * rather than when the factory is made, so creating the factory builds none of the dependencies.
   */
  private final Provider<FavouritesRepository> repositoryProvider;

  private final Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FavouriteSearchesResultMapper> favouriteSearchesResultMapperProvider;

  private final Provider<FavouriteCategoriesResultMapper> favouriteCategoriesResultMapperProvider;

  private final Provider<FavouriteSellersResultMapper> favouriteSellersResultMapperProvider;

  private final Provider<FavouritesMapperHelper> mapperHelperProvider;

  /**
   * The field is named analyticsProvider, but it is a Provider of MyFavouritesAnalyticsProvider.
   * get calls it once to obtain that object, which newInstance then receives under the same name.
   */
  private final Provider<MyFavouritesAnalyticsProvider> analyticsProvider;

  private final Provider<FavouritesComposeSubConfig> configProvider;

  /**
   * Private, so create is the only way in from outside. The parameter order here matches create,
   * newInstance and the view model constructor.
   */
  private FavouritesViewModel_Factory(Provider<FavouritesRepository> repositoryProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider,
      Provider<FavouriteSearchesResultMapper> favouriteSearchesResultMapperProvider,
      Provider<FavouriteCategoriesResultMapper> favouriteCategoriesResultMapperProvider,
      Provider<FavouriteSellersResultMapper> favouriteSellersResultMapperProvider,
      Provider<FavouritesMapperHelper> mapperHelperProvider,
      Provider<MyFavouritesAnalyticsProvider> analyticsProvider,
      Provider<FavouritesComposeSubConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getNewListingsCountForSavedSearchProvider = getNewListingsCountForSavedSearchProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.favouriteSearchesResultMapperProvider = favouriteSearchesResultMapperProvider;
    this.favouriteCategoriesResultMapperProvider = favouriteCategoriesResultMapperProvider;
    this.favouriteSellersResultMapperProvider = favouriteSellersResultMapperProvider;
    this.mapperHelperProvider = mapperHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // Resolves the providers left to right, in constructor order, so the provider get calls run in
    // that sequence. Every call yields a new view model, because nothing is cached.
    return newInstance(repositoryProvider.get(), getNewListingsCountForSavedSearchProvider.get(), dispatcherProvider.get(), loggerProvider.get(), favouriteSearchesResultMapperProvider.get(), favouriteCategoriesResultMapperProvider.get(), favouriteSellersResultMapperProvider.get(), mapperHelperProvider.get(), analyticsProvider.get(), configProvider.get());
  }

  /**
   * The arguments are positional and must match the constructor order. Because each parameter is a
   * Provider with a different type argument, passing two of them in swapped positions fails to
   * compile rather than wiring the wrong dependency.
   */
  public static FavouritesViewModel_Factory create(
      Provider<FavouritesRepository> repositoryProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider,
      Provider<FavouriteSearchesResultMapper> favouriteSearchesResultMapperProvider,
      Provider<FavouriteCategoriesResultMapper> favouriteCategoriesResultMapperProvider,
      Provider<FavouriteSellersResultMapper> favouriteSellersResultMapperProvider,
      Provider<FavouritesMapperHelper> mapperHelperProvider,
      Provider<MyFavouritesAnalyticsProvider> analyticsProvider,
      Provider<FavouritesComposeSubConfig> configProvider) {
    return new FavouritesViewModel_Factory(repositoryProvider, getNewListingsCountForSavedSearchProvider, dispatcherProvider, loggerProvider, favouriteSearchesResultMapperProvider, favouriteCategoriesResultMapperProvider, favouriteSellersResultMapperProvider, mapperHelperProvider, analyticsProvider, configProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, without providers. get delegates
   * here, so there is a single construction path. The parameter named analyticsProvider is the
   * resolved analytics object, not a Provider.
   */
  public static FavouritesViewModel newInstance(FavouritesRepository repository,
      GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearchUseCase,
      CoroutineDispatcher dispatcher, Logger logger,
      FavouriteSearchesResultMapper favouriteSearchesResultMapper,
      FavouriteCategoriesResultMapper favouriteCategoriesResultMapper,
      FavouriteSellersResultMapper favouriteSellersResultMapper,
      FavouritesMapperHelper mapperHelper, MyFavouritesAnalyticsProvider analyticsProvider,
      FavouritesComposeSubConfig config) {
    return new FavouritesViewModel(repository, getNewListingsCountForSavedSearchUseCase, dispatcher, logger, favouriteSearchesResultMapper, favouriteCategoriesResultMapper, favouriteSellersResultMapper, mapperHelper, analyticsProvider, config);
  }
}
