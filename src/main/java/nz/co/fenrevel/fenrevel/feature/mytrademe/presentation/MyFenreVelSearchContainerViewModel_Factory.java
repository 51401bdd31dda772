/*
 * Creates MyFenreVelSearchContainerViewModel objects from a listing details repository and a
 * coroutine dispatcher. create stores the two providers, and get() asks each of them for a value
 * and passes both to newInstance. newInstance calls the constructor directly, so it can be used
 * without a factory when both values are already at hand.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.fenrevel.feature.mytrademe.data.DefaultHomeListingDetailsRepository;

@Instrumented
public final class MyFenreVelSearchContainerViewModel_Factory implements Factory<MyFenreVelSearchContainerViewModel> {
  private final Provider<DefaultHomeListingDetailsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MyFenreVelSearchContainerViewModel_Factory(
      Provider<DefaultHomeListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyFenreVelSearchContainerViewModel get() {
    // Both providers are called again on every get(), and the factory keeps no reference to the
    // view models it builds.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static MyFenreVelSearchContainerViewModel_Factory create(
      Provider<DefaultHomeListingDetailsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyFenreVelSearchContainerViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static MyFenreVelSearchContainerViewModel newInstance(
      DefaultHomeListingDetailsRepository repository, CoroutineDispatcher dispatcher) {
    return new MyFenreVelSearchContainerViewModel(repository, dispatcher);
  }
}
