/*
 * Supplies PhotoManager instances by asking MarketplaceSellModule for one, using a Context read
 * from its provider on each request. get() and the static providePhotoManager follow the same
 * path, so code that already holds a Context can call the static method without building the
 * factory.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;

public final class MarketplaceSellModule_ProvidePhotoManagerFactory implements Factory<PhotoManager> {
  private final MarketplaceSellModule module;

  private final Provider<Context> contextProvider;

  public MarketplaceSellModule_ProvidePhotoManagerFactory(MarketplaceSellModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoManager get() {
    return providePhotoManager(module, contextProvider.get());
  }

  public static MarketplaceSellModule_ProvidePhotoManagerFactory create(
      MarketplaceSellModule module, Provider<Context> contextProvider) {
    return new MarketplaceSellModule_ProvidePhotoManagerFactory(module, contextProvider);
  }

  public static PhotoManager providePhotoManager(MarketplaceSellModule instance, Context context) {
    // A null from the module's providePhotoManager throws here instead of reaching anything that
    // depends on PhotoManager.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoManager(context));
  }
}
