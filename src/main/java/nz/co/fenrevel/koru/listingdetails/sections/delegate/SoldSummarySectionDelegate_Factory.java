/*
 * Builds SoldSummarySectionDelegate instances from seven providers: a navigation event store, a
 * coroutine dispatcher, four mappers for payment method, payment status, refund and trade, and a
 * listing details repository. create stores the providers without resolving them. Each get() asks
 * all seven for values and passes them through newInstance to the delegate constructor. The order
 * is the same in the constructor, create, get() and newInstance, and each value has its own type,
 * so a reordering in one place but not the others fails to compile.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.ListingDetailsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentMethodMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.PaymentStatusMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.RefundMapper;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.TradeMapper;

@Instrumented
public final class SoldSummarySectionDelegate_Factory implements Factory<SoldSummarySectionDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

  private final Provider<PaymentStatusMapper> paymentStatusMapperProvider;

  private final Provider<RefundMapper> refundMapperProvider;

  private final Provider<TradeMapper> tradeMapperProvider;

  /**
   * The repository provider comes last, after the four mappers, in every parameter list of this
   * factory.
   */
  private final Provider<ListingDetailsRepository> repositoryProvider;

  /**
   * The constructor is private, so factories come only from create; each provider is kept in a
   * final field and is not called until a delegate is requested.
   */
  private SoldSummarySectionDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<PaymentStatusMapper> paymentStatusMapperProvider,
      Provider<RefundMapper> refundMapperProvider, Provider<TradeMapper> tradeMapperProvider,
      Provider<ListingDetailsRepository> repositoryProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.paymentStatusMapperProvider = paymentStatusMapperProvider;
    this.refundMapperProvider = refundMapperProvider;
    this.tradeMapperProvider = tradeMapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SoldSummarySectionDelegate get() {
    // Resolves the seven providers in declaration order on every call. A failure in any provider
    // stops construction before the delegate exists, and each successful call returns a new
    // delegate.
    return newInstance(navigationEventStoreProvider.get(), ioDispatcherProvider.get(), paymentMethodMapperProvider.get(), paymentStatusMapperProvider.get(), refundMapperProvider.get(), tradeMapperProvider.get(), repositoryProvider.get());
  }

  /**
   * The public entry point that wires the seven providers into a factory; it performs no
   * resolution itself.
   */
  public static SoldSummarySectionDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<PaymentStatusMapper> paymentStatusMapperProvider,
      Provider<RefundMapper> refundMapperProvider, Provider<TradeMapper> tradeMapperProvider,
      Provider<ListingDetailsRepository> repositoryProvider) {
    return new SoldSummarySectionDelegate_Factory(navigationEventStoreProvider, ioDispatcherProvider, paymentMethodMapperProvider, paymentStatusMapperProvider, refundMapperProvider, tradeMapperProvider, repositoryProvider);
  }

  /**
   * Builds a delegate straight from the seven resolved values, in the same order get() passes
   * them.
   */
  public static SoldSummarySectionDelegate newInstance(NavigationEventStore navigationEventStore,
      CoroutineDispatcher ioDispatcher, PaymentMethodMapper paymentMethodMapper,
      PaymentStatusMapper paymentStatusMapper, RefundMapper refundMapper, TradeMapper tradeMapper,
      ListingDetailsRepository repository) {
    return new SoldSummarySectionDelegate(navigationEventStore, ioDispatcher, paymentMethodMapper, paymentStatusMapper, refundMapper, tradeMapper, repository);
  }
}
