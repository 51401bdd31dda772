/*
 * Provides the PropertySoldSearchApiEnvironment for the sold-search network client, which the
 * module derives from the app's FenreVelWrapper. get pulls the wrapper from its provider and
 * passes it to the module method through the static helper. The helper throws if the module
 * returns null.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory implements Factory<PropertySoldSearchApiEnvironment> {
  private final PropertySoldSearchModule module;

  /**
   * Resolved only when get runs, so building the factory does not create the wrapper.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory(
      PropertySoldSearchModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Asks the module again on each call; this factory keeps no instance.
   */
  @Override
  public PropertySoldSearchApiEnvironment get() {
    return providesAPIEnvironmentUrl$app_release(module, wrapperProvider.get());
  }

  public static PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory create(
      PropertySoldSearchModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$app_releaseFactory(module, wrapperProvider);
  }

  /**
   * Static, so callers holding a module and a wrapper can build the environment directly with the
   * same null check as get.
   */
  public static PropertySoldSearchApiEnvironment providesAPIEnvironmentUrl$app_release(
      PropertySoldSearchModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAPIEnvironmentUrl$app_release(wrapper));
  }
}
