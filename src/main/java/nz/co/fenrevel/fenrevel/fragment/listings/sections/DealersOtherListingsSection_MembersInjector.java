/*
 * Sets the motors listing data source on a DealersOtherListingsSection by writing its field
 * directly, so an injector can fill it after construction.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;

public final class DealersOtherListingsSection_MembersInjector {
  public static void injectMotorsListingDataSource(DealersOtherListingsSection instance,
      MotorsListingDataSource motorsListingDataSource) {
    instance.motorsListingDataSource = motorsListingDataSource;
  }
}
