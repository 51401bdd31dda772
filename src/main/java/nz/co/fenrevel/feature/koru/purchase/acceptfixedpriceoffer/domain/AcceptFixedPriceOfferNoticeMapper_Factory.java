/*
 * Supplies AcceptFixedPriceOfferNoticeMapper, a mapper with no dependencies, through one shared
 * factory held in InstanceHolder; each get returns a newly built mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class AcceptFixedPriceOfferNoticeMapper_Factory implements Factory<AcceptFixedPriceOfferNoticeMapper> {
  /**
   * With no providers to resolve, get is just newInstance, which the graph can also call directly.
   */
  @Override
  public AcceptFixedPriceOfferNoticeMapper get() {
    return newInstance();
  }

  public static AcceptFixedPriceOfferNoticeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptFixedPriceOfferNoticeMapper newInstance() {
    return new AcceptFixedPriceOfferNoticeMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AcceptFixedPriceOfferNoticeMapper_Factory INSTANCE = new AcceptFixedPriceOfferNoticeMapper_Factory();
  }
}
