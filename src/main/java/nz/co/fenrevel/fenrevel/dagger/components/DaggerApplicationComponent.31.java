package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileModule_ProvideCategorySelectionPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileModule_ProvideLocationSelectionPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileModule_ProvidePayValueManagerFactory;
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileModule_ProvideProfileManagerFactory;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.FileDataSource;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.FileDataSource_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.FileRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.FileRepository_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.JobProfileRepository_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileExperienceUseCase;
import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileExperienceUseCase_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileWorkPreferenceUseCase;
import nz.co.fenrevel.jobs.profile.legacy.data.usecases.ProfileWorkPreferenceUseCase_Factory;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobProfileActionsManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.BaseJobsProfileActivity;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobProfileHomeViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobProfileHomeViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.details.di.ProfileDetailsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsDataSource;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsDataSource_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsRepository;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.data.SkillsRepository_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.di.WizardComponent;
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;
import nz.co.fenrevel.jobs.see.all.screen.di.JobsSeeAllComponent;
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllFragment;
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllFragment_MembersInjector;
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllViewModel_Factory;
import nz.co.fenrevel.jobs.see.all.screen.usecase.JobsSeeAllWatchlistUseCase;
import nz.co.fenrevel.jobs.see.all.screen.usecase.JobsSeeAllWatchlistUseCase_Factory;
import nz.co.fenrevel.koru.fpo.di.KoruFixedPriceOfferComponent;
import nz.co.fenrevel.koru.fpo.repository.KoruFixedPriceOfferRepository;
import nz.co.fenrevel.koru.fpo.repository.KoruFixedPriceOfferRepository_Factory;
import nz.co.fenrevel.koru.fpo.view.KoruSellerFixedPriceOfferFragment;
import nz.co.fenrevel.koru.fpo.view.KoruSellerFixedPriceOfferFragment_MembersInjector;
import nz.co.fenrevel.koru.fpo.viewmodel.KoruSellerFixedPriceOfferViewModel;
import nz.co.fenrevel.koru.fpo.viewmodel.KoruSellerFixedPriceOfferViewModel_Companion_Factory_Impl;
import nz.co.fenrevel.koru.fpo.viewmodel.KoruSellerFixedPriceOfferViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.dagger.JobsListingDetailModule_ProvideJobSeeAllListingNavigatorFactory;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class KoruFixedPriceOfferComponentImpl implements KoruFixedPriceOfferComponent {
    Provider<KoruSellerFixedPriceOfferViewModel.Companion.Factory> factoryProvider;

    KoruSellerFixedPriceOfferViewModel_Factory koruSellerFixedPriceOfferViewModelProvider;

    Provider<KoruFixedPriceOfferRepository> koruFixedPriceOfferRepositoryProvider;

    private final KoruFixedPriceOfferComponentImpl koruFixedPriceOfferComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    KoruFixedPriceOfferComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    private void initialize() {
      // The repository provider is unscoped. Each view model built through the factory gets a new
      // repository over the application-level API provider.
      this.koruFixedPriceOfferRepositoryProvider = KoruFixedPriceOfferRepository_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      this.koruSellerFixedPriceOfferViewModelProvider = KoruSellerFixedPriceOfferViewModel_Factory.create(koruFixedPriceOfferRepositoryProvider);
      // Order matters: each factory captures the provider assigned on the previous line.
      // Reordering these three lines would pass null into the next factory.
      this.factoryProvider = KoruSellerFixedPriceOfferViewModel_Companion_Factory_Impl.createFactoryProvider(koruSellerFixedPriceOfferViewModelProvider);
    }

    @Override
    public void inject(KoruSellerFixedPriceOfferFragment koruSellerFixedPriceOfferFragment) {
      injectKoruSellerFixedPriceOfferFragment(koruSellerFixedPriceOfferFragment);
    }

    private KoruSellerFixedPriceOfferFragment injectKoruSellerFixedPriceOfferFragment(KoruSellerFixedPriceOfferFragment instance) {
      // Login navigator, session manager and remote config are pulled from the application
      // component at injection time. The fragment therefore receives whatever those providers
      // return at that moment, not values captured at construction.
      KoruSellerFixedPriceOfferFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      // factoryProvider wraps the view model factory. The fragment gets an assisted-style factory
      // and builds its view model itself, so no view model is created during injection.
      KoruSellerFixedPriceOfferFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      KoruSellerFixedPriceOfferFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      KoruSellerFixedPriceOfferFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class KoruFixedPriceOfferComponentBuilder implements KoruFixedPriceOfferComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private KoruFixedPriceOfferComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public KoruFixedPriceOfferComponent build() {
      // Every build() creates a new component with fresh provider chains. Nothing is shared
      // between two built components except what comes from the application component.
      return new KoruFixedPriceOfferComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class JobsSeeAllComponentImpl implements JobsSeeAllComponent {
    Provider<JobsSeeAllWatchlistUseCase> jobsSeeAllWatchlistUseCaseProvider;

    JobsSeeAllViewModel_Factory jobsSeeAllViewModelProvider;

    Provider<nz.co.fenrevel.jobs.see.all.screen.di.Factory> factoryProvider;

    private final JobsSeeAllComponentImpl jobsSeeAllComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    JobsSeeAllComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    private void initialize() {
      // The watchlist use case is unscoped, so each view model built through the factory gets its
      // own use case. It pairs the application watchlist manager with the IO dispatcher.
      this.jobsSeeAllWatchlistUseCaseProvider = JobsSeeAllWatchlistUseCase_Factory.create(applicationComponentImpl.provideWatchlistCollectionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.jobsSeeAllViewModelProvider = JobsSeeAllViewModel_Factory.create(jobsSeeAllWatchlistUseCaseProvider);
      // Must follow the view model factory assignment. The fully qualified name is used because a
      // plain Factory import would clash with other factory types in this file.
      this.factoryProvider = nz.co.fenrevel.jobs.see.all.screen.di.Factory_Impl.createFactoryProvider(jobsSeeAllViewModelProvider);
    }

    @Override
    public void inject(JobsSeeAllFragment jobsSeeAllFragment) {
      injectJobsSeeAllFragment(jobsSeeAllFragment);
    }

    private JobsSeeAllFragment injectJobsSeeAllFragment(JobsSeeAllFragment instance) {
      // The repository provider is obtained from a method on the application component, not a
      // field. Each injection may receive a new provider object.
      JobsSeeAllFragment_MembersInjector.injectRepositoryProvider(instance, applicationComponentImpl.seeAllJobsRepositoryProvider());
      JobsSeeAllFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      JobsSeeAllFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      // The navigator is built directly from the module on every injection, with no caching. Two
      // injected fragments get separate navigator instances.
      JobsSeeAllFragment_MembersInjector.injectListingNavigator(instance, JobsListingDetailModule_ProvideJobSeeAllListingNavigatorFactory.provideJobSeeAllListingNavigator(applicationComponentImpl.jobsListingDetailModule));
      return instance;
    }
  }

  @Instrumented
  private static final class JobsSeeAllComponentBuilder implements JobsSeeAllComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private JobsSeeAllComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public JobsSeeAllComponent build() {
      // A new component per build(), so see-all fragments injected from different builds share no
      // view model factory state.
      return new JobsSeeAllComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class JobsProfileComponentImpl implements JobsProfileComponent {
    Provider<JobsProfileAnalyticsLogger> analyticsLoggerProvider;

    Provider<JobProfileRepository> jobProfileRepositoryProvider;

    Provider<JobsProfileSessionManager> sessionManagerProvider;

    Provider<ProfileManager> provideProfileManagerProvider;

    Provider<PayValueManager> providePayValueManagerProvider;

    Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

    Provider<JobProfileHomeViewModel> jobProfileHomeViewModelProvider;

    Provider<FileDataSource> fileDataSourceProvider;

    Provider<FileRepository> fileRepositoryProvider;

    Provider<SkillsDataSource> skillsDataSourceProvider;

    Provider<SkillsRepository> skillsRepositoryProvider;

    Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

    Provider<ProfileWorkPreferenceUseCase> profileWorkPreferenceUseCaseProvider;

    Provider<ProfileExperienceUseCase> profileExperienceUseCaseProvider;

    Provider<LocationSelectionPresenter> provideLocationSelectionPresenterProvider;

    Provider<CategorySelectionPresenter> provideCategorySelectionPresenterProvider;

    private final JobsProfileComponentImpl jobsProfileComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileErrorManager errorManager;

    private final JobsProfileAnalyticsLogger analyticsLogger;

    private final JobsProfileRemoteConfigManager remoteConfigManager;

    /**
     * Bound-instance constructor. The error manager, analytics logger and remote config manager
     * are kept as fields for direct field injection. The session, categories and actions managers
     * are only reachable through the providers set up in initialize. The actions manager is
     * accepted but not wired into any provider shown here.
     */
    JobsProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileErrorManager errorManager, JobsProfileSessionManager sessionManager,
        JobsProfileAnalyticsLogger analyticsLogger, JobsProfileCategoriesManager categoriesManager,
        JobsProfileRemoteConfigManager remoteConfigManager, JobProfileActionsManager actionsManager) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.errorManager = errorManager;
      this.analyticsLogger = analyticsLogger;
      this.remoteConfigManager = remoteConfigManager;
      // Fields are assigned before initialize so the providers it builds can be handed the same
      // instances. Member injection also reads these fields directly.
      initialize(errorManager, sessionManager, analyticsLogger, categoriesManager, remoteConfigManager, actionsManager);
    }

    ViewModelFactory<JobProfileHomeViewModel> viewModelFactoryOfJobProfileHomeViewModel() {
      // DoubleCheck.lazy defers creating the view model until the factory first asks for it. It
      // then caches that single instance for this ViewModelFactory only. Each call to this method
      // returns a new factory with its own lazy, so two callers get two view models.
      return new ViewModelFactory<JobProfileHomeViewModel>(DoubleCheck.lazy(jobProfileHomeViewModelProvider));
    }

    private void initialize(final JobsProfileErrorManager errorManager,
        final JobsProfileSessionManager sessionManager,
        final JobsProfileAnalyticsLogger analyticsLogger,
        final JobsProfileCategoriesManager categoriesManager,
        final JobsProfileRemoteConfigManager remoteConfigManager,
        final JobProfileActionsManager actionsManager) {
      // InstanceFactory wraps the caller-supplied object, so get() always returns that same
      // instance. The bound managers therefore behave as component-wide singletons without
      // DoubleCheck.
      this.analyticsLoggerProvider = InstanceFactory.create(analyticsLogger);
      this.jobProfileRepositoryProvider = JobProfileRepository_Factory.create(applicationComponentImpl.jobsProfileDataSourceProvider);
      this.sessionManagerProvider = InstanceFactory.create(sessionManager);
      // DoubleCheck.provider memoises the result per JobsProfileComponentImpl, so every consumer
      // in this component and its subcomponents shares one ProfileManager. Dropping the wrapper
      // would give each injection its own ProfileManager and split their state.
      this.provideProfileManagerProvider = DoubleCheck.provider(JobsProfileModule_ProvideProfileManagerFactory.create(applicationComponentImpl.provideWrapperProvider));
      // This must run after the ProfileManager provider is set, because the factory captures that
      // field's current value. Moving this line above the previous one would capture null. As a
      // scoped provider, PayValueManager is shared across the whole component.
      this.providePayValueManagerProvider = DoubleCheck.provider(JobsProfileModule_ProvidePayValueManagerFactory.create(provideProfileManagerProvider));
      this.categoriesManagerProvider = InstanceFactory.create(categoriesManager);
      this.fileDataSourceProvider = FileDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.fileRepositoryProvider = FileRepository_Factory.create(fileDataSourceProvider);
      this.skillsDataSourceProvider = SkillsDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.skillsRepositoryProvider = SkillsRepository_Factory.create(skillsDataSourceProvider);
      // Repository, file, skills and view model providers here are unscoped, so each get() builds
      // a fresh chain. Every provider passed in must already be assigned by this point, which is
      // why this assignment comes after all of them.
      this.jobProfileHomeViewModelProvider = JobProfileHomeViewModel_Factory.create(jobProfileRepositoryProvider, sessionManagerProvider, providePayValueManagerProvider, categoriesManagerProvider, fileRepositoryProvider, skillsRepositoryProvider, applicationComponentImpl.provideLocalitiesManagerProvider, analyticsLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.remoteConfigManagerProvider = InstanceFactory.create(remoteConfigManager);
      // Scoped per component, so the work preference flow and any later injections share one use
      // case and its state. Each get() on the dispatcher factory reads the module's IO dispatcher.
      this.profileWorkPreferenceUseCaseProvider = DoubleCheck.provider(ProfileWorkPreferenceUseCase_Factory.create(applicationComponentImpl.provideLocalitiesManagerProvider, providePayValueManagerProvider, categoriesManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Scoped like the work preference use case. Experience screens in subcomponents receive the
      // same instance for as long as this component lives.
      this.profileExperienceUseCaseProvider = DoubleCheck.provider(ProfileExperienceUseCase_Factory.create(applicationComponentImpl.provideLocalitiesManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Scoped, so every location dialog injected from this component shares one presenter. State
      // left by a dismissed dialog is still there when the next one opens.
      this.provideLocationSelectionPresenterProvider = DoubleCheck.provider(JobsProfileModule_ProvideLocationSelectionPresenterFactory.create(applicationComponentImpl.provideLocalitiesManagerProvider));
      // Same sharing rule as the location presenter. It depends only on the bound categories
      // manager, so it can be created at any point after that provider is assigned.
      this.provideCategorySelectionPresenterProvider = DoubleCheck.provider(JobsProfileModule_ProvideCategorySelectionPresenterFactory.create(categoriesManagerProvider));
    }

    @Override
    public void inject(LocationSelectionAutoSizeMVPDialogFragment locationSelectionAutoSizeMVPDialogFragment) {
      injectLocationSelectionAutoSizeMVPDialogFragment(locationSelectionAutoSizeMVPDialogFragment);
    }

    @Override
    public void inject(CategorySelectionAutoSizeMVPDialogFragment categorySelectionAutoSizeMVPDialogFragment) {
      injectCategorySelectionAutoSizeMVPDialogFragment(categorySelectionAutoSizeMVPDialogFragment);
    }

    @Override
    public void inject(BaseJobsProfileActivity baseJobsProfileActivity) {
      injectBaseJobsProfileActivity(baseJobsProfileActivity);
    }

    @Override
    public void inject(JobsProfileHomeActivity jobsProfileHomeActivity) {
      injectJobsProfileHomeActivity(jobsProfileHomeActivity);
    }

    @Override
    public UpdateExperienceComponent plus() {
      // Subcomponents get this component itself, not copies. Their scoped providers therefore
      // resolve to the same ProfileManager, PayValueManager and use cases as the parent.
      return new JobsProfileUpdateExperienceComponentImpl(applicationComponentImpl, jobsProfileComponentImpl);
    }

    @Override
    public UpdateEducationComponent plus(UpdateEducationModule updateEducationModule) {
      // A null module fails fast here with a NullPointerException, before any subcomponent state
      // is created. The no-argument plus methods need no such check.
      Preconditions.checkNotNull(updateEducationModule);
      return new JobsProfileUpdateEducationComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, updateEducationModule);
    }

    @Override
    public UpdateCertificateComponent plus(UpdateCertificateModule updateCertificateModule) {
      Preconditions.checkNotNull(updateCertificateModule);
      return new JobsProfileUpdateCertificateComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, updateCertificateModule);
    }

    @Override
    public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule updatePersonalDetailsModule) {
      Preconditions.checkNotNull(updatePersonalDetailsModule);
      return new JobsProfileUpdatePersonalDetailsComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, updatePersonalDetailsModule);
    }

    @Override
    public PaySelectorComponent plus(PaySelectorModule paySelectorModule) {
      Preconditions.checkNotNull(paySelectorModule);
      return new JobsProfilePaySelectorComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, paySelectorModule);
    }

    @Override
    public UpdateSkillsComponent plus(UpdateSkillsModule updateSkillsModule) {
      Preconditions.checkNotNull(updateSkillsModule);
      return new JobsProfileUpdateSkillsComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, updateSkillsModule);
    }

    @Override
    public ProfileDetailsComponent plus(ProfileDetailsModule profileDetailsModule) {
      Preconditions.checkNotNull(profileDetailsModule);
      return new ProfileDetailsComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, profileDetailsModule);
    }

    @Override
    public UpdateWorkPreferenceComponent plusWorkPreference() {
      return new JobsProfileUpdateWorkPreferenceComponentImpl(applicationComponentImpl, jobsProfileComponentImpl);
    }

    @Override
    public WizardComponent plusWizard() {
      return new WizardComponentImpl(applicationComponentImpl, jobsProfileComponentImpl);
    }

    private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(LocationSelectionAutoSizeMVPDialogFragment instance) {
      // The error manager comes from the shared base dialog injector, and the presenter from the
      // dialog-specific one. Both dialog types receive the exact instance bound at component
      // creation, not a provider result.
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
      // get() on the scoped provider yields the shared presenter. See the scoping note in
      // initialize.
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideLocationSelectionPresenterProvider.get());
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      return instance;
    }

    private CategorySelectionAutoSizeMVPDialogFragment injectCategorySelectionAutoSizeMVPDialogFragment(CategorySelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideCategorySelectionPresenterProvider.get());
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      return instance;
    }
  }

}
