package nz.co.fenrevel.feature.property.pointofinterest.view;

import nz.co.fenrevel.login.api.LoginNavigator;

@SuppressWarnings("NullableProblems")
public final class POISelectionFragment_MembersInjector {
  public static void injectLoginNavigator(POISelectionFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * Assigns the view model factory field as given, replacing any earlier value.
   */
  public static void injectViewModelFactory(POISelectionFragment instance,
      POISelectionViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
