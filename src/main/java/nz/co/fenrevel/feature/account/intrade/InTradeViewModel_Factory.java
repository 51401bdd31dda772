/*
 * Implements Dagger's Factory for InTradeViewModel from four dependency providers. create stores
 * the store, wrapper, session manager and alertables providers, and each get call asks every
 * provider for a value, in that order, and hands the values to newInstance, which calls the view
 * model constructor directly. The argument order in newInstance must match the constructor's
 * parameter order.
 */
package nz.co.fenrevel.feature.account.intrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeEvent;
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeState;
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeViewModel;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class InTradeViewModel_Factory implements Factory<InTradeViewModel> {
  private final Provider<Store<InTradeState, InTradeEvent>> storeProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertablesProvider;

  /**
   * Private, so instances come only through create, which passes the four providers in the same
   * order as the fields.
   */
  private InTradeViewModel_Factory(Provider<Store<InTradeState, InTradeEvent>> storeProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertablesProvider) {
    this.storeProvider = storeProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public InTradeViewModel get() {
    // Calls get on each provider every time, so whether dependencies are shared between view
    // models depends on how each provider supplies its value.
    return newInstance(storeProvider.get(), wrapperProvider.get(), sessionManagerProvider.get(), alertablesProvider.get());
  }

  public static InTradeViewModel_Factory create(
      Provider<Store<InTradeState, InTradeEvent>> storeProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertablesProvider) {
    return new InTradeViewModel_Factory(storeProvider, wrapperProvider, sessionManagerProvider, alertablesProvider);
  }

  /**
   * Takes dependencies that are already built, so it can be called without any providers.
   */
  public static InTradeViewModel newInstance(Store<InTradeState, InTradeEvent> store,
      FenreVelWrapper wrapper, SessionManager sessionManager, Alertables alertables) {
    return new InTradeViewModel(store, wrapper, sessionManager, alertables);
  }
}
