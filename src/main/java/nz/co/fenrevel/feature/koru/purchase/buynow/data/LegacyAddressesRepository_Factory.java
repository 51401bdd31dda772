/*
 * Builds LegacyAddressesRepository objects from two providers: one for the
 * LegacyAddressesDataSource and one for a CoroutineDispatcher that the repository receives as its
 * ioDispatcher. create() stores both providers, and get() resolves each of them on every call and
 * hands them to newInstance. Callers that already hold both values can call newInstance directly.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class LegacyAddressesRepository_Factory implements Factory<LegacyAddressesRepository> {
  private final Provider<LegacyAddressesDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private LegacyAddressesRepository_Factory(Provider<LegacyAddressesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LegacyAddressesRepository get() {
    // The data source is resolved before the dispatcher, and both are passed in the order the
    // repository constructor takes them.
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static LegacyAddressesRepository_Factory create(
      Provider<LegacyAddressesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LegacyAddressesRepository_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static LegacyAddressesRepository newInstance(LegacyAddressesDataSource dataSource,
      CoroutineDispatcher ioDispatcher) {
    return new LegacyAddressesRepository(dataSource, ioDispatcher);
  }
}
