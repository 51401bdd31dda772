package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel;
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel_Factory;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.ReviewPromptDialog;
import nz.co.fenrevel.engagement.ReviewPromptDialog_MembersInjector;
import nz.co.fenrevel.engagement.di.EngagementManagerComponent;
import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource;
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository;
import nz.co.fenrevel.enquiryform.di.EnquiryFormComponent;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment;
import nz.co.fenrevel.enquiryform.ui.EnquiryFormFragment_MembersInjector;
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel;
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel_Factory;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.favourites.di.FavouritesComponent;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactory;
import nz.co.fenrevel.favourites.di.FavouritesModule_ProvideInitialStateFactory;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment_MembersInjector;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragment;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragment_MembersInjector;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesState;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewModel_Factory;
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil;
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil_Factory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.FavouritesFragmentCompose;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.FavouritesFragmentCompose_MembersInjector;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.di.FavouritesComposeComponent;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.di.FavouritesComposeModule_ProvideFavouritesComposeSubConfigFactory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.di.FavouritesComposeModule_ProvideHelperFactory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteCategoriesResultMapper;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteCategoriesResultMapper_Factory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSearchesResultMapper;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSearchesResultMapper_Factory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSellersResultMapper;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSellersResultMapper_Factory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.repo.FavouritesRepository;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.repo.FavouritesRepository_Factory;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel;
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouritesViewModel_Factory;
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;
import nz.co.fenrevel.feedback.data.repo.SlackApi;
import nz.co.fenrevel.feedback.di.FeedbackComponent;
import nz.co.fenrevel.feedback.di.FeedbackModule;
import nz.co.fenrevel.feedback.di.FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory;
import nz.co.fenrevel.feedback.di.FeedbackModule_ProvideSlackService$feedback_releaseFactory;
import nz.co.fenrevel.feedback.form.view.FeedbackActivity;
import nz.co.fenrevel.feedback.form.view.FeedbackActivity_MembersInjector;
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel;
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.favourites.FavouritesComposeNavigationModule_ProvideFavouritesNavigationProvider$app_releaseFactory;

/**
 * Holds the generated subcomponent builders and implementations. Each subcomponent keeps a
 * reference to the shared ApplicationComponentImpl and draws app-wide providers from it.
 */
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class FeedbackComponentBuilder implements FeedbackComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FeedbackModule feedbackModule;

    private FeedbackComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FeedbackComponentBuilder feedbackModule(FeedbackModule feedbackModule) {
      // A null module is rejected here, at the point it is set, so a null never reaches build() or
      // the factories.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // build() fails fast when feedbackModule(...) was never called, because the Slack service
      // and repository factories below take that module as an argument and cannot be built without
      // it.
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      return new FeedbackComponentImpl(applicationComponentImpl, feedbackModule);
    }
  }

  @Instrumented
  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<SlackApi> provideSlackService$feedback_releaseProvider;

    Provider<FeedbackRepository> provideFeedbackRepository$feedback_releaseProvider;

    Provider<FeedbackViewModel> feedbackViewModelProvider;

    private FeedbackComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FeedbackModule feedbackModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(feedbackModuleParam);
    }

    ViewModelFactory<FeedbackViewModel> viewModelFactoryOfFeedbackViewModel() {
      // DoubleCheck.lazy defers creating the view model until the factory first asks for it, and
      // then hands back that same instance on every later call of this one Lazy. A new factory and
      // Lazy are made on every call of this method.
      return new ViewModelFactory<>(DoubleCheck.lazy(feedbackViewModelProvider));
    }

    private void initialize(final FeedbackModule feedbackModuleParam) {
      // Order matters: each provider is created from the one assigned just before it (Slack
      // service, then repository, then view model), so reordering these lines would pass a
      // still-null field into a factory.
      this.provideSlackService$feedback_releaseProvider = FeedbackModule_ProvideSlackService$feedback_releaseFactory.create(feedbackModuleParam, applicationComponentImpl.provideOkHttpClientProvider);
      this.provideFeedbackRepository$feedback_releaseProvider = FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory.create(feedbackModuleParam, provideSlackService$feedback_releaseProvider);
      // This is a plain factory, not wrapped in DoubleCheck, so each get() on it builds a new
      // FeedbackViewModel with its own repository chain.
      this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideFeedbackRepository$feedback_releaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      // Each injection receives a new ViewModelFactory, so two activities injected by this
      // component never share a Lazy.
      FeedbackActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFeedbackViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class FavouritesComposeComponentBuilder implements FavouritesComposeComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FavouritesComposeComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FavouritesComposeComponent build() {
      return new FavouritesComposeComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class FavouritesComposeComponentImpl implements FavouritesComposeComponent {
    /**
     * Self-reference to this subcomponent instance; it is assigned but not read in the methods
     * shown.
     */
    private final FavouritesComposeComponentImpl favouritesComposeComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<FavouriteSearchesResultMapper> favouriteSearchesResultMapperProvider;

    Provider<FavouriteCategoriesResultMapper> favouriteCategoriesResultMapperProvider;

    Provider<nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.StringProvider> stringProvider;

    Provider<FavouriteSellersResultMapper> favouriteSellersResultMapperProvider;

    Provider<FavouritesComposeSubConfig> provideFavouritesComposeSubConfigProvider;

    Provider<FavouritesRepository> favouritesRepositoryProvider;

    Provider<FavouritesViewModel> favouritesViewModelProvider;

    FavouritesComposeComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    ViewModelFactory<FavouritesViewModel> viewModelFactoryOfFavouritesViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(favouritesViewModelProvider));
    }

    private void initialize() {
      // ProvideHelperFactory.create() is called separately for each consumer, so this line and
      // each later one gets its own helper provider.
      this.favouriteSearchesResultMapperProvider = FavouriteSearchesResultMapper_Factory.create(applicationComponentImpl.provideTitleManagerProvider, applicationComponentImpl.provideSearchInfoManagerProvider, FavouritesComposeModule_ProvideHelperFactory.create());
      this.favouriteCategoriesResultMapperProvider = FavouriteCategoriesResultMapper_Factory.create(applicationComponentImpl.provideTitleManagerProvider, applicationComponentImpl.provideSearchInfoManagerProvider, FavouritesComposeModule_ProvideHelperFactory.create());
      // The StringProvider type is written out in full because the simple name would clash with
      // another StringProvider type in this file's scope.
      this.stringProvider = nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.StringProvider_Factory.create(applicationComponentImpl.provideApplicationContextProvider);
      this.favouriteSellersResultMapperProvider = FavouriteSellersResultMapper_Factory.create(stringProvider, FavouritesComposeModule_ProvideHelperFactory.create());
      // Wrapping in DoubleCheck.provider caches the sub-config for the life of this component, so
      // the view model and the fragment's injected config (below) get the same instance.
      this.provideFavouritesComposeSubConfigProvider = DoubleCheck.provider(FavouritesComposeModule_ProvideFavouritesComposeSubConfigFactory.create(applicationComponentImpl.provideRemoteConfigProvider));
      this.favouritesRepositoryProvider = FavouritesRepository_Factory.create(applicationComponentImpl.provideFavouriteSearchRepositoryProvider);
      // All argument providers must already be assigned above, since the factory captures them as
      // they are at this moment; moving this line up would hand it null fields.
      this.favouritesViewModelProvider = FavouritesViewModel_Factory.create(favouritesRepositoryProvider, applicationComponentImpl.provideGetNewListingsCountForSavedSearchUseCaseProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider, favouriteSearchesResultMapperProvider, favouriteCategoriesResultMapperProvider, favouriteSellersResultMapperProvider, FavouritesComposeModule_ProvideHelperFactory.create(), applicationComponentImpl.provideMyFavouritesAnalyticsProvider, provideFavouritesComposeSubConfigProvider);
    }

    @Override
    public void inject(FavouritesFragmentCompose fragment) {
      injectFavouritesFragmentCompose(fragment);
    }

    private FavouritesFragmentCompose injectFavouritesFragmentCompose(FavouritesFragmentCompose instance) {
      FavouritesFragmentCompose_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfFavouritesViewModel());
      // Resolved through an application-component method on every injection, not a field of this
      // subcomponent.
      FavouritesFragmentCompose_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      // The navigation provider comes from the module instance held by the application component,
      // and a new one is requested on each injection rather than cached.
      FavouritesFragmentCompose_MembersInjector.injectFavouritesExternalNavigationProvider(instance, FavouritesComposeNavigationModule_ProvideFavouritesNavigationProvider$app_releaseFactory.provideFavouritesNavigationProvider$app_release(applicationComponentImpl.favouritesComposeNavigationModule));
      // The config is resolved eagerly at injection time through the cached provider, so it is the
      // same object the view model receives.
      FavouritesFragmentCompose_MembersInjector.injectConfig(instance, provideFavouritesComposeSubConfigProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class FavouritesComponentBuilder implements FavouritesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FavouritesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FavouritesComponent build() {
      return new FavouritesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class FavouritesComponentImpl implements FavouritesComponent {
    private final FavouritesComponentImpl favouritesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<UpdateFavouritesState> provideInitialStateProvider;

    Provider<UpdateFavouritesUtil> updateFavouritesUtilProvider;

    Provider<FavouritesSubConfig> provideFavouritesSubConfigProvider;

    Provider<UpdateFavouritesViewModel> updateFavouritesViewModelProvider;

    FavouritesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    ViewModelFactory<UpdateFavouritesViewModel> viewModelFactoryOfUpdateFavouritesViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(updateFavouritesViewModelProvider));
    }

    private void initialize() {
      // The initial state is cached per component, so every UpdateFavouritesViewModel made by this
      // component starts from the same UpdateFavouritesState instance.
      this.provideInitialStateProvider = DoubleCheck.provider(FavouritesModule_ProvideInitialStateFactory.create());
      this.updateFavouritesUtilProvider = UpdateFavouritesUtil_Factory.create(applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideSearchTypeProvider);
      // Unlike the compose sub-config, this one is not wrapped in DoubleCheck, so each view model
      // build asks the remote-config module again.
      this.provideFavouritesSubConfigProvider = FavouritesFeatureModule_ProvideFavouritesSubConfigFactory.create(applicationComponentImpl.provideRemoteConfigProvider);
      // Declared after its three local inputs because the factory keeps the provider references it
      // is handed at this point.
      this.updateFavouritesViewModelProvider = UpdateFavouritesViewModel_Factory.create(provideInitialStateProvider, applicationComponentImpl.provideWrapperProvider, updateFavouritesUtilProvider, provideFavouritesSubConfigProvider, applicationComponentImpl.provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(UpdateFavouritesDialogFragment fragment) {
      injectUpdateFavouritesDialogFragment(fragment);
    }

    @Override
    public void inject(UpdateFavouriteFrequencyDialogFragment fragment) {
      injectUpdateFavouriteFrequencyDialogFragment(fragment);
    }

    private UpdateFavouritesDialogFragment injectUpdateFavouritesDialogFragment(
        UpdateFavouritesDialogFragment instance) {
      // Both dialog fragments get separate ViewModelFactory instances, each with its own Lazy, so
      // they do not share a view model through this component.
      UpdateFavouritesDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfUpdateFavouritesViewModel());
      return instance;
    }

    private UpdateFavouriteFrequencyDialogFragment injectUpdateFavouriteFrequencyDialogFragment(
        UpdateFavouriteFrequencyDialogFragment instance) {
      UpdateFavouriteFrequencyDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfUpdateFavouritesViewModel());
      // The notification handler is fetched from the application-level provider at injection time,
      // so its scoping is whatever that provider applies.
      UpdateFavouriteFrequencyDialogFragment_MembersInjector.injectSetNotificationHandlerFavourites(instance, applicationComponentImpl.provideNotificationHandlerFavouritesProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class EnquiryFormComponentBuilder implements EnquiryFormComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EnquiryFormComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public EnquiryFormComponent build() {
      return new EnquiryFormComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class EnquiryFormComponentImpl implements EnquiryFormComponent {
    private final EnquiryFormComponentImpl enquiryFormComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<nz.co.fenrevel.enquiryform.network.client.RetrofitService> provideRetrofitServiceProvider;

    Provider<AppraisalFormDataSource> provideAppraisalFormDatasourceProvider;

    Provider<AppraisalFormRepository> provideAppraisalFormRepositoryProvider;

    Provider<AppraisalViewModel> appraisalViewModelProvider;

    Provider<AddressPickerViewModel> addressPickerViewModelProvider;

    EnquiryFormComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    ViewModelFactory<AppraisalViewModel> viewModelFactoryOfAppraisalViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(appraisalViewModelProvider));
    }

    ViewModelFactory<AddressPickerViewModel> viewModelFactoryOfAddressPickerViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(addressPickerViewModelProvider));
    }

    private void initialize() {
      // The three enquiry-form factories share the module instance stored on the application
      // component, so the service, data source and repository all come from one module object.
      this.provideRetrofitServiceProvider = InternalEnquiryFormModule_ProvideRetrofitServiceFactory.create(applicationComponentImpl.internalEnquiryFormModule, applicationComponentImpl.provideApiEnvironmentProvider, applicationComponentImpl.provideOkHttpClientProvider);
      // The data source depends on the Retrofit service provider assigned on the line above, so
      // that line must run first.
      this.provideAppraisalFormDatasourceProvider = InternalEnquiryFormModule_ProvideAppraisalFormDatasourceFactory.create(applicationComponentImpl.internalEnquiryFormModule, applicationComponentImpl.provideLocalAppPreferencesProvider, provideRetrofitServiceProvider);
      this.provideAppraisalFormRepositoryProvider = InternalEnquiryFormModule_ProvideAppraisalFormRepositoryFactory.create(applicationComponentImpl.internalEnquiryFormModule, provideAppraisalFormDatasourceProvider);
      // The data source provider is passed both directly and inside the repository. Neither is
      // cached, so the view model gets two separate data source instances.
      this.appraisalViewModelProvider = AppraisalViewModel_Factory.create(applicationComponentImpl.provideSessionManagerProvider, provideAppraisalFormDatasourceProvider, provideAppraisalFormRepositoryProvider, applicationComponentImpl.provideWatchlistComponentProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.provideAnalyticsProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
      this.addressPickerViewModelProvider = AddressPickerViewModel_Factory.create(applicationComponentImpl.provideAddressPickerRepositoryProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(EnquiryFormFragment fragment) {
      injectEnquiryFormFragment(fragment);
    }

    private EnquiryFormFragment injectEnquiryFormFragment(EnquiryFormFragment instance) {
      // The fragment gets two independent factories, one per view model type, each resolving its
      // view model lazily on first use.
      EnquiryFormFragment_MembersInjector.injectAppraisalViewModelViewModelFactory(instance, viewModelFactoryOfAppraisalViewModel());
      EnquiryFormFragment_MembersInjector.injectAddressPickerViewModelFactory(instance, viewModelFactoryOfAddressPickerViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class EngagementManagerComponentBuilder implements EngagementManagerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private EngagementManagerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public EngagementManagerComponent build() {
      return new EngagementManagerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class EngagementManagerComponentImpl implements EngagementManagerComponent {
    private final EngagementManagerComponentImpl engagementManagerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This component keeps no providers of its own; every dependency is read from the application
     * component when inject runs.
     */
    EngagementManagerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(ReviewPromptDialog reviewPromptDialog) {
      injectReviewPromptDialog(reviewPromptDialog);
    }

    private ReviewPromptDialog injectReviewPromptDialog(ReviewPromptDialog instance) {
      ReviewPromptDialog_MembersInjector.injectConfig(instance, applicationComponentImpl.provideReviewPromptSubConfigProvider.get());
      // The coroutine scope comes from the second scope provider on the application component; the
      // two providers are not interchangeable here.
      ReviewPromptDialog_MembersInjector.injectEngagementManager(instance, applicationComponentImpl.engagementManager());
      ReviewPromptDialog_MembersInjector.injectCoroutineScope(instance, applicationComponentImpl.provideCoroutineScopeProvider2.get());
      return instance;
    }
  }
}
