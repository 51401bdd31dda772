/*
 * Dagger factory for SoldPriceMapper, which wraps another mapper from ConfirmPurchaseState to
 * PriceViewState. create stores the provider of that inner mapper. Each get asks the provider for
 * the inner mapper and passes it to newInstance, which builds a new SoldPriceMapper around it.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState;

/**
 * Creates a SoldPriceMapper per get call, handing it the mapper it falls back to.
 */
@Instrumented
public final class SoldPriceMapper_Factory implements Factory<SoldPriceMapper> {
  private final Provider<Function1<ConfirmPurchaseState, PriceViewState>> nextProvider;

  private SoldPriceMapper_Factory(Provider<Function1<ConfirmPurchaseState, PriceViewState>> nextProvider) {
    this.nextProvider = nextProvider;
  }

  @Override
  public SoldPriceMapper get() {
    // The provider is asked on every get, not once when the factory is made.
    return newInstance(nextProvider.get());
  }

  public static SoldPriceMapper_Factory create(Provider<Function1<ConfirmPurchaseState, PriceViewState>> nextProvider) {
    return new SoldPriceMapper_Factory(nextProvider);
  }

  public static SoldPriceMapper newInstance(Function1<ConfirmPurchaseState, PriceViewState> next) {
    return new SoldPriceMapper(next);
  }
}
