/*
 * Supplies PaymentStatusDataSource by resolving the wrapper provider on each get() and passing the
 * wrapper to ListingModule.providePaymentStatusDataSource, which always answers with a
 * RemotePaymentStatusDataSource. The null check on the result lives in the public static provide
 * method, which can also be called directly with a wrapper.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvidePaymentStatusDataSourceFactory implements Factory<PaymentStatusDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private ListingModule_ProvidePaymentStatusDataSourceFactory(
      Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PaymentStatusDataSource get() {
    // The wrapper is fetched at call time, not when the factory is created, so whichever wrapper
    // the provider yields at that moment is the one the data source receives.
    return providePaymentStatusDataSource(wrapperProvider.get());
  }

  public static ListingModule_ProvidePaymentStatusDataSourceFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ListingModule_ProvidePaymentStatusDataSourceFactory(wrapperProvider);
  }

  public static PaymentStatusDataSource providePaymentStatusDataSource(FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(ListingModule.providePaymentStatusDataSource(wrapper));
  }
}
