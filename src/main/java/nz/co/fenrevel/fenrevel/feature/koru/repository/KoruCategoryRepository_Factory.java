/*
 * Builds KoruCategoryRepository objects for dependency injection. The factory holds a wrapper
 * provider and a coroutine dispatcher provider. Each get() pulls one value from each provider and
 * passes both to the repository constructor through newInstance(). Callers that already hold both
 * objects can call newInstance() directly and skip the providers.
 */
package nz.co.fenrevel.fenrevel.feature.koru.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KoruCategoryRepository_Factory implements Factory<KoruCategoryRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The constructor is private, so create() is the only way to build the factory. The providers
  // are only stored here, so nothing is resolved until get() runs.
  private KoruCategoryRepository_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.wrapperProvider = wrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public KoruCategoryRepository get() {
    // Each call returns a new repository. Java evaluates arguments left to right, so the wrapper
    // provider is queried before the dispatcher provider.
    return newInstance(wrapperProvider.get(), ioDispatcherProvider.get());
  }

  public static KoruCategoryRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new KoruCategoryRepository_Factory(wrapperProvider, ioDispatcherProvider);
  }

  public static KoruCategoryRepository newInstance(FenreVelWrapper wrapper,
      CoroutineDispatcher ioDispatcher) {
    return new KoruCategoryRepository(wrapper, ioDispatcher);
  }
}
