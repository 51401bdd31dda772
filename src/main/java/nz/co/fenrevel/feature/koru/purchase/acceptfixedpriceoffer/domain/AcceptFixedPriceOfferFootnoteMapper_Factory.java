/*
 * Supplies AcceptFixedPriceOfferFootnoteMapper instances through a single shared factory object;
 * get constructs a new mapper every time because the mapper takes no arguments.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AcceptFixedPriceOfferFootnoteMapper_Factory implements Factory<AcceptFixedPriceOfferFootnoteMapper> {
  @Override
  public AcceptFixedPriceOfferFootnoteMapper get() {
    return newInstance();
  }

  /**
   * Returns the same holder instance on every call, so no allocation happens here after the first.
   */
  public static AcceptFixedPriceOfferFootnoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptFixedPriceOfferFootnoteMapper newInstance() {
    return new AcceptFixedPriceOfferFootnoteMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AcceptFixedPriceOfferFootnoteMapper_Factory INSTANCE = new AcceptFixedPriceOfferFootnoteMapper_Factory();
  }
}
