package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.koru.questionsandanswers.KoruQuestionsAndAnswersFragment;
import nz.co.fenrevel.koru.questionsandanswers.KoruQuestionsAndAnswersFragment_MembersInjector;
import nz.co.fenrevel.koru.questionsandanswers.di.QuestionsAndAnswersComponent;
import nz.co.fenrevel.koru.questionsandanswers.repository.QuestionsAndAnswersRepository;
import nz.co.fenrevel.koru.questionsandanswers.repository.QuestionsAndAnswersRepository_Companion_QuestionsAndAnswersRepositoryFactory_Factory;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel_Companion_Factory_Impl;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel_Factory;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersMapper_Factory;
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepositoryImpl;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepositoryImpl_Factory;
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory_Companion_Factory_Impl;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource_Factory;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.renti.RentiDataSource;
import nz.co.fenrevel.propertylistingdetails.renti.RentiDataSource_Factory;
import nz.co.fenrevel.propertylistingdetails.renti.RentiRepository;
import nz.co.fenrevel.propertylistingdetails.renti.RentiRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesUseCase;
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesUseCase_Factory;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsDataSource;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsDataSource_Factory;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsRepository;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorDataSource;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorDataSource_Factory;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorRepository;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorRepository_Factory;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewViewModel_Factory;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomesBottomSheetViewModel;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomesBottomSheetViewModel_Factory;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel_Factory;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel_Factory;
import nz.co.fenrevel.fenrevel.dagger.modules.ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent;
import nz.co.fenrevel.fenrevel.gcm.PushListenerService;
import nz.co.fenrevel.fenrevel.gcm.PushListenerService_MembersInjector;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class QuestionsAndAnswersComponentImpl implements QuestionsAndAnswersComponent {
    Provider<QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory> questionsAndAnswersRepositoryFactoryProvider;

    QuestionsAndAnswersViewModel_Factory questionsAndAnswersViewModelProvider;

    Provider<QuestionsAndAnswersViewModel.Companion.Factory> factoryProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    QuestionsAndAnswersComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    private void initialize() {
      // The repository factory is built from the Koru APIs and session manager providers of the
      // parent component, so this subcomponent holds no instances of its own for them.
      this.questionsAndAnswersRepositoryFactoryProvider = QuestionsAndAnswersRepository_Companion_QuestionsAndAnswersRepositoryFactory_Factory.create(applicationComponentImpl.provideKoruAPIsProvider, applicationComponentImpl.provideSessionManagerProvider);
      this.questionsAndAnswersViewModelProvider = QuestionsAndAnswersViewModel_Factory.create(questionsAndAnswersRepositoryFactoryProvider, QuestionsAndAnswersMapper_Factory.create());
      // The fragment is given this factory rather than a ready view model, so it can pass its own
      // arguments when creating one.
      this.factoryProvider = QuestionsAndAnswersViewModel_Companion_Factory_Impl.createFactoryProvider(questionsAndAnswersViewModelProvider);
    }

    @Override
    public void inject(KoruQuestionsAndAnswersFragment questionsAndAnswersFragment) {
      injectKoruQuestionsAndAnswersFragment(questionsAndAnswersFragment);
    }

    private KoruQuestionsAndAnswersFragment injectKoruQuestionsAndAnswersFragment(
        KoruQuestionsAndAnswersFragment instance) {
      // Dependencies come from the parent component's providers at injection time, so their
      // lifetimes follow the parent's scoping.
      KoruQuestionsAndAnswersFragment_MembersInjector.injectNavigationHandler(instance, applicationComponentImpl.navigationHandlerProvider.get());
      KoruQuestionsAndAnswersFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      // Each injection takes a fresh get from factoryProvider; the underlying view model provider
      // is not wrapped in DoubleCheck here.
      KoruQuestionsAndAnswersFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      KoruQuestionsAndAnswersFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class QuestionsAndAnswersComponentBuilder implements QuestionsAndAnswersComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private QuestionsAndAnswersComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public QuestionsAndAnswersComponent build() {
      // Every build makes a new component with a new provider graph; nothing caches the instance
      // between calls.
      return new QuestionsAndAnswersComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class PushListenerServiceSubcomponentFactory implements ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PushListenerServiceSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent create(
        PushListenerService pushListenerService) {
      // A null service fails here, at subcomponent creation, rather than later inside inject.
      Preconditions.checkNotNull(pushListenerService);
      return new PushListenerServiceSubcomponentImpl(applicationComponentImpl, pushListenerService);
    }
  }

  @Instrumented
  private static final class PushListenerServiceSubcomponentImpl implements ServiceModule_ContributePushListenerService$PushListenerServiceSubcomponent {
    private final PushListenerServiceSubcomponentImpl pushListenerServiceSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The service parameter is accepted to satisfy the factory contract but no field keeps it;
     * injection reads only the parent component's providers.
     */
    PushListenerServiceSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PushListenerService pushListenerServiceParam) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(PushListenerService pushListenerService) {
      injectPushListenerService(pushListenerService);
    }

    /**
     * Each field is set from a get on the parent's providers in this order. A provider that throws
     * leaves later fields unset on the returned instance.
     */
    private PushListenerService injectPushListenerService(PushListenerService instance) {
      PushListenerService_MembersInjector.injectPushNotificationManager(instance, applicationComponentImpl.providePushNotificationManagerProvider.get());
      PushListenerService_MembersInjector.injectAppPreferences(instance, applicationComponentImpl.provideAppPreferencesProvider.get());
      PushListenerService_MembersInjector.injectNotificationHandler(instance, applicationComponentImpl.provideNotificationHandlerProvider.get());
      PushListenerService_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      PushListenerService_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      PushListenerService_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class PropertyListingDetailsComponentImpl implements PropertyListingDetailsComponent {
    private final PropertyListingDetailsComponentImpl propertyListingDetailsComponentImpl = this;

    Provider<RentiDataSource> rentiDataSourceProvider;

    Provider<RentiRepository> rentiRepositoryProvider;

    Provider<RentiViewingTimesUseCase> rentiViewingTimesUseCaseProvider;

    Provider<SponsorDataSource> sponsorDataSourceProvider;

    Provider<SponsorRepository> sponsorRepositoryProvider;

    Provider<PropertySchoolsDataSource> propertySchoolsDataSourceProvider;

    Provider<PropertySchoolsRepository> propertySchoolsRepositoryProvider;

    Provider<PartnerCardsDataSource> partnerCardsDataSourceProvider;

    Provider<PartnerCardsRepository> partnerCardsRepositoryProvider;

    Provider<nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService> provideRetrofitServiceProvider;

    Provider<HomesDataSource> provideNearbySoldListingsDataSourceProvider;

    Provider<HomesRepository> homesRepositoryProvider;

    Provider<PropertyFilesDataSource> providePropertyFilesDataSourceProvider;

    Provider<PropertyFilesRepository> propertyFilesRepositoryProvider;

    Provider<AgentUpdatesDataSource> provideAgentUpdatesDataSourceProvider;

    Provider<AgentUpdatesRepositoryImpl> agentUpdatesRepositoryImplProvider;

    MapViewViewModel_Factory mapViewViewModelProvider;

    Provider<MapViewViewModelFactory.Companion.Factory> factoryProvider;

    Provider<PropertyListingViewModel> propertyListingViewModelProvider;

    Provider<SharedListingViewModel> sharedListingViewModelProvider;

    Provider<OpenHomesBottomSheetViewModel> openHomesBottomSheetViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Every provider is wired once in initialize, so each component instance has its own graph
     * over the shared parent providers.
     */
    PropertyListingDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    /**
     * Order matters here: each create call captures the provider field as it stands at that
     * moment, so a provider must be assigned before any later line that passes it on. Moving a
     * line above its dependency would hand a null provider to the factory, and the failure would
     * appear only on the first get.
     */
    private void initialize() {
      this.rentiDataSourceProvider = RentiDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      // The IO dispatcher factory is created again at each use below; the repositories that take
      // it get it through their own provider instance.
      this.rentiRepositoryProvider = RentiRepository_Factory.create(rentiDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.rentiViewingTimesUseCaseProvider = RentiViewingTimesUseCase_Factory.create(rentiRepositoryProvider, applicationComponentImpl.provideRentiViewingTimesDataMapperProvider);
      this.sponsorDataSourceProvider = SponsorDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.sponsorRepositoryProvider = SponsorRepository_Factory.create(sponsorDataSourceProvider);
      this.propertySchoolsDataSourceProvider = PropertySchoolsDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.propertySchoolsRepositoryProvider = PropertySchoolsRepository_Factory.create(propertySchoolsDataSourceProvider);
      this.partnerCardsDataSourceProvider = PartnerCardsDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.partnerCardsRepositoryProvider = PartnerCardsRepository_Factory.create(partnerCardsDataSourceProvider);
      // This single RetrofitService provider feeds the nearby sold, property files and agent
      // updates data sources below. It is not wrapped in DoubleCheck here, so whether they share
      // one service depends on the module method, not on this component.
      this.provideRetrofitServiceProvider = PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory.create(applicationComponentImpl.propertyListingDetailsFeatureModule, applicationComponentImpl.provideApiEnvironmentProvider, applicationComponentImpl.provideOkHttpClientProvider);
      this.provideNearbySoldListingsDataSourceProvider = PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory.create(applicationComponentImpl.propertyListingDetailsFeatureModule, provideRetrofitServiceProvider);
      this.homesRepositoryProvider = HomesRepository_Factory.create(provideNearbySoldListingsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.providePropertyFilesDataSourceProvider = PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory.create(applicationComponentImpl.propertyListingDetailsFeatureModule, provideRetrofitServiceProvider);
      this.propertyFilesRepositoryProvider = PropertyFilesRepository_Factory.create(providePropertyFilesDataSourceProvider);
      this.provideAgentUpdatesDataSourceProvider = PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory.create(applicationComponentImpl.propertyListingDetailsFeatureModule, provideRetrofitServiceProvider);
      this.agentUpdatesRepositoryImplProvider = AgentUpdatesRepositoryImpl_Factory.create(provideAgentUpdatesDataSourceProvider);
      // The raw (Provider) casts let providers of concrete implementations stand in where the view
      // model factory expects a provider of the interface or base type. They compile only because
      // the raw type drops the generic check, so a replacement provider must still yield an
      // instance of the expected type.
      this.propertyListingViewModelProvider = PropertyListingViewModel_Factory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideWatchlistComponentProvider, rentiViewingTimesUseCaseProvider, sponsorRepositoryProvider, (Provider) applicationComponentImpl.propertyInsightsRepositoryImplProvider, propertySchoolsRepositoryProvider, applicationComponentImpl.provideNoteRepositoryProvider, partnerCardsRepositoryProvider, applicationComponentImpl.provideListingSectionMapperProvider, (Provider) applicationComponentImpl.relatedPropertiesRepositoryImplProvider, applicationComponentImpl.listingEngagementRepositoryProvider, homesRepositoryProvider, applicationComponentImpl.provideTrendsRepositoryProvider, applicationComponentImpl.providesAdvertisementComponentProvider, applicationComponentImpl.providePropertyListingDetailsConfiguration$app_releaseProvider, propertyFilesRepositoryProvider, (Provider) agentUpdatesRepositoryImplProvider, applicationComponentImpl.provideViewedListingManagerProvider, applicationComponentImpl.bindPOITravelTimeUseCaseProvider, applicationComponentImpl.bindPoiMapMarkersUseCaseProvider, (Provider) applicationComponentImpl.defaultWatchlistCreationPromptManagerProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The shared listing view model gets the same homes repository provider as the listing view
      // model, so the two see whatever scoping that provider has.
      this.sharedListingViewModelProvider = SharedListingViewModel_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideListingRepositoryApiProvider, homesRepositoryProvider, applicationComponentImpl.provideCategoryDatabaseRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideSharedListingViewModelConfigurationProvider, applicationComponentImpl.provideLoggerProvider);
      this.openHomesBottomSheetViewModelProvider = OpenHomesBottomSheetViewModel_Factory.create(applicationComponentImpl.provideListingRepositoryApiProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideWrapperProvider);
      // The map view model takes the same points of interest marker use case provider as the
      // listing view model, so both see whatever scoping that provider has.
      this.mapViewViewModelProvider = MapViewViewModel_Factory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.bindPoiMapMarkersUseCaseProvider);
      // The fragment receives this factory rather than a view model, so runtime arguments can be
      // supplied when the view model is made.
      this.factoryProvider = MapViewViewModelFactory_Companion_Factory_Impl.createFactoryProvider(mapViewViewModelProvider);
    }

    ViewModelFactory<PropertyListingViewModel> viewModelFactoryOfPropertyListingViewModel() {
      // DoubleCheck.lazy makes the view model on the first get of this factory and returns that
      // same instance afterwards. Each call to this method builds a new ViewModelFactory with its
      // own lazy, so two calls can yield two view models.
      return new ViewModelFactory<PropertyListingViewModel>(DoubleCheck.lazy(propertyListingViewModelProvider));
    }

    ViewModelFactory<SharedListingViewModel> viewModelFactoryOfSharedListingViewModel() {
      // Same lazy, once-per-factory rule as the listing view model factory above.
      return new ViewModelFactory<SharedListingViewModel>(DoubleCheck.lazy(sharedListingViewModelProvider));
    }

    PropertyAttributesDetailsViewModel propertyAttributesDetailsViewModel() {
      // Unlike the lazy factories above, this calls get on every dependency right away and returns
      // a new view model on each call. Nothing here caches the result between calls.
      return PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory.providePropertyAttributesDetailsViewModel(applicationComponentImpl.propertyListingDetailsFeatureModule, applicationComponentImpl.provideListingRepositoryApiProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    ViewModelFactory<OpenHomesBottomSheetViewModel> viewModelFactoryOfOpenHomesBottomSheetViewModel(
        ) {
      // Same lazy, once-per-factory rule as the listing view model factory above.
      return new ViewModelFactory<OpenHomesBottomSheetViewModel>(DoubleCheck.lazy(openHomesBottomSheetViewModelProvider));
    }

    @Override
    public void inject(PartnerAccreditationFragment fragment) {
      injectPartnerAccreditationFragment(fragment);
    }

    /**
     * Delegates to the private injector, which sets the fragment's fields from this component's
     * providers.
     */
    @Override
    public void inject(PropertyListingFragment bldgDetailsFragment) {
      injectPropertyListingFragment(bldgDetailsFragment);
    }

    @Override
    public void inject(PropertyAttributesDetailsFragment propertyAttributesDetailsFragment) {
      injectPropertyAttributesDetailsFragment(propertyAttributesDetailsFragment);
    }

    @Override
    public void inject(ContactBottomSheetFragment contactBottomSheetFragment) {
      injectContactBottomSheetFragment(contactBottomSheetFragment);
    }

    @Override
    public void inject(OpenHomeBottomSheetComposeView openHomesBottomSheetComposeView) {
      injectOpenHomeBottomSheetComposeView(openHomesBottomSheetComposeView);
    }

    @Override
    public void inject(PropertyEnquiryFragment propertyEnquiryFragment) {
      injectPropertyEnquiryFragment(propertyEnquiryFragment);
    }

    @Override
    public void inject(MapViewFragment mapViewFragment) {
      injectMapViewFragment(mapViewFragment);
    }
  }
}
