/*
 * Writes two independent dependencies into a MultiSelectTabFragment: a factory for
 * MultiSelectViewModel and a RemoteConfig. The two setters can run in either order, and each
 * replaces any earlier value.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment;

public final class MultiSelectTabFragment_MembersInjector {
  public static void injectViewModelFactory(MultiSelectTabFragment instance,
      ViewModelFactory<MultiSelectViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like viewModelFactory, the config field must be public, because the fragment is declared
   * outside this package.
   */
  public static void injectConfig(MultiSelectTabFragment instance, RemoteConfig config) {
    instance.config = config;
  }
}
