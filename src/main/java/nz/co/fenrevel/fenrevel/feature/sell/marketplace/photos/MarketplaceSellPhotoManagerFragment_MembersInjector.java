/*
 * Static helpers that write a MarketplaceSellPhotoManagerPresenter and an Analytics instance
 * straight into a MarketplaceSellPhotoManagerFragment's fields, without null checks.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.photos;

import nz.co.fenrevel.common.analytics.Analytics;

public final class MarketplaceSellPhotoManagerFragment_MembersInjector {

    public static void injectPresenter(
            MarketplaceSellPhotoManagerFragment instance,
            MarketplaceSellPhotoManagerPresenter presenter
    ) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(MarketplaceSellPhotoManagerFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
