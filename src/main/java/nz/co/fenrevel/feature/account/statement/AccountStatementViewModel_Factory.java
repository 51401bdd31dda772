/*
 * Supplies AccountStatementViewModel instances to Dagger from a wrapper provider and a session
 * manager provider. create stores both without resolving them. get() resolves both, wrapper first,
 * and calls newInstance, which invokes the constructor.
 */
package nz.co.fenrevel.feature.account.statement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.account.statement.AccountStatementViewModel;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AccountStatementViewModel_Factory implements Factory<AccountStatementViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private AccountStatementViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call yields a new view model. Whether two view models share a wrapper or session manager
   * depends on those providers' scope, not on this class.
   */
  @Override
  public AccountStatementViewModel get() {
    return newInstance(fenreVelWrapperProvider.get(), sessionManagerProvider.get());
  }

  public static AccountStatementViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountStatementViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds.
   */
  public static AccountStatementViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      SessionManager sessionManager) {
    return new AccountStatementViewModel(fenreVelWrapper, sessionManager);
  }
}
