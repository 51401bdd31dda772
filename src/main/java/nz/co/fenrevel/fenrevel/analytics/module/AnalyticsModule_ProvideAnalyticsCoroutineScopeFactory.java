/*
 * Supplies the analytics CoroutineScope to Dagger by calling provideAnalyticsCoroutineScope on a
 * held AnalyticsModule, passing a Logger resolved from its provider.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.logging.api.Logger;

/**
 * Builds the analytics coroutine scope; each get() makes a new scope unless the component scopes it.
 */
public final class AnalyticsModule_ProvideAnalyticsCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * The module instance whose method builds the scope; static calls receive it as their first
   * argument.
   */
  private final AnalyticsModule module;

  private final Provider<Logger> loggerProvider;

  public AnalyticsModule_ProvideAnalyticsCoroutineScopeFactory(AnalyticsModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CoroutineScope get() {
    // Fetches the Logger from its provider on each call before the module method runs.
    return provideAnalyticsCoroutineScope(module, loggerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsCoroutineScopeFactory create(AnalyticsModule module,
      Provider<Logger> loggerProvider) {
    return new AnalyticsModule_ProvideAnalyticsCoroutineScopeFactory(module, loggerProvider);
  }

  public static CoroutineScope provideAnalyticsCoroutineScope(AnalyticsModule instance,
      Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null scope reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsCoroutineScope(logger));
  }
}
