/*
 * Lets the dependency graph build a SellingRepository by passing a FenreVelWrapper from its
 * provider to MarketplaceSellModule. get() resolves the wrapper on each call and goes through the
 * static method, which throws if the module returns null; no instance is kept between calls.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MarketplaceSellModule_ProvideSellingRepositoryFactory implements Factory<SellingRepository> {
  private final MarketplaceSellModule module;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  /**
   * Private, so instances come only from create().
   */
  private MarketplaceSellModule_ProvideSellingRepositoryFactory(
      MarketplaceSellModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public SellingRepository get() {
    // Each call asks the wrapper provider again, so whether the wrapper is shared depends on that
    // provider.
    return provideSellingRepository(module, fenreVelWrapperProvider.get());
  }

  public static MarketplaceSellModule_ProvideSellingRepositoryFactory create(
      MarketplaceSellModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new MarketplaceSellModule_ProvideSellingRepositoryFactory(module, fenreVelWrapperProvider);
  }

  public static SellingRepository provideSellingRepository(MarketplaceSellModule instance, FenreVelWrapper fenreVelWrapper) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSellingRepository(fenreVelWrapper));
  }
}
