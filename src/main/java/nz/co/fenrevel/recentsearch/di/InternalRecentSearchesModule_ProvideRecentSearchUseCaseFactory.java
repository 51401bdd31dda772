/*
 * Dagger factory that produces a RecentSearchUseCase by calling the module's
 * provideRecentSearchUseCase method. It holds the module and four providers, for the repository,
 * the search support API, the category manager and the logger. Each get call resolves all four in
 * that order before delegating through the static helper, which enforces a non-null result. The
 * repository provider is typically backed by the repository factory in this package, so building a
 * use case also builds its repository chain.
 */
package nz.co.fenrevel.recentsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
public final class InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory implements
    Factory<RecentSearchUseCase> {
  /**
   * The module whose provides method builds the use case; the factory contributes no logic beyond
   * wiring.
   */
  private final InternalRecentSearchesModule module;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SearchSupportAPI> supportAPIProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Logger> loggerProvider;

  private InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory(
      InternalRecentSearchesModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchSupportAPI> supportAPIProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.supportAPIProvider = supportAPIProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecentSearchUseCase get() {
    // All four dependencies are fetched fresh on each call. If one provider throws, the module
    // method is not reached and no use case is built.
    return provideRecentSearchUseCase(module, recentSearchRepositoryProvider.get(),
        supportAPIProvider.get(), categoryManagerProvider.get(), loggerProvider.get());
  }

  public static InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory create(
      InternalRecentSearchesModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchSupportAPI> supportAPIProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    return new InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory(module, recentSearchRepositoryProvider, supportAPIProvider, categoryManagerProvider, loggerProvider);
  }

  /**
   * Static entry point for callers that already hold the module and all four dependencies.
   */
  public static RecentSearchUseCase provideRecentSearchUseCase(
      InternalRecentSearchesModule instance, RecentSearchRepository recentSearchRepository,
      SearchSupportAPI supportAPI, CategoryManager categoryManager, Logger logger) {
    // A null return from the module method throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchUseCase(recentSearchRepository, supportAPI, categoryManager, logger));
  }
}
