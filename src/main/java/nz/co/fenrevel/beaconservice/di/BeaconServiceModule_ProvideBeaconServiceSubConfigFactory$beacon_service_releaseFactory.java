/*
 * Supplies a SubConfigFactory from BeaconServiceModule, which needs no other dependencies, so the
 * module is the only field. Each call to get() invokes the module's
 * provideBeaconServiceSubConfigFactory$beacon_service_release method instead of reusing an earlier
 * result. Preconditions.checkNotNullFromProvides turns a null return into a NullPointerException.
 */
package nz.co.fenrevel.beaconservice.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory implements Factory<SubConfigFactory> {
  private final BeaconServiceModule module;

  private BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory(
      BeaconServiceModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideBeaconServiceSubConfigFactory$beacon_service_release(module);
  }

  /**
   * The only way to obtain an instance, because the constructor is private.
   */
  public static BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory create(
      BeaconServiceModule module) {
    return new BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory(module);
  }

  public static SubConfigFactory provideBeaconServiceSubConfigFactory$beacon_service_release(
      BeaconServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconServiceSubConfigFactory$beacon_service_release());
  }
}
