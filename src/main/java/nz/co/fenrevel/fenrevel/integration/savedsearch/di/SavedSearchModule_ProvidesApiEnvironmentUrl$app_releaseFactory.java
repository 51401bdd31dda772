/*
 * Provides the SavedSearchApiEnvironment for the saved-search API client, which the module builds
 * from the FenreVelWrapper. The flow is create with the module and the wrapper provider, then get,
 * which fetches the wrapper and calls the static helper. That helper calls the module and throws
 * instead of returning null.
 */
package nz.co.fenrevel.fenrevel.integration.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SavedSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory implements Factory<SavedSearchApiEnvironment> {
  private final SavedSearchModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private SavedSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory(
      SavedSearchModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Two get calls run the module method twice, each time with whatever wrapper the provider
   * returns.
   */
  @Override
  public SavedSearchApiEnvironment get() {
    return providesApiEnvironmentUrl$app_release(module, wrapperProvider.get());
  }

  public static SavedSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory create(
      SavedSearchModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new SavedSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory(module, wrapperProvider);
  }

  public static SavedSearchApiEnvironment providesApiEnvironmentUrl$app_release(
      SavedSearchModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiEnvironmentUrl$app_release(wrapper));
  }
}
