/*
 * Builds VehicleDetailsMapper for the dependency graph. It takes a Context from the provider on
 * every get() call and passes it to newInstance, which calls the constructor. create() wraps the
 * provider, and newInstance builds the mapper directly from a Context the caller already holds.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleDetailsMapper_Factory implements Factory<VehicleDetailsMapper> {
  private final Provider<Context> appContextProvider;

  public VehicleDetailsMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VehicleDetailsMapper get() {
    return newInstance(appContextProvider.get());
  }

  public static VehicleDetailsMapper_Factory create(Provider<Context> appContextProvider) {
    return new VehicleDetailsMapper_Factory(appContextProvider);
  }

  public static VehicleDetailsMapper newInstance(Context appContext) {
    return new VehicleDetailsMapper(appContext);
  }
}
