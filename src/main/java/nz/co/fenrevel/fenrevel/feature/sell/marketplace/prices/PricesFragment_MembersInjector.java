/*
 * Static setters that write a PricesFragment's presenter and analytics fields directly. Each
 * assigns whatever it is given, null included.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices;

import nz.co.fenrevel.common.analytics.Analytics;

public final class PricesFragment_MembersInjector {
  public static void injectPresenter(PricesFragment instance, PricesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(PricesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
