/*
 * Supplies PostPurchaseBuyerProtectionDetailsMapper to Dagger. get() delegates to newInstance()
 * and so never reuses a mapper, while create() returns a single factory that is created when the
 * nested holder class is first touched.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostPurchaseBuyerProtectionDetailsMapper_Factory implements Factory<PostPurchaseBuyerProtectionDetailsMapper> {
  @Override
  public PostPurchaseBuyerProtectionDetailsMapper get() {
    return newInstance();
  }

  public static PostPurchaseBuyerProtectionDetailsMapper_Factory create() {
    // The same factory is returned across calls, so it must carry no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static PostPurchaseBuyerProtectionDetailsMapper newInstance() {
    return new PostPurchaseBuyerProtectionDetailsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final PostPurchaseBuyerProtectionDetailsMapper_Factory INSTANCE = new PostPurchaseBuyerProtectionDetailsMapper_Factory();
  }
}
