/*
 * Sets the MultiSelectViewModel factory on a MultiSelectSelectedItemsFragment by direct field
 * write. The fragment lives in another package, so the field must be public, and any later call
 * overwrites it.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectSelectedItemsFragment;

public final class MultiSelectSelectedItemsFragment_MembersInjector {
  public static void injectViewModelFactory(MultiSelectSelectedItemsFragment instance,
      ViewModelFactory<MultiSelectViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
