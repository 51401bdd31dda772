/*
 * Lets dependency injection build PhotoSaverFactory objects. Each one is backed by the photo API
 * repository that the stored provider returns at the moment get() is called.
 */
package nz.co.fenrevel.fenrevel.feature.koru.sell;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.PhotoApiRepository;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoSaverFactory_Factory implements Factory<PhotoSaverFactory> {
  private final Provider<PhotoApiRepository> photoRepositoryProvider;

  private PhotoSaverFactory_Factory(Provider<PhotoApiRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public PhotoSaverFactory get() {
    // Each call does one provider lookup and builds one new PhotoSaverFactory. Nothing is kept
    // between calls.
    return newInstance(photoRepositoryProvider.get());
  }

  public static PhotoSaverFactory_Factory create(
      Provider<PhotoApiRepository> photoRepositoryProvider) {
    return new PhotoSaverFactory_Factory(photoRepositoryProvider);
  }

  public static PhotoSaverFactory newInstance(PhotoApiRepository photoRepository) {
    return new PhotoSaverFactory(photoRepository);
  }
}
