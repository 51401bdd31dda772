/*
 * Builds FileDataSource objects for injection by calling its constructor with a FenreVelWrapper
 * taken from the provider. get() resolves the wrapper on each call and hands it to newInstance.
 */
package nz.co.fenrevel.jobs.profile.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class FileDataSource_Factory implements Factory<FileDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public FileDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FileDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static FileDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new FileDataSource_Factory(wrapperProvider);
  }

  public static FileDataSource newInstance(FenreVelWrapper wrapper) {
    // There is no null check here, unlike the module-backed factories, because a constructor
    // cannot return null.
    return new FileDataSource(wrapper);
  }
}
