/*
 * Supplies PaymentTemplateViewModel instances to Dagger from four providers: a store typed on
 * PaymentTemplateState and PaymentTemplateEvent, the wrapper, the session manager and an
 * Alertables. create only captures the providers. get() resolves all four and hands them to
 * newInstance, which runs the view model constructor. The factory holds no state besides these
 * references.
 */
package nz.co.fenrevel.feature.account.paymenttemplate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateEvent;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateState;
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateViewModel;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PaymentTemplateViewModel_Factory implements Factory<PaymentTemplateViewModel> {
  private final Provider<Store<PaymentTemplateState, PaymentTemplateEvent>> storeProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alertables> alertProvider;

  /**
   * Does not check its arguments. A null provider fails with a NullPointerException only when
   * get() dereferences it.
   */
  private PaymentTemplateViewModel_Factory(
      Provider<Store<PaymentTemplateState, PaymentTemplateEvent>> storeProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertProvider) {
    this.storeProvider = storeProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertProvider = alertProvider;
  }

  /**
   * Every call constructs a new view model. Following Java's left-to-right argument order, the
   * store provider is asked first, then wrapper, session and alert. If the store binding is
   * unscoped, each view model receives its own store.
   */
  @Override
  public PaymentTemplateViewModel get() {
    return newInstance(storeProvider.get(), fenreVelWrapperProvider.get(), sessionManagerProvider.get(), alertProvider.get());
  }

  public static PaymentTemplateViewModel_Factory create(
      Provider<Store<PaymentTemplateState, PaymentTemplateEvent>> storeProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertProvider) {
    return new PaymentTemplateViewModel_Factory(storeProvider, fenreVelWrapperProvider, sessionManagerProvider, alertProvider);
  }

  /**
   * Lets callers that already own the dependencies construct the view model without going through
   * providers.
   */
  public static PaymentTemplateViewModel newInstance(
      Store<PaymentTemplateState, PaymentTemplateEvent> store, FenreVelWrapper fenreVelWrapper,
      SessionManager sessionManager, Alertables alert) {
    return new PaymentTemplateViewModel(store, fenreVelWrapper, sessionManager, alert);
  }
}
