/*
 * Dagger factory that assembles a ConfirmPurchaseStateMapper. create stores the five providers,
 * and each get reads them in constructor order and passes the results to newInstance, which calls
 * the mapper's constructor. The AfterpayMapper input is the type AfterpayMapper_Factory builds,
 * and the finished mapper is the type ConfirmPurchaseViewModel_Factory takes as its state mapper.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState;

/**
 * Creates a ConfirmPurchaseStateMapper per get call from the price, pay button, Afterpay and Ping
 * mappers and the remote config.
 */
@Instrumented
public final class ConfirmPurchaseStateMapper_Factory implements Factory<ConfirmPurchaseStateMapper> {
  /**
   * The price mapper is a plain Kotlin Function1 from ConfirmPurchaseState to PriceViewState
   * rather than a named class, so any lambda or function object of that shape can be bound here.
   */
  private final Provider<Function1<ConfirmPurchaseState, PriceViewState>> priceMapperProvider;

  private final Provider<PayButtonMapper> payButtonMapperProvider;

  private final Provider<AfterpayMapper> afterpayMapperProvider;

  private final Provider<PingPaymentMapper> pingPaymentMapperProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private ConfirmPurchaseStateMapper_Factory(Provider<Function1<ConfirmPurchaseState, PriceViewState>> priceMapperProvider, Provider<PayButtonMapper> payButtonMapperProvider, Provider<AfterpayMapper> afterpayMapperProvider, Provider<PingPaymentMapper> pingPaymentMapperProvider, Provider<RemoteConfig> appConfigProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.payButtonMapperProvider = payButtonMapperProvider;
    this.afterpayMapperProvider = afterpayMapperProvider;
    this.pingPaymentMapperProvider = pingPaymentMapperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ConfirmPurchaseStateMapper get() {
    // Providers are read left to right, and if one throws, the remaining ones are skipped and no
    // mapper is built.
    return newInstance(priceMapperProvider.get(), payButtonMapperProvider.get(), afterpayMapperProvider.get(), pingPaymentMapperProvider.get(), appConfigProvider.get());
  }

  public static ConfirmPurchaseStateMapper_Factory create(Provider<Function1<ConfirmPurchaseState, PriceViewState>> priceMapperProvider, Provider<PayButtonMapper> payButtonMapperProvider, Provider<AfterpayMapper> afterpayMapperProvider, Provider<PingPaymentMapper> pingPaymentMapperProvider, Provider<RemoteConfig> appConfigProvider) {
    return new ConfirmPurchaseStateMapper_Factory(priceMapperProvider, payButtonMapperProvider, afterpayMapperProvider, pingPaymentMapperProvider, appConfigProvider);
  }

  /**
   * Each call constructs a separate mapper, and this factory does not cache the provider values.
   */
  public static ConfirmPurchaseStateMapper newInstance(Function1<ConfirmPurchaseState, PriceViewState> priceMapper, PayButtonMapper payButtonMapper, AfterpayMapper afterpayMapper, PingPaymentMapper pingPaymentMapper, RemoteConfig appConfig) {
    return new ConfirmPurchaseStateMapper(priceMapper, payButtonMapper, afterpayMapper, pingPaymentMapper, appConfig);
  }
}
