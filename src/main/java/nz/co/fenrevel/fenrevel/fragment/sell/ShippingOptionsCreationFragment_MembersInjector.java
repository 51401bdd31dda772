/*
 * Assigns a ListingTemplateManager directly to the fragment's listingTemplateManager field, which
 * must therefore stay visible within this package.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class ShippingOptionsCreationFragment_MembersInjector {
  public static void injectListingTemplateManager(
      ShippingOptionsCreationFragment instance, ListingTemplateManager listingTemplateManager) {
    instance.listingTemplateManager = listingTemplateManager;
  }
}
