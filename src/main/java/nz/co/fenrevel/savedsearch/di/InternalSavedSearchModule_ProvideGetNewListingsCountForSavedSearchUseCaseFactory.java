/*
 * Dagger factory that produces a GetNewListingsCountForSavedSearchUseCase by delegating to the
 * provides method of an InternalSavedSearchModule, feeding it a SearchSupportAPI from a provider.
 * create captures the module and provider once. Each get resolves the API and calls the static
 * helper, which callers can also use directly without a factory instance.
 */
package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
public final class InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory implements Factory<GetNewListingsCountForSavedSearchUseCase> {
  private final InternalSavedSearchModule module;

  private final Provider<SearchSupportAPI> supportAPIProvider;

  private InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory(
      InternalSavedSearchModule module, Provider<SearchSupportAPI> supportAPIProvider) {
    this.module = module;
    this.supportAPIProvider = supportAPIProvider;
  }

  @Override
  public GetNewListingsCountForSavedSearchUseCase get() {
    // The provider is only queried here, so the SearchSupportAPI is resolved on demand rather than
    // when the factory is created.
    return provideGetNewListingsCountForSavedSearchUseCase(module, supportAPIProvider.get());
  }

  public static InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory create(
      InternalSavedSearchModule module, Provider<SearchSupportAPI> supportAPIProvider) {
    return new InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory(module, supportAPIProvider);
  }

  public static GetNewListingsCountForSavedSearchUseCase provideGetNewListingsCountForSavedSearchUseCase(
      InternalSavedSearchModule instance, SearchSupportAPI supportAPI) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNewListingsCountForSavedSearchUseCase(supportAPI));
  }
}
