/*
 * Static setters that put the repository and config dependencies into a ShippingOptionsFragment's
 * package-visible fields, one field per method.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.util.ListingRepository;

public final class ShippingOptionsFragment_MembersInjector {
  public static void injectListingRepository(ShippingOptionsFragment instance, ListingRepository
      listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectAppConfig(ShippingOptionsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
