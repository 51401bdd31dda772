/*
 * Supplies FavouriteCategoriesResultMapper instances to the injection graph. create stores three
 * providers in a factory. Each get call then asks every provider for a value and passes the three
 * values to newInstance, which runs the mapper's constructor. Nothing is cached here, so every get
 * returns a new mapper; whether its dependencies are shared depends on what the providers return.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;

@Instrumented
public final class FavouriteCategoriesResultMapper_Factory implements Factory<FavouriteCategoriesResultMapper> {
  /**
   * Kept as a provider and resolved only inside get, so building the factory does not itself build
   * a title manager. The other two provider fields work the same way.
   */
  private final Provider<TitleManager> titleManagerProvider;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<FavouritesMapperHelper> helperProvider;

  /**
   * Private, so outside code can obtain a factory only through create.
   */
  private FavouriteCategoriesResultMapper_Factory(Provider<TitleManager> titleManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<FavouritesMapperHelper> helperProvider) {
    this.titleManagerProvider = titleManagerProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FavouriteCategoriesResultMapper get() {
    return newInstance(titleManagerProvider.get(), searchInfoManagerProvider.get(), helperProvider.get());
  }

  public static FavouriteCategoriesResultMapper_Factory create(
      Provider<TitleManager> titleManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<FavouritesMapperHelper> helperProvider) {
    return new FavouriteCategoriesResultMapper_Factory(titleManagerProvider, searchInfoManagerProvider, helperProvider);
  }

  /**
   * Constructs the mapper directly from dependencies that are already resolved, bypassing
   * providers. get routes through here too, so both paths build the mapper the same way.
   */
  public static FavouriteCategoriesResultMapper newInstance(TitleManager titleManager,
      SearchInfoManager searchInfoManager, FavouritesMapperHelper helper) {
    return new FavouriteCategoriesResultMapper(titleManager, searchInfoManager, helper);
  }
}
