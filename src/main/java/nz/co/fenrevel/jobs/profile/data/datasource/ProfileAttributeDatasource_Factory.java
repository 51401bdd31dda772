/*
 * Creates ProfileAttributeDatasource objects for injection from a FenreVelWrapper supplied by a
 * provider. get() resolves the wrapper each time and forwards it to the static newInstance.
 */
package nz.co.fenrevel.jobs.profile.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ProfileAttributeDatasource_Factory implements Factory<ProfileAttributeDatasource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ProfileAttributeDatasource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ProfileAttributeDatasource get() {
    // A fresh datasource comes back on every call, since this class stores only the provider.
    return newInstance(wrapperProvider.get());
  }

  public static ProfileAttributeDatasource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ProfileAttributeDatasource_Factory(wrapperProvider);
  }

  public static ProfileAttributeDatasource newInstance(FenreVelWrapper wrapper) {
    // A constructor result is never null, so no null check is applied here.
    return new ProfileAttributeDatasource(wrapper);
  }
}
