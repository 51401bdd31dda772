/*
 * Builds FavouritesRepository objects through Dagger's Factory interface. The create method wraps
 * a provider of FavouriteSearchRepository, and each get call asks that provider for a value and
 * passes it to newInstance, which calls the repository constructor.
 */
package nz.co.fenrevel.favourites.myfavourites.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository;

public final class FavouritesRepository_Factory implements Factory<FavouritesRepository> {
  private final Provider<FavouriteSearchRepository> repositoryProvider;

  private FavouritesRepository_Factory(Provider<FavouriteSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesRepository get() {
    // The provider is asked again on every call, so whether repositories share one search
    // repository depends on that provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static FavouritesRepository_Factory create(
      Provider<FavouriteSearchRepository> repositoryProvider) {
    return new FavouritesRepository_Factory(repositoryProvider);
  }

  public static FavouritesRepository newInstance(FavouriteSearchRepository repository) {
    return new FavouritesRepository(repository);
  }
}
