/*
 * Supplies a RetrieveExtraListingDetailsUseCase by resolving a CategoryDetailRepository and
 * passing it to the module's provideRetrieveExtraListingDetailsUseCase. The private constructor
 * leaves create as the only entry point. Each get call repeats both the repository lookup and the
 * module call.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.CategoryDetailRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RetrieveExtraListingDetailsUseCase;

@Instrumented
public final class MarketplaceSellModule_ProvideRetrieveExtraListingDetailsUseCaseFactory implements Factory<RetrieveExtraListingDetailsUseCase> {
  private final MarketplaceSellModule module;

  /**
   * This provider is resolved only inside get, so the repository is not looked up when the factory
   * is created.
   */
  private final Provider<CategoryDetailRepository> repositoryProvider;

  private MarketplaceSellModule_ProvideRetrieveExtraListingDetailsUseCaseFactory(
      MarketplaceSellModule module,
      Provider<CategoryDetailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetrieveExtraListingDetailsUseCase get() {
    // If the repository provider throws, the module method is never reached.
    return provideRetrieveExtraListingDetailsUseCase(module, repositoryProvider.get());
  }

  public static MarketplaceSellModule_ProvideRetrieveExtraListingDetailsUseCaseFactory create(
      MarketplaceSellModule module,
      Provider<CategoryDetailRepository> repositoryProvider) {
    return new MarketplaceSellModule_ProvideRetrieveExtraListingDetailsUseCaseFactory(module, repositoryProvider);
  }

  public static RetrieveExtraListingDetailsUseCase provideRetrieveExtraListingDetailsUseCase(
      MarketplaceSellModule instance, CategoryDetailRepository repository) {
    // checkNotNullFromProvides turns a null use case into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveExtraListingDetailsUseCase(repository));
  }
}
