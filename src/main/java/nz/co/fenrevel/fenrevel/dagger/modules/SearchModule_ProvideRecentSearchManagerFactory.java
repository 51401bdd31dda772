/*
 * Builds the RecentSearchManager from the session manager, the Room database and a coroutine
 * dispatcher. The factory stores the three providers. get() reads them in that order and passes
 * the values through the static provide method to SearchModule.INSTANCE. Nothing is cached here,
 * so sharing of the manager depends on the binding's scope.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.database.room.Database;

@Instrumented
public final class SearchModule_ProvideRecentSearchManagerFactory implements Factory<RecentSearchManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Database> databaseProvider;

  /**
   * The dispatcher is passed on unchanged. Which threads it runs work on is set by whatever binds
   * it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SearchModule_ProvideRecentSearchManagerFactory(
      Provider<SessionManager> sessionManagerProvider, Provider<Database> databaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.databaseProvider = databaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecentSearchManager get() {
    // Providers are read session manager first, then database, then dispatcher, matching the
    // module method's parameter order.
    return provideRecentSearchManager(sessionManagerProvider.get(), databaseProvider.get(), ioDispatcherProvider.get());
  }

  public static SearchModule_ProvideRecentSearchManagerFactory create(
      Provider<SessionManager> sessionManagerProvider, Provider<Database> databaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SearchModule_ProvideRecentSearchManagerFactory(sessionManagerProvider, databaseProvider, ioDispatcherProvider);
  }

  /**
   * Callers with all three values can build the manager without a factory. A null from the module
   * is turned into an exception here.
   */
  public static RecentSearchManager provideRecentSearchManager(SessionManager sessionManager,
      Database database, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideRecentSearchManager(sessionManager, database, ioDispatcher));
  }
}
