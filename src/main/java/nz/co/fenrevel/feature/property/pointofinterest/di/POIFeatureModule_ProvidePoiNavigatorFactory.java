/*
 * Adapts POIFeatureModule.providePoiNavigator to Dagger's Factory. get() calls the module object
 * through the static method, and a null result fails the not-null check.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;

/**
 * Stateless factory, shared through a lazily created singleton; each get() asks the module for a
 * navigator.
 */
@Instrumented
public final class POIFeatureModule_ProvidePoiNavigatorFactory implements Factory<POINavigator> {
  @Override
  public POINavigator get() {
    return providePoiNavigator();
  }

  public static POIFeatureModule_ProvidePoiNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static POINavigator providePoiNavigator() {
    // The module builds a new POINavigatorImpl on every call, so no navigator is shared through
    // this path.
    return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePoiNavigator());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final POIFeatureModule_ProvidePoiNavigatorFactory INSTANCE = new POIFeatureModule_ProvidePoiNavigatorFactory();
  }
}
