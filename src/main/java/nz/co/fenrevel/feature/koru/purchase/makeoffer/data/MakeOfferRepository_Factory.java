/*
 * Builds MakeOfferRepository objects from a MakeOfferDataSource provider and a CoroutineDispatcher
 * provider meant for IO work. Each get() takes one value from each provider and passes them, data
 * source first, to newInstance(), which always constructs a new repository.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class MakeOfferRepository_Factory implements Factory<MakeOfferRepository> {
  private final Provider<MakeOfferDataSource> dataSourceProvider;

  /**
   * The factory only passes the dispatcher on to the repository and never uses it itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private MakeOfferRepository_Factory(Provider<MakeOfferDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MakeOfferRepository get() {
    // Both providers are asked again on every call, so whether repositories share a data source
    // depends on the provider bindings.
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static MakeOfferRepository_Factory create(
      Provider<MakeOfferDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MakeOfferRepository_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static MakeOfferRepository newInstance(MakeOfferDataSource dataSource,
      CoroutineDispatcher ioDispatcher) {
    return new MakeOfferRepository(dataSource, ioDispatcher);
  }
}
