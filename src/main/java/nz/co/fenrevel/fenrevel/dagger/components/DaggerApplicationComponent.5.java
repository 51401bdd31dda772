package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.di.WizardComponent;
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase;
import nz.co.fenrevel.fenrevel.integration.watchlistcollection.di.WatchlistCollectionModule_ProvideNavigationAnimator$app_releaseFactory;
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore;
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore_Factory;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository_Factory;
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent;
import nz.co.fenrevel.watchlist.di.WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory;
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader;
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment;
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel_Factory;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionsVerticalFilterVisibilityProvider;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionsVerticalFilterVisibilityProvider_Factory;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory_Impl;
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment;
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel;
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel_Factory;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet_MembersInjector;
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel;
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel_Factory;
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment;
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel;
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel_Factory;
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel_Factory_Impl;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel_Factory;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel_Factory;
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class WizardComponentImpl implements WizardComponent {
    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    /**
     * The base class error manager is injected before the subclass presenter and logger, matching
     * the order members are injected from superclass to subclass.
     */
    private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(
        LocationSelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      // provideLocationSelectionPresenterProvider.get() is called on every injection, so any reuse
      // of a presenter depends on how the parent built that provider.
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, jobsProfileComponentImpl.provideLocationSelectionPresenterProvider.get());
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private CategorySelectionAutoSizeMVPDialogFragment injectCategorySelectionAutoSizeMVPDialogFragment(
        CategorySelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      // Same order as the location dialog: base error manager first, then the category presenter
      // and logger.
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, jobsProfileComponentImpl.provideCategorySelectionPresenterProvider.get());
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    /**
     * Six view model factories are created fresh per activity injection, each wrapping its own
     * lazy view model.
     */
    private WizardActivityCompose injectWizardActivityCompose(WizardActivityCompose instance) {
      WizardActivityCompose_MembersInjector.injectWorkPreferenceModelFactory(instance, viewModelFactoryOfUpdateWorkPreferenceViewModel());
      WizardActivityCompose_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWizardViewModel());
      WizardActivityCompose_MembersInjector.injectExperienceViewModelFactory(instance, viewModelFactoryOfUpdateExperienceViewModel());
      WizardActivityCompose_MembersInjector.injectPersonalDetailsViewModelFactory(instance, viewModelFactoryOfUpdatePersonalDetailsViewModel());
      WizardActivityCompose_MembersInjector.injectAddSkillsViewModelFactory(instance, viewModelFactoryOfAddSkillsViewModel());
      WizardActivityCompose_MembersInjector.injectDocumentViewModelFactory(instance, viewModelFactoryOfDocumentViewModel());
      WizardActivityCompose_MembersInjector.injectRemoteConfigManager(instance, jobsProfileComponentImpl.remoteConfigManager);
      return instance;
    }
  }

  @Instrumented
  private static final class WatchlistCollectionComponentImpl implements WatchlistCollectionComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self reference kept for symmetry with the other component implementations; nothing in the
     * shown code reads it.
     */
    private final WatchlistCollectionComponentImpl watchlistCollectionComponentImpl = this;

    Provider<CreateCollectionViewModel> createCollectionViewModelProvider;

    Provider<CollectionListViewModel> collectionListViewModelProvider;

    Provider<WatchlistCollectionDataStore> watchlistCollectionDataStoreProvider;

    Provider<CollectionsRepository> collectionsRepositoryProvider;

    Provider<CollectionsVerticalFilterVisibilityProvider> collectionsVerticalFilterVisibilityProvider;

    CollectionDetailViewModel_Factory collectionDetailViewModelProvider;

    Provider<nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory> factoryProvider;

    Provider<WatchlistAdLoader> provideWatchlistAdLoaderProvider;

    Provider<WatchlistCollectionContainerViewModel> watchlistCollectionContainerViewModelProvider;

    ManageCollectionViewModel_Factory manageCollectionViewModelProvider;

    Provider<nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory> factoryProvider2;

    WatchlistCreationPromptViewModel_Factory watchlistCreationPromptViewModelProvider;

    Provider<WatchlistCreationPromptViewModel.Factory> factoryProvider3;

    /**
     * initialize() must run after applicationComponentImpl is assigned, because every provider
     * built there reads fields of the parent component.
     */
    WatchlistCollectionComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    ViewModelFactory<CreateCollectionViewModel> viewModelFactoryOfCreateCollectionViewModel(
        ) {
      // DoubleCheck.lazy defers building the view model until the factory first asks for it, and
      // then keeps that one instance for this factory; a new ViewModelFactory is made on every
      // call, so each injected screen gets its own lazy.
      return new ViewModelFactory<CreateCollectionViewModel>(DoubleCheck.lazy(createCollectionViewModelProvider));
    }

    ViewModelFactory<CollectionListViewModel> viewModelFactoryOfCollectionListViewModel() {
      return new ViewModelFactory<CollectionListViewModel>(DoubleCheck.lazy(collectionListViewModelProvider));
    }

    /**
     * A new handler is built on each call, so CollectionDetailFragment and
     * WatchlistCreationPromptFragment never share one.
     */
    ShareInviteLinkHandler shareInviteLinkHandler() {
      return new ShareInviteLinkHandler(applicationComponentImpl.watchlistCollectionsFeatureSettings());
    }

    ViewModelFactory<WatchlistCollectionContainerViewModel> viewModelFactoryOfWatchlistCollectionContainerViewModel(
        ) {
      return new ViewModelFactory<WatchlistCollectionContainerViewModel>(DoubleCheck.lazy(watchlistCollectionContainerViewModelProvider));
    }

    private void initialize() {
      // Providers are built in dependency order: each one may only take providers assigned on
      // earlier lines, so collectionsRepositoryProvider must come after
      // watchlistCollectionDataStoreProvider, and collectionDetailViewModelProvider after both
      // repository and filter providers. Moving a line upward would hand a null field to a
      // factory.
      this.createCollectionViewModelProvider = CreateCollectionViewModel_Factory.create(applicationComponentImpl.collectionSummaryRepositoryProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.collectionListViewModelProvider = CollectionListViewModel_Factory.create(applicationComponentImpl.collectionSummaryRepositoryProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider, applicationComponentImpl.provideNavigation$app_releaseProvider, applicationComponentImpl.provideWatchlistCollectionsSettings$app_releaseProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.watchlistCollectionDataStoreProvider = WatchlistCollectionDataStore_Factory.create(applicationComponentImpl.provideLocalAppPreferencesProvider);
      // Each get() on this repository provider builds a new repository, so the detail, container
      // and creation prompt view models each get their own instance rather than sharing one.
      this.collectionsRepositoryProvider = CollectionsRepository_Factory.create(applicationComponentImpl.collectionsDataSourceProvider, applicationComponentImpl.provideCollectionMapper$watchlist_releaseProvider, applicationComponentImpl.provideCollectionCacheProvider, watchlistCollectionDataStoreProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.collectionsVerticalFilterVisibilityProvider = CollectionsVerticalFilterVisibilityProvider_Factory.create(applicationComponentImpl.provideCollectionsVerticalConfiguration$app_releaseProvider);
      // The raw Provider cast on the filter visibility provider plays the same role as on the
      // prompt manager below; argument order must match the factory's create signature exactly,
      // since most arguments share the Provider type and a swap would only fail at run time.
      this.collectionDetailViewModelProvider = CollectionDetailViewModel_Factory.create(collectionsRepositoryProvider, applicationComponentImpl.collectionSummaryRepositoryProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider, applicationComponentImpl.provideNavigation$app_releaseProvider, applicationComponentImpl.provideApplicationConfig$app_releaseProvider, watchlistCollectionDataStoreProvider, applicationComponentImpl.provideWatchlistCollectionsSettings$app_releaseProvider, applicationComponentImpl.provideAdsSubConfigProvider, applicationComponentImpl.provideSessionManagerProvider, (Provider) collectionsVerticalFilterVisibilityProvider, applicationComponentImpl.provideInstrumentationProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // The assisted factory wraps the raw CollectionDetailViewModel_Factory, so the fragment
      // receives a factory and supplies the runtime arguments itself instead of getting a ready
      // view model.
      this.factoryProvider = Factory_Impl.createFactoryProvider(collectionDetailViewModelProvider);
      // Only this provider is wrapped in DoubleCheck.provider, so the ad loader is created once
      // per WatchlistCollectionComponentImpl and every CollectionDetailFragment injected through
      // the same component shares it.
      this.provideWatchlistAdLoaderProvider = DoubleCheck.provider(WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory.create(applicationComponentImpl.provideAdRequestFactoryProvider, applicationComponentImpl.provideApplicationContextProvider));
      this.watchlistCollectionContainerViewModelProvider = WatchlistCollectionContainerViewModel_Factory.create(applicationComponentImpl.collectionSummaryRepositoryProvider, collectionsRepositoryProvider, applicationComponentImpl.provideCollectionInviteUseCaseProvider, applicationComponentImpl.provideNavigation$app_releaseProvider, applicationComponentImpl.provideCollectionCacheProvider, applicationComponentImpl.provideCollectionSummaryMapperComponentProvider, applicationComponentImpl.provideWatchlistCollectionsSettings$app_releaseProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.manageCollectionViewModelProvider = ManageCollectionViewModel_Factory.create(applicationComponentImpl.provideAnalytics$app_releaseProvider, applicationComponentImpl.collectionSummaryRepositoryProvider, applicationComponentImpl.watchlistRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideWatchlistCollectionsSettings$app_releaseProvider);
      // Fully qualified because a second class named Factory_Impl, from the collection detail
      // package, is already imported.
      this.factoryProvider2 = nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory_Impl.createFactoryProvider(manageCollectionViewModelProvider);
      // The raw Provider cast widens the prompt manager provider to the type the factory expects;
      // the element type is not checked at this call.
      this.watchlistCreationPromptViewModelProvider = WatchlistCreationPromptViewModel_Factory.create((Provider) applicationComponentImpl.defaultWatchlistCreationPromptManagerProvider, collectionsRepositoryProvider, applicationComponentImpl.collectionSummaryRepositoryProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.factoryProvider3 = WatchlistCreationPromptViewModel_Factory_Impl.createFactoryProvider(watchlistCreationPromptViewModelProvider);
    }

    @Override
    public void inject(CreateCollectionBottomSheet createCollectionBottomSheet) {
      injectCreateCollectionBottomSheet(createCollectionBottomSheet);
    }

    @Override
    public void inject(CollectionListFragment collectionListFragment) {
      injectCollectionListFragment(collectionListFragment);
    }

    @Override
    public void inject(CollectionDetailFragment collectionDetailFragment) {
      injectCollectionDetailFragment(collectionDetailFragment);
    }

    @Override
    public void inject(WatchlistCollectionContainerFragment watchlistCollectionContainerFragment) {
      injectWatchlistCollectionContainerFragment(watchlistCollectionContainerFragment);
    }

    @Override
    public void inject(ManageCollectionFragment manageCollectionFragment) {
      injectManageCollectionFragment(manageCollectionFragment);
    }

    @Override
    public void inject(WatchlistCreationPromptFragment watchlistCreationPromptFragment) {
      injectWatchlistCreationPromptFragment(watchlistCreationPromptFragment);
    }

    private CreateCollectionBottomSheet injectCreateCollectionBottomSheet(
        CreateCollectionBottomSheet instance) {
      CreateCollectionBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCreateCollectionViewModel());
      return instance;
    }

    private CollectionListFragment injectCollectionListFragment(CollectionListFragment instance) {
      CollectionListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCollectionListViewModel());
      CollectionListFragment_MembersInjector.injectWatchlistCollectionsConfig(instance, applicationComponentImpl.watchlistCollectionsFeatureSettings());
      return instance;
    }

    private CollectionDetailFragment injectCollectionDetailFragment(
        CollectionDetailFragment instance) {
      // factoryProvider.get() returns the assisted factory, not a ViewModelFactory, unlike the
      // list and container screens.
      CollectionDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      // provideListingNotesNavigatorProvider.get() is read at injection time, so any scoping comes
      // from the parent component.
      CollectionDetailFragment_MembersInjector.injectNotesNavigator(instance, applicationComponentImpl.provideListingNotesNavigatorProvider.get());
      CollectionDetailFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      // The navigation animator is produced directly from the module instance on each injection,
      // with no provider caching.
      CollectionDetailFragment_MembersInjector.injectNavigationAnimationProvider(instance, WatchlistCollectionModule_ProvideNavigationAnimator$app_releaseFactory.provideNavigationAnimator$app_release(applicationComponentImpl.watchlistCollectionModule));
      CollectionDetailFragment_MembersInjector.injectSearchAdsManager(instance, applicationComponentImpl.searchAdsManager());
      CollectionDetailFragment_MembersInjector.injectWatchlistAdLoader(instance, provideWatchlistAdLoaderProvider.get());
      CollectionDetailFragment_MembersInjector.injectShareInviteLinkHandler(instance, shareInviteLinkHandler());
      CollectionDetailFragment_MembersInjector.injectWatchlistCollectionsConfig(instance, applicationComponentImpl.watchlistCollectionsFeatureSettings());
      return instance;
    }

    private WatchlistCollectionContainerFragment injectWatchlistCollectionContainerFragment(
        WatchlistCollectionContainerFragment instance) {
      WatchlistCollectionContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfWatchlistCollectionContainerViewModel());
      // The logger is resolved eagerly here, while the container view model itself stays lazy
      // behind its factory.
      WatchlistCollectionContainerFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private ManageCollectionFragment injectManageCollectionFragment(
        ManageCollectionFragment instance) {
      ManageCollectionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    private WatchlistCreationPromptFragment injectWatchlistCreationPromptFragment(
        WatchlistCreationPromptFragment instance) {
      // Analytics is injected before the view model factory; the order of these member injections
      // has no dependency between them.
      WatchlistCreationPromptFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.analyticsProvider());
      WatchlistCreationPromptFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      WatchlistCreationPromptFragment_MembersInjector.injectShareInviteLinkHandler(instance, shareInviteLinkHandler());
      return instance;
    }
  }

  /**
   * Builder takes no arguments; every WatchlistCollectionComponent built from it shares the parent
   * applicationComponentImpl but gets fresh providers, including a fresh ad loader.
   */
  @Instrumented
  private static final class WatchlistCollectionComponentBuilder implements WatchlistCollectionComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private WatchlistCollectionComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WatchlistCollectionComponent build() {
      return new WatchlistCollectionComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Holds only the parent component; this subcomponent defines no providers of its own.
   */
  @Instrumented
  private static final class ViewedListingManagerComponentImpl implements ViewedListingManagerComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ViewedListingManagerComponentImpl viewedListingManagerComponentImpl = this;

    ViewedListingManagerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  @Instrumented
  private static final class ViewedListingManagerComponentBuilder implements ViewedListingManagerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ViewedListingManagerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ViewedListingManagerComponent build() {
      return new ViewedListingManagerComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Subcomponent for tracked homes; like the watchlist component, its providers are assigned by
   * initialize() after the parent reference is set.
   */
  @Instrumented
  private static final class TrackedHomesComponentImpl implements TrackedHomesComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TrackedHomesComponentImpl trackedHomesComponentImpl = this;

    Provider<TrackedHomesUseCase> trackedHomesUseCaseProvider;

    Provider<TrackedHomesViewModel> trackedHomesViewModelProvider;

    TrackedHomesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Runs after the parent reference is set, for the same reason as in
      // WatchlistCollectionComponentImpl.
      initialize();
    }
  }
}
