/*
 * Produces BuyNowNoticeMapper instances for Dagger. create() always returns the same factory
 * object, while get() and newInstance() construct a new argument-free mapper on each call.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class BuyNowNoticeMapper_Factory implements Factory<BuyNowNoticeMapper> {
  @Override
  public BuyNowNoticeMapper get() {
    return newInstance();
  }

  public static BuyNowNoticeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowNoticeMapper newInstance() {
    return new BuyNowNoticeMapper();
  }

  /**
   * Holding the factory in a nested class delays its construction until create() first reads
   * INSTANCE.
   */
  @Instrumented  private static final class InstanceHolder {
    static final BuyNowNoticeMapper_Factory INSTANCE = new BuyNowNoticeMapper_Factory();
  }
}
