/*
 * Supplies BuyNowDeliveryOptionsMapper instances to Dagger: create() always returns one shared
 * factory object, and each get() on it builds a fresh mapper through newInstance(), because the
 * mapper takes no constructor arguments.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class BuyNowDeliveryOptionsMapper_Factory implements Factory<BuyNowDeliveryOptionsMapper> {
  @Override
  public BuyNowDeliveryOptionsMapper get() {
    return newInstance();
  }

  public static BuyNowDeliveryOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowDeliveryOptionsMapper newInstance() {
    return new BuyNowDeliveryOptionsMapper();
  }

  /**
   * The holder defers building the shared factory until create() first reads INSTANCE, and the JVM
   * runs that class initialization only once.
   */
  @Instrumented  private static final class InstanceHolder {
    static final BuyNowDeliveryOptionsMapper_Factory INSTANCE = new BuyNowDeliveryOptionsMapper_Factory();
  }
}
