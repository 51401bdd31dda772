/*
 * Exposes an Observable of Integer by passing a TrimMemoryCallbackPublisher to the static
 * AppModule.provideTrimMemoryCallback. Each get() fetches the publisher from its provider and
 * returns AppModule's Observable after a null check. Subscribers observe whatever stream AppModule
 * derives from that publisher.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import nz.co.fenrevel.fenrevel.util.TrimMemoryCallbackPublisher;

@Instrumented
public final class AppModule_ProvideTrimMemoryCallbackFactory implements Factory<Observable<Integer>> {
  /**
   * Fetched on every get() call. If the publisher binding is not shared, each Observable may come
   * from a different publisher.
   */
  private final Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackProvider;

  private AppModule_ProvideTrimMemoryCallbackFactory(
      Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackProvider) {
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
  }

  @Override
  public Observable<Integer> get() {
    // Builds a new Observable through AppModule on every call. This factory keeps no stream
    // between calls.
    return provideTrimMemoryCallback(trimMemoryCallbackProvider.get());
  }

  public static AppModule_ProvideTrimMemoryCallbackFactory create(
      Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackProvider) {
    return new AppModule_ProvideTrimMemoryCallbackFactory(trimMemoryCallbackProvider);
  }

  /**
   * Proxies {@link AppModule#provideTrimMemoryCallback(TrimMemoryCallbackPublisher)}.
   */
  public static Observable<Integer> provideTrimMemoryCallback(TrimMemoryCallbackPublisher trimMemoryCallback) {
    // Throws NullPointerException if AppModule returns a null Observable, so subscribers always
    // receive a non-null stream.
    return Preconditions.checkNotNullFromProvides(AppModule.provideTrimMemoryCallback(trimMemoryCallback));
  }
}
