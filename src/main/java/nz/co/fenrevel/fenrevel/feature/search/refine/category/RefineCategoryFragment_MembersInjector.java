/*
 * Sets the view model factory and logger on a RefineCategoryFragment by assigning its fields
 * directly; each inject method handles one field, and neither reads the other, so they can run in
 * either order.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;

@SuppressWarnings("NullableProblems")
public final class RefineCategoryFragment_MembersInjector {
  public static void injectViewModelFactory(RefineCategoryFragment instance,
      ViewModelFactory<RefineCategoryViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(RefineCategoryFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
