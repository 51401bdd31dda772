/*
 * Supplies a StandardSearchNavigationBundler from SearchModule using only a Logger. Each get()
 * resolves the logger and passes it through the static provideStandardSearchNavigationBundler,
 * which rejects a null module result with a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class SearchModule_ProvideStandardSearchNavigationBundlerFactory implements Factory<StandardSearchNavigationBundler> {
  private final Provider<Logger> loggerProvider;

  private SearchModule_ProvideStandardSearchNavigationBundlerFactory(
      Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StandardSearchNavigationBundler get() {
    // The logger is resolved on each call and the bundler is built again, because this factory
    // keeps no earlier result.
    return provideStandardSearchNavigationBundler(loggerProvider.get());
  }

  public static SearchModule_ProvideStandardSearchNavigationBundlerFactory create(
      Provider<Logger> loggerProvider) {
    return new SearchModule_ProvideStandardSearchNavigationBundlerFactory(loggerProvider);
  }

  public static StandardSearchNavigationBundler provideStandardSearchNavigationBundler(
      Logger logger) {
    // Also callable with a Logger the caller already holds, and still null-checked.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideStandardSearchNavigationBundler(logger));
  }
}
