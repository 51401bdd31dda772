/*
 * Supplies PhotoApiRepository from a CoroutineDispatcher, a PhotoManager and a FenreVelWrapper
 * through the static AppModule.providePhotoRepository. The PhotoManager input is the type that
 * AppModule_ProvidePhotoManagerFactory produces, so resolving this binding can pull a Context in
 * through that factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvidePhotoRepositoryFactory implements Factory<PhotoApiRepository> {
  /**
   * The field name says io, but the type is a plain CoroutineDispatcher. This class does not
   * choose which dispatcher it receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private AppModule_ProvidePhotoRepositoryFactory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<PhotoManager> photoManagerProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PhotoApiRepository get() {
    // All three providers are resolved and the module method runs on every call. If one repository
    // should be shared, the caching has to happen where this factory is held.
    return providePhotoRepository(ioDispatcherProvider.get(), photoManagerProvider.get(), wrapperProvider.get());
  }

  public static AppModule_ProvidePhotoRepositoryFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<PhotoManager> photoManagerProvider, Provider<FenreVelWrapper> wrapperProvider) {
    return new AppModule_ProvidePhotoRepositoryFactory(ioDispatcherProvider, photoManagerProvider, wrapperProvider);
  }

  public static PhotoApiRepository providePhotoRepository(CoroutineDispatcher ioDispatcher, PhotoManager photoManager, FenreVelWrapper wrapper) {
    // A null repository from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.providePhotoRepository(ioDispatcher, photoManager, wrapper));
  }
}
