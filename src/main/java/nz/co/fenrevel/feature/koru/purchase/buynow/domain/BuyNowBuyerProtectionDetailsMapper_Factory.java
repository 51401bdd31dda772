/*
 * Gives Dagger BuyNowBuyerProtectionDetailsMapper instances. get() returns a fresh mapper from
 * newInstance() on each call, and create() returns a single factory held in a lazily loaded nested
 * class.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyNowBuyerProtectionDetailsMapper_Factory implements Factory<BuyNowBuyerProtectionDetailsMapper> {
  @Override
  public BuyNowBuyerProtectionDetailsMapper get() {
    return newInstance();
  }

  public static BuyNowBuyerProtectionDetailsMapper_Factory create() {
    // Every caller of create() receives this same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowBuyerProtectionDetailsMapper newInstance() {
    return new BuyNowBuyerProtectionDetailsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final BuyNowBuyerProtectionDetailsMapper_Factory INSTANCE = new BuyNowBuyerProtectionDetailsMapper_Factory();
  }
}
