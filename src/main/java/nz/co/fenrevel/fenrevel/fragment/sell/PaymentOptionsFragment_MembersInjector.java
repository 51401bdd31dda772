/*
 * Assigns the ListingTemplateManager to a PaymentOptionsFragment's field by direct assignment,
 * without any null check.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class PaymentOptionsFragment_MembersInjector {
  public static void injectListingTemplateManager(PaymentOptionsFragment instance,
      ListingTemplateManager listingTemplateManager) {
    instance.listingTemplateManager = listingTemplateManager;
  }
}
