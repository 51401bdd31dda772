/*
 * Supplies PostPurchasePriceComponentMapper, which needs no dependencies. create() always returns
 * the one holder instance, while get() builds a new mapper on each call.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PostPurchasePriceComponentMapper_Factory implements Factory<PostPurchasePriceComponentMapper> {
  @Override
  public PostPurchasePriceComponentMapper get() {
    return newInstance();
  }

  public static PostPurchasePriceComponentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostPurchasePriceComponentMapper newInstance() {
    return new PostPurchasePriceComponentMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final PostPurchasePriceComponentMapper_Factory INSTANCE = new PostPurchasePriceComponentMapper_Factory();
  }
}
