/*
 * Builds AccountStatementViewModel objects for Dagger from two stored providers. get asks them for
 * a FenreVelWrapper and a SessionManager and passes both to newInstance, which calls the view
 * model constructor. create is a static shortcut for the factory constructor, and newInstance can
 * be called directly when both dependencies are already at hand.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AccountStatementViewModel_Factory implements Factory<AccountStatementViewModel> {
    private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public AccountStatementViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.fenreVelWrapperProvider = fenreVelWrapperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public AccountStatementViewModel get() {
        // A new view model is built on every call, but whether the wrapper and session manager are
        // shared across calls depends on the providers passed in.
        return newInstance(fenreVelWrapperProvider.get(), sessionManagerProvider.get());
    }

    public static AccountStatementViewModel_Factory create(
            Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new AccountStatementViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider);
    }

    public static AccountStatementViewModel newInstance(FenreVelWrapper fenreVelWrapper,
            SessionManager sessionManager) {
        return new AccountStatementViewModel(fenreVelWrapper, sessionManager);
    }
}
