/*
 * Builds SellingOptionsViewModel instances for Dagger from four providers: a store over
 * SellingOptionsState and SellingOptionsEvent, the SellingOptionsRepository, an Alertables and the
 * session manager. create captures the providers without resolving them. Each get() resolves all
 * four and forwards the values to newInstance, which calls the constructor. Only the four provider
 * references are kept.
 */
package nz.co.fenrevel.feature.account.sellingoptions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsEvent;
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsRepository;
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsState;
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SellingOptionsViewModel_Factory implements Factory<SellingOptionsViewModel> {
  private final Provider<Store<SellingOptionsState, SellingOptionsEvent>> storeProvider;

  private final Provider<SellingOptionsRepository> repositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * No null checks are made, so a missing provider only shows up as a NullPointerException when
   * get() is called.
   */
  private SellingOptionsViewModel_Factory(
      Provider<Store<SellingOptionsState, SellingOptionsEvent>> storeProvider,
      Provider<SellingOptionsRepository> repositoryProvider,
      Provider<Alertables> alertablesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Queries the providers left to right (store, repository, alertables, session) and constructs a
   * new view model each time. None of the results is cached by this factory, so sharing a
   * repository or store between view models depends on the providers' scope.
   */
  @Override
  public SellingOptionsViewModel get() {
    return newInstance(storeProvider.get(), repositoryProvider.get(), alertablesProvider.get(), sessionManagerProvider.get());
  }

  public static SellingOptionsViewModel_Factory create(
      Provider<Store<SellingOptionsState, SellingOptionsEvent>> storeProvider,
      Provider<SellingOptionsRepository> repositoryProvider,
      Provider<Alertables> alertablesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SellingOptionsViewModel_Factory(storeProvider, repositoryProvider, alertablesProvider, sessionManagerProvider);
  }

  /**
   * Passes the dependencies straight to the constructor in the same order, skipping the providers,
   * for callers that already hold them.
   */
  public static SellingOptionsViewModel newInstance(
      Store<SellingOptionsState, SellingOptionsEvent> store,
      SellingOptionsRepository repository, Alertables alertables, SessionManager sessionManager) {
    return new SellingOptionsViewModel(store, repository, alertables, sessionManager);
  }
}
