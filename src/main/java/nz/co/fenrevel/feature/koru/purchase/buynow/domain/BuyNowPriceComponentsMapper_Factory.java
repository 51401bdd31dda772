/*
 * Supplies BuyNowPriceComponentsMapper instances: create() returns one shared factory object, and
 * get() delegates to newInstance(), which constructs a new mapper each time because the mapper
 * needs no arguments.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class BuyNowPriceComponentsMapper_Factory implements Factory<BuyNowPriceComponentsMapper> {
  @Override
  public BuyNowPriceComponentsMapper get() {
    return newInstance();
  }

  public static BuyNowPriceComponentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowPriceComponentsMapper newInstance() {
    return new BuyNowPriceComponentsMapper();
  }

  /**
   * The nested holder keeps INSTANCE unbuilt until create() first touches it, relying on the JVM
   * initializing the class once.
   */
  @Instrumented  private static final class InstanceHolder {
    static final BuyNowPriceComponentsMapper_Factory INSTANCE = new BuyNowPriceComponentsMapper_Factory();
  }
}
