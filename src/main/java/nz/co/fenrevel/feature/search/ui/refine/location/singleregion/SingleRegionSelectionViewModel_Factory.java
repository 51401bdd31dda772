/*
 * Dagger factory that builds a SingleRegionSelectionViewModel from two providers, one for
 * GetLocationsUseCase and one for a coroutine dispatcher. get() resolves both on every call and
 * hands them to newInstance, so each call produces a new view model. create() is a static
 * shorthand for the constructor.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;

@Instrumented
public final class SingleRegionSelectionViewModel_Factory implements Factory<SingleRegionSelectionViewModel> {
  public final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SingleRegionSelectionViewModel_Factory(
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SingleRegionSelectionViewModel get() {
    // The use case provider is resolved before the dispatcher provider, matching the argument
    // order of the view model constructor.
    return newInstance(getLocationsUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SingleRegionSelectionViewModel_Factory create(
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SingleRegionSelectionViewModel_Factory(getLocationsUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Needs no factory instance, only the two ready dependencies.
   */
  public static SingleRegionSelectionViewModel newInstance(GetLocationsUseCase getLocationsUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new SingleRegionSelectionViewModel(getLocationsUseCase, coroutineDispatcher);
  }
}
