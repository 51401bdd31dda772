/*
 * Builds LegacyPaymentInfoRepository objects from a provider of LegacyPaymentInfoDataSource and a
 * provider of the CoroutineDispatcher that the repository receives as its ioDispatcher. Both
 * providers are held for the factory's lifetime and resolved anew on each get(), and the results
 * pass to newInstance. Callers with both values already in hand can use newInstance directly.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class LegacyPaymentInfoRepository_Factory implements Factory<LegacyPaymentInfoRepository> {
  private final Provider<LegacyPaymentInfoDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private LegacyPaymentInfoRepository_Factory(
      Provider<LegacyPaymentInfoDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LegacyPaymentInfoRepository get() {
    // The data source is resolved first and the dispatcher second, the order in which newInstance
    // and the repository constructor take them.
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static LegacyPaymentInfoRepository_Factory create(
      Provider<LegacyPaymentInfoDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LegacyPaymentInfoRepository_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static LegacyPaymentInfoRepository newInstance(LegacyPaymentInfoDataSource dataSource,
      CoroutineDispatcher ioDispatcher) {
    return new LegacyPaymentInfoRepository(dataSource, ioDispatcher);
  }
}
