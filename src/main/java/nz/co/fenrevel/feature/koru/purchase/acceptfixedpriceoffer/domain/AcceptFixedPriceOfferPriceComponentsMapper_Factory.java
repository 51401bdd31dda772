/*
 * Supplies AcceptFixedPriceOfferPriceComponentsMapper instances; since the mapper has a
 * no-argument constructor, the factory keeps no state and is shared through InstanceHolder.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AcceptFixedPriceOfferPriceComponentsMapper_Factory implements Factory<AcceptFixedPriceOfferPriceComponentsMapper> {
  @Override
  public AcceptFixedPriceOfferPriceComponentsMapper get() {
    return newInstance();
  }

  /**
   * Every caller gets this one shared factory, whose get still makes a new mapper each time.
   */
  public static AcceptFixedPriceOfferPriceComponentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptFixedPriceOfferPriceComponentsMapper newInstance() {
    return new AcceptFixedPriceOfferPriceComponentsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AcceptFixedPriceOfferPriceComponentsMapper_Factory INSTANCE = new AcceptFixedPriceOfferPriceComponentsMapper_Factory();
  }
}
