package nz.co.fenrevel.fenrevel.dagger.components;

import android.content.ContentResolver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationModule_ProvideProfileManagerFactory;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsViewModel;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsViewModel_Factory;
import nz.co.fenrevel.jobs.apply.feature.questions.JobQuestionsFragment;
import nz.co.fenrevel.jobs.apply.feature.questions.JobQuestionsFragment_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.questions.JobQuestionsViewModel;
import nz.co.fenrevel.jobs.apply.feature.questions.JobQuestionsViewModel_Factory;
import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment;
import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel_Factory;
import nz.co.fenrevel.jobs.apply.manager.ListingManager;
import nz.co.fenrevel.jobs.apply.manager.ListingManager_Factory;
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.jobs.document.DocumentsPresenter;
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity;
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment;
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideDocumentsManagerFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger;
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentState;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentViewModel;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentViewModel_Factory;
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment;
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterState;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterViewModel;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterViewModel_Factory;
import nz.co.fenrevel.jobs.home.JobsKeywordSearchPageFragment;
import nz.co.fenrevel.jobs.home.JobsKeywordSearchPageFragment_MembersInjector;
import nz.co.fenrevel.jobs.home.di.JobsHomeAppModule;
import nz.co.fenrevel.jobs.home.di.JobsHomeDVComponent;
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsDocumentsAppModule_ProvideContentResolverFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsDocumentsAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.JobsDocumentsAppModule_ProvidePreferencesManagerFactory;

@Instrumented
public final class DaggerApplicationComponent {

    @Instrumented
    private static final class JobsDocumentsAppComponentBuilder implements JobsDocumentsAppComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private JobsDocumentsAppComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public JobsDocumentsAppComponent build() {
            return new JobsDocumentsAppComponentImpl(applicationComponentImpl);
        }
    }

    @Instrumented
    private static final class JobsDocumentsAppComponentImpl implements JobsDocumentsAppComponent {
        private final JobsDocumentsAppComponentImpl jobsDocumentsAppComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        Provider<ContentResolver> provideContentResolverProvider;
        Provider<nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsAnalyticsLogger> provideAnalyticsLoggerProvider;
        Provider<nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsErrorManager> provideErrorManagerProvider;
        Provider<nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager> providePreferencesManagerProvider;

        JobsDocumentsAppComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize();
        }

        private void initialize() {
            // Each provider is wrapped in DoubleCheck, so every value is created once per
            // JobsDocumentsAppComponentImpl and then reused. A second build() gives a second
            // component with its own separate instances.
            provideContentResolverProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideContentResolverFactory.create(applicationComponentImpl.provideApplicationContextProvider));
            provideAnalyticsLoggerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory.create(applicationComponentImpl.provideAnalyticsProvider));
            provideErrorManagerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideErrorManagerFactory.create(applicationComponentImpl.provideWrapperProvider));
            // The preferences manager needs both the remote config and the app preferences from
            // the parent component. Those parent providers must already be set before this
            // component is built.
            providePreferencesManagerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvidePreferencesManagerFactory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAppPreferencesProvider));
        }

        @Override
        public ContentResolver getContentResolver() {
            // These getters always return the cached scoped instance, not a new object per call.
            return provideContentResolverProvider.get();
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsAnalyticsLogger getDocumentsAnalyticsLogger() {
            return provideAnalyticsLoggerProvider.get();
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.document.dagger.JobsDocumentsErrorManager getDocumentsErrorManager() {
            return provideErrorManagerProvider.get();
        }

        @Override
        public nz.co.fenrevel.fenrevel.feature.jobs.apply.dagger.JobApplicationPreferencesManager getJobApplicationPreferencesManager() {
            return providePreferencesManagerProvider.get();
        }
    }

    @Instrumented
    private static final class JobsDocumentsComponentBuilder implements JobsDocumentsComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;
        private ContentResolver contentResolver;
        private JobApplicationPreferencesManager preferencesManager;
        private JobsDocumentsErrorManager errorManager;
        private JobsDocumentsAnalyticsLogger analyticsLogger;

        private JobsDocumentsComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public JobsDocumentsComponentBuilder contentResolver(ContentResolver contentResolver) {
            this.contentResolver = Preconditions.checkNotNull(contentResolver);
            return this;
        }

        @Override
        public JobsDocumentsComponentBuilder preferencesManager(JobApplicationPreferencesManager preferencesManager) {
            this.preferencesManager = Preconditions.checkNotNull(preferencesManager);
            return this;
        }

        @Override
        public JobsDocumentsComponentBuilder errorManager(JobsDocumentsErrorManager errorManager) {
            this.errorManager = Preconditions.checkNotNull(errorManager);
            return this;
        }

        @Override
        public JobsDocumentsComponentBuilder analyticsLogger(JobsDocumentsAnalyticsLogger analyticsLogger) {
            this.analyticsLogger = Preconditions.checkNotNull(analyticsLogger);
            return this;
        }

        @Override
        public JobsDocumentsComponent build() {
            // build() throws if any of the four setters was never called. All four values are
            // required, and none has a default.
            Preconditions.checkBuilderRequirement(contentResolver, ContentResolver.class);
            Preconditions.checkBuilderRequirement(preferencesManager, JobApplicationPreferencesManager.class);
            Preconditions.checkBuilderRequirement(errorManager, JobsDocumentsErrorManager.class);
            Preconditions.checkBuilderRequirement(analyticsLogger, JobsDocumentsAnalyticsLogger.class);
            // The values from the builder are passed straight through. The fragments injected by
            // this component get these exact instances.
            return new JobsDocumentsComponentImpl(applicationComponentImpl, contentResolver, preferencesManager, errorManager, analyticsLogger);
        }
    }

    @Instrumented
    private static final class JobsDocumentsComponentImpl implements JobsDocumentsComponent {
        private final JobsDocumentsComponentImpl jobsDocumentsComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final JobsDocumentsErrorManager errorManager;
        private final JobsDocumentsAnalyticsLogger analyticsLogger;
        private final JobApplicationPreferencesManager preferencesManager;
        Provider<ContentResolver> contentResolverProvider;
        Provider<DocumentsManager> provideDocumentsManagerProvider;
        Provider<DocumentsPresenter> providePresenterProvider;
        Provider<JobsDocumentsAnalyticsLogger> analyticsLoggerProvider;
        Provider<JobApplicationPreferencesManager> preferencesManagerProvider;
        Provider<JobsDocumentState> provideInitialStateProvider;
        Provider<JobsDocumentViewModel> jobsDocumentViewModelProvider;
        Provider<JobsWriteCoverLetterState> provideInitialWriteCoverLetterStateProvider;
        Provider<JobsWriteCoverLetterViewModel> jobsWriteCoverLetterViewModelProvider;

        JobsDocumentsComponentImpl(ApplicationComponentImpl applicationComponentImpl, ContentResolver contentResolverParam, JobApplicationPreferencesManager preferencesManagerParam, JobsDocumentsErrorManager errorManagerParam, JobsDocumentsAnalyticsLogger analyticsLoggerParam) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.errorManager = errorManagerParam;
            this.analyticsLogger = analyticsLoggerParam;
            this.preferencesManager = preferencesManagerParam;
            initialize(contentResolverParam, preferencesManagerParam, errorManagerParam, analyticsLoggerParam);
        }

        private void initialize(ContentResolver contentResolverParam, JobApplicationPreferencesManager preferencesManagerParam, JobsDocumentsErrorManager errorManagerParam, JobsDocumentsAnalyticsLogger analyticsLoggerParam) {
            // Order matters in this method. A factory keeps the provider reference it is given at
            // create() time. Every provider must therefore be assigned before any line that passes
            // it on. For example, moving the preferences line below the presenter line would hand
            // the presenter factory a null provider.
            contentResolverProvider = InstanceFactory.create(contentResolverParam);
            // Scoped: all consumers in this component share one DocumentsManager. This includes
            // the presenter and every JobsDocumentViewModel.
            provideDocumentsManagerProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideDocumentsManagerFactory.create(applicationComponentImpl.provideWrapperProvider));
            preferencesManagerProvider = InstanceFactory.create(preferencesManagerParam);
            // Scoped, so every JobsDocumentsFragment injected by this component receives the same
            // presenter instance.
            providePresenterProvider = DoubleCheck.provider(JobsDocumentsModule_ProvidePresenterFactory.create(contentResolverProvider, provideDocumentsManagerProvider, preferencesManagerProvider));
            // Scoped: the same initial state object is handed to every JobsDocumentViewModel this
            // component creates.
            provideInitialStateProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideInitialStateFactory.create());
            analyticsLoggerProvider = InstanceFactory.create(analyticsLoggerParam);
            // Not wrapped in DoubleCheck, so each get() builds a new view model. Sharing is
            // limited by the Lazy in viewModelFactoryOfJobsDocumentViewModel.
            jobsDocumentViewModelProvider = JobsDocumentViewModel_Factory.create(provideInitialStateProvider, provideDocumentsManagerProvider, contentResolverProvider, preferencesManagerProvider, analyticsLoggerProvider);
            // Scoped and derived from the preferences manager, so it is computed once per
            // component.
            provideInitialWriteCoverLetterStateProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory.create(preferencesManagerProvider));
            jobsWriteCoverLetterViewModelProvider = JobsWriteCoverLetterViewModel_Factory.create(provideInitialWriteCoverLetterStateProvider, preferencesManagerProvider);
        }

        ViewModelFactory<JobsDocumentViewModel> viewModelFactoryOfJobsDocumentViewModel() {
            // Each call wraps the provider in a new Lazy. One factory yields at most one view
            // model, but two factories never share one. Because of this, the redesigned documents
            // fragment and JobsMoreDocumentsFragment each get their own factory.
            return new ViewModelFactory<>(DoubleCheck.lazy(jobsDocumentViewModelProvider));
        }

        ViewModelFactory<JobsWriteCoverLetterViewModel> viewModelFactoryOfJobsWriteCoverLetterViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(jobsWriteCoverLetterViewModelProvider));
        }

        @Override
        public void inject(JobsDocumentsFragment fragment) {
            injectJobsDocumentsFragment(fragment);
        }

        @Override
        public void inject(nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment fragment) {
            injectJobsDocumentsFragment2(fragment);
        }

        @Override
        public void inject(JobsMoreDocumentsFragment fragment) {
            injectJobsMoreDocumentsFragment(fragment);
        }

        @Override
        public void inject(JobsDocumentsActivity jobsDocumentsActivity) {
        }

        @Override
        public void inject(JobsWriteCoverLetterFragment fragment) {
            injectJobsWriteCoverLetterFragment(fragment);
        }

        private JobsDocumentsFragment injectJobsDocumentsFragment(JobsDocumentsFragment instance) {
            // The error manager and analytics logger are the fields set in the constructor, not
            // providers. They are the exact instances given to the builder.
            JobsDocumentsFragment_MembersInjector.injectErrorManager(instance, errorManager);
            JobsDocumentsFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
            JobsDocumentsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }

        private nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment injectJobsDocumentsFragment2(nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment instance2) {
            // The preferences manager is injected directly as well as through the view model. Both
            // references point to the same instance from the builder.
            nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment_MembersInjector.injectViewModelFactory(instance2, viewModelFactoryOfJobsDocumentViewModel());
            nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment_MembersInjector.injectPreferencesManager(instance2, preferencesManager);
            return instance2;
        }

        private JobsMoreDocumentsFragment injectJobsMoreDocumentsFragment(JobsMoreDocumentsFragment instance3) {
            // This uses the same view model binding as the redesigned documents fragment, but
            // through a new factory and so a new Lazy.
            JobsMoreDocumentsFragment_MembersInjector.injectViewModelFactory(instance3, viewModelFactoryOfJobsDocumentViewModel());
            return instance3;
        }

        private JobsWriteCoverLetterFragment injectJobsWriteCoverLetterFragment(JobsWriteCoverLetterFragment instance4) {
            JobsWriteCoverLetterFragment_MembersInjector.injectViewModelFactory(instance4, viewModelFactoryOfJobsWriteCoverLetterViewModel());
            return instance4;
        }
    }

    @Instrumented
    private static final class JobApplicationComponentImpl implements JobApplicationComponent {
        private final JobApplicationComponentImpl jobApplicationComponentImpl = this;
        private final ApplicationComponentImpl applicationComponentImpl;
        Provider<ListingManager> listingManagerProvider;
        Provider<JobApplicationState> provideInitialStateProvider;
        Provider<JobApplicationSessionManager> sessionManagerProvider;
        Provider<ProfileManager> provideProfileManagerProvider;
        Provider<JobApplicationPreferencesManager> preferencesManagerProvider;
        Provider<JobApplicationBucketsManager> bucketsManagerProvider;
        Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider;
        Provider<JobApplicationViewModel> jobApplicationViewModelProvider;
        Provider<JobQuestionsViewModel> jobQuestionsViewModelProvider;
        Provider<ChangeContactDetailsViewModel> changeContactDetailsViewModelProvider;

        /**
         * The five external values are not stored as fields. They are only reachable through the
         * providers built in initialize().
         */
        JobApplicationComponentImpl(ApplicationComponentImpl applicationComponentImpl, JobApplicationPreferencesManager preferencesManager, JobApplicationErrorManager errorManager, JobApplicationAnalyticsLogger analyticsLogger, JobApplicationSessionManager sessionManager, JobApplicationBucketsManager bucketsManager) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize(preferencesManager, errorManager, analyticsLogger, sessionManager, bucketsManager);
        }

        private void initialize(JobApplicationPreferencesManager preferencesManager, JobApplicationErrorManager errorManager, JobApplicationAnalyticsLogger analyticsLogger, JobApplicationSessionManager sessionManager, JobApplicationBucketsManager bucketsManager) {
            // Order matters as above. Every provider passed to JobApplicationViewModel_Factory
            // must be assigned before that line.
            listingManagerProvider = DoubleCheck.provider(ListingManager_Factory.create(applicationComponentImpl.provideWrapperProvider));
            // Scoped: one JobApplicationState is shared by every JobApplicationViewModel from this
            // component.
            provideInitialStateProvider = DoubleCheck.provider(JobApplicationModule_ProvideInitialStateFactory.create());
            sessionManagerProvider = InstanceFactory.create(sessionManager);
            // Both ListingManager and ProfileManager are built from the parent's wrapper provider
            // and cached per component.
            provideProfileManagerProvider = DoubleCheck.provider(JobApplicationModule_ProvideProfileManagerFactory.create(applicationComponentImpl.provideWrapperProvider));
            preferencesManagerProvider = InstanceFactory.create(preferencesManager);
            bucketsManagerProvider = InstanceFactory.create(bucketsManager);
            analyticsLoggerProvider = InstanceFactory.create(analyticsLogger);
            // The logger comes from the parent component, not from this component's inputs.
            jobApplicationViewModelProvider = JobApplicationViewModel_Factory.create(provideInitialStateProvider, sessionManagerProvider, provideProfileManagerProvider, preferencesManagerProvider, listingManagerProvider, bucketsManagerProvider, analyticsLoggerProvider, applicationComponentImpl.provideLoggerProvider);
            // Both view models depend only on the analytics logger given when this component was
            // created.
            jobQuestionsViewModelProvider = JobQuestionsViewModel_Factory.create(analyticsLoggerProvider);
            changeContactDetailsViewModelProvider = ChangeContactDetailsViewModel_Factory.create(analyticsLoggerProvider);
        }

        ViewModelFactory<JobApplicationViewModel> viewModelFactoryOfJobApplicationViewModel() {
            // A new Lazy per call means each injected fragment gets a factory that creates at most
            // one view model.
            return new ViewModelFactory<>(DoubleCheck.lazy(jobApplicationViewModelProvider));
        }

        ViewModelFactory<JobQuestionsViewModel> viewModelFactoryOfJobQuestionsViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(jobQuestionsViewModelProvider));
        }

        ViewModelFactory<ChangeContactDetailsViewModel> viewModelFactoryOfChangeContactDetailsViewModel() {
            return new ViewModelFactory<>(DoubleCheck.lazy(changeContactDetailsViewModelProvider));
        }

        @Override
        public void inject(JobApplicationFragment fragment) {
            injectJobApplicationFragment(fragment);
        }

        @Override
        public void inject(JobQuestionsFragment fragment) {
            injectJobQuestionsFragment(fragment);
        }

        @Override
        public void inject(ChangeContactDetailsFragment fragment) {
            injectChangeContactDetailsFragment(fragment);
        }

        private JobApplicationFragment injectJobApplicationFragment(JobApplicationFragment instance) {
            JobApplicationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfJobApplicationViewModel());
            // The logger is fetched from the parent provider at injection time. Whether it is
            // shared depends on that provider's scoping.
            JobApplicationFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
            return instance;
        }

        private JobQuestionsFragment injectJobQuestionsFragment(JobQuestionsFragment instance2) {
            JobQuestionsFragment_MembersInjector.injectViewModelFactory(instance2, viewModelFactoryOfJobQuestionsViewModel());
            return instance2;
        }
    }

    @Instrumented
    private static final class JobsHomeDVComponentBuilder implements JobsHomeDVComponent.Builder {
        private final ApplicationComponentImpl applicationComponentImpl;

        private JobsHomeDVComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public JobsHomeDVComponent build() {
            // A new JobsHomeAppModule is created for every build(), so each
            // JobsHomeDVComponentImpl gets its own module instance.
            return new JobsHomeDVComponentImpl(applicationComponentImpl, new JobsHomeAppModule());
        }
    }

    @Instrumented
    private static final class JobsHomeDVComponentImpl implements JobsHomeDVComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        private JobsKeywordSearchPageFragment injectJobsKeywordSearchPageFragment(JobsKeywordSearchPageFragment instance) {
            JobsKeywordSearchPageFragment_MembersInjector.injectSearchViewModelFactory(instance, viewModelFactoryOfJobsSearchFilterCellViewModel());
            // Analytics and external navigation are fetched from the parent component each time a
            // fragment is injected.
            JobsKeywordSearchPageFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.jobsHomeAnalyticsProvider());
            JobsKeywordSearchPageFragment_MembersInjector.injectExternalNavigationProvider(instance, applicationComponentImpl.jobsHomeExternalNavigationProvider());
            return instance;
        }
    }
}
