/*
 * Assigns the listing repository and logger straight into a ShippingOptionsFragment's
 * package-private fields, one static method per field, with no checks on the values passed.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class ShippingOptionsFragment_MembersInjector {
  public static void injectListingRepository(
      ShippingOptionsFragment instance, ListingRepositoryApi listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectLogger(ShippingOptionsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
