/*
 * Builds MakeOfferLegacyAddressesRepository objects from two providers: a
 * MakeOfferLegacyAddressesDataSource and a CoroutineDispatcher meant for IO work. get() pulls one
 * value from each provider and passes both to newInstance(), which constructs a new repository.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class MakeOfferLegacyAddressesRepository_Factory implements Factory<MakeOfferLegacyAddressesRepository> {
  private final Provider<MakeOfferLegacyAddressesDataSource> dataSourceProvider;

  /**
   * Provider of a CoroutineDispatcher that is handed to the repository with its data source. The
   * factory never uses the dispatcher itself.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private MakeOfferLegacyAddressesRepository_Factory(
      Provider<MakeOfferLegacyAddressesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MakeOfferLegacyAddressesRepository get() {
    // The data source is fetched before the dispatcher, and both are requested afresh on every
    // call. If newInstance gains a parameter, this call and create() must change with it.
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static MakeOfferLegacyAddressesRepository_Factory create(
      Provider<MakeOfferLegacyAddressesDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MakeOfferLegacyAddressesRepository_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static MakeOfferLegacyAddressesRepository newInstance(
      MakeOfferLegacyAddressesDataSource dataSource, CoroutineDispatcher ioDispatcher) {
    return new MakeOfferLegacyAddressesRepository(dataSource, ioDispatcher);
  }
}
