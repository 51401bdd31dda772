/*
 * Gives a FeedbackDialogFragment its ViewModelFactory for FeedbackViewModel by writing it into the
 * fragment's field.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackDialogFragment_MembersInjector {
  public static void injectViewModelFactory(FeedbackDialogFragment instance,
      ViewModelFactory<FeedbackViewModel> viewModelFactory) {
    // This is a direct write with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
