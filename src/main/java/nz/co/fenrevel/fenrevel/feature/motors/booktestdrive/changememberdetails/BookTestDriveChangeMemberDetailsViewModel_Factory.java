/*
 * Supplies BookTestDriveChangeMemberDetailsViewModel instances through one shared factory object.
 * create() always returns that same object, while each get() or newInstance() call builds a new
 * view model with the no-argument constructor.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class BookTestDriveChangeMemberDetailsViewModel_Factory implements Factory<BookTestDriveChangeMemberDetailsViewModel> {
  @Override
  public BookTestDriveChangeMemberDetailsViewModel get() {
    return newInstance();
  }

  public static BookTestDriveChangeMemberDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookTestDriveChangeMemberDetailsViewModel newInstance() {
    return new BookTestDriveChangeMemberDetailsViewModel();
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class, and with it this field, once, on the first create()
     * call, so every caller gets the same factory.
     */
    static final BookTestDriveChangeMemberDetailsViewModel_Factory INSTANCE = new BookTestDriveChangeMemberDetailsViewModel_Factory();
  }
}
