/*
 * Sets a MotorsCardsOnboardingFragment's view-model factory by assigning the given
 * ViewModelFactory straight to the fragment's field.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

public final class MotorsCardsOnboardingFragment_MembersInjector {
  public static void injectViewModelFactory(MotorsCardsOnboardingFragment instance,
      ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
