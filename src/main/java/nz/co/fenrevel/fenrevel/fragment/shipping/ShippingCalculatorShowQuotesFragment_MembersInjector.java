/*
 * Writes the listing template manager straight into ShippingCalculatorShowQuotesFragment, so that
 * field must stay reachable from this package.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class ShippingCalculatorShowQuotesFragment_MembersInjector {

    public static void injectListingTemplateManager(
            ShippingCalculatorShowQuotesFragment instance,
            ListingTemplateManager listingTemplateManager) {
        instance.listingTemplateManager = listingTemplateManager;
    }
}
