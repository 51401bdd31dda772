/*
 * Lets Dagger obtain the SubConfigFactory that LocationModule provides: create wraps one module
 * instance, and get hands it to the static provide method, which calls the module and rejects a
 * null result.
 */
package nz.co.fenrevel.location.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the location SubConfigFactory from LocationModule, with a fresh
 * call to the module on every get().
 */
@Instrumented
public final class LocationModule_ProvideLocationSubConfigFactory$location_releaseFactory implements Factory<SubConfigFactory> {
  /**
   * Held for the factory's life; every get() asks this same module.
   */
  private final LocationModule module;

  private LocationModule_ProvideLocationSubConfigFactory$location_releaseFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideLocationSubConfigFactory$location_release(module);
  }

  public static LocationModule_ProvideLocationSubConfigFactory$location_releaseFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationSubConfigFactory$location_releaseFactory(module);
  }

  public static SubConfigFactory provideLocationSubConfigFactory$location_release(LocationModule instance) {
    // A null from the module throws here instead of reaching whoever asked.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSubConfigFactory$location_release());
  }
}
