/*
 * Writes a supplied view model factory straight into a BookTestDriveChangeMemberDetailsFragment's
 * viewModelFactory field. The field therefore cannot be private, and a null argument is stored as
 * is.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class BookTestDriveChangeMemberDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(BookTestDriveChangeMemberDetailsFragment instance,
      ViewModelFactory<BookTestDriveChangeMemberDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
