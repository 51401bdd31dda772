/*
 * Supplies ToolbarConfiguration from PropertyListingDetailsModule; get passes the stored module to
 * the static provide method, which calls provideToolbarConfiguration$app_release and throws on a
 * null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;

@Instrumented
public final class PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory implements Factory<ToolbarConfiguration> {
  private final PropertyListingDetailsModule module;

  private PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory(
      PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public ToolbarConfiguration get() {
    // The factory caches no result, so each get returns whatever the module method produces on
    // that call.
    return provideToolbarConfiguration$app_release(module);
  }

  public static PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory create(
      PropertyListingDetailsModule module) {
    return new PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory(module);
  }

  public static ToolbarConfiguration provideToolbarConfiguration$app_release(
      PropertyListingDetailsModule instance) {
    // checkNotNullFromProvides returns the value unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarConfiguration$app_release());
  }
}
