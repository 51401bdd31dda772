package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.components.agents.AgentComponent;
import nz.co.fenrevel.torvinex.components.multimedia.MultiMediaComponent;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.presenter.enquiry.EmailDealerPresenter;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel;
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.LoggingFingerprintListener;
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.TrackingFingerprintListener;
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.room.BidDetailDataSourceRoom;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchasePresenter;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.ConfirmPurchasePresenter_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.listing.ListingRepo;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.WonListingDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.PaymentStatusDataSource;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.shipping.DeliveryAddressRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.WonListingSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.ConfirmPurchaseViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.SoldPriceMapper;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayCallbackUrls;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.TrackApplyJobDataSource;
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsViewModel;
import nz.co.fenrevel.fenrevel.feature.listing.ListingViewModel;
import nz.co.fenrevel.fenrevel.feature.listing.variants.VariantSelectionViewModel;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckViewModel;
import nz.co.fenrevel.fenrevel.feature.motors.data.RetrofitServiceFeatures;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinancePresenter;
import nz.co.fenrevel.fenrevel.feature.motors.finance.dealer.DealerFinancePresenter;
import nz.co.fenrevel.fenrevel.feature.offers.common.view.OfferCardResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.dagger.OffersModule;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersDataSource;
import nz.co.fenrevel.fenrevel.feature.offers.data.OffersRepository;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.domain.ExchangeState;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeStateMapper;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewEvent;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewState;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.view.ExchangeViewResourceProvider;
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOffersViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewModel;
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PrivateSellerEnquiryViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository;
import nz.co.fenrevel.fenrevel.feature.tradeins.dagger.TradeInModule;
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInDataSource;
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInsRepository;
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInFormComponent;
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingViewModel;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.SummaryRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.SimpleCarDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummaryScreenComponent;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SellingStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.SoldStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.UnSoldStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.WonStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel;
import nz.co.fenrevel.fenrevel.util.clock.SystemClock;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;

@Instrumented
public final class DaggerApplicationComponent {

  /*
   * Provides view models, presenters and helper objects for the listing screens
   * and wires their dependencies at construction.
   */
  @Instrumented
  private static final class ListingComponentImpl implements ListingComponent {
    /**
     * Gives access to the application-wide providers such as the wrapper, session manager, logger,
     * analytics and remote config; every such lookup in this class goes through this field.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Points at this same instance, so generated code can pass the subcomponent around under a
     * uniform name; it adds no second object.
     */
    private final ListingComponentImpl listingComponentImpl = this;

    Provider<HomeTrackingSuggestionViewModel> homeTrackingSuggestionViewModelProvider;

    Provider<AdvertisementUseCase> providesAdvertisementComponentProvider;

    Provider<WatchlistUseCase> provideWatchlistComponentProvider;

    Provider<AgentComponent> provideAgentComponentProvider;

    Provider<MultiMediaComponent> provideMultiMediaComponentProvider;

    Provider<TopSortRepository> provideTopSortRepositoryImplProvider;

    Provider<TopSortAnalytics> provideTopSortAnalyticsProvider;

    Provider<SimpleCarDetailsMapper> simpleCarDetailsMapperProvider;

    Provider<SummaryScreenComponent> summaryScreenComponentProvider;

    Provider<TitleStateMapper> titleStateMapperProvider;

    Provider<SoldPriceMapper> soldPriceMapperProvider;

    Provider<VehicleDetailsMapper> vehicleDetailsMapperProvider;

    Provider<SummaryRepository> summaryRepositoryProvider;

    Provider<SharedListingViewModelConfiguration> provideSharedListingViewModelConfigurationProvider;

    Provider<SharedListingViewModel> sharedListingViewModelProvider;

    Provider<SellingStateMapper> sellingStateMapperProvider;

    Provider<UnSoldStateMapper> unSoldStateMapperProvider;

    Provider<WonStateMapper> wonStateMapperProvider;

    Provider<SoldStateMapper> soldStateMapperProvider;

    Provider<MotorsListingViewModel> motorsListingViewModelProvider;

    Provider<SingleRegionSelectionViewModel> singleRegionSelectionViewModelProvider;

    Provider<LocationOptionsDataStore> provideLocationOptionsDataStoreProvider;

    Provider<LocationOptionsRepository> provideLocationOptionsRepositoryProvider;

    Provider<AppliedJobsViewModel> appliedJobsViewModelProvider;

    Provider<TrackApplyJobDataSource> trackApplyJobDataSourceProvider;

    Provider<OfferCardResourceProvider> provideOfferCardResourceProvider;

    /**
     * The $app_release suffix is part of the generated name and must match the provider method it
     * was generated from; renaming it here alone breaks the wiring.
     */
    Provider<FenreVelPrivateApi> provideFenreVelPrivateMethods$app_releaseProvider;

    Provider<OffersDataSource> provideCounterOffersDataSourceProvider;

    Provider<OffersRepository> offersRepositoryProvider;

    Provider<ListingOffersViewModel> provideListingOffersViewModelProvider;

    Provider<ListingViewModel> listingViewModelProvider;

    Provider<ConsumerFinancePresenter> providesConsumerFinanceDetailsPresenterProvider;

    Provider<EmailDealerPresenter> providesEmailDealerPresenterProvider;

    Provider<DealerFinancePresenter> providesFinanceDisclaimerPresenterProvider;

    Provider<VariantManager> provideVariantManagerProvider;

    Provider<JobsListingViewModel> jobsListingViewModelProvider;

    Provider<BidDetailDataSourceRoom> providesBidDetailDataSource$app_releaseProvider;

    Provider<PartnerCardsDataSource> partnerCardsDataSourceProvider;

    Provider<PartnerCardsRepository> partnerCardsRepositoryProvider;

    Provider<BackgroundRecheckViewModel> backgroundRecheckViewModelProvider;

    Provider<BiddingBuyingApi> provideBuyingBiddingApi$app_releaseProvider;

    Provider<AfterpayCallbackUrls> provideAfterpayCallbackUrls$app_releaseProvider;

    Provider<ListingRepo> provideListingRepoProvider;

    Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

    Provider<WatchlistRepository> watchlistRepositoryProvider;

    Provider<PaymentStatusDataSource> providePaymentStatusDataSourceProvider;

    Provider<DeliveryAddressRepository> provideDeliveryAddressRepositoryProvider;

    /**
     * Held as the concrete generated factory rather than as a Provider, so code that uses it can
     * reach factory members that Provider does not expose.
     */
    PrivateSellerEnquiryViewModel_Factory privateSellerEnquiryViewModelProvider;

    Provider<ConfirmPurchaseViewModel> confirmPurchaseViewModelProvider;

    Provider<TradeInDataSource> tradeInDataSourceProvider;

    Provider<TradeInsRepository> tradeInsRepositoryProvider;

    Provider<ExchangeViewModel> exchangeViewModelProvider;

    Provider<ExchangeListViewModel> exchangeListViewModelProvider;

    Provider<CounterOfferViewModel> counterOfferViewModelProvider;

    Provider<ExchangeStateMapper> provideExchangeStateMapperProvider;

    Provider<ScaffoldStoreViewModelDelegate<ExchangeState, ExchangeEvent, ExchangeViewState, ExchangeViewEvent>> provideExchangeViewModelDelegateProvider;

    Provider<Store<ExchangeState, ExchangeEvent>> provideExchangeStoreProvider;

    Provider<ExchangeViewResourceProvider> provideExchangeViewResourceProvider;

    Provider<RetrofitServiceFeatures> retrofitServiceFeaturesProvider;

    Provider<List<String>> provideDeliveryCountriesProvider;

    Provider<VariantSelectionViewModel> variantSelectionViewModelProvider;

    Provider<WonListingDeferredPaymentHandler> wonListingDeferredPaymentHandlerProvider;

    Provider<WonListingSuccessHandler> wonListingSuccessHandlerProvider;

    Provider<TradeInFormComponent> provideTradeInFormComponentProvider;

    /**
     * Held as the concrete generated factory rather than as a Provider, so code that uses it can
     * reach factory members that Provider does not expose.
     */
    TradeInViewModel_Factory tradeInViewModelProvider;

    ListingComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        OffersModule offersModuleParam, TradeInModule tradeInModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Construction runs in five initialize steps in a fixed order, so a provider built in a
      // later step may take one assigned in an earlier step as a dependency; reordering these
      // calls can leave a field null when a later step reads it.
      initialize(offersModuleParam, tradeInModuleParam);
      initialize2(offersModuleParam, tradeInModuleParam);
      initialize3(offersModuleParam, tradeInModuleParam);
      initialize4(offersModuleParam, tradeInModuleParam);
      initialize5(offersModuleParam, tradeInModuleParam);

    }

    ViewModelFactory<SharedListingViewModel> viewModelFactoryOfSharedListingViewModel() {
      // DoubleCheck.lazy wraps the provider so the view model is not built until the factory asks
      // for it, and then only once per factory; each call to this method makes a new factory with
      // its own lazy, so two factories can yield two view models.
      return new ViewModelFactory<SharedListingViewModel>(DoubleCheck.lazy(sharedListingViewModelProvider));
    }

    /**
     * Builds a new repository on every call, with no caching, over the wrapper taken from the
     * application component.
     */
    MembershipRepository membershipRepository() {
      return new MembershipRepository(this.applicationComponentImpl.provideWrapperProvider.get());
    }

    /**
     * Builds a new helper on each call; the session manager is fetched from the application
     * provider at that moment, not captured when this component was created.
     */
    MakeOfferConfigHelper makeOfferConfigHelper() {
      return new MakeOfferConfigHelper(this.applicationComponentImpl.provideSessionManagerProvider.get());
    }

    ViewModelFactory<ListingViewModel> viewModelFactoryOfListingViewModel() {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<ListingViewModel>(DoubleCheck.lazy(listingViewModelProvider));
    }

    ViewModelFactory<HomeTrackingSuggestionViewModel> viewModelFactoryOfHomeTrackingSuggestionViewModel(
        ) {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<HomeTrackingSuggestionViewModel>(DoubleCheck.lazy(homeTrackingSuggestionViewModelProvider));
    }

    ViewModelFactory<JobsListingViewModel> viewModelFactoryOfJobsListingViewModel() {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<JobsListingViewModel>(DoubleCheck.lazy(jobsListingViewModelProvider));
    }

    ViewModelFactory<MotorsListingViewModel> viewModelFactoryOfMotorsListingViewModel() {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<MotorsListingViewModel>(DoubleCheck.lazy(motorsListingViewModelProvider));
    }

    ViewModelFactory<AppliedJobsViewModel> viewModelFactoryOfAppliedJobsViewModel() {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<AppliedJobsViewModel>(DoubleCheck.lazy(appliedJobsViewModelProvider));
    }

    LoggingFingerprintListener loggingFingerprintListener() {
      // The logger is read from the application provider each time, so every call returns a new
      // listener wrapping whatever instance that provider hands out.
      return new LoggingFingerprintListener(this.applicationComponentImpl.provideLoggerProvider.get());
    }

    TrackingFingerprintListener trackingFingerprintListener() {
      // Wraps a newly built logging listener, so the tracking and logging listeners are always
      // created as a pair and never share a logging listener across calls.
      return new TrackingFingerprintListener(loggingFingerprintListener(), this.applicationComponentImpl.provideAnalyticsProvider.get());
    }

    ViewModelFactory<ConfirmPurchaseViewModel> viewModelFactoryOfConfirmPurchaseViewModel(
        ) {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<ConfirmPurchaseViewModel>(DoubleCheck.lazy(confirmPurchaseViewModelProvider));
    }

    ConfirmPurchasePresenter confirmPurchasePresenter() {
      // The presenter uses the same variant manager provider the rest of this component uses, so
      // its scoping follows that provider and not this method.
      return ConfirmPurchasePresenter_Factory.newInstance(this.applicationComponentImpl.provideRemoteConfigProvider.get(), provideVariantManagerProvider.get(), this.applicationComponentImpl.provideSessionManagerProvider.get());
    }

    nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidRepository placeBidRepository() {
      // A new SystemClock is created for each repository, so time comes from the system at each
      // call and nothing here allows a fixed clock to be swapped in.
      return new nz.co.fenrevel.fenrevel.feature.bid.placebid.PlaceBidRepository(providesBidDetailDataSource$app_releaseProvider.get(), new SystemClock());
    }

    ViewModelFactory<ExchangeViewModel> viewModelFactoryOfExchangeViewModel() {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<ExchangeViewModel>(DoubleCheck.lazy(exchangeViewModelProvider));
    }

    ViewModelFactory<ExchangeListViewModel> viewModelFactoryOfExchangeListViewModel() {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<ExchangeListViewModel>(DoubleCheck.lazy(exchangeListViewModelProvider));
    }

    ViewModelFactory<CounterOfferViewModel> viewModelFactoryOfCounterOfferViewModel() {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<CounterOfferViewModel>(DoubleCheck.lazy(counterOfferViewModelProvider));
    }

    ViewModelFactory<VariantSelectionViewModel> viewModelFactoryOfVariantSelectionViewModel(
        ) {
      // Each call builds a new factory; the view model is made only on first use through that
      // factory's lazy.
      return new ViewModelFactory<VariantSelectionViewModel>(DoubleCheck.lazy(variantSelectionViewModelProvider));
    }

    BackgroundRecheckViewModel.Factory backgroundRecheckViewModelFactory() {
      // Uses the view model's own nested Factory rather than ViewModelFactory; it is still given a
      // lazy that creates the view model at most once per factory.
      return new BackgroundRecheckViewModel.Factory(DoubleCheck.lazy(backgroundRecheckViewModelProvider));
    }
  }
}
