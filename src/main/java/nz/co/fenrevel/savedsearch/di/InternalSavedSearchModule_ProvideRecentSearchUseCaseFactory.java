/*
 * Dagger factory that supplies a SavedSearchUseCase by calling provideRecentSearchUseCase on an
 * InternalSavedSearchModule with four dependencies: a SavedSearchRepository, a SearchSupportAPI, a
 * CategoryManager and a Logger. create stores a provider for each, and they are resolved only
 * inside get. Building goes through a static helper that null-checks the module's result, so
 * callers holding ready-made dependencies can skip the providers.
 */
package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
public final class InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory implements Factory<SavedSearchUseCase> {
  private final InternalSavedSearchModule module;

  private final Provider<SavedSearchRepository> repositoryProvider;

  private final Provider<SearchSupportAPI> supportAPIProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Logger> loggerProvider;

  private InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory(
      InternalSavedSearchModule module, Provider<SavedSearchRepository> repositoryProvider,
      Provider<SearchSupportAPI> supportAPIProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.supportAPIProvider = supportAPIProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedSearchUseCase get() {
    // Every call asks all four providers again, in the order repository, support API, category
    // manager, logger; whether the same objects come back depends on the providers, not on this
    // factory.
    return provideRecentSearchUseCase(module, repositoryProvider.get(), supportAPIProvider.get(), categoryManagerProvider.get(), loggerProvider.get());
  }

  public static InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory create(
      InternalSavedSearchModule module, Provider<SavedSearchRepository> repositoryProvider,
      Provider<SearchSupportAPI> supportAPIProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    return new InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory(module, repositoryProvider, supportAPIProvider, categoryManagerProvider, loggerProvider);
  }

  public static SavedSearchUseCase provideRecentSearchUseCase(InternalSavedSearchModule instance,
      SavedSearchRepository repository, SearchSupportAPI supportAPI,
      CategoryManager categoryManager, Logger logger) {
    // A null return from the module method is turned into an immediate exception here instead of
    // being handed to whatever injects the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchUseCase(repository, supportAPI, categoryManager, logger));
  }
}
