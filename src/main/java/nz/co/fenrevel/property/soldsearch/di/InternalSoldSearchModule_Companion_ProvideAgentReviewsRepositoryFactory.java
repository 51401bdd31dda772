/*
 * Supplies an AgentReviewsRepository to the dependency graph by taking a RetrofitService from its
 * provider and handing it to the module companion's provideAgentReviewsRepository, with a null
 * check on the result. create wires the provider in and get resolves it on each call. The static
 * method lets a caller that already holds a service skip the provider.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository;
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory implements Factory<AgentReviewsRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AgentReviewsRepository get() {
    // The service is resolved again on every get, and no field keeps the repository, so any reuse
    // depends on the provider's scope and on the module.
    return provideAgentReviewsRepository(retrofitServiceProvider.get());
  }

  public static InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory(retrofitServiceProvider);
  }

  public static AgentReviewsRepository provideAgentReviewsRepository(
      RetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideAgentReviewsRepository(retrofitService));
  }
}
