/*
 * Supplies PostPurchaseAnalyticsDelegate objects to the injection graph, each wired to the
 * Analytics instance that the held provider yields. The constructor is private, so factories come
 * only from the static create(). get() defers to newInstance, which other code can also call with
 * an Analytics it already has.
 */
package nz.co.fenrevel.feature.koru.purchase.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class PostPurchaseAnalyticsDelegate_Factory implements Factory<PostPurchaseAnalyticsDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private PostPurchaseAnalyticsDelegate_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostPurchaseAnalyticsDelegate get() {
    return newInstance(analyticsProvider.get());
  }

  public static PostPurchaseAnalyticsDelegate_Factory create(Provider<Analytics> analyticsProvider) {
    return new PostPurchaseAnalyticsDelegate_Factory(analyticsProvider);
  }

  public static PostPurchaseAnalyticsDelegate newInstance(Analytics analytics) {
    return new PostPurchaseAnalyticsDelegate(analytics);
  }
}
