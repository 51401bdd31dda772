/*
 * Supplies FavouriteSearchRepository for Dagger by delegating to the singleton
 * FavouritesManagerModule.INSTANCE. Each get call obtains a FavouriteSearchDataSource from the
 * stored provider and passes it to provideFavouriteSearchRepository, which asks the module for the
 * repository and checks the result. No repository is cached in this class.
 */
package nz.co.fenrevel.favouritesmanager.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.favouritesmanager.api.FavouriteSearchRepository;
import nz.co.fenrevel.favouritesmanager.data.FavouriteSearchDataSource;

@Instrumented
public final class FavouritesManagerModule_ProvideFavouriteSearchRepositoryFactory implements Factory<FavouriteSearchRepository> {
  private final Provider<FavouriteSearchDataSource> dataSourceProvider;

  private FavouritesManagerModule_ProvideFavouriteSearchRepositoryFactory(
      Provider<FavouriteSearchDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FavouriteSearchRepository get() {
    return provideFavouriteSearchRepository(dataSourceProvider.get());
  }

  public static FavouritesManagerModule_ProvideFavouriteSearchRepositoryFactory create(Provider<FavouriteSearchDataSource> dataSourceProvider) {
    return new FavouritesManagerModule_ProvideFavouriteSearchRepositoryFactory(dataSourceProvider);
  }

  public static FavouriteSearchRepository provideFavouriteSearchRepository(
      FavouriteSearchDataSource dataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(FavouritesManagerModule.INSTANCE.provideFavouriteSearchRepository(dataSource));
  }
}
