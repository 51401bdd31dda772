/*
 * Adapts SummaryModule.provideSellingRepository to Dagger's Factory contract for a
 * RelistRepository that needs only a FenreVelWrapper. create() wraps the provider, and get()
 * resolves it and delegates through the static method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory that builds a RelistRepository from a FenreVelWrapper provider; each get() call
 * asks SummaryModule again, so nothing is cached here.
 */
@Instrumented
public final class SummaryModule_ProvideSellingRepositoryFactory implements Factory<RelistRepository> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private SummaryModule_ProvideSellingRepositoryFactory(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public RelistRepository get() {
    // The wrapper is resolved on every call and then passed to the static method, so container
    // calls and direct calls share one path.
    return provideSellingRepository(fenreVelWrapperProvider.get());
  }

  public static SummaryModule_ProvideSellingRepositoryFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new SummaryModule_ProvideSellingRepositoryFactory(fenreVelWrapperProvider);
  }

  public static RelistRepository provideSellingRepository(FenreVelWrapper fenreVelWrapper) {
    // A null from the module becomes a NullPointerException here, before it can reach the
    // injection site.
    return Preconditions.checkNotNullFromProvides(SummaryModule.provideSellingRepository(fenreVelWrapper));
  }
}
