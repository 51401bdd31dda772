/*
 * Supplies a FavouritesComposeSubConfig by passing a RemoteConfig to
 * provideFavouritesComposeSubConfig on the FavouritesComposeModule singleton. get takes the
 * RemoteConfig from the stored provider on each call, and the static method lets a caller pass a
 * RemoteConfig directly without a provider. If the module returns null,
 * Preconditions.checkNotNullFromProvides throws instead of passing the null on.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig;

@Instrumented
public final class FavouritesComposeModule_ProvideFavouritesComposeSubConfigFactory implements Factory<FavouritesComposeSubConfig> {
   private final Provider<RemoteConfig> appConfigProvider;

   private FavouritesComposeModule_ProvideFavouritesComposeSubConfigFactory(Provider<RemoteConfig> appConfigProvider) {
      this.appConfigProvider = appConfigProvider;
   }

   @Override
   public FavouritesComposeSubConfig get() {
      return provideFavouritesComposeSubConfig(this.appConfigProvider.get());
   }

   public static FavouritesComposeModule_ProvideFavouritesComposeSubConfigFactory create(Provider<RemoteConfig> appConfigProvider) {
      return new FavouritesComposeModule_ProvideFavouritesComposeSubConfigFactory(appConfigProvider);
   }

   public static FavouritesComposeSubConfig provideFavouritesComposeSubConfig(RemoteConfig appConfig) {
      // The module is reached through its INSTANCE field, so no module object is created for each
      // call.
      return Preconditions.checkNotNullFromProvides(FavouritesComposeModule.INSTANCE.provideFavouritesComposeSubConfig(appConfig));
   }
}
