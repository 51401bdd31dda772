/*
 * Builds BuyNowViewModel objects that need a listing id known only at run time, along with two
 * injected dependencies. It does not implement Dagger's Factory because its get() takes that id.
 * Factory_Impl wraps it to expose create(listingId). The providers for the delegate and the
 * analytics are both resolved on every get().
 */
package nz.co.fenrevel.feature.koru.purchase.buynow;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.buynow.analytics.BuyNowAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.DefaultBuyNowDelegate;

@Instrumented
public final class BuyNowViewModel_Factory {
  private final Provider<DefaultBuyNowDelegate> delegateProvider;

  private final Provider<BuyNowAnalyticsDelegate> analyticsProvider;

  private BuyNowViewModel_Factory(Provider<DefaultBuyNowDelegate> delegateProvider,
      Provider<BuyNowAnalyticsDelegate> analyticsProvider) {
    this.delegateProvider = delegateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public BuyNowViewModel get(String listingId) {
    // The listing id goes first, ahead of the resolved delegate and analytics, in the order that
    // newInstance and the BuyNowViewModel constructor take them.
    return newInstance(listingId, delegateProvider.get(), analyticsProvider.get());
  }

  public static BuyNowViewModel_Factory create(Provider<DefaultBuyNowDelegate> delegateProvider,
      Provider<BuyNowAnalyticsDelegate> analyticsProvider) {
    return new BuyNowViewModel_Factory(delegateProvider, analyticsProvider);
  }

  public static BuyNowViewModel newInstance(String listingId, DefaultBuyNowDelegate delegate,
      BuyNowAnalyticsDelegate analytics) {
    return new BuyNowViewModel(listingId, delegate, analytics);
  }
}
