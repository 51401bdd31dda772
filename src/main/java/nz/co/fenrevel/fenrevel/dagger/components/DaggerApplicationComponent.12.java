package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIComposableProviderFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsModule;
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent;
import nz.co.fenrevel.propertyhome.manager.PropertyPOIOnboardingManager;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel_Factory;
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment;
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment_MembersInjector;
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment;
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment_MembersInjector;
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase;
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment;
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment;
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment;
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment_MembersInjector;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.conversationalsearch.ConversationalSearchLauncherImpl;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$app_releaseFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule_ProvideMemberProfileConfigFactory;
import nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di.PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory;

@Instrumented
public final class DaggerApplicationComponent {
    @Instrumented
    private static final class PropertyListingDetailsComponentImpl implements PropertyListingDetailsComponent {
      Provider<MapViewViewModelFactory.Companion.Factory> factoryProvider;

      private final ApplicationComponentImpl applicationComponentImpl;

      private PartnerAccreditationFragment injectPartnerAccreditationFragment(
          PartnerAccreditationFragment instance) {
        PartnerAccreditationFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
        // The toolbar configuration is recomputed from the application's property listing module
        // on each injection; the same call is repeated for several fragments below.
        PartnerAccreditationFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory.provideToolbarConfiguration$app_release(applicationComponentImpl.propertyListingDetailsModule));
        return instance;
      }

      private PropertyListingFragment injectPropertyListingFragment(PropertyListingFragment instance) {
        PropertyListingFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
        PropertyListingFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
        PropertyListingFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
        PropertyListingFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.providePropertyListingDetailsNavigatorProvider.get());
        PropertyListingFragment_MembersInjector.injectMemberProfileNavigation(instance, applicationComponentImpl.memberProfileNavigation());
        // A web view is provided from the module's static method on each injection, not from a
        // shared provider.
        PropertyListingFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
        // Listing and shared view model factories are built per injection by this component's
        // helper methods.
        PropertyListingFragment_MembersInjector.injectListingViewModelFactory(instance, viewModelFactoryOfPropertyListingViewModel());
        PropertyListingFragment_MembersInjector.injectSharedViewModelFactory(instance, viewModelFactoryOfSharedListingViewModel());
        PropertyListingFragment_MembersInjector.injectMemberProfileConfig(instance, PropertyListingDetailsModule_ProvideMemberProfileConfigFactory.provideMemberProfileConfig(applicationComponentImpl.propertyListingDetailsModule));
        PropertyListingFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
        PropertyListingFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementProvider.get());
        PropertyListingFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertyListingDetailsNavigationProvider());
        PropertyListingFragment_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
        PropertyListingFragment_MembersInjector.injectPoiComposableProvider(instance, POIFeatureModule_ProvidePOIComposableProviderFactory.providePOIComposableProvider());
        return instance;
      }

      private PropertyAttributesDetailsFragment injectPropertyAttributesDetailsFragment(
          PropertyAttributesDetailsFragment instance) {
        PropertyAttributesDetailsFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory.provideToolbarConfiguration$app_release(applicationComponentImpl.propertyListingDetailsModule));
        PropertyAttributesDetailsFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
        PropertyAttributesDetailsFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
        PropertyAttributesDetailsFragment_MembersInjector.injectViewModel(instance, propertyAttributesDetailsViewModel());
        PropertyAttributesDetailsFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertyListingDetailsNavigationProvider());
        PropertyAttributesDetailsFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.providePropertyListingDetailsNavigatorProvider.get());
        return instance;
      }

      private ContactBottomSheetFragment injectContactBottomSheetFragment(
          ContactBottomSheetFragment instance) {
        // The leak listener comes from the application component, so it is shared across property
        // listing screens that use it.
        ContactBottomSheetFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.propertyListingDetailsLeakListener());
        ContactBottomSheetFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.providePropertyListingDetailsNavigatorProvider.get());
        return instance;
      }

      private OpenHomeBottomSheetComposeView injectOpenHomeBottomSheetComposeView(
          OpenHomeBottomSheetComposeView instance) {
        OpenHomeBottomSheetComposeView_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
        OpenHomeBottomSheetComposeView_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
        OpenHomeBottomSheetComposeView_MembersInjector.injectPropertyListingDetailsNavigator(instance, applicationComponentImpl.providePropertyListingDetailsNavigatorProvider.get());
        OpenHomeBottomSheetComposeView_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory.provideToolbarConfiguration$app_release(applicationComponentImpl.propertyListingDetailsModule));
        OpenHomeBottomSheetComposeView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfOpenHomesBottomSheetViewModel());
        return instance;
      }

      private PropertyEnquiryFragment injectPropertyEnquiryFragment(PropertyEnquiryFragment instance) {
        PropertyEnquiryFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.propertyListingDetailsLeakListener());
        // A new cache is created for each injection, so enquiry state is never shared between
        // fragment instances.
        PropertyEnquiryFragment_MembersInjector.injectObservableCache(instance, new PropertyEnquiryObservableCache());
        PropertyEnquiryFragment_MembersInjector.injectConfiguration(instance, PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$app_releaseFactory.provideEdgeToEdgeConfiguration$app_release(applicationComponentImpl.propertyListingDetailsModule));
        PropertyEnquiryFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
        PropertyEnquiryFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
        PropertyEnquiryFragment_MembersInjector.injectAppPreferences(instance, applicationComponentImpl.provideLocalAppPreferencesProvider.get());
        PropertyEnquiryFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
        PropertyEnquiryFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
        // Each injection receives the IO dispatcher straight from the module method rather than
        // through a scoped provider.
        PropertyEnquiryFragment_MembersInjector.injectDispatcher(instance, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        PropertyEnquiryFragment_MembersInjector.injectWatchlistUseCase(instance, applicationComponentImpl.watchlistUseCase());
        return instance;
      }

      private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
        MapViewFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$app_releaseFactory.provideToolbarConfiguration$app_release(applicationComponentImpl.propertyListingDetailsModule));
        // Uses the factory provider held by this component; the field must be set before any map
        // fragment is injected, or get() is called on null.
        MapViewFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
        return instance;
      }
    }

    @Instrumented
    private static final class PropertyListingDetailsComponentBuilder implements PropertyListingDetailsComponent.Builder {
      private final ApplicationComponentImpl applicationComponentImpl;

      private PropertyListingDetailsComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public PropertyListingDetailsComponent build() {
        // Each build() creates a new subcomponent bound to the same application component; no
        // instance is cached here.
        return new PropertyListingDetailsComponentImpl(applicationComponentImpl);
      }
    }

    @Instrumented
    private static final class PropertyHomePageComponentImpl implements PropertyHomePageComponent {
      Provider<nz.co.fenrevel.propertyhome.network.client.RetrofitService> retrofitServiceProvider;

      Provider<PropertyHomePageDataStore> providePropertyHomePageDataStoreProvider;

      Provider<PropertyHomeSubConfig> providePropertyHomeSubConfigProvider;

      Provider<PropertyHomePageRepository> providePropertyHomePageRepositoryProvider;

      Provider<SuggestedForYouUseCase> provideSuggestedForYouUseCaseProvider;

      Provider<PropertyHomePageViewModel> propertyHomePageViewModelProvider;

      /**
       * Self-reference kept for generated code that passes the component along; it adds no state.
       */
      private final PropertyHomePageComponentImpl propertyHomePageComponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      PropertyHomePageComponentImpl(ApplicationComponentImpl applicationComponentImpl
          ) {
        this.applicationComponentImpl = applicationComponentImpl;
        // Runs after applicationComponentImpl is assigned, since initialize() reads providers from
        // it; swapping these two lines would hit a null reference.
        initialize();
      }

      ViewModelFactory<PropertyHomePageViewModel> viewModelFactoryOfPropertyHomePageViewModel() {
        // DoubleCheck.lazy delays creating the view model until the factory first asks for it, and
        // then reuses that one instance for this factory; each call to this method returns a new
        // factory with its own lazy, so two fragments do not share a view model through it.
        return new ViewModelFactory<PropertyHomePageViewModel>(DoubleCheck.lazy(propertyHomePageViewModelProvider));
      }

      /**
       * Built fresh on every call from the application's remote config and local preferences; the
       * manager holds no component-level state of its own here.
       */
      PropertyPOIOnboardingManager propertyPOIOnboardingManager() {
        return new PropertyPOIOnboardingManager(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // The component's own providers are wired here from the application component's providers;
        // each field must be assigned before any later line that passes it on, because the
        // factories capture the Provider reference at create time and a still-null field would be
        // captured as null.
        this.retrofitServiceProvider = nz.co.fenrevel.propertyhome.network.client.RetrofitService_Factory.create(applicationComponentImpl.providesApiEnvironmentUrl$app_releaseProvider3 , applicationComponentImpl.provideOkHttpClientProvider);
        // Wrapped in DoubleCheck so one data store instance is shared for the life of this
        // component; the repository and the suggested-for-you use case below both read from this
        // same instance.
        this.providePropertyHomePageDataStoreProvider = DoubleCheck.provider(PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory.create(retrofitServiceProvider , applicationComponentImpl.provideCategoryManagerProvider , DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideActionButtons$app_releaseProvider , applicationComponentImpl.provideGuidesAndArticles$app_releaseProvider , applicationComponentImpl.provideEnableSoldSearchCategory$app_releaseProvider ));
        // Not double-checked, so every get() builds a fresh sub-config from the current remote
        // config rather than caching the first result.
        this.providePropertyHomeSubConfigProvider = PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory.create(applicationComponentImpl.propertyHomeFeatureModule , applicationComponentImpl.provideRemoteConfigProvider);
        // The repository is scoped to this component through DoubleCheck; it depends on the data
        // store and sub-config providers assigned above, so this line cannot move above them.
        this.providePropertyHomePageRepositoryProvider = DoubleCheck.provider(PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory.create(providePropertyHomePageDataStoreProvider , applicationComponentImpl.provideSessionManagerProvider , applicationComponentImpl.brazeContentCardManagerProvider , providePropertyHomeSubConfigProvider));
        // Also scoped; it reuses the shared data store provider instead of creating its own, so
        // watchlist suggestions and home page data come from one store.
        this.provideSuggestedForYouUseCaseProvider = DoubleCheck.provider(PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory.create(providePropertyHomePageDataStoreProvider , applicationComponentImpl.provideWatchlistCollectionManagerProvider , DispatcherModule_ProvidesIoDispatcherFactory.create()));
        // The view model provider is left unscoped, so each get() creates a new view model. The
        // raw Provider casts let providers whose declared type parameter differs from the
        // factory's signature be passed through; changing the bound types of those providers needs
        // the casts rechecked.
        this.propertyHomePageViewModelProvider = PropertyHomePageViewModel_Factory.create(providePropertyHomePageRepositoryProvider , applicationComponentImpl.provideTrackHomesRepositoryProvider , applicationComponentImpl.provideRecentSearchUseCaseProvider2 , applicationComponentImpl.provideRecentSearchUseCaseProvider , provideSuggestedForYouUseCaseProvider , applicationComponentImpl.provideGetNewListingsCountForSavedSearchUseCaseProvider , applicationComponentImpl.provideCategoryManagerProvider , applicationComponentImpl.provideAnalytics$app_releaseProvider5 , applicationComponentImpl.provideNavigation$app_releaseProvider2 , applicationComponentImpl.provideLoggerProvider , applicationComponentImpl.provideRecentSearchMapperProvider , applicationComponentImpl.provideSavedSearchMapperProvider , providePropertyHomeSubConfigProvider, (Provider) applicationComponentImpl.provideConversationalSearchSubConfigProvider , applicationComponentImpl.provideSessionManagerProvider , applicationComponentImpl.provideAppFavouritesConfig$app_releaseProvider , DispatcherModule_ProvidesIoDispatcherFactory.create(), (Provider) applicationComponentImpl.brazeInAppMessagesManagerProvider);
      }

      @Override
      public void inject(PropertyLandingFragment f) {
        injectPropertyLandingFragment(f);
      }

      @Override
      public void inject(SavedSearchFragment f) {
        injectSavedSearchFragment(f);
      }

      @Override
      public BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
        // Delegates to the application component, so this subcomponent exposes the same adapter
        // factory as the parent.
        return applicationComponentImpl.brazeContentCardsAdapterFactory();
      }

      private PropertyLandingFragment injectPropertyLandingFragment(PropertyLandingFragment instance) {
        PropertyLandingFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.propertyLandingLeakListener());
        PropertyLandingFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
        PropertyLandingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPropertyHomePageViewModel());
        PropertyLandingFragment_MembersInjector.injectHomeownerOnboardingManager(instance, applicationComponentImpl.propertyHomeownerOnboardingManager());
        // A new launcher instance is made per fragment; it has no injected dependencies.
        PropertyLandingFragment_MembersInjector.injectConversationalSearchLauncher(instance, new ConversationalSearchLauncherImpl());
        // The onboarding manager is built per injection by propertyPOIOnboardingManager(), so it
        // reads the current remote config and preferences each time.
        PropertyLandingFragment_MembersInjector.injectPoiOnboardingManager(instance, propertyPOIOnboardingManager());
        return instance;
      }

      private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
        // Gets its own factory, and through it its own lazily created view model, separate from
        // the landing fragment's.
        SavedSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPropertyHomePageViewModel());
        return instance;
      }
    }

    @Instrumented
    private static final class PropertyHomePageComponentBuilder implements PropertyHomePageComponent.Builder {
      private final ApplicationComponentImpl applicationComponentImpl;

      private PropertyHomePageComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
      }

      @Override
      public PropertyHomePageComponent build() {
        // Each build() yields a new home page component, so its DoubleCheck-scoped data store,
        // repository and use case are new per build.
        return new PropertyHomePageComponentImpl(applicationComponentImpl);
      }
    }

    @Instrumented
    private static final class ProfileDetailsComponentImpl implements ProfileDetailsComponent {
      /**
       * Assigned during initialize(); it stays null until the constructor has run it.
       */
      Provider<ProfileDetailsPresenter> provideProfileDetailsPresenterProvider;

      private final ProfileDetailsComponentImpl profileDetailsComponentImpl = this;

      private final ApplicationComponentImpl applicationComponentImpl;

      private final JobsProfileComponentImpl jobsProfileComponentImpl;

      /**
       * Holds both the application component and the jobs profile parent, so its bindings can come
       * from either.
       */
      ProfileDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
          JobsProfileComponentImpl jobsProfileComponentImpl,
          ProfileDetailsModule profileDetailsModuleParam) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.jobsProfileComponentImpl = jobsProfileComponentImpl;
        // The module parameter is used only during initialization and is not kept as a field.
        initialize(profileDetailsModuleParam);
      }

    }
}
