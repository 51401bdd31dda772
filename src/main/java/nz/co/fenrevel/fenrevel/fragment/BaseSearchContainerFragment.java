/*
 * Runs a paginated search results screen and renders it as a list, a grid or a map. It resolves a
 * category and a SearchInfo from the arguments or from saved state, then builds the filter
 * parameters. A search starts in doSearch or onRefresh, which call fetchData; the inner
 * SearchResultsAdapter then pages through getData and runSearch, zipping the search call with an
 * AdditionalInfo stream. Each page comes back through createSubscriber into the adapter's
 * setSearchResponse, which builds result models and then hands the response to the fragment's
 * setSearchResponse and dataLoaded. The fragment and the adapter share searchInfo,
 * useGalleryLayout, response, pageNumber and multiSelector, so a layout change must go through
 * setUseGalleryLayout to rebuild the layout manager before rows rebind. Adapter contents outlive
 * the view by being parked in SearchAdapterStateRepository under adapterStateId, and in-flight
 * calls are parked in ObservableCache under random UUID keys.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.trello.rxlifecycle3.android.FragmentEvent;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.text.StringsKt;

import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.adapter.EndlessRecyclerParcelableAdapter;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction;
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.PaginatedRecyclerScrollListener;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.ResourcesUtil;
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.common.widget.DividerItemDecoration;
import nz.co.fenrevel.common.widget.InsetItemDecoration;
import nz.co.fenrevel.covert.Covert;
import nz.co.fenrevel.extensions.listing.jobs.JobsListingExtensionsKt;
import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi;
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager;
import nz.co.fenrevel.fenrevel.feature.favourites.searches.onboarding.FavouriteSearchOnboardingUIComponent;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi;
import nz.co.fenrevel.feature.delivery.address.api.DeliveryAddressStatus;
import nz.co.fenrevel.feature.mytrademe.api.SplitView;
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel;
import nz.co.fenrevel.feature.ncsrecommendations.view.NcsRecommendationsViewHolder;
import nz.co.fenrevel.fenrevel.component.ads.BannerAdViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.DynamicAdViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.NativeAdViewHolder;
import nz.co.fenrevel.fenrevel.component.ads.VideoAdViewHolder;
import nz.co.fenrevel.feature.search.analytics.AnalyticsEventTracker;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;
import nz.co.fenrevel.feature.search.config.AppSearchConfig;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig;
import nz.co.fenrevel.feature.search.config.SearchCombinedConfig;
import nz.co.fenrevel.feature.search.config.SearchSubConfig;
import nz.co.fenrevel.feature.search.config.TangerineCampaignSubConfig;
import nz.co.fenrevel.fenrevel.util.SearchAdapterStateRepository;
import nz.co.fenrevel.fenrevel.feature.search.experiments.SearchExperiments;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsState;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterListExtensions;
import nz.co.fenrevel.fenrevel.util.SearchResponseExtensionsKt;
import nz.co.fenrevel.fenrevel.analytics.extensions.SearchResultsEventKt;
import nz.co.fenrevel.feature.search.extensions.StringExtensionsKt;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelAd;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelBronzeJobsListing;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelClassifiedsSaveSearchCTA;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelCollection;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelDidYouMean;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelEmptyState;
import nz.co.fenrevel.feature.search.model.SearchResultModelFactory;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelGoldJobsListing;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelKt;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelLoadingIndicator;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelLocalSearchBanner;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSearchTransformation;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelShippingBanner;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSilverJobsListing;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelSuperFeatures;
import nz.co.fenrevel.feature.search.model.SearchResultModelUtil;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultNcsRecommendations;
import nz.co.fenrevel.feature.search.model.SearchResultOnlyNewFooterState;
import nz.co.fenrevel.feature.search.model.SearchResultOnlyNewHeaderState;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultRecommendedJobs;
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultSponsoredListing;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.MultiSelector;
import nz.co.fenrevel.fenrevel.feature.search.SearchResultsAdapterDelegate;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.CollectionViewHolder;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.WidePromosCollectionItemViewHolder;
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.WideStoresCollectionItemViewHolder;
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs;
import nz.co.fenrevel.fenrevel.component.listingcards.GridLayoutInsetItemDecorator;
import nz.co.fenrevel.fenrevel.feature.search.view.SearchGridLayoutManager;
import nz.co.fenrevel.fenrevel.analytics.constants.SearchLayoutType;
import nz.co.fenrevel.fenrevel.component.listingcards.DidYouMeanViewHolder;
import nz.co.fenrevel.feature.search.ui.listingcards.EmptyStateViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.OnboardingBannerViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.SearchTransformationViewHolder;
import nz.co.fenrevel.feature.search.listingcards.SuperFeatureListCallback;
import nz.co.fenrevel.fenrevel.component.listingcards.SuperFeatureListViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.ClassifiedsSaveSearchCTAViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.JobsBronzeCardViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.JobsGoldCardViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.jobs.JobsSilverCardViewHolder;
import nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting.OnlyNewListingFooterViewHolder;
import nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting.OnlyNewListingHeaderViewHolder;
import nz.co.fenrevel.fenrevel.component.listingcards.property.PropertyCardViewHolder;
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.OnPlatinumRecommendationListPositionChangeListener;
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.OnPlatinumRecommendationStripeRemovalRequestListener;
import nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui.PlatinumRecommendationViewHolder;
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel;
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectFragmentArgumentsBuilder;
import nz.co.fenrevel.search.info.SearchInfoGeneral;
import nz.co.fenrevel.search.info.SearchInfoMotorBike;
import nz.co.fenrevel.search.info.SearchInfoMotorsUsed;
import nz.co.fenrevel.search.info.SearchInfoPopularListings;
import nz.co.fenrevel.feature.search.util.ShippingTransparencySearchUtil;
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.MapSearchUIComponent;
import nz.co.fenrevel.fenrevel.fragment.mapsearch.DisplayType;
import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.fenrevel.fragment.mapsearch.MapViewProvider;
import nz.co.fenrevel.mapsearch.config.MapSearchSubConfig;
import nz.co.fenrevel.mapsearch.config.ShowMoreVariant;
import nz.co.fenrevel.navigation.FragmentAnimationUtil;
import nz.co.fenrevel.navigation.RefreshListener;
import nz.co.fenrevel.navigation.SupportsToolbar;
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.BannerAd;
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.DynamicAd;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.EmptySearchAdsDelegate;
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.NativeAd;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.VideoAd;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.LoadSearchAd;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsView;
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.search.api.LayoutType;
import nz.co.fenrevel.search.api.model.SearchResultModel;
import nz.co.fenrevel.mapsearch.model.SearchResultModelListing;
import nz.co.fenrevel.search.api.model.SearchResultModelOnBoardingBanner;
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener;
import nz.co.fenrevel.search.api.ui.SearchResultsAdapterViewTypeStrategy;
import nz.co.fenrevel.fenrevel.feature.searchwatchlist.SwipeToWatchlistViewHolder;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.SearchInfoJobs;
import nz.co.fenrevel.search.info.SearchInfoWatchlist;
import nz.co.fenrevel.search.info.api.LocationSearchable;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.SearchInfoMyFenreVel;
import nz.co.fenrevel.search.info.api.SearchInfoProvider;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterItem;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.title.Title;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.search.info.api.util.MotorsListingUtil;
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.NewOnlySearchResultsAction;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.extension.IntentKt;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.ui.ThemeProvider;
import nz.co.fenrevel.fenrevel.util.DisplayMetricsExtensionsKt;
import nz.co.fenrevel.fenrevel.util.search.BaseSearchContainerFragmentExtensionsKt;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry;
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.fenrevel.feature.mytrademe.WatchlistContainerFragment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.CollectionItem;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;
import nz.co.fenrevel.wrapper.network.util.NetworkConnectionType;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Fragment base class for searching
 */
@SuppressLint("NonConstantResourceId, InvalidSetHasFixedSize")
public abstract class BaseSearchContainerFragment extends SearchableBaseFragment implements
        EndlessRecyclerParcelableAdapter.StatusListener, SwipeRefreshLayout.OnRefreshListener, SuperFeatureListCallback, OnPlatinumRecommendationListPositionChangeListener,
        ThemeProvider, SupportsToolbar, RefreshListener, FilterDialogListener, SearchAdsView, SearchInfoProvider, MapViewProvider {
    /**
     * Log tag used by the logger calls here and returned by getClassTag.
     */
    static final String TAG = "nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment";

    /**
     * Bundle keys. The first two hold the category code and the parameter map written by
     * onSaveInstanceState and read back in onCreate. The last two hold the ObservableCache keys
     * under which the adapter parks its in-flight search and additional-info streams.
     */
    private static final String BASE_SEARCHCONTAINER_FRAGMENT_SAVED_STATE_CATEGORY_KEY = "saved_state_category";
    private static final String BASE_SEARCHCONTAINER_FRAGMENT_SAVED_STATE_PARAMETER_STATE_KEY = "saved_state_parameter_state";
    private static final String BASE_SEARCHCONTAINER_FRAGMENT_CACHED_CALL_UNIQUE_ID_KEY = "cached_call_unique_id";
    private static final String BASE_SEARCHCONTAINER_FRAGMENT_CACHED_ADDITIONAL_INFO_CALL_UNIQUE_ID_KEY = "cached_additional_info_call_unique_id";

    /**
     * View references are bound in onViewCreated and configureViews and are set back to null in
     * onDestroyView, so any callback that can arrive after the view is gone must check them before
     * use.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    protected Toolbar toolbar;
    protected AppBarLayout appBarLayout;
    protected View searchHeaderLayout;
    ViewGroup mapLayout;
    MaterialButton listButton;
    ComposeView saveSearchFAB;
    TextView resultCount;
    TextView searchHeaderLoadingText;
    TextView sortedByTextContent;
    TextView sortedByTextPrefix;
    ImageView viewToggle;

    ViewGroup searchCountView;

    /**
     * Key into SearchAdapterStateRepository for the parked adapter bundle. saveAdapterState sets
     * it and onViewCreated consumes it and resets it to null. While it is non-null,
     * saveAdapterState parks nothing more, which keeps at most one bundle stored per destroyed
     * view.
     */
    @State
    Integer adapterStateId;

    /**
     * Raw EXTRA_SEARCH_API argument. When non-empty it chooses the SearchInfo in
     * initializeSearchInfo, and useSellingCard parses it as an integer.
     */
    String searchApi;

    /**
     * The current search definition and its parameter list. resetSearchInfo, doSearch and
     * initializeSearchInfo replace the instance, so code should read the field each time rather
     * than keep an older reference.
     */
    SearchInfo<SearchResponse> searchInfo = null;

    /**
     * Page last asked for. getData copies it into the "page" parameter, onRefresh sets it to 1 and
     * populateAdapter to 0, and runSearch starts ad loading only when it equals 1.
     */
    @State
    int pageNumber = 0;

    /**
     * Title of the last response's deal promotion, or an empty string when the response has none;
     * rewritten on every dataLoaded.
     */
    @State
    String dealPromotionName = "";

    /**
     * Whether configureToolbar enables back navigation on the toolbar; set through setCanGoBack,
     * and it only takes effect if set before the views are configured.
     */
    @State
    protected boolean canGoBack = true;

    /**
     * Current layout, which despite the name can be GALLERY, LIST or MAP. It drives the layout
     * manager, every view type, cell margins and the toggle icon. Change it through
     * setUseGalleryLayout so analytics, the layout manager and the map component follow.
     */
    @State
    LayoutType useGalleryLayout = LayoutType.GALLERY;

    /**
     * True when the EXTRA_PARAMS map holds an is_deal_search key at all; the value is not read.
     * Only initializeParameters sets it.
     */
    @State
    boolean isDealSearch;

    /**
     * Seller filter cached by setMemberId. While null, getMemberId falls back to resolving the
     * member_listing parameter on every call.
     */
    @State
    String memberId;

    @State
    String memberName;

    /**
     * Carousel scroll positions reported back by the super-feature and platinum holders, so a
     * rebind or a restore reopens the carousel where the user left it. doSearch and onRefresh
     * reset both to 0 because a new result set starts at the beginning.
     */
    @State
    int currentSuperFeatureListingPosition;

    @State
    int currentPlatinumRecommendationListingPosition;

    /**
     * Read only by setToolbarCollapsible; the toolbar scroll flags change only while this is true.
     */
    @State
    boolean showPromosHeader;

    /**
     * Dependencies filled by the Dagger inject call at the start of onCreate, so none of them can
     * be used earlier. The Optional fields wrap bindings that may be missing; calling get() on an
     * empty one throws NoSuchElementException, and several calls below do that without checking.
     */
    public Alertables alertables;
    public Logger logger;
    public Lazy<SearchInfoManager> searchInfoManager;
    public Lazy<SessionManager> sessionManager;
    public Lazy<ObservableCache> observableCache;
    public Lazy<Leaks> leaks;
    public Optional<Lazy<QuestionAndAnswerListFragmentStart>> questionAndAnswerListFragmentStart;
    public Lazy<SearchAdapterStateRepository> searchAdapterStateRepository;
    public CategoryManager categoryManager;
    public FenreVelWrapper wrapper;
    public StandardSearchContainerNavigation standardSearchContainerNavigation;
    public LoginNavigator loginNavigator;
    public BeaconService beaconService;
    public SearchAppPreferences appPreferences;
    public Optional<FavouritesPreferencesManager> favouritesPreferences;
    public Optional<FavouriteSearchOnboardingUiApi> favouriteSearchOnboardingUi;
    public Optional<CollectionFragmentStart> startCollectionFragment;
    public CreateAppLinkIntent createAppLinkIntent;
    public Optional<Lazy<SellGeneralItemNavigationManager>> sellItemNavigationManager;
    public Optional<Lazy<TopSortAnalytics>> topSortAnalytics;
    public Lazy<Analytics> analytics;
    public Lazy<WatchlistRepositoryApi> watchlistFeatureRepository;
    public Lazy<WatchlistCollectionManager> watchlistCollectionManager;
    public Lazy<ViewedListingManager> viewedListingsManager;
    public MapSearchAppPreferences mapSearchAppPreferences;
    public Lazy<TitleManager> titleManager;

    public Optional<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManager;

    public RemoteConfig remoteConfig;

    SearchCombinedConfig searchCombinedConfig;

    public Optional<AppSearchConfig> appSearchConfig;

    public CoreSearchConfig coreSearchConfig;

    public SearchExperiments searchExperiments;

    /**
     * Handed to every SearchResultsAdapter and asked by getItemViewType for listing view types it
     * can handle. Its get() runs whenever an adapter is built, so the binding must be present.
     */
    public Optional<MotorsSearchResultsAdapterViewTypeStrategy> motorsViewTypeStrategy;

    /**
     * Last delivery address status seen when a page arrived. onResume passes it to the delivery
     * address manager to decide whether the shown results are stale.
     */
    @State
    DeliveryAddressStatus deliveryAddressStatus = null;

    public SearchItemNavHandler searchItemNavHandler;

    public SearchUtil searchUtil;

    public ParameterListConfig parameterListConfig;

    public Optional<MyFenreVelSearchNavigation> myFenreVelSearchNavigation;
    public Lazy<MotorsPromoToastManager> motorsPromoToastManager;
    public ListingFragmentLauncher listingFragmentLauncher;
    public GrowthBookProvider growthBookProvider;
    public TMWebView tmWebView;
    public Optional<NcsRecommendationsViewHolderFactoryApi> ncsRecommendationsViewHolderFactory;
    public BuyerFeeListener buyerFeeListener;
    public BuyerFeeDisplayInfoProvider buyerFeeDisplayInfoProvider;
    public Optional<AnalyticsEventTracker> analyticsEventTracker;
    public WatchlistAnalyticsEventTracker watchlistAnalyticsEventTracker;
    public MapSearchUiComponentApi mapComponent;
    public MapLayoutViewProviderApi mapLayoutViewProvider;

    /**
     * Created at the end of onCreate and set to null in onDestroy. Lifecycle methods in between
     * forward to it, and setUseGalleryLayout and the adapter's setSearchResponse call it directly,
     * so those must not run outside that window.
     */
    @NonNull
    private MapSearchUIComponent mapSearchUIComponent;

    /**
     * Remote config read in onCreate. isOnlyNewSearchRequested tests it, so until onCreate has run
     * that method returns false.
     */
    private PropertyHomeSubConfig propertyHomeSubConfig;

    /**
     * Set by enterSelectMode and exitSelectMode only.
     */
    boolean inSelectMode = false;

    /**
     * Tracks which adapter positions are checked during multi-select. It is saved with instance
     * state, and onViewCreated re-enters select mode when the restored selector is still
     * selectable.
     */
    @State
    MultiSelector multiSelector = new MultiSelector();
    /**
     * Built in onViewCreated and set to null in onDestroyView after its state is parked, so it is
     * null whenever there is no view.
     */
    SearchResultsAdapter adapter;
    /**
     * Menu searched by enableFavourites for the add-to-favourites item; null until a subclass
     * assigns it and after onDestroyView.
     */
    Menu actionBarMenu;
    /**
     * Decoration currently on the list, kept so configureRecyclerViewLayoutManager can remove it
     * before adding the next one; without that, decorations would pile up on each layout change.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Last response, with listings, collections and super features stripped by dataLoaded. Null
     * means no search has finished yet, which updateSortLabel, populateAdapter, updateResultCount
     * and getResultCountFormatted all test.
     */
    SearchResponse response;

    /**
     * Adapter positions already reported to impression tracking, so rebinding the same position
     * does not report it twice. doSearch clears it because positions restart with a new search.
     */
    List<Integer> reportedImpressionPositions = new ArrayList<>();
    /**
     * Snapshot taken by saveParameterState. onResume replaces all parameter values with it and
     * then clears it, so it applies once.
     */
    private HashMap<String, String> parameterState;

    /**
     * Set when the toolbar navigation icon triggers back, just before the activity handles the
     * back press.
     */
    boolean toolbarBackPressed = false;

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        saveAdapterState();
        super.onSaveInstanceState(outState);

        mapSearchUIComponent.onSaveInstanceState(outState);

        outState.putString(BASE_SEARCHCONTAINER_FRAGMENT_SAVED_STATE_CATEGORY_KEY, getCategory());
        outState.putSerializable(BASE_SEARCHCONTAINER_FRAGMENT_SAVED_STATE_PARAMETER_STATE_KEY, searchInfo.getParameters().getState());
    }

    /**
     * Injects dependencies, resolves the category and SearchInfo, then builds the map component
     * from remote config. With saved state, the SearchInfo is rebuilt from the saved category and
     * then the saved parameter map is applied. On a fresh start the arguments supply the category,
     * either as the EXTRA_CATEGORY code or as the EXTRA_CATEGORY_OBJ object.
     */
    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because every injected field used below, and in every later
        // lifecycle method, is filled here.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);

        if (savedInstanceState != null) {
            final String categoryKey = savedInstanceState.getString(BASE_SEARCHCONTAINER_FRAGMENT_SAVED_STATE_CATEGORY_KEY);
            // categoryKey is null when the bundle lacks it, and that null is passed straight to
            // the lookup and to initializeSearchInfo.
            setSelectedCategory(categoryManager.blockingGetCategoryByMcat(categoryKey));
            initializeSearchInfo(categoryKey);

            // Dynamic parameters are reloaded only when this instance still holds a response. The
            // saved map is applied afterwards, so restored values take precedence over any default
            // those parameters set.
            if (response != null) {
                loadDynamicParameters(response);
            }
            // Restore the saved parameter state
            //noinspection unchecked
            searchInfo.getParameters().setState((HashMap<String,String>) savedInstanceState.get(BASE_SEARCHCONTAINER_FRAGMENT_SAVED_STATE_PARAMETER_STATE_KEY),
                    parameterListConfig);

        } else {
            // When both arguments are present, the code wins and the object is looked up again
            // from it. When only the object is present, its mcat becomes the code.
            String category = null;
            Category categoryObj = null;
            if (getArguments() != null) {
                category = getArguments().getString("EXTRA_CATEGORY");
                final Serializable categorySerializable = getArguments().getSerializable("EXTRA_CATEGORY_OBJ");
                if (categorySerializable instanceof Category) {
                    categoryObj = (Category) categorySerializable;
                }
            }
            // A failed lookup is logged and categoryObj keeps whatever was read from the
            // arguments, possibly null, so the screen still opens.
            try {
                if (category != null) {
                    categoryObj = categoryManager.blockingGetCategoryByMcat(category);
                } else if (categoryObj != null) {
                    category = categoryObj.getMcat();
                }
            } catch (Exception e) {
                Timber.e(e);
            }

            setSelectedCategory(categoryObj);
            initializeSearchInfo(category);
            // A missing category becomes "", so initializeParameters writes no category parameter.
            initializeParameters(category == null ? "" : category);

            initializeLayoutType();

            // The sort label views are bound in onViewCreated and nulled in onDestroyView, so in
            // the normal order this update is skipped and runs later from onResume.
            if (sortedByTextContent != null) {
                updateSortLabel();
            }
        }

        // Any failure here falls back to Control, whether it is a missing or non-numeric member
        // id, missing config or a variant name the enum lacks. Example: a member id of "abc" makes
        // Long.parseLong throw NumberFormatException, and the variant becomes Control.
        ShowMoreVariant mapShowMoreVariant;
        try {
            final long memberId = Long.parseLong(sessionManager.get().getMemberId());
            mapShowMoreVariant = ShowMoreVariant.valueOf(remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(MapSearchSubConfig.class))
                    .getShowMoreVariant(memberId).name());
        } catch (Exception e) {
            mapShowMoreVariant = ShowMoreVariant.Control;
        }

        // Property map search counts as on only when the config exists and its flag is set; a
        // missing config means off.
        PropertySearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(PropertySearchSubConfig.class));

        boolean propertyMapBasedSearch = false;
        if (subConfig != null && subConfig.getPropertyMapBasedSearchEnabled()) {
            propertyMapBasedSearch = true;
        }

        TangerineCampaignSubConfig campaignSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(TangerineCampaignSubConfig.class));
        // Built with the category resolved above. Later category changes reach it through
        // setUpMapSearch, which setUseGalleryLayout calls.
        mapSearchUIComponent = new MapSearchUIComponent(this,
                mapSearchAppPreferences,
                selectedCategory,
                propertyMapBasedSearch,
                campaignSubConfig != null && campaignSubConfig.getTangerineCampaignShowPromptDialog(),
                watchlistCollectionManager.get(),
                mapShowMoreVariant,
                analytics.get()
        );

        // Kept for isOnlyNewSearchRequested; null when the config is absent, which turns the
        // only-new mode off.
        propertyHomeSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(PropertyHomeSubConfig.class));
    }

    @Override
    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    /**
     * Hides the toggle when config turns off the view switcher header or the category uses motors
     * search cards. Otherwise it shows the icon for the layout a tap leads to: a list icon while
     * in gallery and a gallery icon while in list. In MAP the view is made visible but its image
     * is left as setupMapToggle set it.
     */
    private void updateViewToggleIcon(@NonNull ImageView toggleIcon) {
        SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
        if ((searchSubConfig != null && !searchSubConfig.getShowViewSwitcherHeader()) || isMotorsSearchCardCategory()) {
            toggleIcon.setVisibility(View.GONE);
        } else {
            toggleIcon.setVisibility(View.VISIBLE);

            if (useGalleryLayout == LayoutType.GALLERY) {
                toggleIcon.setImageResource(R.drawable.edit_bullet_list);
                toggleIcon.setContentDescription(getResources().getString(R.string.search_results_filter_refine_list));
                toggleIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                        PorterDuff.Mode.SRC_IN);
            } else if (useGalleryLayout == LayoutType.LIST) {
                toggleIcon.setImageResource(R.drawable.edit_gallery);
                toggleIcon.setContentDescription(getResources().getString(R.string.search_results_filter_refine_gallery));
                toggleIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                        PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * False while no category is selected; otherwise the category code decides.
     */
    protected boolean isMotorsSearchCardCategory() {
        return selectedCategory != null && MotorsListingUtil.isMotorsSearchCardCategory(selectedCategory.getMcat());
    }

    /**
     * Reports a layout change only when the layout really changes and only while a view exists,
     * because the tracker takes the view lifecycle. Call it before useGalleryLayout is
     * overwritten, since it compares the old value with the new one. A layout that is neither
     * GALLERY nor MAP is reported as List.
     */
    private void setSearchResultsLayoutChangeAnalytics(LayoutType layoutType) {
        if (this.useGalleryLayout != layoutType) {
            if (getView() != null) {
                SearchLayoutType searchLayoutType;
                if (layoutType == LayoutType.GALLERY) {
                    searchLayoutType = SearchLayoutType.Gallery.INSTANCE;
                } else if (layoutType == LayoutType.MAP) {
                    searchLayoutType = SearchLayoutType.Map.INSTANCE;
                } else {
                    searchLayoutType = SearchLayoutType.List.INSTANCE;
                }

                SearchResultsEventKt.trackSearchResultsLayoutChange(
                        analytics.get(),
                        searchLayoutType,
                        selectedCategory,
                        categoryManager,
                        getViewLifecycleOwner().getLifecycle()
                );
            }
        }
    }

    /**
     * Removes the save-search CTA only when it is the first item, then redraws everything; a CTA
     * at any other position stays.
     */
    @SuppressLint("NotifyDataSetChanged")
    protected void dismissClassifiedSaveSearchCTA() {
        if (adapter.getItemCount() > 0 && adapter.getItem(0) instanceof SearchResultModelClassifiedsSaveSearchCTA) {
            adapter.remove(0);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows loading text until both searchInfo and a response exist. With sort orders and results,
     * the label and the toggle show. With sort orders but zero results, the whole header is
     * hidden. With no sort orders, the header is hidden but the toggle stays visible, except for
     * motors-card categories.
     */
    public void updateSortLabel() {
        if (searchInfo == null || response == null) {
            searchHeaderLoadingText.setVisibility(View.VISIBLE);
            sortedByTextPrefix.setVisibility(View.INVISIBLE);
            sortedByTextContent.setVisibility(View.INVISIBLE);
            return;
        }

        final ParameterList parameters = searchInfo.getParameters();
        final boolean hasSortOrders = response.getSortOrders() != null && !response.getSortOrders().isEmpty();
        if (hasSortOrders && response.getTotalCount() > 0) {
            searchHeaderLoadingText.setVisibility(View.INVISIBLE);
            if (!isMotorsSearchCardCategory())
                viewToggle.setVisibility(View.VISIBLE);
            sortedByTextPrefix.setVisibility(View.VISIBLE);
            sortedByTextContent.setVisibility(View.VISIBLE);
        } else if (hasSortOrders && response.getTotalCount() == 0) {
            hideSortHeaderContent();
            return;
        } else if (!hasSortOrders) {
            hideSortHeaderContent();
            if (!isMotorsSearchCardCategory())
                viewToggle.setVisibility(View.VISIBLE);
            return;
        }

        // Nothing is written while sort_order is not in the list, which is the case until
        // loadDynamicParameters adds it. An unset or invalid value falls back to the response's
        // first sort order, which exists because hasSortOrders held.
        if (parameters.get("sort_order") != null) {
            Parameter param = parameters.get("sort_order");
            String sortLabel;
            if (param != null && param.hasValidValue()) {
                sortLabel = param.getValueFormatted();
            } else {
                sortLabel = response.getSortOrders().get(0).getDisplay();
            }
            this.sortedByTextContent.setText(sortLabel);
        }
    }

    /**
     * Uses GONE, so the header collapses instead of keeping its space as INVISIBLE would.
     */
    public void hideSortHeaderContent() {
        searchHeaderLoadingText.setVisibility(View.GONE);
        viewToggle.setVisibility(View.GONE);
        sortedByTextPrefix.setVisibility(View.GONE);
        sortedByTextContent.setVisibility(View.GONE);
    }

    /**
     * Records analytics, stores the layout, rebuilds the layout manager and rebinds every row
     * while keeping the first visible position, then updates the map component. Example: in list
     * layout with item 20 at the top, switching to gallery installs a grid and scrolls back to
     * item 20. Without a list and adapter, only the stored layout and the map component change.
     */
    void setUseGalleryLayout(@NonNull LayoutType useGalleryLayout) {
        setSearchResultsLayoutChangeAnalytics(useGalleryLayout);

        this.useGalleryLayout = useGalleryLayout;

        // Validate that an adapter and recycler view already exists, otherwise
        // changing the number of columns will not have the correct effect.
        if (recyclerView != null && adapter != null) {
            // configureRecyclerViewLayoutManager also installs the decoration and the paging
            // listener, and calling it here guarantees a manager exists for the cast below.
            if (recyclerView.getLayoutManager() == null) {
                configureRecyclerViewLayoutManager();
            }
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            final int firstVisiblePosition;
            // SearchGridLayoutManager is a GridLayoutManager and the list managers are
            // LinearLayoutManager, and both expose findFirstVisibleItemPosition, so either branch
            // reads the same value.
            if (layoutManager instanceof GridLayoutManager) {
                firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
            configureRecyclerViewLayoutManager();
            // Every row rebinds because view types and cell margins depend on useGalleryLayout.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            recyclerView.scrollToPosition(firstVisiblePosition);
        }
        mapSearchUIComponent.setUpMapSearch(selectedCategory, useGalleryLayout);
    }

    /**
     * Binds the list, swipe layout and spinner, sets up the toggle and toolbar, wires the sort
     * label to the sort dialog, and limits view recycling for some view types. It runs from
     * onViewCreated after the header views are bound, since it tests viewToggle and
     * sortedByTextContent.
     */
    void configureViews(@NonNull View view) {

        // Initialise recycler view and swipe refresh layout
        recyclerView = view.findViewById(R.id.searchResultsRecyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        progressBar =  view.findViewById(R.id.progressbar);        // Main loading progress spinner

        // Set up the view toggle icon (list or grid)
        if (viewToggle != null) {
            // Without a toggle view, the layout is applied straight from preferences through
            // updateLayoutStyle.
            setupViewToggle();
        } else {
            updateLayoutStyle(getUseGalleryLayout());
        }

        // Configure the ability to go back to previous categories if there is a toolbar
        configureToolbar();

        if (sortedByTextContent != null && searchInfo != null) {
            // Opens the single-select dialog for sort_order with this fragment as the filter
            // listener, so a choice arrives in onFilterItemClicked and reruns the search. The
            // updateSortLabel call right after runs when the dialog opens, before any choice is
            // made.
            sortedByTextContent.setOnClickListener(v -> {
                SearchFilterDialogs.showDialog(new SingleSelectFragmentArgumentsBuilder("sort_order").buildFragment(),
                        requireActivity().getSupportFragmentManager(), requireContext(),
                        getResultCountFormatted(), null, this, BaseSearchContainerFragment.this);

                updateSortLabel();
            });
        }

        // Categories with this prefix get the app background colour behind the list.
        if (selectedCategory != null && selectedCategory.getMcat().startsWith("0001-0268-")) {
            ColorDrawable backgroundDrawable = new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.appBackground));
            recyclerView.setBackground(backgroundDrawable);
        }

        // A pool size of 0 means holders of these view types are never reused. Per
        // getItemViewType, 13 is a banner ad, 20 a video ad and 21 and 22 dynamic ads, so each of
        // those rows gets a newly created holder.
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
        pool.setMaxRecycledViews(13, 0);
        pool.setMaxRecycledViews(20, 0);
        pool.setMaxRecycledViews(21, 0);
        pool.setMaxRecycledViews(22, 0);
    }

    /**
     * Categories starting 0350- or equal to "2975-" cycle from gallery to map, or to list when map
     * search is off, and back to gallery from either. Other categories alternate between gallery
     * and list. Example: in a 0350- category with map search on, a tap from GALLERY picks MAP, and
     * a tap from MAP or LIST picks GALLERY.
     */
    private void setupViewToggle() {
        updateViewToggleIcon(viewToggle);


        viewToggle.setOnClickListener(view -> {
            LayoutType newLayoutType;

            if (getCategory().startsWith("0350-") || getCategory()
                    .equalsIgnoreCase("2975-")) {
                if (useGalleryLayout == LayoutType.GALLERY) {
                    if (mapSearchUIComponent.isMapSearchEnabled()) {
                        newLayoutType = LayoutType.MAP;
                    } else {
                        newLayoutType = LayoutType.LIST;
                    }
                } else {
                    newLayoutType = LayoutType.GALLERY;
                }
            } else {
                if (useGalleryLayout == LayoutType.GALLERY) {
                    newLayoutType = LayoutType.LIST;
                } else {
                    newLayoutType = LayoutType.GALLERY;
                }
            }

            updateViewToggleIcon(viewToggle);
            setUseGalleryLayout(newLayoutType);
        });
    }

    /**
     * Overridable entry point for applying a layout; by default it only calls setUseGalleryLayout.
     * doSearch also calls it with the current layout to refresh the list.
     */
    protected void updateLayoutStyle(@NonNull LayoutType layoutType) {
        setUseGalleryLayout(layoutType);
    }

    /**
     * True only when the search API parses as -104 and the layout is not gallery. A non-numeric
     * API such as "abc" gives null from toIntOrNull and so false, as does a missing API.
     */
    protected boolean useSellingCard() {
        if (searchApi == null) {
            return false;
        }
        else {
            final Integer searchApiCode = StringsKt.toIntOrNull(searchApi);
            return searchApiCode != null && searchApiCode == -104
                    && useGalleryLayout != LayoutType.GALLERY;
        }
    }

    /**
     * Default layout. Categories starting 0350- use their own wide-layout preference, then map
     * when map search is enabled, else list. Motors-card categories always use gallery. The rest
     * use the general preference, whose default comes from the defaultToWideSearchLayout resource.
     * A category must be set, because getCategory's result is used without a null check.
     */
    protected LayoutType getUseGalleryLayout() {
        final boolean isWide = getResources().getBoolean(R.bool.defaultToWideSearchLayout);

        if (getCategory().startsWith("0350-") ) {
            if (appPreferences.getUseWideLayoutProperty()) {
                return LayoutType.GALLERY;
            } else if (mapSearchUIComponent.isMapSearchEnabled()) {
                return LayoutType.MAP;
            } else {
                return LayoutType.LIST;
            }
        }

        if (isMotorsSearchCardCategory()) {
            return LayoutType.GALLERY;
        }

        if (appPreferences.getUseWideLayout(isWide)) {
            return LayoutType.GALLERY;
        } else {
            return LayoutType.LIST;
        }
    }

    /**
     * Sets noToolbar in every case, which initialSetup reads. When a toolbar exists, it gets back
     * navigation according to canGoBack, and a tap records toolbarBackPressed before the activity
     * handles back.
     */
    private void configureToolbar() {
        noToolbar = true;

        if (toolbar != null) {

            ToolbarUtil.enableNavigationToolbar(toolbar, canGoBack, requireActivity());
            ToolbarUtil.setToolbarBackButtonIcon(toolbar, requireContext());
            toolbar.setNavigationOnClickListener(v -> {
                toolbarBackPressed = true;
                requireActivity().onBackPressed();
            });
        }
    }

    /**
     * International sessions get an error dialog and no tracking. Otherwise the entry is tracked
     * with the given analytics name and the sell flow starts, which needs the sell navigation
     * binding to be present.
     */
    public void addListing(String analyticsName) {
        if (sessionManager.get().isInternational()) {
            showErrorMessageDialog(getString(R.string.sell_list_item_not_available_dialog_message), "");
            return;
        }

        analytics.get().track(new Event.Sell.ListAnItemEntry(analyticsName));
        sellItemNavigationManager.get().get().launchNewItemSell(requireActivity(), false);
    }

    /**
     * OK-only dialog that the back button can dismiss, shown under the given tag.
     */
    private void showErrorMessageDialog(@NonNull String errorMessage, @NonNull String tag) {
        GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, null, errorMessage);
        dialog.setBackButtonDismisses();
        dialog.show(requireFragmentManager(), tag);
    }

    /**
     * True only while the view exists and the activity is neither finishing nor destroyed.
     */
    protected boolean isReady() {
        return getView() != null && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    /**
     * Logs readiness, shows any previously held back error dialog, and enables the activity's
     * action bar when a toolbar is in use outside the bottom navigation activity.
     */
    protected void initialSetup() {
        LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onReady");

        // Show an error dialog for any previous thrown errors that were ignored
        ErrorManager.INSTANCE.showErrorDialogOnResume(getFragmentManager());

        if (!noToolbar && getActivity() instanceof AppCompatActivity && !(getActivity() instanceof BottomNavigationActivity)) {
            ToolbarUtil.enableActionBar((AppCompatActivity) getActivity(), requireView());
        }
    }

    /**
     * Binds views and the layout manager, then restores the adapter: first from the repository
     * bundle under adapterStateId, else from savedInstanceState. When restored with no call in
     * flight, favourites, select mode and the spinner are set from the restored data without a new
     * search. The adapter then gets its managers, and the map and the favourite-search onboarding
     * are set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isReady()) {
            initialSetup();
        }

        appBarLayout = view.findViewById(R.id.appBarLayout);
        searchHeaderLayout = view.findViewById(R.id.searchHeaderMotionLayout);
        resultCount = view.findViewById(R.id.resultCountTextview);
        toolbar = view.findViewById(R.id.toolbar);
        viewToggle = view.findViewById(R.id.search_header_view_toggle);
        sortedByTextContent = view.findViewById(R.id.sortByTextViewContent);
        sortedByTextPrefix = view.findViewById(R.id.sortByTextViewPrefix);
        searchHeaderLoadingText = view.findViewById(R.id.search_header_loading_text);
        searchCountView = view.findViewById(R.id.searchCountSection);
        mapLayout = view.findViewById(R.id.map_layout);
        listButton = view.findViewById(R.id.list_button);
        saveSearchFAB = view.findViewById(R.id.saveSearchFAB);

        KeyboardUtil.hideKeyboard(getActivity());

        configureViews(view);

        // With no item animator, changes such as the footer spinner or a removed banner redraw
        // immediately.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);

        // Remove the app bar's outline provider
        if (appBarLayout != null) {
            appBarLayout.setOutlineProvider(null);
        }

        SwipeRefreshLayoutUtil.applyMaterialThemeColors(swipeRefreshLayout, requireContext(), null);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The layout manager has to exist before the adapter is attached, since getItemCount,
        // getItem and onCreateViewHolder read it through isUsingMultipleColumnsLayout and
        // layoutItemWidth.
        configureRecyclerViewLayoutManager();

        // Try and restore the search content from the cache
        if (adapterStateId != null) {
            // The bundle is read with the adapter's class loader so its parcelables can be
            // rebuilt; a null result means nothing is stored under the key.
            final Bundle state = searchAdapterStateRepository.get().get(adapterStateId, SearchResultsAdapter.class.getClassLoader());

            try {
                // The response is pulled from the bundle first so dynamic parameters are loaded
                // before restoreState, which may resubscribe to a parked call or start a new
                // search.
                adapter = new SearchResultsAdapter(getActivity(), state, this, motorsViewTypeStrategy.get());
                if (state != null) {
                    response = state.getParcelable("response");
                    if (response != null) {
                        loadDynamicParameters(response);
                    }
                    adapter.restoreState(state);
                } else {
                    // A missing bundle leaves the adapter built from a null state, so it starts
                    // empty.
                    logger.log(Log.WARN, TAG, "Error restoring adapter state, fallback to empty adapter");
                }
            } catch (BadParcelableException e) {
                // An unreadable parcel is logged and replaced by an empty adapter rather than
                // crashing the screen.
                logger.logException(Log.WARN, TAG, e);
                // Fall back to a new adapter if the parcel could not be read.
                adapter = new SearchResultsAdapter(getActivity(), null, this, motorsViewTypeStrategy.get());
            }
        }

        // With no parked bundle, the adapter restores from savedInstanceState itself; that is null
        // on a first start, giving an empty adapter.
        if (adapter == null) {
            adapter = new SearchResultsAdapter(getActivity(), savedInstanceState, this, motorsViewTypeStrategy.get());
        }

        // From here on, adapter callbacks can reach the fragment's views and fields.
        recyclerView.setAdapter(adapter);

        // After a restore with no search running, the loaded state comes back from the restored
        // response and selector instead of starting a search.
        if (savedInstanceState != null || adapterStateId != null) {
            if(adapter.currentCall == null) {
                if (response != null) {
                    // A response that carries a favourite id means the search is already saved, so
                    // adding it as a favourite is switched off.
                    boolean enabled = (response.getFavouriteId() == null);
                    this.enableFavourites(enabled);
                }
                if (multiSelector.isSelectable()) {
                    enterSelectMode();
                }
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

        // The stored adapter state has been consumed
        adapterStateId = null;

        // Inside the bottom navigation activity the root view gets the theme's background colour.
        if (getActivity() instanceof BottomNavigationActivity) {
            final int colorResourceId = ColourAttributeUtil.getColorFromAttribute(requireContext(), android.R.attr.colorBackground);
            requireView().setBackgroundColor(colorResourceId);
        }

        // These must be set on each view creation, because each one builds a new adapter.
        setWatchlistCollectionManager();
        setViewedListingsManager();
        mapSearchUIComponent.onViewCreated(savedInstanceState,useGalleryLayout);

        // Favourite-search onboarding shows only when config turns it on; a missing config counts
        // as off.
        final SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
        boolean onboardingFavouritesSearchEnabled = searchSubConfig != null && searchSubConfig.getOnboardingFavouriteSearchEnabled();

        new FavouriteSearchOnboardingUIComponent(
                this,
                favouritesPreferences,
                onboardingFavouritesSearchEnabled,
                this::getSearchOnboardingContent,
                getSearchAreaOfBusiness(),
                mapSearchAppPreferences,
                mapSearchUIComponent.isMapSearchEnabled()
        ).showOnboarding();
    }

    /**
     * Returns the onboarding title and body for the area of business. Areas other than property,
     * motors and jobs, or a missing config, give two empty strings. It reads the app-level
     * SearchSubConfig class named in full, not the imported one.
     */
    private Pair<String, String> getSearchOnboardingContent(@NonNull AreaOfBusiness areaOfBusiness) {
        final nz.co.fenrevel.fenrevel.config.subconfig.SearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(nz.co.fenrevel.fenrevel.config.subconfig.SearchSubConfig.class));

        if (subConfig == null) {
            return new Pair<>("", "");
        }

        switch (areaOfBusiness) {
            case PROPERTY:
                return new Pair<>(subConfig.getOnboardingFavouriteSearchPropertyTitle(), subConfig.getOnboardingFavouriteSearchPropertyBody());
            case MOTORS:
                return new Pair<>(subConfig.getOnboardingFavouriteSearchMotorsTitle(), subConfig.getOnboardingFavouriteSearchMotorsBody());
            case JOBS:
                return new Pair<>(subConfig.getOnboardingFavouriteSearchJobsTitle(), subConfig.getOnboardingFavouriteSearchJobsBody());
            default:
                return new Pair<>("", "");
        }
    }

    /**
     * Area of business given to the favourite-search onboarding component.
     */
    @NonNull
    abstract AreaOfBusiness getSearchAreaOfBusiness();

    /**
     * Updates the result count on the UI
     */
    public void updateResultCount() {
        if (resultCount == null || response == null) {
            return;
        }

        if (isOnlyNewSearchRequested()) {
            if (response.isTotalCountTruncated()) {
                resultCount.setText(String.format(getResources().getString(R.string.new_search_results_listing_count_truncated), response.getTotalCount()));
            } else {
                int count = response.getTotalCount();
                resultCount.setText(getContext().getResources().getQuantityString(
                        R.plurals.new_search_results_listing_count,
                        response.getTotalCount(),
                        count));
            }
        }
        else{
            if (response.isTotalCountTruncated()) {
                resultCount.setText(String.format(getResources().getString(R.string.search_results_listing_count_truncated), response.getTotalCount()));
            } else {
                resultCount.setText(getContext().getResources().getQuantityString(
                        R.plurals.search_results_listing_count,
                        response.getTotalCount(),
                        response.getTotalCount()));
            }
        }
    }

    /**
     * Empty string until a response exists; otherwise the shared formatter applies the truncation
     * flag.
     */
    public String getResultCountFormatted() {
        if (response == null) {
            return "";
        }
        return StringExtensionsKt.formatSearchResultsCount(requireContext(), response.getTotalCount(), response.isTotalCountTruncated());
    }

    /**
     * Folds a response into the parameter list. Sort orders become a single-select sort_order
     * whose default is the first option. The category for popular listings, and the four bounding
     * box parameters for location searches, are marked not dynamic. Then the response parameters
     * and breadcrumbs load, minus the names the config excludes.
     */
    protected void loadDynamicParameters(@NonNull SearchResponse response) {
        logger.log(Log.DEBUG, TAG, "Loading dynamic parameters for " + searchInfo.getClass().getName());
        if (response.getSortOrders() != null && !response.getSortOrders().isEmpty()) {
            Parameter sortOrdersParam = searchInfo.getParameters().get("sort_order");
            ParameterItem[] items = sortOrdersToParameterItems(response.getSortOrders());
            // items has at least one entry because the list was checked non-empty. Example:
            // options ("best", "Best match") and ("price", "Lowest price") make "best" the default
            // value.
            ParameterItem item = items[0];
            if (sortOrdersParam == null) {
                Parameter parameter = new Parameter(
                        "sort_order",
                        getString(R.string.parameter_name_sort_order),
                        ParameterType.LIST_SINGLE_SELECT,
                        items,
                        item.getName());
                // The first response creates sort_order; later responses update it in place, so
                // any value the user already chose survives.
                searchInfo.getParameters().add(parameter);
            } else {
                sortOrdersParam.setDisplayName(getString(R.string.parameter_name_sort_order));
                sortOrdersParam.setType(ParameterType.LIST_SINGLE_SELECT);
                sortOrdersParam.setDefaultValue(item.getName());
                sortOrdersParam.setDynamic(false);
                sortOrdersParam.setItems(items);
            }
        }

        if (searchInfo instanceof SearchInfoPopularListings) {
            Parameter categoryParam = searchInfo.getParameters().get("category");
            if (categoryParam != null) {
                categoryParam.setDynamic(false);
            }
        }

        if (searchInfo instanceof LocationSearchable) {
            Parameter param = searchInfo.getParameters().get("longitude_max");
            if (param != null) {
                param.setDynamic(false);
            }
            param = searchInfo.getParameters().get("longitude_min");
            if (param != null) {
                param.setDynamic(false);
            }
            param = searchInfo.getParameters().get("latitude_max");
            if (param != null) {
                param.setDynamic(false);
            }
            param = searchInfo.getParameters().get("latitude_min");
            if (param != null) {
                param.setDynamic(false);
            }
        }

        final SearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
        List<String> excludedParametersList = subConfig == null
                ? new ArrayList<>()
                : subConfig.getExcludedSearchParameters();

        List<String> externalExcludedParameters = new ArrayList<>(excludedParametersList);
        externalExcludedParameters.addAll(excludedParametersList);

        // Loads the parameters sent by the server; the exclusion list stays empty when the config
        // is missing.
        searchInfo.getParameters().loadDynamicParameters(response.getParameters(), response.getBreadcrumbs(), externalExcludedParameters, parameterListConfig);
    }

    /**
     * Rebuilds the layout manager, decoration and paging listener for the current layout. Gallery
     * and selling-card searches get a SearchGridLayoutManager whose column count comes from the
     * minimum card width, with at least one column. Motors-card lists get inset decoration, and
     * other lists get dividers with the side margin passed negated.
     */
    void configureRecyclerViewLayoutManager() {

        LinearLayoutManager layoutManager;

        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }

        if (useGalleryLayout == LayoutType.GALLERY || useSellingCard()) {
            SearchGridLayoutManager gridLayoutManager = new SearchGridLayoutManager(
                    recyclerView,
                    getResources().getDimensionPixelSize(R.dimen.searchcard_wide_image_min_width),
                    1
            );
            layoutManager = gridLayoutManager;

            // Example: with 3 columns, the only-new header and footer (view types 44 and 45) take
            // 3 spans and every other row takes 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    final int spanCount = gridLayoutManager.getSpanCount();
                    final int viewType = adapter.getItemViewType(position);

                    // The only-new header and footer span the full width
                    if (viewType == 44 || viewType == 45) {
                        return spanCount;
                    }

                    return 1;
                }
            });

            // The grid's inset decoration uses the wide card margin.
            itemDecoration = new GridLayoutInsetItemDecorator((int) getResources().getDimension(R.dimen.searchcard_wide_margin));
        } else {

            if (isMotorsSearchCardCategory()) {
                layoutManager = new LinearLayoutManager(getActivity());

                int topInset = getResources().getInteger(R.integer.motors_searchcard_inset_top);
                int bottomInset = getResources().getInteger(R.integer.motors_searchcard_inset_bottom);
                itemDecoration =  new InsetItemDecoration(0, topInset, 0, bottomInset);
            } else {
                final int sideMargin = getResources().getDimensionPixelSize(R.dimen.search_side_margin);
                layoutManager = new LinearLayoutManager(getActivity());
                itemDecoration = new DividerItemDecoration(getContext(),
                    1,
                    new DividerItemDecoration.DividerLookup() {
                        @Override
                        public boolean onDrawDivider(@NonNull View child, int adapterPosition) {
                            // adapter is read when each divider is drawn, not when this is built,
                            // so it picks up the adapter created later in onViewCreated.
                            return adapter != null                            // Adapter initialized
                                    && adapterPosition >= 0                         // Adapter position exists
                                    && BaseSearchContainerFragment.this.adapter.showDividerForPosition(adapterPosition);     // Only specific view types show a divider
                        }
                    },
                    -sideMargin, -sideMargin);
            }
        }

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);

        // Clear previous OnScrollListeners
        recyclerView.clearOnScrollListeners();

        // The paginated listener calls adapter.nextPage through its callback, reading the field at
        // that moment. On each scroll state change it shows the bottom save-search CTA only when a
        // response exists, the results are not the empty state, the search is not saved yet and
        // the favourite button is allowed.
        final PaginatedRecyclerScrollListener listener = new PaginatedRecyclerScrollListener(
                loadMoreView -> adapter.nextPage(),
                layoutManager) {

            private boolean hasLoggedScrollToBottom = false;

            @Override
            public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                toggleBottomSaveSearchClassifiedCTA(
                        response != null &&
                                !isSearchResultsEmpty() &&
                                response.getFavouriteId() == null &&
                                canViewFavouriteButton()
                );

                // Remember once the bottom of the list has been reached
                if (!hasLoggedScrollToBottom && !recyclerView.canScrollVertically(1)) {
                    hasLoggedScrollToBottom = true;
                }
            }

        };

        recyclerView.addOnScrollListener(listener);
    }

    /**
     * True when any adapter item is an empty-state model; a list with no rows at all counts as not
     * empty.
     */
    private boolean isSearchResultsEmpty() {
        boolean isResultsEmpty = false;
        for (SearchResultModel searchResultModel : adapter.getItems()) {
            if (searchResultModel instanceof SearchResultModelEmptyState) {
                isResultsEmpty = true;
                break;
            }
        }
        return isResultsEmpty;
    }

    /**
     * Without a response, shows the spinner and loads from page 0. With one, it only signals
     * success so the loading UI settles, provided listings and the adapter exist.
     */
    void populateAdapter() {
        // Check if an adapter already exists and if it needs to be populated
        if (response == null) {
            progressBar.setVisibility(View.VISIBLE);
            setPageNumber(0);
            fetchData(true);
            return;
        }

        final List<Listing> listings = response.getListings();
        if (listings != null && adapter != null) {
            onLoadSuccess();
        }
    }

    /**
     * When the list is scrolled down, it smooth-scrolls to the top and starts the refresh 500 ms
     * after the scroll stops. The null check covers a view destroyed during that wait. At the top
     * it refreshes at once. Without a list it does nothing.
     */
    @Override
    public void refresh() {
        if (recyclerView == null) return;
        int firstVisibleItem = recyclerView.computeVerticalScrollOffset();

        if (firstVisibleItem > 0) {
            recyclerView.stopScroll();
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {
                @Override
                protected void onStop() {
                    super.onStop();

                    new Handler().postDelayed(() -> {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(true);
                            onRefresh();
                        }
                    }, 500);
                }
            };
            smoothScroller.setTargetPosition(0);
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        } else {
            swipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * Resets to page 1 and clears the response, the adapter and the carousel positions, then
     * fetches without the main spinner because the swipe indicator is already showing. Without an
     * adapter, nothing is reset.
     */
    @Override
    public void onRefresh() {
        if (adapter == null) return;                                // Don't try and reload data unless an adapter is already initialized

        setPageNumber(1);
        response = null;
        // The page is written here as well as by getData, so the parameter is correct even before
        // the adapter requests a page.
        searchInfo.getParameters().put("page", getPageNumber().toString());

        adapter.clear();
        progressBar.setVisibility(View.GONE);
        currentSuperFeatureListingPosition = 0;
        currentPlatinumRecommendationListingPosition = 0;

        fetchData(false);
    }

    @Override
    public void onLoadStarted() {
        // Remove the ability to refresh while loading the first page (except while refreshing).
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setEnabled(false);
        }
        // Shows the footer spinner; enableFooterProgress ignores this while the list is empty.
        adapter.enableFooterProgress(true);
    }

    @Override
    public void onLoadSuccess() {
        // Service call completed.
        // Re-enable the ability to refresh while loading the first page.
        if(getView() == null) {
            // Results can arrive after the view is destroyed, when the view fields are null, so
            // the call is only logged.
            logger.log(Log.DEBUG, TAG, "onLoadSuccess: view is destroyed, ignoring call result");
        } else {
            swipeRefreshLayout.setEnabled(true);
            if (adapter != null) {
                adapter.enableFooterProgress(false);
            }
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        // Service call completed.

        if(getView() == null) {
            logger.log(Log.DEBUG, TAG, "onLoadError: view is destroyed, ignoring call result");
        } else {
            if (throwable != null) {
                // The main spinner is hidden only for a real throwable. The footer spinner is
                // removed only when at most one row is left, since more rows mean a page is still
                // on screen.
                progressBar.setVisibility(View.GONE);
            }
            // Re-enable the ability to refresh while loading the first page.
            swipeRefreshLayout.setEnabled(true);

            if (adapter.getItemCount() <= 1) {
                adapter.enableFooterProgress(false);
            }
        }
    }

    /**
     * Snapshot that onResume puts back; does nothing without a SearchInfo.
     */
    protected void saveParameterState() {
        if (searchInfo != null) {
            parameterState = searchInfo.getParameters().getState();
        }
    }

    /**
     * The order matters. Only-new parameters come first, then dynamic parameters from the last
     * response, then any saved parameter snapshot replacing all values. Then comes the
     * stale-results check and the map, count and sort label updates. The map is reloaded before
     * all of this.
     */
    @Override
    public void onResume() {
        super.onResume();

        mapSearchUIComponent.loadMap();

        setOnlyNewListingSearchCustomParams();
        // Update the parameters of the filter list
        if (response != null) {
            loadDynamicParameters(response);
        }

        if (parameterState != null) {
            searchInfo.getParameters().clearValues();
            searchInfo.getParameters().setState(parameterState, true, parameterListConfig);
            parameterState = null;
        }

        Long sessionMemberId = null;
        if (sessionManager.get().getSummary() != null) {
            sessionMemberId = sessionManager.get().getSummary().getMemberId();
        }

        // Results on screen are treated as stale when either the shipping transparency rules or
        // the delivery address manager says so; both paths need their Optional bindings present.
        // Stale results are tracked, refreshed and shown with the main spinner.
        if (searchInfo != null && adapter != null && adapter.getItemCount() > 0) {

            final boolean shouldInvalidate = ShippingTransparencySearchUtil.shouldInvalidateSearch(
                            searchInfo,
                            appPreferences,
                            appSearchConfig.get(),
                            sessionManager.get()
                    )
                    || defaultDeliveryAddressManager.get().shouldInvalidateSearch(
                            searchInfo,
                            deliveryAddressStatus,
                            adapter.getItems(),
                            appSearchConfig.get().isShippingPersonalisationEnabled(sessionMemberId)
                    );

            if (shouldInvalidate) {

                analytics.get().track(Event.PreferredShippingSearchInvalidated.INSTANCE);

                onRefresh();
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        if (response != null) {
            // Keeps the map in step with the rows and total already in the adapter.
            mapSearchUIComponent.updateWithSearchResults(adapter.getItems(), response.getTotalCount(), response.isTotalCountTruncated());
        }

        updateResultCount();
        updateSortLabel();
        // With EXTRA_OPEN_MAP_VIEW set and property map search on, a simulated toggle tap switches
        // layout; in 0350- and 2975- categories from gallery that leads to the map. The check runs
        // on every resume.
        final boolean shouldOpenMapView = getArguments() != null && getArguments().getBoolean("EXTRA_OPEN_MAP_VIEW");
        final PropertySearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(PropertySearchSubConfig.class));
        if (searchSubConfig != null && searchSubConfig.getPropertyMapBasedSearchEnabled() && shouldOpenMapView) {
            viewToggle.performClick();
        }
        // Only-new mode hides the category chips, the toolbar menu and the save-search button.
        enableOnlyNewListingSearchResultSupport(getView());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The map component follows the fragment's stop.
        mapSearchUIComponent.onStop();
    }

    /**
     * Parks the adapter state, asks leak detection to watch the old adapter, stops scrolling and
     * listeners, then drops every view reference so nothing keeps the destroyed hierarchy alive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (adapter != null) {
            saveAdapterState();
            leaks.get().watchRef(adapter, "Search - RecyclerView Adapter");
            recyclerView.clearOnScrollListeners();
            recyclerView.stopScroll();
            adapter = null;
        }

        recyclerView = null;
        swipeRefreshLayout = null;
        progressBar = null;
        itemDecoration = null;
        actionBarMenu = null;
        mapLayout = null;
        listButton = null;
        appBarLayout = null;
        resultCount = null;
        searchHeaderLoadingText = null;
        sortedByTextContent = null;
        sortedByTextPrefix = null;
        searchCountView = null;
        viewToggle = null;
        toolbar = null;
    }

    /**
     * Stores the adapter state plus the response under a new repository key, but only once. While
     * adapterStateId is set it does nothing, so onDestroyView and onSaveInstanceState in either
     * order park a single bundle. Nothing happens without an adapter.
     */
    private void saveAdapterState() {
        if (adapterStateId == null && adapter != null) {
            final Bundle state = new Bundle();
            adapter.onSaveInstanceState(state);
            state.putParcelable("response", response);
            adapterStateId = searchAdapterStateRepository.get().put(state);

            response = null; // No need to store response state once it has been put in a bundle, will be recreated using it
        }
    }

    /**
     * Clears response-provided parameters and releases the map component, the two things onCreate
     * and searches add beyond the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (searchInfo != null) {
            searchInfo.getParameters().clearDynamicParameters(); // Clear the parameters added from search responses
        }

        if (mapSearchUIComponent != null) {
            mapSearchUIComponent.onDestroy();
            mapSearchUIComponent = null; // Null out to ensure it's not leaking
        }
    }

    /**
     * Looks up the SearchInfo for a category and swaps it in only when its class differs, carrying
     * over the current parameter state and applying motors category settings. Example: going from
     * a general category to a motors one swaps the instance, while moving between two categories
     * served by the same class keeps it.
     */
    void resetSearchInfo(String category) {
        SearchInfo<SearchResponse> freshSearchInfo = searchInfoManager.get().getInfoByMCat(category);
        // Only replace the search info when the new category uses a different search info class
        if (freshSearchInfo.getClass() != searchInfo.getClass()) {
            // Copy the parameters from current searchinfo instance to new searchinfo instance
            freshSearchInfo.getParameters().setState(searchInfo.getParameters().getState(), true, parameterListConfig);
            searchInfo = freshSearchInfo;
            initializeMotorsSearchInfoParametersForCategory(categoryManager.blockingGetCategoryByMcat(category));
        }
    }

    /**
     * Returns the field as is; annotated non-null, so callers assume onCreate has run.
     */
    @NonNull
    SearchInfo<SearchResponse> getSearchInfo() {
        return searchInfo;
    }

    @NonNull
    public String getClassTag() {
        return TAG;
    }

    /**
     * Null while no SearchInfo is set; callers that use startsWith on it need one.
     */
    public String getCategory() {
        return searchInfo == null ? null : searchInfo.getCategory();
    }

    /**
     * Falls back to the generic search title when the title manager has none for this SearchInfo.
     */
    @NonNull
    public String getSearchInfoTitle() {
        String result = getString(R.string.title_search);

        final Title title = titleManager.get().getTitle(searchInfo);
        if (title != null) {
            result = title.getTitle();
        }
        return result;
    }

    /**
     * Enables or disables the adding of a search as a favourite
     *
     * @param enabled Whether the favourites are enabled
     */
    void enableFavourites(boolean enabled) {
        if (getView() != null) {
            final ImageButton button = getView().findViewById(R.id.buttonSearchFavourites);
            final boolean canAddFavourites = canViewFavouriteButton();
            if (button != null) {
                button.setVisibility(canAddFavourites ? View.VISIBLE : View.GONE);
                if (!enabled) {
                    button.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.heart_tick));
                } else {
                    button.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.heart_plus));
                }
                TintUtil.tintDrawable(button.getDrawable(), ContextCompat.getColor(getContext(), R.color.colorControlNormal));

                logger.log(Log.DEBUG, TAG, "buttonSearchFavourites.enabled=" + enabled);

            }
            if (actionBarMenu != null) {
                final MenuItem item = actionBarMenu.findItem(R.id.menuAddToFavourites);
                if (item != null) {
                    item.setVisible(canAddFavourites);
                    if (!canAddFavourites) {
                        toggleBottomSaveSearchClassifiedCTA(false);
                        dismissClassifiedSaveSearchCTA();
                    }
                    if (!enabled) {
                        item.setIcon(VectorDrawableCompat.create(getResources(), R.drawable.heart_tick, null));
                    } else {
                        item.setIcon(VectorDrawableCompat.create(getResources(), R.drawable.heart_plus, null));
                    }
                    TintUtil.tintDrawable(item.getIcon().mutate(), ContextCompat.getColor(getContext(), R.color.colorControlNormal));
                }
            }
        }
    }

    /**
     * Called when data has loaded
     *
     * @param data The search response data
     */
    public void dataLoaded(@NonNull SearchResponse data) {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (data.getDealPromotionInfo() != null) {
            dealPromotionName = data.getDealPromotionInfo().getTitle();
        } else {
            dealPromotionName = "";
        }

        this.response = data;

        // Avoid keeping the listing data in the stored response.
        response.setListings(null);
        response.setCollections(null);
        response.setSuperFeaturedListings(null);

        logger.log(Log.DEBUG, TAG, "Data loaded");

        // A full data-set change also triggers the adapter's observer, which copies items into the
        // delegate.
        adapter.notifyDataSetChanged();

        if(isSearchResultsEmpty()){
            toggleBottomSaveSearchClassifiedCTA(false);
        }

        // Favourite id null means the search is not saved, so adding stays enabled.
        enableFavourites(data.getFavouriteId() == null);
        progressBar.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        searchInfo.getParameters().put("rsqid", response.getSearchQueryId());
    }

    /**
     * Rebuilds the layout manager, then clears the adapter, which also cancels its call, and asks
     * it for pageNumber with a page size of 25; that request reaches getData, which runs the
     * search. In only-new mode the list is hidden while the main spinner shows.
     */
    private void fetchData(boolean showSpinner) {

        setOnlyNewListingSearchCustomParams();
        configureRecyclerViewLayoutManager();

        if (adapter != null) {
            adapter.setEnabled(true);
            adapter.clear();
            adapter.populateDataSet(new EndlessRecyclerParcelableAdapter.Request(true, pageNumber, "25"));
        }

        if (showSpinner) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if(isOnlyNewSearchRequested()){
            recyclerView.setVisibility(showSpinner ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * Ignored while no SearchInfo exists, so the cached id and the parameter stay in step.
     */
    private void setMemberId(final String id) {
        if (searchInfo != null) {
            memberId = id;
            searchInfo.getParameters().put("member_listing", id);
        }
    }

    /**
     * Fetches the member ID for the current search
     *
     * @return The member ID, or null if the search is being run across all members
     */
    String getMemberId() {
        if (memberId == null) {
            // Without a cached id, the member_listing parameter, which may hold a login or a
            // member id, goes through searchUtil on every call; the result is not cached.
            Parameter param = searchInfo.getParameters().get("member_listing");
            if (param != null) {
                String loginOrMemberId = param.getValue();
                return searchUtil.getMemberId(loginOrMemberId);
            }
        }
        return memberId;
    }

    /**
     * Fetches the member name for the current search
     *
     * @return The member name, or null if the search is being run across all members
     */
    String getMemberName() {
        String sellerId = getMemberId();
        if (sellerId == null || sellerId.isEmpty()) {
            return null;
        }

        // The name comes from arguments once and is cached; getArguments must be non-null.
        if (memberName == null) {
            memberName = getArguments().getString("EXTRA_MEMBER_NAME");
        }

        return memberName;
    }

    /**
     * Sets up the search view for use
     */
    @Override
    public void setupSearchView() {
        // A member-scoped search swaps category hints for the member hint.
        super.setupSearchView();

        String memberId = getMemberId();
        if (!StringUtil.emptyString(memberId)) {
            // Change the search hint
            if (floatingSearchView != null) {
                useCategorySearchHints = false;
                floatingSearchView.setSearchHint(getString(R.string.searchbar_hint_member));
            }
        }
    }

    /**
     * Submit the search with any currently set parameters
     */
    public void doSearch() {
        // Reruns with the current parameters and no parameter change.
        doSearch(null, null);
    }

    /**
     * Run a search from the searchbar.
     *
     * @param searchText       The user input from the search bar
     * @param useAllCategories Whether to override the existing Category and use all as a default
     */
    @Override
    public void runSearchFromSearchBar(@NonNull String searchText, boolean useAllCategories) {
        // Clear the "all categories" category when not searching all categories
        if (!useAllCategories && "0".equals(searchInfo.getCategory())) {
            searchInfo.getParameters().putCategory("");
        }

        // Attribute snapping and automatic did-you-mean jumps are set through setNonClearable
        // before the base class runs the search; getSearchObservable also adds them when they are
        // missing.
        SearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
        if (subConfig != null && subConfig.getAttributeSnappingEnabled()) {
            searchInfo.getParameters().setNonClearable("snap_parameters", ParameterType.BOOLEAN, "true");
        }
        if (subConfig != null && subConfig.getAutoDidYouMeanJumpEnabled()) {
            searchInfo.getParameters().setNonClearable("auto_did_you_mean_jump", ParameterType.BOOLEAN, "true");
        }

        super.runSearchFromSearchBar(searchText, useAllCategories);
    }

    /**
     * Override for search containers other than Standard
     *
     * @param searchText The user input from the search bar
     */
    @Override
    public void doAllCategoriesSearch(@NonNull String searchText) {
        // Category "0" is written together with the search text before resetSearchInfo, so if the
        // SearchInfo class changes, the copied state already holds both.
        super.doAllCategoriesSearch(searchText);

        // Force search the all category when coming from outside
        searchInfo.getParameters().putSearchString(searchText);
        searchInfo.getParameters().putCategory("0");

        resetSearchInfo(""); // Resets the search info if the new category triggers a change

        doSearch("search_string", searchText);
    }

    /**
     * Does a search with the given parameter name
     *
     * @param paramName  - the parameter name
     * @param paramValue - the parameter value
     * @return true if the search was started, false if there is no adapter
     */
    @Override
    public boolean doSearch(final String paramName, final String paramValue) {
        response = null;

        final SearchResultsAdapter adapter = this.adapter;
        if(adapter == null) {
            return false;
        }
        // Cancel any pending searches
        adapter.cancelSearch();
        currentSuperFeatureListingPosition = 0;
        currentPlatinumRecommendationListingPosition = 0;

        reportedImpressionPositions.clear();
        if (paramName != null) {
            logger.log(Log.DEBUG, TAG, "doSearch; paramName='" + paramName + "', paramValue='" + paramValue + "'");

            if ("category".equals(paramName) && paramValue != null && paramValue.isEmpty()) {
                // When the category has been cleared, remove the category from the current
                // search hint
                clearSearchViewHintCategory();
            }

            // EXTRA_SEARCH_API as a name swaps the SearchInfo for that API; the value is not
            // written as a parameter.
            if (paramName.equalsIgnoreCase("EXTRA_SEARCH_API")) {
                searchInfo = searchInfoManager.get().getInfoBySearchApi(paramValue);
            } else {
                // For a category change, a current category starting with 5000 resets using
                // "5000-" whatever the new value is. Popular-listings searches keep their instance
                // and get a category parameter defaulting to "0" if it is missing, marked not
                // dynamic.
                if (paramName.equalsIgnoreCase("category")) {
                    if (!(searchInfo instanceof SearchInfoPopularListings)) {
                        if (getCategory().startsWith("5000")) {
                            resetSearchInfo("5000-");
                        } else {
                            resetSearchInfo(paramValue); // Resets the search info if the new category triggers a change
                        }
                    }
                    else
                    {
                       if(searchInfo.getParameters().get("category") == null)
                       {
                           searchInfo.getParameters().add(paramName, ParameterType.CATEGORY, "0");
                           Parameter mcatParam = searchInfo.getParameters().get("category");
                           if (mcatParam != null) {
                               mcatParam.setDynamic(false);
                           }
                       }
                    }
                    // update category
                    setSelectedCategory(categoryManager.blockingGetCategoryByMcat(paramValue));
                }

                // Changing the region of a location search drops the map bounds first, so the two
                // don't conflict.
                if (paramName.equals("region") && searchInfo instanceof LocationSearchable) {
                    searchInfo.getParameters().clearLocation();
                }

                searchInfo.getParameters().put(paramName, paramValue);

                // If we've just set a parameter, clear the next parameter (and subsequent if they are dependent)
                final Parameter setParameter = searchInfo.getParameters().get(paramName);
                if (setParameter != null) {
                    ParameterListExtensions.clearDependentParameters(searchInfo.getParameters(), setParameter);
                }
            }
        }

        // Running updateLayoutStyle with the current layout reruns setUseGalleryLayout, so the
        // layout manager, rows and map component catch up with a possibly new SearchInfo or
        // category.
        updateLayoutStyle(useGalleryLayout);
        fetchData(true);

        return true;
    }

    /**
     * Switches the search to the given category and runs it.
     *
     * @param category The new category
     */
    @Override
    public void goToCategory(@NonNull Category category) {

        super.goToCategory(category);
        setSelectedCategory(category);
        initializeMotorsSearchInfoParametersForCategory(category);

        searchInfo.getParameters().put("search_string", "");
        doSearch("category", category.getMcat());

    }

    /**
     * Initializes the parameters
     */
    private void initializeParameters(final String mcat) {
        logger.log(Log.DEBUG, TAG, "mcat='" + mcat + "', searchInfo='" + searchInfo.getClass().getSimpleName() + "'");

        searchInfo.getParameters().clearValues();

        String member = getArguments().getString("EXTRA_MEMBER");
        if (member != null && !member.isEmpty()) {
            setMemberId(member);
            memberName = getArguments().getString("EXTRA_MEMBER_NAME");
        }

        String autobaseCustomerId = getArguments().getString("EXTRA_AUTOBASE_CUSTOMER_ID");
        if (autobaseCustomerId != null && !autobaseCustomerId.isEmpty()) {
            searchInfo.getParameters().put("autobase_customer_id", autobaseCustomerId);
        }

        // Use the provided category if there is one
        if (mcat != null && !mcat.isEmpty()) {
            searchInfo.getParameters().putCategory(mcat);
            initializeMotorsSearchInfoParametersForCategory(getSelectedCategory());
        }

        HashMap<String, String> stateParams;
        //noinspection unchecked
        stateParams = (HashMap<String, String>) getArguments().getSerializable("EXTRA_PARAMS");

        if (stateParams != null) {
            logger.log(Log.DEBUG, TAG, "setting search info state: " + stateParams);
            searchInfo.getParameters().setState(stateParams, true, parameterListConfig);

            // Only the key's presence matters; its value is never read.
            isDealSearch = stateParams.containsKey("is_deal_search");
        }
    }

    /**
     * Initializes the search info object, by search api or by category
     */
    private void initializeSearchInfo(final String mcat) {

        searchApi = getArguments().getString("EXTRA_SEARCH_API");
        if (searchApi != null && !searchApi.isEmpty()) {
            logger.log(Log.DEBUG, TAG, "Using the search api '" + searchApi + "' to retrieve the search info");
            searchInfo = searchInfoManager.get().getInfoBySearchApi(searchApi);
        } else {
            // Fall back to finding the search info using the category
            logger.log(Log.DEBUG, TAG, "No search api found, defaulting to finding using the category code '" + mcat + "'");
            searchInfo = searchInfoManager.get().getInfoByMCat(mcat);
        }
    }

    /**
     * Only the used-motors and motor bike infos take category settings; other infos are left
     * alone.
     */
    private void initializeMotorsSearchInfoParametersForCategory(Category category) {
        if (searchInfo instanceof SearchInfoMotorsUsed) {
            ((SearchInfoMotorsUsed) searchInfo).configureWithCategory(category);
        }

        if (searchInfo instanceof SearchInfoMotorBike) {
            ((SearchInfoMotorBike) searchInfo).configureWithCategory(category);
        }
    }

    /**
     * Sets the field directly, so no analytics event fires and the layout manager is not rebuilt.
     */
    private void initializeLayoutType() {
        useGalleryLayout = getUseGalleryLayout();
    }

    @NonNull
    Integer getPageNumber() {
        return pageNumber;
    }

    /**
     * The non-null Integer is unboxed into the int field, so passing null would throw
     * NullPointerException.
     */
    void setPageNumber(@NonNull Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Several request codes rerun the search, some only on a specific result code. 120 with 123
     * refreshes instead. 317 is the login started by watchlistToggle and validateUserLogin, and on
     * a successful login it toggles the watchlist for the listing passed back. 114 with 111 opens
     * the listing passed back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 96:
            case 111:
            case 112:
                doSearch();
                break;

            case 91:
                if (resultCode == 1411) {
                    doSearch();
                }
                break;

            case 94:
                if (resultCode == 222) {
                    doSearch();
                }
                break;

            case 120: {
                // Refresh the search results
                if (resultCode == 123) {
                    refresh();
                }
                break;
            }

            case 317:
                if (resultCode == LoginActivity.RESULT_LOGGED_IN) {
                    Listing listing = data.getParcelableExtra("result_data");
                    toggleWatchlist(listing);
                }
                break;

            case 114:
                if (resultCode == 111 && data != null) {
                    Listing listing = data.getParcelableExtra("accepted_fpo_listing");
                    if (listing != null) {
                        goToListing(listing.getListingId(), null);
                    }
                }
                break;
        }
    }

    /**
     * Calls the repository's suspend function from Java through a hand-built Continuation with an
     * empty context. resumeWith gets the WatchlistItemStatus on success; anything else is only
     * logged. Unlike watchlistToggle, nothing is tracked here.
     */
    private void toggleWatchlist(@NonNull final Listing listing) {
        watchlistFeatureRepository.get().toggleWatchlist(new WatchlistCacheEntry(listing.getListingId(),
                listing.isOnWatchList(),
                new Date()
        ), new Continuation<WatchlistItemStatus>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object result) {
                if (!(result instanceof WatchlistItemStatus)) {
                    logger.log(Log.ERROR, TAG, "Failed to toggle watchlist for listing: " + listing.getListingId());
                }
            }
        });
    }

    /**
     * Navigation goes through the nav handler with the page's query id. An
     * IndexOutOfBoundsException during navigation is swallowed, so the tap just does nothing.
     */
    void listingClicked(Listing listing, String searchQueryId) {
        try {
            logger.log(Log.DEBUG, TAG, "User clicked listing with title: " + listing.getTitle());
            if (searchInfo != null) {
                searchItemNavHandler.onItemTapped(searchInfo, requireActivity(), listing, searchQueryId);
            }
        } catch (IndexOutOfBoundsException ignore) {
        }
    }

    /**
     * Turns off pull-to-refresh and rebinds every row so cards show selection state.
     */
    void enterSelectMode() {
        inSelectMode = true;
        swipeRefreshLayout.setEnabled(false); // Prevent refresh while in select mode
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns selection off and re-enables refresh without rebinding; rows update on their next
     * bind.
     */
    void exitSelectMode() {
        inSelectMode = false;
        multiSelector.setSelectable(false);
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Subclass hook run after a tap toggles a row in select mode; does nothing here.
     */
    void itemClickedInDeleteMode() { }

    /**
     * When true, a long press enters multi-select; the default is false.
     */
    boolean canDeleteItems() {
        return false;
    }

    /**
     * Gates the favourites button, the favourites menu item and the bottom save-search CTA; true
     * here.
     */
    boolean canViewFavouriteButton() {
        return true;
    }

    /**
     * Lets subclasses change a listing card after its listing and extra info are set, before
     * selection state and configure are applied.
     */
    @NonNull
    ListingCardViewHolder decorateCell(@NonNull ListingCardViewHolder viewHolder) {
        return viewHolder;
    }

    /**
     * Only logs a warning here, because the local-search banner tap calls it on every container.
     */
    void startLocalSearch() {
        logger.log(Log.WARN, TAG, "startLocalSearch should never be called outside of StandardSearchContainerFragment");
    }

    /**
     * Super-feature taps navigate without a query id and are tracked as opened.
     */
    @Override
    public void onSuperFeaturedListingClicked(@NonNull Listing listing) {
        listingClicked(listing, null);
        analytics.get().track(new Event.SuperFeature.Opened(listing.getListingId()));
    }

    //Super Features change callback
    @Override
    public void onSuperFeatureListPositionChanged(int position) {
        // Stored so the next bind of the carousel restores this position.
        currentSuperFeatureListingPosition = position;
    }

    @Override
    public void onSuperFeatureItemImpression(int pos) {
        if (adapter != null && adapter.getSuperFeaturedListings() != null) {
            // pos indexes the super-feature carousel's own list, not the adapter.
            Listing listing = adapter.getSuperFeaturedListings().getListings().get(pos);
            analytics.get().track(new Event.SuperFeature.Impression(listing.getListingId()));
        }
    }

    /**
     * Reports a sponsored click only when sponsored UI is not turned off, the listing has
     * sponsorship details and a bid id exists. A missing config counts as enabled. The TopSort
     * binding must be present.
     */
    public void onSponsoredListingClicked(Listing listing) {
        final SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
        if (searchSubConfig != null && !searchSubConfig.isSponsoredListingUIEnabled()) {
            return;
        }
        if (listing.getSponsoredListingsDetails() == null) {
            return;
        }

        final String bidId = listing.getSponsoredListingsDetails().getTopSortResolveBidId();
        if (bidId == null) {
            return;
        }
        String clientId = appPreferences.getUniqueClientId();

        topSortAnalytics.get().get().reportClick(
                clientId,
                bidId,
                listing.getCategoryPath(),
                listing.getListingId());
    }

    //Platinum Recommendation change callback
    @Override
    public void onPlatinumRecommendationCarouselPositionChanged(int position) {
        currentPlatinumRecommendationListingPosition = position;
    }

    /**
     * Subclasses show or hide the bottom save-search call to action.
     */
    abstract void toggleBottomSaveSearchClassifiedCTA(Boolean isVisible);

    /**
     * Subclasses handle a tap on the save-search call to action row.
     */
    abstract void onJobsSaveSearchCTAClicked();

    /**
     * Handles a failed search call.
     *
     * @param throwable The error thrown
     */
    void onWrapperError(@NonNull Throwable throwable) {
        onSearchResponseError();
        adapter.showGenericErrorState();
        // Show snackbar
        if (getActivity() != null) {
            AlertableExtensions.showAsSnackbar(alertables.fromThrowable(throwable), getActivity(), recyclerView);
        }
    }

    /**
     * Handle error specific to API responses
     *
     * @param searchResponse The search response
     */
    void onAPIError(@NonNull final Response<SearchResponse> searchResponse) {
        onSearchResponseError();
        // Show snack bar
        if (getActivity() != null) {
            AlertableExtensions.showAsSnackbar(
                alertables.fromResponse(searchResponse),
                getActivity(),
                recyclerView
            );
        }
    }

    /**
     * Touches views only while they exist; cancels the adapter's call and hides both spinners.
     */
    void onSearchResponseError() {
        if (getView() != null) {
            progressBar.setVisibility(View.INVISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null) {
                adapter.cancelSearch();
                adapter.enableFooterProgress(false);
            }
        }
    }

    /**
     * Handles a server-side category jump. It writes the new code and swaps the SearchInfo when
     * the category changed, except for popular listings, then reloads dynamic parameters from the
     * same response because a new instance lacks them. It then selects the category, and for
     * motors recomputes the layout, since motors cards can force gallery.
     */
    void onAutoCategoryJump(@NonNull final Category category, @NonNull final SearchResponse searchResponse) {

        if (!StringUtil.emptyString(category.getMcat())) {
            final boolean shouldResetSearchInfo = !searchInfo.getCategory().equals(category.getMcat());
            searchInfo.getParameters().putCategory(category.getMcat());
            if (shouldResetSearchInfo && !(searchInfo instanceof SearchInfoPopularListings)) {
                resetSearchInfo(category.getMcat());
                loadDynamicParameters(searchResponse);
            }
        }

        setSelectedCategory(category);

        if(category.getAreaOfBusiness() == AreaOfBusiness.MOTORS){
            setUseGalleryLayout(getUseGalleryLayout());
        }
    }

    /**
     * In split view, clears the selection when the selected listing is not on this page. Then it
     * loads dynamic parameters and either starts an async category jump or finishes at once with
     * dataLoaded. dataLoaded strips listings, so anything that needs them must run first.
     */
    void setSearchResponse(@NonNull final SearchResponse searchResponse) {

        logger.log(Log.DEBUG, TAG, "SearchResponse received");

        if (getParentFragment() instanceof SplitView && ((SplitView) getParentFragment()).isSelectionEnabled(this)) {
            final String selectedListingId = ((SplitView) getParentFragment()).getSelectionId();

            boolean selectionFound = false;
            // Listings are non-null here because the subscriber replaces a null list with an empty
            // one.
            for (int i = 0; i < searchResponse.getListings().size(); i++) {
                if (searchResponse.getListings().get(i).getListingId().equals(selectedListingId)) {
                    selectionFound = true;
                    break;
                }
            }
            if (!selectionFound) {
                // The selected listing isn't in the results, clear the selection
                ((SplitView) getParentFragment()).clearSelection();
            }
        }

        loadDynamicParameters(searchResponse);

        // Determine whether this has been an attempted category jump
        if (!handleCategoryJumping(searchResponse)) {
            progressBar.setVisibility(View.INVISIBLE);
            dataLoaded(searchResponse);
        }
    }

    /**
     * Returns true if an async category lookup was started. On success or failure it calls
     * dataLoaded itself; bindUntilEvent drops the result once the view is destroyed.
     */
    @SuppressLint("CheckResult")
    private boolean handleCategoryJumping(@NonNull final SearchResponse searchResponse) {

        // A null jump category means no redirect, so the caller finishes synchronously. The lookup
        // is bound to DESTROY_VIEW so a late result does not reach destroyed views. Success and
        // failure both call dataLoaded, then hide the spinner.
        final Integer categoryId = SearchResponseExtensionsKt.getAutoJumpCategory(searchResponse);
        if (categoryId != null) {
            categoryManager.getCategoryById(categoryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(category -> {
                        onAutoCategoryJump(category, searchResponse);
                        dataLoaded(searchResponse);
                        progressBar.setVisibility(View.INVISIBLE);
                    }, error -> {
                        logger.logException(Log.ERROR, TAG, error);
                        dataLoaded(searchResponse);
                        progressBar.setVisibility(View.INVISIBLE);
                    });
            return true;
        } else {
            return false;
        }
    }

    /**
     * One item per option in the same order, using the option value as the name and its display
     * text as the label.
     */
    @NonNull
    private static ParameterItem[] sortOrdersToParameterItems(@NonNull final List<AttributeOption> sortOrders) {
        final int sortOrdersSize = sortOrders.size();
        final ParameterItem[] result = new ParameterItem[sortOrdersSize];
        for (int i = 0; i < sortOrdersSize; i++) {
            final AttributeOption attributeOption = sortOrders.get(i);
            result[i] = new ParameterItem(attributeOption.getValue(), attributeOption.getDisplay());
        }
        return result;
    }

    /**
     * Forwards to the adapter, so these setters only work between onViewCreated and onDestroyView.
     */
    protected void setAdsDelegate(SearchAdsManager adsDelegate) {
        adapter.setAdsDelegate(adsDelegate);
    }

    protected void setNcsViewModel(NcsRecommendationsViewModel ncsViewModel) {
        adapter.setNcsViewModel(ncsViewModel);
    }

    protected void setWatchlistCollectionManager() {
        adapter.setWatchlistCollectionManager(watchlistCollectionManager.get());
    }

    protected void setViewedListingsManager() {
        adapter.setViewedListingsManager(viewedListingsManager.get());
    }

    protected void setRecommendedJobsViewModel(RecommendedJobsViewModel viewModel) {
        adapter.setRecommendedJobsViewModel(viewModel);
    }

    /**
     * Endless adapter whose rows live in the base class's items list and are mirrored into
     * SearchResultsAdapterDelegate; counts and lookups go through the delegate, which takes the
     * gallery and column state. It runs its own searches: getData calls runSearch, the zipped
     * stream is delivered to createSubscriber, and each page ends in setSearchResponse.
     */
    public class SearchResultsAdapter extends EndlessRecyclerParcelableAdapter<SearchResultModel, RecyclerView.ViewHolder> {
        /**
         * Maps each listing id to the query id of the page it came from, used for click and
         * impression attribution; it grows across pages.
         */
        @NonNull
        @State
        HashMap<String, String> searchQueryIds = new HashMap<>();

        /**
         * Experiment state passed through handleSearchExperiments on each page and read by the
         * did-you-mean and transformation rows.
         */
        @State
        SearchExperimentsState searchExperimentsState = new SearchExperimentsState();

        /**
         * Search call kept so it can be parked in ObservableCache on save and resubscribed on
         * restore.
         */
        Observable<Response<SearchResponse>> observable;

        /**
         * Extra info given to every listing card; set from each page's zipped result.
         */
        @State
        AdditionalInfo additionalInfo;

        /**
         * Secondary stream zipped with the search; when null, getAdditionalInfoObservable
         * substitutes a single AdditionalInfo.NONE.
         */
        Observable<? extends AdditionalInfo> additionalInfoObservable;

        /**
         * Non-null while a search subscription is live. nextPage, getData, cancelSearch and
         * onSaveInstanceState all branch on it.
         */
        Disposable currentCall;

        private SearchResultsAdapterDelegate delegate = new SearchResultsAdapterDelegate();

        /**
         * An empty delegate until a subclass installs a real one through setAdsDelegate.
         */
        private SearchAdsManager adsDelegate = new EmptySearchAdsDelegate();

        private NcsRecommendationsViewModel ncsViewModel = null;

        private RecommendedJobsViewModel recommendedJobsViewModel = null;

        private WatchlistCollectionManager watchlistCollectionManager = null;

        private ViewedListingManager viewedListingsManager = null;

        private final SearchResultsAdapterViewTypeStrategy motorsViewTypeStrategy;

        public void setAdsDelegate(@NonNull SearchAdsManager searchAdsManager) {
            adsDelegate = searchAdsManager;
        }
        public void setNcsViewModel(NcsRecommendationsViewModel ncsViewModel) {
            this.ncsViewModel = ncsViewModel;
        }
        public void setWatchlistCollectionManager(WatchlistCollectionManager watchlistCollectionManager) {
            this.watchlistCollectionManager = watchlistCollectionManager;
        }
        public void setRecommendedJobsViewModel(RecommendedJobsViewModel viewModel) { this.recommendedJobsViewModel = viewModel; }
        public void setAdditionalInfo(AdditionalInfo additionalInfo) {
            this.additionalInfo = additionalInfo;
        }
        public void setViewedListingsManager(ViewedListingManager viewedListingManager) {
            this.viewedListingsManager = viewedListingManager;
        }

        /**
         * The observer copies items into the delegate on every notifyDataSetChanged. RecyclerView
         * calls onChanged only for full data-set changes, not for item inserts or removals.
         */
        SearchResultsAdapter(@NonNull Context context, Bundle savedInstanceState, StatusListener statusListener,
                             @NonNull SearchResultsAdapterViewTypeStrategy motorsViewTypeStrategy) {
            super(context, savedInstanceState, statusListener);
            this.motorsViewTypeStrategy = motorsViewTypeStrategy;
            // Only-new mode is read once here, when the adapter is built.
            delegate.setOnlyNewSearchRequested(isOnlyNewSearchRequested());

            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    delegate.setItems(items);
                }
            });
        }

        void restoreState(@NonNull Bundle savedInstanceState) {
            final String additionalInfoCall = savedInstanceState.getString(BASE_SEARCHCONTAINER_FRAGMENT_CACHED_ADDITIONAL_INFO_CALL_UNIQUE_ID_KEY);
            if (additionalInfoCall != null) {
                additionalInfoObservable = (Observable<? extends AdditionalInfo>) observableCache.get().<AdditionalInfo>retrieve(additionalInfoCall);
            }

            StateSaver.restoreInstanceState(this, savedInstanceState);

            final String call = savedInstanceState.getString(BASE_SEARCHCONTAINER_FRAGMENT_CACHED_CALL_UNIQUE_ID_KEY);
            if (call != null) {
                observable = observableCache.get().retrieve(call);
                isDownloading = true;

                if (observable != null && additionalInfoObservable != null) {
                    currentCall = createSearchObservable(observable, additionalInfoObservable, 0)
                            .subscribeWith(createSubscriber());

                    swipeRefreshLayout.setEnabled(false);
                } else {
                    runSearch();
                }
            }

            // Brings the delegate in line with the restored rows, since no data change
            // notification has fired yet.
            delegate.setItems(items);
        }

        /**
         * onNext handles one zipped page. A failed response goes to onAPIError. A successful one
         * gets an empty list in place of null listings, then goes to the ads delegate and
         * setSearchResponse. Completion clears currentCall. An error also drops both streams, so
         * the next search builds new ones.
         */
        @NonNull
        private DisposableObserver<SearchData> createSubscriber() {
            return new DisposableObserver<SearchData>() {
                @Override
                public void onComplete() {
                    currentCall = null;
                }

                @Override
                public void onError(Throwable e) {
                    // Show the generic error state
                    onWrapperError(e);
                    observable = null;
                    additionalInfoObservable = null;
                    currentCall = null;
                }

                @Override
                public void onNext(SearchData search) {
                    if (!search.searchResponse.isSuccessful()) {
                        onAPIError(search.searchResponse);
                        return;
                    }
                    // A page without a listings list is handled as an empty page, by the ads and below.
                    if (search.searchResponse.body().getListings() == null) {
                        search.searchResponse.body().setListings(new ArrayList<>());
                    }
                    adsDelegate.onSearchPageResults(search.searchResponse.body());
                    setSearchResponse(search);
                }
            };
        }

        /**
         * A live call is disposed and its stream parked under a random UUID key.
         * getSearchObservable caches its stream, so a later resubscribe replays the result instead
         * of calling the server again. The additional-info stream is parked whenever it exists.
         * Random keys stop separate adapters from overwriting each other's entries.
         */
        @Override
        public void onSaveInstanceState(@NonNull final Bundle outState) {
            super.onSaveInstanceState(outState);
            if (currentCall != null) {
                currentCall.dispose();

                final String key = UUID.randomUUID().toString();
                outState.putString(BASE_SEARCHCONTAINER_FRAGMENT_CACHED_CALL_UNIQUE_ID_KEY, key);
                observableCache.get().cache(key, observable);
            }

            if (additionalInfoObservable != null) {
                final String key = UUID.randomUUID().toString();
                outState.putString(BASE_SEARCHCONTAINER_FRAGMENT_CACHED_ADDITIONAL_INFO_CALL_UNIQUE_ID_KEY, key);
                observableCache.get().cache(key, additionalInfoObservable);
            }

            StateSaver.saveInstanceState(this, outState);
        }

        /**
         * Does nothing when the indicator is already in the wanted state. The change is posted so
         * it runs outside layout, and it is dropped when the list is gone or still computing
         * layout. The indicator is only added to a non-empty list and appended at the end;
         * disabling removes one from items and redraws everything.
         */
        @SuppressLint("NotifyDataSetChanged")
        void enableFooterProgress(boolean enabled) {
            if (enabled == items.contains(SearchResultModelLoadingIndicator.INSTANCE)) {
                return;
            }

            BaseSearchContainerFragment.this.recyclerView.post(() -> {
                final RecyclerView view = BaseSearchContainerFragment.this.recyclerView;

                if (view != null && !view.isComputingLayout()) {

                    if (enabled && !items.isEmpty()) {
                        items.add(SearchResultModelLoadingIndicator.INSTANCE);
                        notifyItemInserted(getItemCount() - 1);
                    } else {
                        // Remove all loading indicators
                        items.remove(SearchResultModelLoadingIndicator.INSTANCE);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        /**
         * Cancelling first stops a late response from adding rows to the emptied list.
         */
        @Override
        public void clear() {
            cancelSearch();
            super.clear();
        }

        /**
         * Delegate count for the current layout and column state, plus 2 in only-new mode for the
         * header and footer. Example: 10 delegate rows give 12.
         */
        @Override
        public int getItemCount() {
            final int itemCount = delegate.getItemCount(
                    useGalleryLayout == LayoutType.GALLERY, isUsingMultipleColumnsLayout());

            return isOnlyNewSearchRequested()? itemCount+2 : itemCount;

        }

        @NonNull
        public List<SearchResultModel> getItems() {
            return delegate.getItems();
        }

        /**
         * In only-new mode, position 0 is the header, the last position is the footer, and the
         * rest shift down by one. Example: with a count of 12, 0 is the header, 11 the footer, and
         * 5 maps to delegate row 4. The factory builds the header and footer models on each call.
         */
        @NonNull
        @Override
        public SearchResultModel getItem(int position) {
            if (isOnlyNewSearchRequested()) {
                if (position == 0) {
                    return SearchResultModelFactory.createOnlyNewListingHeader();
                } else if (position == getItemCount() - 1) {
                    return SearchResultModelFactory.createOnlyNewListingFooter();
                } else {

                    int elementPosition = position - 1;

                    SearchResultModel searchResult = delegate.getItem(elementPosition, useGalleryLayout == LayoutType.GALLERY, isUsingMultipleColumnsLayout());
                    return searchResult;
                }
            }

            return delegate.getItem(position, useGalleryLayout == LayoutType.GALLERY, isUsingMultipleColumnsLayout());
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);

            // Call unbind on watchlist VH recycle
            if (holder instanceof SwipeToWatchlistViewHolder) {
                SwipeToWatchlistViewHolder wlHolder = (SwipeToWatchlistViewHolder) holder;
                wlHolder.unbind();
            }
        }

        /**
         * Compose-backed holders release their composition when they leave the window.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);

            if (holder instanceof PropertyCardViewHolder) {
                ((PropertyCardViewHolder) holder).disposeComposition();
            } else if (holder instanceof OnlyNewListingFooterViewHolder) {
                ((OnlyNewListingFooterViewHolder) holder).disposeComposition();
            } else if (holder instanceof OnlyNewListingHeaderViewHolder) {
                ((OnlyNewListingHeaderViewHolder) holder).disposeComposition();
            }
        }

        /**
         * Installs swipe-to-watchlist on the list. Only SwipeToWatchlistViewHolder rows report
         * swiping enabled and active state, so doOnSwipe can cast without a check. A swipe toggles
         * the row's active state, pull-to-refresh is disabled while swiping, and haptics follow
         * the user preference.
         */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

            Covert.with(
                    new Covert.Config(
                            new Covert.Icon(R.drawable.ic_binoculars_minus,
                                    R.color.white,
                                    R.color.watchlist_background_tint_inactive),

                            new Covert.Icon(R.drawable.ic_binoculars_plus,
                                    R.color.watchlist_icon_tint_active_start,
                                    R.color.watchlist_icon_tint_active_selected),

                            R.color.watchlist_background_tint_inactive,

                            R.color.colorAccentAlias,

                            appPreferences.getHapticFeedbackEnabled(),

                            Covert.CornerFlag.Disabled.INSTANCE
                    ))

                    .setIsActiveCallback((holder) -> {
                        if (holder instanceof SwipeToWatchlistViewHolder) {
                            SwipeToWatchlistViewHolder wlHolder = (SwipeToWatchlistViewHolder) holder;
                            return wlHolder.isActive();
                        }

                        return false;
                    })

                    .doOnSwipe((holder, direction) -> {
                        SwipeToWatchlistViewHolder wlHolder = (SwipeToWatchlistViewHolder) holder;
                        wlHolder.onActiveStateToggled();
                        return Unit.INSTANCE;
                    })

                    .setSwipeEnabledCallback((holder) -> {
                        if (holder instanceof SwipeToWatchlistViewHolder) {
                            SwipeToWatchlistViewHolder wlHolder = (SwipeToWatchlistViewHolder) holder;
                            return wlHolder.isSwipingEnabled();
                        }

                        return false;
                    })

                    .disablePullToRefreshOnSwipe(BaseSearchContainerFragment.this.swipeRefreshLayout)

                    .attachTo(recyclerView);
        }

        /**
         * True only for a grid with more than one column; a one-column grid counts as a single
         * column. Needs the fragment's list to exist.
         */
        private boolean isUsingMultipleColumnsLayout() {
            RecyclerView.LayoutManager layoutManager = BaseSearchContainerFragment.this.recyclerView.getLayoutManager();
            return layoutManager instanceof GridLayoutManager
                    && ((GridLayoutManager) layoutManager).getSpanCount() > 1;
        }

        /**
         * Sets layout params first, then binds by model type. Full-width cells and non-gallery
         * layouts get negative side margins, and platinum rows get negative vertical margins. The
         * empty state, only-new header and footer, and did-you-mean rows return early and skip the
         * rest. Nothing happens once the list is gone.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            if (BaseSearchContainerFragment.this.recyclerView == null) {
                return;
            }

            // Rows that should span edge to edge whatever the layout.
            boolean isFullSizeCell = holder instanceof SearchTransformationViewHolder
                    || holder instanceof DidYouMeanViewHolder
                    || holder instanceof EmptyStateViewHolder
                    || holder instanceof OnboardingBannerViewHolder
                    || holder instanceof SuperFeatureListViewHolder
                    || holder instanceof NcsRecommendationsViewHolder
                    || holder instanceof PlatinumRecommendationViewHolder
                    || holder instanceof OnlyNewListingHeaderViewHolder
                    || holder instanceof OnlyNewListingFooterViewHolder;


            // New params on each bind, so margins set for one row type never carry over to a
            // recycled holder.
            ViewGroup.MarginLayoutParams layoutParams = new GridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            if (holder instanceof PlatinumRecommendationViewHolder) {
                //Get rid of padding on cells so list is contiguous
                int extraMargin = (useGalleryLayout == LayoutType.GALLERY)
                        ? context.getResources().getDimensionPixelSize(R.dimen.searchcard_platinum_margin_gallery_view)
                        : context.getResources().getDimensionPixelSize(R.dimen.searchcard_platinum_margin_list_view);

                layoutParams.topMargin = -extraMargin;
                layoutParams.bottomMargin = -extraMargin;
            }


            // Side margins go negative for full-size cells, for any non-gallery layout, and for a
            // property card in a single-column gallery. Example: a 16 px side margin gives left
            // and right margins of -16 px.
            if (isFullSizeCell
                    || (useGalleryLayout != LayoutType.GALLERY
                        || (!isUsingMultipleColumnsLayout() && holder instanceof PropertyCardViewHolder))) {
                layoutParams.rightMargin = -context.getResources().getDimensionPixelSize(R.dimen.search_side_margin);
                layoutParams.leftMargin = layoutParams.rightMargin;
            }
            holder.itemView.setLayoutParams(layoutParams);

            // The model is read at the holder's current adapter position; a null model ends the
            // bind.
            final SearchResultModel item = getItem(holder.getAdapterPosition());
            if(item == null)
                return;

            // Split-view state: hosted inside the watchlist container, and selection turned on
            // there for this fragment.
            final boolean hostedInSplitView = getParentFragment() instanceof WatchlistContainerFragment;
            final boolean splitViewMode = hostedInSplitView && ((SplitView) getParentFragment()).isSelectionEnabled(BaseSearchContainerFragment.this);

            if (item instanceof SearchResultModelEmptyState) {
                final EmptyStateViewHolder viewHolder = (EmptyStateViewHolder) holder;
                final SearchInfo<SearchResponse> info = BaseSearchContainerFragment.this.searchInfo;
                // The empty-state row gets the search info and a callback that routes its action
                // buttons through the container extension.
                viewHolder.configure((SearchResultModelEmptyState) item, (AbstractSearchInfo) info,
                        BaseSearchContainerFragment.this instanceof MyFenreVelSearchContainerFragment, BaseSearchContainerFragment.this.recyclerView, (arg, pos) -> {
                            BaseSearchContainerFragmentExtensionsKt.emptyStateActionClicked(BaseSearchContainerFragment.this, arg, pos, sessionManager.get());
                            return Unit.INSTANCE;
                        });
                return;

            } else if (item instanceof SearchResultOnlyNewHeaderState) {
                final SearchResultOnlyNewHeaderState resultOnlyNewHeaderState = (SearchResultOnlyNewHeaderState) item;
                final OnlyNewListingHeaderViewHolder viewHolder = (OnlyNewListingHeaderViewHolder) holder;
                viewHolder.configure(context, resultOnlyNewHeaderState.getTitle(), resultOnlyNewHeaderState.getSubTitle(), () -> {
                    launchSavedSearchSRPWithoutRestrictions(true);
                    return Unit.INSTANCE;
                });
                return;

            } else if (item instanceof SearchResultOnlyNewFooterState) {
                final SearchResultOnlyNewFooterState resultOnlyNewFooterState = (SearchResultOnlyNewFooterState) item;
                final OnlyNewListingFooterViewHolder viewHolder = (OnlyNewListingFooterViewHolder) holder;
                viewHolder.configure(context, resultOnlyNewFooterState.getTitle(), resultOnlyNewFooterState.getSubTitle(), resultOnlyNewFooterState.getButtonText(), () -> {
                    launchSavedSearchSRPWithoutRestrictions(false);
                    return Unit.INSTANCE;
                });
                return;

            } else if (item instanceof SearchResultModelDidYouMean) {
                final SearchResultModelDidYouMean searchResultDidYouMean = (SearchResultModelDidYouMean) item;
                final DidYouMeanViewHolder viewHolder = (DidYouMeanViewHolder) holder;
                viewHolder.setDidYouMean(searchResultDidYouMean.getDidYouMean(), text -> {
                    // Backing out of a did-you-mean correction updates experiment state before
                    // rerunning with the original text.
                    searchExperiments.onDidYouMeanBackout(searchExperimentsState, searchResultDidYouMean);

                    doSearch("search_string", text);
                    return Unit.INSTANCE;
                });
                return;
            } else if (item instanceof SearchResultModelOnBoardingBanner) {
                final SearchResultModelOnBoardingBanner cardType = (SearchResultModelOnBoardingBanner) item;
                OnboardingBannerViewHolder viewHolder = (OnboardingBannerViewHolder) holder;
                // Click and dismiss callbacks capture the bind position, which the banner handlers
                // remove by.
                viewHolder.bind(cardType, view -> {onBannerClicked(cardType, position);}, view -> {onBannerDismissed(cardType, position);});
            }

            if (item instanceof SearchResultModelSearchTransformation) {
                final SearchResultModelSearchTransformation transformation = (SearchResultModelSearchTransformation) item;

                final SearchTransformationViewHolder viewHolder = (SearchTransformationViewHolder) holder;
                viewHolder.bind(searchExperimentsState, useGalleryLayout == LayoutType.GALLERY, () -> {
                    // Backing out of a transformation lets the experiments restore the parameters,
                    // then reruns the search.
                    searchExperiments.onTransformationBackout(searchExperimentsState, transformation, searchInfo);
                    doSearch();
                    return Unit.INSTANCE;
                });
            } else if (item instanceof SearchResultModelClassifiedsSaveSearchCTA) {

                ClassifiedsSaveSearchCTAViewHolder viewHolder = (ClassifiedsSaveSearchCTAViewHolder) holder;

                // Needs a selected category, whose number is passed to the CTA.
                viewHolder.setContent(getSelectedCategory().getNumber(),
                        () -> {
                            onJobsSaveSearchCTADismissed(position);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            onJobsSaveSearchCTAClicked();
                            return Unit.INSTANCE;
                        }
                );

            } else if (item instanceof SearchResultModelGoldJobsListing) {
                Listing listing = ((SearchResultModelGoldJobsListing) item).getListing();
                JobsGoldCardViewHolder viewHolder = (JobsGoldCardViewHolder) holder;
                viewHolder.setListing(listing, null);
                viewHolder.configure(context);
                holder.itemView.setOnClickListener(view -> onSearchcardClick(holder, hostedInSplitView, splitViewMode, listing));

            } else if (item instanceof SearchResultModelSilverJobsListing) {
                Listing listing = ((SearchResultModelSilverJobsListing) item).getListing();
                JobsSilverCardViewHolder viewHolder = (JobsSilverCardViewHolder) holder;
                viewHolder.setListing(listing, null);
                viewHolder.configure(context);
                holder.itemView.setOnClickListener(view -> onSearchcardClick(holder, hostedInSplitView, splitViewMode, listing));

            } else if (item instanceof SearchResultModelBronzeJobsListing) {
                Listing listing = ((SearchResultModelBronzeJobsListing) item).getListing();
                JobsBronzeCardViewHolder viewHolder = (JobsBronzeCardViewHolder) holder;
                viewHolder.setListing(listing, null);
                viewHolder.configure(context);
                holder.itemView.setOnClickListener(view -> onSearchcardClick(holder, hostedInSplitView, splitViewMode, listing));

            } else if (item instanceof SearchResultModelSuperFeatures) {
                bindSuperFeatureListViewHolder(
                        (SuperFeatureListViewHolder) holder,
                        (SearchResultModelSuperFeatures) item);
            } else if (item instanceof SearchResultModelPlatinumRecommendations) {
                PlatinumRecommendationViewHolder vh = (PlatinumRecommendationViewHolder) holder;
                SearchResultModelPlatinumRecommendations model = (SearchResultModelPlatinumRecommendations) item;
                vh.setListPosition(currentPlatinumRecommendationListingPosition);
                vh.bind(model);
            } else if (item instanceof SearchResultModelListing) {
                final Listing listing = ((SearchResultModelListing) item).getListing();
                final String currentCategory = getCategory();
                // Beacon impressions are logged only for categories starting 0350-, once per
                // adapter position.
                if (!reportedImpressionPositions.contains(position) && currentCategory != null && currentCategory.startsWith("0350-")) {
                    beaconService.logImpression(listing.getListingId(), appPreferences.getUniqueClientId(), searchQueryIds.get(listing.getListingId()));
                    reportedImpressionPositions.add(position);
                }

                final ListingCardViewHolder baseViewHolder = (ListingCardViewHolder) holder;
                baseViewHolder.setListing(listing, null);
                baseViewHolder.setAdditionalInfo(additionalInfo);

                // decorateCell lets a subclass adjust the card before selection state and
                // configure are applied.
                final ListingCardViewHolder viewHolder = decorateCell(baseViewHolder);

                if (multiSelector.isSelectable()) {
                    // Update state if multi select mode is enabled
                    // The adapter updates before the animation ends resulting in incorrect item position.
                    // Update the state here instead of enterSelectMode / itemClicked to ensure correct item position.
                    viewHolder.setSelectionMode(multiSelector.isItemChecked(holder.getAdapterPosition())
                            ? ListingCardViewHolder.SelectionMode.MULTI : ListingCardViewHolder.SelectionMode.NONE);
                } else if (splitViewMode && listing.getListingId().equals(((SplitView) getParentFragment()).getSelectionId())) {
                    viewHolder.setSelectionMode(ListingCardViewHolder.SelectionMode.SINGLE);
                } else {
                    viewHolder.setSelectionMode(ListingCardViewHolder.SelectionMode.NONE);
                }

                final Context context = BaseSearchContainerFragment.this.getContext();
                viewHolder.configure(context);

                holder.itemView.setOnClickListener(v -> onSearchcardClick(holder, hostedInSplitView, splitViewMode, listing));

                // A long press starts multi-select with this row checked; while selection is
                // already on, long presses do nothing more.
                if (canDeleteItems()) {
                    holder.itemView.setOnLongClickListener(v -> {
                        if (!multiSelector.isSelectable()) {
                            enterSelectMode();
                            multiSelector.setSelectable(true);
                            // First item in multi select list will be the one being long clicked
                            multiSelector.setItemChecked(position, true);
                            notifyItemChanged(position);
                        }
                        return true;
                    });
                }

            } else if (item instanceof SearchResultSponsoredListing) {
                // Same card setup as a plain listing, then the click target is the sponsored view
                // or, failing that, the card cell. Impression reporting and click wiring happen
                // only when sponsored UI is not turned off, details exist and a bid id exists;
                // otherwise this bind sets no click listener.
                final Listing listing = ((SearchResultSponsoredListing) item).getListing();
                final ListingCardViewHolder baseViewHolder = (ListingCardViewHolder) holder;
                baseViewHolder.setListing(listing, null);
                baseViewHolder.setAdditionalInfo(additionalInfo);
                final ListingCardViewHolder viewHolder = decorateCell(baseViewHolder);

                if (multiSelector.isSelectable()) {
                    // Update state if multi select mode is enabled
                    // The adapter updates before the animation ends resulting in incorrect item position.
                    // Update the state here instead of enterSelectMode / itemClicked to ensure correct item position.
                    viewHolder.setSelectionMode(multiSelector.isItemChecked(holder.getAdapterPosition())
                            ? ListingCardViewHolder.SelectionMode.MULTI : ListingCardViewHolder.SelectionMode.NONE);
                } else if (splitViewMode && listing.getListingId().equals(((SplitView) getParentFragment()).getSelectionId())) {
                    viewHolder.setSelectionMode(ListingCardViewHolder.SelectionMode.SINGLE);
                } else {
                    viewHolder.setSelectionMode(ListingCardViewHolder.SelectionMode.NONE);
                }

                final Context context = BaseSearchContainerFragment.this.getContext();
                viewHolder.configure(context);
                // We need to add listener to whole sponsored horizontal view including sponsored title
                View sponsoredCandidateView = holder.itemView.findViewById(R.id.sponsored_listing_card_view);

                if (sponsoredCandidateView == null) {
                    sponsoredCandidateView = holder.itemView.findViewById(R.id.layoutSearchCardCell);
                }
                final SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
                if (searchSubConfig != null && !searchSubConfig.isSponsoredListingUIEnabled()) {
                    return;
                }
                if (listing.getSponsoredListingsDetails() == null) {
                    return;
                }
                String bidId = listing.getSponsoredListingsDetails().getTopSortResolveBidId();
                if (bidId == null) {
                    return;
                }
                String clientId = appPreferences.getUniqueClientId();

                // Sponsored impressions are reported once per adapter position.
                if (!reportedImpressionPositions.contains(position)) {
                    topSortAnalytics.get().get().reportImpression(
                            clientId,
                            bidId,
                            listing.getCategoryPath(),
                            listing.getListingId());
                    reportedImpressionPositions.add(position);
                }

                // The tap both navigates and reports the sponsored click.
                if (sponsoredCandidateView != null) {
                    final View.OnClickListener listener = v -> {
                        onSearchcardClick(holder, hostedInSplitView, splitViewMode, listing);
                        onSponsoredListingClicked(listing);
                    };
                    sponsoredCandidateView.setOnClickListener(listener);
                }

                if (canDeleteItems()) {
                    if (sponsoredCandidateView != null) {
                        sponsoredCandidateView.setOnLongClickListener(v -> {
                            if (!multiSelector.isSelectable()) {
                                enterSelectMode();
                                multiSelector.setSelectable(true);
                                // First item in multi select list will be the one being long clicked
                                multiSelector.setItemChecked(position, true);
                                notifyItemChanged(position);
                            }
                            return true;
                        });
                    }
                }

            } else if (item instanceof SearchResultModelCollection) {
                final Collection collection = ((SearchResultModelCollection) item).getCollection();
                // The view type picks the holder: 16 a carousel, 17 a single store and 18 a single
                // promo, matching getItemViewType, which returns 17 and 18 only for one-item
                // collections, so element 0 exists.
                switch (getItemViewType(position)) {
                    case 16:
                        final CollectionViewHolder carouselViewHolder = ((CollectionViewHolder) holder);
                        carouselViewHolder.bind(collection);
                        break;
                    case 17:
                        final WideStoresCollectionItemViewHolder storesViewHolder = (WideStoresCollectionItemViewHolder) holder;
                        final StoresCollectionItem storeItem = (StoresCollectionItem) collection.getItems().get(0);
                        storesViewHolder.bind(storeItem, item1 -> onCollectionItemClicked(
                                storesViewHolder.getAdapterPosition(),
                                storeItem,
                                collection.getLayoutType()));
                        break;
                    case 18:
                            final WidePromosCollectionItemViewHolder viewHolder = (WidePromosCollectionItemViewHolder) holder;
                            final PromosCollectionItem item1 = (PromosCollectionItem) collection.getItems().get(0);
                            viewHolder.bind(collection.getTitle(), item1, item2 ->
                                onCollectionItemClicked(viewHolder.getAdapterPosition(), item1, collection.getLayoutType()));
                }
            } else if (item instanceof SearchResultModelAd) {
                final SearchResultAd ad = ((SearchResultModelAd) item).getAd();

                // Ads bind from whatever adsDelegate has loaded. A missing native ad resets its
                // holder, and a missing banner leaves the holder's placeholder.
                switch (ad.getAdType()) {
                    case NATIVE:
                        final NativeAd nativeAd = (NativeAd) adsDelegate.getLoadedAd(ad.getAdId());

                        if (nativeAd == null || nativeAd.getAd() == null) {
                            ((NativeAdViewHolder) holder).reset();
                        } else {
                            ((NativeAdViewHolder) holder).configure(nativeAd.getAd());
                        }
                        break;

                    case BANNER:
                    case BANNER_MREC:
                    case BANNER_FULL:
                    case BANNER_CUSTOM:
                        final BannerAd bannerAd = (BannerAd) adsDelegate.getLoadedAd(ad.getAdId());

                        BannerAdViewHolder bannerAdViewHolder = (BannerAdViewHolder) holder;
                        // need to set the ad type so that the ad view is inflated correctly
                        bannerAdViewHolder.setAdType(ad.getAdType());
                        // bind it if it exists, otherwise the banner ad view holder
                        // handles displaying the correct placeholder
                        if(bannerAd != null) {
                            bannerAdViewHolder.bind(bannerAd);
                        }
                        break;

                    case VIDEO:
                        final VideoAd loadedVidAd = (VideoAd) adsDelegate.getLoadedAd(ad.getAdId());
                        ((VideoAdViewHolder) holder).bind(loadedVidAd);

                        // Video rows get an explicit height from getVideoHeight; WRAP_CONTENT
                        // stays when neither orientation rule applies.
                        int videoHeight = getVideoHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        ViewGroup.LayoutParams videoViewLayoutParams = new GridLayoutManager.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                videoHeight);
                        holder.itemView.setLayoutParams(videoViewLayoutParams);
                        break;

                    case DYNAMIC:
                        final DynamicAd loadedDynamicAd = (DynamicAd) adsDelegate.getLoadedAd(ad.getAdId());

                        DynamicAdViewHolder dynamicViewHolder = (DynamicAdViewHolder) holder;

                        // Dynamic ads use the same height rule as video.
                        int dynamicHeight = getVideoHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        dynamicViewHolder.setVideoHeight(dynamicHeight);
                        dynamicViewHolder.bind(loadedDynamicAd);
                        break;

                    default:
                        // An ad type with no branch throws, as in getItemViewType.
                        throw new IllegalStateException("cannot bind data - ad type not yet supported");
                }

            }
        }

        /**
         * Uses the position captured at bind time and removes only if that row is still a
         * save-search CTA.
         */
        @SuppressLint("NotifyDataSetChanged")
        private void onJobsSaveSearchCTADismissed(int position) {
            final SearchResultModel item = adapter.getItem(position);
            if (item instanceof SearchResultModelClassifiedsSaveSearchCTA) {
                adapter.items.remove(position);
                notifyDataSetChanged();
            }
        }

        /**
         * In select mode, toggles the row's check and calls the delete-mode hook. Otherwise it
         * navigates; in split view the navigation is wrapped in the parent's click context. In
         * split mode all rows rebind so the selection moves, and the list scrolls back to the row
         * afterwards.
         */
        private void onSearchcardClick(@NonNull final RecyclerView.ViewHolder holder,
                                       boolean hostedInSplitView, boolean splitViewMode, Listing listing) {
            final int adapterPosition = holder.getAdapterPosition();
            if (multiSelector.isSelectable()) {
                // Toggle selection when in select mode
                multiSelector.setItemChecked(adapterPosition, !multiSelector.isItemChecked(adapterPosition));
                notifyItemChanged(adapterPosition);
                itemClickedInDeleteMode();
            } else {
                if (hostedInSplitView) {
                    ((SplitView) getParentFragment()).beginClickContext(listing.getListingId());
                    if (splitViewMode) {
                        notifyDataSetChanged();
                    }
                }

                // View listing on normal mode, scroll to above location if in split layout
                listingClicked(listing, searchQueryIds.get(listing.getListingId()));

                if (hostedInSplitView) {
                    ((SplitView) getParentFragment()).endClickContext();
                    if (splitViewMode) {
                        BaseSearchContainerFragment.this.recyclerView.post(() -> BaseSearchContainerFragment.this.recyclerView.scrollToPosition(adapterPosition));
                    }
                }
            }
        }

        /**
         * The shipping banner opens the location dialog, which is empty in this class. The
         * local-search banner starts local search and removes itself.
         */
        private void onBannerClicked(SearchResultModelOnBoardingBanner cardType, int position) {
            if (cardType instanceof SearchResultModelShippingBanner) {

                analytics.get().track(Event.ShippingOnBoardingCard.Tapped.INSTANCE);
                showShippingLocationDialog();

            } else if (cardType instanceof SearchResultModelLocalSearchBanner) {

                analytics.get().track(new Event.LocalSearchTappedOnboardingCard(getSelectedCategory()));
                startLocalSearch();
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }

        /**
         * Saves a don't-show-again preference for the banner type and tracks it, then removes the
         * row.
         */
        private void onBannerDismissed(SearchResultModelOnBoardingBanner cardType, int position) {
            if (cardType instanceof SearchResultModelShippingBanner) {

                analytics.get().track(Event.ShippingOnBoardingCard.Dismissed.INSTANCE);
                appPreferences.setShippingOnboardingDontShowAgain(true);

            } else if (cardType instanceof SearchResultModelLocalSearchBanner) {

                appPreferences.setLocalSearchOnboardingDontShowAgain(true);
                analytics.get().track(new Event.LocalSearchDismissedOnboardingCard(getSelectedCategory()));
            }
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }

        /**
         * In landscape list layout with a toolbar, the height fills what the toolbar and header
         * leave, for example 900 - 150 - 200 = 550. In portrait it is the view width times the
         * resource ratio, for example 1080 × 0.5 = 540. Otherwise the given default is returned.
         */
        private int getVideoHeight(int videoHeight) {
            int orientation = getResources().getConfiguration().orientation;

            if (useGalleryLayout != LayoutType.GALLERY && orientation == Configuration.ORIENTATION_LANDSCAPE && toolbar != null) {
                // Fill the space between the header and toolbar with the ad image
                videoHeight = getView().getHeight() - toolbar.getLayoutParams().height - getHeaderHeight();
            } else if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                float ratio = ResourcesUtil.getFloatValue(getResources(),
                        R.dimen.video_ad_aspect_ratio);

                videoHeight = (int) (getView().getWidth() * ratio);
            }

            return videoHeight;
        }

        /**
         * App bar height if present, else the search header's, else 0.
         */
        private int getHeaderHeight() {
            if (appBarLayout != null) {
                return appBarLayout.getHeight();
            } else if (searchHeaderLayout != null) {
                return searchHeaderLayout.getHeight();
            } else {
                return 0;
            }
        }

        /**
         * Any other payload, or none, does a full bind.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, final List<Object> payloads) {
            if (payloads != null && payloads.contains("swipe_action_skip_full_bind_payload")) {
                // Skip a full bind if it's only to move the ViewHolder during swipe.
                return;
            }

            onBindViewHolder(holder, position);
        }

        /**
         * Tracks the tap with position, destination, title and layout, then opens the destination
         * as an app link.
         */
        private void onCollectionItemClicked(final int position,
                                             @NonNull final CollectionItem item,
                                             int layoutType) {
            analytics.get().track(new Event.Collections.ItemTapped(position, item.getDestination(), item.getTitle(), layoutType));
            context.startActivity(IntentKt.createAppLinkIntent(context, Uri.parse(item.getDestination())));
        }

        /**
         * Restores the carousel position and passes the current make parameter along with the
         * counts.
         */
        private void bindSuperFeatureListViewHolder(@NonNull SuperFeatureListViewHolder viewHolder, @NonNull SearchResultModelSuperFeatures item) {
            viewHolder.setListings(item.getListings());
            viewHolder.setListPosition(currentSuperFeatureListingPosition);
            viewHolder.setSuperFeatureCount(item.getListings().size(), getMake());
            viewHolder.setListingCount(item.getTotalCount(), item.isTotalCountTruncated());
        }

        private String getMake() {
            return searchInfo.getParameters().getValue("make");
        }

        /**
         * Positions at or past the end return false.
         */
        boolean showDividerForPosition(int position) {
            // Loading indicators and empty states don't show a divider
            return position < getItemCount()
                    && getItemViewType(position) != 4
                    && getItemViewType(position) != 8;
        }

        /**
         * Asks the model helper whether the base items include result rows.
         */
        public boolean hasResults() {
            return SearchResultModelKt.hasResults(items);
        }

        /**
         * Replaces every row with one error empty-state row.
         */
        public void showGenericErrorState() {
            adapter.items.clear();
            adapter.items.add(SearchResultModelFactory.createErrorEmptyState());
            notifyDataSetChanged();
        }

        /**
         * Picks the holder type from the model and layout; onCreateViewHolder passes it to
         * BaseSearchContainerViewHolderFactory. For listings with no category or category "0", the
         * listing's own category prefix decides. A 5000- category gives jobs types, and 0350- or
         * 2975- gives property types. Otherwise the motors strategy applies if it can. Anything
         * left falls to 28, then 30 or 29, then 10 or 0.
         */
        @Override
        public int getItemViewType(int position) {

            final SearchResultModel item = getItem(position);

            // 0350- = Property
            boolean galleryLayout = useGalleryLayout == LayoutType.GALLERY;
            final String category = getCategory();

            if (item instanceof SearchResultModelDidYouMean) {
                return 6;
            } else if (item instanceof SearchResultModelSearchTransformation) {
                return 7;
            } else if (item instanceof SearchResultModelOnBoardingBanner) {

                if (item instanceof SearchResultModelLocalSearchBanner) {
                    return 26;
                }

                return 31;

            } else if (item instanceof SearchResultModelLoadingIndicator) {
                return 4;
            } else if (item instanceof SearchResultModelSuperFeatures) {
                return 5;
            } else if(item instanceof SearchResultModelPlatinumRecommendations){
                return 32;
            } else if (item instanceof SearchResultNcsRecommendations) {
                return 34;
            } else if (item instanceof SearchResultModelGoldJobsListing) {
                return galleryLayout ? 25 : 23;
            } else if (item instanceof SearchResultModelSilverJobsListing) {
                return galleryLayout ? 39 : 36;
            } else if (item instanceof SearchResultModelBronzeJobsListing) {
                return galleryLayout ? 38 : 37;
            } else if (item instanceof SearchResultModelClassifiedsSaveSearchCTA) {
                return 40;
            } else if (item instanceof SearchResultRecommendedJobs) {
                return 41;
            } else if (item instanceof SearchResultModelEmptyState) {
                return 8;
            } else if (item instanceof  SearchResultModelListing) {
                Listing listing = ((SearchResultModelListing) item).getListing();
                if ("0".equals(category) || StringUtil.emptyString(category)) {
                    if (!StringUtil.emptyString(listing.getCategory()) && listing.getCategory().startsWith("0350-")) {
                        // Example: gallery, search category "0", listing under 0350- gives 11;
                        // list layout gives 2.
                        return galleryLayout ? 11 : 2;
                    } else if (!StringUtil.emptyString(listing.getCategory()) && listing.getCategory().startsWith("2975-")) {
                        return galleryLayout ? 11 : 2;
                    } else if (JobsListingExtensionsKt.isJobsListing(listing)) {
                        return galleryLayout ? 24 : 1;
                    } else {
                        if (motorsViewTypeStrategy.canApply(listing, selectedCategory)) {
                            return motorsViewTypeStrategy.getViewType(listing, selectedCategory, useGalleryLayout);
                        }
                    }
                } else {
                    if (category.startsWith("5000-")) {
                        return galleryLayout ? 24 : 1;
                    } else if (category.startsWith("0350-") ||
                            !StringUtil.emptyString(listing.getCategory()) && listing.getCategory().startsWith("2975-")) {
                        return galleryLayout ? 11 : 2;
                    } else {
                        if (motorsViewTypeStrategy.canApply(listing, selectedCategory)) {
                            return motorsViewTypeStrategy.getViewType(listing, selectedCategory, useGalleryLayout);
                        }
                    }
                }
            } else if (item instanceof SearchResultModelCollection) {
                Collection collection = ((SearchResultModelCollection) item).getCollection();
                switch (collection.getLayoutType()) {
                    case 3:         // Promos selection
                        if (collection.getItems().size() == 1) {
                            return 18;
                        } else {
                            return 16;
                        }
                    case 1:         // Stores selection
                        if (collection.getItems().size() == 1) {
                            return 17;
                        } else {
                            return 16;
                        }
                    default:
                        return 16;
                }
            } else if (item instanceof SearchResultModelAd) {
                final SearchResultAd ad = ((SearchResultModelAd) item).getAd();

                switch (ad.getAdType()) {
                    case NATIVE:
                        if (galleryLayout) {
                            return 12;
                        } else {
                            // Non-gallery native ads under categories starting 0001-0268- use 15;
                            // others use 3.
                            return category.startsWith("0001-0268-") ? 15 : 3;
                        }

                    case BANNER:
                    case BANNER_MREC:
                    case BANNER_FULL:
                    case BANNER_CUSTOM:
                        return 13;

                    case VIDEO:
                        return 20;

                    case DYNAMIC:
                        return galleryLayout ? 22 : 21;

                    default:
                        throw new IllegalStateException("cannot get view type -- ad type not supported");
                }
            } else if (item instanceof SearchResultSponsoredListing) {
                // Gallery sponsored rows use 30 when sponsored UI is off, else 42; list uses 29.
                if (galleryLayout) {
                    final SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
                    if (searchSubConfig != null && !searchSubConfig.isSponsoredListingUIEnabled()) {
                        return 30;
                    }
                    return 42;
                } else {
                    return 29;
                }
            } else if (item instanceof SearchResultOnlyNewHeaderState) {
                // Spans the full grid width
                return 44;
            } else if (item instanceof SearchResultOnlyNewFooterState) {
                // Spans the full grid width
                return 45;
            }

            // Reached by non-listing leftovers and by listings none of the rules above matched.
            if (useSellingCard()) {
                return 28;
            }

            if (appSearchConfig.get().isShippingTransparencyEnabled()) {
                return galleryLayout ? 30 : 29;
            }

            return galleryLayout ? 10 : 0;
        }

        /**
         * Ignored while a download runs. With no call live, the base class pages normally.
         * Otherwise it shows the footer spinner and reruns the search after 2 s.
         */
        @Override
        public void nextPage() {
            if (isDownloading) {
                return;
            }

            if (currentCall == null) {
                super.nextPage();
                return;
            }

            adapter.enableFooterProgress(true);

            // Run the search again to try and get the page we want
            isDownloading = true;
            runSearch(2000);
        }

        /**
         * Paging entry from the base class: stores the page, writes the page parameter, disposes
         * any live call and runs the search. The page's rows are delivered through
         * getPopulateOnCompleteListener in setSearchResponse.
         */
        @Override
        protected void getData(@NonNull Request request, final OnCompletion<List<SearchResultModel>> handler) {
            setPageNumber(request.pageNumber);
            searchInfo.getParameters().put("page", getPageNumber().toString());

            if (currentCall != null) {
                // Cancel current call if it's running.
                currentCall.dispose();
            }

            runSearch();
        }

        /**
         * Processes one page. It updates experiments and delivery status, stops paging on an empty
         * page, and records query ids. It then builds models from the response and the current
         * rows and reports them to the base listener. Finally it passes the response to the
         * fragment while attached and updates the map.
         */
        void setSearchResponse(@NonNull final SearchData searchResult) {
            logger.log(Log.VERBOSE, TAG, "setSearchResponse");

            currentCall = null;

            final SearchResponse response = searchResult.searchResponse.body();

            final List<Listing> listings = response.getListings();

            // Location permission is checked on each page and fed to the experiments.
            searchExperimentsState = searchExperiments.handleSearchExperiments(this.searchExperimentsState, response, searchInfo, ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            deliveryAddressStatus = defaultDeliveryAddressManager.get().getLastKnownDeliveryAddressStatus();

            // An empty page turns off further paging; the loop below then reads an empty list.
            if(listings.isEmpty()) {
                // An empty page disables further paging; the loop below then has nothing to
                // record.
                setEnabled(false);
            }

            for (Listing listing : listings) {
                searchQueryIds.put(listing.getListingId(), response.getSearchQueryId());
            }

            final Category category = getSelectedCategory();
            final List<SearchResultModel> newItems = SearchResultModelFactory
                    .createSearchResultModels(
                            response,
                            category,
                            searchInfo,
                            items,
                            adsDelegate,
                            searchExperimentsState,
                            remoteConfig,
                            coreSearchConfig,
                            sessionManager.get(),
                            searchUtil,
                            searchInfo instanceof SearchInfoWatchlist,
                            searchInfo instanceof SearchInfoJobs,
                            isOnlyNewSearchRequested(),
                            false
                    );

            // success(newItems) is how the base adapter takes in the page's rows.
            if (getPopulateOnCompleteListener() != null) {
                getPopulateOnCompleteListener().success(newItems);
            }

            // When the fragment is detached, the fragment-level handling is skipped: dynamic
            // parameters, the category jump and dataLoaded.
            if (FragmentUtil.isAdded(BaseSearchContainerFragment.this)) {
                BaseSearchContainerFragment.this.setSearchResponse(response);
                setAdditionalInfo(searchResult.additionalInfo);
            }

            if(adapter != null) {
                // adapter is the fragment's field, null once the view is destroyed.
                mapSearchUIComponent.updateWithSearchResults(adapter.getItems(), response.getTotalCount(), response.isTotalCountTruncated());
            }
        }

        /**
         * Rebinds the row holding this ad; an unknown id (index below 0) is ignored.
         */
        public void notifyAdLoaded(@NonNull final String adId) {
            final int index = SearchResultModelUtil.getIndexOfAd(items, adId);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }

        /**
         * Sets flags before building the call. auto_category_jump is true only when config allows
         * it, a query string exists and the category is empty or "0001-". Snapping and
         * did-you-mean are added only when absent. General and used-motors infos get refine
         * counts, with "Location" when config is missing. cache() shares one request among
         * subscribers.
         */
        @NonNull
        Observable<Response<SearchResponse>> getSearchObservable() {
            final SearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
            logger.log(Log.VERBOSE, TAG, "getSearchObservable %d", pageNumber);
            final Observable<Response<SearchResponse>> result;

            if (subConfig != null
                    && subConfig.getAutoCategoryJumpEnabled()
                    && !StringUtil.emptyString(searchInfo.getQueryString())
                    && (StringUtil.emptyString(searchInfo.getCategory()) || searchInfo.getCategory().equals("0001-"))) {
                searchInfo.getParameters().setNonClearable("auto_category_jump", ParameterType.BOOLEAN, "true");
            } else {
                searchInfo.getParameters().setNonClearable("auto_category_jump", ParameterType.BOOLEAN, "false");
            }

            if (subConfig != null && subConfig.getAttributeSnappingEnabled() && searchInfo.getParameters().get("snap_parameters") == null) {
                searchInfo.getParameters().setNonClearable("snap_parameters", ParameterType.BOOLEAN, "true");
            }

            if (subConfig != null && subConfig.getAutoDidYouMeanJumpEnabled() && searchInfo.getParameters().get("auto_did_you_mean_jump") == null) {
                searchInfo.getParameters().setNonClearable("auto_did_you_mean_jump", ParameterType.BOOLEAN, "true");
            }

            if (searchInfo instanceof SearchInfoGeneral || searchInfo instanceof SearchInfoMotorsUsed) {
                final SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
                searchInfo.getParameters().setNonClearable(
                        "return_parameter_counts",
                        ParameterType.STRING,
                        searchSubConfig != null ? searchSubConfig.getEnabledRefineCountType() : "Location"
                );
            }

            // Remove local search parameters where they don't apply
            SearchInfoUtil.removeLocalSearchParametersIfInapplicable(searchInfo);

            result = ShippingTransparencySearchUtil.updateShippingTransparencyParameter(searchInfo, remoteConfig, appSearchConfig.get(), appPreferences, sessionManager.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache(); // Caching this ensures we only ever run the call once

            return result;
        }

        /**
         * Defaults to one AdditionalInfo.NONE so the zip always has a second stream.
         */
        @NonNull
        Observable<? extends AdditionalInfo> getAdditionalInfoObservable() {
            if (additionalInfoObservable == null) {
                additionalInfoObservable = Observable.just(AdditionalInfo.NONE);
            }

            return additionalInfoObservable;
        }

        private void runSearch() {
            runSearch(0);
        }

        /**
         * Builds and subscribes the zipped call. On page 1, watchlist searches tell the ads
         * delegate a watchlist started. Other searches start ads with autoplay only on Wi-Fi and
         * outside restricted widths.
         */
        private void runSearch(long pauseMillis) {

            setOnlyNewListingSearchCustomParams();
            observable = getSearchObservable();
            additionalInfoObservable = getAdditionalInfoObservable();
            currentCall = createSearchObservable(observable, additionalInfoObservable, pauseMillis)
                    .subscribeWith(createSubscriber());

            if(pageNumber == 1) {
                if(searchInfo instanceof SearchInfoWatchlist){
                    adsDelegate.onWatchlistStarted(true);
                } else {
                    final DisplayMetrics displayMetrics = new DisplayMetrics();
                    DisplayMetricsExtensionsKt.setMetrics(displayMetrics, requireActivity());
                    boolean isRestrictedVideo = DisplayMetricsExtensionsKt.isRestrictedWidth(displayMetrics, requireActivity());

                    boolean autoplay = !isRestrictedVideo && NetworkHelperKt.getConnectionType(context) == NetworkConnectionType.WIFI;
                    adsDelegate.onSearchStarted(searchInfo, true, autoplay);
                }
            }
        }
        /**
         * zip pairs each search response with one additional-info item, so the page waits for
         * both. The delay postpones delivery, for example 2000 ms from nextPage, and results are
         * delivered on the main thread.
         */
        @NonNull
        private Observable<SearchData> createSearchObservable(@NonNull Observable<Response<SearchResponse>> searchObservable, @NonNull Observable<? extends AdditionalInfo> additionalObservable, long delay) {
            return Observable.zip(searchObservable, additionalObservable, SearchData::new)
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Disposing stops the subscriber from reporting, so the base listener is failed explicitly
         * to learn the request ended. The additional-info stream is dropped either way.
         */
        void cancelSearch() {
            if(currentCall != null) {
                currentCall.dispose();

                if (getPopulateOnCompleteListener() != null) {
                    getPopulateOnCompleteListener().failure(null);
                }
            }
            additionalInfoObservable = null;
        }

        /**
         * Image width is the grid's computed item width in gallery, else a fixed dimension.
         * Platinum stripe removal is posted to the view, removes the model from the delegate and
         * notifies that index. startCollectionFragment must be present.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int imageWidth = useGalleryLayout == LayoutType.GALLERY
                    ? layoutItemWidth()
                    : getResources().getDimensionPixelSize(R.dimen.searchcard_image_width);

            OnPlatinumRecommendationStripeRemovalRequestListener stripeRemovalRequestListener = item -> {
                if(getView() != null) {
                    getView().post(() -> {
                        int removedIndex =  delegate.removeItem(item);
                        if(removedIndex >= 0) {
                            adapter.notifyItemRemoved(removedIndex);
                        }
                    });
                }
            };

            return BaseSearchContainerViewHolderFactory.viewHolder(
                    BaseSearchContainerFragment.this,
                    parent,
                    viewType,
                    canWatchlistFromCurrentSearch(),
                    isUsingMultipleColumnsLayout(),
                    imageWidth,
                    ncsViewModel,
                    recommendedJobsViewModel,
                    BaseSearchContainerFragment.this,
                    stripeRemovalRequestListener,
                    watchlistCollectionManager,
                    loginNavigator,
                    startCollectionFragment.get(),
                    createAppLinkIntent,
                    viewedListingsManager
            );
        }

        /**
         * Valid only while a SearchGridLayoutManager is installed, which gallery layout
         * guarantees.
         */
        private int layoutItemWidth() {
            final SearchGridLayoutManager layoutManager = (SearchGridLayoutManager) BaseSearchContainerFragment.this.recyclerView.getLayoutManager();
            return layoutManager.getActualItemWidth();
        }

        /**
         * Watchlisting from results is off for SearchInfoMyFenreVel searches and when config
         * disables it or is missing.
         */
        private boolean canWatchlistFromCurrentSearch() {
            final boolean isMyFenreVel = searchInfo instanceof SearchInfoMyFenreVel;
            final SearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
            final boolean isWatchlistInSearchEnabled =
                    subConfig != null && subConfig.isWatchlistInSearchEnabled();
            return !isMyFenreVel && isWatchlistInSearchEnabled;
        }

        /**
         * First super-features model in the rows, or null.
         */
        public SearchResultModelSuperFeatures getSuperFeaturedListings() {
            for (SearchResultModel model : items) {
                if (model instanceof SearchResultModelSuperFeatures) {
                    return (SearchResultModelSuperFeatures) model;
                }
            }

            return null;
        }
    }

    /**
     * One zipped page: the HTTP response and its matching additional info.
     */
    static class SearchData {
        @NonNull
        private final Response<SearchResponse> searchResponse;
        private final AdditionalInfo additionalInfo;

        SearchData(@NonNull final Response<SearchResponse> searchResponse, final AdditionalInfo additionalInfo) {
            this.searchResponse = searchResponse;
            this.additionalInfo = additionalInfo;
        }
    }

    @Override
    public int provideThemeResourceId() {
        return R.style.Theme_FenreVel_LightBackground_TransparentStatusBar;
    }

    /**
     * Acts only while the search view is enabled and showPromosHeader is true. The toolbar's
     * parent must sit in an AppBarLayout, else it throws. Collapsible sets scroll with
     * enter-always; otherwise no scroll.
     */
    @Override
    public void setToolbarCollapsible(boolean collapsible) {
        if(!isSearchViewEnabled()){
            return;
        }

        ViewGroup toolbarLayout = (ViewGroup) toolbar.getParent();
        if (showPromosHeader) {
            if (toolbarLayout.getParent() instanceof AppBarLayout) {
                AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(toolbarLayout.getLayoutParams());
                if (collapsible) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                } else {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                }
                toolbarLayout.setLayoutParams(params);
            } else {
                throw new IllegalStateException("Unexpected layout, expecting AppBarLayout> CollapsingToolbarLayout> Toolbar");
            }
        }
    }

    /**
     * Lets coordinator children that depend on the app bar lay out again.
     */
    protected void dispatchAppBarDependentViewChanged() {
        if (getView() instanceof CoordinatorLayout && appBarLayout != null) {
            ((CoordinatorLayout) getView()).dispatchDependentViewsChanged(appBarLayout);
        }
    }

    /**
     * Selling-card searches use the shared fragment animation; others keep the default.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, final int nextAnim) {
        if (useSellingCard()) {
            return FragmentAnimationUtil.INSTANCE.onCreateAnimation(this, enter, false);
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public void onFilterItemClicked() {
        doSearch();
    }

    /**
     * Logs the filter change for shipping analytics, then searches with it.
     */
    @Override
    public void onFilterItemClicked(String paramName, String paramValue) {
        ShippingTransparencySearchUtil.logFilterChanged(
                analytics,
                searchInfo,
                paramName,
                paramValue,
                appSearchConfig.get(),
                remoteConfig
        );
        doSearch(paramName, paramValue);
    }

    /**
     * Override this method to provide a different search info
     */
    @NonNull
    @Override
    public SearchInfo<SearchResponse> getCurrentSearchInfo() {
        return searchInfo;
    }

    /**
     * Null without a map layout.
     */
    @Override
    public MapView getMapView() {
        if (getMapLayout() != null) {
            return getMapLayout().findViewById(R.id.search_map_view);
        }
        return null;
    }

    @Override
    public ViewGroup getMapLayout() {
        return mapLayout;
    }

    /**
     * Shows the map icon without a tint, then arranges the layout for the display type.
     */
    @Override
    public void setupMapToggle(DisplayType type) {
        if(viewToggle != null) {
            viewToggle.setImageResource(R.drawable.map_icon);
            viewToggle.clearColorFilter();
            viewToggle.setContentDescription(getResources().getString(R.string.search_results_filter_refine_map));
        }

        prepareLayoutForMapSearch(type);
    }

    /**
     * A non-gallery display hides the list and counts, shows the map and hides the CTA; the list
     * button returns to gallery. A gallery display shows the list and counts and hides the map;
     * the toggle then leads to map, replacing the listener from setupViewToggle. Nothing happens
     * without a view.
     */
    private void prepareLayoutForMapSearch(DisplayType type) {
        final View view = getView();

        if(view == null) {
            return;
        }

        if(type != DisplayType.GALLERY) {
            swipeRefreshLayout.setEnabled(false);
            searchCountView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

            if(mapLayout != null) {
                mapLayout.setVisibility(View.VISIBLE);
            }

            toggleBottomSaveSearchClassifiedCTA(false);


            listButton.setOnClickListener(v -> {
                mapSearchUIComponent.toggleClicked();
                updateViewToggleIcon(viewToggle);
                setUseGalleryLayout(LayoutType.GALLERY);
            });

        } else {
            swipeRefreshLayout.setEnabled(true);
            recyclerView.setVisibility(View.VISIBLE);
            toggleBottomSaveSearchClassifiedCTA(!isOnlyNewSearchRequested());

            if(mapLayout != null) {
                mapLayout.setVisibility(View.GONE);
            }

            if(searchCountView != null) {
                searchCountView.setVisibility(View.VISIBLE);
            }

            if(viewToggle != null) {
                viewToggle.setOnClickListener(v -> {
                    mapSearchUIComponent.toggleClicked();
                    updateViewToggleIcon(viewToggle);
                    setUseGalleryLayout(LayoutType.MAP);
                });
            }
        }
    }

    /**
     * Restores the list and the normal toggle behaviour; does nothing without a toggle view.
     */
    @Override
    public void removeMapToggle() {
        if(viewToggle != null) {
            swipeRefreshLayout.setEnabled(true);
            recyclerView.setVisibility(View.VISIBLE);

            if(mapLayout != null) {
                mapLayout.setVisibility(View.GONE);
            }

            if(searchCountView != null) {
                searchCountView.setVisibility(View.VISIBLE);
            }

            setupViewToggle();
        }
    }

    /**
     * Each camera stop writes the visible bounds into the location parameters and reruns the
     * search; only-new mode passes false as the second argument.
     */
    @Override
    public void onCameraIdle(@NonNull VisibleRegion region) {

        if(searchInfo != null && searchInfo instanceof LocationSearchable) {
            LocationSearchable searchable = (LocationSearchable) searchInfo;
            SearchBounds bounds = SearchBounds.Companion.fromLatLngBounds(region.latLngBounds);
            searchable.addLocationParameters(bounds, !isOnlyNewSearchRequested());
            doSearch();
        }
    }

    /**
     * Logged-out users are sent to login with request 317, handled in onActivityResult. Otherwise
     * the toggle is sent to the repository, and the listing's current flag picks the event:
     * on-watchlist tracks Watchlist, otherwise RemoveFromWatchlist.
     */
    @Override
    public void watchlistToggle(@NonNull Listing listing) {
        if (sessionManager.get().isSessionInitialised()) {
            watchlistFeatureRepository.get().toggleWatchlist(new WatchlistCacheEntry(listing.getListingId(),
                    listing.isOnWatchList(),
                    new Date()
            ), new Continuation<WatchlistItemStatus>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object result) {
                    if (!(result instanceof WatchlistItemStatus)) {
                        logger.log(Log.ERROR, TAG, "Unexpected result type: %s", result.getClass().getName());
                    }
                }
            });

            if (listing.isOnWatchList()) {
                analytics.get().track(new Event.Watchlist(listing, WatchlistAction.Tap.INSTANCE, WatchlistOrigin.SearchResults.INSTANCE));
            } else {
                analytics.get().track(new Event.RemoveFromWatchlist(listing, WatchlistAction.Tap.INSTANCE, WatchlistOrigin.SearchResults.INSTANCE));
            }

        } else {
            loginNavigator.startForResult(requireActivity(), 317, listing);
        }
    }

    /**
     * Empty here; subclasses that show shipping banners override it.
     */
    public void showShippingLocationDialog() {

    }

    /**
     * Starts login with request 317 and returns false when no session exists.
     */
    @Override
    public boolean validateUserLogin(@NonNull Listing listing) {
        if (!sessionManager.get().isSessionInitialised()) {
            loginNavigator.startForResult(requireActivity(), 317, listing);
            return false;
        }
        return true;
    }

    @Override
    public void loadMoreResults() {
        adapter.nextPage();
    }

    /**
     * Uses the rsqid written by dataLoaded.
     */
    @Override
    public void mapListingClicked(@NonNull Listing listing) {
        listingClicked(listing, searchInfo.getParameters().get("rsqid").getValue());
    }

    @Override
    public void loadAd(@NotNull LoadSearchAd loadSearchAd) {
        // Implemented where ads can be shown
    }

    @Override
    public void notifyAdLoaded(@NotNull SearchResultAd searchResultAd) {
        adapter.notifyAdLoaded(searchResultAd.getAdId());
    }

    /**
     * This container supplies no status bar colour stream.
     */
    @Override
    public BehaviorSubject<Integer> getStatusBarColor() {
        return null;
    }

    /**
     * True only with an initialised session that has a summary, the EXTRA_NEW_LISTINGS_ONLY
     * argument set, and the property-home experiment on for the member.
     */
    boolean isOnlyNewSearchRequested(){

        if (sessionManager.get() == null || !sessionManager.get().isSessionInitialised() || sessionManager.get().getSummary()==null){
            return false;
        }

        boolean hasDateFromArgument = getArguments() != null && getArguments().getBoolean("EXTRA_NEW_LISTINGS_ONLY");
        Long memberId = sessionManager.get().getSummary().getMemberId();
        boolean newCardExperimentEnabled = propertyHomeSubConfig != null && propertyHomeSubConfig.enableNewSavedSearchCards(memberId);

        if(!newCardExperimentEnabled || !hasDateFromArgument){
            return false;
        }

        return true;
    }

    /**
     * Changes views only in only-new mode.
     */
    private void enableOnlyNewListingSearchResultSupport(View view){
        if(!isOnlyNewSearchRequested()){
            return;
        }

        //Hide recommended categories
        View recommendedCategories = view.findViewById(R.id.chipsRecyclerView);
        recommendedCategories.setVisibility(View.GONE);

        //Hide saved Search Toolbar
        toolbar.getMenu().clear();

        //Hide save Search
        view.findViewById(R.id.saveSearchFAB).setVisibility(View.GONE);
    }

    /**
     * In only-new mode, writes exclude_from_recent and the date_from argument through
     * setNonClearable; other modes are untouched.
     */
    private void setOnlyNewListingSearchCustomParams() {
        if (!(isOnlyNewSearchRequested())) {
            return;
        }
        String parameterValue = null;

        if (getArguments() != null) {
            String startDate = getArguments().getString("date_from");
            parameterValue = startDate;
        }

        ParameterList parameterList = searchInfo.getParameters();


        //Set Recent Parameter
        parameterList.setNonClearable("exclude_from_recent", ParameterType.STRING, "true");

        //Set Start Date
        parameterList.setNonClearable("date_from", ParameterType.STRING, parameterValue);



    }

    /**
     * Opens a standard search without the date filter and with the map closed. It prefers
     * EXTRA_PARAMS from the arguments over the current parameter state. An analytics failure is
     * logged and does not stop the navigation.
     */
    private void launchSavedSearchSRPWithoutRestrictions(boolean fromHeader) {
        if (sessionManager.get() == null) {
            return;
        }

        Bundle options = new Bundle();
        options.putBoolean("EXTRA_OPEN_MAP_VIEW", false);

        try {

            analytics.get().track(new Event.NewOnlySearchResults(fromHeader
                    ? NewOnlySearchResultsAction.TAPPED_CTA_TOP
                    : NewOnlySearchResultsAction.TAPPED_CTA_BOTTOM, searchInfo));

        } catch (Exception e) {
            logger.logException(Log.WARN, TAG, e);
        }

        HashMap<String, String> appliedfilters = getArguments() != null ? (HashMap<String, String>) getArguments().getSerializable("EXTRA_PARAMS") : null;

        if (appliedfilters != null) {
            //Remove date from silently, to display the right message and other prefiltered data when launching the filter dialog
            appliedfilters.remove("date_from");
            standardSearchContainerNavigation.start(requireActivity(), getCategory(), false, Boolean.FALSE, appliedfilters, options);
            return;
        }

        HashMap<String, String> fromSearchParams = searchInfo.getParameters().getState();

        //Remove date from silently, to display the right message and other prefiltered data when launching the filter dialog
        fromSearchParams.remove("date_from");

        standardSearchContainerNavigation.start(requireActivity(), getCategory(), false, Boolean.FALSE, fromSearchParams, options);
    }

}
