/*
 * Builds UpdateFavouritesUtil objects for Dagger: create wraps two providers, and each get call
 * pulls a Context and an optional SearchTypeProvider from them and passes both to newInstance,
 * which calls the constructor. The static newInstance also lets callers build one directly without
 * providers.
 */
package nz.co.fenrevel.favourites.updatefavourites.utils;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Optional;

import nz.co.fenrevel.favourites.api.SearchTypeProvider;

@Instrumented
public final class UpdateFavouritesUtil_Factory implements Factory<UpdateFavouritesUtil> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies an Optional that may be empty; it is handed to the util as is, without unwrapping
   * here.
   */
  private final Provider<Optional<SearchTypeProvider>> searchTypeProvider;

  private UpdateFavouritesUtil_Factory(Provider<Context> contextProvider,
      Provider<Optional<SearchTypeProvider>> searchTypeProvider) {
    this.contextProvider = contextProvider;
    this.searchTypeProvider = searchTypeProvider;
  }

  @Override
  public UpdateFavouritesUtil get() {
    return newInstance(contextProvider.get(), searchTypeProvider.get());
  }

  public static UpdateFavouritesUtil_Factory create(Provider<Context> contextProvider,
      Provider<Optional<SearchTypeProvider>> searchTypeProvider) {
    return new UpdateFavouritesUtil_Factory(contextProvider, searchTypeProvider);
  }

  public static UpdateFavouritesUtil newInstance(Context context,
      Optional<SearchTypeProvider> searchTypeProvider) {
    return new UpdateFavouritesUtil(context, searchTypeProvider);
  }
}
