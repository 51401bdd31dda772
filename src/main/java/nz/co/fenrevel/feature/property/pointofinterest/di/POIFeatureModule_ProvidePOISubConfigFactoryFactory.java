/*
 * Adapts POIFeatureModule.providePOISubConfigFactory to Dagger's Factory. get() calls the module
 * through the static method, and that method throws if the module returns null.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory, shared through a lazily created singleton.
 */
@Instrumented
public final class POIFeatureModule_ProvidePOISubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return providePOISubConfigFactory();
  }

  public static POIFeatureModule_ProvidePOISubConfigFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory providePOISubConfigFactory() {
    // Each call returns a new SubConfigFactory wrapping the POISubConfig constructor reference.
    return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePOISubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final POIFeatureModule_ProvidePOISubConfigFactoryFactory INSTANCE = new POIFeatureModule_ProvidePOISubConfigFactoryFactory();
  }
}
