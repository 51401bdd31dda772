/*
 * Builds the starting BookTestDriveState from a listing, its test drive conditions and optional
 * car details. Three providers are held, and get() pulls one value from each before passing them
 * to BookTestDriveModule.INSTANCE.provideInitialState. The static method runs the same
 * construction for values that are already resolved, and both paths end in the same null check on
 * the result.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveState;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.TestDriveConditions;
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class BookTestDriveModule_ProvideInitialStateFactory implements Factory<BookTestDriveState> {
  private final Provider<Listing> listingProvider;

  private final Provider<TestDriveConditions> testDriveConditionsProvider;

  private final Provider<SimpleCarDetails> simpleCarDetailsProvider;

  private BookTestDriveModule_ProvideInitialStateFactory(Provider<Listing> listingProvider,
      Provider<TestDriveConditions> testDriveConditionsProvider,
      Provider<SimpleCarDetails> simpleCarDetailsProvider) {
    this.listingProvider = listingProvider;
    this.testDriveConditionsProvider = testDriveConditionsProvider;
    this.simpleCarDetailsProvider = simpleCarDetailsProvider;
  }

  @Override
  public BookTestDriveState get() {
    // Java evaluates arguments left to right, so the listing provider is called first, then the
    // conditions provider, then the car details provider.
    return provideInitialState(listingProvider.get(), testDriveConditionsProvider.get(), simpleCarDetailsProvider.get());
  }

  public static BookTestDriveModule_ProvideInitialStateFactory create(
      Provider<Listing> listingProvider,
      Provider<TestDriveConditions> testDriveConditionsProvider,
      Provider<SimpleCarDetails> simpleCarDetailsProvider) {
    return new BookTestDriveModule_ProvideInitialStateFactory(listingProvider, testDriveConditionsProvider, simpleCarDetailsProvider);
  }

  public static BookTestDriveState provideInitialState(Listing listing,
      TestDriveConditions testDriveConditions, @Nullable SimpleCarDetails simpleCarDetails) {
    // A null state from the module fails here with a NullPointerException instead of reaching
    // callers. A null simpleCarDetails argument is still allowed.
    return Preconditions.checkNotNullFromProvides(BookTestDriveModule.INSTANCE.provideInitialState(listing, testDriveConditions, simpleCarDetails));
  }
}
