/*
 * Static helpers that assign a PremiumsPresenter, Alertables, Analytics and AppConfig into a
 * PremiumsFragment's fields. Each one is a single field write that does not depend on the others
 * or on call order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.config.AppConfig;

public final class PremiumsFragment_MembersInjector {

    public static void injectPresenter(PremiumsFragment instance, PremiumsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAlertables(PremiumsFragment instance, Alertables alertables) {
        instance.alertables = alertables;
    }

    public static void injectAnalytics(PremiumsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppConfig(PremiumsFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
