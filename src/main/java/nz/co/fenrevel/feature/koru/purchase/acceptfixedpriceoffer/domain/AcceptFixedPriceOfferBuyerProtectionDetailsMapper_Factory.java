/*
 * Supplies AcceptFixedPriceOfferBuyerProtectionDetailsMapper to Dagger through the Factory
 * interface. get() builds a new mapper on every call through newInstance(), while create() returns
 * one shared factory that is kept in a nested holder class.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptFixedPriceOfferBuyerProtectionDetailsMapper_Factory implements Factory<AcceptFixedPriceOfferBuyerProtectionDetailsMapper> {
  @Override
  public AcceptFixedPriceOfferBuyerProtectionDetailsMapper get() {
    return newInstance();
  }

  public static AcceptFixedPriceOfferBuyerProtectionDetailsMapper_Factory create() {
    // The holder class loads only on first access, so the shared factory is built once, with no
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static AcceptFixedPriceOfferBuyerProtectionDetailsMapper newInstance() {
    return new AcceptFixedPriceOfferBuyerProtectionDetailsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AcceptFixedPriceOfferBuyerProtectionDetailsMapper_Factory INSTANCE = new AcceptFixedPriceOfferBuyerProtectionDetailsMapper_Factory();
  }
}
