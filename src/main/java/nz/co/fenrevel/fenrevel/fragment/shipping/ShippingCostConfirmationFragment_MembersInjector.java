/*
 * Sets the injected ListingTemplateManager directly on the fragment's package-visible manager
 * field.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class ShippingCostConfirmationFragment_MembersInjector {
  public static void injectManager(ShippingCostConfirmationFragment instance,
      ListingTemplateManager manager) {
    instance.manager = manager;
  }
}
