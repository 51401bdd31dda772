/*
 * Builds the SearchAdapterStateRepository from an Observable of Integer values named
 * trimMemoryCallback, an Android Context and a Logger. The factory stores the three providers.
 * get() reads them in that order and passes the values through the static provide method to
 * SearchModule.INSTANCE.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import nz.co.fenrevel.fenrevel.util.SearchAdapterStateRepository;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class SearchModule_ProvideSearchAdapterStateRepositoryFactory implements Factory<SearchAdapterStateRepository> {
  /**
   * The provider yields the Observable itself, not its emitted values. Subscribing to it is left
   * to the module's repository.
   */
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private SearchModule_ProvideSearchAdapterStateRepositoryFactory(
      Provider<Observable<Integer>> trimMemoryCallbackProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SearchAdapterStateRepository get() {
    // All three providers are queried on each call, with no repository kept by this factory.
    return provideSearchAdapterStateRepository(trimMemoryCallbackProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static SearchModule_ProvideSearchAdapterStateRepositoryFactory create(
      Provider<Observable<Integer>> trimMemoryCallbackProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new SearchModule_ProvideSearchAdapterStateRepositoryFactory(trimMemoryCallbackProvider, contextProvider, loggerProvider);
  }

  public static SearchAdapterStateRepository provideSearchAdapterStateRepository(
      Observable<Integer> trimMemoryCallback, Context context, Logger logger) {
    // The arguments keep the order observable, context, logger. A null repository from the module
    // becomes an exception here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchAdapterStateRepository(trimMemoryCallback, context, logger));
  }
}
