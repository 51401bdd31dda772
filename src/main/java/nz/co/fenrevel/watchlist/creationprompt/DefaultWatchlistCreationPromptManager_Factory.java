/*
 * Supplies DefaultWatchlistCreationPromptManager instances through Dagger's Factory interface by
 * pairing a repository provider with a session manager provider. create only stores the two
 * providers and does not resolve them. Each get call asks both providers for a value and hands the
 * pair to newInstance, which runs the manager's constructor. newInstance can also be called
 * directly with ready objects, which skips the providers entirely.
 */
package nz.co.fenrevel.watchlist.creationprompt;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository;

@Instrumented
public final class DefaultWatchlistCreationPromptManager_Factory implements Factory<DefaultWatchlistCreationPromptManager> {
  private final Provider<WatchlistCreationPromptRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The constructor is private, so create is the only way to build this factory from outside.
   * Neither provider is checked for null, so a null provider fails with a NullPointerException
   * only when get runs.
   */
  private DefaultWatchlistCreationPromptManager_Factory(
      Provider<WatchlistCreationPromptRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DefaultWatchlistCreationPromptManager get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // session manager provider. Nothing is kept between calls, so a fresh manager is built each
    // time.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static DefaultWatchlistCreationPromptManager_Factory create(
      Provider<WatchlistCreationPromptRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DefaultWatchlistCreationPromptManager_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static DefaultWatchlistCreationPromptManager newInstance(
      WatchlistCreationPromptRepository repository, SessionManager sessionManager) {
    return new DefaultWatchlistCreationPromptManager(repository, sessionManager);
  }
}
