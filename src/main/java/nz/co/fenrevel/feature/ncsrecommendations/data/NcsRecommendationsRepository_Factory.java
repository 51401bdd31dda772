/*
 * Builds NcsRecommendationsRepository instances for the Dagger graph, taking the FenreVelWrapper
 * from its provider each time get() is called, so no repository is cached here; create() wraps the
 * provider, and newInstance() builds a repository straight from a wrapper the caller already
 * holds.
 */
package nz.co.fenrevel.feature.ncsrecommendations.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class NcsRecommendationsRepository_Factory implements Factory<NcsRecommendationsRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private NcsRecommendationsRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public NcsRecommendationsRepository get() {
    return newInstance(wrapperProvider.get());
  }

  public static NcsRecommendationsRepository_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new NcsRecommendationsRepository_Factory(wrapperProvider);
  }

  public static NcsRecommendationsRepository newInstance(FenreVelWrapper wrapper) {
    return new NcsRecommendationsRepository(wrapper);
  }
}
