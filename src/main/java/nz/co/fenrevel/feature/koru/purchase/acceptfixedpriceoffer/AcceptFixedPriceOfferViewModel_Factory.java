/*
 * Builds AcceptFixedPriceOfferViewModel instances from two strings the caller supplies on each
 * call and two delegates taken from Dagger providers held in fields. Factory_Impl forwards its
 * create calls to get here, so this class is where runtime arguments and injected values meet.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.analytics.AcceptFixedOfferAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain.DefaultAcceptFixedPriceOfferDelegate;

@Instrumented
public final class AcceptFixedPriceOfferViewModel_Factory {
  private final Provider<DefaultAcceptFixedPriceOfferDelegate> delegateProvider;

  private final Provider<AcceptFixedOfferAnalyticsDelegate> analyticsProvider;

  private AcceptFixedPriceOfferViewModel_Factory(
      Provider<DefaultAcceptFixedPriceOfferDelegate> delegateProvider,
      Provider<AcceptFixedOfferAnalyticsDelegate> analyticsProvider) {
    this.delegateProvider = delegateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks both providers again and passes everything to newInstance. For example,
   * get("L1", "O1") builds a view model with "L1" as listing id and "O1" as offer id.
   */
  public AcceptFixedPriceOfferViewModel get(String listingId, String offerId) {
    return newInstance(listingId, offerId, delegateProvider.get(), analyticsProvider.get());
  }

  public static AcceptFixedPriceOfferViewModel_Factory create(
      Provider<DefaultAcceptFixedPriceOfferDelegate> delegateProvider,
      Provider<AcceptFixedOfferAnalyticsDelegate> analyticsProvider) {
    return new AcceptFixedPriceOfferViewModel_Factory(delegateProvider, analyticsProvider);
  }

  /**
   * Both identifiers are Strings, so swapping them at a call site still compiles; listingId must
   * stay first.
   */
  public static AcceptFixedPriceOfferViewModel newInstance(String listingId, String offerId,
      DefaultAcceptFixedPriceOfferDelegate delegate,
      AcceptFixedOfferAnalyticsDelegate analyticsDelegate) {
    return new AcceptFixedPriceOfferViewModel(listingId, offerId, delegate, analyticsDelegate);
  }
}
