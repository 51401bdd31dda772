/*
 * Supplies the PropertyHomeApiEnvironment for Dagger by taking a FenreVelWrapper from its provider
 * and passing it to the companion's providesApiEnvironmentUrl$app_release method. create() is the
 * only way to build the factory. Each get() takes the wrapper again and asks the companion again,
 * so this factory keeps no environment value between calls.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvidesApiEnvironmentUrl$app_releaseFactory implements Factory<PropertyHomeApiEnvironment> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private PropertyHomePageModule_Companion_ProvidesApiEnvironmentUrl$app_releaseFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PropertyHomeApiEnvironment get() {
    // The wrapper is fetched on every call, so any change in what the provider returns carries
    // through to the next environment built.
    return providesApiEnvironmentUrl$app_release(wrapperProvider.get());
  }

  public static PropertyHomePageModule_Companion_ProvidesApiEnvironmentUrl$app_releaseFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new PropertyHomePageModule_Companion_ProvidesApiEnvironmentUrl$app_releaseFactory(wrapperProvider);
  }

  public static PropertyHomeApiEnvironment providesApiEnvironmentUrl$app_release(
      FenreVelWrapper wrapper) {
    // checkNotNullFromProvides throws if the companion returns null, so the returned environment
    // is never null.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.providesApiEnvironmentUrl$app_release(wrapper));
  }
}
