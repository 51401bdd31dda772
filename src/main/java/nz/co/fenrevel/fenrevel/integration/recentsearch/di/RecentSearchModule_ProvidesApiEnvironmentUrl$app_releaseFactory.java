/*
 * Supplies the RecentSearchApiEnvironment for the recent-search API client by having the module
 * derive it from the FenreVelWrapper. create stores the module and the wrapper provider, and get
 * resolves the wrapper on each call and delegates to the static helper. The helper throws when the
 * module hands back null.
 */
package nz.co.fenrevel.fenrevel.integration.recentsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RecentSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory implements Factory<RecentSearchApiEnvironment> {
  private final RecentSearchModule module;

  /**
   * Queried on every get and never at construction.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private RecentSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory(
      RecentSearchModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public RecentSearchApiEnvironment get() {
    return providesApiEnvironmentUrl$app_release(module, wrapperProvider.get());
  }

  public static RecentSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory create(
      RecentSearchModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new RecentSearchModule_ProvidesApiEnvironmentUrl$app_releaseFactory(module, wrapperProvider);
  }

  /**
   * Shared by get and by direct callers, so both apply the same non-null rule.
   */
  public static RecentSearchApiEnvironment providesApiEnvironmentUrl$app_release(
      RecentSearchModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiEnvironmentUrl$app_release(wrapper));
  }
}
