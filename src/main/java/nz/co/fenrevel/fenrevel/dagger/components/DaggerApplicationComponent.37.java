package nz.co.fenrevel.fenrevel.dagger.components;
import androidx.lifecycle.ViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.about.di.AboutModule_ProvideAboutNavigatorFactory;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent;
import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;
import nz.co.fenrevel.feedback.data.repo.SlackApi;
import nz.co.fenrevel.feedback.di.FeedbackComponent;
import nz.co.fenrevel.feedback.di.FeedbackModule;
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel;
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordModule_ProvideRepositoryFactory;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory_Factory;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel_Factory;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel_Factory;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel_Factory;
import nz.co.fenrevel.koru.sdui.search.recentsearch.data.KoruRecentSearchRepository;
import nz.co.fenrevel.koru.sdui.search.recentsearch.data.KoruRecentSearchRepository_Factory;
import nz.co.fenrevel.fenrevel.dagger.modules.HomeFeedModule;
import nz.co.fenrevel.fenrevel.dagger.modules.HomeFeedModule_ProvideDiscoverAdLoaderFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.HomeFeedModule_ProvideDiscoverItemsFactoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.HomeFeedModule_ProvideLocalSearchViewModelFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverFragment;
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverItemsFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverPresenter;
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverPresenter_Factory;
import nz.co.fenrevel.fenrevel.feature.home.discover.presentation.DiscoverViewModel;
import nz.co.fenrevel.fenrevel.feature.home.discover.presentation.DiscoverViewModel_Factory;
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdLoader;
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class HomeownerComponentBuilder implements HomeownerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public HomeownerComponent build() {
      return new HomeownerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class HomeFeedComponentImpl implements HomeFeedComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<LocalSearchViewModel> provideLocalSearchViewModelProvider;

    Provider<DiscoverAdLoader> provideDiscoverAdLoaderProvider;

    Provider<DiscoverPresenter> discoverPresenterProvider;

    Provider<DiscoverItemsFactory> provideDiscoverItemsFactoryProvider;

    Provider<KoruRecentSearchRepository> koruRecentSearchRepositoryProvider;

    Provider<DiscoverViewModel> discoverViewModelProvider;

    private final HomeFeedComponentImpl homeFeedComponentImpl = this;

    HomeFeedComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeFeedModule homeFeedModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(homeFeedModuleParam);

    }

    ViewModelFactory<DiscoverViewModel> viewModelFactoryOfDiscoverViewModel() {
      // DoubleCheck.lazy defers creating the DiscoverViewModel until the factory first asks for
      // it, then reuses that one instance for this factory. Each call to this method creates a new
      // factory, and each factory holds its own lazy value.
      return new ViewModelFactory<DiscoverViewModel>(DoubleCheck.lazy(discoverViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeFeedModule homeFeedModuleParam) {
      // Wrapped in DoubleCheck.provider, so the first get() builds one DiscoverItemsFactory and
      // every later get() on this component returns that same instance. It must be assigned before
      // discoverPresenterProvider, which captures this field's current value when it is created.
      this.provideDiscoverItemsFactoryProvider = DoubleCheck.provider(HomeFeedModule_ProvideDiscoverItemsFactoryFactory.create(applicationComponentImpl.provideAppPreferencesProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideBetaRepositoryProvider, applicationComponentImpl.searchAppPreferencesProvider, applicationComponentImpl.provideFingerprintHelperProvider));
      this.provideLocalSearchViewModelProvider = DoubleCheck.provider(HomeFeedModule_ProvideLocalSearchViewModelFactory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAppPreferencesProvider, applicationComponentImpl.provideLocationManagerProvider, applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideLocalSearchPermissionManagerProvider, applicationComponentImpl.searchAppPreferencesProvider));
      // This provider receives provideDiscoverItemsFactoryProvider and
      // provideLocalSearchViewModelProvider by value at creation time. Both fields must be set on
      // the lines above; moving this line earlier would hand the factory null providers. The
      // presenter is scoped with DoubleCheck, so one DiscoverPresenter is shared by every fragment
      // this component injects.
      this.discoverPresenterProvider = DoubleCheck.provider(DiscoverPresenter_Factory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideWrapperErrorManagerProvider, applicationComponentImpl.provideAppPreferencesProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.brazeContentCardManagerProvider, applicationComponentImpl.provideRecentSearchManagerProvider, provideDiscoverItemsFactoryProvider, applicationComponentImpl.provideSuggestedSearchManagerProvider, applicationComponentImpl.provideCategoryManagerProvider, applicationComponentImpl.provideSearchInfoManagerProvider, applicationComponentImpl.watchlistRepositoryProvider2, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideBetaRepositoryProvider, applicationComponentImpl.imageSearchRepositoryProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideAudienceLoggerProvider, applicationComponentImpl.provideInstrumentationProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), provideLocalSearchViewModelProvider, applicationComponentImpl.provideDiscoverAdViewModelProvider, applicationComponentImpl.provideWatchlistCollectionManagerProvider, applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.searchAppPreferencesProvider, applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideParameterListConfigProvider, applicationComponentImpl.provideInAppSuggestionManagerProvider, applicationComponentImpl.provideNotificationsConfigProvider, applicationComponentImpl.buyerFeeDisplayInfoCacheProvider));
      this.provideDiscoverAdLoaderProvider = DoubleCheck.provider(HomeFeedModule_ProvideDiscoverAdLoaderFactory.create(applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAdRequestFactoryProvider));
      this.koruRecentSearchRepositoryProvider = KoruRecentSearchRepository_Factory.create(applicationComponentImpl.provideKoruAPIsProvider);
      // Neither this provider nor koruRecentSearchRepositoryProvider is wrapped in DoubleCheck, so
      // each get() builds a new DiscoverViewModel with a new KoruRecentSearchRepository. The IO
      // dispatcher factory is passed here and to the presenter, not taken from the application
      // component.
      this.discoverViewModelProvider = DiscoverViewModel_Factory.create(koruRecentSearchRepositoryProvider, applicationComponentImpl.provideRecentSearchManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideLoggerProvider);
    }

    @Override
    public void inject(DiscoverFragment fragment) {
      injectDiscoverFragment(fragment);
    }

    /**
     * Sets every injected member of the fragment, one call per field. Values wrapped in
     * DoubleCheck.lazy (app config and beta repository) are resolved only when the fragment first
     * reads them. The other values are fetched right here, so any provider that throws will fail
     * injection part-way through, leaving the earlier fields already set.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectPresenter(instance, discoverPresenterProvider.get());
      DiscoverFragment_MembersInjector.injectSearchInfoManager(instance, applicationComponentImpl.provideSearchInfoManagerProvider.get());
      DiscoverFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      DiscoverFragment_MembersInjector.injectAppConfig(instance, DoubleCheck.lazy(applicationComponentImpl.provideRemoteConfigProvider));
      DiscoverFragment_MembersInjector.injectBetaRepository(instance, DoubleCheck.lazy(applicationComponentImpl.provideBetaRepositoryProvider));
      DiscoverFragment_MembersInjector.injectInAppSuggestionManager(instance, applicationComponentImpl.provideInAppSuggestionManagerProvider.get());
      DiscoverFragment_MembersInjector.injectSellItemNavigationManager(instance, applicationComponentImpl.sellItemNavigationManagerProvider.get());
      DiscoverFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      DiscoverFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      DiscoverFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      DiscoverFragment_MembersInjector.injectLocationPermissionManager(instance, applicationComponentImpl.provideLocalSearchPermissionManagerProvider.get());
      DiscoverFragment_MembersInjector.injectWatchlistCollectionsFeatureSettings(instance, applicationComponentImpl.watchlistCollectionsFeatureSettings());
      DiscoverFragment_MembersInjector.injectLocationManager(instance, applicationComponentImpl.provideLocationManagerProvider.get());
      DiscoverFragment_MembersInjector.injectAdLoaderDefault(instance, provideDiscoverAdLoaderProvider.get());
      DiscoverFragment_MembersInjector.injectFlexibleUpdateManager(instance, applicationComponentImpl.provideFlexibleUpdateManagerProvider.get());
      DiscoverFragment_MembersInjector.injectInstrumentationProvider(instance, applicationComponentImpl.provideInstrumentationProvider.get());
      DiscoverFragment_MembersInjector.injectPreferences(instance, applicationComponentImpl.provideAppPreferencesProvider.get());
      DiscoverFragment_MembersInjector.injectAccountNavigator(instance, applicationComponentImpl.provideAccountNavigatorProvider.get());
      // The about navigator and the web view are obtained by calling the module methods directly
      // rather than through a provider, so each injection gets whatever those methods return on
      // that call.
      DiscoverFragment_MembersInjector.injectAboutNavigator(instance, AboutModule_ProvideAboutNavigatorFactory.provideAboutNavigator(applicationComponentImpl.aboutModule));
      DiscoverFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      DiscoverFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      DiscoverFragment_MembersInjector.injectNotificationHandler(instance, applicationComponentImpl.provideNotificationHandlerProvider.get());
      DiscoverFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      DiscoverFragment_MembersInjector.injectParameterListConfig(instance, applicationComponentImpl.provideParameterListConfigProvider.get());
      DiscoverFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.standardSearchContainerNavigation());
      DiscoverFragment_MembersInjector.injectBrazeContentCardManager(instance, applicationComponentImpl.brazeContentCardManager());
      DiscoverFragment_MembersInjector.injectBrazeContentCardsAdapterFactory(instance, applicationComponentImpl.brazeContentCardsAdapterFactory());
      DiscoverFragment_MembersInjector.injectNotificationsConfig(instance, applicationComponentImpl.provideNotificationsConfigProvider.get());
      DiscoverFragment_MembersInjector.injectPropertySearchConfig(instance, applicationComponentImpl.providePropertySearchConfigProvider.get());
      // A fresh ViewModelFactory is built for each injected fragment.
      DiscoverFragment_MembersInjector.injectDiscoverModelFactory(instance, viewModelFactoryOfDiscoverViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<ForgotPasswordRepository> provideRepositoryProvider;

    Provider<ForgotPasswordNewPasswordViewModel> forgotPasswordNewPasswordViewModelProvider;

    Provider<ForgotPasswordRequestEmailViewModel> forgotPasswordRequestEmailViewModelProvider;

    Provider<ForgotPasswordViewModelFactory> forgotPasswordViewModelFactoryProvider;

    Provider mapOfClassOfAndProviderOfViewModelProvider;

    private final ForgotPasswordComponentImpl forgotPasswordComponentImpl = this;

    ForgotPasswordComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    /**
     * The repository is scoped with DoubleCheck, so all three ViewModels built by this component
     * share one ForgotPasswordRepository. The ViewModels themselves are unscoped, and each get()
     * creates a new one.
     */
    private void initialize() {
      this.provideRepositoryProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideRepositoryFactory.create(applicationComponentImpl.provideWrapperProvider));
      this.forgotPasswordNewPasswordViewModelProvider = ForgotPasswordNewPasswordViewModel_Factory.create(provideRepositoryProvider, applicationComponentImpl.provideAlertablesProvider);
      this.forgotPasswordRequestEmailViewModelProvider = ForgotPasswordRequestEmailViewModel_Factory.create(provideRepositoryProvider, applicationComponentImpl.provideAlertablesProvider);
      // The inline assignment stores the map provider in
      // mapOfClassOfAndProviderOfViewModelProvider while also passing it to the factory. It must
      // run after the two ViewModel providers above are assigned, because the map builder reads
      // those fields when it is called.
      this.forgotPasswordViewModelFactoryProvider = DoubleCheck.provider(ForgotPasswordViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder()));
    }

    /**
     * Maps each ForgotPassword ViewModel class to its provider. The size given to builder()
     * matches the three entries put below, so adding an entry means raising that count as well.
     * Lookups for classes not in this map find no provider.
     */
    MapProviderFactory<Class<? extends ViewModel>, ViewModel> mapOfClassOfAndProviderOfViewModelBuilder() {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(3);
      // This ViewModel factory takes no dependencies, so it is created inline rather than held in
      // a field.
      builder.put(ForgotPasswordConfirmEmailViewModel.class, ForgotPasswordConfirmEmailViewModel_Factory.create());
      builder.put(ForgotPasswordNewPasswordViewModel.class, forgotPasswordNewPasswordViewModelProvider);
      builder.put(ForgotPasswordRequestEmailViewModel.class, forgotPasswordRequestEmailViewModelProvider);
      return builder.build();
    }

    @Override
    public void inject(ForgotPasswordActivity instance) {

    }

    @Override
    public void inject(ForgotPasswordRequestEmailFragment fragment) {
      injectForgotPasswordRequestEmailFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordConfirmEmailFragment fragment) {
      injectForgotPasswordConfirmEmailFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordNewPasswordFragment fragment) {
      injectForgotPasswordNewPasswordFragment(fragment);
    }

    private ForgotPasswordRequestEmailFragment injectForgotPasswordRequestEmailFragment(
        ForgotPasswordRequestEmailFragment instance) {
      // All three fragments receive the same ForgotPasswordViewModelFactory instance, because its
      // provider is scoped with DoubleCheck.
      ForgotPasswordRequestEmailFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordConfirmEmailFragment injectForgotPasswordConfirmEmailFragment(
        ForgotPasswordConfirmEmailFragment instance) {
      ForgotPasswordConfirmEmailFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordNewPasswordFragment injectForgotPasswordNewPasswordFragment(
        ForgotPasswordNewPasswordFragment instance) {
      ForgotPasswordNewPasswordFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class ForgotPasswordComponentBuilder implements ForgotPasswordComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The builder keeps only the parent component. Each build() call returns a new subcomponent
     * with its own scoped instances.
     */
    private ForgotPasswordComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ForgotPasswordComponent build() {
      return new ForgotPasswordComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<SlackApi> provideSlackService$feedback_releaseProvider;

    Provider<FeedbackRepository> provideFeedbackRepository$feedback_releaseProvider;

    Provider<FeedbackViewModel> feedbackViewModelProvider;

    private final FeedbackComponentImpl feedbackComponentImpl = this;

    /**
     * Provider fields are not final, because they are assigned in initialize after the parent
     * reference is stored.
     */
    FeedbackComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FeedbackModule feedbackModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(feedbackModuleParam);

    }
  }
}
