/*
 * Provides an UpdateFavouritesUtil built by the module's singleton from an Android Context, a
 * SearchInfoManager and a RecentSearchManager. The constructor and create only store the three
 * providers. Each get call fetches one value from every provider and hands them to the static
 * provideUpdateFavouritesLabelsResolver. That method delegates to the module and throws if the
 * module returns null.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.utils.UpdateFavouritesUtil;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;

public final class UpdateFavouritesModule_ProvideUpdateFavouritesLabelsResolverFactory implements Factory<UpdateFavouritesUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public UpdateFavouritesModule_ProvideUpdateFavouritesLabelsResolverFactory(
      Provider<Context> contextProvider, Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.contextProvider = contextProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public UpdateFavouritesUtil get() {
    // A fresh lookup happens on every get, so whether callers share one util depends on the
    // providers and the module, not on this factory.
    return provideUpdateFavouritesLabelsResolver(contextProvider.get(), searchInfoManagerProvider.get(), recentSearchManagerProvider.get());
  }

  public static UpdateFavouritesModule_ProvideUpdateFavouritesLabelsResolverFactory create(
      Provider<Context> contextProvider, Provider<SearchInfoManager> searchInfoManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new UpdateFavouritesModule_ProvideUpdateFavouritesLabelsResolverFactory(contextProvider, searchInfoManagerProvider, recentSearchManagerProvider);
  }

  public static UpdateFavouritesUtil provideUpdateFavouritesLabelsResolver(Context context,
      SearchInfoManager searchInfoManager, RecentSearchManager recentSearchManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the result is never null.
    return Preconditions.checkNotNullFromProvides(UpdateFavouritesModule.INSTANCE.provideUpdateFavouritesLabelsResolver(context, searchInfoManager, recentSearchManager));
  }
}
