package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.UpdateCertificatePresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.di.UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel_Factory;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.UpdateEducationPresenter;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.legacy.feature.update.education.di.UpdateEducationModule_ProvideUpdateEducationPresenterFactory;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator;
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.ProfileCreator_Factory;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource;
import nz.co.fenrevel.jobs.profile.legacy.util.ProfileLocationDataSource_Factory;

/**
 * Root of the object graph. Each nested class below is a subcomponent that holds references to its
 * parent components and reads their providers and fields directly, so parents must be fully
 * initialized before any child is built.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Subcomponent for the education editor. Its presenter provider is wrapped in DoubleCheck, so
     * every fragment injected through one instance of this class shares one presenter.
     */
    @Instrumented
    private static final class UpdateEducationComponentImpl implements UpdateEducationComponent {
        Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;
        private final JobsProfileComponentImpl jobsProfileComponentImpl;

        private void initialize(final UpdateEducationModule module) {
            // DoubleCheck.provider memoizes the first get(), which makes the presenter scoped to
            // this component instance. Passing the raw factory instead would give each injection a
            // fresh presenter built from the profile manager.
            provideUpdateEducationPresenterProvider = DoubleCheck.provider(UpdateEducationModule_ProvideUpdateEducationPresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateEducationAutoSizeMVPDialogFragment fragment) {
            injectUpdateEducationAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateEducationAutoSizeMVPDialogFragment injectUpdateEducationAutoSizeMVPDialogFragment(UpdateEducationAutoSizeMVPDialogFragment instance) {
            // The profile manager is read through its provider on each injection, while the error
            // manager and analytics logger are plain fields shared from the parent component.
            UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance,
                    jobsProfileComponentImpl.errorManager);
            UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance,
                    jobsProfileComponentImpl.provideProfileManagerProvider.get());
            // The first call to get() here creates the presenter. Later injections on the same
            // component receive that same instance.
            UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance,
                    provideUpdateEducationPresenterProvider.get());
            UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance,
                    jobsProfileComponentImpl.analyticsLogger);
            return instance;
        }
    }

    /**
     * Subcomponent for the personal details and summary editors in their standalone form. Unlike
     * the wizard variant, it builds its own view model graph.
     */
    @Instrumented
    private static final class UpdatePersonalDetailsComponentImpl implements UpdatePersonalDetailsComponent {
        Provider<ProfileCreator> profileCreatorProvider;
        Provider<ProfileLocationDataSource> profileLocationDataSourceProvider;
        Provider<UpdateSummaryPresenter> provideUpdateSummaryPresenterProvider;
        Provider<UpdatePersonalDetailsViewModel> updatePersonalDetailsViewModelProvider;
        private final UpdatePersonalDetailsComponentImpl updatePersonalDetailsComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final JobsProfileComponentImpl jobsProfileComponentImpl;

        /**
         * Both parent references must be assigned before initialize runs, because initialize reads
         * providers from them. Calling it earlier would fail with a NullPointerException.
         */
        UpdatePersonalDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                JobsProfileComponentImpl jobsProfileComponentImpl,
                UpdatePersonalDetailsModule module) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.jobsProfileComponentImpl = jobsProfileComponentImpl;
            initialize(module);
        }

        /**
         * A new ViewModelFactory is built on every call. The DoubleCheck.lazy inside it creates
         * the view model at most once for that factory, so each injected fragment gets its own
         * lazy holder.
         */
        ViewModelFactory<UpdatePersonalDetailsViewModel> viewModelFactoryOfUpdatePersonalDetailsViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(updatePersonalDetailsViewModelProvider));
        }

        /**
         * The order matters. The location data source must exist before the profile creator that
         * consumes it, and the creator must exist before the view model factory that consumes it.
         */
        private void initialize(final UpdatePersonalDetailsModule module) {
            provideUpdateSummaryPresenterProvider = DoubleCheck.provider(UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
            // The assignment expression stores one factory object in both the field and the local.
            // The cast is needed because the local is typed as the concrete factory, which is then
            // passed on as a dependency. Neither provider is wrapped in DoubleCheck, so each get()
            // creates a new instance.
            ProfileLocationDataSource_Factory profileLocationDataSourceFactory = (ProfileLocationDataSource_Factory) (profileLocationDataSourceProvider = ProfileLocationDataSource_Factory.create(jobsProfileComponentImpl.remoteConfigManagerProvider));
            // The profile creator is unscoped as well. Every view model built from this graph
            // receives a fresh creator with its own location data source.
            ProfileCreator_Factory profileCreatorFactory = (ProfileCreator_Factory) (profileCreatorProvider = ProfileCreator_Factory.create(jobsProfileComponentImpl.sessionManagerProvider,
                    profileLocationDataSourceFactory));
            // The dispatcher comes from a fresh DispatcherModule factory rather than a parent
            // field. Localities and logger come from the application component, and the other
            // dependencies come from the jobs profile component.
            updatePersonalDetailsViewModelProvider = UpdatePersonalDetailsViewModel_Factory.create(applicationComponentImpl.provideLocalitiesManagerProvider,
                    jobsProfileComponentImpl.jobProfileRepositoryProvider, profileCreatorFactory,
                    DispatcherModule_ProvidesIoDispatcherFactory.create(),
                    jobsProfileComponentImpl.remoteConfigManagerProvider,
                    applicationComponentImpl.provideLoggerProvider);
        }

        @Override
        public void inject(UpdatePersonalDetailsDialogFragment fragment) {
            injectUpdatePersonalDetailsDialogFragment(fragment);
        }

        @Override
        public void inject(UpdateSummaryAutoSizeMVPDialogFragment fragment) {
            injectUpdateSummaryAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * The fragment receives a factory, not a view model. The view model is created only when
         * the fragment asks the factory for it.
         */
        private UpdatePersonalDetailsDialogFragment injectUpdatePersonalDetailsDialogFragment(UpdatePersonalDetailsDialogFragment instance) {
            UpdatePersonalDetailsDialogFragment_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryOfUpdatePersonalDetailsViewModel());
            return instance;
        }

        /**
         * The summary presenter is scoped to this component, so the summary fragment and any later
         * injections on the same instance share it.
         */
        private UpdateSummaryAutoSizeMVPDialogFragment injectUpdateSummaryAutoSizeMVPDialogFragment(UpdateSummaryAutoSizeMVPDialogFragment instance) {
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance,
                    provideUpdateSummaryPresenterProvider.get());
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance,
                    jobsProfileComponentImpl.errorManager);
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance,
                    jobsProfileComponentImpl.analyticsLogger);
            return instance;
        }
    }

    /**
     * Wizard variant of the personal details subcomponent. It implements the same interface, but
     * the details fragment's view model factory comes from the enclosing wizard component instead
     * of a local graph. Only the summary presenter is owned here.
     */
    @Instrumented
    private static final class UpdatePersonalDetailsWizardComponentImpl implements UpdatePersonalDetailsComponent {
        Provider<UpdateSummaryPresenter> provideUpdateSummaryPresenterProvider;
        private final UpdatePersonalDetailsWizardComponentImpl updatePersonalDetailsWizardComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final JobsProfileComponentImpl jobsProfileComponentImpl;
        private final WizardComponentImpl wizardComponentImpl;

        /**
         * Parents, including the wizard component, are assigned before initialize so the providers
         * it reads are available.
         */
        UpdatePersonalDetailsWizardComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                JobsProfileComponentImpl jobsProfileComponentImpl, WizardComponentImpl wizardComponentImpl,
                UpdatePersonalDetailsModule module) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.jobsProfileComponentImpl = jobsProfileComponentImpl;
            this.wizardComponentImpl = wizardComponentImpl;
            initialize(module);
        }

        private void initialize(final UpdatePersonalDetailsModule module) {
            // The summary presenter is scoped per instance of this wizard subcomponent, just as in
            // the standalone variant.
            provideUpdateSummaryPresenterProvider = DoubleCheck.provider(UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdatePersonalDetailsDialogFragment fragment) {
            injectUpdatePersonalDetailsDialogFragment(fragment);
        }

        @Override
        public void inject(UpdateSummaryAutoSizeMVPDialogFragment fragment) {
            injectUpdateSummaryAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * The view model factory is delegated to the wizard component. Changing the view model
         * wiring for the wizard flow therefore means changing the wizard component, not this
         * class.
         */
        private UpdatePersonalDetailsDialogFragment injectUpdatePersonalDetailsDialogFragment(UpdatePersonalDetailsDialogFragment instance) {
            UpdatePersonalDetailsDialogFragment_MembersInjector.injectViewModelFactory(instance,
                    wizardComponentImpl.viewModelFactoryOfUpdatePersonalDetailsViewModel());
            return instance;
        }

        private UpdateSummaryAutoSizeMVPDialogFragment injectUpdateSummaryAutoSizeMVPDialogFragment(UpdateSummaryAutoSizeMVPDialogFragment instance) {
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance,
                    provideUpdateSummaryPresenterProvider.get());
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance,
                    jobsProfileComponentImpl.errorManager);
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance,
                    jobsProfileComponentImpl.analyticsLogger);
            return instance;
        }
    }

    /**
     * Profile details variant of the personal details subcomponent. Its wiring matches the
     * standalone variant and includes its own unscoped location data source, profile creator, and
     * view model factory. The profile details parent is held as a reference.
     */
    @Instrumented
    private static final class UpdatePersonalDetailsProfileDetailsComponentImpl implements UpdatePersonalDetailsComponent {
        Provider<ProfileCreator> profileCreatorProvider;
        Provider<ProfileLocationDataSource> profileLocationDataSourceProvider;
        Provider<UpdateSummaryPresenter> provideUpdateSummaryPresenterProvider;
        Provider<UpdatePersonalDetailsViewModel> updatePersonalDetailsViewModelProvider;
        private final UpdatePersonalDetailsProfileDetailsComponentImpl updatePersonalDetailsProfileDetailsComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final JobsProfileComponentImpl jobsProfileComponentImpl;
        private final ProfileDetailsComponentImpl profileDetailsComponentImpl;

        /**
         * All three parents are assigned before initialize, which reads from the jobs profile and
         * application components.
         */
        UpdatePersonalDetailsProfileDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                JobsProfileComponentImpl jobsProfileComponentImpl,
                ProfileDetailsComponentImpl profileDetailsComponentImpl,
                UpdatePersonalDetailsModule module) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.jobsProfileComponentImpl = jobsProfileComponentImpl;
            this.profileDetailsComponentImpl = profileDetailsComponentImpl;
            initialize(module);
        }

        /**
         * Each call produces a new factory with its own lazy view model holder, so two fragments
         * injected here do not share a view model through this method.
         */
        ViewModelFactory<UpdatePersonalDetailsViewModel> viewModelFactoryOfUpdatePersonalDetailsViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(updatePersonalDetailsViewModelProvider));
        }

        /**
         * The same dependency order applies as in the standalone variant: location data source,
         * then profile creator, then the view model that takes both the creator and the shared
         * dispatcher.
         */
        private void initialize(final UpdatePersonalDetailsModule module) {
            provideUpdateSummaryPresenterProvider = DoubleCheck.provider(UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
            ProfileLocationDataSource_Factory profileLocationDataSourceFactory = (ProfileLocationDataSource_Factory) (profileLocationDataSourceProvider = ProfileLocationDataSource_Factory.create(jobsProfileComponentImpl.remoteConfigManagerProvider));
            ProfileCreator_Factory profileCreatorFactory = (ProfileCreator_Factory) (profileCreatorProvider = ProfileCreator_Factory.create(jobsProfileComponentImpl.sessionManagerProvider,
                    profileLocationDataSourceFactory));
            updatePersonalDetailsViewModelProvider = UpdatePersonalDetailsViewModel_Factory.create(applicationComponentImpl.provideLocalitiesManagerProvider,
                    jobsProfileComponentImpl.jobProfileRepositoryProvider, profileCreatorFactory,
                    DispatcherModule_ProvidesIoDispatcherFactory.create(),
                    jobsProfileComponentImpl.remoteConfigManagerProvider,
                    applicationComponentImpl.provideLoggerProvider);
        }

        @Override
        public void inject(UpdatePersonalDetailsDialogFragment fragment) {
            injectUpdatePersonalDetailsDialogFragment(fragment);
        }

        @Override
        public void inject(UpdateSummaryAutoSizeMVPDialogFragment fragment) {
            injectUpdateSummaryAutoSizeMVPDialogFragment(fragment);
        }

        private UpdatePersonalDetailsDialogFragment injectUpdatePersonalDetailsDialogFragment(UpdatePersonalDetailsDialogFragment instance) {
            UpdatePersonalDetailsDialogFragment_MembersInjector.injectViewModelFactory(instance,
                    viewModelFactoryOfUpdatePersonalDetailsViewModel());
            return instance;
        }

        /**
         * The presenter is fetched on each injection through the DoubleCheck provider, which
         * returns the same instance for the life of this component.
         */
        private UpdateSummaryAutoSizeMVPDialogFragment injectUpdateSummaryAutoSizeMVPDialogFragment(UpdateSummaryAutoSizeMVPDialogFragment instance) {
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance,
                    provideUpdateSummaryPresenterProvider.get());
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance,
                    jobsProfileComponentImpl.errorManager);
            UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance,
                    jobsProfileComponentImpl.analyticsLogger);
            return instance;
        }
    }

    /**
     * Subcomponent for the certificate editor. It owns a scoped presenter and an unscoped document
     * view model provider.
     */
    @Instrumented
    private static final class UpdateCertificateComponentImpl implements UpdateCertificateComponent {
        Provider<DocumentViewModel> documentViewModelProvider;
        Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;
        private final UpdateCertificateComponentImpl updateCertificateComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final JobsProfileComponentImpl jobsProfileComponentImpl;

        /**
         * Parents are stored before initialize, which reads the profile manager provider from the
         * jobs profile component.
         */
        UpdateCertificateComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                JobsProfileComponentImpl jobsProfileComponentImpl, UpdateCertificateModule module) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.jobsProfileComponentImpl = jobsProfileComponentImpl;
            initialize(module);
        }

        private void initialize(final UpdateCertificateModule module) {
            // The presenter is memoized per component instance, while the document view model
            // below is not wrapped in DoubleCheck, so each get() on it builds a new view model.
            provideUpdateCertificatePresenterProvider = DoubleCheck.provider(UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
            // The document view model depends on the same profile manager provider as the
            // presenter, plus a dispatcher from a fresh DispatcherModule factory.
            documentViewModelProvider = DocumentViewModel_Factory.create(jobsProfileComponentImpl.provideProfileManagerProvider,
                    DispatcherModule_ProvidesIoDispatcherFactory.create());
        }

        @Override
        public void inject(UpdateCertificateAutoSizeMVPDialogFragment fragment) {
            injectUpdateCertificateAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * The profile manager is fetched before the presenter. Both use the same underlying
         * profile manager provider, so the fragment and the presenter see whatever instance that
         * provider returns.
         */
        private UpdateCertificateAutoSizeMVPDialogFragment injectUpdateCertificateAutoSizeMVPDialogFragment(UpdateCertificateAutoSizeMVPDialogFragment instance) {
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance,
                    jobsProfileComponentImpl.errorManager);
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance,
                    jobsProfileComponentImpl.provideProfileManagerProvider.get());
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance,
                    provideUpdateCertificatePresenterProvider.get());
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance,
                    jobsProfileComponentImpl.analyticsLogger);
            return instance;
        }
    }

    /**
     * Wizard variant of the certificate subcomponent. It holds only the scoped presenter and
     * builds no document view model of its own.
     */
    @Instrumented
    private static final class UpdateCertificateWizardComponentImpl implements UpdateCertificateComponent {
        Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;
        private final UpdateCertificateWizardComponentImpl updateCertificateWizardComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final JobsProfileComponentImpl jobsProfileComponentImpl;
        private final WizardComponentImpl wizardComponentImpl;

        /**
         * The wizard parent is stored alongside the others before initialize runs.
         */
        UpdateCertificateWizardComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                JobsProfileComponentImpl jobsProfileComponentImpl, WizardComponentImpl wizardComponentImpl,
                UpdateCertificateModule module) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.jobsProfileComponentImpl = jobsProfileComponentImpl;
            this.wizardComponentImpl = wizardComponentImpl;
            initialize(module);
        }

        private void initialize(final UpdateCertificateModule module) {
            // The presenter is scoped per instance of this wizard subcomponent and built from the
            // jobs profile component's profile manager provider.
            provideUpdateCertificatePresenterProvider = DoubleCheck.provider(UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory.create(jobsProfileComponentImpl.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCertificateAutoSizeMVPDialogFragment fragment) {
            injectUpdateCertificateAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * Injection order and sources match the standalone certificate component: error manager,
         * profile manager, presenter, then analytics logger.
         */
        private UpdateCertificateAutoSizeMVPDialogFragment injectUpdateCertificateAutoSizeMVPDialogFragment(UpdateCertificateAutoSizeMVPDialogFragment instance) {
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance,
                    jobsProfileComponentImpl.errorManager);
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance,
                    jobsProfileComponentImpl.provideProfileManagerProvider.get());
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance,
                    provideUpdateCertificatePresenterProvider.get());
            UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance,
                    jobsProfileComponentImpl.analyticsLogger);
            return instance;
        }
    }

    /**
     * Profile details variant of the certificate subcomponent. It declares both a document view
     * model provider and a presenter provider, and keeps a reference to the profile details
     * parent.
     */
    @Instrumented
    private static final class UpdateCertificateProfileDetailsComponentImpl implements UpdateCertificateComponent {
        Provider<DocumentViewModel> documentViewModelProvider;
        Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;
        private final UpdateCertificateProfileDetailsComponentImpl updateCertificateProfileDetailsComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final JobsProfileComponentImpl jobsProfileComponentImpl;
        private final ProfileDetailsComponentImpl profileDetailsComponentImpl;

        /**
         * Parent references are assigned before initialize is called with the module.
         */
        UpdateCertificateProfileDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                JobsProfileComponentImpl jobsProfileComponentImpl,
                ProfileDetailsComponentImpl profileDetailsComponentImpl,
                UpdateCertificateModule module) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.jobsProfileComponentImpl = jobsProfileComponentImpl;
            this.profileDetailsComponentImpl = profileDetailsComponentImpl;
            initialize(module);
        }
    }
}
