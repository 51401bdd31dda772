/*
 * Dagger factory that obtains a RecentSearchRepository by delegating to the module's
 * provideRecentSearchRepository method. create stores the module instance and three providers.
 * Each get call resolves the data source, the session manager and the coroutine dispatcher in that
 * order, then calls the static helper. The helper rejects a null result from the module.
 */
package nz.co.fenrevel.recentsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory implements
    Factory<RecentSearchRepository> {
  /**
   * The module instance does the actual construction; this factory only gathers the dependencies
   * for it.
   */
  private final InternalRecentSearchesModule module;

  private final Provider<RecentSearchDataSource> dataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory(
      InternalRecentSearchesModule module, Provider<RecentSearchDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // The providers are resolved on every call and the module method runs again each time, so
    // repeated get calls return whatever the module builds anew unless a scoped wrapper caches the
    // result.
    return provideRecentSearchRepository(module, dataSourceProvider.get(),
        sessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory create(
      InternalRecentSearchesModule module, Provider<RecentSearchDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory(module, dataSourceProvider, sessionManagerProvider, dispatcherProvider);
  }

  /**
   * Static, so callers holding all three dependencies and the module can get a repository without
   * creating a factory.
   */
  public static RecentSearchRepository provideRecentSearchRepository(
      InternalRecentSearchesModule instance, RecentSearchDataSource dataSource,
      SessionManager sessionManager, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchRepository(dataSource, sessionManager, dispatcher));
  }
}
