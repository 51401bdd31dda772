/*
 * Writes the presenter, the analytics and a lazily provided listing template manager into a
 * SellActivity's fields. Each method sets only its own field, so the calls do not depend on one
 * another's order.
 */
package nz.co.fenrevel.fenrevel.activity.sell2;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.presenter.sell2.SellPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class SellActivity_MembersInjector {
    public static void injectPresenter(SellActivity instance, SellPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(SellActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectListingTemplateManager(
            SellActivity instance, Lazy<ListingTemplateManager> listingTemplateManager) {
        instance.listingTemplateManager = listingTemplateManager;
    }
}
