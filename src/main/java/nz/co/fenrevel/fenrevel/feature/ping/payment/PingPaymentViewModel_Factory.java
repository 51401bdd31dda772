/*
 * Dagger factory that builds a PingPaymentViewModel from a FenreVelWrapper and an Alertables, each
 * drawn from its own Provider. create stores the two providers, and every get asks both providers
 * again and constructs a fresh view model. newInstance lets callers supply the two values
 * directly.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PingPaymentViewModel_Factory implements Factory<PingPaymentViewModel> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Alertables> alertablesProvider;

  private PingPaymentViewModel_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Alertables> alertablesProvider) {
    this.wrapperProvider = wrapperProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public PingPaymentViewModel get() {
    // The wrapper is fetched before alertables, matching the constructor's parameter order.
    return newInstance(wrapperProvider.get(), alertablesProvider.get());
  }

  public static PingPaymentViewModel_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Alertables> alertablesProvider) {
    return new PingPaymentViewModel_Factory(wrapperProvider, alertablesProvider);
  }

  public static PingPaymentViewModel newInstance(FenreVelWrapper wrapper, Alertables alertables) {
    return new PingPaymentViewModel(wrapper, alertables);
  }
}
