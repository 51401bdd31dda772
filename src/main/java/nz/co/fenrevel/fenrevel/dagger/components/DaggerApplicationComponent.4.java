package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.ProfileAttributeDatasource;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.ProfileAttributeDatasource_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions.ApplicationQuestionRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions.ApplicationQuestionRepository_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions.ApplicationQuestionsDataSource;
import nz.co.fenrevel.jobs.profile.legacy.data.datasource.questions.ApplicationQuestionsDataSource_Factory;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.ProfileAttributeRepository;
import nz.co.fenrevel.jobs.profile.legacy.data.repository.ProfileAttributeRepository_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificatePresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel.WizardViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.viewmodel.WizardViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.di.WizardComponent;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource_Factory;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class ProfileDetailsUpdateCertificateComponentImpl implements UpdateCertificateComponent {
    Provider<DocumentViewModel> documentViewModelProvider;

    Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    ProfileDetailsUpdateCertificateComponentImpl(JobsProfileComponentImpl jobsProfileComponentImpl,
        UpdateCertificateModule updateCertificateModuleParam) {
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      // Providers are built once here, after the parent reference is set, because initialize reads
      // providers from jobsProfileComponentImpl.
      initialize(updateCertificateModuleParam);
    }

    private void initialize(final UpdateCertificateModule updateCertificateModuleParam) {
      // Wrapped in DoubleCheck, so every injection through this subcomponent instance gets the
      // same presenter; a new subcomponent instance gets a new one.
      provideUpdateCertificatePresenterProvider =
          DoubleCheck.provider(UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
      // Left unscoped, so each get() builds a new DocumentViewModel. The DispatcherModule factory
      // passes in the IO dispatcher.
      documentViewModelProvider =
          DocumentViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(UpdateCertificateAutoSizeMVPDialogFragment fragment) {
      injectUpdateCertificateAutoSizeMVPDialogFragment(fragment);
    }

    private UpdateCertificateAutoSizeMVPDialogFragment injectUpdateCertificateAutoSizeMVPDialogFragment(
        UpdateCertificateAutoSizeMVPDialogFragment instance) {
      // Error manager and analytics logger are handed over as fields of the parent component.
      // Profile manager and presenter are pulled from providers at injection time.
      UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, jobsProfileComponentImpl.errorManager);
      UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, jobsProfileComponentImpl.provideProfileManagerProvider.get());
      UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateCertificatePresenterProvider.get());
      UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, jobsProfileComponentImpl.analyticsLogger);
      return instance;
    }
  }

  @Instrumented
  private static final class JobsProfilePaySelectorComponentImpl implements PaySelectorComponent {
    Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;

    /**
     * Self reference kept so nested components can be handed this instance; nothing in this class
     * reads it.
     */
    private final JobsProfilePaySelectorComponentImpl paySelectorComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    JobsProfilePaySelectorComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl, PaySelectorModule paySelectorModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      initialize(paySelectorModuleParam);
    }

    private void initialize(final PaySelectorModule paySelectorModuleParam) {
      provideUpdatePersonalDetailsPresenterProvider =
          DoubleCheck.provider(PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(jobsProfileComponentImpl.providePayValueManagerProvider));
    }

    @Override
    public void inject(PaySelectorMVPDialogFragment fragment) {
      injectPaySelectorMVPDialogFragment(fragment);
    }

    private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(PaySelectorMVPDialogFragment instance) {
      PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class WizardPaySelectorComponentImpl implements PaySelectorComponent {
    Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;

    private final WizardPaySelectorComponentImpl paySelectorComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final WizardComponentImpl wizardComponentImpl;

    WizardPaySelectorComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl, WizardComponentImpl wizardComponentImpl,
        PaySelectorModule paySelectorModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.wizardComponentImpl = wizardComponentImpl;
      initialize(paySelectorModuleParam);
    }

    private void initialize(final PaySelectorModule paySelectorModuleParam) {
      provideUpdatePersonalDetailsPresenterProvider =
          DoubleCheck.provider(PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(jobsProfileComponentImpl.providePayValueManagerProvider));
    }

    @Override
    public void inject(PaySelectorMVPDialogFragment fragment) {
      injectPaySelectorMVPDialogFragment(fragment);
    }

    private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(PaySelectorMVPDialogFragment instance) {
      PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class ProfileDetailsPaySelectorComponentImpl implements PaySelectorComponent {
    Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;

    private final ProfileDetailsPaySelectorComponentImpl paySelectorComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    private final ProfileDetailsComponentImpl profileDetailsComponentImpl;

    ProfileDetailsPaySelectorComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl,
        ProfileDetailsComponentImpl profileDetailsComponentImpl, PaySelectorModule paySelectorModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      this.profileDetailsComponentImpl = profileDetailsComponentImpl;
      initialize(paySelectorModuleParam);
    }

    private void initialize(final PaySelectorModule paySelectorModuleParam) {
      provideUpdatePersonalDetailsPresenterProvider =
          DoubleCheck.provider(PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(jobsProfileComponentImpl.providePayValueManagerProvider));
    }

    @Override
    public void inject(PaySelectorMVPDialogFragment fragment) {
      injectPaySelectorMVPDialogFragment(fragment);
    }

    private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(PaySelectorMVPDialogFragment instance) {
      PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class WizardComponentImpl implements WizardComponent {
    Provider<AddSkillsViewModel> addSkillsViewModelProvider;

    Provider<ApplicationQuestionRepository> applicationQuestionRepositoryProvider;

    Provider<ApplicationQuestionsDataSource> applicationQuestionsDataSourceProvider;

    Provider<DocumentViewModel> documentViewModelProvider;

    Provider<ProfileAttributeDatasource> profileAttributeDatasourceProvider;

    Provider<ProfileAttributeRepository> profileAttributeRepositoryProvider;

    Provider<ProfileCreator> profileCreatorProvider;

    Provider<ProfileLocationDataSource> profileLocationDataSourceProvider;

    Provider<UpdateExperienceViewModel> updateExperienceViewModelProvider;

    Provider<UpdatePersonalDetailsViewModel> updatePersonalDetailsViewModelProvider;

    Provider<UpdateWorkPreferenceViewModel> updateWorkPreferenceViewModelProvider;

    Provider<WizardViewModel> wizardViewModelProvider;

    private final WizardComponentImpl wizardComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final JobsProfileComponentImpl jobsProfileComponentImpl;

    WizardComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        JobsProfileComponentImpl jobsProfileComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.jobsProfileComponentImpl = jobsProfileComponentImpl;
      // initialize must run after both parent fields are set, since every provider it builds draws
      // on them.
      initialize();
    }

    ViewModelFactory<UpdateWorkPreferenceViewModel> viewModelFactoryOfUpdateWorkPreferenceViewModel() {
      // DoubleCheck.lazy makes the factory build the view model at most once per factory, and only
      // when first asked. Each call to this method returns a new factory and so a new lazy.
      return new ViewModelFactory<>(DoubleCheck.lazy(updateWorkPreferenceViewModelProvider));
    }

    ViewModelFactory<WizardViewModel> viewModelFactoryOfWizardViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(wizardViewModelProvider));
    }

    ViewModelFactory<UpdateExperienceViewModel> viewModelFactoryOfUpdateExperienceViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(updateExperienceViewModelProvider));
    }

    ViewModelFactory<UpdatePersonalDetailsViewModel> viewModelFactoryOfUpdatePersonalDetailsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(updatePersonalDetailsViewModelProvider));
    }

    ViewModelFactory<AddSkillsViewModel> viewModelFactoryOfAddSkillsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(addSkillsViewModelProvider));
    }

    ViewModelFactory<DocumentViewModel> viewModelFactoryOfDocumentViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(documentViewModelProvider));
    }

    private void initialize() {
      // Order matters within initialize: a provider must be assigned before another factory
      // captures it. profileLocationDataSourceProvider feeds profileCreatorProvider, which feeds
      // four view models below.
      profileLocationDataSourceProvider =
          ProfileLocationDataSource_Factory.create(jobsProfileComponentImpl.remoteConfigManagerProvider);
      profileCreatorProvider =
          ProfileCreator_Factory.create(jobsProfileComponentImpl.sessionManagerProvider, profileLocationDataSourceProvider);
      updateWorkPreferenceViewModelProvider =
          UpdateWorkPreferenceViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, applicationComponentImpl.provideLocalitiesManagerProvider, jobsProfileComponentImpl.providePayValueManagerProvider, jobsProfileComponentImpl.categoriesManagerProvider, jobsProfileComponentImpl.jobProfileRepositoryProvider, profileCreatorProvider, applicationComponentImpl.provideFavouritesManagerProvider, jobsProfileComponentImpl.analyticsLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Both the question and attribute data sources take the application-level wrapper provider,
      // so they stay bound to the root component.
      applicationQuestionsDataSourceProvider =
          ApplicationQuestionsDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      // Must follow applicationQuestionsDataSourceProvider, which it wraps;
      // wizardViewModelProvider in turn needs this repository.
      applicationQuestionRepositoryProvider =
          ApplicationQuestionRepository_Factory.create(applicationQuestionsDataSourceProvider);
      wizardViewModelProvider =
          WizardViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, jobsProfileComponentImpl.jobProfileRepositoryProvider, applicationQuestionRepositoryProvider, jobsProfileComponentImpl.analyticsLoggerProvider, profileCreatorProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider);
      profileAttributeDatasourceProvider =
          ProfileAttributeDatasource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      // Must follow profileAttributeDatasourceProvider; updateExperienceViewModelProvider below
      // depends on it.
      profileAttributeRepositoryProvider =
          ProfileAttributeRepository_Factory.create(profileAttributeDatasourceProvider);
      updateExperienceViewModelProvider =
          UpdateExperienceViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, applicationComponentImpl.provideLocalitiesManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), jobsProfileComponentImpl.remoteConfigManagerProvider, profileAttributeRepositoryProvider);
      updatePersonalDetailsViewModelProvider =
          UpdatePersonalDetailsViewModel_Factory.create(applicationComponentImpl.provideLocalitiesManagerProvider, jobsProfileComponentImpl.jobProfileRepositoryProvider, profileCreatorProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), jobsProfileComponentImpl.remoteConfigManagerProvider, applicationComponentImpl.provideLoggerProvider);
      addSkillsViewModelProvider =
          AddSkillsViewModel_Factory.create(jobsProfileComponentImpl.skillsRepositoryProvider, jobsProfileComponentImpl.jobProfileRepositoryProvider, profileCreatorProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Separate from the DocumentViewModel provider in the profile-details certificate component,
      // so the two flows never share an instance.
      documentViewModelProvider =
          DocumentViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(LocationSelectionAutoSizeMVPDialogFragment fragment) {
      injectLocationSelectionAutoSizeMVPDialogFragment(fragment);
    }

    @Override
    public void inject(CategorySelectionAutoSizeMVPDialogFragment fragment) {
      injectCategorySelectionAutoSizeMVPDialogFragment(fragment);
    }

    @Override
    public void inject(WizardActivityCompose activity) {
      injectWizardActivityCompose(activity);
    }

    @Override
    public UpdateExperienceComponent plus() {
      return new WizardUpdateExperienceComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, wizardComponentImpl);
    }

    @Override
    public UpdateEducationComponent plus(UpdateEducationModule module) {
      // Rejects a null module up front with a NullPointerException, before the nested component is
      // built.
      Preconditions.checkNotNull(module);
      return new WizardUpdateEducationComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, wizardComponentImpl, module);
    }

    @Override
    public UpdateCertificateComponent plus(UpdateCertificateModule module) {
      Preconditions.checkNotNull(module);
      return new WizardUpdateCertificateComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, wizardComponentImpl, module);
    }

    @Override
    public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule module) {
      Preconditions.checkNotNull(module);
      return new WizardUpdatePersonalDetailsComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, wizardComponentImpl, module);
    }

    @Override
    public PaySelectorComponent plus(PaySelectorModule module) {
      Preconditions.checkNotNull(module);
      // Creates the wizard-specific pay selector, so it is tied to this wizard's lifetime rather
      // than to the profile-details one.
      return new WizardPaySelectorComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, wizardComponentImpl, module);
    }

    @Override
    public UpdateSkillsComponent plus(UpdateSkillsModule module) {
      Preconditions.checkNotNull(module);
      return new WizardUpdateSkillsComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, wizardComponentImpl, module);
    }

    @Override
    public UpdateWorkPreferenceComponent plusWorkPreference() {
      return new WizardUpdateWorkPreferenceComponentImpl(applicationComponentImpl, jobsProfileComponentImpl, wizardComponentImpl);
    }
  }
}
