package nz.co.fenrevel.fenrevel.dagger.components;

import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import java.util.Set;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.categorytree.CategoryTreeFragment;
import nz.co.fenrevel.feature.categorytree.CategoryTreeFragment_MembersInjector;
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeDataSource;
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeRepository;
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeRepository_Factory;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeComponent;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeModule;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeModule_ProvideCategoryTreeDataSourceFactory;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeModule_ProvideCategoryTreeStateMapperFactory;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeModule_ProvideCategoryTreeStoreFactory;
import nz.co.fenrevel.feature.categorytree.di.CategoryTreeModule_ProvideCategoryTreeViewModelDelegateFactory;
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeEvent;
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeStateMapper;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewEvent;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel_Factory;
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewState;
import nz.co.fenrevel.feature.categorytree.ui.CategorySelectionBottomSheet;
import nz.co.fenrevel.feature.categorytree.ui.CategorySelectionBottomSheet_MembersInjector;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment_MembersInjector;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository_Factory;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient_Factory;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.SseEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel_Factory;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase_Factory;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.config.activity.ConfigRestartActivity;
import nz.co.fenrevel.fenrevel.config.activity.ConfigRestartActivity_MembersInjector;
import nz.co.fenrevel.fenrevel.config.activity.ConfigState;
import nz.co.fenrevel.fenrevel.config.activity.ConfigViewModel;
import nz.co.fenrevel.fenrevel.config.activity.ConfigViewModel_Factory;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigComponent;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigModule;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigModule_ProvideInitialConfigStateFactory;
import nz.co.fenrevel.fenrevel.config.dagger.ConfigModule_ProvideInitialStateFactory;
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesFragment;
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesState;
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesViewModel;
import nz.co.fenrevel.fenrevel.config.experimentalfeatures.ExperimentalFeaturesViewModel_Factory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetComponent;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule_ProvideCategoriesSheetDataSourceFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.dagger.CategoriesSheetModule_ProvideCategoriesSheetRepositoryFactory;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetDataSource;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.data.CategoriesSheetRepository;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetFragment;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetViewModel;
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.CategoriesSheetViewModel_Factory;

import retrofit2.Retrofit;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Builds a conversational search subcomponent tied to the given application component; each
   * build call yields a new component with its own scoped instances.
   */
  @Instrumented
  private static final class ConversationalSearchComponentBuilder implements ConversationalSearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ConversationalSearchComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ConversationalSearchComponent build() {
      return new ConversationalSearchComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ConversationalSearchComponentImpl implements ConversationalSearchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<Set<SseEventHandler>> setOfSseEventHandlerProvider;

    Provider<Json> provideJson$conversational_search_releaseProvider;

    Provider<String> provideCapabilities$conversational_search_releaseProvider;

    Provider<Retrofit> provideRetrofit$conversational_search_releaseProvider;

    Provider<ConversationalSearchApi> provideConversationalSearchApi$conversational_search_releaseProvider;

    Provider<ConversationalSearchRepository> conversationalSearchRepositoryProvider;

    Provider<ConversationalSearchSseClient> conversationalSearchSseClientProvider;

    Provider<ConversationalSearchUseCase> conversationalSearchUseCaseProvider;

    Provider<ConversationalSearchViewModel> conversationalSearchViewModelProvider;

    /**
     * Providers are wired in the constructor so the component is ready for inject as soon as build
     * returns.
     */
    private ConversationalSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    SetFactory<SseEventHandler> setOfSseEventHandlerBuilder() {
      // The set has four individual providers and no collection providers, so the builder is sized
      // (4, 0); adding a handler binding means adding a provider here and bumping the first count.
      return SetFactory.<SseEventHandler>builder(4, 0)
          .addProvider(applicationComponentImpl.userMessageEventHandlerProvider)
          .addProvider(applicationComponentImpl.messageStreamingEventHandlerProvider)
          .addProvider(applicationComponentImpl.agentStatusEventHandlerProvider)
          .addProvider(applicationComponentImpl.streamEventHandlerProvider)
          .build();
    }

    /**
     * Order matters: each factory reads the provider fields assigned above it, and a field still
     * null at that moment would be captured as null.
     */
    private void initialize() {
      // Json is created once per component and shared by the Retrofit instance and the SSE client,
      // so both parse with the same configuration.
      this.provideJson$conversational_search_releaseProvider = SingleCheck.provider(ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory.create());
      // The Retrofit instance reuses the application-wide OkHttp client but is scoped to this
      // component, so each ConversationalSearchComponentImpl builds its own Retrofit and API on
      // first use.
      this.provideRetrofit$conversational_search_releaseProvider = SingleCheck.provider(ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory.create(ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.create(), applicationComponentImpl.provideOkHttpClientProvider, provideJson$conversational_search_releaseProvider));
      this.provideConversationalSearchApi$conversational_search_releaseProvider = SingleCheck.provider(ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory.create(provideRetrofit$conversational_search_releaseProvider));
      this.provideCapabilities$conversational_search_releaseProvider = SingleCheck.provider(ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory.create());
      // SingleCheck caches the repository for the life of this component without locking, so a
      // second instance can appear only if two threads race on the first get.
      this.conversationalSearchRepositoryProvider = SingleCheck.provider(ConversationalSearchRepository_Factory.create(provideConversationalSearchApi$conversational_search_releaseProvider, applicationComponentImpl.provideLoggerProvider, provideCapabilities$conversational_search_releaseProvider));
      // The handler set must exist before the SSE client factory is created, because the factory
      // captures the provider field's current value, not the field itself.
      this.setOfSseEventHandlerProvider = setOfSseEventHandlerBuilder();
      // The SSE client is unscoped, so every use-case instance receives a fresh client over the
      // shared OkHttp client, Json and handler set.
      this.conversationalSearchSseClientProvider = ConversationalSearchSseClient_Factory.create(ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.create(), applicationComponentImpl.provideLoggerProvider, provideJson$conversational_search_releaseProvider, applicationComponentImpl.provideOkHttpClientProvider, setOfSseEventHandlerProvider);
      this.conversationalSearchUseCaseProvider = ConversationalSearchUseCase_Factory.create(applicationComponentImpl.provideLoggerProvider, conversationalSearchRepositoryProvider, conversationalSearchSseClientProvider);
      // The view model provider is unscoped; caching happens only in the ViewModelFactory's lazy
      // wrapper and in the framework's ViewModelStore.
      this.conversationalSearchViewModelProvider = ConversationalSearchViewModel_Factory.create(applicationComponentImpl.provideLoggerProvider, applicationComponentImpl.provideConversationalSearchSubConfigProvider, conversationalSearchUseCaseProvider, applicationComponentImpl.provideSessionManagerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(ConversationalSearchFragment fragment) {
      injectConversationalSearchFragment(fragment);
    }

    /**
     * The navigation object comes from the application component on every injection, so the
     * fragment does not share it with this component's scoped state.
     */
    private ConversationalSearchFragment injectConversationalSearchFragment(
        ConversationalSearchFragment instance) {
      ConversationalSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConversationalSearchViewModel());
      ConversationalSearchFragment_MembersInjector.injectConversationalSearchNavigation(instance, applicationComponentImpl.conversationalSearchNavigationImpl());
      return instance;
    }
  }

  @Instrumented
  private static final class ConfigComponentImpl implements ConfigComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ConfigComponentImpl configComponentImpl = this;

    Provider<ExperimentalFeaturesState> provideInitialStateProvider;

    Provider<ConfigState> provideInitialConfigStateProvider;

    Provider<ExperimentalFeaturesViewModel> experimentalFeaturesViewModelProvider;

    Provider<ConfigViewModel> configViewModelProvider;

    /**
     * The ConfigModule parameter is taken but not read by any factory here, since both state
     * factories are created without a module instance.
     */
    ConfigComponentImpl(ApplicationComponentImpl applicationComponentImpl, ConfigModule configModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(configModuleParam);
    }

    private void initialize(final ConfigModule configModuleParam) {
      // DoubleCheck makes the initial state a thread-safe singleton per component, unlike the
      // SingleCheck providers used for conversational search.
      this.provideInitialStateProvider = DoubleCheck.provider(ConfigModule_ProvideInitialStateFactory.create());
      this.provideInitialConfigStateProvider = DoubleCheck.provider(ConfigModule_ProvideInitialConfigStateFactory.create());
      this.experimentalFeaturesViewModelProvider = ExperimentalFeaturesViewModel_Factory.create(provideInitialStateProvider, applicationComponentImpl.provideRemoteConfigProvider, applicationComponentImpl.provideAppPreferencesProvider);
      this.configViewModelProvider = ConfigViewModel_Factory.create(provideInitialConfigStateProvider, applicationComponentImpl.provideRemoteConfigProvider);
    }

    @Override
    public void inject(ExperimentalFeaturesFragment fragment) {
      injectExperimentalFeaturesFragment(fragment);
    }

    @Override
    public void inject(ConfigRestartActivity activity) {
      injectConfigRestartActivity(activity);
    }

    /**
     * A new ViewModelFactory is made per injection, and its DoubleCheck.lazy creates at most one
     * view model per factory; the framework then keeps that instance across configuration changes.
     */
    ViewModelFactory<ExperimentalFeaturesViewModel> viewModelFactoryOfExperimentalFeaturesViewModel(
        ) {
      return new ViewModelFactory<ExperimentalFeaturesViewModel>(DoubleCheck.lazy(experimentalFeaturesViewModelProvider));
    }

    private ExperimentalFeaturesFragment injectExperimentalFeaturesFragment(
        ExperimentalFeaturesFragment instance) {
      ExperimentalFeaturesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfExperimentalFeaturesViewModel());
      // The remote config is resolved eagerly at injection time rather than handed over as a
      // provider.
      ExperimentalFeaturesFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      return instance;
    }

    ViewModelFactory<ConfigViewModel> viewModelFactoryOfConfigViewModel() {
      return new ViewModelFactory<ConfigViewModel>(DoubleCheck.lazy(configViewModelProvider));
    }

    private ConfigRestartActivity injectConfigRestartActivity(ConfigRestartActivity instance) {
      ConfigRestartActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConfigViewModel());
      return instance;
    }
  }

  /**
   * Creates the category tree subcomponent with a fresh CategoryTreeModule every time, so module
   * state is never shared between builds.
   */
  @Instrumented
  private static final class CategoryTreeComponentBuilder implements CategoryTreeComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private CategoryTreeComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public CategoryTreeComponent build() {
      return new CategoryTreeComponentImpl(applicationComponentImpl, new CategoryTreeModule());
    }
  }

  @Instrumented
  private static final class CategoryTreeComponentImpl implements CategoryTreeComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CategoryTreeComponentImpl categoryTreeComponentImpl = this;

    Provider<CategoryTreeDataSource> provideCategoryTreeDataSourceProvider;

    Provider<nz.co.fenrevel.feature.categorytree.network.RetrofitService> retrofitServiceProvider;

    Provider<CategoryTreeRepository> categoryTreeRepositoryProvider;

    Provider<Store<CategoryTreeState, CategoryTreeEvent>> provideCategoryTreeStoreProvider;

    Provider<CategoryTreeStateMapper> provideCategoryTreeStateMapperProvider;

    Provider<ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent>> provideCategoryTreeViewModelDelegateProvider;

    Provider<CategoryTreeViewModel> categoryTreeViewModelProvider;

    CategoryTreeComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CategoryTreeModule categoryTreeModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(categoryTreeModuleParam);
    }

    /**
     * The same module instance backs the data source, store, mapper and delegate factories, so any
     * state it holds is shared among them within this component.
     */
    private void initialize(final CategoryTreeModule categoryTreeModuleParam) {
      this.provideCategoryTreeDataSourceProvider = CategoryTreeModule_ProvideCategoryTreeDataSourceFactory.create(categoryTreeModuleParam, applicationComponentImpl.provideCategoryDaoProvider);
      // The fully qualified name keeps this RetrofitService apart from other classes of the same
      // simple name elsewhere in the application.
      this.retrofitServiceProvider = nz.co.fenrevel.feature.categorytree.network.RetrofitService_Factory.create(applicationComponentImpl.provideApiEnvironmentProvider, applicationComponentImpl.provideObjectMapperProvider, applicationComponentImpl.provideOkHttpClientProvider);
      this.categoryTreeRepositoryProvider = CategoryTreeRepository_Factory.create(provideCategoryTreeDataSourceProvider, applicationComponentImpl.provideCategoryManagerProvider, retrofitServiceProvider);
      this.provideCategoryTreeStoreProvider = CategoryTreeModule_ProvideCategoryTreeStoreFactory.create(categoryTreeModuleParam);
      this.provideCategoryTreeStateMapperProvider = CategoryTreeModule_ProvideCategoryTreeStateMapperFactory.create(categoryTreeModuleParam);
      // The delegate depends on the store and mapper providers above, which therefore have to be
      // assigned first.
      this.provideCategoryTreeViewModelDelegateProvider = CategoryTreeModule_ProvideCategoryTreeViewModelDelegateFactory.create(categoryTreeModuleParam, provideCategoryTreeStoreProvider, provideCategoryTreeStateMapperProvider);
      this.categoryTreeViewModelProvider = CategoryTreeViewModel_Factory.create(categoryTreeRepositoryProvider, provideCategoryTreeViewModelDelegateProvider, applicationComponentImpl.provideAnalyticsProvider, applicationComponentImpl.provideLoggerProvider);
    }

    @Override
    public void inject(CategoryTreeFragment fragment) {
      injectCategoryTreeFragment(fragment);
    }

    @Override
    public void inject(CategorySelectionBottomSheet fragment) {
      injectCategorySelectionBottomSheet(fragment);
    }

    /**
     * The returned factory wraps the view model provider in DoubleCheck.lazy, so creation is
     * deferred until the fragment first asks for it and then happens once per factory.
     */
    CategoryTreeViewModel.Factory categoryTreeViewModelFactory() {
      return new CategoryTreeViewModel.Factory(DoubleCheck.lazy(categoryTreeViewModelProvider));
    }

    private CategoryTreeFragment injectCategoryTreeFragment(CategoryTreeFragment instance) {
      CategoryTreeFragment_MembersInjector.injectViewModelFactory(instance, categoryTreeViewModelFactory());
      CategoryTreeFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      CategoryTreeFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      // The web view comes from a static module method rather than a provider, so each injected
      // fragment receives whatever that method returns on that call.
      CategoryTreeFragment_MembersInjector.injectWebView(instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      CategoryTreeFragment_MembersInjector.injectExternalNavigationProvider(instance, applicationComponentImpl.categoryTreeInterface());
      return instance;
    }

    private CategorySelectionBottomSheet injectCategorySelectionBottomSheet(
        CategorySelectionBottomSheet instance) {
      CategorySelectionBottomSheet_MembersInjector.injectIntegrationProvider(instance, applicationComponentImpl.categoryTreeInterface());
      return instance;
    }
  }

  @Instrumented
  private static final class CategoriesSheetComponentImpl implements CategoriesSheetComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CategoriesSheetComponentImpl categoriesSheetComponentImpl = this;

    Provider<CategoriesSheetDataSource> provideCategoriesSheetDataSourceProvider;

    Provider<CategoriesSheetRepository> provideCategoriesSheetRepositoryProvider;

    Provider<CategoriesSheetViewModel> categoriesSheetViewModelProvider;

    CategoriesSheetComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    private void initialize() {
      this.provideCategoriesSheetDataSourceProvider = CategoriesSheetModule_ProvideCategoriesSheetDataSourceFactory.create(applicationComponentImpl.categoriesSheetModule, applicationComponentImpl.provideDatabaseProvider);
      this.provideCategoriesSheetRepositoryProvider = CategoriesSheetModule_ProvideCategoriesSheetRepositoryFactory.create(applicationComponentImpl.categoriesSheetModule, provideCategoriesSheetDataSourceProvider);
      // The IO dispatcher factory is created inline each time the graph is wired, and the view
      // model receives the dispatcher it provides rather than one held by the application
      // component.
      this.categoriesSheetViewModelProvider = CategoriesSheetViewModel_Factory.create(provideCategoriesSheetRepositoryProvider, applicationComponentImpl.provideKoruCategoryRedirectLoaderProvider, applicationComponentImpl.provideLoggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), applicationComponentImpl.provideAlertablesProvider);
    }

    /**
     * The inject method delegates to injectCategoriesSheetFragment, so injection fails unless that
     * member method is present in this class.
     */
    @Override
    public void inject(CategoriesSheetFragment fragment) {
      injectCategoriesSheetFragment(fragment);
    }

    ViewModelFactory<CategoriesSheetViewModel> viewModelFactoryOfCategoriesSheetViewModel() {
      return new ViewModelFactory<CategoriesSheetViewModel>(DoubleCheck.lazy(categoriesSheetViewModelProvider));
    }
  }
}
