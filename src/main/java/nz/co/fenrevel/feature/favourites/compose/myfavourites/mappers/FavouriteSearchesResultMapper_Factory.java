/*
 * Supplies FavouriteSearchesResultMapper instances using the same three-provider arrangement as
 * the categories mapper factory. create wraps a title manager provider, a search info manager
 * provider and a helper provider. get resolves all three on each call and forwards them to
 * newInstance, which constructs the mapper, so repeated get calls yield distinct mapper objects.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;

@Instrumented
public final class FavouriteSearchesResultMapper_Factory implements Factory<FavouriteSearchesResultMapper> {
  private final Provider<TitleManager> titleManagerProvider;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<FavouritesMapperHelper> helperProvider;

  private FavouriteSearchesResultMapper_Factory(Provider<TitleManager> titleManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<FavouritesMapperHelper> helperProvider) {
    this.titleManagerProvider = titleManagerProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Each provider is asked once per call, in the order in which the mapper's constructor takes its
   * arguments.
   */
  @Override
  public FavouriteSearchesResultMapper get() {
    return newInstance(titleManagerProvider.get(), searchInfoManagerProvider.get(), helperProvider.get());
  }

  public static FavouriteSearchesResultMapper_Factory create(
      Provider<TitleManager> titleManagerProvider,
      Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<FavouritesMapperHelper> helperProvider) {
    return new FavouriteSearchesResultMapper_Factory(titleManagerProvider, searchInfoManagerProvider, helperProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, skipping the providers. get also uses it,
   * so both routes construct the mapper identically.
   */
  public static FavouriteSearchesResultMapper newInstance(TitleManager titleManager,
      SearchInfoManager searchInfoManager, FavouritesMapperHelper helper) {
    return new FavouriteSearchesResultMapper(titleManager, searchInfoManager, helper);
  }
}
