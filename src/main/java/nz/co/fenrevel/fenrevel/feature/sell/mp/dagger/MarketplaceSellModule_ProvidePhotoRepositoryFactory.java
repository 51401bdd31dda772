/*
 * Builds a PhotoRepository through MarketplaceSellModule from a PhotoManager and a
 * FenreVelWrapper. Each get() reads both providers again and hands the values to the static
 * providePhotoRepository, which calls the module and rejects a null result. Nothing is cached
 * here, so whether repeated calls share an instance depends on how the providers given to create
 * are scoped.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class MarketplaceSellModule_ProvidePhotoRepositoryFactory implements Factory<PhotoRepository> {
  private final MarketplaceSellModule module;

  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public MarketplaceSellModule_ProvidePhotoRepositoryFactory(MarketplaceSellModule module,
      Provider<PhotoManager> photoManagerProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.photoManagerProvider = photoManagerProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public PhotoRepository get() {
    // The providers are read in argument order on every call, the PhotoManager first and then the
    // FenreVelWrapper.
    return providePhotoRepository(module, photoManagerProvider.get(), fenreVelWrapperProvider.get());
  }

  public static MarketplaceSellModule_ProvidePhotoRepositoryFactory create(
      MarketplaceSellModule module, Provider<PhotoManager> photoManagerProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new MarketplaceSellModule_ProvidePhotoRepositoryFactory(module, photoManagerProvider, fenreVelWrapperProvider);
  }

  public static PhotoRepository providePhotoRepository(MarketplaceSellModule instance,
      PhotoManager photoManager, FenreVelWrapper fenreVelWrapper) {
    // If the module's method returns null, this throws rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoRepository(photoManager, fenreVelWrapper));
  }
}
