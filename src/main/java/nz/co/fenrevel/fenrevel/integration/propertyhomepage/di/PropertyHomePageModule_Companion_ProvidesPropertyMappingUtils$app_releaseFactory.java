/*
 * Supplies PropertyMappingUtils for Dagger through the companion's no-argument
 * providesPropertyMappingUtils$app_release method. The factory itself needs no dependencies, so
 * create() hands back one shared instance held in a nested class. The factory is shared, but get()
 * still calls the companion on each use, so whether the utils object is reused depends on the
 * companion alone.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory implements Factory<PropertyMappingUtils> {
  @Override
  public PropertyMappingUtils get() {
    return providesPropertyMappingUtils$app_release();
  }

  public static PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory create(
      ) {
    // Every call returns the same factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static PropertyMappingUtils providesPropertyMappingUtils$app_release() {
    // Throws if the companion returns null, so callers never see a null mappings utility.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.providesPropertyMappingUtils$app_release());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory INSTANCE = new PropertyHomePageModule_Companion_ProvidesPropertyMappingUtils$app_releaseFactory();
  }
}
