/*
 * Supplies the TopSortApiEnvironment model, which the module obtains using the FenreVelWrapper as
 * input. get resolves the wrapper from its provider and calls the static helper. The helper
 * invokes the module and throws on a null result rather than return it.
 */
package nz.co.fenrevel.fenrevel.integration.topsort;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.topsort.analytics.api.model.TopSortApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class TopSortModule_ProvidesApiEnvironmentToken$app_releaseFactory implements Factory<TopSortApiEnvironment> {
  private final TopSortModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private TopSortModule_ProvidesApiEnvironmentToken$app_releaseFactory(TopSortModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Each call re-resolves the wrapper and re-runs the module method.
   */
  @Override
  public TopSortApiEnvironment get() {
    return providesApiEnvironmentToken$app_release(module, wrapperProvider.get());
  }

  public static TopSortModule_ProvidesApiEnvironmentToken$app_releaseFactory create(
      TopSortModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new TopSortModule_ProvidesApiEnvironmentToken$app_releaseFactory(module, wrapperProvider);
  }

  /**
   * A static entry point that applies the same non-null rule without needing a factory instance.
   */
  public static TopSortApiEnvironment providesApiEnvironmentToken$app_release(TopSortModule instance,
      FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiEnvironmentToken$app_release(wrapper));
  }
}
