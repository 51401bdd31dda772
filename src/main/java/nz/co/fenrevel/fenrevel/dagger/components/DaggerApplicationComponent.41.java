package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterPayMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.afterpay.AfterpayInfoResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowFragment;
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowFragment_MembersInjector;
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.analytics.BuyNowAnalyticsDelegate;
import nz.co.fenrevel.feature.koru.purchase.buynow.analytics.BuyNowAnalyticsDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.BuyNowRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyAddressesRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoDataSource_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository;
import nz.co.fenrevel.feature.koru.purchase.buynow.data.LegacyPaymentInfoRepository_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.di.BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowDeliveryOptionsMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowFootnoteMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNoticeMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPaymentOptionsMapper;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPaymentOptionsMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowPriceComponentsMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowResourceProvider_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowStateMapper;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowStateMapper_Factory;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.DefaultBuyNowDelegate;
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.DefaultBuyNowDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.makeoffer.di.MakeOfferModule;
import nz.co.fenrevel.jobs.profile.di.JobsProfileIntegrationModule;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule;
import nz.co.fenrevel.koru.listingdetails.di.KoruListingFragmentModule;
import nz.co.fenrevel.koru.mytrademe.di.ExternalDataProviderModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.location.di.LocationModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.topsort.analytics.di.InternalTopSortAnalyticsModule;
import nz.co.fenrevel.fenrevel.analytics.module.AnalyticsModule;
import nz.co.fenrevel.fenrevel.audience.AudienceModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AboutFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AccountFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.AppModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BetaRepositoryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.fenrevel.dagger.modules.TorviNexModule;
import nz.co.fenrevel.fenrevel.dagger.modules.LoginFeatureModule;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyerSelectedData;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingEvent;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain.BuyingState;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.BuyingViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.BuyingRepository;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.BuyingViewResourceProvider;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.ConfirmBuyingFragment;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view.ConfirmBuyingFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingComponent;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule_ProvideBuyerSelectedDataFactory;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule_ProvideBuyingRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule_ProvideBuyingViewResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.buy.dagger.BuyingModule_ProvideMakeOfferStoreFactory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetComponent;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetFragment;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.leakdetection.module.LeaksModule;
import nz.co.fenrevel.fenrevel.feature.memberfeedback.MemberFeedbackModule;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.ListingDetailsModule;
import nz.co.fenrevel.fenrevel.instrumentation.module.InstrumentationModule;
import nz.co.fenrevel.fenrevel.integration.categorytree.CategoryTreeIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.engagement.EngagementManagerIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.jobshomepage.JobsHomeLandingPageIntegrationModule;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.ListingNotesFeatureModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;

// This file is an excerpt of the generated application component. It holds the nested
// component implementations and builder for the categories sheet, buying and buy-now
// screens, and the wiring that connects them to the shared application and listing parts.
// Members declared in other parts that this code uses:
// private static final class ListingComponentImpl implements ListingComponent
// Provider<NonDeferredPaymentHandler> nonDeferredPaymentHandlerProvider
// Provider<List<String>> provideDeliveryCountriesProvider
// Provider<ListingRepo> provideListingRepoProvider
// Provider<PaymentStatusDataSource> providePaymentStatusDataSourceProvider
// ViewModelFactory<CategoriesSheetViewModel> viewModelFactoryOfCategoriesSheetViewModel()
// private static final class ApplicationComponentImpl implements ApplicationComponent
// Provider<Alertables> provideAlertablesProvider
// Provider<Context> provideApplicationContextProvider
// Provider<DefaultDeliveryAddressManagerApi> provideDefaultDeliveryAddressManagerProvider
// Provider<SessionManager> provideSessionManagerProvider
// Provider<FenreVelWrapper> provideWrapperProvider
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class CategoriesSheetComponentImpl implements CategoriesSheetComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CategoriesSheetFragment injectCategoriesSheetFragment(CategoriesSheetFragment instance) {
      // A new view model factory is made for each injection. The sell navigation manager and
      // analytics are taken from application-level providers.
      CategoriesSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCategoriesSheetViewModel());
      CategoriesSheetFragment_MembersInjector.injectSellItemNavigationManager(instance, applicationComponentImpl.provideSellGeneralItemNavigationManagerProvider.get());
      CategoriesSheetFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class CategoriesSheetComponentBuilder implements CategoriesSheetComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CategoriesSheetComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public CategoriesSheetComponent build() {
      return new CategoriesSheetComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class BuyingComponentImpl implements BuyingComponent {
    Provider<BuyingRepository> provideBuyingRepositoryProvider;

    Provider<Store<BuyingState, BuyingEvent>> provideMakeOfferStoreProvider;

    Provider<BuyerSelectedData> provideBuyerSelectedDataProvider;

    Provider<BuyingViewResourceProvider> provideBuyingViewResourceProvider;

    Provider<BuyingViewModel> buyingViewModelProvider;

    private final BuyingComponentImpl buyingComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final ListingComponentImpl listingComponentImpl;

    /**
     * The module instance is passed straight through to initialize and not stored. Every provide
     * method of BuyingModule is bound once, when the component is built.
     */
    BuyingComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ListingComponentImpl listingComponentImpl, BuyingModule buyingModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.listingComponentImpl = listingComponentImpl;

      initialize(buyingModuleParam);
    }

    ViewModelFactory<BuyingViewModel> viewModelFactoryOfBuyingViewModel() {
      // DoubleCheck.lazy defers building the view model until the factory first asks for it. It
      // then caches that single instance for the life of this factory. A new factory is made for
      // each injection, so two fragments never share one lazy value.
      return new ViewModelFactory<>(DoubleCheck.lazy(buyingViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuyingModule buyingModuleParam) {
      // Wrapped in DoubleCheck, so one BuyingRepository exists per BuyingComponentImpl. It draws
      // on both the application component and the owning listing component. A buying component
      // therefore has to be created inside a listing component, and its repository sees that
      // listing's data and payment handlers.
      this.provideBuyingRepositoryProvider = DoubleCheck.provider(BuyingModule_ProvideBuyingRepositoryFactory.create(buyingModuleParam, applicationComponentImpl.provideWrapperProvider, listingComponentImpl.provideListingRepoProvider, listingComponentImpl.providePaymentStatusDataSourceProvider, listingComponentImpl.nonDeferredPaymentHandlerProvider));
      this.provideBuyingViewResourceProvider = DoubleCheck.provider(BuyingModule_ProvideBuyingViewResourceProviderFactory.create(buyingModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      // provideBuyerSelectedDataProvider is assigned inside the argument list, so it is set before
      // the make-offer store factory is built around it. The store and the field share the same
      // scoped provider, so anything asking for BuyerSelectedData gets the same instance the store
      // was built with. Splitting this into two statements must keep that order, or the store
      // would capture a null provider.
      this.provideMakeOfferStoreProvider = DoubleCheck.provider(BuyingModule_ProvideMakeOfferStoreFactory.create(buyingModuleParam, this.provideBuyerSelectedDataProvider = DoubleCheck.provider(BuyingModule_ProvideBuyerSelectedDataFactory.create(buyingModuleParam, applicationComponentImpl.provideApplicationContextProvider, listingComponentImpl.provideDeliveryCountriesProvider))));
      // Unlike the other bindings here, the view model provider is not wrapped in DoubleCheck, so
      // each get() builds a new BuyingViewModel. Lifetime is left to the ViewModelFactory and the
      // Android view model store. The repository, resource provider and store it receives are
      // scoped, so every view model from this component shares them.
      this.buyingViewModelProvider = BuyingViewModel_Factory.create(provideBuyingRepositoryProvider, applicationComponentImpl.provideDefaultDeliveryAddressManagerProvider, applicationComponentImpl.provideSessionManagerProvider, provideBuyingViewResourceProvider, applicationComponentImpl.provideAlertablesProvider, provideMakeOfferStoreProvider);
    }

    @Override
    public void inject(ConfirmBuyingFragment fragment) {
      injectConfirmBuyingFragment(fragment);
    }

    private ConfirmBuyingFragment injectConfirmBuyingFragment(ConfirmBuyingFragment instance) {
      // Remote config, session manager and the view model factory are resolved when injection
      // runs. Instances returned by scoped application providers are shared with the rest of the
      // app.
      ConfirmBuyingFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      ConfirmBuyingFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      // The web view is created fresh on each injection by a static provide method, not taken from
      // a shared provider. Each fragment therefore gets its own instance.
      ConfirmBuyingFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      ConfirmBuyingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfBuyingViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class BuyNowFragmentSubcomponentFactory implements BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BuyNowFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent create(BuyNowFragment instance) {
      // dagger-android always hands the fragment being injected to this method. A null here fails
      // fast with a NullPointerException instead of building a subcomponent for nothing.
      Preconditions.checkNotNull(instance);
      // A new subcomponent, with its own unscoped provider graph, is built for every
      // BuyNowFragment instance injected.
      return new BuyNowFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  @Instrumented
  private static final class BuyNowFragmentSubcomponentImpl implements BuyNowModule_ContributeBuyNowFragment$BuyNowFragmentSubcomponent {
    Provider<nz.co.fenrevel.feature.koru.purchase.buynow.Factory> factoryProvider;

    Provider<BuyNowRepository> buyNowRepositoryProvider;

    Provider<LegacyAddressesRepository> legacyAddressesRepositoryProvider;

    Provider<LegacyPaymentInfoRepository> legacyPaymentInfoRepositoryProvider;

    Provider<BuyNowStateMapper> buyNowStateMapperProvider;

    Provider<DefaultBuyNowDelegate> defaultBuyNowDelegateProvider;

    Provider<BuyNowAnalyticsDelegate> buyNowAnalyticsDelegateProvider;

    Provider<BuyNowResourceProvider> buyNowResourceProvider;

    Provider<BuyNowPaymentOptionsMapper> buyNowPaymentOptionsMapperProvider;

    Provider<LegacyAddressesDataSource> legacyAddressesDataSourceProvider;

    Provider<LegacyPaymentInfoDataSource> legacyPaymentInfoDataSourceProvider;

    Provider<AfterpayInfoResourceProvider> afterpayInfoResourceProvider;

    Provider<AfterPayMapper> afterPayMapperProvider;

    BuyNowViewModel_Factory buyNowViewModelProvider;

    Provider<BuyNowDataSource> buyNowDataSourceProvider;

    private final BuyNowFragmentSubcomponentImpl buyNowFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    BuyNowFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BuyNowFragment instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(instanceParam);
    }

    /**
     * The fragment instance is accepted but not bound to anything in this subcomponent, so nothing
     * in this graph depends on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BuyNowFragment instanceParam) {
      this.buyNowDataSourceProvider = BuyNowDataSource_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      this.buyNowRepositoryProvider = BuyNowRepository_Factory.create(buyNowDataSourceProvider);
      this.legacyAddressesDataSourceProvider = LegacyAddressesDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      // Each legacy repository gets its own instance of the I/O dispatcher factory. The dispatcher
      // itself comes from the shared dispatcher module.
      this.legacyAddressesRepositoryProvider = LegacyAddressesRepository_Factory.create(legacyAddressesDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.legacyPaymentInfoDataSourceProvider = LegacyPaymentInfoDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.legacyPaymentInfoRepositoryProvider = LegacyPaymentInfoRepository_Factory.create(legacyPaymentInfoDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.buyNowResourceProvider = BuyNowResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.afterpayInfoResourceProvider = AfterpayInfoResourceProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.buyNowPaymentOptionsMapperProvider = BuyNowPaymentOptionsMapper_Factory.create(buyNowResourceProvider, afterpayInfoResourceProvider);
      this.afterPayMapperProvider = AfterPayMapper_Factory.create(afterpayInfoResourceProvider);
      // The state mapper combines the delivery, price, payment, notice, footnote and afterpay
      // mappers, the resources and the remote config. So the payment options and afterpay mappers
      // must be assigned above this line.
      this.buyNowStateMapperProvider = BuyNowStateMapper_Factory.create(BuyNowDeliveryOptionsMapper_Factory.create(), BuyNowPriceComponentsMapper_Factory.create(), buyNowPaymentOptionsMapperProvider, BuyNowNoticeMapper_Factory.create(), BuyNowFootnoteMapper_Factory.create(), buyNowResourceProvider, afterPayMapperProvider, applicationComponentImpl.provideRemoteConfigProvider);
      this.defaultBuyNowDelegateProvider = DefaultBuyNowDelegate_Factory.create(buyNowRepositoryProvider, legacyAddressesRepositoryProvider, legacyPaymentInfoRepositoryProvider, buyNowStateMapperProvider);
      this.buyNowAnalyticsDelegateProvider = BuyNowAnalyticsDelegate_Factory.create(applicationComponentImpl.provideAnalyticsProvider);
      this.buyNowViewModelProvider = BuyNowViewModel_Factory.create(defaultBuyNowDelegateProvider, buyNowAnalyticsDelegateProvider);
      // The view model cannot be injected directly, so the fragment receives an assisted-style
      // factory. It wraps buyNowViewModelProvider and creates a view model on demand, from which
      // arguments known only at runtime can be supplied.
      this.factoryProvider = nz.co.fenrevel.feature.koru.purchase.buynow.Factory_Impl.createFactoryProvider(buyNowViewModelProvider);
    }

    @Override
    public void inject(BuyNowFragment instance) {
      injectBuyNowFragment(instance);
    }

    private BuyNowFragment injectBuyNowFragment(BuyNowFragment instance) {
      // The fragment extends a dagger-android DaggerFragment, so its own AndroidInjector field
      // must be filled in. Otherwise any child fragments it hosts cannot be injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorProvider.get());
      // factoryProvider.get() returns a new factory on each injection. The view model instances
      // themselves are kept by the Android view model store, not by this subcomponent.
      BuyNowFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      BuyNowFragment_MembersInjector.injectImageLoader(instance, applicationComponentImpl.providesImageLoaderProvider.get());
      BuyNowFragment_MembersInjector.injectBuyNowNavigationHandler(instance, applicationComponentImpl.bindBuyNowNavigationHandlerProvider.get());
      return instance;
    }
  }
  @Instrumented
  public static final class Builder {
    private AppModule appModule;

    private ListingDetailsModule listingDetailsModule;

    private JobsListingDetailModule jobsListingDetailModule;

    private ListingNotesModule listingNotesModule;

    private TorviNexModule torviNexModule;

    private MemberFeedbackModule memberFeedbackModule;

    private MemberProfileModule memberProfileModule;

    private AudienceModule audienceModule;

    private AnalyticsModule analyticsModule;

    private BetaModule betaModule;

    private JobsProfileIntegrationModule jobsProfileIntegrationModule;

    private AboutModule aboutModule;

    private EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private JobsSeeAllAppModule jobsSeeAllAppModule;

    private InstrumentationModule instrumentationModule;

    private LeaksModule leaksModule;

    private BetaRepositoryModule betaRepositoryModule;

    private LoginFeatureModule loginFeatureModule;

    private BuildTypeModule buildTypeModule;

    private LocationModule locationModule;

    private InternalEnquiryFormModule internalEnquiryFormModule;

    private AdsManagerModule adsManagerModule;

    private CategoryTreeIntegrationModule categoryTreeIntegrationModule;

    private MapSearchModule mapSearchModule;

    private DomainModelMapperModule domainModelMapperModule;

    private ListingNotesFeatureModule listingNotesFeatureModule;

    private InternalTopSortAnalyticsModule internalTopSortAnalyticsModule;

    private CategoriesSheetModule categoriesSheetModule;

    private MakeOfferModule makeOfferModule;

    private AccountFeatureModule accountFeatureModule;

    private AboutFeatureModule aboutFeatureModule;

    private ExternalDataProviderModule externalDataProviderModule;

    private InternalAddressPickerModule internalAddressPickerModule;

    private InternalRecentSearchesModule internalRecentSearchesModule;

    private JobsHomeLandingPageIntegrationModule jobsHomeLandingPageIntegrationModule;

    private InternalSavedSearchModule internalSavedSearchModule;

    private FavouritesComposeNavigationModule favouritesComposeNavigationModule;

    private KoruListingFragmentModule koruListingFragmentModule;

    private BeaconServiceModule beaconServiceModule;
  }
}
