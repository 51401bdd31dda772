/*
 * Static helpers that assign an AttributeViewFactory, an AttributesPresenter and an Analytics
 * instance directly into an AttributesFragment's fields. Each helper is independent of the others,
 * and the target fields must be accessible from this package.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views.AttributeViewFactory;

public final class AttributesFragment_MembersInjector {

    public static void injectAttributeViewFactory(AttributesFragment instance, AttributeViewFactory attributeViewFactory) {
        // Plain field assignment with no null check, so a null argument leaves the field null.
        instance.attributeViewFactory = attributeViewFactory;
    }

    public static void injectPresenter(AttributesFragment instance, AttributesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(AttributesFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
