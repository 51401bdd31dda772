/*
 * Supplies FavouriteSellersResultMapper instances from two providers: one for a StringProvider and
 * one for the mapper helper. create is the public way to build the factory. Each get resolves both
 * providers and hands the values to newInstance, which constructs a new mapper.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper;

@Instrumented
public final class FavouriteSellersResultMapper_Factory implements Factory<FavouriteSellersResultMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<FavouritesMapperHelper> helperProvider;

  private FavouriteSellersResultMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<FavouritesMapperHelper> helperProvider) {
    this.stringProvider = stringProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FavouriteSellersResultMapper get() {
    // Both providers are read on every call, and the factory keeps no mapper between calls, so
    // each call returns a separate instance.
    return newInstance(stringProvider.get(), helperProvider.get());
  }

  public static FavouriteSellersResultMapper_Factory create(
      Provider<StringProvider> stringProvider, Provider<FavouritesMapperHelper> helperProvider) {
    return new FavouriteSellersResultMapper_Factory(stringProvider, helperProvider);
  }

  public static FavouriteSellersResultMapper newInstance(StringProvider stringProvider,
      FavouritesMapperHelper helper) {
    return new FavouriteSellersResultMapper(stringProvider, helper);
  }
}
