/*
 * Builds ProfileAttributeDatasource objects for injection. get() resolves the FenreVelWrapper
 * provider and passes the wrapper to the datasource constructor, so each call yields a separate
 * datasource.
 */
package nz.co.fenrevel.jobs.profile.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ProfileAttributeDatasource_Factory implements Factory<ProfileAttributeDatasource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ProfileAttributeDatasource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ProfileAttributeDatasource get() {
    return newInstance(wrapperProvider.get());
  }

  public static ProfileAttributeDatasource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ProfileAttributeDatasource_Factory(wrapperProvider);
  }

  /**
   * Usable directly when a wrapper is already at hand; it performs no null check and keeps no
   * reference to the result.
   */
  public static ProfileAttributeDatasource newInstance(FenreVelWrapper wrapper) {
    return new ProfileAttributeDatasource(wrapper);
  }
}
