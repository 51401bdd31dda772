/*
 * Static setters that assign a view-model factory and a navigation handler to a
 * SellerOffersFragment. Each stores the argument unchanged, with no validation, so both calls must
 * happen before the fragment reads those fields.
 */
package nz.co.fenrevel.koru.listingdetails.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler;
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersViewModel;

@Instrumented
public final class SellerOffersFragment_MembersInjector {
  public static void injectViewModelFactory(SellerOffersFragment instance,
      SellerOffersViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectListingNavigationHandler(SellerOffersFragment instance,
      ListingNavigationHandler listingNavigationHandler) {
    instance.listingNavigationHandler = listingNavigationHandler;
  }
}
