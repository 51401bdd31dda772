package nz.co.fenrevel.feature.search.ui.refine.location.multiregion;

@SuppressWarnings("NullableProblems")
public final class MultiRegionSelectionFragment_MembersInjector {
  /**
   * Assigns the view model factory field as given, replacing any earlier value.
   */
  public static void injectViewModelFactory(MultiRegionSelectionFragment instance,
      MultiRegionSelectionViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
