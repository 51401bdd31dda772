/*
 * Builds a PCAWatchListActionResolver by passing a WatchlistHandler from its provider into
 * PCAModule.provideWatchlistActionResolver$app_release. Its get method resolves the handler on
 * every call and goes through the static helper, which throws if the module returns null. The
 * constructor is private, so create is the only way to make the factory.
 */
package nz.co.fenrevel.fenrevel.integration.jobspca.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.pca.di.PCAWatchListActionResolver;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler;

@Instrumented
public final class PCAModule_ProvideWatchlistActionResolver$app_releaseFactory implements Factory<PCAWatchListActionResolver> {
  private final PCAModule module;

  /**
   * Held unresolved, so the handler is obtained only when a resolver is requested.
   */
  private final Provider<WatchlistHandler> watchlistHandlerProvider;

  private PCAModule_ProvideWatchlistActionResolver$app_releaseFactory(PCAModule module,
      Provider<WatchlistHandler> watchlistHandlerProvider) {
    this.module = module;
    this.watchlistHandlerProvider = watchlistHandlerProvider;
  }

  @Override
  public PCAWatchListActionResolver get() {
    // If the handler provider throws, the module is never called.
    return provideWatchlistActionResolver$app_release(module, watchlistHandlerProvider.get());
  }

  public static PCAModule_ProvideWatchlistActionResolver$app_releaseFactory create(PCAModule module,
      Provider<WatchlistHandler> watchlistHandlerProvider) {
    return new PCAModule_ProvideWatchlistActionResolver$app_releaseFactory(module, watchlistHandlerProvider);
  }

  public static PCAWatchListActionResolver provideWatchlistActionResolver$app_release(
      PCAModule instance, WatchlistHandler watchlistHandler) {
    // Guards against a null from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistActionResolver$app_release(watchlistHandler));
  }
}
