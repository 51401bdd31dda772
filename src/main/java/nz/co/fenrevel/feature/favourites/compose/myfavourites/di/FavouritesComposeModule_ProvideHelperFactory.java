/*
 * Supplies the FavouritesMapperHelper from the FavouritesComposeModule singleton, with no inputs.
 * create always returns the same factory object, held in InstanceHolder, which the JVM initialises
 * only when it is first accessed. Each get call asks the module again, and a null result makes
 * checkNotNullFromProvides throw.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper;

@Instrumented
public final class FavouritesComposeModule_ProvideHelperFactory implements Factory<FavouritesMapperHelper> {
   @Override
   public FavouritesMapperHelper get() {
      return provideHelper();
   }

   public static FavouritesComposeModule_ProvideHelperFactory create() {
      return FavouritesComposeModule_ProvideHelperFactory.InstanceHolder.INSTANCE;
   }

   public static FavouritesMapperHelper provideHelper() {
      return Preconditions.checkNotNullFromProvides(FavouritesComposeModule.INSTANCE.provideHelper());
   }

   @Instrumented
   private static final class InstanceHolder {
      static final FavouritesComposeModule_ProvideHelperFactory INSTANCE = new FavouritesComposeModule_ProvideHelperFactory();
   }
}
