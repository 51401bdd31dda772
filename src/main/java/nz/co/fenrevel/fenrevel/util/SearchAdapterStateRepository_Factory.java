/*
 * Dagger factory for SearchAdapterStateRepository, whose dependencies are an observable of
 * trim-memory integers, a Context and a Logger. get() reads all three providers on each call and
 * hands the values to newInstance in constructor order.
 */
package nz.co.fenrevel.fenrevel.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.Observable;

import nz.co.fenrevel.logging.api.Logger;

public final class SearchAdapterStateRepository_Factory implements Factory<SearchAdapterStateRepository> {
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public SearchAdapterStateRepository_Factory(
      Provider<Observable<Integer>> trimMemoryCallbackProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SearchAdapterStateRepository get() {
    // Nothing is cached here, so every call builds a new repository from freshly provided values.
    return newInstance(trimMemoryCallbackProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static SearchAdapterStateRepository_Factory create(
      Provider<Observable<Integer>> trimMemoryCallbackProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new SearchAdapterStateRepository_Factory(trimMemoryCallbackProvider, contextProvider, loggerProvider);
  }

  /**
   * Builds the repository directly, without providers, for callers that already hold the three
   * values.
   */
  public static SearchAdapterStateRepository newInstance(Observable<Integer> trimMemoryCallback,
      Context context, Logger logger) {
    return new SearchAdapterStateRepository(trimMemoryCallback, context, logger);
  }
}
