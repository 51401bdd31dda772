/*
 * Writes the MultiSelectViewModel factory into a MultiSelectSelectionFragment field. The fragment
 * is in a different package, so that field must be public, and null or repeated calls simply
 * replace the value.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectionFragment;

public final class MultiSelectSelectionFragment_MembersInjector {
  public static void injectViewModelFactory(MultiSelectSelectionFragment instance,
      ViewModelFactory<MultiSelectViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
