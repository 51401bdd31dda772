/*
 * Assigns the given view model straight to the bottom sheet's viewModel field, replacing any value
 * already there.
 */
package nz.co.fenrevel.listing.notes.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListingNotesBottomSheet_MembersInjector {
  public static void injectViewModel(ListingNotesBottomSheet instance, ListingNotesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
