package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment_MembersInjector;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase_Factory;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory_Companion_Factory_Impl;
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel_Factory;
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl_Factory;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl_Factory;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent;
import nz.co.fenrevel.fenrevel.dagger.modules.SearchModule_ProvideCreateAppLinkIntentFactory;
import nz.co.fenrevel.fenrevel.feature.collection.dagger.CollectionModule_CollectionFactory;
import nz.co.fenrevel.fenrevel.feature.collection.domain.CollectionModel_Factory;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionViewModel;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.CollectionViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment;
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsViewModel;
import nz.co.fenrevel.fenrevel.feature.dealerreviews.DealerReviewsViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment;
import nz.co.fenrevel.wrapper.model.response.Collection;

@Instrumented
public final class DaggerApplicationComponent {
  /**
   * This factory builds a store directory subcomponent under the bottom navigation activity. It
   * holds both parent components so that the child can reach their bindings.
   */
  private static final class ISFM_CSDFI2_StoreDirectoryFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ISFM_CSDFI2_StoreDirectoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributeStoreDirectoryFragmentInjector$StoreDirectoryFragmentSubcomponent create(
        StoreDirectoryFragment instance) {
      // Passing a null fragment fails immediately here, before a subcomponent is built around it.
      Preconditions.checkNotNull(instance);
      return new ISFM_CSDFI2_StoreDirectoryFragmentSubcomponentImpl(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the dealer reviews subcomponent for the injector simple fragment activity. Its graph
   * is the same as in the bottom navigation variant, and only the parent differs.
   */
  private static final class ISFM_CDRFI_DealerReviewsFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent {
    private final ISFM_CDRFI_DealerReviewsFragmentSubcomponentImpl iSFM_CDRFI_DealerReviewsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

    Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

    ISFM_CDRFI_DealerReviewsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl, DealerReviewsFragment dealerReviewsFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;

      initialize(dealerReviewsFragment);

    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<DealerReviewsViewModel> viewModelFactoryOfDealerReviewsViewModel() {
      // The lazy holder means the view model is not built until the factory asks for it, and the
      // holder is new on each inject.
      return new ViewModelFactory<>(DoubleCheck.lazy(dealerReviewsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DealerReviewsFragment dealerReviewsFragment) {
      // The view model depends only on the application-wide wrapper provider. Because this
      // provider is unscoped, each get() produces a new view model.
      this.dealerReviewsViewModelProvider = DealerReviewsViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider);
    }

    @Override
    public void inject(DealerReviewsFragment dealerReviewsFragment) {
      injectDealerReviewsFragment(dealerReviewsFragment);
    }

    private DealerReviewsFragment injectDealerReviewsFragment(DealerReviewsFragment instance) {
      DealerReviewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDealerReviewsViewModel());
      // Analytics is resolved at injection time from the application-level provider. Any scoping
      // it has is decided there, not here.
      DealerReviewsFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class ISFM_CDRFI_DealerReviewsFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

    private ISFM_CDRFI_DealerReviewsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent create(
        DealerReviewsFragment instance) {
      // This rejects a null fragment up front, so initialize never receives null.
      Preconditions.checkNotNull(instance);
      return new ISFM_CDRFI_DealerReviewsFragmentSubcomponentImpl(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the bottom navigation variant of the dealer reviews subcomponent. Its bindings are the
   * same as in the injector simple fragment activity version.
   */
  private static final class ISFM_CDRFI2_DealerReviewsFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent {
    private final ISFM_CDRFI2_DealerReviewsFragmentSubcomponentImpl iSFM_CDRFI2_DealerReviewsFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

    ISFM_CDRFI2_DealerReviewsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, DealerReviewsFragment dealerReviewsFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

      initialize(dealerReviewsFragment);

    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<DealerReviewsViewModel> viewModelFactoryOfDealerReviewsViewModel() {
      // This matches the other dealer reviews subcomponent. The lazy view model is cached only
      // within the factory created for this injection.
      return new ViewModelFactory<>(DoubleCheck.lazy(dealerReviewsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DealerReviewsFragment dealerReviewsFragment) {
      // The wrapper dependency comes from the application component, so the activity subcomponent
      // passed in here contributes nothing to this graph.
      this.dealerReviewsViewModelProvider = DealerReviewsViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider);
    }

    @Override
    public void inject(DealerReviewsFragment dealerReviewsFragment) {
      injectDealerReviewsFragment(dealerReviewsFragment);
    }

    private DealerReviewsFragment injectDealerReviewsFragment(DealerReviewsFragment instance) {
      DealerReviewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDealerReviewsViewModel());
      DealerReviewsFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class ISFM_CDRFI2_DealerReviewsFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ISFM_CDRFI2_DealerReviewsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributesDealerReviewsFragmentInjector$DealerReviewsFragmentSubcomponent create(
        DealerReviewsFragment instance) {
      // This is the same null guard as the other dealer reviews factory, applied before
      // construction.
      Preconditions.checkNotNull(instance);
      return new ISFM_CDRFI2_DealerReviewsFragmentSubcomponentImpl(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This collection subcomponent binds the fragment itself as an instance, and the Collection
   * shown on screen is derived from that fragment.
   */
  private static final class ISFM_CCFI_CollectionFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent {
    private final ISFM_CCFI_CollectionFragmentSubcomponentImpl iSFM_CCFI_CollectionFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

    Provider<CollectionFragment> instanceProvider;

    Provider<Collection<?>> collectionProvider;

    Provider<CollectionViewModel> collectionViewModelProvider;

    ISFM_CCFI_CollectionFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl, CollectionFragment collectionFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;

      initialize(collectionFragment);

    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<CollectionViewModel> viewModelFactoryOfCollectionViewModel() {
      // DoubleCheck.lazy defers creating the view model until the factory first asks for it, and
      // then it returns that same instance on every later call. A fresh factory is built on every
      // inject, so that memoisation lasts only as long as this one factory.
      return new ViewModelFactory<>(DoubleCheck.lazy(collectionViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollectionFragment collectionFragment) {
      // The fragment being injected becomes the source of the Collection, so the Collection that
      // CollectionModule derives is read from this exact fragment instance and not from a shared
      // or earlier one.
      this.instanceProvider = dagger.internal.InstanceFactory.create(collectionFragment);
      // This must run after instanceProvider is assigned. The factory captures the provider
      // reference at creation time, so building it first would capture null.
      this.collectionProvider = CollectionModule_CollectionFactory.create(instanceProvider);
      // The view model provider is unscoped and is built from collectionProvider. Each get()
      // therefore asks the fragment for its Collection again when a new view model is built.
      this.collectionViewModelProvider = CollectionViewModel_Factory.create(collectionProvider, CollectionModel_Factory.create());
    }

    @Override
    public void inject(CollectionFragment collectionFragment) {
      injectCollectionFragment(collectionFragment);
    }

    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
      CollectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCollectionViewModel());
      CollectionFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      CollectionFragment_MembersInjector.injectCreateAppLinkIntent(instance, SearchModule_ProvideCreateAppLinkIntentFactory.provideCreateAppLinkIntent());
      return instance;
    }
  }

  private static final class ISFM_CCFI_CollectionFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl;

    private ISFM_CCFI_CollectionFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, InjectorSimpleFragmentActivitySubcomponentImpl injectorSimpleFragmentActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.injectorSimpleFragmentActivitySubcomponentImpl = injectorSimpleFragmentActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent create(
        CollectionFragment instance) {
      // This null check matters most for collection screens, because the fragment itself is bound
      // as an instance and later supplies the Collection.
      Preconditions.checkNotNull(instance);
      return new ISFM_CCFI_CollectionFragmentSubcomponentImpl(applicationComponentImpl, injectorSimpleFragmentActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This is the bottom navigation variant of the collection subcomponent, wired the same way with
   * the fragment bound as an instance.
   */
  private static final class ISFM_CCFI2_CollectionFragmentSubcomponentImpl implements InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent {
    private final ISFM_CCFI2_CollectionFragmentSubcomponentImpl iSFM_CCFI2_CollectionFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    Provider<CollectionFragment> instanceProvider;

    Provider<Collection<?>> collectionProvider;

    Provider<CollectionViewModel> collectionViewModelProvider;

    ISFM_CCFI2_CollectionFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl, CollectionFragment collectionFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

      initialize(collectionFragment);

    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<CollectionViewModel> viewModelFactoryOfCollectionViewModel() {
      // DoubleCheck.lazy delays building the view model until first use, then caches it, and only
      // within this factory instance. Each inject call creates a new factory, so nothing is shared
      // between injections.
      return new ViewModelFactory<>(DoubleCheck.lazy(collectionViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CollectionFragment collectionFragment) {
      // This uses the same ordering as the other collection subcomponent. The fragment instance
      // provider has to exist before the Collection provider that depends on it is created.
      this.instanceProvider = dagger.internal.InstanceFactory.create(collectionFragment);
      this.collectionProvider = CollectionModule_CollectionFactory.create(instanceProvider);
      this.collectionViewModelProvider = CollectionViewModel_Factory.create(collectionProvider, CollectionModel_Factory.create());
    }

    @Override
    public void inject(CollectionFragment collectionFragment) {
      injectCollectionFragment(collectionFragment);
    }

    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
      CollectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCollectionViewModel());
      CollectionFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      CollectionFragment_MembersInjector.injectCreateAppLinkIntent(instance, SearchModule_ProvideCreateAppLinkIntentFactory.provideCreateAppLinkIntent());
      return instance;
    }
  }

  private static final class ISFM_CCFI2_CollectionFragmentSubcomponentFactory implements InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private ISFM_CCFI2_CollectionFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public InjectorSimpleFragmentModule_ContributeCollectionFragmentInjector$CollectionFragmentSubcomponent create(
        CollectionFragment instance) {
      // Dagger's InstanceFactory refuses a null instance, so this check fails early with a clearer
      // error.
      Preconditions.checkNotNull(instance);
      return new ISFM_CCFI2_CollectionFragmentSubcomponentImpl(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Every homeowner component holds its own cached use case. Two separate components never share
   * one.
   */
  private static final class HomeownerComponentImpl implements HomeownerComponent {
    private final HomeownerComponentImpl homeownerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<SoldPropertiesRepositoryImpl> soldPropertiesRepositoryImplProvider;

    Provider<HomeownerPropertyUseCase> homeownerPropertyUseCaseProvider;

    Provider<HomeownerPropertyViewModelFactory.Companion.Factory> factoryProvider;

    HomeownerPropertyViewModel_Factory homeownerPropertyViewModelProvider;

    HomeownerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The raw Provider casts align the concrete mapper and repository providers with the
      // parameter types the factory expects. The unchecked warning suppressed on initialize covers
      // these casts.
      this.soldPropertiesRepositoryImplProvider = SoldPropertiesRepositoryImpl_Factory.create(applicationComponentImpl.soldPropertyDataSourceProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), ((Provider) applicationComponentImpl.soldPropertyListingMapperImplProvider), ((Provider) AddressSearchMapperImpl_Factory.create()));
      // The use case is wrapped in DoubleCheck.provider, so it is created once and reused for the
      // lifetime of this HomeownerComponentImpl. The repository under it is unscoped, but because
      // it is only reached through this cached use case, the component ends up with a single
      // repository in practice.
      this.homeownerPropertyUseCaseProvider = dagger.internal.DoubleCheck.provider(HomeownerPropertyUseCase_Factory.create(((Provider) soldPropertiesRepositoryImplProvider), applicationComponentImpl.provideTrendsRepositoryProvider, applicationComponentImpl.provideTrackHomesRepositoryProvider));
      // This field is the concrete view model factory and not a Provider. It has to be assigned
      // before createFactoryProvider below, which wraps it.
      this.homeownerPropertyViewModelProvider = HomeownerPropertyViewModel_Factory.create(homeownerPropertyUseCaseProvider, applicationComponentImpl.brazeContentCardManagerProvider, applicationComponentImpl.providePropertySoldSearchSubConfigProvider, applicationComponentImpl.provideBrazeSubConfig$braze_releaseProvider, applicationComponentImpl.provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideBetaRepositoryProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider3, applicationComponentImpl.provideTrackPropertyConfigProvider);
      // This depends on homeownerPropertyViewModelProvider already being set. Moving this line
      // above it would pass null into the assisted factory wrapper.
      this.factoryProvider = HomeownerPropertyViewModelFactory_Companion_Factory_Impl.createFactoryProvider(homeownerPropertyViewModelProvider);
    }

    @Override
    public void inject(HomeownerPropertyFragment homeownerPropertyFragment) {
      injectHomeownerPropertyFragment(homeownerPropertyFragment);
    }

    private HomeownerPropertyFragment injectHomeownerPropertyFragment(HomeownerPropertyFragment instance) {
      // factoryProvider.get() returns the assisted factory, so the fragment builds its own view
      // model with whatever runtime arguments it supplies.
      HomeownerPropertyFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      HomeownerPropertyFragment_MembersInjector.injectAppVersion(instance, applicationComponentImpl.provideAppVersionNameProvider.get());
      // The navigator comes from a method call rather than a field provider, so every injection
      // receives whatever that method returns at that moment.
      HomeownerPropertyFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyHomeownerNavigator());
      return instance;
    }

    @Override
    public BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return applicationComponentImpl.brazeContentCardsAdapterFactory();
    }
  }

  /**
   * This builder holds only the application component and declares no setters of its own.
   */
  private static final class HomeownerComponentBuilder implements HomeownerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HomeownerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }
}
