package nz.co.fenrevel.feature.property.pointofinterest.view;

import nz.co.fenrevel.login.api.LoginNavigator;

@SuppressWarnings("NullableProblems")
public final class POISavedPlacesFragment_MembersInjector {
  public static void injectLoginNavigator(POISavedPlacesFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * Assigns the view model factory field as given, replacing any earlier value.
   */
  public static void injectViewModelFactory(POISavedPlacesFragment instance,
      POISelectionViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
