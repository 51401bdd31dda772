/*
 * Builds RecommendationStateMapper instances from an NcsResourceProvider; get() resolves the
 * provider on every call and constructs a new mapper each time, create() wraps the provider, and
 * newInstance() builds a mapper straight from a resource provider already in hand, bypassing any
 * provider.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class RecommendationStateMapper_Factory implements Factory<RecommendationStateMapper> {
  private final Provider<NcsResourceProvider> resourceProvider;

  private RecommendationStateMapper_Factory(Provider<NcsResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RecommendationStateMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static RecommendationStateMapper_Factory create(
      Provider<NcsResourceProvider> resourceProvider) {
    return new RecommendationStateMapper_Factory(resourceProvider);
  }

  public static RecommendationStateMapper newInstance(NcsResourceProvider resourceProvider) {
    return new RecommendationStateMapper(resourceProvider);
  }
}
