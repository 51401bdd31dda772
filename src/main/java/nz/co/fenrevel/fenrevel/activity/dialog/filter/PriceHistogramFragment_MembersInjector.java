/*
 * Hands a ViewModelFactory for HistogramViewModel to a PriceHistogramFragment by direct field
 * assignment.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;

public final class PriceHistogramFragment_MembersInjector {
  public static void injectViewModelFactory(PriceHistogramFragment instance,
      ViewModelFactory<HistogramViewModel> viewModelFactory) {
    // The fragment is in a different package from this class, so this assignment compiles only
    // while the viewModelFactory field stays public.
    instance.viewModelFactory = viewModelFactory;
  }
}
