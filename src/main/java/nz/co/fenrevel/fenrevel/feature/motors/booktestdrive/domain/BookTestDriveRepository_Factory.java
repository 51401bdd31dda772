/*
 * Creates BookTestDriveRepository objects around a FenreVelWrapper. get() takes a wrapper from the
 * provider and hands it to newInstance, which constructs a new repository each time. The static
 * newInstance builds a repository without going through a provider.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.domain;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class BookTestDriveRepository_Factory implements Factory<BookTestDriveRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private BookTestDriveRepository_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public BookTestDriveRepository get() {
    return newInstance(wrapperProvider.get());
  }

  public static BookTestDriveRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new BookTestDriveRepository_Factory(wrapperProvider);
  }

  public static BookTestDriveRepository newInstance(FenreVelWrapper wrapper) {
    return new BookTestDriveRepository(wrapper);
  }
}
