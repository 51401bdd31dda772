package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvideDeliveryAddressRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.ListingModule_ProvidePaymentStatusDataSourceFactory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseModule_Companion_ProvideAfterpayCallbackUrls$app_releaseFactory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseModule_Companion_ProvideBuyingBiddingApi$app_releaseFactory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchaseModule_Companion_ProvideFenreVelPrivateMethods$app_releaseFactory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.NonDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.NonDeferredPaymentHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DeliveryAddressRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.AfterpayWebflowSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.AfterpayWebflowSuccessHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.DeferredWebflowSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.LiveListingSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.LiveListingSuccessHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.WonListingSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.WonListingSuccessHandler_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayCallbackUrls;
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsViewModel;
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.AppliedJobsAnalyticsLogger;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.AppliedJobsAnalyticsLogger_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsMapper_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorsListingRepository;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel;
import nz.co.fenrevel.fenrevel.feature.tradeins.dagger.TradeInModule;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.EngagementRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.SummaryRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.SummaryRepository_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyingSectionStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.DealerPricingStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.ConsumerFinanceStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.SimpleCarDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.SimpleCarDetailsMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.MotorsMediaMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.MotorsMediaMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummaryScreenComponent;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummaryScreenComponent_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.ClosingStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.ClosingStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.LostStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.LostStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SellingStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SellingStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SoldStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SoldStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.UnSoldStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.UnSoldStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.WonStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.WonStateMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.AlertMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.AlertMapper_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel_Factory;
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;

@Instrumented
public final class DaggerApplicationComponent {
  /**
   * This holds per-listing providers that draw shared dependencies from applicationComponentImpl.
   * The fields are package-visible and are assigned across several initialize methods, whose call
   * order determines which providers exist when each factory is created.
   */
  @Instrumented
  private static final class ListingComponentImpl implements ListingComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<MotorsListingViewModel> motorsListingViewModelProvider;

    Provider<SummaryScreenComponent> summaryScreenComponentProvider;

    Provider<ListingOffersViewModel> provideListingOffersViewModelProvider;

    Provider<ClosingStateMapper> closingStateMapperProvider;

    Provider<WonStateMapper> wonStateMapperProvider;

    Provider<DealershipStateMapper> dealershipStateMapperProvider;

    Provider<BuyingSectionStateMapper> buyingSectionStateMapperProvider;

    Provider<MotorsListingMapper> motorsListingMapperProvider;

    Provider<TitleStateMapper> titleStateMapperProvider;

    Provider<MotorsDetailsMapper> motorsDetailsMapperProvider;

    Provider<WatchlistUseCase> provideWatchlistComponentProvider;

    Provider<AdvertisementUseCase> providesAdvertisementComponentProvider;

    Provider<MotorsListingRepository> motorsListingRepositoryProvider;

    Provider<EngagementRepository> engagementRepositoryProvider;

    Provider<SummaryRepository> summaryRepositoryProvider;

    Provider<UnSoldStateMapper> unSoldStateMapperProvider;

    Provider<SoldStateMapper> soldStateMapperProvider;

    Provider<SellingStateMapper> sellingStateMapperProvider;

    Provider<LostStateMapper> lostStateMapperProvider;

    Provider<SimpleCarDetailsMapper> simpleCarDetailsMapperProvider;

    Provider<MotorsMediaMapper> motorsMediaMapperProvider;

    Provider<AlertMapper> alertMapperProvider;

    Provider<VehicleDetailsMapper> vehicleDetailsMapperProvider;

    Provider<AppliedJobsRepository> appliedJobsRepositoryProvider;

    Provider<AppliedJobsAnalyticsLogger> appliedJobsAnalyticsLoggerProvider;

    Provider<AppliedJobsViewModel> appliedJobsViewModelProvider;

    Provider<PaymentStatusDataSource> providePaymentStatusDataSourceProvider;

    Provider<FenreVelPrivateApi> provideFenreVelPrivateMethods$app_releaseProvider;

    Provider<WonListingSuccessHandler> wonListingSuccessHandlerProvider;

    Provider<LiveListingSuccessHandler> liveListingSuccessHandlerProvider;

    Provider<AfterpayWebflowSuccessHandler> afterpayWebflowSuccessHandlerProvider;

    Provider<DeferredWebflowSuccessHandler> bindDeferredWebflowSuccessHandler$app_releaseProvider;

    Provider<DeliveryAddressRepository> provideDeliveryAddressRepositoryProvider;

    Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider;

    Provider<BiddingBuyingApi> provideBuyingBiddingApi$app_releaseProvider;

    Provider<AfterpayCallbackUrls> provideAfterpayCallbackUrls$app_releaseProvider;

    // Wires the motors summary and listing, applied jobs and confirm-purchase providers.
    private void initialize3(final OffersModule offersModuleParam,
        final TradeInModule tradeInModuleParam) {
      // Nothing below depends on this assignment's position except the motors view model on the
      // later line, which captures this field. The repository itself is unscoped, so a new one is
      // built on each get().
      this.summaryRepositoryProvider = SummaryRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.closingStateMapperProvider = ClosingStateMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.wonStateMapperProvider = WonStateMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      // The argument order is context, category manager, session manager. The selling mapper below
      // takes session before category, so keep each call matched to its own factory's parameter
      // order.
      this.unSoldStateMapperProvider = UnSoldStateMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideCategoryManagerProvider, applicationComponentImpl.provideSessionManagerProvider);
      this.soldStateMapperProvider = SoldStateMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideCategoryManagerProvider);
      this.sellingStateMapperProvider = SellingStateMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideCategoryManagerProvider);
      this.lostStateMapperProvider = LostStateMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      // This must come after the six state mapper assignments above, since it reads those fields.
      // Moving it earlier would capture null providers. The mapper providers are unscoped, so each
      // summary component gets fresh mapper instances.
      this.summaryScreenComponentProvider = SummaryScreenComponent_Factory.create(applicationComponentImpl.provideSessionManagerProvider, closingStateMapperProvider, wonStateMapperProvider, unSoldStateMapperProvider, soldStateMapperProvider, sellingStateMapperProvider, lostStateMapperProvider);
      this.simpleCarDetailsMapperProvider = SimpleCarDetailsMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      // Unlike the neighbouring mappers, this one depends on remote config and the logger, not the
      // application context.
      this.motorsMediaMapperProvider = MotorsMediaMapper_Factory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideLoggerProvider);
      this.alertMapperProvider = AlertMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.vehicleDetailsMapperProvider = VehicleDetailsMapper_Factory.create(applicationComponentImpl.provideRemoteConfigProvider);
      // Every provider field passed here is captured by value when this line runs, so each must
      // already hold its final provider. Fields such as motorsListingMapperProvider,
      // titleStateMapperProvider, buyingSectionStateMapperProvider, motorsDetailsMapperProvider,
      // dealershipStateMapperProvider, provideWatchlistComponentProvider,
      // providesAdvertisementComponentProvider, motorsListingRepositoryProvider,
      // engagementRepositoryProvider and provideListingOffersViewModelProvider are not assigned in
      // this method. If they are still null here, the view model factory keeps that null and fails
      // only when a view model is requested. The argument order must match the factory's parameter
      // order exactly, because several arguments share provider types.
      this.motorsListingViewModelProvider = MotorsListingViewModel_Factory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideWrapperProvider, motorsListingMapperProvider, titleStateMapperProvider, buyingSectionStateMapperProvider, motorsDetailsMapperProvider, dealershipStateMapperProvider, provideWatchlistComponentProvider, providesAdvertisementComponentProvider, motorsListingRepositoryProvider, engagementRepositoryProvider, summaryRepositoryProvider, summaryScreenComponentProvider, applicationComponentImpl.provideCategoryManagerProvider, DealerPricingStateMapper_Factory.create(), ConsumerFinanceStateMapper_Factory.create(), simpleCarDetailsMapperProvider, motorsMediaMapperProvider, alertMapperProvider, vehicleDetailsMapperProvider, applicationComponentImpl.provideMotorsPromoToastManagerProvider, applicationComponentImpl.provideApplicationContextProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.watchlistRepositoryProvider2, (Provider) applicationComponentImpl.defaultWatchlistCreationPromptManagerProvider, provideListingOffersViewModelProvider);
      this.appliedJobsAnalyticsLoggerProvider = AppliedJobsAnalyticsLogger_Factory.create(applicationComponentImpl.provideAnalyticsProvider);
      // appliedJobsRepositoryProvider is not assigned in this method, so it must be set before
      // this line or the view model factory captures null. The analytics logger provider assigned
      // just above must also precede this line.
      this.appliedJobsViewModelProvider = AppliedJobsViewModel_Factory.create(appliedJobsRepositoryProvider, appliedJobsAnalyticsLoggerProvider, AppliedJobsMapper_Factory.create(), applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideSessionManagerProvider);
      // DoubleCheck makes the payment status data source a single lazily created instance for the
      // lifetime of this component, rather than a new one per injection. It is created on the
      // first get(), not here.
      this.providePaymentStatusDataSourceProvider = DoubleCheck.provider(ListingModule_ProvidePaymentStatusDataSourceFactory.create(applicationComponentImpl.provideWrapperProvider));
      // This is scoped with DoubleCheck, so one API instance per component is shared by the
      // won-listing, live-listing and non-deferred payment handlers below. It must be assigned
      // before those handlers' factories are created, because they capture this field.
      this.provideFenreVelPrivateMethods$app_releaseProvider = DoubleCheck.provider(ConfirmPurchaseModule_Companion_ProvideFenreVelPrivateMethods$app_releaseFactory.create(applicationComponentImpl.provideWrapperProvider));
      this.wonListingSuccessHandlerProvider = WonListingSuccessHandler_Factory.create(provideFenreVelPrivateMethods$app_releaseProvider);
      this.liveListingSuccessHandlerProvider = LiveListingSuccessHandler_Factory.create(provideFenreVelPrivateMethods$app_releaseProvider);
      // This reads wonListingSuccessHandlerProvider and liveListingSuccessHandlerProvider, so it
      // has to follow both assignments above. Neither is scoped, so each Afterpay handler built
      // receives its own pair of handlers.
      this.afterpayWebflowSuccessHandlerProvider = AfterpayWebflowSuccessHandler_Factory.create(wonListingSuccessHandlerProvider, liveListingSuccessHandlerProvider);
      // The raw Provider cast lets the Afterpay handler provider serve the
      // DeferredWebflowSuccessHandler type. Wrapping it in DoubleCheck memoizes the first handler
      // created, so this component always hands out one shared deferred handler. By contrast,
      // afterpayWebflowSuccessHandlerProvider itself still builds a new handler on each get().
      this.bindDeferredWebflowSuccessHandler$app_releaseProvider = DoubleCheck.provider((Provider) afterpayWebflowSuccessHandlerProvider);
      // This is scoped like the other DoubleCheck providers, so the delivery address repository is
      // built once, on first use. All later injections within this component share that instance
      // and any state it holds.
      this.provideDeliveryAddressRepositoryProvider = DoubleCheck.provider(ListingModule_ProvideDeliveryAddressRepositoryFactory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideWrapperProvider));
      // This is unscoped, so every injection gets a new payment handler, though all of them share
      // the scoped private API instance.
      this.nonDeferredPaymentHandlerProvider = NonDeferredPaymentHandler_Factory.create(provideFenreVelPrivateMethods$app_releaseProvider);
      // The bidding API is scoped per component, so every consumer here shares one instance
      // derived from the wrapper.
      this.provideBuyingBiddingApi$app_releaseProvider = DoubleCheck.provider(ConfirmPurchaseModule_Companion_ProvideBuyingBiddingApi$app_releaseFactory.create(applicationComponentImpl.provideWrapperProvider));
      // The callback URLs are computed once from the application context and then reused for the
      // life of the component.
      this.provideAfterpayCallbackUrls$app_releaseProvider = DoubleCheck.provider(ConfirmPurchaseModule_Companion_ProvideAfterpayCallbackUrls$app_releaseFactory.create(applicationComponentImpl.provideApplicationContextProvider));
    }

  }
}
