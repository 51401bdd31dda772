/*
 * Supplies the EdgeToEdgeConfiguration binding from PropertyListingDetailsModule; create stores
 * the module, and get goes through the static provide method, which calls the module and fails on
 * a null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration;

@Instrumented
public final class PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$app_releaseFactory implements Factory<EdgeToEdgeConfiguration> {
  private final PropertyListingDetailsModule module;

  private PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$app_releaseFactory(
      PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public EdgeToEdgeConfiguration get() {
    return provideEdgeToEdgeConfiguration$app_release(module);
  }

  public static PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$app_releaseFactory create(
      PropertyListingDetailsModule module) {
    return new PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$app_releaseFactory(module);
  }

  /**
   * Being static, it can be called without a factory instance; it throws a NullPointerException
   * when the module returns null.
   */
  public static EdgeToEdgeConfiguration provideEdgeToEdgeConfiguration$app_release(
      PropertyListingDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEdgeToEdgeConfiguration$app_release());
  }
}
