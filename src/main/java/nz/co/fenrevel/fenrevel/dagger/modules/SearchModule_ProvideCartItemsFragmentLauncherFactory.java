/*
 * Produces a CartItemsFragmentLauncher from the session manager, resolving it from a provider on
 * every get() and passing it to the shared module object. A null result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.search.api.navigation.CartItemsFragmentLauncher;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideCartItemsFragmentLauncherFactory implements Factory<CartItemsFragmentLauncher> {
    private final Provider<SessionManager> sessionManagerProvider;

    private SearchModule_ProvideCartItemsFragmentLauncherFactory(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public CartItemsFragmentLauncher get() {
        // The session manager is resolved anew on each call, and the module is asked again for a
        // launcher.
        return provideCartItemsFragmentLauncher(sessionManagerProvider.get());
    }

    public static SearchModule_ProvideCartItemsFragmentLauncherFactory create(Provider<SessionManager> sessionManagerProvider) {
        return new SearchModule_ProvideCartItemsFragmentLauncherFactory(sessionManagerProvider);
    }

    /**
     * Callers holding a session manager can use this directly. A null from the module throws here.
     */
    public static CartItemsFragmentLauncher provideCartItemsFragmentLauncher(SessionManager sessionManager) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCartItemsFragmentLauncher(sessionManager));
    }
}
