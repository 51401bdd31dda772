/*
 * Exposes the SoldSearchConfig that a PropertySoldSearchModule provides to the dependency graph.
 * get() delegates to the static method, which calls the module's provide method and passes the
 * result through Preconditions.checkNotNullFromProvides. A null config therefore fails at
 * injection time instead of surfacing later where the config is used.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertysoldsearch.SoldSearchConfig;

public final class PropertySoldSearchModule_ProvideSoldSearchConfig$app_releaseFactory implements Factory<SoldSearchConfig> {
  private final PropertySoldSearchModule module;

  public PropertySoldSearchModule_ProvideSoldSearchConfig$app_releaseFactory(
      PropertySoldSearchModule module) {
    this.module = module;
  }

  @Override
  public SoldSearchConfig get() {
    return provideSoldSearchConfig$app_release(module);
  }

  public static SoldSearchConfig provideSoldSearchConfig$app_release(
      PropertySoldSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoldSearchConfig$app_release());
  }
}
