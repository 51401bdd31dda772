/*
 * Static helpers that assign a DescriptionPresenter, Alertables and Analytics directly into a
 * DescriptionFragment's package-visible fields. Each assignment is independent, and none of them
 * check for null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.description;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;

public final class DescriptionFragment_MembersInjector {

    public static void injectPresenter(DescriptionFragment instance, DescriptionPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAlertables(DescriptionFragment instance, Alertables alertables) {
        instance.alertables = alertables;
    }

    public static void injectAnalytics(DescriptionFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
