/*
 * Supplies PostPurchaseNoticeMapper, which takes no dependencies, so one shared factory serves all
 * callers while each get() still constructs a new mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class PostPurchaseNoticeMapper_Factory implements Factory<PostPurchaseNoticeMapper> {
  @Override
  public PostPurchaseNoticeMapper get() {
    return newInstance();
  }

  public static PostPurchaseNoticeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostPurchaseNoticeMapper newInstance() {
    return new PostPurchaseNoticeMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final PostPurchaseNoticeMapper_Factory INSTANCE = new PostPurchaseNoticeMapper_Factory();
  }
}
