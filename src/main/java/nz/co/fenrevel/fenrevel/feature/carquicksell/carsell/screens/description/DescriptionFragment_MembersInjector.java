/*
 * Gives a DescriptionFragment its ViewModelFactory for DescriptionViewModel by writing the factory
 * directly into the fragment's field.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DescriptionFragment_MembersInjector {
  public static void injectViewModelFactory(DescriptionFragment instance,
      ViewModelFactory<DescriptionViewModel> viewModelFactory) {
    // There is no null check here, so the fragment holds whatever value is passed.
    instance.viewModelFactory = viewModelFactory;
  }
}
