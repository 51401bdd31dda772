/*
 * Supplies PropertyListingDetailsAPIEnvironment from PropertyListingDetailsModule using a
 * FenreVelWrapper. create stores the module and the wrapper provider; get resolves the wrapper and
 * passes it to the static provide method, which calls providesAPIEnvironmentUrl$app_release and
 * rejects a null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$app_releaseFactory implements Factory<PropertyListingDetailsAPIEnvironment> {
  private final PropertyListingDetailsModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$app_releaseFactory(
      PropertyListingDetailsModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PropertyListingDetailsAPIEnvironment get() {
    // The wrapper provider is queried on every get call, before the module method runs, so a
    // failure there stops the environment from being built.
    return providesAPIEnvironmentUrl$app_release(module, wrapperProvider.get());
  }

  public static PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$app_releaseFactory create(
      PropertyListingDetailsModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$app_releaseFactory(module, wrapperProvider);
  }

  public static PropertyListingDetailsAPIEnvironment providesAPIEnvironmentUrl$app_release(
      PropertyListingDetailsModule instance, FenreVelWrapper wrapper) {
    // Throws a NullPointerException if the module returns null for the environment.
    return Preconditions.checkNotNullFromProvides(instance.providesAPIEnvironmentUrl$app_release(wrapper));
  }
}
