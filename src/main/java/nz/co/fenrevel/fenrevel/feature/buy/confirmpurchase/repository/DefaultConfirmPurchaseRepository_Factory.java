/*
 * Dagger factory for DefaultConfirmPurchaseRepository. create stores five providers once, and each
 * get pulls one value from every provider in constructor order and hands them to newInstance,
 * which only calls the repository constructor. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers. The factory has no mutable state, so one instance
 * can serve any number of get calls.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.PaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DeliveryAddressRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.DeferredWebflowSuccessHandler;

/**
 * Creates a DefaultConfirmPurchaseRepository per get call from the listing, payment status,
 * webflow success, delivery address and payment handler providers.
 */
@Instrumented
public final class DefaultConfirmPurchaseRepository_Factory implements Factory<DefaultConfirmPurchaseRepository> {
  private final Provider<ListingRepo> listingRepoProvider;

  private final Provider<PaymentStatusDataSource> paymentStatusDataSourceProvider;

  private final Provider<DeferredWebflowSuccessHandler> webflowSuccessHandlerProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<PaymentHandler> paymentHandlerProvider;

  /**
   * The constructor is private so that instances come only from create, and the final fields are
   * set once here.
   */
  private DefaultConfirmPurchaseRepository_Factory(Provider<ListingRepo> listingRepoProvider, Provider<PaymentStatusDataSource> paymentStatusDataSourceProvider, Provider<DeferredWebflowSuccessHandler> webflowSuccessHandlerProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PaymentHandler> paymentHandlerProvider) {
    this.listingRepoProvider = listingRepoProvider;
    this.paymentStatusDataSourceProvider = paymentStatusDataSourceProvider;
    this.webflowSuccessHandlerProvider = webflowSuccessHandlerProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
  }

  @Override
  public DefaultConfirmPurchaseRepository get() {
    // Providers are asked in argument order, so if one throws, the later ones are never called and
    // no repository is created. Whether each get returns a fresh dependency or a shared one
    // depends on the provider, not on this factory.
    return newInstance(listingRepoProvider.get(), paymentStatusDataSourceProvider.get(), webflowSuccessHandlerProvider.get(), deliveryAddressRepositoryProvider.get(), paymentHandlerProvider.get());
  }

  /**
   * The providers are not checked here, so a null provider fails only later, with a
   * NullPointerException when get calls it.
   */
  public static DefaultConfirmPurchaseRepository_Factory create(Provider<ListingRepo> listingRepoProvider, Provider<PaymentStatusDataSource> paymentStatusDataSourceProvider, Provider<DeferredWebflowSuccessHandler> webflowSuccessHandlerProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PaymentHandler> paymentHandlerProvider) {
    return new DefaultConfirmPurchaseRepository_Factory(listingRepoProvider, paymentStatusDataSourceProvider, webflowSuccessHandlerProvider, deliveryAddressRepositoryProvider, paymentHandlerProvider);
  }

  /**
   * Every call makes a new repository with new, so two calls never share a repository even when
   * the providers return shared dependencies.
   */
  public static DefaultConfirmPurchaseRepository newInstance(ListingRepo listingRepo, PaymentStatusDataSource paymentStatusDataSource, DeferredWebflowSuccessHandler webflowSuccessHandler, DeliveryAddressRepository deliveryAddressRepository, PaymentHandler paymentHandler) {
    return new DefaultConfirmPurchaseRepository(listingRepo, paymentStatusDataSource, webflowSuccessHandler, deliveryAddressRepository, paymentHandler);
  }
}
