/*
 * Assigns the view model factory from the dependency graph directly to the fragment's field.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

public final class Media3PlayerFragment_MembersInjector {
  public static void injectViewModelFactory(Media3PlayerFragment instance,
      ViewModelFactory<Media3PlayerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
