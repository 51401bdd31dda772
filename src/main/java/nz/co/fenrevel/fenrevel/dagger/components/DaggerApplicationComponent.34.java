package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferFragment;
import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowFragment;
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidFragment;
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseFragment;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity;
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.koru.sdui.search.KoruSearchFragment;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.sellerhub.ui.SellerHubFragment;
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.activity.FenreVelToolbarActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.dagger.modules.ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment;
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment;
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationAnalyticsLogger_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationBucketsManager_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationErrorManager_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager_Factory;
import nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationSessionManager_Factory;
import nz.co.fenrevel.fenrevel.feature.marketinglinks.MarketingRedirectActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.PickupActivity;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.CategoryRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.MembershipRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.SearchRepository;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.StoreRepository;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreModel;
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment;
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreViewModel;
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment;
import nz.co.fenrevel.fenrevel.gcm.PushListenerService;

/**
 * Holds the hand-wired component, builder and factory types that supply the app's object graph.
 * Each nested type keeps a reference to the application-level component so it can reuse that
 * component's providers.
 */
@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class JobApplicationComponentBuilder implements JobApplicationComponent.Builder {
        private JobApplicationAnalyticsLogger analyticsLogger;

        private JobApplicationBucketsManager bucketsManager;

        private JobApplicationErrorManager errorManager;

        private JobApplicationPreferencesManager preferencesManager;

        private JobApplicationSessionManager sessionManager;

        private final ApplicationComponentImpl applicationComponentImpl;

        private JobApplicationComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
          this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public JobApplicationComponentBuilder preferencesManager(JobApplicationPreferencesManager preferencesManager) {
          this.preferencesManager = Preconditions.checkNotNull(preferencesManager);
          return this;
        }

        @Override
        public JobApplicationComponentBuilder errorManager(JobApplicationErrorManager errorManager) {
          this.errorManager = Preconditions.checkNotNull(errorManager);
          return this;
        }

        @Override
        public JobApplicationComponentBuilder analyticsLogger(JobApplicationAnalyticsLogger analyticsLogger) {
          this.analyticsLogger = Preconditions.checkNotNull(analyticsLogger);
          return this;
        }

        @Override
        public JobApplicationComponentBuilder sessionManager(JobApplicationSessionManager sessionManager) {
          this.sessionManager = Preconditions.checkNotNull(sessionManager);
          return this;
        }

        @Override
        public JobApplicationComponentBuilder bucketsManager(JobApplicationBucketsManager bucketsManager) {
          this.bucketsManager = Preconditions.checkNotNull(bucketsManager);
          return this;
        }

        @Override
        public JobApplicationComponent build() {
          // Each check throws if its manager was never set. The first unset one, in this order, is
          // the one reported.
          Preconditions.checkBuilderRequirement(preferencesManager, JobApplicationPreferencesManager.class);
          Preconditions.checkBuilderRequirement(errorManager, JobApplicationErrorManager.class);
          Preconditions.checkBuilderRequirement(analyticsLogger, JobApplicationAnalyticsLogger.class);
          Preconditions.checkBuilderRequirement(sessionManager, JobApplicationSessionManager.class);
          Preconditions.checkBuilderRequirement(bucketsManager, JobApplicationBucketsManager.class);
          // The component is built from the shared application component plus the five managers
          // given to this builder.
          return new JobApplicationComponentImpl(applicationComponentImpl, preferencesManager, errorManager, analyticsLogger, sessionManager, bucketsManager);
        }
      }

    @Instrumented
    private static final class JobApplicationComponentImpl implements JobApplicationComponent {
        /**
         * Sets the fragment's view model factory and returns the same instance, so the call can be
         * chained.
         */
        private ChangeContactDetailsFragment injectChangeContactDetailsFragment(ChangeContactDetailsFragment instance3) {
          ChangeContactDetailsFragment_MembersInjector.injectViewModelFactory(instance3, viewModelFactoryOfChangeContactDetailsViewModel());
          return instance3;
        }

        /**
         * Leaves the activity untouched; no members are set on it here.
         */
        @Override
        public void inject(JobApplicationActivity activity) {
        }
    }

    @Instrumented
    private static final class JobApplicationAppComponentBuilder implements JobApplicationAppComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private JobApplicationAppComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
          this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public JobApplicationAppComponent build() {
          return new JobApplicationAppComponentImpl(applicationComponentImpl);
        }
      }

    @Instrumented
    private static final class JobApplicationAppComponentImpl implements JobApplicationAppComponent {
        Provider<nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationAnalyticsLogger> jobApplicationAnalyticsLoggerProvider;

        Provider<nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationBucketsManager> jobApplicationBucketsManagerProvider;

        Provider<nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationErrorManager> jobApplicationErrorManagerProvider;

        Provider<nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager> jobApplicationPreferencesManagerProvider;

        Provider<nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationSessionManager> jobApplicationSessionManagerProvider;

        /**
         * Self reference kept for parity with the other component types; nothing reads it here.
         */
        private final JobApplicationAppComponentImpl jobApplicationAppComponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        JobApplicationAppComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
          this.applicationComponentImpl = applicationComponentImpl;
          // Must run after the application component is assigned, because initialize reads its
          // providers. Swapping these two lines would pass null providers to the factories.
          initialize();
        }

        private void initialize() {
          // DoubleCheck makes each provider return one cached instance, created on first use and
          // safe to call from several threads. No provider here depends on another, so these five
          // lines can be reordered freely.
          this.jobApplicationAnalyticsLoggerProvider = DoubleCheck.provider(JobApplicationAnalyticsLogger_Factory.create(applicationComponentImpl.provideAnalyticsProvider));
          this.jobApplicationErrorManagerProvider = DoubleCheck.provider(JobApplicationErrorManager_Factory.create(applicationComponentImpl.provideWrapperProvider));
          // The buckets manager and the session manager both draw on the same application-level
          // session manager provider.
          this.jobApplicationBucketsManagerProvider = DoubleCheck.provider(JobApplicationBucketsManager_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.watchlistRepositoryProvider2));
          this.jobApplicationSessionManagerProvider = DoubleCheck.provider(JobApplicationSessionManager_Factory.create(applicationComponentImpl.provideSessionManagerProvider));
          this.jobApplicationPreferencesManagerProvider = DoubleCheck.provider(JobApplicationPreferencesManager_Factory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAppPreferencesProvider));
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationAnalyticsLogger getJobApplicationAnalyticsLogger() {
          return jobApplicationAnalyticsLoggerProvider.get();
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationErrorManager getJobApplicationErrorManager() {
          return jobApplicationErrorManagerProvider.get();
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationBucketsManager getJobApplicationBucketsManager() {
          return jobApplicationBucketsManagerProvider.get();
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationSessionManager getJobApplicationSessionManager() {
          return jobApplicationSessionManagerProvider.get();
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager getJobApplicationPreferencesManager() {
          return jobApplicationPreferencesManagerProvider.get();
        }
      }

    @Instrumented
    private static final class InjectorSimpleFragmentActivitySubcomponentFactory implements ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private InjectorSimpleFragmentActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
          this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent create(InjectorSimpleFragmentActivity instance) {
          // A null activity fails here, before any subcomponent is built.
          Preconditions.checkNotNull(instance);
          return new InjectorSimpleFragmentActivitySubcomponentImpl(applicationComponentImpl, instance);
        }
      }

    @Instrumented
    private static final class InjectorSimpleFragmentActivitySubcomponentImpl implements ActivityModule_ContributeInjectorSimpleFragmentActivityInjector$InjectorSimpleFragmentActivitySubcomponent {
        Provider<InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory> collectionFragmentSubcomponentFactoryProvider;

        Provider<InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

        Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

        /**
         * Raw type because the map mixes factories of many unrelated subcomponent types.
         */
        Provider mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        Provider<InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory> storeDirectoryFragmentSubcomponentFactoryProvider;

        Provider<InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;

        private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        InjectorSimpleFragmentActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, InjectorSimpleFragmentActivity instanceParam) {
          this.applicationComponentImpl = applicationComponentImpl;
          initialize(instanceParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final InjectorSimpleFragmentActivity instanceParam) {
          // These providers are not cached: every get builds a new fragment subcomponent factory
          // bound to this activity subcomponent. Fragments created under this activity therefore
          // share its scope.
          this.storeFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory>() {
            @Override
            public InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent.Factory get() {
              return new ISFM_CSFI_StoreFragmentSubcomponentFactory(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl);
            }
          };
          this.dealerReviewsFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory>() {
            @Override
            public InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory get() {
              return new ISFM_CDRFI_DealerReviewsFragmentSubcomponentFactory(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl);
            }
          };
          this.collectionFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory>() {
            @Override
            public InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory get() {
              return new ISFM_CCFI_CollectionFragmentSubcomponentFactory(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl);
            }
          };
          this.storeDirectoryFragmentSubcomponentFactoryProvider = new Provider<InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory>() {
            @Override
            public InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory get() {
              return new ISFM_CSDFI_StoreDirectoryFragmentSubcomponentFactory(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl);
            }
          };
          // Must come after the four fragment providers above are assigned. The map builder reads
          // those fields, so moving this line earlier would store null providers in the map.
          this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder(instanceParam);
          // Only class keys are used; the second map, keyed by string, is always empty here.
          this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider, MapFactory.emptyMapProvider());
        }

        @SuppressWarnings("unchecked")
        MapProviderFactory<Class<?>, AndroidInjector.Factory<?>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfBuilder(InjectorSimpleFragmentActivity instanceParam) {
          // The size hint 15 matches the number of entries put below. Adding or removing an entry
          // should change it to match.
          MapProviderFactory.Builder<Class<?>, AndroidInjector.Factory<?>> builder = MapProviderFactory.builder(15);
          // Raw casts let each typed factory provider go into the wildcard-typed map. The first
          // eleven entries reuse the application component's providers; the last four are local to
          // this activity.
          builder.put(InjectorSimpleFragmentActivity.class, (Provider) applicationComponentImpl.injectorSimpleFragmentActivitySubcomponentFactoryProvider);
          builder.put(BottomNavigationActivity.class, (Provider) applicationComponentImpl.bottomNavigationActivitySubcomponentFactoryProvider);
          builder.put(MarketingRedirectActivity.class, (Provider) applicationComponentImpl.marketingRedirectActivitySubcomponentFactoryProvider);
          builder.put(PickupActivity.class, (Provider) applicationComponentImpl.pickupActivitySubcomponentFactoryProvider);
          builder.put(PushListenerService.class, (Provider) applicationComponentImpl.pushListenerServiceSubcomponentFactoryProvider);
          builder.put(BuyNowFragment.class, (Provider) applicationComponentImpl.buyNowFragmentSubcomponentFactoryProvider);
          builder.put(AcceptFixedPriceOfferFragment.class, (Provider) applicationComponentImpl.acceptFixedPriceOfferFragmentSubcomponentFactoryProvider);
          builder.put(PlaceBidFragment.class, (Provider) applicationComponentImpl.placeBidFragmentSubcomponentFactoryProvider);
          builder.put(PostPurchaseFragment.class, (Provider) applicationComponentImpl.postPurchaseFragmentSubcomponentFactoryProvider);
          builder.put(KoruSearchFragment.class, (Provider) applicationComponentImpl.koruSearchFragmentSubcomponentFactoryProvider);
          builder.put(SellerHubFragment.class, (Provider) applicationComponentImpl.sellerHubFragmentSubcomponentFactoryProvider);
          // These four fragment types can be injected only through this activity's dispatching
          // injector, since their providers belong to this subcomponent.
          builder.put(StoreFragment.class, (Provider) storeFragmentSubcomponentFactoryProvider);
          builder.put(DealerReviewsFragment.class, (Provider) dealerReviewsFragmentSubcomponentFactoryProvider);
          builder.put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentFactoryProvider);
          builder.put(StoreDirectoryFragment.class, (Provider) storeDirectoryFragmentSubcomponentFactoryProvider);
          return builder.build();
        }

        @Override
        public void inject(InjectorSimpleFragmentActivity instance) {
          injectInjectorSimpleFragmentActivity(instance);
        }

        private InjectorSimpleFragmentActivity injectInjectorSimpleFragmentActivity(InjectorSimpleFragmentActivity instance) {
          // Each injection takes a fresh get from every provider. Whether the same object comes
          // back depends on how the application component scoped it. The inherited toolbar members
          // are set before the activity's own member.
          FenreVelToolbarActivity_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
          FenreVelToolbarActivity_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
          FenreVelToolbarActivity_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
          FenreVelToolbarActivity_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
          // Lazy wrapper: the dispatching injector is created only when the activity first uses
          // it, and that same injector is kept for this activity afterwards.
          InjectorSimpleFragmentActivity_MembersInjector.injectLazyAndroidInjector(instance, DoubleCheck.lazy(dispatchingAndroidInjectorProvider));
          return instance;
        }
      }

    @Instrumented
    private static final class ISFM_CSFI_StoreFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributeStoreFragmentInjector$StoreFragmentSubcomponent {
        Provider<CategoryRepository> categoryRepositoryProvider;

        Provider<MembershipRepository> membershipRepositoryProvider;

        Provider<SearchRepository> searchRepositoryProvider;

        Provider<StoreModel> storeModelProvider;

        Provider<StoreRepository> storeRepositoryProvider;

        Provider<StoreViewModel> storeViewModelProvider;

        /**
         * The store is typed by state and event; the state observable provider below exposes the
         * same state type as a stream.
         */
        Provider<Store<StoreState, StoreEvent>> storeStoreProvider;

        Provider<Observable<StoreState>> storeStateObservableProvider;

        private final ISFM_CSFI_StoreFragmentSubcomponentImpl iSFM_CSFI_StoreFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

        ISFM_CSFI_StoreFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl, StoreFragment instanceParam) {
          this.applicationComponentImpl = applicationComponentImpl;
          this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;
          // The parent references must be set before initialize, which is expected to build the
          // providers from them.
          initialize(instanceParam);
        }

        /**
         * Returns a new factory on every call. Each factory wraps its own lazy view model, so two
         * calls can yield two view models unless storeViewModelProvider itself caches.
         */
        ViewModelFactory<StoreViewModel> viewModelFactoryOfStoreViewModel() {
          // DoubleCheck.lazy defers creating the view model until the factory first asks for it,
          // and caches it within that one lazy wrapper.
          return new ViewModelFactory<StoreViewModel>(DoubleCheck.lazy(storeViewModelProvider));
        }
      }

}
