/*
 * Builds ListingsCountRepository instances for Dagger from three providers: the listings count
 * data source, the session manager and the coroutine dispatcher. create only stores them; each get
 * asks all three for a value and hands them to newInstance, which calls the constructor, so every
 * get yields a new repository.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import nz.co.fenrevel.koru.mytrademe.data.datasource.ListingsCountKoruDataSource;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class ListingsCountRepository_Factory implements Factory<ListingsCountRepository> {
  private final Provider<ListingsCountKoruDataSource> countKoruDataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so the only way in is create; the three providers are kept in final fields and never
   * replaced.
   */
  private ListingsCountRepository_Factory(Provider<ListingsCountKoruDataSource> countKoruDataSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.countKoruDataSourceProvider = countKoruDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ListingsCountRepository get() {
    // Argument order must match the constructor: data source, session manager, dispatcher.
    return newInstance(countKoruDataSourceProvider.get(), sessionManagerProvider.get(), dispatcherProvider.get());
  }

  public static ListingsCountRepository_Factory create(Provider<ListingsCountKoruDataSource> countKoruDataSourceProvider, Provider<SessionManager> sessionManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ListingsCountRepository_Factory(countKoruDataSourceProvider, sessionManagerProvider, dispatcherProvider);
  }

  /**
   * Builds a repository from ready values without going through any provider.
   */
  public static ListingsCountRepository newInstance(ListingsCountKoruDataSource countKoruDataSource, SessionManager sessionManager, CoroutineDispatcher dispatcher) {
    return new ListingsCountRepository(countKoruDataSource, sessionManager, dispatcher);
  }
}
