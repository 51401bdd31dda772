package nz.co.fenrevel.feature.search.ui.refine.location.singleregion;

@SuppressWarnings("NullableProblems")
public final class SingleRegionSelectionFragment_MembersInjector {
  /**
   * Assigns the view model factory field as given, replacing any earlier value.
   */
  public static void injectViewModelFactory(SingleRegionSelectionFragment instance,
      SingleRegionSelectionViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
