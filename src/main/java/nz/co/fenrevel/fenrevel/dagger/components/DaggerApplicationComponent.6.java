package nz.co.fenrevel.fenrevel.dagger.components;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent;
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity;
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity_MembersInjector;
import nz.co.fenrevel.feature.track.property.usecase.TrackPropertyUseCase;
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel_Factory;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel;
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent;
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment;
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment_MembersInjector;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel_Factory;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase_Factory;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule_ProvidePlaceFeedbackPresenterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule_ProvideRelistBottomSheetPresenterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule_ProvideSellingRepositoryFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule_ProvideSummarySectionPresenterFactory;
import nz.co.fenrevel.fenrevel.dagger.modules.WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.FavouriteRepository;
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment;
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.feedback.PlaceFeedbackPresenter;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.QuickRelistPriceDropFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.QuickRelistPriceDropFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.QuickRelistPriceDropViewModel_Factory;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistBottomSheetPresenter;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistModalBottomSheetFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistModalBottomSheetFragment_MembersInjector;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.RelistRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySection;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySection_MembersInjector;
import nz.co.fenrevel.webview.di.TMWebViewComponent;
import nz.co.fenrevel.webview.ui.WebFragment;
import nz.co.fenrevel.webview.ui.WebFragment_MembersInjector;

// Dagger-generated component wiring, including the subcomponents for tracked homes,
// property tracking, the web view, listing summaries and sold search.
@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class TrackedHomesComponentBuilder implements TrackedHomesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TrackedHomesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Every build() returns a new component. Instances scoped with DoubleCheck inside it, such as
     * the tracked homes use case, are shared only within that one component.
     */
    @Override
    public TrackedHomesComponent build() {
      return new TrackedHomesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TrackedHomesComponentImpl implements TrackedHomesComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<TrackedHomesUseCase> trackedHomesUseCaseProvider;

    Provider<TrackedHomesViewModel> trackedHomesViewModelProvider;

    /**
     * The providers are assigned in initialize() during construction. companionFactory() and
     * inject() depend on them being non-null.
     */
    TrackedHomesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    /**
     * Each call wraps the view model provider in a fresh DoubleCheck.lazy. A fragment gets its own
     * Lazy, which builds one view model on its first get() and returns that same instance
     * afterwards. Two fragments therefore never share a view model through this factory.
     */
    TrackedHomesViewModel.Companion.Factory companionFactory() {
      return new TrackedHomesViewModel.Companion.Factory(
          DoubleCheck.lazy(this.trackedHomesViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The use case is wrapped in DoubleCheck.provider, so each TrackedHomesComponentImpl creates
      // it once and shares it with every view model this component builds. The view model provider
      // below is not wrapped, so each get() constructs a new view model.
      trackedHomesUseCaseProvider =
          DoubleCheck.provider(
              TrackedHomesUseCase_Factory.create(
                  applicationComponentImpl.provideTrackHomesRepositoryProvider,
                  applicationComponentImpl.provideLocalAppPreferencesProvider));
      // This must run after trackedHomesUseCaseProvider is assigned. The factory captures the
      // provider reference at create time, so reversing the two assignments would pass it a null
      // provider.
      trackedHomesViewModelProvider =
          TrackedHomesViewModel_Factory.create(
              trackedHomesUseCaseProvider,
              applicationComponentImpl.provideAnalyticsProvider2,
              applicationComponentImpl.provideSessionManagerProvider,
              applicationComponentImpl.provideLoggerProvider,
              applicationComponentImpl.provideRemoteConfigProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create());
    }

    @Override
    public void inject(TrackedHomesFragment trackedHomesFragment) {
      injectTrackedHomesFragment(trackedHomesFragment);
    }

    private TrackedHomesFragment injectTrackedHomesFragment(TrackedHomesFragment instance) {
      // Each injection asks companionFactory() for a new factory rather than reusing a field. This
      // keeps the lazily created view models separate per fragment instance.
      TrackedHomesFragment_MembersInjector.injectViewModelFactory(
          instance, companionFactory());
      TrackedHomesFragment_MembersInjector.injectTrackedHomesNavigator(
          instance, applicationComponentImpl.trackedHomesNavigator());
      TrackedHomesFragment_MembersInjector.injectLoginNavigator(
          instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class TrackPropertyComponentBuilder
      implements TrackPropertyComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TrackPropertyComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public TrackPropertyComponent build() {
      return new TrackPropertyComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TrackPropertyComponentImpl implements TrackPropertyComponent {
    private final TrackPropertyComponentImpl trackPropertyComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    TrackPropertyComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * There is no provider or caching here. Each call builds a new use case from the
     * application-level repositories.
     */
    TrackPropertyUseCase trackPropertyUseCase() {
      return new TrackPropertyUseCase(
          applicationComponentImpl.soldPropertiesRepositoryImpl(),
          applicationComponentImpl.trackHomesRepository());
    }

    /**
     * Each call builds a new view model with a new use case. The IO dispatcher is obtained by
     * calling the module method directly rather than through a provider.
     */
    TrackPropertyViewModel trackPropertyViewModel() {
      return new TrackPropertyViewModel(
          trackPropertyUseCase(),
          applicationComponentImpl.soldSearchAnalyticsProvider(),
          applicationComponentImpl.trackPropertyConfig(),
          DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    @Override
    public void inject(TrackPropertyActivity trackPropertyActivity) {
      injectTrackPropertyActivity(trackPropertyActivity);
    }

    /**
     * Injection creates the view model eagerly, and a new one on every call. Injecting the same
     * activity twice replaces the first view model.
     */
    private TrackPropertyActivity injectTrackPropertyActivity(TrackPropertyActivity instance) {
      TrackPropertyActivity_MembersInjector.injectViewModel(
          instance, trackPropertyViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class TMWebViewComponentBuilder implements TMWebViewComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TMWebViewComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Every build() returns a new component. The component holds no state of its own beyond the
     * application component.
     */
    @Override
    public TMWebViewComponent build() {
      return new TMWebViewComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TMWebViewComponentImpl implements TMWebViewComponent {
    private final TMWebViewComponentImpl tMWebViewComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    TMWebViewComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(WebFragment webFragment) {
      injectWebFragment(webFragment);
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      // The session manager comes from the application component's provider, so its lifetime
      // follows that provider, not this subcomponent.
      WebFragment_MembersInjector.injectSessionManager(
          instance, applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class SummaryComponentImpl implements SummaryComponent {
    private final SummaryComponentImpl summaryComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<PlaceFeedbackPresenter> providePlaceFeedbackPresenterProvider;

    Provider<RelistRepository> provideSellingRepositoryProvider;

    QuickRelistPriceDropViewModel_Factory quickRelistPriceDropViewModelProvider;

    Provider<nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.Factory> factoryProvider;

    /**
     * The module is used only while initialize() builds the providers. It is not stored in a field
     * afterwards.
     */
    SummaryComponentImpl(
        ApplicationComponentImpl applicationComponentImpl, SummaryModule summaryModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize(summaryModuleParam);
    }

    /**
     * A new FavouriteRepository is built on every call. It is used only while building a summary
     * section presenter.
     */
    FavouriteRepository favouriteRepository() {
      return new FavouriteRepository(applicationComponentImpl.provideWrapperProvider.get());
    }

    /**
     * Each call builds a new presenter and a new FavouriteRepository, so every SummarySection gets
     * its own presenter.
     */
    SummarySectionPresenter summarySectionPresenter() {
      return SummaryModule_ProvideSummarySectionPresenterFactory.provideSummarySectionPresenter(
          applicationComponentImpl.provideWrapperProvider.get(),
          applicationComponentImpl.provideCategoryManagerProvider.get(),
          applicationComponentImpl.provideSessionManagerProvider.get(),
          favouriteRepository(),
          applicationComponentImpl.provideRemoteConfigProvider.get(),
          applicationComponentImpl.memberProfileAnalytics(),
          applicationComponentImpl.provideApplicationContextProvider.get());
    }

    /**
     * Unlike the place feedback presenter, this one is not scoped. Each
     * RelistModalBottomSheetFragment injection gets a new presenter.
     */
    RelistBottomSheetPresenter relistBottomSheetPresenter() {
      return SummaryModule_ProvideRelistBottomSheetPresenterFactory
          .provideRelistBottomSheetPresenter(
              applicationComponentImpl.provideWrapperProvider.get(),
              applicationComponentImpl.provideAnalyticsProvider.get(),
              applicationComponentImpl.provideKoruAPIsProvider.get(),
              applicationComponentImpl.provideLoggerProvider.get(),
              applicationComponentImpl.provideInstrumentationProvider.get(),
              applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SummaryModule summaryModuleParam) {
      // The place feedback presenter is wrapped in DoubleCheck.provider. Every
      // PlaceFeedbackFragment injected through the same SummaryComponentImpl therefore receives
      // the same presenter instance.
      providePlaceFeedbackPresenterProvider =
          DoubleCheck.provider(
              SummaryModule_ProvidePlaceFeedbackPresenterFactory.create(
                  applicationComponentImpl.provideWrapperProvider,
                  applicationComponentImpl.provideAnalyticsProvider));
      // This repository provider is not scoped, so each view model created through it gets its own
      // repository.
      this.provideSellingRepositoryProvider =
          SummaryModule_ProvideSellingRepositoryFactory.create(
              applicationComponentImpl.provideWrapperProvider);
      // It needs provideSellingRepositoryProvider, which is assigned above. The assisted factory
      // on the next step depends on this field, so these three assignments must stay in this
      // order.
      this.quickRelistPriceDropViewModelProvider =
          QuickRelistPriceDropViewModel_Factory.create(
              provideSellingRepositoryProvider,
              applicationComponentImpl.provideAnalyticsProvider,
              applicationComponentImpl.provideQuickRelistKoruRepositoryProvider,
              applicationComponentImpl.provideLoggerProvider,
              DispatcherModule_ProvidesIoDispatcherFactory.create(),
              applicationComponentImpl.provideRemoteConfigProvider);
      // This wraps the view model factory so that QuickRelistPriceDropFragment receives a Factory
      // it can call with its own runtime arguments, instead of a finished view model.
      this.factoryProvider =
          nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.Factory_Impl.createFactoryProvider(
              quickRelistPriceDropViewModelProvider);
    }

    @Override
    public void inject(PlaceFeedbackFragment placeFeedbackFragment) {
      injectPlaceFeedbackFragment(placeFeedbackFragment);
    }

    @Override
    public void inject(SummarySection summarySection) {
      injectSummarySection(summarySection);
    }

    @Override
    public void inject(RelistModalBottomSheetFragment modalBottomSheetFragment) {
      injectRelistModalBottomSheetFragment(modalBottomSheetFragment);
    }

    @Override
    public void inject(QuickRelistPriceDropFragment quickRelistPriceDropFragment) {
      injectQuickRelistPriceDropFragment(quickRelistPriceDropFragment);
    }

    private PlaceFeedbackFragment injectPlaceFeedbackFragment(PlaceFeedbackFragment instance) {
      // The presenter comes from the scoped provider. Error manager and alertables come from the
      // application component.
      PlaceFeedbackFragment_MembersInjector.injectPresenter(
          instance, providePlaceFeedbackPresenterProvider.get());
      PlaceFeedbackFragment_MembersInjector.injectErrorManager(
          instance, applicationComponentImpl.provideWrapperErrorManagerProvider.get());
      PlaceFeedbackFragment_MembersInjector.injectAlertables(
          instance, applicationComponentImpl.provideAlertablesProvider.get());
      return instance;
    }

    private SummarySection injectSummarySection(SummarySection instance) {
      // Most dependencies are resolved with get() at injection time, so the section holds the
      // instances that existed when it was injected.
      SummarySection_MembersInjector.injectAppConfig(
          instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      SummarySection_MembersInjector.injectAnalytics(
          instance, applicationComponentImpl.provideAnalyticsProvider.get());
      SummarySection_MembersInjector.injectPresenter(instance, summarySectionPresenter());
      // The session manager is injected as a Lazy. The section does not touch the provider until
      // its first get(), and then keeps the value it got.
      SummarySection_MembersInjector.injectSessionManager(
          instance, DoubleCheck.lazy(applicationComponentImpl.provideSessionManagerProvider));
      SummarySection_MembersInjector.injectSellItemNavigationManager(
          instance, applicationComponentImpl.sellItemNavigationManagerProvider.get());
      SummarySection_MembersInjector.injectBuyNowLogging(
          instance, applicationComponentImpl.buyNowLogging());
      SummarySection_MembersInjector.injectAlertables(
          instance, applicationComponentImpl.provideAlertablesProvider.get());
      // The web view comes from a static module method with no provider involved, so each
      // injection receives whatever that method returns at that moment.
      SummarySection_MembersInjector.injectWebView(
          instance, WebViewFeatureModule_Companion_ProvideFenreVelWebViewFactory.provideFenreVelWebView());
      SummarySection_MembersInjector.injectMemberProfileNavigation(
          instance, applicationComponentImpl.memberProfileNavigation());
      return instance;
    }

    private RelistModalBottomSheetFragment injectRelistModalBottomSheetFragment(
        RelistModalBottomSheetFragment instance) {
      // The presenter is built during this call, before the other setters run. Each fragment
      // instance gets a fresh one.
      RelistModalBottomSheetFragment_MembersInjector.injectSetPresenter(
          instance, relistBottomSheetPresenter());
      RelistModalBottomSheetFragment_MembersInjector.injectSetAlertables(
          instance, applicationComponentImpl.provideAlertablesProvider.get());
      RelistModalBottomSheetFragment_MembersInjector.injectSetSellItemNavigationManager(
          instance, applicationComponentImpl.sellItemNavigationManagerProvider.get());
      return instance;
    }

    private QuickRelistPriceDropFragment injectQuickRelistPriceDropFragment(
        QuickRelistPriceDropFragment instance) {
      // The fragment receives the Factory, not a view model. The view model is created later, when
      // the fragment calls the factory.
      QuickRelistPriceDropFragment_MembersInjector.injectViewModelFactory(
          instance, factoryProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class SoldSearchComponentImpl implements SoldSearchComponent {
    private final SoldSearchComponentImpl soldSearchComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<SoldSearchUseCaseImpl> soldSearchUseCaseImplProvider;

    Provider<SoldPropertiesRepositoryImpl> soldPropertiesRepositoryImplProvider;

    Provider<SoldSearchRepositoryImpl> soldSearchRepositoryImplProvider;

    Provider<SoldSearchViewModel.Factory> factoryProvider;

    SoldSearchViewModel_Factory soldSearchViewModelProvider;

    Provider<SoldListingUseCase> provideSoldListingUseCaseProvider;

    Provider<SoldListingDetailsViewModel> soldListingDetailsViewModelProvider;

    /**
     * initialize() runs from the constructor, so providers are assigned before any method of the
     * component can use them.
     */
    SoldSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    /**
     * Like the tracked homes factory, this wraps the provider in a new DoubleCheck.lazy on each
     * call. Each caller's factory creates its details view model once and reuses it.
     */
    ViewModelFactory<SoldListingDetailsViewModel> viewModelFactoryOfSoldListingDetailsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(soldListingDetailsViewModelProvider));
    }
  }
}
