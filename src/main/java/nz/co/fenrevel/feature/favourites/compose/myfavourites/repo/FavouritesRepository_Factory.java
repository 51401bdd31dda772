/*
 * Supplies FavouritesRepository instances that wrap a FavouriteSearchRepository. create stores the
 * single provider. Each get resolves it and passes the value through newInstance to the repository
 * constructor, so every call produces a new FavouritesRepository.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.repo;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository;

@Instrumented
public final class FavouritesRepository_Factory implements Factory<FavouritesRepository> {
  private final Provider<FavouriteSearchRepository> repositoryProvider;

  private FavouritesRepository_Factory(Provider<FavouriteSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouritesRepository get() {
    // The wrapped repository is fetched when get runs, not when the factory is created.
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
