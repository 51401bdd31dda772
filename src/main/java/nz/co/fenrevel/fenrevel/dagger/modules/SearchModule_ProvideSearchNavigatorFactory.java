/*
 * Supplies a SearchNavigator from SearchModule using only the session manager. Each get() resolves
 * the session manager again and passes it through the static provideSearchNavigator, whose null
 * check turns a null module result into a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.search.api.navigation.SearchNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideSearchNavigatorFactory implements Factory<SearchNavigator> {
  private final Provider<SessionManager> sessionManagerProvider;

  private SearchModule_ProvideSearchNavigatorFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SearchNavigator get() {
    // No result is stored, so each call yields whatever the module method returns for the session
    // manager resolved at that moment.
    return provideSearchNavigator(sessionManagerProvider.get());
  }

  public static SearchModule_ProvideSearchNavigatorFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SearchModule_ProvideSearchNavigatorFactory(sessionManagerProvider);
  }

  public static SearchNavigator provideSearchNavigator(SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchNavigator(sessionManager));
  }
}
