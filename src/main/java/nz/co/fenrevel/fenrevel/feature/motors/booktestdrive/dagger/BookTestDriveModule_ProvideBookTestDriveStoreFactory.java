/*
 * Builds the book test drive store from an initial state. The factory keeps a provider of
 * BookTestDriveState, and get() asks it for a state and passes that state to
 * BookTestDriveModule.INSTANCE.provideBookTestDriveStore. The static method runs the same
 * construction for a caller that already holds a state.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveEvent;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveState;

@Instrumented
public final class BookTestDriveModule_ProvideBookTestDriveStoreFactory implements Factory<Store<BookTestDriveState, BookTestDriveEvent>> {
  private final Provider<BookTestDriveState> initialStateProvider;

  private BookTestDriveModule_ProvideBookTestDriveStoreFactory(
      Provider<BookTestDriveState> initialStateProvider) {
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public Store<BookTestDriveState, BookTestDriveEvent> get() {
    // The provider is asked again on every get(), so whether stores share one state object depends
    // on that provider.
    return provideBookTestDriveStore(initialStateProvider.get());
  }

  public static BookTestDriveModule_ProvideBookTestDriveStoreFactory create(
      Provider<BookTestDriveState> initialStateProvider) {
    return new BookTestDriveModule_ProvideBookTestDriveStoreFactory(initialStateProvider);
  }

  public static Store<BookTestDriveState, BookTestDriveEvent> provideBookTestDriveStore(
      BookTestDriveState initialState) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // store never reaches the caller.
    return Preconditions.checkNotNullFromProvides(BookTestDriveModule.INSTANCE.provideBookTestDriveStore(initialState));
  }
}
