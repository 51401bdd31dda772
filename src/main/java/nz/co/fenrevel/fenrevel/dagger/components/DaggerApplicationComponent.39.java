package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.SseEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase;
import nz.co.fenrevel.feature.debug.di.DebugComponent;
import nz.co.fenrevel.feature.debug.ui.DebugView;
import nz.co.fenrevel.feature.debug.ui.DebugView_MembersInjector;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.dagger.DealerShowroomComponent;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.dagger.DealerShowroomModule_ProvideInitialStateFactory;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.DealerShowroomState;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.DealerShowroomViewModel;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.DealerShowroomViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui.DealerShowroomFragment;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui.DealerShowroomFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.drivechat.DriveChatFragment;
import nz.co.fenrevel.fenrevel.feature.drivechat.DriveChatFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.drivechat.dagger.DriveChatComponent;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorListingDataSource;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorListingDataSource_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.data.RetrofitServiceFeatures;
import nz.co.fenrevel.fenrevel.feature.motors.data.RetrofitServiceFeatures_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger.CourierComponent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger.CourierModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger.CourierModule_ProvideCourierDataRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger.CourierModule_ProvideCourierDraftRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraftRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger.CourierCostModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger.CourierCostModule_ProvideCourierCostResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger.CourierCostModule_ProvideCourierStateMapperFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger.CourierCostModule_ProvideCourierStoreFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger.CourierCostModule_ProvideCourierViewModelDelegateFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.CourierCostState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostResourceProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierPackageFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierPackageFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view.PickupRegionFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger.CourierQuotesModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger.CourierQuotesModule_ProvideCourierQuotesResourceProviderFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger.CourierQuotesModule_ProvideCourierQuotesStateMapperFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger.CourierQuotesModule_ProvideCourierQuotesStoreFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger.CourierQuotesModule_ProvideCourierQuotesViewModelDelegateFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierQuotesState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesFragment;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesResourceProvider;
import nz.co.fenrevel.wrapper.model.Dealership;

import retrofit2.Retrofit;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class DriveChatComponentImpl implements DriveChatComponent {
        private final DriveChatComponentImpl driveChatComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        DriveChatComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(DriveChatFragment fragment) {
            injectDriveChatFragment(fragment);
        }

        private DriveChatFragment injectDriveChatFragment(DriveChatFragment instance) {
            // Both values are fetched once at injection. Later changes in the application
            // providers do not reach an already injected fragment.
            DriveChatFragment_MembersInjector.injectAnalytics(instance,
                    applicationComponentImpl.provideAnalyticsProvider.get());
            DriveChatFragment_MembersInjector.injectLogger(instance,
                    applicationComponentImpl.provideLoggerProvider.get());
            return instance;
        }
    }

    @Instrumented
    private static final class DriveChatComponentBuilder implements DriveChatComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private DriveChatComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public DriveChatComponent build() {
            // Each build returns a new component that holds only the application component, so
            // several drive chat components can share the application's dependencies.
            return new DriveChatComponentImpl(applicationComponentImpl);
        }
    }

    @Instrumented
    private static final class DebugComponentImpl implements DebugComponent {
        private final DebugComponentImpl debugComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        DebugComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public void inject(DebugView view) {
            injectDebugView(view);
        }

        private DebugView injectDebugView(DebugView instance) {
            // The strict-mode manager and debug config come from application component methods
            // rather than provider fields, so they are resolved freshly on every injection.
            DebugView_MembersInjector.injectStrictModeManager(instance, applicationComponentImpl.strictModeManagerApi());
            DebugView_MembersInjector.injectDebugConfig(instance, applicationComponentImpl.debugConfig());
            // The wrapper and logger are read at injection time and held by the view from then on.
            DebugView_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
            DebugView_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
            return instance;
        }
    }

    @Instrumented
    private static final class DebugComponentBuilder implements DebugComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private DebugComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public DebugComponent build() {
            // Each build returns a new, stateless subcomponent over the shared application
            // component.
            return new DebugComponentImpl(applicationComponentImpl);
        }
    }

    @Instrumented
    private static final class DealerShowroomComponentImpl implements DealerShowroomComponent {
        Provider<DealerShowroomViewModel> dealerShowroomViewModelProvider;
        Provider<Dealership> dealershipProvider;
        Provider<String> listingIdProvider;
        Provider<MotorListingDataSource> motorListingDataSourceProvider;
        Provider<DealerShowroomState> provideInitialStateProvider;
        Provider<RetrofitServiceFeatures> retrofitServiceFeaturesProvider;
        private final DealerShowroomComponentImpl dealerShowroomComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        DealerShowroomComponentImpl(ApplicationComponentImpl applicationComponentImpl, String listingIdParam,
                Dealership dealershipParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(listingIdParam, dealershipParam);
        }

        /**
         * The lazy wrapper defers building the view model and its data sources until the factory
         * is first asked for one.
         */
        ViewModelFactory<DealerShowroomViewModel> viewModelFactoryOfDealerShowroomViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(dealerShowroomViewModelProvider));
        }

        /**
         * None of these providers is cached. Each get of the view model provider builds a new
         * initial state, RetrofitServiceFeatures and MotorListingDataSource. Only the lazy in
         * viewModelFactoryOfDealerShowroomViewModel limits how often that happens.
         */
        private void initialize(final String listingIdParam, final Dealership dealershipParam) {
            // The listing id and dealership are fixed for the life of this component. Showing a
            // different listing requires a new component from the factory.
            this.listingIdProvider = InstanceFactory.create(listingIdParam);
            this.dealershipProvider = InstanceFactory.create(dealershipParam);
            // The initial state is derived from the listing id, the application context and the
            // dealership, so it always matches the values this component was created with.
            this.provideInitialStateProvider = DealerShowroomModule_ProvideInitialStateFactory.create(listingIdProvider,
                    applicationComponentImpl.provideApplicationContextProvider, dealershipProvider);
            this.retrofitServiceFeaturesProvider = RetrofitServiceFeatures_Factory.create(
                    applicationComponentImpl.provideObjectMapperProvider,
                    applicationComponentImpl.provideOkHttpClientProvider,
                    applicationComponentImpl.provideApiEnvironmentProvider);
            this.motorListingDataSourceProvider = MotorListingDataSource_Factory.create(
                    applicationComponentImpl.provideWrapperProvider, retrofitServiceFeaturesProvider);
            this.dealerShowroomViewModelProvider = DealerShowroomViewModel_Factory.create(provideInitialStateProvider,
                    applicationComponentImpl.provideSessionManagerProvider, motorListingDataSourceProvider,
                    applicationComponentImpl.provideRemoteConfigProvider,
                    applicationComponentImpl.provideAnalyticsProvider);
        }

        @Override
        public void inject(DealerShowroomFragment fragment) {
            injectDealerShowroomFragment(fragment);
        }

        private DealerShowroomFragment injectDealerShowroomFragment(DealerShowroomFragment instance) {
            // The view-model factory is the only member built from this component's own providers.
            // The rest come from the application component.
            DealerShowroomFragment_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryOfDealerShowroomViewModel());
            DealerShowroomFragment_MembersInjector.injectWatchlistHandler(instance,
                    applicationComponentImpl.watchlistHandler());
            // Analytics and the login navigator are read with get at injection time, so the
            // fragment keeps whatever instance the application providers return at that moment.
            DealerShowroomFragment_MembersInjector.injectAnalytics(instance,
                    applicationComponentImpl.provideAnalyticsProvider.get());
            DealerShowroomFragment_MembersInjector.injectLoginNavigator(instance,
                    applicationComponentImpl.provideLoginNavigatorProvider.get());
            DealerShowroomFragment_MembersInjector.injectBottomNavigation(instance,
                    applicationComponentImpl.standardSearchContainerNavigation());
            return instance;
        }
    }

    @Instrumented
    private static final class DealerShowroomComponentFactory implements DealerShowroomComponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * The factory keeps only the application component. Per-listing values arrive in create,
         * so one factory can create components for many listings.
         */
        private DealerShowroomComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public DealerShowroomComponent create(String listingId, Dealership dealership) {
            // Nulls are rejected here, before any component exists, so the instance providers in
            // initialize always wrap non-null values.
            Preconditions.checkNotNull(listingId);
            Preconditions.checkNotNull(dealership);
            return new DealerShowroomComponentImpl(applicationComponentImpl, listingId, dealership);
        }
    }

    @Instrumented
    private static final class CourierComponentImpl implements CourierComponent {
        Provider<nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel> courierCostViewModelProvider;
        Provider<CourierQuotesViewModel> courierQuotesViewModelProvider;
        Provider<CourierCostResourceProvider> provideCourierCostResourceProvider;
        Provider<CourierDataRepository> provideCourierDataRepositoryProvider;
        Provider<CourierDraftRepository> provideCourierDraftRepositoryProvider;
        Provider<CourierQuotesResourceProvider> provideCourierQuotesResourceProvider;
        Provider<CourierQuotesStateMapper> provideCourierQuotesStateMapperProvider;
        Provider<Store<CourierQuotesState, CourierQuotesEvent>> provideCourierQuotesStoreProvider;
        Provider<ScaffoldStoreViewModelDelegate<CourierQuotesState, CourierQuotesEvent, CourierQuotesViewState, CourierQuotesViewEvent>> provideCourierQuotesViewModelDelegateProvider;
        Provider<CourierCostStateMapper> provideCourierStateMapperProvider;
        Provider<Store<CourierCostState, CourierCostEvent>> provideCourierStoreProvider;
        Provider<ScaffoldStoreViewModelDelegate<CourierCostState, CourierCostEvent, CourierCostViewState, CourierCostViewEvent>> provideCourierViewModelDelegateProvider;
        private final CourierComponentImpl courierComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        CourierComponentImpl(ApplicationComponentImpl applicationComponentImpl, CourierModule courierModuleParam,
                CourierCostModule courierCostModuleParam, CourierQuotesModule courierQuotesModuleParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(courierModuleParam, courierCostModuleParam, courierQuotesModuleParam);
        }

        /**
         * Each call returns a new factory with its own DoubleCheck.lazy. The view model is built
         * at most once per returned factory, on first use, and not once per component.
         */
        ViewModelFactory<nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel> viewModelFactoryOfCourierCostViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(courierCostViewModelProvider));
        }

        ViewModelFactory<CourierQuotesViewModel> viewModelFactoryOfCourierQuotesViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(courierQuotesViewModelProvider));
        }

        /**
         * The order of assignments matters: every factory is given the Provider field values as
         * they are at create time. A provider used before it is assigned would be passed in as
         * null, so each dependency is set up above whatever consumes it.
         */
        private void initialize(final CourierModule courierModuleParam, final CourierCostModule courierCostModuleParam,
                final CourierQuotesModule courierQuotesModuleParam) {
            // Each provider wrapped in DoubleCheck.provider caches its first result for the life
            // of this component, so the cost screen, package screen and quotes screen all see one
            // draft repository, one data repository, one store and one view-model delegate per
            // component. A new CourierComponent starts again with fresh instances.
            provideCourierDraftRepositoryProvider = DoubleCheck.provider(CourierModule_ProvideCourierDraftRepositoryFactory.create(courierModuleParam,
                    applicationComponentImpl.provideApplicationContextProvider));
            provideCourierDataRepositoryProvider = DoubleCheck.provider(CourierModule_ProvideCourierDataRepositoryFactory.create(courierModuleParam,
                    applicationComponentImpl.provideWrapperProvider));
            provideCourierStoreProvider = DoubleCheck.provider(CourierCostModule_ProvideCourierStoreFactory.create(courierCostModuleParam));
            provideCourierCostResourceProvider = DoubleCheck.provider(CourierCostModule_ProvideCourierCostResourceProviderFactory.create(courierCostModuleParam,
                    applicationComponentImpl.provideApplicationContextProvider));
            provideCourierStateMapperProvider = DoubleCheck.provider(CourierCostModule_ProvideCourierStateMapperFactory.create(courierCostModuleParam,
                    provideCourierCostResourceProvider));
            provideCourierViewModelDelegateProvider = DoubleCheck.provider(CourierCostModule_ProvideCourierViewModelDelegateFactory.create(courierCostModuleParam,
                    provideCourierStoreProvider, provideCourierStateMapperProvider));
            // This view model provider is not cached. Each get builds a new CourierCostViewModel,
            // although it is built around the shared, cached draft repository, data repository and
            // delegate above.
            courierCostViewModelProvider = CourierCostViewModel_Factory.create(provideCourierDraftRepositoryProvider,
                    provideCourierDataRepositoryProvider, provideCourierViewModelDelegateProvider);
            provideCourierQuotesStoreProvider = DoubleCheck.provider(CourierQuotesModule_ProvideCourierQuotesStoreFactory.create(courierQuotesModuleParam));
            provideCourierQuotesResourceProvider = DoubleCheck.provider(CourierQuotesModule_ProvideCourierQuotesResourceProviderFactory.create(courierQuotesModuleParam,
                    applicationComponentImpl.provideApplicationContextProvider));
            provideCourierQuotesStateMapperProvider = DoubleCheck.provider(CourierQuotesModule_ProvideCourierQuotesStateMapperFactory.create(courierQuotesModuleParam,
                    provideCourierQuotesResourceProvider));
            provideCourierQuotesViewModelDelegateProvider = DoubleCheck.provider(CourierQuotesModule_ProvideCourierQuotesViewModelDelegateFactory.create(courierQuotesModuleParam,
                    provideCourierQuotesStoreProvider, provideCourierQuotesStateMapperProvider));
            // The quotes view model reads the same cached data repository as the cost view model,
            // so both screens work on one repository within a component.
            courierQuotesViewModelProvider = CourierQuotesViewModel_Factory.create(provideCourierDataRepositoryProvider,
                    provideCourierQuotesViewModelDelegateProvider);
        }

        @Override
        public void inject(CourierCostFragment fragment) {
            injectCourierCostFragment(fragment);
        }

        @Override
        public void inject(CourierPackageFragment fragment) {
            injectCourierPackageFragment(fragment);
        }

        @Override
        public void inject(CourierQuotesFragment fragment) {
            injectCourierQuotesFragment(fragment);
        }

        /**
         * The cost fragment gets a new factory on every injection, so a re-injected fragment does
         * not reuse the earlier lazy view model.
         */
        private CourierCostFragment injectCourierCostFragment(CourierCostFragment instance) {
            CourierCostFragment_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryOfCourierCostViewModel());
            return instance;
        }

        // The package screen shares the cost screen's view model.
        private CourierPackageFragment injectCourierPackageFragment(CourierPackageFragment instance) {
            // The package screen gets a view-model factory of the cost type, backed by the same
            // cached delegate and store as the cost screen. A change to CourierCostViewModel's
            // dependencies therefore affects both screens.
            CourierPackageFragment_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryOfCourierCostViewModel());
            return instance;
        }

        private CourierQuotesFragment injectCourierQuotesFragment(CourierQuotesFragment instance) {
            // The quotes view model shares the component's cached data repository with the cost
            // and package screens.
            CourierQuotesFragment_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryOfCourierQuotesViewModel());
            return instance;
        }

        @Override
        public void inject(PickupRegionFragment fragment) {}
    }

    @Instrumented
    private static final class CourierComponentBuilder implements CourierComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * The builder takes no arguments and creates its own modules in build.
         */
        private CourierComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public CourierComponent build() {
            // Every build passes fresh module instances, so cached providers never carry state
            // from one courier component into another.
            return new CourierComponentImpl(applicationComponentImpl, new CourierModule(), new CourierCostModule(),
                    new CourierQuotesModule());
        }
    }

    @Instrumented
    private static final class ConversationalSearchComponentImpl implements ConversationalSearchComponent {
        Provider<ConversationalSearchRepository> conversationalSearchRepositoryProvider;
        Provider<ConversationalSearchSseClient> conversationalSearchSseClientProvider;
        Provider<ConversationalSearchUseCase> conversationalSearchUseCaseProvider;
        Provider<ConversationalSearchViewModel> conversationalSearchViewModelProvider;
        Provider<String> provideCapabilities$conversational_search_releaseProvider;
        Provider<ConversationalSearchApi> provideConversationalSearchApi$conversational_search_releaseProvider;
        Provider<Json> provideJson$conversational_search_releaseProvider;
        Provider<Retrofit> provideRetrofit$conversational_search_releaseProvider;
        Provider<Set<SseEventHandler>> setOfSseEventHandlerProvider;
        private final ConversationalSearchComponentImpl conversationalSearchComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;

        ConversationalSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            // The provider fields must be assigned before
            // viewModelFactoryOfConversationalSearchViewModel is used, since the factory captures
            // conversationalSearchViewModelProvider at call time.
            initialize();
        }

        /**
         * As with the other view-model factories, the view model is built at most once per
         * returned factory, on first use.
         */
        ViewModelFactory<ConversationalSearchViewModel> viewModelFactoryOfConversationalSearchViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(conversationalSearchViewModelProvider));
        }
    }
}
