/*
 * Builds a ViewModelFactory through newInstance, which passes the lazy provider straight to its
 * constructor. Calling get() throws an Error.
 */
package nz.co.fenrevel.common2.arch;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.Factory;

public final class ViewModelFactory_Factory<T extends ViewModel>
    implements Factory<ViewModelFactory<T>> {
  @Override
  public ViewModelFactory<T> get() {
    throw new Error();
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(Lazy<T> viewModelProvider) {
    return new ViewModelFactory<T>(viewModelProvider);
  }
}
