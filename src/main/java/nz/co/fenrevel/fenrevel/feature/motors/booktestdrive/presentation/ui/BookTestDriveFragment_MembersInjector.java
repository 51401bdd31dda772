/*
 * Writes a supplied view model factory straight into a BookTestDriveFragment's viewModelFactory
 * field. The field therefore cannot be private, and null is stored unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveViewModel;

@Instrumented
public final class BookTestDriveFragment_MembersInjector {
  public static void injectViewModelFactory(BookTestDriveFragment instance,
      ViewModelFactory<BookTestDriveViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
