/*
 * Creates FavouriteSearchRepository objects from a FavouriteSearchDataSource provider. get asks
 * the provider for a data source and hands it to newInstance, which runs the repository
 * constructor. If the provider passed in is backed by FavouriteSearchDataSource_Factory, one get
 * call builds the chain from wrapper to data source to repository.
 */
package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.favourite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteSearchRepository_Factory implements Factory<FavouriteSearchRepository> {
  private final Provider<FavouriteSearchDataSource> favouriteSearchDataSourceProvider;

  public FavouriteSearchRepository_Factory(
      Provider<FavouriteSearchDataSource> favouriteSearchDataSourceProvider) {
    this.favouriteSearchDataSourceProvider = favouriteSearchDataSourceProvider;
  }

  @Override
  public FavouriteSearchRepository get() {
    return newInstance(favouriteSearchDataSourceProvider.get());
  }

  public static FavouriteSearchRepository_Factory create(
      Provider<FavouriteSearchDataSource> favouriteSearchDataSourceProvider) {
    return new FavouriteSearchRepository_Factory(favouriteSearchDataSourceProvider);
  }

  public static FavouriteSearchRepository newInstance(
      FavouriteSearchDataSource favouriteSearchDataSource) {
    return new FavouriteSearchRepository(favouriteSearchDataSource);
  }
}
