/*
 * Supplies StandardSearchContainerNavigation from SearchModule using the session manager, the
 * category manager and a StandardSearchNavigationBundler, the type that
 * SearchModule_ProvideStandardSearchNavigationBundlerFactory in this package also supplies.
 * create() stores the three providers, and each get() resolves them in declared order and passes
 * them through the static provideStandardSearchContainerNavigation. No value is cached, so each
 * get() builds from freshly resolved dependencies and null-checks the module's result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideStandardSearchContainerNavigationFactory implements Factory<StandardSearchContainerNavigation> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  /**
   * Resolved again on every get(), so whether two navigation objects share one bundler depends
   * only on what this provider returns.
   */
  private final Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider;

  private SearchModule_ProvideStandardSearchContainerNavigationFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.standardSearchNavigationBundlerProvider = standardSearchNavigationBundlerProvider;
  }

  @Override
  public StandardSearchContainerNavigation get() {
    // Session manager first, then category manager, then bundler; a provider that throws leaves
    // the ones after it unasked.
    return provideStandardSearchContainerNavigation(sessionManagerProvider.get(), categoryManagerProvider.get(), standardSearchNavigationBundlerProvider.get());
  }

  public static SearchModule_ProvideStandardSearchContainerNavigationFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<StandardSearchNavigationBundler> standardSearchNavigationBundlerProvider) {
    return new SearchModule_ProvideStandardSearchContainerNavigationFactory(sessionManagerProvider, categoryManagerProvider, standardSearchNavigationBundlerProvider);
  }

  public static StandardSearchContainerNavigation provideStandardSearchContainerNavigation(
      SessionManager sessionManager, CategoryManager categoryManager,
      StandardSearchNavigationBundler standardSearchNavigationBundler) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideStandardSearchContainerNavigation(sessionManager, categoryManager, standardSearchNavigationBundler));
  }
}
