/*
 * Supplies the POI feature's sub-config by asking the POIFeatureModule singleton for it from a
 * RemoteConfig.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class POIFeatureModule_ProvidePOISubConfigFactory
    implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig providePOISubConfig(RemoteConfig config) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // sub-config.
    return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePOISubConfig(
        config));
  }
}
