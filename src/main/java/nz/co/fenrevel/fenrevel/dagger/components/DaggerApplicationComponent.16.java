package nz.co.fenrevel.fenrevel.dagger.components;
import androidx.media3.common.Player;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.di.MediaViewerComponent;
import nz.co.fenrevel.common.di.MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.di.MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment;
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerViewModel;
import nz.co.fenrevel.common.mediaviewer.fragment.Media3PlayerViewModel_Factory;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment_MembersInjector;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory;
import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIListingDraftsRepository;
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment;
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment_MemberFeedbackViewModel_Factory;
import nz.co.fenrevel.memberfeedback.MemberFeedbackFragment_MembersInjector;
import nz.co.fenrevel.memberfeedback.di.MemberFeedbackComponent;
import nz.co.fenrevel.memberprofile.di.MemberProfileComponent;
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment;
import nz.co.fenrevel.memberprofile.ui.MemberProfileFragment_MembersInjector;
import nz.co.fenrevel.memberprofile.ui.MemberProfileViewModel;
import nz.co.fenrevel.memberprofile.ui.MemberProfileViewModel_Factory;
import nz.co.fenrevel.memberprofile.ui.StorePageFragment;
import nz.co.fenrevel.memberprofile.ui.StorePageFragment_MembersInjector;
import nz.co.fenrevel.motorshome.di.MotorsHomePageComponent;
import nz.co.fenrevel.motorshome.di.MotorsHomePageModule;
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchesFragment;
import nz.co.fenrevel.motorshome.savedsearch.SavedSearchesFragment_MembersInjector;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate;
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileModule_ProvideStorePageNavigationFactory;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellComponent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.dagger.MarketplaceSellModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.CategoryDetailRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.GetSellerPreferencesUseCase;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.RetrieveExtraListingDetailsUseCase;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellerPreferencesRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SellingRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.SuggestionsRepository;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model.PhotoSize;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HHSellAnalytics;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.HokoErrorMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.SellViewResourceProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.dagger.PaymentSelectionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.PaymentViewResourceProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.dagger.PromotionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.domain.PromotionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.PromotionResourceProvider;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.dagger.ShippingSelectionModule;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain.ShippingSelectionState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionStateMapper;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewEvent;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewModel;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation.ShippingSelectionViewState;
import nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.ShippingSelectionResourceProvider;

/**
 * Holds the subcomponent implementations and their builders. Each subcomponent keeps a reference
 * to the shared ApplicationComponentImpl and takes application-wide bindings from it instead of
 * creating its own.
 */
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class MotorsHomePageComponentImpl implements MotorsHomePageComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SavedSearchesFragment injectSavedSearchesFragment(SavedSearchesFragment instance) {
      // The view model factory is built per injection by motorsHomeViewModelFactory; the
      // navigation provider comes from the application component.
      SavedSearchesFragment_MembersInjector.injectViewModelFactory(instance, motorsHomeViewModelFactory());
      SavedSearchesFragment_MembersInjector.injectExternalNavigationProvider(instance, applicationComponentImpl.externalNavigationProvider());
      return instance;
    }
  }

  @Instrumented
  private static final class MotorsHomePageComponentBuilder implements MotorsHomePageComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MotorsHomePageComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MotorsHomePageComponent build() {
      // A new MotorsHomePageModule is created on every build. Module state is therefore not shared
      // between MotorsHomePageComponent instances.
      return new MotorsHomePageComponentImpl(applicationComponentImpl, new MotorsHomePageModule());
    }
  }

  @Instrumented
  private static final class MemberProfileComponentImpl implements MemberProfileComponent {
    private final MemberProfileComponentImpl memberProfileComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<MemberProfileViewModel> memberProfileViewModelProvider;

    MemberProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Must run after applicationComponentImpl is set, because initialize reads providers from
      // it. Called earlier, it would throw a NullPointerException.
      initialize();

    }

    ViewModelFactory<MemberProfileViewModel> viewModelFactoryOfMemberProfileViewModel() {
      // Each call wraps the shared provider in a fresh Lazy. Two fragments injected from the same
      // component therefore do not share a MemberProfileViewModel through this factory.
      return new ViewModelFactory<>(DoubleCheck.lazy(memberProfileViewModelProvider));
    }

    private void initialize() {
      // The factory keeps the application-level Provider objects, not their values. The wrapper
      // and session manager are resolved only when a view model is created.
      this.memberProfileViewModelProvider = MemberProfileViewModel_Factory.create(applicationComponentImpl.provideWrapperProvider, applicationComponentImpl.provideSessionManagerProvider);
    }

    @Override
    public void inject(MemberProfileFragment fragment) {
      injectMemberProfileFragment(fragment);
    }

    @Override
    public void inject(StorePageFragment fragment) {
      injectStorePageFragment(fragment);
    }

    private MemberProfileFragment injectMemberProfileFragment(MemberProfileFragment instance) {
      MemberProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMemberProfileViewModel());
      MemberProfileFragment_MembersInjector.injectSnackbarErrorActionHandler(instance, applicationComponentImpl.snackbarErrorActionHandler());
      MemberProfileFragment_MembersInjector.injectMemberProfileAnalytics(instance, applicationComponentImpl.memberProfileAnalytics());
      // get() is called at injection time. The fragment holds the resolved navigator, not the
      // provider.
      MemberProfileFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      MemberProfileFragment_MembersInjector.injectMemberFeedbackNavigator(instance, applicationComponentImpl.memberFeedbackNavigator());
      MemberProfileFragment_MembersInjector.injectMemberProfileNavigation(instance, applicationComponentImpl.memberProfileNavigation());
      MemberProfileFragment_MembersInjector.injectMemberProfileExternalNavigation(instance, applicationComponentImpl.memberProfileExternalNavigation());
      // The binding is static, so no module instance is needed. This differs from the store page
      // navigation below, which is built from the module held by the application component.
      MemberProfileFragment_MembersInjector.injectUpdateFavouriteFrequencyDialogNavigation(instance, FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory.provideUpdateFavouriteFrequencyDialogNavigation());
      // MemberProfileFragment and StorePageFragment both obtain their leak listener from the same
      // application-level method.
      MemberProfileFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.memberProfileLeakListener());
      // Uses the MemberProfileModule instance owned by the application component, so every member
      // profile subcomponent shares that module.
      MemberProfileFragment_MembersInjector.injectStorePageNavigation(instance, MemberProfileModule_ProvideStorePageNavigationFactory.provideStorePageNavigation(applicationComponentImpl.memberProfileModule));
      return instance;
    }

    private StorePageFragment injectStorePageFragment(StorePageFragment instance) {
      StorePageFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.memberProfileLeakListener());
      return instance;
    }
  }

  @Instrumented
  private static final class MemberProfileComponentBuilder implements MemberProfileComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MemberProfileComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MemberProfileComponent build() {
      // Each build returns a new subcomponent with its own providers. Only the application
      // component instance is shared.
      return new MemberProfileComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class MemberFeedbackComponentImpl implements MemberFeedbackComponent {
    private final MemberFeedbackComponentImpl memberFeedbackComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    MemberFeedbackComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    ViewModelFactory<MemberFeedbackFragment.MemberFeedbackViewModel> viewModelFactoryOfMemberFeedbackViewModel(
        ) {
      // create() takes no dependencies, so this view model needs nothing from the graph. A new
      // Lazy is still built per call, so instances are not shared between fragments.
      return new ViewModelFactory<>(DoubleCheck.lazy(MemberFeedbackFragment_MemberFeedbackViewModel_Factory.create()));
    }

    @Override
    public void inject(MemberFeedbackFragment fragment) {
      injectMemberFeedbackFragment(fragment);
    }

    private MemberFeedbackFragment injectMemberFeedbackFragment(MemberFeedbackFragment instance) {
      MemberFeedbackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMemberFeedbackViewModel());
      MemberFeedbackFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.memberFeedbackAnalyticsProvider());
      // The session manager, logger, wrapper and alertables are each fetched with get() at
      // injection. The fragment keeps these values and does not re-resolve them later.
      MemberFeedbackFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      MemberFeedbackFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      MemberFeedbackFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideWrapperProvider.get());
      MemberFeedbackFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class MemberFeedbackComponentBuilder implements MemberFeedbackComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MemberFeedbackComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MemberFeedbackComponent build() {
      // Returns a new subcomponent on every call; nothing is cached in the builder.
      return new MemberFeedbackComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class MediaViewerComponentImpl implements MediaViewerComponent {
    private final MediaViewerComponentImpl mediaViewerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<Player> provideVideoPlayer$mediaviewer_releaseProvider;

    Provider<Media3PlayerViewModel> media3PlayerViewModelProvider;

    MediaViewerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    VimeoAPIWrapper vimeoAPIWrapper() {
      // Builds a new VimeoAPIWrapper on every call, including a fresh OkHttp client builder from
      // the application component. PhotoMediaFragment, VimeoPlayerFragment and
      // ListingMediaViewerFragment each receive a separate wrapper.
      return MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory.provideVimeoApiWrapper$mediaviewer_release(applicationComponentImpl.okHttpClientBuilder(), applicationComponentImpl.provideWrapperProvider.get());
    }

    ViewModelFactory<Media3PlayerViewModel> viewModelFactoryOfMedia3PlayerViewModel() {
      // DoubleCheck.lazy memoizes, so the view model is built at most once per Lazy, on the first
      // get. A new Lazy is made on every call, so each injected fragment gets its own instance.
      return new ViewModelFactory<>(DoubleCheck.lazy(media3PlayerViewModelProvider));
    }

    /**
     * Called once, from the constructor. The provider fields it sets are not final but are treated
     * as fixed for the component's lifetime.
     */
    private void initialize() {
      // The player provider must be assigned before the next line.
      // Media3PlayerViewModel_Factory.create captures the Provider reference it is given, so
      // swapping the two lines would hand it null.
      this.provideVideoPlayer$mediaviewer_releaseProvider = MediaViewerModule_ProvideVideoPlayer$mediaviewer_releaseFactory.create(applicationComponentImpl.provideApplicationContextProvider);
      // The view model factory receives the player provider itself, not a Player. A player is
      // requested only when a view model is actually built.
      this.media3PlayerViewModelProvider = Media3PlayerViewModel_Factory.create(provideVideoPlayer$mediaviewer_releaseProvider);
    }

    @Override
    public void inject(PhotoMediaFragment fragment) {
      injectPhotoMediaFragment(fragment);
    }

    @Override
    public void inject(VimeoPlayerFragment fragment) {
      injectVimeoPlayerFragment(fragment);
    }

    @Override
    public void inject(ListingMediaViewerFragment fragment) {
      injectListingMediaViewerFragment(fragment);
    }

    @Override
    public void inject(Media3PlayerFragment fragment) {
      injectMedia3PlayerFragment(fragment);
    }

    @Override
    public void inject(Instavid360Fragment fragment) {
      injectInstavid360Fragment(fragment);
    }

    private PhotoMediaFragment injectPhotoMediaFragment(PhotoMediaFragment instance) {
      PhotoMediaFragment_MembersInjector.injectComposeViewFactory(instance, applicationComponentImpl.composeViewFactoryOfComposableViewData());
      // This wrapper is separate from the one any other fragment receives, because
      // vimeoAPIWrapper() does not cache.
      PhotoMediaFragment_MembersInjector.injectVimeoAPIWrapper(instance, vimeoAPIWrapper());
      // The leak listener comes from the application-level provideProvider, not from
      // memberProfileLeakListener, which the member profile fragments use.
      PhotoMediaFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.provideProvider.get());
      return instance;
    }

    private VimeoPlayerFragment injectVimeoPlayerFragment(VimeoPlayerFragment instance) {
      VimeoPlayerFragment_MembersInjector.injectVimeoApiWrapper(instance, vimeoAPIWrapper());
      return instance;
    }

    private ListingMediaViewerFragment injectListingMediaViewerFragment(
        ListingMediaViewerFragment instance) {
      ListingMediaViewerFragment_MembersInjector.injectVimeoAPIWrapper(instance, vimeoAPIWrapper());
      return instance;
    }

    private Media3PlayerFragment injectMedia3PlayerFragment(Media3PlayerFragment instance) {
      Media3PlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfMedia3PlayerViewModel());
      return instance;
    }

    private Instavid360Fragment injectInstavid360Fragment(Instavid360Fragment instance) {
      Instavid360Fragment_MembersInjector.injectInstavid360Analytics(instance, applicationComponentImpl.instavid360Analytics());
      return instance;
    }
  }

  @Instrumented
  private static final class MediaViewerComponentBuilder implements MediaViewerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MediaViewerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MediaViewerComponent build() {
      // Each build creates a new MediaViewerComponentImpl, so its player and view model providers
      // belong to that instance.
      return new MediaViewerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class MarketplaceSellComponentImpl implements MarketplaceSellComponent {
    private final MarketplaceSellComponentImpl marketplaceSellComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<CategoryDetailRepository> providesCategoryDetailRepositoryProvider;

    Provider<MarketplaceSellViewModel> marketplaceSellViewModelProvider;

    Provider<SellViewResourceProvider> provideSellViewResourceProvider;

    Provider<SellingRepository> provideSellingRepositoryProvider;

    Provider<SellerPreferencesRepository> provideSellerPreferencesRepositoryProvider;

    Provider<SuggestionsRepository> provideAutocompleteDataRepositoryProvider;

    Provider<MarketplaceSellStateMapper> provideMarketplaceSellStateMapperProvider;

    Provider<HokoErrorMapper> provideHokoErrorMapperResourceProvider;

    Provider<GetSellerPreferencesUseCase> provideGetSellerPreferencesUseCaseProvider;

    Provider<HHSellAnalytics> provideHHSellEventManagerProvider;

    Provider<RetrieveExtraListingDetailsUseCase> provideRetrieveExtraListingDetailsUseCaseProvider;

    /**
     * Each store provider is keyed by its state and event pair. The sell, shipping, payment and
     * promotion flows each get their own store type.
     */
    Provider<Store<MarketplaceSellState, MarketplaceSellEvent>> provideSellStoreProvider;

    Provider<Store<ShippingSelectionState, ShippingSelectionEvent>> provideShippingStoreProvider;

    Provider<KoruSDUIListingDraftsRepository> koruSDUIListingDraftsRepositoryProvider;

    Provider<PhotoSize> providePhotoSizeProvider;

    Provider<ShippingSelectionViewModel> shippingSelectionViewModelProvider;

    Provider<ShippingSelectionResourceProvider> provideShippingViewResourceProvider;

    Provider<ShippingSelectionStateMapper> provideShippingStateMapperProvider;

    Provider<ScaffoldStoreViewModelDelegate<ShippingSelectionState, ShippingSelectionEvent, ShippingSelectionViewState, ShippingSelectionViewEvent>> provideShippingViewModelDelegateProvider;

    /**
     * Despite the Shipping name, this field holds the payment selection store. It is distinct from
     * provideShippingStoreProvider, which holds the shipping store.
     */
    Provider<Store<PaymentSelectionState, PaymentSelectionEvent>> provideShippingStoreProvider2;

    /**
     * This is the payment view model delegate; its view event type is Object. Do not confuse it
     * with the shipping delegate above.
     */
    Provider<ScaffoldStoreViewModelDelegate<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Object>> provideShippingViewModelDelegateProvider2;

    Provider<PaymentSelectionViewModel> paymentSelectionViewModelProvider;

    Provider<PaymentViewResourceProvider> providePaymentViewResourceProvider;

    /**
     * Holds the PaymentSelectionStateMapper, not a shipping mapper, whatever the name says.
     */
    Provider<PaymentSelectionStateMapper> provideShippingStateMapperProvider2;

    Provider<Store<PromotionState, PromotionEvent>> providePromotionStoreProvider;

    Provider<PromotionResourceProvider> providePromotionResourceProvider;

    Provider<PromotionStateMapper> providePromotionStateMapperProvider;

    Provider<ScaffoldStoreViewModelDelegate<PromotionState, PromotionEvent, PromotionViewState, PromotionViewEvent>> providePromotionViewModelDelegateProvider;

    Provider<PromotionViewModel> promotionViewModelProvider;

    /**
     * The main sell delegate pairs MarketplaceSellState and MarketplaceSellEvent with its view
     * state and view event types.
     */
    Provider<ScaffoldStoreViewModelDelegate<MarketplaceSellState, MarketplaceSellEvent, MarketplaceSellViewState, MarketplaceSellViewEvent>> provideMarketplaceSellViewModelDelegateProvider;

    /**
     * All four modules are passed in by the caller and used only during initialization. They are
     * not kept as fields.
     */
    MarketplaceSellComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MarketplaceSellModule marketplaceSellModuleParam,
        ShippingSelectionModule shippingSelectionModuleParam,
        PaymentSelectionModule paymentSelectionModuleParam, PromotionModule promotionModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;

      // applicationComponentImpl is assigned first because both initialize steps may read its
      // provider fields.
      initialize(marketplaceSellModuleParam, shippingSelectionModuleParam, paymentSelectionModuleParam, promotionModuleParam);
      // initialize runs before initialize2, and both receive the same four module instances. A
      // provider field assigned in one step and read in a later one must keep that order, or the
      // later step would capture a null provider.
      initialize2(marketplaceSellModuleParam, shippingSelectionModuleParam, paymentSelectionModuleParam, promotionModuleParam);


    }

    ViewModelFactory<MarketplaceSellViewModel> viewModelFactoryOfMarketplaceSellViewModel(
        ) {
      // As in the other subcomponents, a fresh Lazy per call means the sell view model is created
      // once per injected fragment, on first access.
      return new ViewModelFactory<>(DoubleCheck.lazy(marketplaceSellViewModelProvider));
    }
  }
}
