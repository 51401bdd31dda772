/*
 * Supplies a GetSellerPreferencesUseCase by resolving a SellerPreferencesRepository and a
 * FenreVelWrapper and handing them to the module's provideGetSellerPreferencesUseCase. Each get
 * call asks both providers again and calls the module again, without keeping the result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.GetSellerPreferencesUseCase;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MarketplaceSellModule_ProvideGetSellerPreferencesUseCaseFactory implements Factory<GetSellerPreferencesUseCase> {
  private final MarketplaceSellModule module;

  private final Provider<SellerPreferencesRepository> repositoryProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private MarketplaceSellModule_ProvideGetSellerPreferencesUseCaseFactory(
      MarketplaceSellModule module, Provider<SellerPreferencesRepository> repositoryProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public GetSellerPreferencesUseCase get() {
    // The repository is resolved before the wrapper, following the argument order.
    return provideGetSellerPreferencesUseCase(module, repositoryProvider.get(), wrapperProvider.get());
  }

  public static MarketplaceSellModule_ProvideGetSellerPreferencesUseCaseFactory create(
      MarketplaceSellModule module, Provider<SellerPreferencesRepository> repositoryProvider,
      Provider<FenreVelWrapper> wrapperProvider) {
    return new MarketplaceSellModule_ProvideGetSellerPreferencesUseCaseFactory(module, repositoryProvider, wrapperProvider);
  }

  public static GetSellerPreferencesUseCase provideGetSellerPreferencesUseCase(
      MarketplaceSellModule instance, SellerPreferencesRepository repository,
      FenreVelWrapper wrapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSellerPreferencesUseCase(repository, wrapper));
  }
}
