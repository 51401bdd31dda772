/*
 * These static setters write the two injected fields of PagedShippingCalculatorFragment directly.
 * Those fields must therefore stay non-private and in this package.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class PagedShippingCalculatorFragment_MembersInjector {

    public static void injectListingTemplateManager(
            PagedShippingCalculatorFragment instance, ListingTemplateManager listingTemplateManager) {
        instance.listingTemplateManager = listingTemplateManager;
    }

    public static void injectAnalytics(PagedShippingCalculatorFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
