/*
 * Builds a BuyingRepository for dagger from four parts: a FenreVelWrapper, a ListingRepo, a
 * PaymentStatusDataSource and a NonDeferredPaymentHandler. BuyingModule.provideBuyingRepository
 * combines them. create stores the module and the four providers. get resolves each provider and
 * routes the values through the static provideBuyingRepository, which calls the module and rejects
 * a null result. That static method can also be called directly with values already built, which
 * skips the providers.
 */
package nz.co.fenrevel.fenrevel.feature.buy.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.BuyingRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.NonDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class BuyingModule_ProvideBuyingRepositoryFactory implements Factory<BuyingRepository> {
    private final BuyingModule module;

    private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

    private final Provider<ListingRepo> listingRepoProvider;

    /**
     * Like the other providers, this one is read once for each get call and never stored as a
     * value.
     */
    private final Provider<PaymentStatusDataSource> paymentStatusDataSourceProvider;

    private final Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider;

    /**
     * Private, so instances come only through create.
     */
    private BuyingModule_ProvideBuyingRepositoryFactory(BuyingModule module,
            Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<ListingRepo> listingRepoProvider,
            Provider<PaymentStatusDataSource> paymentStatusDataSourceProvider,
            Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider) {
        this.module = module;
        this.fenreVelWrapperProvider = fenreVelWrapperProvider;
        this.listingRepoProvider = listingRepoProvider;
        this.paymentStatusDataSourceProvider = paymentStatusDataSourceProvider;
        this.nonDeferredPaymentHandlerProvider = nonDeferredPaymentHandlerProvider;
    }

    @Override
    public BuyingRepository get() {
        // Providers are resolved in argument order, and again on each call. So whether each get
        // returns a fresh repository, or reuses its parts, depends on the providers and the
        // module, not on this class.
        return provideBuyingRepository(module, fenreVelWrapperProvider.get(), listingRepoProvider.get(), paymentStatusDataSourceProvider.get(), nonDeferredPaymentHandlerProvider.get());
    }

    /**
     * Nothing is checked here. A null provider shows up only when get later dereferences it.
     */
    public static BuyingModule_ProvideBuyingRepositoryFactory create(BuyingModule module,
            Provider<FenreVelWrapper> fenreVelWrapperProvider,
            Provider<ListingRepo> listingRepoProvider,
            Provider<PaymentStatusDataSource> paymentStatusDataSourceProvider,
            Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider) {
        return new BuyingModule_ProvideBuyingRepositoryFactory(module, fenreVelWrapperProvider, listingRepoProvider, paymentStatusDataSourceProvider, nonDeferredPaymentHandlerProvider);
    }

    public static BuyingRepository provideBuyingRepository(BuyingModule instance,
            FenreVelWrapper fenreVelWrapper, ListingRepo listingRepo,
            PaymentStatusDataSource paymentStatusDataSource,
            NonDeferredPaymentHandler nonDeferredPaymentHandler) {
        // The values are passed in the same order as the module method's parameters. A null return
        // from the module becomes an exception here, so the repository's users never see null.
        return Preconditions.checkNotNullFromProvides(instance.provideBuyingRepository(fenreVelWrapper, listingRepo, paymentStatusDataSource, nonDeferredPaymentHandler));
    }
}
