package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.NextRoleTitlesDataSource;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.NextRoleTitlesDataSource_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.NextRoleRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.NextRoleRepository_Factory;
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
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.AddSkillsFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.AddSkillsFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.UpdateSkillsPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator_Factory;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource_Factory;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Each call returns an independent Builder, so nothing is shared between builds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is a subcomponent implementation for the skills screens. It keeps references to its
   * parent components and resolves most dependencies through their providers.
   */
  @Instrumented
  private static final class UpdateSkillsComponentImpl implements UpdateSkillsComponent {
    private final UpdateSkillsComponentImpl component = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    Provider<ProfileLocationDataSource> profileLocationDataSourceProvider;

    Provider<ProfileCreator> profileCreatorProvider;

    Provider<AddSkillsViewModel> addSkillsViewModelProvider;

    Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;

    UpdateSkillsComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        UpdateSkillsModule updateSkillsModuleParam) {
      // Both parent references are assigned before initialize() runs, because initialize() reads
      // providers from jobsProfileComponentImpl. Calling it first would dereference a null field.
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      initialize(updateSkillsModuleParam);
    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<AddSkillsViewModel> viewModelFactoryOfAddSkillsViewModel() {
      // A new factory and a new DoubleCheck.lazy are made on every call. The view model is built
      // only when the lazy is first read, and at most once per returned factory. Two fragments
      // injected separately never share a lazy, although the fragment's own ViewModel store may
      // still reuse an existing instance.
      return new ViewModelFactory<AddSkillsViewModel>(DoubleCheck.lazy(addSkillsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateSkillsModule updateSkillsModuleParam) {
      // The presenter is wrapped in DoubleCheck, so it is created once per
      // UpdateSkillsComponentImpl instance. Every fragment this component injects shares that
      // presenter, while another component instance builds its own. Removing the wrapper gives
      // each injection a fresh presenter.
      this.provideUpdateSkillsPresenterProvider =
          DoubleCheck.provider(
              UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(
                  jobsProfileComponentImpl.provideProfileManagerProvider));
      // These factories capture the provider objects passed to create() at the moment of the call,
      // not the fields. Each provider must be assigned before any factory that consumes it, so
      // this one has to precede profileCreatorProvider, which in turn has to precede
      // addSkillsViewModelProvider. If they are reordered, a factory receives null and fails on
      // first get().
      this.profileLocationDataSourceProvider =
          ProfileLocationDataSource_Factory.create(
              jobsProfileComponentImpl.remoteConfigManagerProvider);
      this.profileCreatorProvider =
          ProfileCreator_Factory.create(
              jobsProfileComponentImpl.sessionManagerProvider, profileLocationDataSourceProvider);
      // This provider is unscoped, so every get() builds a new AddSkillsViewModel along with a new
      // ProfileCreator and ProfileLocationDataSource. Sharing comes only from the DoubleCheck.lazy
      // wrapper in viewModelFactoryOfAddSkillsViewModel.
      this.addSkillsViewModelProvider =
          AddSkillsViewModel_Factory.create(
              jobsProfileComponentImpl.skillsRepositoryProvider,
              jobsProfileComponentImpl.jobProfileRepositoryProvider,
              profileCreatorProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(UpdateSkillsAutoSizeMVPDialogFragment instance) {
      injectUpdateSkillsAutoSizeMVPDialogFragment(instance);
    }

    @Override
    public void inject(AddSkillsFragment instance) {
      injectAddSkillsFragment(instance);
    }

    private UpdateSkillsAutoSizeMVPDialogFragment injectUpdateSkillsAutoSizeMVPDialogFragment(
        UpdateSkillsAutoSizeMVPDialogFragment instance) {
      // errorManager and analyticsLogger are read as plain fields, not through providers, so every
      // fragment receives the very object the parent component holds. The profile manager, by
      // contrast, is fetched through get() and follows whatever scoping its provider has.
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
          instance, jobsProfileComponentImpl.errorManager);
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
          instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      // The shared DoubleCheck presenter is obtained here. The first injection creates it from the
      // profile manager provider, and later injections reuse it.
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
          instance, provideUpdateSkillsPresenterProvider.get());
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
          instance, jobsProfileComponentImpl.analyticsLogger);
      // The instance is returned only for chaining, and inject() discards it, so injection works
      // by mutating the argument in place.
      return instance;
    }

    private AddSkillsFragment injectAddSkillsFragment(AddSkillsFragment instance) {
      AddSkillsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfAddSkillsViewModel());
      return instance;
    }
  }

  /**
   * This is the wizard flavour of the skills subcomponent. Its presenter is local, but its
   * AddSkillsViewModel factory belongs to the enclosing wizard component.
   */
  @Instrumented
  private static final class WizardUpdateSkillsComponentImpl implements UpdateSkillsComponent {
    private final WizardUpdateSkillsComponentImpl component = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final WizardComponentImpl wizardComponentImpl;

    Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;

    WizardUpdateSkillsComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        WizardComponentImpl wizardComponentImpl,
        UpdateSkillsModule updateSkillsModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.wizardComponentImpl = wizardComponentImpl;
      initialize(updateSkillsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateSkillsModule updateSkillsModuleParam) {
      // Only the presenter is wired here. Unlike the non-wizard variants, this component holds no
      // AddSkillsViewModel providers, since that view model comes from wizardComponentImpl.
      this.provideUpdateSkillsPresenterProvider =
          DoubleCheck.provider(
              UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(
                  jobsProfileComponentImpl.provideProfileManagerProvider));
    }

    @Override
    public void inject(UpdateSkillsAutoSizeMVPDialogFragment instance) {
      injectUpdateSkillsAutoSizeMVPDialogFragment(instance);
    }

    @Override
    public void inject(AddSkillsFragment instance) {
      injectAddSkillsFragment(instance);
    }

    private UpdateSkillsAutoSizeMVPDialogFragment injectUpdateSkillsAutoSizeMVPDialogFragment(
        UpdateSkillsAutoSizeMVPDialogFragment instance) {
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
          instance, jobsProfileComponentImpl.errorManager);
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
          instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
          instance, provideUpdateSkillsPresenterProvider.get());
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
          instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private AddSkillsFragment injectAddSkillsFragment(AddSkillsFragment instance) {
      // The Wizard variant does not build its own AddSkillsViewModel graph. It delegates to
      // wizardComponentImpl, so the view model's dependencies and any sharing follow the wizard
      // component, while the presenter above stays local to this component.
      AddSkillsFragment_MembersInjector.injectViewModelFactory(
          instance, wizardComponentImpl.viewModelFactoryOfAddSkillsViewModel());
      return instance;
    }
  }

  /**
   * This is the profile-details flavour of the skills subcomponent. It builds its own
   * AddSkillsViewModel graph, separate from the one in profileDetailsComponentImpl.
   */
  @Instrumented
  private static final class ProfileDetailsUpdateSkillsComponentImpl
      implements UpdateSkillsComponent {
    private final ProfileDetailsUpdateSkillsComponentImpl component = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final ProfileDetailsComponentImpl profileDetailsComponentImpl;

    Provider<ProfileLocationDataSource> profileLocationDataSourceProvider;

    Provider<ProfileCreator> profileCreatorProvider;

    Provider<AddSkillsViewModel> addSkillsViewModelProvider;

    Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;

    ProfileDetailsUpdateSkillsComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        ProfileDetailsComponentImpl profileDetailsComponentImpl,
        UpdateSkillsModule updateSkillsModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.profileDetailsComponentImpl = profileDetailsComponentImpl;
      initialize(updateSkillsModuleParam);
    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<AddSkillsViewModel> viewModelFactoryOfAddSkillsViewModel() {
      return new ViewModelFactory<AddSkillsViewModel>(DoubleCheck.lazy(addSkillsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateSkillsModule updateSkillsModuleParam) {
      // The presenter is scoped to this component instance, in the same way as in
      // UpdateSkillsComponentImpl. The AddSkillsViewModel graph below is rebuilt per component
      // rather than taken from profileDetailsComponentImpl.
      this.provideUpdateSkillsPresenterProvider =
          DoubleCheck.provider(
              UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(
                  jobsProfileComponentImpl.provideProfileManagerProvider));
      // The order matters for the same reason as elsewhere in this file: each create() call
      // captures the provider it receives, so every dependency must already be assigned.
      this.profileLocationDataSourceProvider =
          ProfileLocationDataSource_Factory.create(
              jobsProfileComponentImpl.remoteConfigManagerProvider);
      this.profileCreatorProvider =
          ProfileCreator_Factory.create(
              jobsProfileComponentImpl.sessionManagerProvider, profileLocationDataSourceProvider);
      this.addSkillsViewModelProvider =
          AddSkillsViewModel_Factory.create(
              jobsProfileComponentImpl.skillsRepositoryProvider,
              jobsProfileComponentImpl.jobProfileRepositoryProvider,
              profileCreatorProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(UpdateSkillsAutoSizeMVPDialogFragment instance) {
      injectUpdateSkillsAutoSizeMVPDialogFragment(instance);
    }

    @Override
    public void inject(AddSkillsFragment instance) {
      injectAddSkillsFragment(instance);
    }

    private UpdateSkillsAutoSizeMVPDialogFragment injectUpdateSkillsAutoSizeMVPDialogFragment(
        UpdateSkillsAutoSizeMVPDialogFragment instance) {
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
          instance, jobsProfileComponentImpl.errorManager);
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
          instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
          instance, provideUpdateSkillsPresenterProvider.get());
      UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
          instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }

    private AddSkillsFragment injectAddSkillsFragment(AddSkillsFragment instance) {
      AddSkillsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfAddSkillsViewModel());
      return instance;
    }
  }

  /**
   * This subcomponent serves the work-preference and next-role dialogs. It builds one unscoped
   * provider chain per view model type.
   */
  @Instrumented
  private static final class UpdateWorkPreferenceComponentImpl
      implements UpdateWorkPreferenceComponent {
    private final UpdateWorkPreferenceComponentImpl component = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final ProfileDetailsComponentImpl profileDetailsComponentImpl;

    Provider<ProfileLocationDataSource> profileLocationDataSourceProvider;

    Provider<ProfileCreator> profileCreatorProvider;

    Provider<UpdateWorkPreferenceViewModel> updateWorkPreferenceViewModelProvider;

    Provider<NextRoleTitlesDataSource> nextRoleTitlesDataSourceProvider;

    Provider<NextRoleRepository> nextRoleRepositoryProvider;

    Provider<NextRoleManagerViewModel> nextRoleManagerViewModelProvider;

    UpdateWorkPreferenceComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        ProfileDetailsComponentImpl profileDetailsComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.profileDetailsComponentImpl = profileDetailsComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<UpdateWorkPreferenceViewModel> viewModelFactoryOfUpdateWorkPreferenceViewModel() {
      // Each call returns a new factory whose lazy builds the view model on first use. Separately
      // injected dialogs therefore hold separate lazies.
      return new ViewModelFactory<UpdateWorkPreferenceViewModel>(
          DoubleCheck.lazy(updateWorkPreferenceViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<NextRoleManagerViewModel> viewModelFactoryOfNextRoleManagerViewModel() {
      return new ViewModelFactory<NextRoleManagerViewModel>(
          DoubleCheck.lazy(nextRoleManagerViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The location data source and profile creator must be set before
      // updateWorkPreferenceViewModelProvider, which captures them at create time. None of these
      // providers is scoped, so each view model build constructs its own chain.
      this.profileLocationDataSourceProvider =
          ProfileLocationDataSource_Factory.create(
              jobsProfileComponentImpl.remoteConfigManagerProvider);
      this.profileCreatorProvider =
          ProfileCreator_Factory.create(
              jobsProfileComponentImpl.sessionManagerProvider, profileLocationDataSourceProvider);
      // The argument order must match the UpdateWorkPreferenceViewModel_Factory.create signature.
      // Several of these providers come from applicationComponentImpl and the rest from
      // jobsProfileComponentImpl, so both parents have to be fully initialised before this
      // component is constructed.
      this.updateWorkPreferenceViewModelProvider =
          UpdateWorkPreferenceViewModel_Factory.create(
              jobsProfileComponentImpl.provideProfileManagerProvider,
              applicationComponentImpl.provideLocalitiesManagerProvider,
              jobsProfileComponentImpl.providePayValueManagerProvider,
              jobsProfileComponentImpl.categoriesManagerProvider,
              jobsProfileComponentImpl.jobProfileRepositoryProvider,
              profileCreatorProvider,
              applicationComponentImpl.provideFavouritesManagerProvider,
              jobsProfileComponentImpl.analyticsLoggerProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Titles data source, then repository, then view model is a strict dependency chain. Each
      // step consumes the provider built just before it.
      this.nextRoleTitlesDataSourceProvider =
          NextRoleTitlesDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.nextRoleRepositoryProvider =
          NextRoleRepository_Factory.create(nextRoleTitlesDataSourceProvider);
      this.nextRoleManagerViewModelProvider =
          NextRoleManagerViewModel_Factory.create(
              nextRoleRepositoryProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create(),
              jobsProfileComponentImpl.remoteConfigManagerProvider);
    }

    @Override
    public void inject(UpdateWorkPreferenceDialogFragment updateWorkPreferenceDialogFragment) {
      injectUpdateWorkPreferenceDialogFragment(updateWorkPreferenceDialogFragment);
    }

    @Override
    public void inject(NextRoleManagerDialogFragment nextRoleManagerDialogFragment) {
      injectNextRoleManagerDialogFragment(nextRoleManagerDialogFragment);
    }

    @Override
    public void inject(UpdateNextRolePreferenceDialogFragment updateNextRolePreferenceDialogFragment) {
      injectUpdateNextRolePreferenceDialogFragment(updateNextRolePreferenceDialogFragment);
    }

    private UpdateWorkPreferenceDialogFragment injectUpdateWorkPreferenceDialogFragment(
        UpdateWorkPreferenceDialogFragment instance) {
      UpdateWorkPreferenceDialogFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfUpdateWorkPreferenceViewModel());
      return instance;
    }

    private NextRoleManagerDialogFragment injectNextRoleManagerDialogFragment(
        NextRoleManagerDialogFragment instance) {
      NextRoleManagerDialogFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfNextRoleManagerViewModel());
      return instance;
    }

    private UpdateNextRolePreferenceDialogFragment injectUpdateNextRolePreferenceDialogFragment(
        UpdateNextRolePreferenceDialogFragment instance) {
      // UpdateNextRolePreferenceDialogFragment receives the UpdateWorkPreferenceViewModel factory,
      // the same type that UpdateWorkPreferenceDialogFragment receives, and not the
      // NextRoleManagerViewModel factory. Any change to that view model affects both dialogs.
      UpdateNextRolePreferenceDialogFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryOfUpdateWorkPreferenceViewModel());
      return instance;
    }
  }

  /**
   * This is the wizard flavour of the work-preference subcomponent. The next-role graph is built
   * locally, and the work-preference view model factory is borrowed from wizardComponentImpl.
   */
  @Instrumented
  private static final class WizardUpdateWorkPreferenceComponentImpl
      implements UpdateWorkPreferenceComponent {
    private final WizardUpdateWorkPreferenceComponentImpl component = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final WizardComponentImpl wizardComponentImpl;

    Provider<NextRoleTitlesDataSource> nextRoleTitlesDataSourceProvider;

    Provider<NextRoleRepository> nextRoleRepositoryProvider;

    Provider<NextRoleManagerViewModel> nextRoleManagerViewModelProvider;

    WizardUpdateWorkPreferenceComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        WizardComponentImpl wizardComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.wizardComponentImpl = wizardComponentImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    ViewModelFactory<NextRoleManagerViewModel> viewModelFactoryOfNextRoleManagerViewModel() {
      return new ViewModelFactory<NextRoleManagerViewModel>(
          DoubleCheck.lazy(nextRoleManagerViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the next-role chain is wired here. It uses the same order constraints as in
      // UpdateWorkPreferenceComponentImpl, and the wrapper provider comes from
      // applicationComponentImpl.
      this.nextRoleTitlesDataSourceProvider =
          NextRoleTitlesDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.nextRoleRepositoryProvider =
          NextRoleRepository_Factory.create(nextRoleTitlesDataSourceProvider);
      // The IO dispatcher factory is created fresh at each use site. Substituting a different
      // dispatcher here changes only this view model.
      this.nextRoleManagerViewModelProvider =
          NextRoleManagerViewModel_Factory.create(
              nextRoleRepositoryProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create(),
              jobsProfileComponentImpl.remoteConfigManagerProvider);
    }

    @Override
    public void inject(UpdateWorkPreferenceDialogFragment updateWorkPreferenceDialogFragment) {
      injectUpdateWorkPreferenceDialogFragment(updateWorkPreferenceDialogFragment);
    }

    @Override
    public void inject(NextRoleManagerDialogFragment nextRoleManagerDialogFragment) {
      injectNextRoleManagerDialogFragment(nextRoleManagerDialogFragment);
    }

    @Override
    public void inject(UpdateNextRolePreferenceDialogFragment updateNextRolePreferenceDialogFragment) {
      injectUpdateNextRolePreferenceDialogFragment(updateNextRolePreferenceDialogFragment);
    }

    private UpdateWorkPreferenceDialogFragment injectUpdateWorkPreferenceDialogFragment(
        UpdateWorkPreferenceDialogFragment instance) {
      // The view model factory is taken from wizardComponentImpl rather than built locally,
      // because this component has no provider for UpdateWorkPreferenceViewModel.
      UpdateWorkPreferenceDialogFragment_MembersInjector.injectViewModelFactory(
          instance, wizardComponentImpl.viewModelFactoryOfUpdateWorkPreferenceViewModel());
      return instance;
    }
  }
}
