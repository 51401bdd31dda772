package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.lang.ref.WeakReference;
import java.util.Optional;

import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.search.di.LocalSearchComponent;
import nz.co.fenrevel.feature.search.di.LocalSearchModule;
import nz.co.fenrevel.feature.search.di.LocalSearchModule_ProvideLocalSearchRepositoryFactory;
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository;
import nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel;
import nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel_Factory;
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog;
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.listing.notes.data.ListingNotesRepository;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideListingNotesViewModelFactory;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent;
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet;
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet_MembersInjector;
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.login.LoginActivity_MembersInjector;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory;
import nz.co.fenrevel.fenrevel.feature.activityfeed.viewmodel.ActivityFeedViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.ConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.DefaultConfirmPurchaseRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.ConfirmPurchasePaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.LiveListingDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.NonDeferredPaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.payment.PaymentHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.AfterpayWebflowSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.DeferredWebflowSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.webflowsuccess.LiveListingSuccessHandler;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.ConfirmPurchaseViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.mapping.ConfirmPurchaseStateMapper;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.model.ConfirmPurchaseState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.PriceViewState;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayDeferredPaymentOrderer;
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.DeferredPaymentOrderer;
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.JobApplicationRepository;
import nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs.AppliedJobsViewModel;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationDataSource;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.AppliedJobsAnalyticsLogger;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobDataSource;
import nz.co.fenrevel.fenrevel.feature.jobs.appliedjobs.data.AppliedJobsRepository;
import nz.co.fenrevel.fenrevel.feature.listing.ListingViewModel;
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckViewModel;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorListingDataSource;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorsListingRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.data.DefaultHomeListingDetailsRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.ListingsCountRepository;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelActivitiesViewModel;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.ExchangeViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewModel;
import nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation.ExchangeListViewModel;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.JobsListingViewModel;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data.EngagementRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyingSectionStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery.MotorsMediaMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.ClosingStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper.LostStateMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.AlertMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsDetailsMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LoginComponent build() {
      return new LoginComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class LoginComponentImpl implements LoginComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(LoginActivity view) {
      injectLoginActivity(view);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      LoginActivity_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      LoginActivity_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      LoginActivity_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      LoginActivity_MembersInjector.injectForgotPasswordNavigation(instance, applicationComponentImpl.provideForgotPasswordNavigationProvider.get());
      LoginActivity_MembersInjector.injectRegistrationNavigation(instance, applicationComponentImpl.provideRegistrationNavigationProvider.get());
      LoginActivity_MembersInjector.injectLoginConfigApi(instance, applicationComponentImpl.provideLoginConfigProvider.get());
      LoginActivity_MembersInjector.injectLoginListener(instance, applicationComponentImpl.provideLoginListenerProvider.get());
      LoginActivity_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class LocalSearchComponentFactory implements LocalSearchComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LocalSearchComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LocalSearchComponent create(WeakReference<LocalSearchInfoProvider> searchInfoProvider,
        boolean supportsLocalSearch) {
      Preconditions.checkNotNull(searchInfoProvider);
      // supportsLocalSearch is a primitive boolean, so this null check always passes; only
      // searchInfoProvider can actually be null here.
      Preconditions.checkNotNull(supportsLocalSearch);
      // A fresh LocalSearchModule is built for every call, so each LocalSearchComponent gets its
      // own module and its own repository instance.
      return new LocalSearchComponentImpl(applicationComponentImpl, new LocalSearchModule(), searchInfoProvider, supportsLocalSearch);
    }
  }

  @Instrumented
  private static final class LocalSearchComponentImpl implements LocalSearchComponent {
    /**
     * Self-reference kept for symmetry with other component implementations; nothing in the code
     * shown reads it.
     */
    private final LocalSearchComponentImpl localSearchComponentImpl = this;

    Provider<WeakReference<LocalSearchInfoProvider>> searchInfoProvider;

    Provider<LocalSearchRepository> provideLocalSearchRepositoryProvider;

    Provider<Boolean> supportsLocalSearchProvider;

    Provider<LocalSearchFilterViewModel> localSearchFilterViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Takes the boxed Boolean that create() autoboxes; initialize() must run before any provider
     * field is read, since the fields stay null until then.
     */
    LocalSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LocalSearchModule localSearchModuleParam,
        WeakReference<LocalSearchInfoProvider> searchInfoProviderParam,
        Boolean supportsLocalSearchParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(localSearchModuleParam, searchInfoProviderParam, supportsLocalSearchParam);

    }

    /**
     * Wraps the view-model provider in DoubleCheck.lazy, so the LocalSearchFilterViewModel is
     * created at most once per factory and only on first request. Each call returns a new factory
     * with its own lazy, so two dialogs injected separately do not share a view model through this
     * path.
     */
    ViewModelFactory<LocalSearchFilterViewModel> viewModelFactoryOfLocalSearchFilterViewModel(
        ) {
      return new ViewModelFactory<LocalSearchFilterViewModel>(DoubleCheck.lazy(localSearchFilterViewModelProvider));
    }

    /**
     * Order matters: searchInfoProvider must be assigned before the repository provider that reads
     * it, and both the repository provider and supportsLocalSearchProvider must exist before the
     * view-model factory captures them. Reordering would pass null providers into the factories.
     */
    private void initialize(final LocalSearchModule localSearchModuleParam,
        final WeakReference<LocalSearchInfoProvider> searchInfoProviderParam,
        final Boolean supportsLocalSearchParam) {
      // The WeakReference itself is held strongly by the instance factory, but the
      // LocalSearchInfoProvider it points to can still be collected; consumers must cope with
      // get() returning null.
      this.searchInfoProvider = InstanceFactory.create(searchInfoProviderParam);
      // DoubleCheck.provider makes the repository a per-component singleton: every view model
      // created from this component shares one LocalSearchRepository.
      this.provideLocalSearchRepositoryProvider = DoubleCheck.provider(LocalSearchModule_ProvideLocalSearchRepositoryFactory.create(localSearchModuleParam, searchInfoProvider, applicationComponentImpl.provideParameterListConfigProvider));
      this.supportsLocalSearchProvider = InstanceFactory.create(supportsLocalSearchParam);
      // Not wrapped in DoubleCheck, so each get() on this provider builds a new
      // LocalSearchFilterViewModel; reuse comes only from the lazy in
      // viewModelFactoryOfLocalSearchFilterViewModel().
      this.localSearchFilterViewModelProvider = LocalSearchFilterViewModel_Factory.create(applicationComponentImpl.provideLocationManagerProvider, applicationComponentImpl.provideLocalSearchPermissionManagerProvider, applicationComponentImpl.provideRemoteConfigProvider, provideLocalSearchRepositoryProvider, supportsLocalSearchProvider);
    }

    @Override
    public void inject(LocationDialog dialog) {
      injectLocationDialog(dialog);
    }

    /**
     * Superclass members (RefineDialog) are injected before LocationDialog's own members. Several
     * values, such as logger, remote config and parameter display resolver, are injected twice,
     * once per class level, from the same application-scoped providers.
     */
    private LocationDialog injectLocationDialog(LocationDialog instance) {
      RefineDialog_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      RefineDialog_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      RefineDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      RefineDialog_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // Optional.of throws NullPointerException if the combined config provider returns null, so
      // that provider must never yield null here.
      RefineDialog_MembersInjector.injectAppSearchConfig(instance, Optional.of(applicationComponentImpl.provideAppSearchCombinedConfigProvider.get()));
      RefineDialog_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      RefineDialog_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      RefineDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      RefineDialog_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      RefineDialog_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      // These three values come from static module methods rather than providers, so a new object
      // is created on every injection.
      RefineDialog_MembersInjector.injectManageDeliveryAddressFragmentLauncher(instance, SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory.provideManageDeliveryAddressFragmentLauncher());
      RefineDialog_MembersInjector.injectGetBottomNavigationActivityLifecycle(instance, SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory.provideGetBottomNavigationActivityLifecycle());
      RefineDialog_MembersInjector.injectSearchAppPreferences(instance, applicationComponentImpl.searchAppPreferencesProvider.get());
      RefineDialog_MembersInjector.injectPoiResourceProvider(instance, applicationComponentImpl.pOIResourceProvider());
      RefineDialog_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      // A new ViewModelFactory is built for each injection, so each LocationDialog instance gets
      // its own lazily created view model.
      LocationDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLocalSearchFilterViewModel());
      LocationDialog_MembersInjector.injectLocalSearchPermissionManager(instance, applicationComponentImpl.provideLocalSearchPermissionManagerProvider.get());
      LocationDialog_MembersInjector.injectLocationManager(instance, applicationComponentImpl.provideLocationManagerProvider.get());
      LocationDialog_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      LocationDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      LocationDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class ListingNotesComponentBuilder implements ListingNotesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ListingNotesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ListingNotesComponent build() {
      return new ListingNotesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ListingNotesComponentImpl implements ListingNotesComponent {
    private final ListingNotesComponentImpl listingNotesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * No initialize() step: this component has no provider fields, and every dependency is built
     * on demand by the methods below.
     */
    ListingNotesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    /**
     * A new RetrofitService is built on each call, using the parent's shared module, API
     * environment and OkHttp client.
     */
    nz.co.fenrevel.listing.notes.network.RetrofitService retrofitService() {
      return ListingNotesModule_ProvideRetrofitServiceFactory.provideRetrofitService(applicationComponentImpl.listingNotesModule, applicationComponentImpl.provideListingNotesApiEnvironmentProvider.get(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    /**
     * Unscoped: each call builds a new repository and a new RetrofitService, so nothing is cached
     * between bottom sheets.
     */
    ListingNotesRepository listingNotesRepository() {
      return new ListingNotesRepository(retrofitService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Each call yields a view model from a fresh repository chain; the module decides whether it
     * creates or reuses one.
     */
    ListingNotesViewModel listingNotesViewModel() {
      return ListingNotesModule_ProvideListingNotesViewModelFactory.provideListingNotesViewModel(applicationComponentImpl.listingNotesModule, listingNotesRepository());
    }

    @Override
    public void inject(ListingNotesBottomSheet bottomSheet) {
      injectListingNotesBottomSheet(bottomSheet);
    }

    private ListingNotesBottomSheet injectListingNotesBottomSheet(ListingNotesBottomSheet instance) {
      // The view model is assigned directly rather than through a factory, so it is built at
      // injection time, before the bottom sheet's view exists.
      ListingNotesBottomSheet_MembersInjector.injectViewModel(instance, listingNotesViewModel());
      return instance;
    }
  }

  /**
   * Holds one provider per binding used by listing screens; fields are package-private and start
   * null until the component fills them.
   */
  @Instrumented
  private static final class ListingComponentImpl implements ListingComponent {
    Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

    Provider<AfterpayDeferredPaymentOrderer> afterpayDeferredPaymentOrdererProvider;

    Provider<AfterpayWebflowSuccessHandler> afterpayWebflowSuccessHandlerProvider;

    Provider<AgentInformationDataSource> agentInformationDataSourceProvider;

    Provider<AgentInformationRepository> agentInformationRepositoryProvider;

    Provider<AlertMapper> alertMapperProvider;

    Provider<AppliedJobDataSource> appliedJobDataSourceProvider;

    Provider<AppliedJobsAnalyticsLogger> appliedJobsAnalyticsLoggerProvider;

    Provider<AppliedJobsRepository> appliedJobsRepositoryProvider;

    Provider<AppliedJobsViewModel> appliedJobsViewModelProvider;

    Provider<BackgroundRecheckViewModel> backgroundRecheckViewModelProvider;

    /**
     * The $app_release suffix is part of the binding names as they stand; renaming these fields
     * requires the same change wherever they are assigned and read.
     */
    Provider<ConfirmPurchaseRepository> bindConfirmPurchaseRepository$app_releaseProvider;

    Provider<DeferredPaymentOrderer> bindDeferredPaymentOrderer$app_releaseProvider;

    Provider<DeferredWebflowSuccessHandler> bindDeferredWebflowSuccessHandler$app_releaseProvider;

    Provider<PaymentHandler> bindPaymentHandler$app_releaseProvider;

    /**
     * Two providers share the same Function1 type, bindPriceMapper and bindUnsoldPriceMapper, and
     * are told apart only by field; swapping them would compile but map prices with the wrong
     * mapper.
     */
    Provider<Function1<ConfirmPurchaseState, PriceViewState>> bindPriceMapper$app_releaseProvider;

    Provider<Function1<ConfirmPurchaseState, PriceViewState>> bindUnsoldPriceMapper$app_releaseProvider;

    Provider<BuyingSectionStateMapper> buyingSectionStateMapperProvider;

    Provider<ClosingStateMapper> closingStateMapperProvider;

    Provider<ConfirmPurchasePaymentHandler> confirmPurchasePaymentHandlerProvider;

    Provider<ConfirmPurchaseStateMapper> confirmPurchaseStateMapperProvider;

    Provider<ConfirmPurchaseViewModel> confirmPurchaseViewModelProvider;

    Provider<CounterOfferViewModel> counterOfferViewModelProvider;

    Provider<DealershipStateMapper> dealershipStateMapperProvider;

    Provider<DefaultConfirmPurchaseRepository> defaultConfirmPurchaseRepositoryProvider;

    Provider<DefaultHomeListingDetailsRepository> defaultHomeListingDetailsRepositoryProvider;

    Provider<EngagementRepository> engagementRepositoryProvider;

    Provider<ExchangeListViewModel> exchangeListViewModelProvider;

    Provider<ExchangeViewModel> exchangeViewModelProvider;

    /**
     * Two unrelated classes are both named Factory, so the fields are distinguished by a numeric
     * suffix and fully qualified types; keep the qualified names when editing.
     */
    Provider<nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.Factory> factoryProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.tradeins.model.Factory> factoryProvider2;

    Provider<GetLocationOptionsUseCase> getLocationOptionsUseCaseProvider;

    Provider<HomeTrackingSuggestionViewModel> homeTrackingSuggestionViewModelProvider;

    Provider<HomesRepository> homesRepositoryProvider;

    Provider<JobApplicationRepository> jobApplicationRepositoryProvider;

    Provider<JobsListingViewModel> jobsListingViewModelProvider;

    Provider<ListingViewModel> listingViewModelProvider;

    Provider<ListingsCountRepository> listingsCountRepositoryProvider;

    Provider<LiveListingDeferredPaymentHandler> liveListingDeferredPaymentHandlerProvider;

    Provider<LiveListingSuccessHandler> liveListingSuccessHandlerProvider;

    Provider<LostStateMapper> lostStateMapperProvider;

    Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider;

    Provider<MotorListingDataSource> motorListingDataSourceProvider;

    Provider<MotorsDetailsMapper> motorsDetailsMapperProvider;

    Provider<MotorsListingMapper> motorsListingMapperProvider;

    Provider<MotorsListingRepository> motorsListingRepositoryProvider;

    Provider<MotorsListingViewModel> motorsListingViewModelProvider;

    Provider<MotorsMediaMapper> motorsMediaMapperProvider;

    Provider<MultiRegionSelectionViewModel> multiRegionSelectionViewModelProvider;

    Provider<MyFenreVelActivitiesViewModel> myFenreVelActivitiesViewModelProvider;

    Provider<MyFenreVelSearchContainerViewModel> myFenreVelSearchContainerViewModelProvider;

    Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider;
  }
}
