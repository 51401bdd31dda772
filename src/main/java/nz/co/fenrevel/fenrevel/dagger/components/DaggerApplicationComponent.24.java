package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;

import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.presenter.enquiry.EmailDealerPresenter;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvideDeliveryCountriesFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvidesConsumerFinanceDetailsPresenterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvidesEmailDealerPresenterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvidesFinanceDisclaimerPresenterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.BidDetailModule_Companion_ProvidesBidDetailDataSource$app_releaseFactory;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.room.BidDetailDataSourceRoom;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.DefaultConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.DefaultConfirmPurchaseRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.ConfirmPurchasePaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.ConfirmPurchasePaymentHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.LiveListingDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.LiveListingDeferredPaymentHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.NonDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.PaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.WonListingDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.WonListingDeferredPaymentHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DeliveryAddressRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.DeferredWebflowSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.ConfirmPurchaseViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.ConfirmPurchaseViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.AfterpayMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.ConfirmPurchaseStateMapper;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.ConfirmPurchaseStateMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.PayButtonMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.PingPaymentMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.SoldPriceMapper;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.SoldPriceMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.UnsoldPriceMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayCallbackUrls;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayDeferredPaymentOrderer;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayDeferredPaymentOrderer_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.DeferredPaymentOrderer;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionViewModel;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckViewModel;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinancePresenter;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinancePresenter;
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule_ProvideExchangeStateMapperFactory;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule_ProvideExchangeStoreFactory;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule_ProvideExchangeViewModelDelegateFactory;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule_ProvideExchangeViewResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeStateMapper;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewState;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeViewResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.PrivateSellerEnquiryActivity;
import nz.co.fenrevel.fenrevel.feature.tradeins.dagger.TradeInModule;
import nz.co.fenrevel.fenrevel.feature.tradeins.dagger.TradeInModule_ProvideTradeInFormComponentFactory;
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInDataSource;
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInsRepository;
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInsRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInFormComponent;
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.GenericVerticalFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingFragment;
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class ListingComponentImpl implements ListingComponent {
    Provider<AfterpayDeferredPaymentOrderer> afterpayDeferredPaymentOrdererProvider;

    Provider<BackgroundRecheckViewModel> backgroundRecheckViewModelProvider;

    Provider<ConfirmPurchaseRepository> bindConfirmPurchaseRepository$app_releaseProvider;

    Provider<DeferredPaymentOrderer> bindDeferredPaymentOrderer$app_releaseProvider;

    Provider<DeferredWebflowSuccessHandler> bindDeferredWebflowSuccessHandler$app_releaseProvider;

    Provider<PaymentHandler> bindPaymentHandler$app_releaseProvider;

    Provider<Function1<ConfirmPurchaseState, PriceViewState>> bindPriceMapper$app_releaseProvider;

    Provider<Function1<ConfirmPurchaseState, PriceViewState>> bindUnsoldPriceMapper$app_releaseProvider;

    Provider<ConfirmPurchasePaymentHandler> confirmPurchasePaymentHandlerProvider;

    Provider<ConfirmPurchaseStateMapper> confirmPurchaseStateMapperProvider;

    Provider<ConfirmPurchaseViewModel> confirmPurchaseViewModelProvider;

    Provider<CounterOfferViewModel> counterOfferViewModelProvider;

    Provider<DefaultConfirmPurchaseRepository> defaultConfirmPurchaseRepositoryProvider;

    Provider<ExchangeListViewModel> exchangeListViewModelProvider;

    Provider<ExchangeViewModel> exchangeViewModelProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.tradeins.model.Factory> factoryProvider2;

    Provider<LiveListingDeferredPaymentHandler> liveListingDeferredPaymentHandlerProvider;

    Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider;

    Provider<OffersRepository> offersRepositoryProvider;

    Provider<AfterpayCallbackUrls> provideAfterpayCallbackUrls$app_releaseProvider;

    Provider<BiddingBuyingApi> provideBuyingBiddingApi$app_releaseProvider;

    Provider<DeliveryAddressRepository> provideDeliveryAddressRepositoryProvider;

    Provider<List<String>> provideDeliveryCountriesProvider;

    Provider<ExchangeStateMapper> provideExchangeStateMapperProvider;

    Provider<Store<ExchangeState, ExchangeEvent>> provideExchangeStoreProvider;

    Provider<ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent>> provideExchangeViewModelDelegateProvider;

    Provider<ExchangeViewResourceProvider> provideExchangeViewResourceProvider;

    Provider<ListingRepo> provideListingRepoProvider;

    Provider<OfferCardResourceProvider> provideOfferCardResourceProvider;

    Provider<PaymentStatusDataSource> providePaymentStatusDataSourceProvider;

    Provider<TopSortAnalytics> provideTopSortAnalyticsProvider;

    Provider<TradeInFormComponent> provideTradeInFormComponentProvider;

    Provider<VariantManager> provideVariantManagerProvider;

    Provider<BidDetailDataSourceRoom> providesBidDetailDataSource$app_releaseProvider;

    Provider<ConsumerFinancePresenter> providesConsumerFinanceDetailsPresenterProvider;

    Provider<EmailDealerPresenter> providesEmailDealerPresenterProvider;

    Provider<DealerFinancePresenter> providesFinanceDisclaimerPresenterProvider;

    Provider<SoldPriceMapper> soldPriceMapperProvider;

    Provider<TradeInDataSource> tradeInDataSourceProvider;

    TradeInViewModel_Factory tradeInViewModelProvider;

    Provider<TradeInsRepository> tradeInsRepositoryProvider;

    Provider<VariantSelectionViewModel> variantSelectionViewModelProvider;

    Provider<WonListingDeferredPaymentHandler> wonListingDeferredPaymentHandlerProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    @SuppressWarnings("unchecked")
    private void initialize4(final OffersModule offersModuleParam,
        final TradeInModule tradeInModuleParam) {
      // Both inputs must already be assigned by an earlier initialize step; the factory keeps the
      // Provider references it is given, so passing a still-null field here would fail only later,
      // when an orderer is first requested.
      this.afterpayDeferredPaymentOrdererProvider = AfterpayDeferredPaymentOrderer_Factory.create(provideBuyingBiddingApi$app_releaseProvider, provideAfterpayCallbackUrls$app_releaseProvider);
      // DoubleCheck wraps the orderer so every payment handler built from this component gets the
      // same AfterpayDeferredPaymentOrderer; without it, the won-listing and live-listing handlers
      // below would each receive a fresh instance. The raw Provider cast lets the concrete orderer
      // be handed out under the DeferredPaymentOrderer type.
      this.bindDeferredPaymentOrderer$app_releaseProvider = DoubleCheck.provider((Provider) afterpayDeferredPaymentOrdererProvider);
      this.wonListingDeferredPaymentHandlerProvider = WonListingDeferredPaymentHandler_Factory.create(bindDeferredPaymentOrderer$app_releaseProvider);
      this.liveListingDeferredPaymentHandlerProvider = LiveListingDeferredPaymentHandler_Factory.create(bindDeferredPaymentOrderer$app_releaseProvider);
      // Order matters inside this method: the two deferred handler providers must be assigned on
      // the lines above, or this factory would capture null providers.
      // nonDeferredPaymentHandlerProvider comes from an earlier initialize step.
      this.confirmPurchasePaymentHandlerProvider = ConfirmPurchasePaymentHandler_Factory.create(nonDeferredPaymentHandlerProvider, wonListingDeferredPaymentHandlerProvider, liveListingDeferredPaymentHandlerProvider);
      // Caching here means the repository and anything else asking for PaymentHandler share one
      // ConfirmPurchasePaymentHandler for the life of this component.
      this.bindPaymentHandler$app_releaseProvider = DoubleCheck.provider((Provider) confirmPurchasePaymentHandlerProvider);
      // Every provider passed in must be non-null at this point; the deferred webflow handler,
      // listing repo, payment status and delivery address providers are set before initialize4
      // runs.
      this.defaultConfirmPurchaseRepositoryProvider = DefaultConfirmPurchaseRepository_Factory.create(provideListingRepoProvider, providePaymentStatusDataSourceProvider, bindDeferredWebflowSuccessHandler$app_releaseProvider, provideDeliveryAddressRepositoryProvider, bindPaymentHandler$app_releaseProvider);
      this.bindConfirmPurchaseRepository$app_releaseProvider = DoubleCheck.provider((Provider) defaultConfirmPurchaseRepositoryProvider);
      // The unsold mapper is cached first because the sold mapper wraps it: SoldPriceMapper
      // receives the unsold mapper as its fallback dependency, so both share one unsold instance.
      this.bindUnsoldPriceMapper$app_releaseProvider = DoubleCheck.provider((Provider) UnsoldPriceMapper_Factory.create());
      this.soldPriceMapperProvider = SoldPriceMapper_Factory.create(bindUnsoldPriceMapper$app_releaseProvider);
      // Both price mapper bindings expose the same Function1<ConfirmPurchaseState, PriceViewState>
      // type, so they are kept as separate fields; the state mapper gets the sold one, which in
      // turn holds the unsold one.
      this.bindPriceMapper$app_releaseProvider = DoubleCheck.provider((Provider) soldPriceMapperProvider);
      // The button, Afterpay and ping mappers are created inline and not cached, so each state
      // mapper built gets its own new instances of them.
      this.confirmPurchaseStateMapperProvider = ConfirmPurchaseStateMapper_Factory.create(bindPriceMapper$app_releaseProvider, PayButtonMapper_Factory.create(), AfterpayMapper_Factory.create(), PingPaymentMapper_Factory.create(), applicationComponentImpl.provideRemoteConfigProvider);
      // Delivery countries are built once per component from the application context and then
      // reused by every ConfirmPurchaseViewModel.
      this.provideDeliveryCountriesProvider = DoubleCheck.provider(ListingModule_ProvideDeliveryCountriesFactory.create(applicationComponentImpl.provideApplicationContextProvider));
      // The view model itself is not wrapped in DoubleCheck, so each request builds a new
      // ConfirmPurchaseViewModel while its repository, payment handler and country list stay
      // shared.
      this.confirmPurchaseViewModelProvider = ConfirmPurchaseViewModel_Factory.create(bindConfirmPurchaseRepository$app_releaseProvider, applicationComponentImpl.provideAlertablesProvider, confirmPurchaseStateMapperProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideSessionManagerProvider, provideDeliveryCountriesProvider, applicationComponentImpl.provideEncryptedAppPreferencesProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideTopSortAnalyticsProvider, applicationComponentImpl.provideAppPreferencesProvider);
      // The bid detail data source is cached so all callers within this component share one
      // instance backed by the application database provider.
      this.providesBidDetailDataSource$app_releaseProvider = DoubleCheck.provider(BidDetailModule_Companion_ProvidesBidDetailDataSource$app_releaseFactory.create(applicationComponentImpl.provideDatabaseProvider));
      // The three presenters on this and the next lines are scoped to the component: each listing
      // screen injected through it sees the same presenter instance.
      this.providesEmailDealerPresenterProvider = DoubleCheck.provider(ListingModule_ProvidesEmailDealerPresenterFactory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideAnalyticsProvider));
      this.providesFinanceDisclaimerPresenterProvider = DoubleCheck.provider(ListingModule_ProvidesFinanceDisclaimerPresenterFactory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.motorsListingDataSourceProvider, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.create()));
      this.providesConsumerFinanceDetailsPresenterProvider = DoubleCheck.provider(ListingModule_ProvidesConsumerFinanceDetailsPresenterFactory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.motorsListingDataSourceProvider));
      // The exchange providers below are unscoped, so each ExchangeViewModel gets its own store,
      // resource provider, state mapper and delegate rather than sharing state between screens.
      this.provideExchangeStoreProvider = OffersModule_ProvideExchangeStoreFactory.create(offersModuleParam);
      // provideOfferCardResourceProvider must already be assigned, since this factory only stores
      // the reference.
      this.provideExchangeViewResourceProvider = OffersModule_ProvideExchangeViewResourceProviderFactory.create(offersModuleParam, applicationComponentImpl.provideApplicationContextProvider, provideOfferCardResourceProvider);
      this.provideExchangeStateMapperProvider = OffersModule_ProvideExchangeStateMapperFactory.create(offersModuleParam, provideExchangeViewResourceProvider);
      // The delegate depends on the store and state mapper created on the two lines above, so
      // these three assignments must stay in this order.
      this.provideExchangeViewModelDelegateProvider = OffersModule_ProvideExchangeViewModelDelegateFactory.create(offersModuleParam, provideExchangeStoreProvider, provideExchangeStateMapperProvider);
      // offersRepositoryProvider is shared by the exchange, exchange list, counter offer and
      // background recheck view models; it is assigned before initialize4.
      this.exchangeViewModelProvider = ExchangeViewModel_Factory.create(offersRepositoryProvider, applicationComponentImpl.provideAlertablesProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAnalyticsProvider, provideExchangeViewModelDelegateProvider);
      this.exchangeListViewModelProvider = ExchangeListViewModel_Factory.create(offersRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
      this.counterOfferViewModelProvider = CounterOfferViewModel_Factory.create(applicationComponentImpl.provideAlertablesProvider, offersRepositoryProvider, applicationComponentImpl.provideLoggerProvider);
    }

    /**
     * Continues the wiring from initialize4 and must run after it; it relies on the same
     * earlier-assigned fields such as offersRepositoryProvider and provideVariantManagerProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final OffersModule offersModuleParam,
        final TradeInModule tradeInModuleParam) {
      this.variantSelectionViewModelProvider = VariantSelectionViewModel_Factory.create(provideVariantManagerProvider, applicationComponentImpl.provideListingRepositoryApiProvider, applicationComponentImpl.provideRemoteConfigProvider);
      // The trade-in chain on this and the next lines is unscoped: each trade-in view model
      // request builds a fresh data source, repository and form component.
      this.tradeInDataSourceProvider = TradeInDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.tradeInsRepositoryProvider = TradeInsRepository_Factory.create(tradeInDataSourceProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.providePhotoManagerProvider);
      this.provideTradeInFormComponentProvider = TradeInModule_ProvideTradeInFormComponentFactory.create(tradeInModuleParam, tradeInsRepositoryProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAnalyticsProvider);
      // This field holds the concrete factory rather than a Provider because the assisted factory
      // on the next line needs the TradeInViewModel_Factory type itself.
      this.tradeInViewModelProvider = TradeInViewModel_Factory.create(provideTradeInFormComponentProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Factory_Impl turns the view model factory into the assisted Factory that screens call with
      // their runtime arguments; it must be created after tradeInViewModelProvider is set.
      this.factoryProvider2 = nz.co.fenrevel.fenrevel.feature.tradeins.model.Factory_Impl.createFactoryProvider(tradeInViewModelProvider);
      // A new IO dispatcher provider is created inline here, as in the other view models, instead
      // of sharing one field.
      this.backgroundRecheckViewModelProvider = BackgroundRecheckViewModel_Factory.create(offersRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideAlertablesProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.provideListingRepositoryApiProvider);
    }

    /**
     * Each inject overload only forwards to its matching member-injection helper; the target must
     * already be created, and fields are filled from the providers set up in the initialize steps.
     */
    @Override
    public void inject(PrivateSellerEnquiryActivity privateSellerEnquiryActivity) {
      injectPrivateSellerEnquiryActivity(privateSellerEnquiryActivity);
    }

    @Override
    public void inject(ListingFragment listingFragment) {
      injectListingFragment(listingFragment);
    }

    @Override
    public void inject(GenericVerticalFragment genericVerticalFragment) {
      injectGenericVerticalFragment(genericVerticalFragment);
    }

    @Override
    public void inject(JobsListingFragment jobsListingFragment) {
      injectJobsListingFragment(jobsListingFragment);
    }
  }
}
