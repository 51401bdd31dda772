/*
 * Builds LegacyBuyNowNavigationHandler objects for Dagger from four dependencies: a
 * RemotePaymentStatusDataSource, a BuyerProtectionNavigationHandler, a FenreVelWrapper and a
 * CoroutineDispatcher. The factory keeps one provider per dependency, and create() stores them in
 * a new factory. get() resolves all four on each call and passes them to newInstance(), which
 * forwards them by position to the handler constructor.
 */
package nz.co.fenrevel.fenrevel.feature.koru.purchase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.RemotePaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BuyerProtectionNavigationHandler;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class LegacyBuyNowNavigationHandler_Factory implements Factory<LegacyBuyNowNavigationHandler> {
  private final Provider<RemotePaymentStatusDataSource> paymentStatusDataSourceProvider;

  private final Provider<BuyerProtectionNavigationHandler> buyerProtectionNavigationHandlerProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * Only its position ties this dispatcher to the handler's fourth parameter, and any
   * CoroutineDispatcher binding that reaches this provider is accepted.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private LegacyBuyNowNavigationHandler_Factory(
      Provider<RemotePaymentStatusDataSource> paymentStatusDataSourceProvider,
      Provider<BuyerProtectionNavigationHandler> buyerProtectionNavigationHandlerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.paymentStatusDataSourceProvider = paymentStatusDataSourceProvider;
    this.buyerProtectionNavigationHandlerProvider = buyerProtectionNavigationHandlerProvider;
    this.wrapperProvider = wrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LegacyBuyNowNavigationHandler get() {
    // Providers are resolved left to right in constructor order: payment status source, buyer
    // protection handler, wrapper, then dispatcher. Each call yields a new handler, though whether
    // the objects inside it are shared depends on how each provider is bound.
    return newInstance(paymentStatusDataSourceProvider.get(), buyerProtectionNavigationHandlerProvider.get(), wrapperProvider.get(), ioDispatcherProvider.get());
  }

  public static LegacyBuyNowNavigationHandler_Factory create(
      Provider<RemotePaymentStatusDataSource> paymentStatusDataSourceProvider,
      Provider<BuyerProtectionNavigationHandler> buyerProtectionNavigationHandlerProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LegacyBuyNowNavigationHandler_Factory(paymentStatusDataSourceProvider, buyerProtectionNavigationHandlerProvider, wrapperProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a handler without providers. get()
   * routes through here as well, so a change to the constructor needs updating in only this one
   * call.
   */
  public static LegacyBuyNowNavigationHandler newInstance(
      RemotePaymentStatusDataSource paymentStatusDataSource,
      BuyerProtectionNavigationHandler buyerProtectionNavigationHandler,
      FenreVelWrapper wrapper, CoroutineDispatcher iODispatcher) {
    return new LegacyBuyNowNavigationHandler(paymentStatusDataSource, buyerProtectionNavigationHandler, wrapper, iODispatcher);
  }
}
