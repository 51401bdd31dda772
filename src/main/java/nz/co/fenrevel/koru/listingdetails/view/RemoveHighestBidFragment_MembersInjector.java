/*
 * Static setters that fill a RemoveHighestBidFragment's view-model factory and navigation handler
 * fields. Each assigns its argument directly, with no null check, so both must run before the
 * fragment uses them.
 */
package nz.co.fenrevel.koru.listingdetails.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.koru.listingdetails.events.ListingNavigationHandler;
import nz.co.fenrevel.koru.listingdetails.viewmodel.RemoveHighestBidViewModel;

@Instrumented
public final class RemoveHighestBidFragment_MembersInjector {
  public static void injectViewModelFactory(RemoveHighestBidFragment instance,
      RemoveHighestBidViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes the same handler type as the other listing screens' injectors.
   */
  public static void injectListingNavigationHandler(RemoveHighestBidFragment instance,
      ListingNavigationHandler listingNavigationHandler) {
    instance.listingNavigationHandler = listingNavigationHandler;
  }
}
