/*
 * Supplies AcceptFixedPriceOfferResourceProvider instances, each wrapping the Android Context
 * returned by the provider when get runs. The payment options mapper and the state mapper both
 * take this type.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class AcceptFixedPriceOfferResourceProvider_Factory implements Factory<AcceptFixedPriceOfferResourceProvider> {
  private final Provider<Context> contextProvider;

  private AcceptFixedPriceOfferResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Which Context arrives is decided by the Context binding, not here; this factory only forwards
   * whatever the provider returns.
   */
  @Override
  public AcceptFixedPriceOfferResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AcceptFixedPriceOfferResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new AcceptFixedPriceOfferResourceProvider_Factory(contextProvider);
  }

  public static AcceptFixedPriceOfferResourceProvider newInstance(Context context) {
    return new AcceptFixedPriceOfferResourceProvider(context);
  }
}
