/*
 * Supplies a WatchlistIncrementable for injection by resolving a SessionManager and passing it to
 * provideWatchlistIncrementable on WatchlistExposingModule.INSTANCE. The factory holds only the
 * session manager provider and is obtained through create.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;

@Instrumented
public final class WatchlistExposingModule_ProvideWatchlistIncrementableFactory implements Factory<WatchlistIncrementable> {
  private final Provider<SessionManager> sessionManagerProvider;

  private WatchlistExposingModule_ProvideWatchlistIncrementableFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WatchlistIncrementable get() {
    // sessionManagerProvider.get() runs on each request, so every WatchlistIncrementable handed
    // out is built around the session manager available at that moment.
    return provideWatchlistIncrementable(sessionManagerProvider.get());
  }

  public static WatchlistExposingModule_ProvideWatchlistIncrementableFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new WatchlistExposingModule_ProvideWatchlistIncrementableFactory(sessionManagerProvider);
  }

  public static WatchlistIncrementable provideWatchlistIncrementable(
      SessionManager sessionManager) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WatchlistExposingModule.INSTANCE.provideWatchlistIncrementable(sessionManager));
  }
}
