package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.bidhistory.data.BidHistoryDataSource;
import nz.co.fenrevel.feature.bidhistory.data.BidHistoryDataSource_Factory;
import nz.co.fenrevel.feature.bidhistory.data.BidHistoryRepository;
import nz.co.fenrevel.feature.bidhistory.data.BidHistoryRepository_Factory;
import nz.co.fenrevel.feature.bidhistory.di.BidHistoryComponent;
import nz.co.fenrevel.feature.bidhistory.view.BidHistoryMapper;
import nz.co.fenrevel.feature.bidhistory.view.BidHistoryMapper_Factory;
import nz.co.fenrevel.feature.bidhistory.view.BidHistoryViewModel_Factory;
import nz.co.fenrevel.feature.bidhistory.view.DefaultBidHistoryDelegate;
import nz.co.fenrevel.feature.bidhistory.view.DefaultBidHistoryDelegate_Factory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment;
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowFragment;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidFragment;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment;
import nz.co.fenrevel.jobs.pca.di.JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent;
import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragment;
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.sellerhub.ui.SellerHubFragment;
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment;
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment;
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger.BookTestDriveComponent;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger.BookTestDriveModule_ProvideBookTestDriveStoreFactory;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.dagger.BookTestDriveModule_ProvideInitialStateFactory;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.domain.BookTestDriveRepository;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.domain.BookTestDriveRepository_Factory;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveFragment;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveEvent;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveState;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveViewModel;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment;
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment;
import nz.co.fenrevel.fenrevel.gcm.PushListenerService;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.TestDriveConditions;
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails;
import org.jetbrains.annotations.Nullable;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class BottomNavigationActivitySubcomponentImpl
      implements ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent {
    /**
     * Child fragment subcomponent factories get this reference so that fragments created under
     * this activity resolve bindings through this activity's scope rather than directly through
     * the application.
     */
    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl = this;

    Provider<InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;

    Provider<InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

    Provider<InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory> collectionFragmentSubcomponentFactoryProvider;

    Provider<InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory> storeDirectoryFragmentSubcomponentFactoryProvider;

    Provider<JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent.Factory> salaryHostFragmentSubcomponentFactoryProvider;

    Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

    Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    BottomNavigationActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationActivity instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(instanceParam);
    }

    /**
     * Field order matters here. The map builder below reads the five fragment factory provider
     * fields, so they must be assigned first. If the map were built earlier, it would capture null
     * providers.
     */
    private void initialize(final BottomNavigationActivity instanceParam) {
      // None of these anonymous providers cache anything. Each get() returns a new factory that
      // only holds the two component references. Reuse of the resulting subcomponents is left to
      // the caller.
      this.storeFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory>() {
        @Override
        public InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory get(
            ) {
          return new ISFM_CSFI2_StoreFragmentSubcomponentFactory(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }};
      this.dealerReviewsFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory>() {
        @Override
        public InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory get(
            ) {
          return new ISFM_CDRFI2_DealerReviewsFragmentSubcomponentFactory(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }};
      this.collectionFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory>() {
        @Override
        public InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory get(
            ) {
          return new ISFM_CCFI2_CollectionFragmentSubcomponentFactory(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }};
      this.storeDirectoryFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory>() {
        @Override
        public InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory get(
            ) {
          return new ISFM_CSDFI2_StoreDirectoryFragmentSubcomponentFactory(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }};
      this.salaryHostFragmentSubcomponentFactoryProvider = new Provider<JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent.Factory>() {
        @Override
        public JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent.Factory get(
            ) {
          return new SalaryHostFragmentSubcomponentFactory(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl);
        }};
      // This map is keyed by exact class, so a subclass of a listed fragment or activity gets no
      // entry of its own. The map holds providers rather than factories, so no factory is created
      // until a lookup for that class happens.
      this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder(instanceParam);
      // The second argument is the string-keyed injector map. It is always empty here, so every
      // lookup goes through the class-keyed map above.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, (Provider)MapFactory.<Class<?>, AndroidInjector.Factory<?>>emptyMapProvider());
    }

    /**
     * This map has 16 entries: 11 come from the application component, and 5 are fragments scoped
     * to this activity. The builder is presized to exactly 16. If you add or remove a put, keep
     * the size argument in step with it.
     */
    MapProviderFactory<Class<?>, AndroidInjector.Factory<?>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder(
        BottomNavigationActivity instanceParam) {
      // Entries that use applicationComponentImpl fields share the application-wide factory
      // providers. The last five use this activity's own providers, so those fragments are
      // injected as children of this subcomponent.
      return MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(16).put(InjectorSimpleFragmentActivity.class, (Provider) applicationComponentImpl.injectorSimpleFragmentActivitySubcomponentFactoryProvider).put(BottomNavigationActivity.class, (Provider) applicationComponentImpl.bottomNavigationActivitySubcomponentFactoryProvider).put(MarketingRedirectActivity.class, (Provider) applicationComponentImpl.marketingRedirectActivitySubcomponentFactoryProvider).put(PickupActivity.class, (Provider) applicationComponentImpl.pickupActivitySubcomponentFactoryProvider).put(PushListenerService.class, (Provider) applicationComponentImpl.pushListenerServiceSubcomponentFactoryProvider).put(BuyNowFragment.class, (Provider) applicationComponentImpl.buyNowFragmentSubcomponentFactoryProvider).put(AcceptFixedPriceOfferFragment.class, (Provider) applicationComponentImpl.acceptFixedPriceOfferFragmentSubcomponentFactoryProvider).put(PlaceBidFragment.class, (Provider) applicationComponentImpl.placeBidFragmentSubcomponentFactoryProvider).put(PostPurchaseFragment.class, (Provider) applicationComponentImpl.postPurchaseFragmentSubcomponentFactoryProvider).put(KoruSearchFragment.class, (Provider) applicationComponentImpl.koruSearchFragmentSubcomponentFactoryProvider).put(SellerHubFragment.class, (Provider) applicationComponentImpl.sellerHubFragmentSubcomponentFactoryProvider).put(StoreFragment.class, (Provider) storeFragmentSubcomponentFactoryProvider).put(DealerReviewsFragment.class, (Provider) dealerReviewsFragmentSubcomponentFactoryProvider).put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentFactoryProvider).put(StoreDirectoryFragment.class, (Provider) storeDirectoryFragmentSubcomponentFactoryProvider).put(SalaryHostFragment.class, (Provider) salaryHostFragmentSubcomponentFactoryProvider).build();
    }

    @Override
    public void inject(BottomNavigationActivity instance) {
      injectBottomNavigationActivity(instance);
    }

    /**
     * Most members are resolved eagerly with get() at injection time, in the listed order. A
     * provider that throws leaves the activity partly injected.
     */
    private BottomNavigationActivity injectBottomNavigationActivity(BottomNavigationActivity instance) {
      BottomNavigationActivity_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      BottomNavigationActivity_MembersInjector.injectAppPreferences(instance, applicationComponentImpl.provideAppPreferencesProvider.get());
      BottomNavigationActivity_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      BottomNavigationActivity_MembersInjector.injectBetaRepository(instance, applicationComponentImpl.provideBetaRepositoryProvider.get());
      BottomNavigationActivity_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      BottomNavigationActivity_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      BottomNavigationActivity_MembersInjector.injectGringottsConfig(instance, applicationComponentImpl.gringottsConfig());
      BottomNavigationActivity_MembersInjector.injectSegmentAndBrazeConfig(instance, applicationComponentImpl.segmentAndBrazeConfig());
      // DoubleCheck.lazy defers creating the publisher until the activity first calls get(). After
      // that it returns the same instance on every call.
      BottomNavigationActivity_MembersInjector.injectTrimMemoryCallbackPublisher(instance, DoubleCheck.lazy(applicationComponentImpl.trimMemoryCallbackPublisherProvider));
      // The dispatching injector is built only when the activity first uses it to inject a child.
      // After that it is cached for the lifetime of this Lazy.
      BottomNavigationActivity_MembersInjector.injectLazyAndroidInjector(instance, DoubleCheck.lazy(dispatchingAndroidInjectorProvider));
      BottomNavigationActivity_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      BottomNavigationActivity_MembersInjector.injectNotificationHandler(instance, applicationComponentImpl.provideNotificationHandlerProvider.get());
      BottomNavigationActivity_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      BottomNavigationActivity_MembersInjector.injectPlayServicesManager(instance, applicationComponentImpl.provideGooglePlayServicesManagerProvider.get());
      BottomNavigationActivity_MembersInjector.injectWatchlistCollectionsFeatureSettings(instance, applicationComponentImpl.watchlistCollectionsFeatureSettings());
      BottomNavigationActivity_MembersInjector.injectSessionLogoutHandler(instance, applicationComponentImpl.provideSessionLogoutHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the application component. A new activity subcomponent is built for every create
   * call, so state in the subcomponent lives per activity instance.
   */
  @Instrumented
  private static final class BottomNavigationActivitySubcomponentFactory
      implements ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BottomNavigationActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_ContributeBottomNavigationActivityInjector$BottomNavigationActivitySubcomponent create(
        BottomNavigationActivity instance) {
      // A null activity is rejected here before any providers are wired. It never reaches the
      // constructor or initialize.
      Preconditions.checkNotNull(instance);
      return new BottomNavigationActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  /**
   * Component for the book-test-drive screen. It is bound to one listing, one set of test drive
   * conditions, and optional car details supplied at creation.
   */
  @Instrumented
  private static final class BookTestDriveComponentImpl implements BookTestDriveComponent {
    private final BookTestDriveComponentImpl bookTestDriveComponentImpl = this;

    Provider<Listing> listingProvider;

    Provider<TestDriveConditions> testDriveConditionsProvider;

    Provider<SimpleCarDetails> simpleCarDetailsProvider;

    Provider<BookTestDriveState> provideInitialStateProvider;

    Provider<Store<BookTestDriveState, BookTestDriveEvent>> provideBookTestDriveStoreProvider;

    Provider<BookTestDriveViewModel> bookTestDriveViewModelProvider;

    Provider<BookTestDriveRepository> bookTestDriveRepositoryProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Only simpleCarDetailsParam may be null. The other two are checked by the factory before this
     * constructor runs.
     */
    BookTestDriveComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        Listing listingParam, TestDriveConditions testDriveConditionsParam,
        @Nullable SimpleCarDetails simpleCarDetailsParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(listingParam, testDriveConditionsParam, simpleCarDetailsParam);
    }

    /**
     * A new ViewModelFactory is made on each call. Its DoubleCheck.lazy builds at most one view
     * model per factory instance. Calling inject twice therefore yields two factories, and each
     * can build its own view model.
     */
    ViewModelFactory<BookTestDriveViewModel> viewModelFactoryOfBookTestDriveViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(bookTestDriveViewModelProvider));
    }

    private void initialize(final Listing listingParam,
        final TestDriveConditions testDriveConditionsParam,
        final SimpleCarDetails simpleCarDetailsParam) {
      // These instance factories always return the objects given at creation, so every consumer in
      // this component sees the same listing and conditions.
      this.listingProvider = InstanceFactory.create(listingParam);
      this.testDriveConditionsProvider = InstanceFactory.create(testDriveConditionsParam);
      // createNullable is required because the car details parameter is nullable. The plain create
      // used above does not allow a null instance.
      this.simpleCarDetailsProvider = InstanceFactory.createNullable(simpleCarDetailsParam);
      // Scoped with DoubleCheck, so the initial state is computed once per component instance from
      // the three inputs. The store below is also built once and shares that state.
      this.provideInitialStateProvider = DoubleCheck.provider(BookTestDriveModule_ProvideInitialStateFactory.create(listingProvider, testDriveConditionsProvider, simpleCarDetailsProvider));
      // One store per component instance. Every view model built from this component is wired to
      // this same store.
      this.provideBookTestDriveStoreProvider = DoubleCheck.provider(BookTestDriveModule_ProvideBookTestDriveStoreFactory.create(provideInitialStateProvider));
      // Unscoped, so each new view model gets its own repository. The repository sits on the
      // application-wide wrapper provider.
      this.bookTestDriveRepositoryProvider = BookTestDriveRepository_Factory.create(applicationComponentImpl.provideWrapperProvider);
      // The view model provider itself is unscoped. Single-instance behaviour comes only from the
      // DoubleCheck.lazy in viewModelFactoryOfBookTestDriveViewModel.
      this.bookTestDriveViewModelProvider = BookTestDriveViewModel_Factory.create(provideBookTestDriveStoreProvider, applicationComponentImpl.provideAnalyticsProvider, bookTestDriveRepositoryProvider, applicationComponentImpl.provideAlertablesProvider, applicationComponentImpl.provideSessionManagerProvider);
    }

    @Override
    public void inject(BookTestDriveFragment fragment) {
      injectBookTestDriveFragment(fragment);
    }

    private BookTestDriveFragment injectBookTestDriveFragment(BookTestDriveFragment instance) {
      BookTestDriveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfBookTestDriveViewModel());
      return instance;
    }
  }

  /**
   * Creates a new BookTestDriveComponentImpl per call. The component scope is therefore per
   * created component, not per application.
   */
  @Instrumented
  private static final class BookTestDriveComponentFactory implements BookTestDriveComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private BookTestDriveComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public BookTestDriveComponent create(Listing listing, TestDriveConditions testDriveConditions,
        @Nullable SimpleCarDetails simpleCarDetails) {
      // Listing and conditions must not be null. Car details skip this check because they are
      // declared @Nullable and are stored through createNullable.
      Preconditions.checkNotNull(listing);
      Preconditions.checkNotNull(testDriveConditions);
      return new BookTestDriveComponentImpl(applicationComponentImpl, listing, testDriveConditions, simpleCarDetails);
    }
  }

  /**
   * Component for bid history. It takes no creation arguments and draws its data API from the
   * application component.
   */
  @Instrumented
  private static final class BidHistoryComponentImpl implements BidHistoryComponent {
    private final BidHistoryComponentImpl bidHistoryComponentImpl = this;

    Provider<BidHistoryDataSource> bidHistoryDataSourceProvider;

    Provider<BidHistoryRepository> bidHistoryRepositoryProvider;

    Provider<BidHistoryMapper> bidHistoryMapperProvider;

    BidHistoryViewModel_Factory bidHistoryViewModelProvider;

    Provider<DefaultBidHistoryDelegate> defaultBidHistoryDelegateProvider;

    Provider<nz.co.fenrevel.feature.bidhistory.view.Factory> factoryProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    BidHistoryComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    /**
     * The data source, repository, mapper and delegate are scoped with DoubleCheck. Within one
     * component instance they are singletons, so the delegate and the repository share one data
     * source.
     */
    private void initialize() {
      this.bidHistoryDataSourceProvider = DoubleCheck.provider(BidHistoryDataSource_Factory.create(applicationComponentImpl.provideKoruAPIsProvider));
      // The repository wraps the scoped data source provider, so it always gets the single data
      // source of this component.
      this.bidHistoryRepositoryProvider = DoubleCheck.provider(BidHistoryRepository_Factory.create(bidHistoryDataSourceProvider));
      // The mapper has no dependencies. Scoping it still ensures one shared mapper per component.
      this.bidHistoryMapperProvider = DoubleCheck.provider(BidHistoryMapper_Factory.create());
      this.defaultBidHistoryDelegateProvider = DoubleCheck.provider(DefaultBidHistoryDelegate_Factory.create(bidHistoryRepositoryProvider, bidHistoryMapperProvider));
      // Kept as the concrete factory type rather than as a Provider, because the next line takes
      // this concrete type as its argument.
      this.bidHistoryViewModelProvider = BidHistoryViewModel_Factory.create(defaultBidHistoryDelegateProvider);
      // The Factory built here creates bid history view models from the scoped delegate. Every
      // view model from this component therefore shares one delegate, repository and data source.
      this.factoryProvider = nz.co.fenrevel.feature.bidhistory.view.Factory_Impl.createFactoryProvider(bidHistoryViewModelProvider);
    }

    @Override
    public void inject(
        nz.co.fenrevel.feature.bidhistory.view.BidHistoryFragment bidHistoryFragment) {
      injectBidHistoryFragment(bidHistoryFragment);
    }
  }
}
