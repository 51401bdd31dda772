package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.NextRoleTitlesDataSource;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.NextRoleTitlesDataSource_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.ProfileAttributeDatasource;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.ProfileAttributeDatasource_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.NextRoleRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.NextRoleRepository_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.ProfileAttributeRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.ProfileAttributeRepository_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule_ProvideUpdateEducationPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperienceDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperienceDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.NextRoleManagerDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.NextRoleManagerDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateNextRolePreferenceDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateNextRolePreferenceDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.NextRoleManagerViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.NextRoleManagerViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator_Factory;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource_Factory;

/**
 * Holds the subcomponent implementations; each nested class keeps references to its parent
 * components and pulls shared bindings from them instead of rebuilding those.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Builds nothing itself: both view-model factories used here come from elsewhere, one from this
   * class's own method and one from wizardComponentImpl.
   */
  @Instrumented
  private static final class UpdateWorkPreferenceComponentImpl3 implements UpdateWorkPreferenceComponent {
    private final WizardComponentImpl wizardComponentImpl;

    private NextRoleManagerDialogFragment injectNextRoleManagerDialogFragment(
        NextRoleManagerDialogFragment instance) {
      // viewModelFactoryOfNextRoleManagerViewModel is called on this instance, so this class must
      // supply that method for the call to resolve.
      NextRoleManagerDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNextRoleManagerViewModel());
      return instance;
    }

    private UpdateNextRolePreferenceDialogFragment injectUpdateNextRolePreferenceDialogFragment(
        UpdateNextRolePreferenceDialogFragment instance) {
      // The factory comes from wizardComponentImpl, not from this component, so the view model's
      // dependencies are the wizard's bindings; this component has no providers of its own for it.
      UpdateNextRolePreferenceDialogFragment_MembersInjector.injectViewModelFactory(instance, wizardComponentImpl.viewModelFactoryOfUpdateWorkPreferenceViewModel());
      return instance;
    }

  }

  /**
   * Owns the providers for the update-preference dialogs; all three inject methods hand the
   * fragment a fresh ViewModelFactory, never a shared one.
   */
  @Instrumented
  private static final class UpdateWorkPreferenceComponentImpl2 implements UpdateWorkPreferenceComponent {
    private final UpdateWorkPreferenceComponentImpl2 componentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    Provider<ProfileLocationDataSource> profileLocationDataSourceProvider;

    Provider<ProfileCreator> profileCreatorProvider;

    Provider<UpdateWorkPreferenceViewModel> updateWorkPreferenceViewModelProvider;

    Provider<NextRoleTitlesDataSource> nextRoleTitlesDataSourceProvider;

    Provider<NextRoleRepository> nextRoleRepositoryProvider;

    Provider<NextRoleManagerViewModel> nextRoleManagerViewModelProvider;

    UpdateWorkPreferenceComponentImpl2(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;

      // initialize reads the parent component fields, so it must run after both assignments above.
      initialize();
    }

    ViewModelFactory<UpdateWorkPreferenceViewModel> viewModelFactoryOfUpdateWorkPreferenceViewModel(
        ) {
      // Each call builds a new ViewModelFactory around a fresh DoubleCheck.lazy, so the view model
      // is created at most once per factory, not once per component; two fragments injected here
      // get separate lazies.
      return new ViewModelFactory<UpdateWorkPreferenceViewModel>(DoubleCheck.lazy(updateWorkPreferenceViewModelProvider));
    }

    ViewModelFactory<NextRoleManagerViewModel> viewModelFactoryOfNextRoleManagerViewModel() {
      return new ViewModelFactory<NextRoleManagerViewModel>(DoubleCheck.lazy(nextRoleManagerViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Order matters here: each provider is passed into the next factory's create, so a provider
      // must be assigned before any line that reads it; moving a line up would pass a null
      // provider.
      this.profileLocationDataSourceProvider = ProfileLocationDataSource_Factory.create(jobsProfileComponentImpl.remoteConfigManagerProvider);
      // ProfileCreator depends on the location source built just above, and is in turn fed into
      // the UpdateWorkPreferenceViewModel factory on the next line.
      this.profileCreatorProvider = ProfileCreator_Factory.create(jobsProfileComponentImpl.sessionManagerProvider, profileLocationDataSourceProvider);
      // Argument order must match the UpdateWorkPreferenceViewModel_Factory.create signature;
      // parent-scoped providers come from jobsProfileComponentImpl and applicationComponentImpl,
      // so their lifetime is owned by those components.
      this.updateWorkPreferenceViewModelProvider = UpdateWorkPreferenceViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, applicationComponentImpl.provideLocalitiesManagerProvider, jobsProfileComponentImpl.providePayValueManagerProvider, jobsProfileComponentImpl.categoriesManagerProvider, jobsProfileComponentImpl.jobProfileRepositoryProvider, profileCreatorProvider, applicationComponentImpl.provideFavouritesManagerProvider, jobsProfileComponentImpl.analyticsLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.nextRoleTitlesDataSourceProvider = NextRoleTitlesDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.nextRoleRepositoryProvider = NextRoleRepository_Factory.create(nextRoleTitlesDataSourceProvider);
      // NextRoleManagerViewModel gets its own repository chain: titles source, then repository,
      // then view model, all built in this method and not shared with other components.
      this.nextRoleManagerViewModelProvider = NextRoleManagerViewModel_Factory.create(nextRoleRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), jobsProfileComponentImpl.remoteConfigManagerProvider);
    }

    @Override
    public void inject(UpdateWorkPreferenceDialogFragment fragment) {
      injectUpdateWorkPreferenceDialogFragment(fragment);
    }

    @Override
    public void inject(NextRoleManagerDialogFragment fragment) {
      injectNextRoleManagerDialogFragment(fragment);
    }

    @Override
    public void inject(UpdateNextRolePreferenceDialogFragment fragment) {
      injectUpdateNextRolePreferenceDialogFragment(fragment);
    }

    private UpdateWorkPreferenceDialogFragment injectUpdateWorkPreferenceDialogFragment(
        UpdateWorkPreferenceDialogFragment instance) {
      UpdateWorkPreferenceDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfUpdateWorkPreferenceViewModel());
      return instance;
    }

    private NextRoleManagerDialogFragment injectNextRoleManagerDialogFragment(
        NextRoleManagerDialogFragment instance) {
      NextRoleManagerDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfNextRoleManagerViewModel());
      return instance;
    }

    private UpdateNextRolePreferenceDialogFragment injectUpdateNextRolePreferenceDialogFragment(
        UpdateNextRolePreferenceDialogFragment instance) {
      // This fragment is given the UpdateWorkPreferenceViewModel factory, not a NextRole one; both
      // update-preference dialogs share that view-model type, and changing the target type here
      // must match the fragment's injected field.
      UpdateNextRolePreferenceDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfUpdateWorkPreferenceViewModel());
      return instance;
    }
  }

  /**
   * Owns its own experience view-model chain, built once in initialize when the component is
   * constructed.
   */
  @Instrumented
  private static final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
    private final UpdateExperienceComponentImpl componentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    Provider<ProfileAttributeDatasource> profileAttributeDatasourceProvider;

    Provider<ProfileAttributeRepository> profileAttributeRepositoryProvider;

    Provider<UpdateExperienceViewModel> updateExperienceViewModelProvider;

    Provider<DocumentViewModel> documentViewModelProvider;

    UpdateExperienceComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;

      // initialize reads the parent component fields, so it must run after both assignments above.
      initialize();
    }

    ViewModelFactory<UpdateExperienceViewModel> viewModelFactoryOfUpdateExperienceViewModel() {
      return new ViewModelFactory<UpdateExperienceViewModel>(DoubleCheck.lazy(updateExperienceViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The datasource must be assigned before the repository that wraps it, and the repository
      // before the view model that takes it.
      this.profileAttributeDatasourceProvider = ProfileAttributeDatasource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.profileAttributeRepositoryProvider = ProfileAttributeRepository_Factory.create(profileAttributeDatasourceProvider);
      this.updateExperienceViewModelProvider = UpdateExperienceViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, applicationComponentImpl.provideLocalitiesManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), jobsProfileComponentImpl.remoteConfigManagerProvider, profileAttributeRepositoryProvider);
      // documentViewModelProvider is assigned here but no inject method in this component reads
      // it.
      this.documentViewModelProvider = DocumentViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(UpdateExperienceDialogFragment fragment) {
      injectUpdateExperienceDialogFragment(fragment);
    }

    private UpdateExperienceDialogFragment injectUpdateExperienceDialogFragment(
        UpdateExperienceDialogFragment instance) {
      UpdateExperienceDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfUpdateExperienceViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class UpdateEducationComponentImpl implements UpdateEducationComponent {
    private final UpdateEducationComponentImpl componentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;

    UpdateEducationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        UpdateEducationModule updateEducationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;

      // The module parameter is passed through, but initialize builds the presenter from the
      // factory without reading it.
      initialize(updateEducationModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateEducationModule updateEducationModuleParam) {
      // The presenter provider is wrapped in DoubleCheck.provider, so every get() on this
      // component returns the same presenter; repeated inject calls share it, unlike the
      // view-model providers elsewhere, which build a new instance per get().
      this.provideUpdateEducationPresenterProvider = DoubleCheck.provider(UpdateEducationModule_ProvideUpdateEducationPresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
    }

    @Override
    public void inject(UpdateEducationAutoSizeMVPDialogFragment fragment) {
      injectUpdateEducationAutoSizeMVPDialogFragment(fragment);
    }

    private UpdateEducationAutoSizeMVPDialogFragment injectUpdateEducationAutoSizeMVPDialogFragment(
        UpdateEducationAutoSizeMVPDialogFragment instance) {
      // Members are injected in this fixed order; errorManager and analyticsLogger are read as
      // plain fields of jobsProfileComponentImpl rather than through providers.
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      // The profile manager is resolved with get() at injection time, so the fragment holds the
      // instance current at that moment.
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      // Because this provider is double-checked, the presenter given here is the one shared across
      // all fragments injected by this component.
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateEducationPresenterProvider.get());
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }
  }

  /**
   * Relies entirely on wizardComponentImpl for the experience view model; the application and
   * jobs-profile references are stored but not read here.
   */
  @Instrumented
  private static final class UpdateExperienceComponentImpl3 implements UpdateExperienceComponent {
    private final UpdateExperienceComponentImpl3 componentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final WizardComponentImpl wizardComponentImpl;

    UpdateExperienceComponentImpl3(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl, WizardComponentImpl wizardComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.wizardComponentImpl = wizardComponentImpl;


    }

    @Override
    public void inject(UpdateExperienceDialogFragment fragment) {
      injectUpdateExperienceDialogFragment(fragment);
    }

    private UpdateExperienceDialogFragment injectUpdateExperienceDialogFragment(
        UpdateExperienceDialogFragment instance) {
      // The view-model factory is taken from wizardComponentImpl, which is why this component
      // keeps no providers and its constructor calls no initialize step.
      UpdateExperienceDialogFragment_MembersInjector.injectViewModelFactory(instance, wizardComponentImpl.viewModelFactoryOfUpdateExperienceViewModel());
      return instance;
    }

  }

  @Instrumented
  private static final class UpdateEducationComponentImpl3 implements UpdateEducationComponent {
    private final UpdateEducationComponentImpl3 componentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final WizardComponentImpl wizardComponentImpl;

    Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;

    UpdateEducationComponentImpl3(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl, WizardComponentImpl wizardComponentImpl,
        UpdateEducationModule updateEducationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.wizardComponentImpl = wizardComponentImpl;

      // initialize must follow the field assignments because it reads jobsProfileComponentImpl.
      initialize(updateEducationModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateEducationModule updateEducationModuleParam) {
      // Same single-presenter rule as UpdateEducationComponentImpl: DoubleCheck.provider caches
      // the first presenter for this component's lifetime.
      this.provideUpdateEducationPresenterProvider = DoubleCheck.provider(UpdateEducationModule_ProvideUpdateEducationPresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
    }

    @Override
    public void inject(UpdateEducationAutoSizeMVPDialogFragment fragment) {
      injectUpdateEducationAutoSizeMVPDialogFragment(fragment);
    }

    private UpdateEducationAutoSizeMVPDialogFragment injectUpdateEducationAutoSizeMVPDialogFragment(
        UpdateEducationAutoSizeMVPDialogFragment instance) {
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateEducationPresenterProvider.get());
      UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

  }

  /**
   * Same bindings as UpdateExperienceComponentImpl, with the profile-details parent kept as a
   * reference but not read in this class.
   */
  @Instrumented
  private static final class UpdateExperienceComponentImpl2 implements UpdateExperienceComponent {
    private final UpdateExperienceComponentImpl2 componentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final ProfileDetailsComponentImpl profileDetailsComponentImpl;

    Provider<ProfileAttributeDatasource> profileAttributeDatasourceProvider;

    Provider<ProfileAttributeRepository> profileAttributeRepositoryProvider;

    Provider<UpdateExperienceViewModel> updateExperienceViewModelProvider;

    Provider<DocumentViewModel> documentViewModelProvider;

    UpdateExperienceComponentImpl2(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        ProfileDetailsComponentImpl profileDetailsComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.profileDetailsComponentImpl = profileDetailsComponentImpl;

      // initialize must follow the field assignments because it reads both parent components.
      initialize();
    }

    ViewModelFactory<UpdateExperienceViewModel> viewModelFactoryOfUpdateExperienceViewModel() {
      // A new lazy per call means the view model is created once per returned factory, the first
      // time the factory asks for it.
      return new ViewModelFactory<UpdateExperienceViewModel>(DoubleCheck.lazy(updateExperienceViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Same provider chain as in UpdateExperienceComponentImpl, rebuilt here, so the two
      // components never share a repository instance.
      this.profileAttributeDatasourceProvider = ProfileAttributeDatasource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.profileAttributeRepositoryProvider = ProfileAttributeRepository_Factory.create(profileAttributeDatasourceProvider);
      this.updateExperienceViewModelProvider = UpdateExperienceViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, applicationComponentImpl.provideLocalitiesManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), jobsProfileComponentImpl.remoteConfigManagerProvider, profileAttributeRepositoryProvider);
      this.documentViewModelProvider = DocumentViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(UpdateExperienceDialogFragment fragment) {
      injectUpdateExperienceDialogFragment(fragment);
    }

    private UpdateExperienceDialogFragment injectUpdateExperienceDialogFragment(
        UpdateExperienceDialogFragment instance) {
      UpdateExperienceDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfUpdateExperienceViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class UpdateEducationComponentImpl2 implements UpdateEducationComponent {
    private final UpdateEducationComponentImpl2 componentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final ProfileDetailsComponentImpl profileDetailsComponentImpl;

    Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;

    UpdateEducationComponentImpl2(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        ProfileDetailsComponentImpl profileDetailsComponentImpl,
        UpdateEducationModule updateEducationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.profileDetailsComponentImpl = profileDetailsComponentImpl;

      // initialize must follow the field assignments because a presenter factory would read
      // jobsProfileComponentImpl.
      initialize(updateEducationModuleParam);

    }
  }
}
