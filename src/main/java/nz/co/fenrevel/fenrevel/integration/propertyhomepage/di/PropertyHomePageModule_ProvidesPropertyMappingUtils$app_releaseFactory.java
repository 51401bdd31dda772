/*
 * Obtains PropertyMappingUtils from the PropertyHomePageModule passed to create(). The module
 * method takes no arguments, so the factory has no providers, and the module reference is its only
 * state.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils;

public final class PropertyHomePageModule_ProvidesPropertyMappingUtils$app_releaseFactory implements Factory<PropertyMappingUtils> {
  private final PropertyHomePageModule module;

  private PropertyHomePageModule_ProvidesPropertyMappingUtils$app_releaseFactory(
      PropertyHomePageModule module) {
    this.module = module;
  }

  @Override
  public PropertyMappingUtils get() {
    return providesPropertyMappingUtils$app_release(module);
  }

  public static PropertyHomePageModule_ProvidesPropertyMappingUtils$app_releaseFactory create(
      PropertyHomePageModule module) {
    return new PropertyHomePageModule_ProvidesPropertyMappingUtils$app_releaseFactory(module);
  }

  /**
   * Calls the module each time it is used, and throws NullPointerException if the module returns
   * null.
   */
  public static PropertyMappingUtils providesPropertyMappingUtils$app_release(
      PropertyHomePageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPropertyMappingUtils$app_release());
  }
}
