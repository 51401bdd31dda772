/*
 * Hands out BuyNowFootnoteMapper objects: create() returns a single shared factory, and every
 * get() on it calls newInstance(), which makes a new mapper with the no-argument constructor.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class BuyNowFootnoteMapper_Factory implements Factory<BuyNowFootnoteMapper> {
  @Override
  public BuyNowFootnoteMapper get() {
    return newInstance();
  }

  public static BuyNowFootnoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowFootnoteMapper newInstance() {
    return new BuyNowFootnoteMapper();
  }

  /**
   * INSTANCE is created lazily when the holder class is first loaded, which happens on the first
   * create() call.
   */
  @Instrumented  private static final class InstanceHolder {
    static final BuyNowFootnoteMapper_Factory INSTANCE = new BuyNowFootnoteMapper_Factory();
  }
}
