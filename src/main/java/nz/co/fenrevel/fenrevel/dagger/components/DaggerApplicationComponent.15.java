package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences.POIPreferences;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences.POIPreferences_Factory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIResourceProviderFactory;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment_MembersInjector;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment_MembersInjector;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel_Factory;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsDataSource;
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsRepository;
import nz.co.fenrevel.koru.mytrademe.data.datasource.LiveListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.LostListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.SoldListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.UnsoldListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.data.datasource.WonListingsKoruDataSource;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsComponent;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesDraftListingsDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesFixedPriceOfferListingsDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesLiveListingsDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesLostListingsDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesMyFenrevelListingsRepositoryFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesSoldListingsDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesUnsoldListingsDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.di.MyFenrevelListingsModule_ProvidesWonListingsDataSourceFactory;
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel;
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel_Factory;
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel_Factory_Impl;
import nz.co.fenrevel.koru.mytrademe.view.MyFenrevelListingsFragment;
import nz.co.fenrevel.koru.mytrademe.view.MyFenrevelListingsFragment_MembersInjector;
import nz.co.fenrevel.motorshome.MotorsHomePageFragment;
import nz.co.fenrevel.motorshome.MotorsHomePageFragment_MembersInjector;
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider;
import nz.co.fenrevel.motorshome.data.MotorsCategoryListProvider;
import nz.co.fenrevel.motorshome.data.MotorsCategoryListProvider_Factory;
import nz.co.fenrevel.motorshome.data.MotorsHomeRepository;
import nz.co.fenrevel.motorshome.data.MotorsHomeRepository_Factory;
import nz.co.fenrevel.motorshome.di.MotorsHomeAppModule_ProvideMotorsHomeApiFactory;
import nz.co.fenrevel.motorshome.di.MotorsHomePageComponent;
import nz.co.fenrevel.motorshome.di.MotorsHomePageModule;
import nz.co.fenrevel.motorshome.di.MotorsHomePageModule_ProvideAnalytics$motors_home_releaseFactory;
import nz.co.fenrevel.motorshome.network.MotorsHomeApi;
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel;
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel_Factory;
import nz.co.fenrevel.motorshome.recentsearch.RecentSearchMapper;
import nz.co.fenrevel.motorshome.recentsearch.RecentSearchMapper_Factory;
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchMapper;
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchMapper_Factory;
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchesFragment;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.valuemycar.data.ValueMyCarDataSource;
import nz.co.fenrevel.valuemycar.data.ValueMyCarDataSource_Factory;
import nz.co.fenrevel.valuemycar.data.ValueMyCarRepository;
import nz.co.fenrevel.valuemycar.data.ValueMyCarRepository_Factory;
import nz.co.fenrevel.valuemycar.presentation.CarDetailsMapper_Factory;
import nz.co.fenrevel.valuemycar.presentation.ValueMyCarViewModel;
import nz.co.fenrevel.valuemycar.presentation.ValueMyCarViewModel_Factory;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class POIFeatureComponentBuilder implements
      POIFeatureComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private POIFeatureComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public POIFeatureComponent build() {
      // Each build() returns a new POIFeatureComponentImpl, so providers created in its
      // initialize() are not shared between two built components; only the application-level
      // providers it reads are shared.
      return new POIFeatureComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class POIFeatureComponentImpl implements
      POIFeatureComponent {
    Provider<POIPreferences> pOIPreferencesProvider;

    Provider<POIResourceProvider> providePOIResourceProvider;

    Provider<POISelectionViewModel> pOISelectionViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The constructor sets applicationComponentImpl before calling this, and every line here reads
     * from it, so moving initialize() above that assignment would dereference null.
     */
    private void initialize() {
      // None of these providers is wrapped in DoubleCheck, so each get() on them builds a fresh
      // instance rather than caching one for the component's lifetime.
      this.pOIPreferencesProvider = POIPreferences_Factory.create(applicationComponentImpl.provideLocalAppPreferencesProvider);
      this.providePOIResourceProvider = POIFeatureModule_ProvidePOIResourceProviderFactory.create(applicationComponentImpl.provideApplicationContextProvider);
      // pOIPreferencesProvider and providePOIResourceProvider are assigned on the lines above and
      // passed here, so this line must stay after them or it would capture null.
      this.pOISelectionViewModelProvider = POISelectionViewModel_Factory.create(DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideSessionManagerProvider, pOIPreferencesProvider, applicationComponentImpl.provideLoggerProvider, providePOIResourceProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.providePOIRepositoryProvider, applicationComponentImpl.bindPOITravelTimeUseCaseProvider);
    }

    @Override
    public void inject(POISelectionFragment poiSelectionFragment) {
      injectPOISelectionFragment(poiSelectionFragment);
    }

    @Override
    public void inject(POISavedPlacesFragment poiSavedPlacesFragment) {
      injectPOISavedPlacesFragment(poiSavedPlacesFragment);
    }

    private POISelectionFragment injectPOISelectionFragment(POISelectionFragment instance) {
      // The login navigator is resolved eagerly with get() at injection time, while the view model
      // is only reached through the factory from companionFactory().
      POISelectionFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      POISelectionFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      return instance;
    }

    private POISavedPlacesFragment injectPOISavedPlacesFragment(POISavedPlacesFragment instance) {
      // This mirrors injectPOISelectionFragment: both fragments get the login navigator and a view
      // model factory from companionFactory(), so a change to one injector usually belongs in the
      // other too.
      POISavedPlacesFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      POISavedPlacesFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      return instance;
    }

    /**
     * The constructor takes no module, so everything this component needs comes from
     * applicationComponentImpl.
     */
    private POIFeatureComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }
  }

  @Instrumented
  private static final class MyFenrevelListingsComponentBuilder implements
      MyFenrevelListingsComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MyFenrevelListingsComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MyFenrevelListingsComponent build() {
      // Like the POI builder, this holds only the parent component and adds no state, so every
      // build() yields an independent subcomponent.
      return new MyFenrevelListingsComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class MyFenrevelListingsComponentImpl implements
      MyFenrevelListingsComponent {
    private final MyFenrevelListingsComponentImpl myFenrevelListingsComponentImpl = this;

    Provider<LiveListingsKoruDataSource> providesLiveListingsDataSourceProvider;

    Provider<UnsoldListingsKoruDataSource> providesUnsoldListingsDataSourceProvider;

    Provider<WonListingsKoruDataSource> providesWonListingsDataSourceProvider;

    Provider<LostListingsKoruDataSource> providesLostListingsDataSourceProvider;

    Provider<SoldListingsKoruDataSource> providesSoldListingsDataSourceProvider;

    Provider<MyFenrevelListingsDataSource> providesFixedPriceOfferListingsDataSourceProvider;

    Provider<MyFenrevelListingsDataSource> providesDraftListingsDataSourceProvider;

    Provider<MyFenrevelListingsRepository> providesMyFenrevelListingsRepositoryProvider;

    MyFenrevelListingsViewModel_Factory myFenrevelListingsViewModelProvider;

    Provider<MyFenrevelListingsViewModel.Factory> factoryProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Order matters: the seven data source providers must be assigned before the repository
     * provider on the next lines captures them, and the repository before the view model factory,
     * or the later factories would hold null.
     */
    private void initialize() {
      // Each data source is built from the same module instance and Koru API provider held by the
      // application component.
      this.providesLiveListingsDataSourceProvider = MyFenrevelListingsModule_ProvidesLiveListingsDataSourceFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideKoruAPIsProvider);
      this.providesUnsoldListingsDataSourceProvider = MyFenrevelListingsModule_ProvidesUnsoldListingsDataSourceFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideKoruAPIsProvider);
      this.providesWonListingsDataSourceProvider = MyFenrevelListingsModule_ProvidesWonListingsDataSourceFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideKoruAPIsProvider);
      this.providesLostListingsDataSourceProvider = MyFenrevelListingsModule_ProvidesLostListingsDataSourceFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideKoruAPIsProvider);
      this.providesSoldListingsDataSourceProvider = MyFenrevelListingsModule_ProvidesSoldListingsDataSourceFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideKoruAPIsProvider);
      this.providesFixedPriceOfferListingsDataSourceProvider = MyFenrevelListingsModule_ProvidesFixedPriceOfferListingsDataSourceFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideKoruAPIsProvider);
      this.providesDraftListingsDataSourceProvider = MyFenrevelListingsModule_ProvidesDraftListingsDataSourceFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideKoruAPIsProvider);
      // The repository takes eight dependencies in a fixed positional order (the TM API
      // repository, then live, unsold, won, lost, sold, fixed-price offer, draft, then a
      // dispatcher); swapping two arguments of the same type, such as the last two data sources,
      // would still compile.
      this.providesMyFenrevelListingsRepositoryProvider = MyFenrevelListingsModule_ProvidesMyFenrevelListingsRepositoryFactory.create(applicationComponentImpl.myFenrevelListingsModule, applicationComponentImpl.provideMyFenreVelListingsTmAPIRepositoryProvider, providesLiveListingsDataSourceProvider, providesUnsoldListingsDataSourceProvider, providesWonListingsDataSourceProvider, providesLostListingsDataSourceProvider, providesSoldListingsDataSourceProvider, providesFixedPriceOfferListingsDataSourceProvider, providesDraftListingsDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.myFenrevelListingsViewModelProvider = MyFenrevelListingsViewModel_Factory.create(providesMyFenrevelListingsRepositoryProvider, applicationComponentImpl.provideAlertablesProvider, applicationComponentImpl.provideRemoteConfigProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The view model is reached through an assisted-style Factory wrapper built from the
      // generated factory, so the fragment receives a factory rather than a view model.
      this.factoryProvider = MyFenrevelListingsViewModel_Factory_Impl.createFactoryProvider(myFenrevelListingsViewModelProvider);
    }

    @Override
    public void inject(MyFenrevelListingsFragment fragment) {
      injectMyFenrevelListingsFragment(fragment);
    }

    private MyFenrevelListingsFragment injectMyFenrevelListingsFragment(MyFenrevelListingsFragment instance) {
      MyFenrevelListingsFragment_MembersInjector.injectActionProvider(instance, applicationComponentImpl.provideListingActionProvider.get());
      // factoryProvider is not scoped, so each injection gets the factory from a fresh get() call.
      MyFenrevelListingsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      MyFenrevelListingsFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    /**
     * The constructor is package-private, unlike the POI one, but it still must assign
     * applicationComponentImpl before initialize() reads it.
     */
    MyFenrevelListingsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }
  }

  @Instrumented
  private static final class MotorsHomePageComponentImpl implements
      MotorsHomePageComponent {
    private final MotorsHomePageComponentImpl motorsHomePageComponentImpl = this;

    Provider<nz.co.fenrevel.motorshome.network.RetrofitService> retrofitServiceProvider;

    Provider<MotorsHomeRepository> motorsHomeRepositoryProvider;

    Provider<MotorsCategoryListProvider> motorsCategoryListProvider;

    Provider<SavedSearchMapper> savedSearchMapperProvider;

    Provider<RecentSearchMapper> recentSearchMapperProvider;

    Provider<MotorsHomeAnalyticsProvider> provideAnalytics$motors_home_releaseProvider;

    Provider<MotorsHomeViewModel> motorsHomeViewModelProvider;

    Provider<MotorsHomeApi> provideMotorsHomeApiProvider;

    Provider<ValueMyCarDataSource> valueMyCarDataSourceProvider;

    Provider<ValueMyCarRepository> valueMyCarRepositoryProvider;

    Provider<ValueMyCarViewModel> valueMyCarViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The module parameter is used only by the analytics provider; every other binding comes from
     * applicationComponentImpl or is created inline.
     */
    private void initialize(final MotorsHomePageModule motorsHomePageModuleParam) {
      // This retrofitServiceProvider feeds both the motors home repository and the MotorsHomeApi
      // provider below, so it must be assigned first in this method.
      this.retrofitServiceProvider = nz.co.fenrevel.motorshome.network.RetrofitService_Factory.create(applicationComponentImpl.provideApiEnvironmentProvider, applicationComponentImpl.provideObjectMapperProvider, applicationComponentImpl.provideOkHttpClientProvider);
      this.motorsHomeRepositoryProvider = MotorsHomeRepository_Factory.create(retrofitServiceProvider, applicationComponentImpl.brazeContentCardManagerProvider, applicationComponentImpl.provideBrazeSubConfig$braze_releaseProvider, applicationComponentImpl.provideRemoteConfigProvider);
      this.motorsCategoryListProvider = MotorsCategoryListProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.savedSearchMapperProvider = SavedSearchMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.recentSearchMapperProvider = RecentSearchMapper_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      // The analytics provider is shared by both MotorsHomeViewModel and ValueMyCarViewModel, so
      // it must be assigned before both of them.
      this.provideAnalytics$motors_home_releaseProvider = MotorsHomePageModule_ProvideAnalytics$motors_home_releaseFactory.create(motorsHomePageModuleParam, applicationComponentImpl.provideAnalyticsProvider);
      // Two different application providers are passed here: provideRecentSearchUseCaseProvider2
      // comes second and provideRecentSearchUseCaseProvider comes fourth, so their positions must
      // match the view model constructor's parameters.
      this.motorsHomeViewModelProvider = MotorsHomeViewModel_Factory.create(motorsHomeRepositoryProvider, applicationComponentImpl.provideRecentSearchUseCaseProvider2, motorsCategoryListProvider, applicationComponentImpl.provideRecentSearchUseCaseProvider, applicationComponentImpl.provideCategoryManagerProvider, savedSearchMapperProvider, recentSearchMapperProvider, applicationComponentImpl.provideSessionManagerProvider, provideAnalytics$motors_home_releaseProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideGetNewListingsCountForSavedSearchUseCaseProvider, (Provider) applicationComponentImpl.brazeInAppMessagesManagerProvider);
      // The value-my-car chain runs from the API to the data source, then the repository, then the
      // view model, each step taking the provider from the line before, so this order must be
      // kept.
      this.provideMotorsHomeApiProvider = MotorsHomeAppModule_ProvideMotorsHomeApiFactory.create(applicationComponentImpl.motorsHomeAppModule, retrofitServiceProvider);
      this.valueMyCarDataSourceProvider = ValueMyCarDataSource_Factory.create(provideMotorsHomeApiProvider);
      this.valueMyCarRepositoryProvider = ValueMyCarRepository_Factory.create(valueMyCarDataSourceProvider);
      this.valueMyCarViewModelProvider = ValueMyCarViewModel_Factory.create(valueMyCarRepositoryProvider, CarDetailsMapper_Factory.create(), provideAnalytics$motors_home_releaseProvider);
    }

    @Override
    public void inject(MotorsHomePageFragment motorsHomePageFragment) {
      injectMotorsHomePageFragment(motorsHomePageFragment);
    }

    @Override
    public void inject(SavedSearchesFragment savedSearchesFragment) {
      injectSavedSearchesFragment(savedSearchesFragment);
    }

    @Override
    public ViewModelFactory<ValueMyCarViewModel> valueMyCarViewModelFactory() {
      // DoubleCheck.lazy defers building the view model until first use and then caches it inside
      // this Lazy; since each call returns a new ViewModelFactory, each caller gets its own cache.
      return new ViewModelFactory<>(DoubleCheck.lazy(valueMyCarViewModelProvider));
    }

    @Override
    public BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      // This delegates to the application component, so the adapter factory is not created at this
      // subcomponent's level.
      return applicationComponentImpl.brazeContentCardsAdapterFactory();
    }

    MotorsHomeViewModel.Factory motorsHomeViewModelFactory(
        ) {
      // The same lazy wrapping applies here: one MotorsHomeViewModel at most per factory instance,
      // and a new factory on each injection.
      return new MotorsHomeViewModel.Factory(DoubleCheck.lazy(motorsHomeViewModelProvider));
    }

    private MotorsHomePageFragment injectMotorsHomePageFragment(MotorsHomePageFragment instance) {
      MotorsHomePageFragment_MembersInjector.injectViewModelFactory(instance, motorsHomeViewModelFactory());
      MotorsHomePageFragment_MembersInjector.injectExternalNavigationProvider(instance, applicationComponentImpl.externalNavigationProvider());
      MotorsHomePageFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      // The web view is taken from a static module method on each injection, not from a provider
      // field.
      MotorsHomePageFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      return instance;
    }

    /**
     * Unlike the other subcomponents, this one requires a MotorsHomePageModule, which is passed
     * straight through to initialize().
     */
    MotorsHomePageComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MotorsHomePageModule motorsHomePageModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(motorsHomePageModuleParam);
    }
  }
}
