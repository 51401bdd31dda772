/*
 * Supplies AcceptFixedPriceOfferDeliveryOptionsMapper, which needs no dependencies. The factory
 * itself is therefore a lazily created singleton, while every get still constructs a new mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AcceptFixedPriceOfferDeliveryOptionsMapper_Factory implements Factory<AcceptFixedPriceOfferDeliveryOptionsMapper> {
  @Override
  public AcceptFixedPriceOfferDeliveryOptionsMapper get() {
    return newInstance();
  }

  public static AcceptFixedPriceOfferDeliveryOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptFixedPriceOfferDeliveryOptionsMapper newInstance() {
    return new AcceptFixedPriceOfferDeliveryOptionsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AcceptFixedPriceOfferDeliveryOptionsMapper_Factory INSTANCE = new AcceptFixedPriceOfferDeliveryOptionsMapper_Factory();
  }
}
