package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity;
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity_MembersInjector;
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity;
import nz.co.fenrevel.common.registration.basicprofile.CreateBasicProfileActivity_MembersInjector;
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel;
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel_Factory;
import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideEventBusFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvideObservableCacheFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationPresenterFactory;
import nz.co.fenrevel.common.registration.dagger.RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory;
import nz.co.fenrevel.common.registration.dagger.SignUpModule_ProvideTokenInvalidatorFactory;
import nz.co.fenrevel.common.registration.data.ProfileRepository;
import nz.co.fenrevel.common.registration.data.ProfileRepository_Factory;
import nz.co.fenrevel.common.registration.data.RegistrationRepository;
import nz.co.fenrevel.common.registration.data.RegistrationRepository_Factory;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationEmailFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationLocationFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationNameFragment;
import nz.co.fenrevel.common.registration.fragment.PersonalRegistrationUsernameFragment;
import nz.co.fenrevel.common.registration.fragment.RegistrationBaseFragment_MembersInjector;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity_MembersInjector;
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel;
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel_Factory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.jobs.pca.data.datasource.HighestPaidJobsDataSource;
import nz.co.fenrevel.jobs.pca.data.datasource.HighestPaidJobsDataSource_Factory;
import nz.co.fenrevel.jobs.pca.data.datasource.SalaryGuideDataSource;
import nz.co.fenrevel.jobs.pca.data.datasource.SalaryGuideDataSource_Factory;
import nz.co.fenrevel.jobs.pca.data.repository.HighestPaidJobsRepository;
import nz.co.fenrevel.jobs.pca.data.repository.HighestPaidJobsRepository_Factory;
import nz.co.fenrevel.jobs.pca.data.repository.SalaryGuideRepository;
import nz.co.fenrevel.jobs.pca.data.repository.SalaryGuideRepository_Factory;
import nz.co.fenrevel.jobs.pca.di.JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent;
import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragment;
import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragment_MembersInjector;
import nz.co.fenrevel.jobs.pca.ui.salaryhost.viewmodel.SalaryHostViewModel;
import nz.co.fenrevel.jobs.pca.ui.salaryhost.viewmodel.SalaryHostViewModel_Factory;
import nz.co.fenrevel.koru.questionsandanswers.di.QuestionsAndAnswersComponent;
import nz.co.fenrevel.koru.questionsandanswers.repository.QuestionsAndAnswersRepository;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.QuestionsAndAnswersViewModel_Factory;
import nz.co.fenrevel.fenrevel.integration.jobspca.di.PCAModule_ProvideListingActionResolver$app_releaseFactory;
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class SalaryHostFragmentSubcomponentFactory implements JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    private SalaryHostFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;
    }

    @Override
    public JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent create(SalaryHostFragment instance) {
      // Dagger requires a non-null fragment when creating its subcomponent; a null here throws
      // immediately.
      Preconditions.checkNotNull(instance);
      return new SalaryHostFragmentSubcomponentImpl(applicationComponentImpl, bottomNavigationActivitySubcomponentImpl, instance);
    }

  }

  @Instrumented
  private static final class SalaryHostFragmentSubcomponentImpl implements JobsPCAModule_BindSalaryHostFragment$SalaryHostFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl;

    Provider<SalaryGuideDataSource> salaryGuideDataSourceProvider;

    Provider<SalaryGuideRepository> salaryGuideRepositoryProvider;

    Provider<HighestPaidJobsDataSource> highestPaidJobsDataSourceProvider;

    Provider<HighestPaidJobsRepository> highestPaidJobsRepositoryProvider;

    Provider<SalaryHostViewModel> salaryHostViewModelProvider;

    SalaryHostFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BottomNavigationActivitySubcomponentImpl bottomNavigationActivitySubcomponentImpl,
        SalaryHostFragment instanceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.bottomNavigationActivitySubcomponentImpl = bottomNavigationActivitySubcomponentImpl;

      // Providers are wired after both parent references are assigned, since initialize reads
      // applicationComponentImpl.
      initialize(instanceParam);
    }

    ViewModelFactory<SalaryHostViewModel> viewModelFactoryOfSalaryHostViewModel(
        ) {
      // Lazy so the view model and its repositories are created only when the factory first needs
      // one, and then reused by that factory.
      return new ViewModelFactory<SalaryHostViewModel>(DoubleCheck.lazy(salaryHostViewModelProvider));
    }

    private void initialize(final SalaryHostFragment instanceParam) {
      // The salary guide and highest-paid-jobs chains each get their own data source, both built
      // from the same application wrapper provider.
      this.salaryGuideDataSourceProvider = SalaryGuideDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.salaryGuideRepositoryProvider = SalaryGuideRepository_Factory.create(salaryGuideDataSourceProvider);
      this.highestPaidJobsDataSourceProvider = HighestPaidJobsDataSource_Factory.create(applicationComponentImpl.provideWrapperProvider);
      this.highestPaidJobsRepositoryProvider = HighestPaidJobsRepository_Factory.create(highestPaidJobsDataSourceProvider);
      // Both repository providers must already be set here; the view model factory keeps the
      // references it is given.
      this.salaryHostViewModelProvider = SalaryHostViewModel_Factory.create(salaryGuideRepositoryProvider, highestPaidJobsRepositoryProvider, applicationComponentImpl.provideAnalytics$app_releaseProvider2);
    }

    @Override
    public void inject(SalaryHostFragment arg0) {
      injectSalaryHostFragment(arg0);
    }

    private SalaryHostFragment injectSalaryHostFragment(SalaryHostFragment instance) {
      // The android injector comes from the bottom-navigation activity's subcomponent, so child
      // fragments of this fragment are injected through that activity's graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, bottomNavigationActivitySubcomponentImpl.dispatchingAndroidInjectorProvider.get());
      SalaryHostFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSalaryHostViewModel());
      SalaryHostFragment_MembersInjector.injectJobsSearchActionResolver(instance, applicationComponentImpl.provideSalarySearchActionResolverProvider.get());
      // Called directly on the module each time rather than through a cached provider, so every
      // injection gets a fresh resolver from pCAModule.
      SalaryHostFragment_MembersInjector.injectListingActionResolver(instance, PCAModule_ProvideListingActionResolver$app_releaseFactory.provideListingActionResolver$app_release(applicationComponentImpl.pCAModule));
      SalaryHostFragment_MembersInjector.injectWatchlistResolver(instance, applicationComponentImpl.pCAWatchListActionResolver());
      SalaryHostFragment_MembersInjector.injectPcaSubConfig(instance, applicationComponentImpl.pCASubConfig());
      return instance;
    }
  }

  @Instrumented
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final ProgressCallback registrationProgressCallback;

    Provider<ProgressCallback> registrationProgressCallbackProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<RegistrationRepository> registrationRepositoryProvider;

    Provider<CreateBasicProfileViewModel> createBasicProfileViewModelProvider;

    Provider<ProfileRepository> profileRepositoryProvider;

    Provider<TokenInvalidator> provideTokenInvalidatorProvider;

    Provider<UpgradeProfileViewModel> upgradeProfileViewModelProvider;

    Provider<ApiErrorHandler> errorHandlerProvider;

    Provider<ObservableCache> provideObservableCacheProvider;

    Provider<PersonalRegistrationPresenter> providePersonalRegistrationPresenterProvider;

    Provider<PersonalRegistrationEmailPresenter> providePersonalRegistrationEmailPresenterProvider;

    Provider<PersonalRegistrationUsernamePresenter> providePersonalRegistrationUsernamePresenterProvider;

    Provider<PersonalRegistrationNamePresenter> providePersonalRegistrationNamePresenterProvider;

    Provider<PersonalRegistrationLocationPresenter> providePersonalRegistrationLocationPresenterProvider;

    /**
     * The callback is stored twice, as a plain field for direct member injection and as a provider
     * for the presenter factory; both hold the same, possibly null, value.
     */
    RegistrationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ApiErrorHandler errorHandlerParam, ProgressCallback registrationProgressCallbackParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationProgressCallback = registrationProgressCallbackParam;
      initialize(errorHandlerParam, registrationProgressCallbackParam);
    }

    /**
     * A new factory is made on every injection, so each injected activity gets its own lazy and
     * hence its own view model instance.
     */
    CreateBasicProfileViewModel.Factory createBasicProfileViewModelFactory(
        ) {
      // DoubleCheck.lazy defers building the view model until the factory asks for it, and then
      // returns that same instance on every later call through this factory.
      return new CreateBasicProfileViewModel.Factory(DoubleCheck.lazy(createBasicProfileViewModelProvider));
    }

    UpgradeProfileViewModel.Factory upgradeProfileViewModelFactory() {
      return new UpgradeProfileViewModel.Factory(DoubleCheck.lazy(upgradeProfileViewModelProvider));
    }

    private void initialize(final ApiErrorHandler errorHandlerParam,
        final ProgressCallback registrationProgressCallbackParam) {
      // The repository provider is not scoped, so each view model built from it gets a fresh
      // RegistrationRepository.
      this.registrationRepositoryProvider = RegistrationRepository_Factory.create(applicationComponentImpl.provideWrapperProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.createBasicProfileViewModelProvider = CreateBasicProfileViewModel_Factory.create(registrationRepositoryProvider, applicationComponentImpl.provideRecaptchaClientHandlerProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideInstrumentationProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.profileRepositoryProvider = ProfileRepository_Factory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.provideTokenInvalidatorProvider = SignUpModule_ProvideTokenInvalidatorFactory.create(applicationComponentImpl.signUpModule, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      // Reuses registrationRepositoryProvider and provideTokenInvalidatorProvider, so both must be
      // assigned above this line.
      this.upgradeProfileViewModelProvider = UpgradeProfileViewModel_Factory.create(profileRepositoryProvider, registrationRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, provideTokenInvalidatorProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideInstrumentationProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerParam);
      // Wrapped in DoubleCheck so the personal registration presenter and any later caller share
      // one ObservableCache for the life of this component, not one per get().
      this.provideObservableCacheProvider = DoubleCheck.provider(RegistrationModule_ProvideObservableCacheFactory.create());
      // The progress callback is optional, so it may be null
      this.registrationProgressCallbackProvider = InstanceFactory.createNullable(registrationProgressCallbackParam);
      // Must come after the error handler, cache and callback providers are set, because the
      // factory captures those provider references now; a null field read here would fail only
      // later, on first get().
      this.providePersonalRegistrationPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationPresenterFactory.create(applicationComponentImpl.provideWrapperProvider, errorHandlerProvider, provideObservableCacheProvider, registrationProgressCallbackProvider, applicationComponentImpl.provideRecaptchaHandlerProvider));
      // One EventBus is shared by the activity and all four step presenters below; without
      // DoubleCheck each would get its own bus and events posted by one step would never reach the
      // activity.
      this.provideEventBusProvider = DoubleCheck.provider(RegistrationModule_ProvideEventBusFactory.create());
      this.providePersonalRegistrationEmailPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory.create(provideEventBusProvider, applicationComponentImpl.provideWrapperProvider));
      this.providePersonalRegistrationUsernamePresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory.create(provideEventBusProvider, applicationComponentImpl.provideWrapperProvider));
      this.providePersonalRegistrationNamePresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory.create(provideEventBusProvider));
      this.providePersonalRegistrationLocationPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory.create(provideEventBusProvider, applicationComponentImpl.provideWrapperProvider));
    }

    @Override
    public void inject(CreateBasicProfileActivity arg0) {
      injectCreateBasicProfileActivity(arg0);
    }

    @Override
    public void inject(UpgradeProfileActivity arg0) {
      injectUpgradeProfileActivity(arg0);
    }

    @Override
    public void inject(ConfirmationActivity arg0) {
      injectConfirmationActivity(arg0);
    }

    @Override
    public void inject(PersonalRegistrationActivity arg0) {
      injectPersonalRegistrationActivity(arg0);
    }

    @Override
    public void inject(PersonalRegistrationEmailFragment arg0) {
      injectPersonalRegistrationEmailFragment(arg0);
    }

    @Override
    public void inject(PersonalRegistrationUsernameFragment arg0) {
      injectPersonalRegistrationUsernameFragment(arg0);
    }

    @Override
    public void inject(PersonalRegistrationNameFragment arg0) {
      injectPersonalRegistrationNameFragment(arg0);
    }

    @Override
    public void inject(PersonalRegistrationLocationFragment arg0) {
      injectPersonalRegistrationLocationFragment(arg0);
    }

    private CreateBasicProfileActivity injectCreateBasicProfileActivity(
        CreateBasicProfileActivity instance) {
      CreateBasicProfileActivity_MembersInjector.injectWebViewProvider(instance, applicationComponentImpl.provideWebViewProvider.get());
      CreateBasicProfileActivity_MembersInjector.injectViewModelFactory(instance, createBasicProfileViewModelFactory());
      return instance;
    }

    private UpgradeProfileActivity injectUpgradeProfileActivity(UpgradeProfileActivity instance) {
      UpgradeProfileActivity_MembersInjector.injectViewModelFactory(instance, upgradeProfileViewModelFactory());
      return instance;
    }

    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      // Injects the raw field, not the provider, so the activity sees null when no callback was
      // given to the builder.
      ConfirmationActivity_MembersInjector.injectProgressCallback(instance, registrationProgressCallback);
      return instance;
    }

    private PersonalRegistrationActivity injectPersonalRegistrationActivity(
        PersonalRegistrationActivity instance) {
      // The presenter provider is scoped, so a second PersonalRegistrationActivity injected from
      // this component receives the same presenter instance.
      PersonalRegistrationActivity_MembersInjector.injectPresenter(instance, providePersonalRegistrationPresenterProvider.get());
      PersonalRegistrationActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      PersonalRegistrationActivity_MembersInjector.injectProgressCallback(instance, registrationProgressCallback);
      return instance;
    }

    private PersonalRegistrationEmailFragment injectPersonalRegistrationEmailFragment(
        PersonalRegistrationEmailFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationEmailPresenterProvider.get());
      // Each fragment gets a new lazy over the same handler instance, since errorHandlerProvider
      // always returns the object passed to the builder.
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationUsernameFragment injectPersonalRegistrationUsernameFragment(
        PersonalRegistrationUsernameFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationUsernamePresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationNameFragment injectPersonalRegistrationNameFragment(
        PersonalRegistrationNameFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationNamePresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }

    private PersonalRegistrationLocationFragment injectPersonalRegistrationLocationFragment(
        PersonalRegistrationLocationFragment instance) {
      RegistrationBaseFragment_MembersInjector.injectPresenter(instance, providePersonalRegistrationLocationPresenterProvider.get());
      RegistrationBaseFragment_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
      return instance;
    }
  }

  @Instrumented
  private static final class RegistrationComponentBuilder implements RegistrationComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ApiErrorHandler errorHandler;

    private ProgressCallback registrationProgressCallback;

    private RegistrationComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public RegistrationComponentBuilder errorHandler(ApiErrorHandler handler) {
      // Rejects a null handler at the call site rather than at build() time.
      this.errorHandler = Preconditions.checkNotNull(handler);
      return this;
    }

    @Override
    public RegistrationComponentBuilder registrationProgressCallback(
        ProgressCallback callback) {
      // Not null-checked: a missing callback is allowed and passes through to the component as
      // null.
      this.registrationProgressCallback = callback;
      return this;
    }

    @Override
    public RegistrationComponent build() {
      // Fails build() when errorHandler(...) was never called; the progress callback has no such
      // check and may stay null.
      Preconditions.checkBuilderRequirement(errorHandler, ApiErrorHandler.class);
      return new RegistrationComponentImpl(applicationComponentImpl, errorHandler, registrationProgressCallback);
    }
  }

  @Instrumented
  private static final class QuestionsAndAnswersComponentImpl implements QuestionsAndAnswersComponent {
    private final QuestionsAndAnswersComponentImpl questionsAndAnswersComponentImpl = this;

    Provider<QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory> questionsAndAnswersRepositoryFactoryProvider;

    Provider<QuestionsAndAnswersViewModel.Companion.Factory> factoryProvider;

    QuestionsAndAnswersViewModel_Factory questionsAndAnswersViewModelProvider;

  }
}
