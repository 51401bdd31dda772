/*
 * Supplies FavouritesViewModel instances through Dagger's Factory interface. The static create
 * method stores four providers: repository, new-listings-count use case, coroutine dispatcher and
 * logger. Each get call then pulls one value from every provider and hands them to newInstance,
 * which calls the view model's constructor in that fixed order. newInstance can also be called
 * directly with ready-made dependencies.
 */
package nz.co.fenrevel.favourites.myfavourites.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.favourites.myfavourites.repo.FavouritesRepository;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  private final Provider<FavouritesRepository> repositoryProvider;

  private final Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private FavouritesViewModel_Factory(Provider<FavouritesRepository> repositoryProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getNewListingsCountForSavedSearchProvider = getNewListingsCountForSavedSearchProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FavouritesViewModel get() {
    // The providers are read afresh on each get, in constructor order. If any provider throws,
    // construction stops before the view model exists.
    return newInstance(repositoryProvider.get(), getNewListingsCountForSavedSearchProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static FavouritesViewModel_Factory create(
      Provider<FavouritesRepository> repositoryProvider,
      Provider<GetNewListingsCountForSavedSearchUseCase> getNewListingsCountForSavedSearchProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    return new FavouritesViewModel_Factory(repositoryProvider, getNewListingsCountForSavedSearchProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Argument order must match the FavouritesViewModel constructor: repository, use case,
   * dispatcher, logger.
   */
  public static FavouritesViewModel newInstance(FavouritesRepository repository,
      GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearchUseCase,
      CoroutineDispatcher dispatcher, Logger logger) {
    return new FavouritesViewModel(repository, getNewListingsCountForSavedSearchUseCase, dispatcher, logger);
  }
}
