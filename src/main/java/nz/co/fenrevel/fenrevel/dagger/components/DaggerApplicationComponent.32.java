package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideLocationDialogNavigatorFactory;
import nz.co.fenrevel.jobs.home.JobsHomeLandingPageFragment;
import nz.co.fenrevel.jobs.home.JobsHomeLandingPageFragment_MembersInjector;
import nz.co.fenrevel.jobs.home.JobsHomeViewModel;
import nz.co.fenrevel.jobs.home.JobsHomeViewModel_Factory;
import nz.co.fenrevel.jobs.home.JobsKeywordSearchPageFragment;
import nz.co.fenrevel.jobs.home.JobsSearchFilterCellViewModel;
import nz.co.fenrevel.jobs.home.JobsSearchFilterCellViewModel_Factory;
import nz.co.fenrevel.jobs.home.data.datasource.JobsSearchDataSource;
import nz.co.fenrevel.jobs.home.data.datasource.JobsSearchDataSource_Factory;
import nz.co.fenrevel.jobs.home.data.handler.JobsHomeWatchlistHandler;
import nz.co.fenrevel.jobs.home.data.handler.JobsHomeWatchlistHandler_Factory;
import nz.co.fenrevel.jobs.home.data.repository.JobsSearchRepository;
import nz.co.fenrevel.jobs.home.data.repository.JobsSearchRepository_Factory;
import nz.co.fenrevel.jobs.home.di.JobsHomeAppModule;
import nz.co.fenrevel.jobs.home.di.JobsHomeAppModule_ProvideSavedSearchMapperFactory;
import nz.co.fenrevel.jobs.home.di.JobsHomeDVComponent;
import nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesViewModel;
import nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobProfileActionsManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.BaseJobsProfileActivity;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.BaseJobsProfileActivity_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity_MembersInjector;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllAppModule_ProvideJobsSeeAllNavigatorFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsProfileAppModule_ProvideActionsManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsProfileAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsProfileAppModule_ProvideCategoriesManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsProfileAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsProfileAppModule_ProvideRemoteConfigManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsProfileAppModule_ProvideSessionManagerFactory;
import nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileActionsManager;

/**
 * Holds the component implementations and their builders. Each nested implementation keeps a
 * reference to the shared ApplicationComponentImpl and draws app-wide bindings from it.
 */
@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class JobsProfileComponentImpl implements JobsProfileComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Fetches the login navigator from the application component on each injection; this method
     * does not cache it.
     */
    private BaseJobsProfileActivity injectBaseJobsProfileActivity(BaseJobsProfileActivity instance) {
      BaseJobsProfileActivity_MembersInjector.injectLoginNavigator(instance,applicationComponentImpl.provideLoginNavigatorProvider.get());
      return instance;
    }

    /**
     * Members are assigned in this order on every call. Remote config and both navigators come
     * from the application component. The view model factory is made fresh per injection.
     */
    private JobsProfileHomeActivity injectJobsProfileHomeActivity(JobsProfileHomeActivity instance) {
      JobsProfileHomeActivity_MembersInjector.injectConfig(instance,applicationComponentImpl.provideRemoteConfigProvider.get());
      JobsProfileHomeActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryOfJobProfileHomeViewModel());
      JobsProfileHomeActivity_MembersInjector.injectLoginNavigator(instance,applicationComponentImpl.provideLoginNavigatorProvider.get());
      JobsProfileHomeActivity_MembersInjector.injectRegistrationNavigator(instance,applicationComponentImpl.provideRegistrationNavigationProvider.get());
      return instance;
    }
  }

  /**
   * Collects the six dependencies that JobsProfileComponentImpl needs. Calling a setter twice
   * keeps only the last value.
   */
  @Instrumented
  private static final class JobsProfileComponentBuilder implements JobsProfileComponent.Builder {
    private JobProfileActionsManager actionsManager;

    private JobsProfileAnalyticsLogger analyticsLogger;

    private JobsProfileCategoriesManager categoriesManager;

    private JobsProfileErrorManager errorManager;

    private JobsProfileRemoteConfigManager remoteConfigManager;

    private JobsProfileSessionManager sessionManager;

    private final ApplicationComponentImpl applicationComponentImpl;

    private JobsProfileComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public JobsProfileComponentBuilder errorManager(JobsProfileErrorManager errorManager) {
      // Rejects null at the setter, so a missing value fails here rather than later inside the
      // component.
      this.errorManager = Preconditions.checkNotNull(errorManager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder sessionManager(JobsProfileSessionManager sessionManager) {
      this.sessionManager = Preconditions.checkNotNull(sessionManager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder analyticsLogger(JobsProfileAnalyticsLogger analyticsLogger) {
      this.analyticsLogger = Preconditions.checkNotNull(analyticsLogger);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder categoriesManager(JobsProfileCategoriesManager categoriesManager) {
      this.categoriesManager = Preconditions.checkNotNull(categoriesManager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder remoteConfigManager(JobsProfileRemoteConfigManager remoteConfigManager) {
      this.remoteConfigManager = Preconditions.checkNotNull(remoteConfigManager);
      return this;
    }

    @Override
    public JobsProfileComponentBuilder actionsManager(JobProfileActionsManager actionsManager) {
      this.actionsManager = Preconditions.checkNotNull(actionsManager);
      return this;
    }

    /**
     * Every one of the six dependencies must have been set. The first unset one makes build()
     * throw before anything is constructed, so a partial component can never exist.
     */
    @Override
    public JobsProfileComponent build() {
      Preconditions.checkBuilderRequirement(errorManager, JobsProfileErrorManager.class);
      Preconditions.checkBuilderRequirement(sessionManager, JobsProfileSessionManager.class);
      Preconditions.checkBuilderRequirement(analyticsLogger, JobsProfileAnalyticsLogger.class);
      Preconditions.checkBuilderRequirement(categoriesManager, JobsProfileCategoriesManager.class);
      Preconditions.checkBuilderRequirement(remoteConfigManager, JobsProfileRemoteConfigManager.class);
      Preconditions.checkBuilderRequirement(actionsManager, JobProfileActionsManager.class);
      return new JobsProfileComponentImpl(applicationComponentImpl, errorManager, sessionManager, analyticsLogger, categoriesManager, remoteConfigManager, actionsManager);
    }
  }

  /**
   * Exposes the adapters typed in nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger. They share
   * simple names with the legacy interfaces imported at the top of the file, so the fully
   * qualified names are what keep the two families apart.
   */
  @Instrumented
  private static final class JobsProfileAppComponentImpl implements JobsProfileAppComponent {
    Provider<JobsProfileActionsManager> provideActionsManagerProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileAnalyticsLogger> provideAnalyticsLoggerProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileCategoriesManager> provideCategoriesManagerProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileErrorManager> provideErrorManagerProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileRemoteConfigManager> provideRemoteConfigManagerProvider;

    Provider<nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileSessionManager> provideSessionManagerProvider;

    private final JobsProfileAppComponentImpl jobsProfileAppComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    JobsProfileAppComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    /**
     * Every provider here is wrapped in DoubleCheck, so each manager is created once per
     * JobsProfileAppComponentImpl. A second component built from the builder gets its own set of
     * instances. The adapters read app-wide providers from applicationComponentImpl, which must
     * already be initialized when this constructor runs.
     */
    private void initialize() {
      this.provideSessionManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideSessionManagerFactory.create(applicationComponentImpl.provideSessionManagerProvider));
      this.provideAnalyticsLoggerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideAnalyticsLoggerFactory.create(applicationComponentImpl.provideAnalyticsProvider));
      this.provideErrorManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideErrorManagerFactory.create(applicationComponentImpl.provideWrapperProvider));
      this.provideCategoriesManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideCategoriesManagerFactory.create(applicationComponentImpl.provideCategoryManagerProvider));
      this.provideRemoteConfigManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideRemoteConfigManagerFactory.create(applicationComponentImpl.provideRemoteConfigProvider));
      // Takes no dependencies from the application component.
      this.provideActionsManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideActionsManagerFactory.create());
    }

    @Override
    public nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileSessionManager getSessionManager() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileAnalyticsLogger getAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileErrorManager getErrorManager() {
      return provideErrorManagerProvider.get();
    }

    @Override
    public nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileCategoriesManager getProfileCategoriesManager(
        ) {
      return provideCategoriesManagerProvider.get();
    }

    @Override
    public nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger.JobsProfileRemoteConfigManager getProfileRemoteConfigManager(
        ) {
      return provideRemoteConfigManagerProvider.get();
    }

    @Override
    public JobsProfileActionsManager getJobProfileActionsManager() {
      return provideActionsManagerProvider.get();
    }
  }

  /**
   * Takes no inputs. Each build() call creates a new implementation with fresh singletons.
   */
  @Instrumented
  private static final class JobsProfileAppComponentBuilder implements JobsProfileAppComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobsProfileAppComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public JobsProfileAppComponent build() {
      return new JobsProfileAppComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Scoped bindings for the jobs home screens. The JobsHomeAppModule passed to the constructor is
   * used only to build the saved search mapper.
   */
  @Instrumented
  private static final class JobsHomeDVComponentImpl implements JobsHomeDVComponent {
    Provider<JobsHomeViewModel> jobsHomeViewModelProvider;

    Provider<JobsHomeWatchlistHandler> jobsHomeWatchlistHandlerProvider;

    Provider<JobsSearchDataSource> jobsSearchDataSourceProvider;

    Provider<JobsSearchFilterCellViewModel> jobsSearchFilterCellViewModelProvider;

    Provider<JobsSearchRepository> jobsSearchRepositoryProvider;

    Provider<nz.co.fenrevel.jobs.home.data.mapper.SavedSearchMapper> provideSavedSearchMapperProvider;

    Provider<nz.co.fenrevel.jobs.home.network.RetrofitService> retrofitServiceProvider;

    Provider<SavedSearchesViewModel> savedSearchesViewModelProvider;

    private final JobsHomeDVComponentImpl jobsHomeDVComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    JobsHomeDVComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsHomeAppModule jobsHomeAppModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(jobsHomeAppModuleParam);

    }

    /**
     * Each call makes a new ViewModelFactory around a new DoubleCheck.lazy. Within one factory the
     * view model is built at most once. Separate injections, such as two fragment instances, each
     * get their own factory and so their own view model.
     */
    ViewModelFactory<JobsHomeViewModel> viewModelFactoryOfJobsHomeViewModel() {
      return new ViewModelFactory<JobsHomeViewModel>(DoubleCheck.lazy(jobsHomeViewModelProvider));
    }

    /**
     * Same per-factory, build-at-most-once rule as line 247, applied to the filter cell view
     * model.
     */
    ViewModelFactory<JobsSearchFilterCellViewModel> viewModelFactoryOfJobsSearchFilterCellViewModel(
        ) {
      return new ViewModelFactory<JobsSearchFilterCellViewModel>(DoubleCheck.lazy(jobsSearchFilterCellViewModelProvider));
    }

    /**
     * Same per-factory, build-at-most-once rule as line 247, applied to the saved searches view
     * model.
     */
    ViewModelFactory<SavedSearchesViewModel> viewModelFactoryOfSavedSearchesViewModel() {
      return new ViewModelFactory<SavedSearchesViewModel>(DoubleCheck.lazy(savedSearchesViewModelProvider));
    }

    /**
     * Order matters here. Each provider must be assigned before it is passed to a later factory,
     * because the factory captures the field value at creation time. For example, moving line 261
     * below 263 would hand a null watchlist handler provider to the home view model factory. The
     * chain 264 → 265 → 266 → 267 has the same requirement.
     */
    private void initialize(final JobsHomeAppModule jobsHomeAppModuleParam) {
      // Wrapped in DoubleCheck so the watchlist handler is created once per
      // JobsHomeDVComponentImpl and shared by every view model that asks for it. The first get()
      // is guarded, so concurrent first calls still yield a single instance.
      this.jobsHomeWatchlistHandlerProvider = DoubleCheck.provider(JobsHomeWatchlistHandler_Factory.create(applicationComponentImpl.provideWatchlistCollectionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.providesJobsWatchListRepositoryProvider));
      // Also wrapped in DoubleCheck, so one mapper instance per component is shared by the home
      // and saved-search view models.
      this.provideSavedSearchMapperProvider = DoubleCheck.provider(JobsHomeAppModule_ProvideSavedSearchMapperFactory.create(jobsHomeAppModuleParam, applicationComponentImpl.provideApplicationContextProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new JobsHomeViewModel. Reuse comes
      // only from the Lazy that the factory method at line 247 wraps around this provider.
      this.jobsHomeViewModelProvider = JobsHomeViewModel_Factory.create(applicationComponentImpl.provideCategoryManagerProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider4, applicationComponentImpl.provideRecommendedJobsRepositoryProvider, applicationComponentImpl.provideRecommendedJobsRepositoryProvider2, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), jobsHomeWatchlistHandlerProvider, applicationComponentImpl.provideRecentSearchUseCaseProvider, applicationComponentImpl.provideGetNewListingsCountForSavedSearchUseCaseProvider, provideSavedSearchMapperProvider, applicationComponentImpl.provideRemoteConfigProvider);
      // Unscoped, so each data source built from this provider gets its own service instance.
      this.retrofitServiceProvider = nz.co.fenrevel.jobs.home.network.RetrofitService_Factory.create(applicationComponentImpl.provideApiEnvironmentProvider, applicationComponentImpl.provideOkHttpClientProvider);
      this.jobsSearchDataSourceProvider = JobsSearchDataSource_Factory.create(retrofitServiceProvider);
      this.jobsSearchRepositoryProvider = JobsSearchRepository_Factory.create(jobsSearchDataSourceProvider);
      // Unscoped like line 263, so each get() builds a new filter cell view model.
      this.jobsSearchFilterCellViewModelProvider = JobsSearchFilterCellViewModel_Factory.create(applicationComponentImpl.provideCategoryManagerProvider, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideResourcesProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideParameterListConfigProvider, jobsSearchRepositoryProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider4, applicationComponentImpl.provideRecentSearchUseCaseProvider2);
      this.savedSearchesViewModelProvider = SavedSearchesViewModel_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideRecentSearchUseCaseProvider, applicationComponentImpl.provideGetNewListingsCountForSavedSearchUseCaseProvider, provideSavedSearchMapperProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider4, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    /**
     * Each inject overload hands off to a private method that sets the fragment's members in a
     * fixed order.
     */
    @Override
    public void inject(JobsHomeLandingPageFragment fragment) {
      injectJobsHomeLandingPageFragment(fragment);
    }

    @Override
    public void inject(nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment savedSearchFragment) {
      injectSavedSearchesFragment(savedSearchFragment);
    }

    @Override
    public void inject(JobsKeywordSearchPageFragment jobsKeywordSearchPageFragment) {
      injectJobsKeywordSearchPageFragment(jobsKeywordSearchPageFragment);
    }

    /**
     * Two separate view model factories are injected, one for the home view model and one for the
     * search filter cell. Each holds its own lazily built instance.
     */
    private JobsHomeLandingPageFragment injectJobsHomeLandingPageFragment(
        JobsHomeLandingPageFragment instance) {
      JobsHomeLandingPageFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryOfJobsHomeViewModel());
      JobsHomeLandingPageFragment_MembersInjector.injectSearchViewModelFactory(instance,viewModelFactoryOfJobsSearchFilterCellViewModel());
      JobsHomeLandingPageFragment_MembersInjector.injectExternalNavigationProvider(instance,applicationComponentImpl.jobsHomeExternalNavigationProvider());
      // The navigator is obtained straight from the module on each injection; it is not cached
      // here.
      JobsHomeLandingPageFragment_MembersInjector.injectJobsSeeAllNavigator(instance,JobsSeeAllAppModule_ProvideJobsSeeAllNavigatorFactory.provideJobsSeeAllNavigator(applicationComponentImpl.jobsSeeAllAppModule));
      JobsHomeLandingPageFragment_MembersInjector.injectAnalytics(instance,applicationComponentImpl.jobsHomeAnalyticsProvider());
      JobsHomeLandingPageFragment_MembersInjector.injectRemoteConfig(instance,applicationComponentImpl.provideRemoteConfigProvider.get());
      // Like line 291, the navigator is fetched from searchFeatureModule on every injection rather
      // than cached.
      JobsHomeLandingPageFragment_MembersInjector.injectLocationDialogNavigator(instance,SearchFeatureModule_ProvideLocationDialogNavigatorFactory.provideLocationDialogNavigator(applicationComponentImpl.searchFeatureModule));
      JobsHomeLandingPageFragment_MembersInjector.injectCategoryDialogNavigator(instance,applicationComponentImpl.categoryDialogNavigator());
      return instance;
    }

    /**
     * Only the view model factory and the external navigation provider are set. The saved searches
     * view model shares its mapper with the home view model through the scoped provider from line
     * 262.
     */
    private nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment injectSavedSearchesFragment(
        nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment instance) {
      nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryOfSavedSearchesViewModel());
      nz.co.fenrevel.jobs.home.savedsearch.SavedSearchesFragment_MembersInjector.injectExternalNavigationProvider(instance,applicationComponentImpl.jobsHomeExternalNavigationProvider());
      return instance;
    }
  }
}
