/*
 * Builds the SuggestionsRepository for dependency injection. It takes an ApplicationMode, a
 * FenreVelWrapper and a CategoryManager from their providers and passes them to
 * MarketplaceSellModule.provideAutocompleteDataRepository. The constructor is private, so
 * instances come only from the static create method. Each get call resolves all three providers
 * again and invokes the module method again, so nothing is cached here. The static provide method
 * can be called directly with ready values, and it rejects a null result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SuggestionsRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MarketplaceSellModule_ProvideAutocompleteDataRepositoryFactory implements Factory<SuggestionsRepository> {
  private final MarketplaceSellModule module;

  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private MarketplaceSellModule_ProvideAutocompleteDataRepositoryFactory(MarketplaceSellModule module,
      Provider<ApplicationMode> applicationModeProvider, Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    this.module = module;
    this.applicationModeProvider = applicationModeProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public SuggestionsRepository get() {
    // Arguments are evaluated left to right, so the application mode is resolved first and the
    // category manager last. A provider that throws stops the call before the module method runs.
    return provideAutocompleteDataRepository(module, applicationModeProvider.get(), fenreVelWrapperProvider.get(), categoryManagerProvider.get());
  }

  public static MarketplaceSellModule_ProvideAutocompleteDataRepositoryFactory create(
      MarketplaceSellModule module, Provider<ApplicationMode> applicationModeProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    return new MarketplaceSellModule_ProvideAutocompleteDataRepositoryFactory(module, applicationModeProvider, fenreVelWrapperProvider, categoryManagerProvider);
  }

  public static SuggestionsRepository provideAutocompleteDataRepository(MarketplaceSellModule instance,
      ApplicationMode applicationMode, FenreVelWrapper fenreVelWrapper,
      CategoryManager categoryManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutocompleteDataRepository(applicationMode, fenreVelWrapper, categoryManager));
  }
}
