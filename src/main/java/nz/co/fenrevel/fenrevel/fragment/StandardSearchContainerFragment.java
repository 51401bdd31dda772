/*
 * Runs a search results screen and keeps one SearchInfo's parameters in step with a header of
 * refinement chips, filter dialogs shown in a bottom sheet, the toolbar title and menu, and the
 * saved-favourite state of the current search. The static launch helpers put a category, a
 * parameter map and dialog flags into intent extras, which the lifecycle methods read back from
 * the fragment arguments. Each search goes through doSearch, which updates the UI for the changed
 * parameter before the base class sends the request. When results arrive, dataLoaded stores the
 * favourite id, counts and suggested categories, refreshes the chips and dialogs, and opens at
 * most one start-up dialog. A favourite is added through a frequency dialog whose fragment result
 * comes back to addedToFavourites or addedToFavouritesWithPush, while deletions report back
 * through view-model events. The recent search is saved on pause and on back, and the
 * enableRecentSearch flag stops the same search being saved twice.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evernote.android.state.State;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.favourites.api.UpdateFavouriteFrequencyDialogNavigation;
import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelProviderApi;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;
import nz.co.fenrevel.feature.search.recentsearch.StandardRecentSearchManager;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.registration.RegistrationSubConfig;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.favourites.updatefavourites.OnEmailFrequencyUpdated;
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteAdded;
import nz.co.fenrevel.favourites.updatefavourites.OnFavouritePushAdded;
import nz.co.fenrevel.favourites.updatefavourites.OnFavouriteRemoved;
import nz.co.fenrevel.favourites.updatefavourites.OnPushFrequencyUpdated;
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesViewEvent;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragment;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder;
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouritesDialogFragmentArgumentsBuilder;
import nz.co.fenrevel.jobs.feature.home.model.JobProfileStates;
import nz.co.fenrevel.feature.jobs.profile.legacy.navigation.JobsProfileActivityLauncher;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewEvent;
import nz.co.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsViewEventObserver;
import nz.co.fenrevel.feature.search.config.JobsSearchSubConfig;
import nz.co.fenrevel.feature.search.config.SearchSubConfig;
import nz.co.fenrevel.feature.search.config.SearchSubConfigKt;
import nz.co.fenrevel.feature.search.config.TangerineCampaignSubConfig;
import nz.co.fenrevel.feature.search.extensions.StringExtensionsKt;
import nz.co.fenrevel.fenrevel.feature.search.model.DefaultRefinementParameter.RefinementType;
import nz.co.fenrevel.fenrevel.feature.search.SearchHeaderViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.BaseFilterDialog;
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog;
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.PriceHistogramFragmentArgumentsBuilder;
import nz.co.fenrevel.fenrevel.activity.dialog.location.LocationDialog;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterClickListenerLocation;
import nz.co.fenrevel.fenrevel.activity.dialog.filter.ParameterDisplayResolver;
import nz.co.fenrevel.fenrevel.activity.dialog.shipping.ShippingDialog;
import nz.co.fenrevel.fenrevel.analytics.constants.SearchLayoutType;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingFragment;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign.TangerineCampaignData;
import nz.co.fenrevel.feature.search.ui.listingcards.property.tangerinecampaign.TangerineCampaignPromptDialog;
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view.RecommendedJobsEvents;
import nz.co.fenrevel.feature.search.ui.recommendedjobs.RecommendedJobsViewModel;
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragmentFactory;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionFragment;
import nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view.MultiSelectTabFragmentArgumentsBuilder;
import nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect.RangeSelectFragmentArgumentsBuilder;
import nz.co.fenrevel.fenrevel.feature.search.refine.singleselect.SingleSelectFragmentArgumentsBuilder;
import nz.co.fenrevel.feature.search.ui.view.ClassifiedsSaveSearchFABKt;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipsClickListener;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementEpoxyController;
import nz.co.fenrevel.search.info.SearchInfoGeneral;
import nz.co.fenrevel.search.info.SearchInfoMotorBike;
import nz.co.fenrevel.search.info.SearchInfoMotorsUsed;
import nz.co.fenrevel.search.info.SearchInfoPopularListings;
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext;
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType;
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileSrpCtaCreateAction;
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileSrpCtaUpdateAction;
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.navigation.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.LoadSearchAd;
import nz.co.fenrevel.recentsearch.api.RecentSearchManager;
import nz.co.fenrevel.scaffoldx.livedata.ExtensionsKt;
import nz.co.fenrevel.search.api.LayoutType;
import nz.co.fenrevel.search.api.model.APIResponseState;
import nz.co.fenrevel.search.api.navigation.CartItemsFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider;
import nz.co.fenrevel.search.info.SearchInfoJobs;
import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions;
import nz.co.fenrevel.shared.date.DateUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchInfoMapperKt;
import nz.co.fenrevel.feature.search.di.SearchComponentProvider;
import nz.co.fenrevel.fenrevel.feature.search.StandardSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.LargeBannerImage;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.Store;
import nz.co.fenrevel.wrapper.model.SuggestedCategoryInterface;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;
import nz.co.fenrevel.wrapper.util.PushFrequency;
import nz.co.fenrevel.wrapper.util.SearchType;
import nz.norbenex.FragmentContainerBottomSheet;

import org.jetbrains.annotations.NotNull;

public class StandardSearchContainerFragment extends BaseSearchContainerFragment implements View.OnClickListener, APIResponseStateProvider, RefinementChipsClickListener {
    private final static String TAG = StandardSearchContainerFragment.class.getCanonicalName();

    @Override
    public @NonNull String getClassTag() {
        return TAG;
    }

    /**
     * Opens the search for [category] with [paramMap] applied, in the bottom navigation host when
     * there is one; the category travels as an object and the category dialog opens when asked.
     */
    public static void start(Context context, Category category, HashMap<String, String> paramMap,
                             boolean showCategoryDialog, SessionManager sessionManager) {
        // The extras use the same keys that onCreateView and onViewCreated read from the
        // arguments. EXTRA_CATEGORY_OBJ carries the Category object itself, so unlike the mcat
        // overload this one does no category lookup here.
        Intent intent = new Intent(context, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", StandardSearchContainerFragment.class);
        intent.putExtra("EXTRA_CATEGORY_OBJ", category);
        intent.putExtra("EXTRA_START_CATEGORY_DIALOG", showCategoryDialog);
        intent.putExtra("EXTRA_PARAMS", paramMap);
        nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity.startFragment(context, intent, sessionManager);
    }

    /**
     * Opens the search in the category [categoryMcat] with [paramMap] applied. The category dialog
     * opens unless it is forced hidden or the category has no subcategories, as the navigation
     * bundler decides it.
     */
    public static void start(Context context, HashMap<String, String> paramMap, String categoryMcat,
                             boolean forceHideCategoryDialog, CategoryManager categoryManager,
                             SessionManager sessionManager) {
        // This lookup blocks the calling thread and may return null for an unknown mcat. A null
        // category counts as not a leaf, so the category dialog can still open for it.
        final Category category = categoryManager.blockingGetCategoryByMcat(categoryMcat);
        final boolean isLeaf = category != null && category.isLeaf();
        Intent intent = new Intent(context, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", StandardSearchContainerFragment.class);
        intent.putExtra("EXTRA_CATEGORY", categoryMcat);
        // The dialog opens only when it is not forced hidden and the category is not a leaf. For
        // example, forceHide false with a category that has subcategories gives true; forceHide
        // false with a leaf gives false; forceHide true always gives false.
        intent.putExtra("EXTRA_START_CATEGORY_DIALOG", !forceHideCategoryDialog && !isLeaf);
        intent.putExtra("EXTRA_PARAMS", paramMap);
        nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity.startFragment(context, intent, sessionManager);
    }

    /**
     * An intent for the search of the given member's listings: the member's id goes in as the
     * "member_listing" search parameter.
     */
    public static Intent buildIntent(Context context, Member member) {
        // The member id goes into the member_listing parameter, which isMemberSearch later checks
        // so that member searches are not saved as recent searches. No dialog flag is put in, so a
        // fresh start falls back to the default of true for EXTRA_START_CATEGORY_DIALOG in
        // onViewCreated.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("member_listing", member.getMemberId());
        Intent intent = new Intent(context, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", StandardSearchContainerFragment.class);
        intent.putExtra("EXTRA_PARAMS", paramMap);
        return intent;
    }

    private StandardSearchContainerViewModel viewModel;
    public ViewModelFactory<StandardSearchContainerViewModel> viewModelFactory;
    /**
     * Built with this fragment as its host and attached in onActivityCreated to the ads view
     * events of viewModel, for the lifetime of the view.
     */
    private final SearchAdsViewEventObserver adsViewEventObserver = new SearchAdsViewEventObserver(this);

    private SearchHeaderViewModel searchHeaderViewModel;
    public ViewModelFactory<SearchHeaderViewModel> viewModelFactorySearchHeader;
    public CategoryManager categoryManager;

    private NcsRecommendationsViewModel ncsRecommendationsViewModel;
    public ViewModelFactory<NcsRecommendationsViewModel> viewModelFactoryNcs;

    /**
     * get() is called on this Optional in onViewCreated and setupViewModel with no presence check,
     * so injection must supply a value before the view is created.
     */
    public Optional<RecommendedJobsViewModel> recommendedJobsViewModel;
    ViewModelFactory<RecommendedJobsViewModel> viewModelFactoryRecommendedJobs;

    private MotorsCardsOnboardingViewModel motorsOnboardingViewModel;

    public ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactoryMotorsOnboarding;

    /**
     * Set in dataLoaded from the promotion's large banner image. setUpPromosHeader loads it again
     * through loadPromotionHeaderImage when the view is rebuilt.
     */
    public @State String dealPromotionImageUrl;

    /**
     * Filled from the member nickname LiveData. updateTitle falls back to it when getMemberName()
     * is null, and onStart only asks for a nickname while both are null.
     */
    @State String sellerName;

    TextView resultCount;

    ComposeView saveSearchFAB;

    /**
     * While true, it stops the category and location dialogs from opening on data load and stops
     * back from moving up to the parent category. Any doSearch with a non-null value resets it to
     * false.
     */
    boolean searchFromFavourite = false;

    /**
     * The total result count from the last response. It is pushed into the open filter dialog or
     * bottom sheet footer so they can show how many results the current refinements give.
     */
    private int count = 0;

    private boolean isCountTruncated = false;

    private boolean isPopularSearch;

    /**
     * The favourite type string most recently passed to deleteFavouriteSearch. searchDeleted reads
     * it to decide whether a failed delete should be retried as a plain "Search" favourite.
     */
    private String searchType;

    /**
     * The category being searched, looked up from an mcat. It can stay null for keyword, member or
     * popular-listing searches, and many checks below treat null as "no category".
     */
    private Category searchCategory;

    /**
     * Holds only the suggested categories with the fewest mcat segments (see
     * setSuggestedCategories). Null and empty both lead dataLoaded to mark the API state as
     * DATA_UNAVAILABLE.
     */
    private List<SuggestedCategoryInterface> suggestedCategories;

    /**
     * -1 until setStatusBarColor is called with cacheCurrent true. It is saved and restored with
     * the instance state.
     */
    private int cachedStatusBarColour = -1;

    private boolean isLocationButtonAvailable = true;
    private boolean isRefineButtonAvailable = true;
    private boolean isCategoryButtonAvailable = true;
    private boolean chainedSearchEnabled = true;
    private boolean showCategoryDialogOnDataLoad = true;
    private boolean showLocationDialogOnDataLoad = false;
    private boolean showRefineDialogOnDataLoad = false;
    /**
     * Guards saveRecentSearch. It is turned off after a save on back, for promotions and for
     * special searches, and turned back on by onDismiss and categorySelected.
     */
    private boolean enableRecentSearch = true;

    /**
     * The id of the saved favourite for the current search. Null or empty means the search is not
     * saved; dataLoaded replaces it from each response.
     */
    private String favouriteId;
    private PushFrequency favouritePushFrequency = PushFrequency.NONE;
    private EmailFrequency favouriteEmailFrequency = EmailFrequency.DAILY;
    private FavouriteType favouriteType = FavouriteType.SEARCH;

    MotionLayout motionLayout;
    View chipsContainer;

    public Optional<CartItemsFragmentLauncher> cartItemsFragmentLauncher;
    public Optional<JobsSeeAllNavigator> jobsSeeAllNavigator;
    public ParameterDisplayResolver parameterDisplayResolver;
    public RefinementChipTextResolver refinementChipTextResolver;
    public SearchAdLoaderFactory searchAdLoaderFactory;
    public LoginNavigator loginNavigator;
    public Optional<JobsProfileActivityLauncher> jobsProfileActivityLauncher;
    public ListingFragmentLauncher listingFragmentLauncher;
    public Optional<NcsRecommendationsViewModelProviderApi> ncsRecommendationsViewModelProvider;
    public NotificationsConfig notificationsConfig;
    public UpdateFavouriteFrequencyDialogNavigation updateFavouriteFrequencyDialogNavigation;
    public POINavigator poiNavigator;
    public LegacyToKoruSearchNavigator legacyToKoruSearchNavigator;
    public AppFavouritesConfig appFavouritesConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated builds the view models from the
        // injected factories and reads the injected Optionals.
        SearchComponentProvider.getComponent(requireActivity()).inject(this);
    }

    @Override
    public @NonNull View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HashMap<String, String> params = (HashMap<String, String>) getArguments().getSerializable("EXTRA_PARAMS");
        // The logging flag is raised only when no path was held yet and the arguments carry one,
        // so the image search is reported once. dataLoaded clears the flag after tracking
        // ImageSearchStarted.
        if (imageSearchFilePath == null && getArguments().getString("EXTRA_IMAGE_SEARCH_FILE_PATH") != null) {
            imageSearchLoggingRequested = true;
        }
        imageSearchFilePath = getArguments().getString("EXTRA_IMAGE_SEARCH_FILE_PATH");

        // The presence of a deal_promotion_id key in the launch parameters is the only thing that
        // picks the promotions layout. It also sets showPromosHeader, which later turns off the
        // search view, the start-up dialogs and the normal title.
        if (params != null && params.containsKey("deal_promotion_id")) {
            // promotion
            showPromosHeader = true;
            return inflater.inflate(R.layout.fragment_search_container_promotions, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_search_container_standard, container, false);
        }
    }

    @Override
    @SuppressLint("WrongThread")
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated runs. Because initialSetup checks !noToolbar, this
        // fragment never calls ToolbarUtil.enableActionBar from there.
        noToolbar = true;
        super.onViewCreated(view, savedInstanceState);

        promosHeaderContainerLinearLayout = view.findViewById(R.id.promos_header_container_linearlayout);
        promosBackdropImageView = view.findViewById(R.id.promos_backdrop_imageview);
        promosTitleTextView = view.findViewById(R.id.promos_title_textview);
        titleTextView = view.findViewById(R.id.titleTextView);
        imageSearchThumbnailImageView = view.findViewById(R.id.imageSearchThumbnailImageView);
        promosSubtitleTextView = view.findViewById(R.id.promos_subtitle_textview);
        motionLayout = view.findViewById(R.id.motionLayout);
        chipsContainer = view.findViewById(R.id.chipsContainer);
        resultCount = view.findViewById(R.id.resultCountTextview);
        saveSearchFAB = view.findViewById(R.id.saveSearchFAB);

        if (motionLayout != null) {
            // Pads the top, left and right by the system bar insets and keeps the current bottom
            // padding. The insets are returned rather than consumed, so child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(motionLayout, (v, insets) -> {
                Insets systemWindowInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemWindowInset.left, systemWindowInset.top, systemWindowInset.right, v.getPaddingBottom());
                return insets;
            });
        }
        // Must run before the code below, because deselectAllFilterButtons,
        // updateFilterButtonVisibility and the title all use the view models created in
        // setupViewModel.
        setupViewModel(savedInstanceState);

        if (!isOnlyNewSearchRequested()) {
            // When only new listings are requested, viewModel is not set as the ads delegate, so
            // the base class gets no ads delegate from here.
            setAdsDelegate(viewModel);
        }

        setNcsViewModel(ncsRecommendationsViewModel);
        setRecommendedJobsViewModel(recommendedJobsViewModel.get());

        // on rotation restore
        if (savedInstanceState != null) {
            // These keys match those written in onSaveInstanceState. The location and refine
            // dialog flags are not saved, so after recreation they keep their default value of
            // false.
            apiResponseState = (APIResponseState) savedInstanceState.getSerializable(APIRESPONSESTATE);
            count = savedInstanceState.getInt(COUNT_KEY);
            isCountTruncated = savedInstanceState.getBoolean(IS_COUNT_TRUNCATED_KEY);
            favouriteId = savedInstanceState.getString(FAVOURITE_ID_KEY);
            favouritePushFrequency = (PushFrequency) savedInstanceState.getSerializable(FAVOURITE_PUSH_FREQUENCY_KEY);
            favouriteEmailFrequency = (EmailFrequency) savedInstanceState.getSerializable(FAVOURITE_EMAIL_FREQUENCY_KEY);
            showCategoryDialogOnDataLoad = savedInstanceState.getBoolean(SHOW_CATEGORY_DIALOG_ON_DATA_LOAD_KEY);
            isLocationButtonAvailable = savedInstanceState.getBoolean(IS_LOCATION_BUTTON_AVAILABLE_KEY);
            isRefineButtonAvailable = savedInstanceState.getBoolean(IS_REFINE_BUTTON_AVAILABLE_KEY);
            searchFromFavourite = savedInstanceState.getBoolean(SEARCH_FROM_FAVOURITE_KEY);
            isCategoryButtonAvailable = savedInstanceState.getBoolean(IS_CATEGORY_BUTTON_AVAILABLE_KEY);
            isPopularSearch = savedInstanceState.getBoolean(IS_POPULAR_SEARCH_KEY);
            cachedStatusBarColour = savedInstanceState.getInt(CACHED_STATUS_BAR_COLOUR_KEY);
            // A bottom sheet that survived the recreation still shows its filter dialog, so its
            // listeners are attached to this new fragment instance.
            restoreBottomSheet();
        }

        searchFromFavourite = getArguments().getBoolean("EXTRA_SEARCH_NON_ROOT_CATEGORY", false);

        // When a response is already held, the suggested categories and the favourite button are
        // refreshed from it straight away instead of waiting for another load. A null favourite id
        // in the response makes the button available.
        if (response != null) {
            if (!isLeafCategory(searchCategory)) {
                setSuggestedCategories(response.getSuggestedCategories());
            }
            enableFavourites(response.getFavouriteId() == null);
        }

        // When an accessibility setting is on, the refinement bar stays on screen while scrolling.
        // The promotions layout does this through the chips container, and the standard layout by
        // disabling its scroll transition.
        if (motionLayout != null && AccessibilityExtensions.isAccessibilitySettingEnabled(requireContext())) {
            if (showPromosHeader) {
                AccessibilityExtensions.disableHideRefinementBarOnScrollBehavior(chipsContainer);
            } else {
                motionLayout.getTransition(R.id.scrollTransition).setEnabled(false);
            }
        }

        isPopularSearch = searchInfo instanceof SearchInfoPopularListings;

        // set search string parameter to current query
        searchInfo.getParameters().putSearchString(getKeyword());

        // Deselect the category, location and refinement button
        deselectAllFilterButtons();

        // Work out the mcat to search in.
        String mcat = null;
        if (searchCategory != null) {
            mcat = searchCategory.getMcat();
        } else if (savedInstanceState == null) {
            mcat = getMcat();
        } else {
            mcat = getCategory();
        }

        // Used-motors and motorbike searches fall back to their own fixed category when no mcat
        // was found, so they always search inside a category.
        if (TextUtils.isEmpty(mcat) && searchInfo instanceof SearchInfoMotorsUsed) {
            mcat = searchInfo.getCategory();
        } else if (TextUtils.isEmpty(mcat) && searchInfo instanceof SearchInfoMotorBike) {
            mcat = searchInfo.getCategory();
        }

        if (!TextUtils.isEmpty(mcat)) {
            // The category is only looked up again when the mcat differs from the one held, which
            // avoids a blocking lookup on each view creation.
            if (searchCategory == null || !mcat.equals(searchCategory.getMcat())) {
                // we could be navigating down to an e-commerce category
                // e.g. 0001-0026-1255-
                // let's find the category
                searchCategory = categoryManager.blockingGetCategoryByMcat(mcat);
            }

            searchInfo.getParameters().putCategory(mcat);
            setCategoryFilterActive();
        }

        updateFilterButtonVisibility(searchCategory);

        updateTitle();

        String promo = getArguments().getString("EXTRA_PROMOTION");

        if (!TextUtils.isEmpty(promo)) {
            searchInfo.getParameters().putPromotion(promo);
        }

        // The start-up dialog flags are read from the arguments only on a fresh start with no
        // response. Otherwise the category flag comes from the saved state and the other two stay
        // false.
        if (savedInstanceState == null && response == null) {
            showCategoryDialogOnDataLoad = getArguments().getBoolean("EXTRA_START_CATEGORY_DIALOG", true);
            showLocationDialogOnDataLoad = getArguments().getBoolean("EXTRA_START_LOCATION_DIALOG", false);
            showRefineDialogOnDataLoad = getArguments().getBoolean("EXTRA_START_REFINE_DIALOG", false);
        }

        setUpPromosHeader();

        // A new MenuInflater is made for the toolbar's own menu. setupOptionsMenu clears that menu
        // first, so each view creation starts from an empty menu.
        MenuInflater menuInflater = new MenuInflater(getContext());
        setupOptionsMenu(menuInflater, toolbar.getMenu());

        loadImageSearchThumbnail();

    }

    @Override
    void onJobsSaveSearchCTAClicked() {
        // Tracks the click with the current category and then goes through addFavourite, which
        // shows a snackbar instead of the dialog when the search is already saved.
        analytics.track(new Event.SaveSearchCtaClicked(searchCategory));
        addFavourite();
    }

    @Override
    void toggleBottomSaveSearchClassifiedCTA(Boolean show) {
        // A false request or a missing FAB always hides the prompt. When the conditions below are
        // not met nothing is changed, so a prompt that was already showing stays.
        if (!show || saveSearchFAB == null) {
            toggleClassifiedSaveSearchCTA(false);
            return;
        }

        SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));

        // Classified save search prompt
        boolean canShowSaveSearchCTA = (isClassifiedsSearch() && searchSubConfig != null && searchSubConfig.getClassifiedsSaveSearchFloatingCTA()) ||
                (isMarketplaceSearch() && sessionManager.get().getSummary() != null && searchSubConfig != null && searchSubConfig.isWithinShowMarketplaceSaveSearchFloatingCtaGroup(sessionManager.get().getSummary().getMemberId()) && canViewFavouriteButton());

        if (canShowSaveSearchCTA) {
            toggleClassifiedSaveSearchCTA(!isOnlyNewSearchRequested());
        }
    }

    boolean isMarketplaceSearch() {
        AreaOfBusiness areaOfBusiness = getSearchAreaOfBusiness();

        if (areaOfBusiness == null) {
            return false;
        }

        return areaOfBusiness == AreaOfBusiness.MARKETPLACE;
    }

    boolean isPropertySearch() {
        return getSearchAreaOfBusiness() == AreaOfBusiness.PROPERTY;
    }

    boolean isClassifiedsSearch() {
        Category selectedCategory = getSelectedCategory();
        // Depends on the category selected in the base class, not on searchCategory, so it can
        // differ from checks below that use searchCategory.
        return selectedCategory != null && searchUtil.isClassifiedsCategory(selectedCategory);
    }

    @Override
    AreaOfBusiness getSearchAreaOfBusiness() {
        Category selectedCategory = getSelectedCategory();

        if (selectedCategory == null) {
            return null;
        }

        return searchUtil.getSearchAreaOfBusiness(selectedCategory);
    }

    /**
     * If the search dialog was showing before a restart, and we have a saved SearchFilterDialog,
     * it is still showing, so we need to re-set the listeners
     */
    private void restoreBottomSheet() {
        // Returns null when the fragment is not attached to an activity, and then nothing is
        // attached.
        FragmentContainerBottomSheet container = findBottomSheet();
        if (container != null) {
            SearchFilterDialog.attachFilterDialog(container, this, this, this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onReady runs only when the base class reports it is ready. The ads observer below is
        // bound to the view lifecycle, so it stops when the view is destroyed.
        if (isReady()) {
            onReady();
        }

        viewModel.getAdsViewEventLiveData().observe(getViewLifecycleOwner(), adsViewEventObserver);
    }

    protected void onReady() {
        // initialSetup has to run before populateAdapter so the error dialog is queued before the
        // list is filled.
        initialSetup();

        populateAdapter();
    }

    @Override
    protected void initialSetup() {
        LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onReady");
        // Any pending error dialog is shown through the fragment manager once the screen is ready.
        ErrorManager.INSTANCE.showErrorDialogOnResume(getFragmentManager());

        // Only for an AppCompatActivity that is not the bottom navigation host, and only when
        // noToolbar is false, which onViewCreated never leaves it as.
        if (!noToolbar && getActivity() instanceof AppCompatActivity && !(getActivity() instanceof BottomNavigationActivity)) {
            ToolbarUtil.enableActionBar((AppCompatActivity) getActivity(), requireView());
        }
    }

    private void setupViewModel(Bundle savedInstanceState) {
        // The search and header view models are scoped to this fragment. The motors onboarding
        // model below is scoped to the activity, so its state is shared with other fragments in
        // the same activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(StandardSearchContainerViewModel.class);
        searchHeaderViewModel = ViewModelProviders.of(this, viewModelFactorySearchHeader)
                .get(SearchHeaderViewModel.class);

        // Each nickname is stored in sellerName and the title is rebuilt, because updateTitle uses
        // sellerName when no member name was passed in.
        viewModel.getMemberNickname().observe(getViewLifecycleOwner(), sellerName -> {
            this.sellerName = sellerName;
            updateTitle();
        });

        ncsRecommendationsViewModel = new ViewModelProvider(this, viewModelFactoryNcs)
                .get(NcsRecommendationsViewModel.class);

        motorsOnboardingViewModel = new ViewModelProvider(requireActivity(), viewModelFactoryMotorsOnboarding)
                .get(MotorsCardsOnboardingViewModel.class);

        // Each branch calls uiEventConsumed after handling its event, so the view model can mark
        // it as handled. Any exception from a handler is logged instead of being thrown out of the
        // observer.
        recommendedJobsViewModel.get().getRecommendedJobsEvents().observe(getViewLifecycleOwner(), viewEvent -> {
            try {
                if (viewEvent instanceof RecommendedJobsEvents.OnCardClicked) {
                    analytics.track(new Event.JobsSrp.RecommendedJobClicked(((RecommendedJobsEvents.OnCardClicked) viewEvent).getListingId(), "allSearches"));
                    listingFragmentLauncher.start(requireActivity(), ((RecommendedJobsEvents.OnCardClicked) viewEvent).getListingId(),
                            ((RecommendedJobsEvents.OnCardClicked) viewEvent).getRequestId());
                    recommendedJobsViewModel.get().uiEventConsumed();
                } else if (viewEvent instanceof RecommendedJobsEvents.ToggleWatchlist) {
                    // A minimal Listing is built with only the id and the current watchlist flag
                    // for watchlistToggle. The analytics event reports the new state, which is the
                    // opposite of the current flag.
                    Listing listing = new Listing();
                    listing.setListingId(((RecommendedJobsEvents.ToggleWatchlist) viewEvent).getListingId());
                    listing.setIsOnWatchList(((RecommendedJobsEvents.ToggleWatchlist) viewEvent).isOnWatchlist());

                    analytics.track(new Event.JobsSrp.RecommendedJobWatchlist(listing.getListingId(), !listing.isOnWatchList(), "allSearches"));
                    watchlistToggle(listing);

                    recommendedJobsViewModel.get().uiEventConsumed();
                } else if (viewEvent instanceof RecommendedJobsEvents.OnProfileClicked) {
                    jobsProfileActivityLauncher.get().invoke(requireActivity());
                    // The profile screen opens for every state. Analytics records a create action
                    // when there is no profile and an update action for any other profile state.
                    if (((RecommendedJobsEvents.OnProfileClicked) viewEvent).getProfileState() == JobProfileStates.NotPresent) {
                        analytics.track(new Event.Jobs.Profile(null, null, ProfileSrpCtaCreateAction.INSTANCE));
                    } else {
                        analytics.track(new Event.Jobs.Profile(null, null, ProfileSrpCtaUpdateAction.INSTANCE));
                    }
                    recommendedJobsViewModel.get().uiEventConsumed();
                } else if (viewEvent instanceof RecommendedJobsEvents.SeeAllClicked) {
                    analytics.track(new Event.JobsSrp.RecommendedSeeAllClicked("allSearches"));
                    jobsSeeAllNavigator.get().start(requireActivity(), getResources().getString(R.string.recommendedJobsStripeHeader),
                            null, MatchingType.RECOMMENDED.getValue(), MatchingContext.RECOMMENDED_SRP.getValue());
                    recommendedJobsViewModel.get().uiEventConsumed();
                }
            } catch (Exception exception) {
                logger.logException(Log.ERROR, TAG, exception);
            }
        });

        // Both card and explore clicks open their URL in a custom tab after tracking. The lambda
        // returns Unit because the observer is a Kotlin function type.
        ExtensionsKt.observeEvent(ncsRecommendationsViewModel.getViewEventLiveData(), getViewLifecycleOwner(), viewEvent -> {
            if (viewEvent instanceof NcsRecommendationsViewEvent.CardClicked) {
                NcsRecommendationsViewEvent.CardClicked cardClicked = (NcsRecommendationsViewEvent.CardClicked) viewEvent;
                analytics.track(new Event.MotorsModelInfo.Tapped(cardClicked.getModel(), cardClicked.getIndex()));
                webView.launchCustomTab(requireActivity(), cardClicked.getUrl(), true);
            } else if (viewEvent instanceof NcsRecommendationsViewEvent.ExploreClicked) {
                analytics.track(Event.MotorsNewCarShowroom.Tapped.INSTANCE);
                webView.launchCustomTab(requireActivity(), ((NcsRecommendationsViewEvent.ExploreClicked) viewEvent).getUrl(), true);
            }
            return Unit.INSTANCE;
        });


        // The chips controller reports clicks back to this fragment through the
        // RefinementChipsClickListener methods onClickDefaultParameterChip, onClickParameterChip
        // and onRemoveParameter.
        RefinementEpoxyController controller = new RefinementEpoxyController(refinementChipTextResolver);
        final RecyclerView chipsRecyclerView = getView().findViewById(R.id.chipsRecyclerView);
        controller.listener = this;
        chipsRecyclerView.setAdapter(controller.getAdapter());

        searchHeaderViewModel.getViewStateLiveData().observe(getViewLifecycleOwner(), viewState -> {
            // With no suggested or default refinements the chips are hidden. Otherwise they are
            // shown unless only new listings are requested, in which case their visibility is left
            // as it was. The post runs the app bar update after the list has been laid out.
            if (viewState.getShowRefinements()) {
                if (viewState.getSuggestedRefinements().isEmpty() && viewState.getDefaultRefinements().isEmpty()) {
                    chipsRecyclerView.setVisibility(View.GONE);
                } else if (!isOnlyNewSearchRequested()) {
                    chipsRecyclerView.setVisibility(View.VISIBLE);
                }
                controller.setData(viewState);
                chipsRecyclerView.post(this::dispatchAppBarDependentViewChanged);
            }
        });

        viewModel.getSearchDeletedEvent().observe(getViewLifecycleOwner(), this::searchDeleted);

        viewModel.getSellerDeletedEvent().observe(getViewLifecycleOwner(), this::sellerDeleted);

        viewModel.getCategoryDeletedEvent().observe(getViewLifecycleOwner(), this::categoryDeleted);

        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), this::onErrorEvent);

        // Passing AccessibilityManager to viewModel
        viewModel.setAccessibilityManager((AccessibilityManager) requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE));

        // After recreation with a response already held, dataLoaded will not run again, so the
        // header is seeded here with the current parameters.
        if (savedInstanceState != null && response != null && searchInfo != null) {
            searchHeaderViewModel.setParameters(searchInfo.getParameters());
        }

        motorsOnboardingViewModel.subscribeToState(getViewLifecycleOwner(), this::showMotorsCardsOnboarding);
    }

    private void onErrorEvent(@NonNull nz.co.fenrevel.scaffoldx.livedata.Event<ErrorEvent> errorViewEvent) {
        // getContentIfNotHandled gives null once the event has been handled, so each error shows
        // one snackbar. A server response is preferred over the throwable when both could be used.
        ErrorEvent errorEvent = errorViewEvent.getContentIfNotHandled();

        if (errorEvent != null) {
            if (errorEvent.getResponse() != null) {
                AlertableExtensions.showAsSnackbar(alertables.fromResponse(errorEvent.getResponse()), getActivity(), recyclerView);
            } else {
                AlertableExtensions.showAsSnackbar(alertables.fromThrowable(errorEvent.getError()), getActivity(), recyclerView);
            }
        }
    }

    private void setUpPromosHeader() {
        if (showPromosHeader) {

            if (appBarLayout != null && toolbar != null) {
                loadPromotionHeaderImage();
            }
        }

        // The status bar colour is set on every call, with or without a promotions header. The
        // current colour is not cached first.
        setStatusBarColor(getColor(R.color.statusBarColour), false);
    }

    private void loadPromotionHeaderImage() {
        // Nothing loads while the URL is null. A URL without the promotions layout throws, because
        // only that layout has the backdrop image view.
        if (dealPromotionImageUrl != null) {
            if (promosBackdropImageView == null) {
                throw new IllegalStateException("promotion layout expected");
            }
            Glide.with(this).load(dealPromotionImageUrl).into(promosBackdropImageView);
        }
    }

    private void loadImageSearchThumbnail() {
        if (imageSearchFilePath != null && imageSearchThumbnailImageView != null) {
            imageSearchThumbnailImageView.setVisibility(View.VISIBLE);
            // The image is centre-cropped first and then given corners with a 4dp radius converted
            // to pixels. Reversing the order would round the corners before the crop cuts them
            // off.
            RequestOptions requestOptions = new RequestOptions().transforms(
                    new CenterCrop(),
                    new RoundedCorners((int) MetricUtil.convertDpToPixel(4, requireContext()))
            );
            Glide.with(this)
                    .load(imageSearchFilePath)
                    .apply(requestOptions)
                    .into(imageSearchThumbnailImageView);
        }
    }

    /**
     * The fade runs on the toolbar, the temporary image file is deleted, and the path is cleared.
     * Later searches and recent-search saves then treat this as a normal, non-image search.
     */
    private void removeImageSearchThumbnail() {
        if (imageSearchFilePath != null && imageSearchThumbnailImageView != null) {
            TransitionManager.beginDelayedTransition(toolbar);
            imageSearchThumbnailImageView.setVisibility(View.GONE);
            File file = new File(imageSearchFilePath);
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            imageSearchFilePath = null;
        }
    }


    @State String imageSearchFilePath;
    @State boolean imageSearchLoggingRequested;

    ImageView imageSearchThumbnailImageView;

    @Override
    void setUseGalleryLayout(LayoutType useGalleryLayout) {
        // The wide-layout preference is written under a property key for categories starting with
        // "0350-" and under the general key for all others. The preference records only whether
        // the requested type was GALLERY.
        if (getCategory().startsWith("0350-")) {
            //Property always uses the wide layout.
            appPreferences.setUseWideLayoutProperty(true);
        } else {
            //Save the new layout type if the category is not property.
            appPreferences.setUseWideLayout(useGalleryLayout == LayoutType.GALLERY);
        }

        // if motors cards category, always gallery layout
        if (isMotorsSearchCardCategory()) {
            // Motors card categories are always shown in the gallery layout, whatever was
            // requested and saved.
            useGalleryLayout = LayoutType.GALLERY;
        }

        super.setUseGalleryLayout(useGalleryLayout);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!StringUtil.isEmpty(getMemberId()) && getMemberName() == null && sellerName == null) {
            // We don't have a name for this member ID - if it's a valid member ID, load their nickname,
            // otherwise show an error toast.
            Optional.ofNullable(StringExtensionsKt.discernMemberId(getMemberId())).ifPresentOrElse(memberId -> viewModel.loadMemberNickname(memberId), () -> {
                memberId = null;
                logger.log(Log.ERROR, TAG, "Bad member id search");
                Toast.makeText(getContext(), R.string.search_by_member_id_error_bad_id, Toast.LENGTH_LONG).show();
            });
        }

        // we may need to log the screen view if the user minimised and re-opened this fragment
        if (response != null) {
            // Logged only once a response exists, because logScreenView describes the search that
            // was loaded.
            logScreenView();
        }
    }

    @Override
    public boolean isSearchViewEnabled() {
        // Popular-listing and promotion searches have no keyword search view.
        return !isPopularSearch && !showPromosHeader;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // we need to save some variables in order to preserve state on rotation
        outState.putInt(COUNT_KEY, count);
        outState.putBoolean(IS_COUNT_TRUNCATED_KEY, isCountTruncated);
        outState.putString(FAVOURITE_ID_KEY, favouriteId);
        outState.putSerializable(FAVOURITE_PUSH_FREQUENCY_KEY, favouritePushFrequency);
        outState.putSerializable(FAVOURITE_EMAIL_FREQUENCY_KEY, favouriteEmailFrequency);
        outState.putInt(CACHED_STATUS_BAR_COLOUR_KEY, cachedStatusBarColour);
        outState.putBoolean(IS_LOCATION_BUTTON_AVAILABLE_KEY, isLocationButtonAvailable);
        outState.putBoolean(IS_REFINE_BUTTON_AVAILABLE_KEY, isRefineButtonAvailable);
        outState.putBoolean(IS_CATEGORY_BUTTON_AVAILABLE_KEY, isCategoryButtonAvailable);
        outState.putBoolean(SHOW_CATEGORY_DIALOG_ON_DATA_LOAD_KEY, showCategoryDialogOnDataLoad);
        outState.putBoolean(SEARCH_FROM_FAVOURITE_KEY, searchFromFavourite);
        outState.putBoolean(IS_POPULAR_SEARCH_KEY, isPopularSearch);
        outState.putSerializable(APIRESPONSESTATE, this.apiResponseState);

        // search
        outState.putString("EXTRA_CATEGORY", getCategory());

        outState.putSerializable("EXTRA_PARAMS", searchInfo.getParameters().getState());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onBackButtonClicked() {
        // The recent search is saved at most once per visit. The flag is turned back on by
        // onDismiss or categorySelected.
        if (enableRecentSearch) {
            saveRecentSearch();
            // avoid saving the same search again
            enableRecentSearch = false;
        }

        if (super.onBackButtonClicked()) {
            return true;
        }

        // check to see if we should go to the previous category
        Bundle arguments = getArguments();
        // These three checks use the launch arguments only. The deeplink and image search checks
        // test whether the key is present, not its value.
        boolean gotToListingFromDeeplink = arguments != null && arguments.containsKey("EXTRA_STARTED_FROM_DEEPLINK");
        boolean startedFromImageSearch = arguments != null && arguments.containsKey("EXTRA_IMAGE_SEARCH_FILE_PATH");
        boolean gotToListingFromOtherDealer = arguments != null && arguments.getBoolean("EXTRA_IS_OTHER_DEALER_LISTING", false);

        // Do not navigate to the parent if the back button has been clicked on a Toolbar, another Fragment
        // has been pushed to the stack.
        if (toolbarBackPressed || gotToListingFromOtherDealer) {
            toolbarBackPressed = false;
            return false;
        }

        // if we came to this page directly
        if (searchFromFavourite || gotToListingFromDeeplink || startedFromImageSearch) {
            return false;
        }

        // if there isn't a search category, we can't go to a parent search category
        if (searchCategory == null || searchCategory.getParentId() == null) {
            return false;
        }

        // search the parent category unless it's the root or a property category
        if (searchCategory.getParentId() != 0) {
            Category parentCategory = searchCategory.blockingGetParent(categoryManager);

            if (!parentCategory.getMcat().startsWith("0350-")) {
                String parentMcat = parentCategory.getMcat();

                // searching parent category - clear make (if needed)
                if (parentMcat.equals("0001-0268-")) {
                    getSearchInfo().getParameters().get("make").clear();
                }

                doSearch("category", parentMcat);
                return true;
            }
        }

        // do a generic all category search
        if (getKeyword() != null && !getKeyword().isEmpty() || getMemberId() != null && !getMemberId().isEmpty()
                || !dealPromotionName.isEmpty() || searchInfo instanceof SearchInfoPopularListings) {
            doSearch("category", "0");
            return true;
        }

        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The order is: a non-empty EXTRA_CATEGORY argument, then the category parameter, then
     * getCategory when that parameter is empty.
     */
    private String getMcat() {
        // look for an mcat category in the extras
        String mcat = getArguments().getString("EXTRA_CATEGORY");
        if (mcat != null && !mcat.isEmpty()) {
            return mcat;
        }

        // otherwise use the category parameter
        mcat = searchInfo.getParameters().getValue("category");
        if (mcat.isEmpty()) {
            mcat = getCategory();
        }

        return mcat;
    }

    /**
     * Gets the keyword to be used in the query.
     */
    String getKeyword() {
        // A keyword in the arguments always wins, even an empty one. The search string parameter
        // is used only when the argument is absent.
        String keyword = getArguments().getString("EXTRA_KEYWORDS");
        if (keyword == null && searchInfo != null) {
            keyword = searchInfo.getParameters().getSearchString();
        }
        return keyword;
    }

    /**
     * Treats four named mcats as leaves besides categories marked as leaf. This stops suggested
     * categories from being shown for them and allows the favourite button.
     */
    private static boolean isLeafCategory(Category category) {
        return category != null && (category.isLeaf()
                || category.getMcat().equalsIgnoreCase("0001-0026-1255-")
                || category.getMcat().equalsIgnoreCase("0001-0268-")
                || category.getMcat().equalsIgnoreCase("0001-0028-2983-")
                || category.getMcat().equalsIgnoreCase("0001-0028-2902-"));
    }

    /**
     * Popular listings, or an OnSale clearance query with no category, count as what's-new
     * searches. saveRecentSearch skips its error log for them.
     */
    private static boolean isSearchFromWhatsNew(@NonNull SearchInfo searchInfo) {
        boolean isOnSaleWithoutCategory = StringUtil.isEmpty(searchInfo.getParameters().getCategory())
                && "OnSale".equalsIgnoreCase((String) searchInfo.getQueryMap().get("clearance"));
        return searchInfo instanceof SearchInfoPopularListings || isOnSaleWithoutCategory;
    }

    @Override
    public void onDestroyView() {
        // Clears every view reference taken in onViewCreated and setupShoppingCartMenuItem, so the
        // destroyed view is not held until the next onViewCreated.
        super.onDestroyView();
        cartCountTextView = null;
        promosHeaderContainerLinearLayout = null;
        promosBackdropImageView = null;
        promosTitleTextView = null;
        titleTextView = null;
        imageSearchThumbnailImageView = null;
        promosSubtitleTextView = null;
        motionLayout = null;
        chipsContainer = null;
        resultCount = null;
        saveSearchFAB = null;
    }

    @Override
    public void onDestroy() {
        // The search string is cleared on the shared parameters, so a keyword does not carry over
        // into a screen that reuses them.
        super.onDestroy();

        if (searchInfo != null) {
            Parameter searchStringParam = searchInfo.getParameters().get("search_string");
            // possible we could be navigating down here, clear off the search string if this is the case
            if (searchStringParam != null) {
                searchStringParam.clear();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saved on every pause while the flag is on. Back turns the flag off after its own save,
        // so leaving with back does not save twice.
        if (enableRecentSearch) {
            saveRecentSearch();
        }
    }

    @Override
    public void onResume() {
        // The cart badge and dialog counts are refreshed on each resume, because they can change
        // while the screen is in the background.
        super.onResume();
        updateCartCount();
        updateDialogTotalCount();

        if (isOnlyNewSearchRequested()) {
            toggleClassifiedSaveSearchCTA(false);
        }
    }

    @NonNull
    private SearchInfo<SearchResponse> cloneSearchInfo() {
        SearchInfo<SearchResponse> newSearchInfo = searchInfoManager.get().getInfoBySearchApi(searchInfo.getId());
        newSearchInfo.getParameters().setState(searchInfo.getParameters().getState(), parameterListConfig);
        return newSearchInfo;
    }

    @SuppressLint("CheckResult")
    private void saveRecentSearch() {
        logger.log(Log.DEBUG, TAG, "saveRecentSearch");

        if (getCategory() != null) {
            Category category = categoryManager.blockingGetCategoryByMcat(getCategory());
            if (category != null && category.getRestricted()) {
                //Do not save recent search for category that is marked as restricted
                return;
            }
        }

        // remove the property package and feature parameters
        if (searchInfo != null && searchInfo.getParameters() != null) {
            // The match is on the parameter value, not its name, so any parameter holding
            // PropertyPackage or PropertyFeature is removed.
            searchInfo.getParameters().removeIf((parameter) -> "PropertyPackage".equals(parameter.getValue())
                    || "PropertyFeature".equals(parameter.getValue()));
        }

        // From here on searchInfo is the clone and searchInfoToSave is the original. Dynamic
        // parameters from the last response are loaded into the clone.
        SearchInfo searchInfoToSave = searchInfo;
        searchInfo = cloneSearchInfo();

        // The search info might not have been populated with dynamic parameters at this point
        if (response != null) {
            loadDynamicParameters(response);
        }

        if (isMemberSearch() || isDealerSearch()) {
            // we won't save member or dealer searches
            logger.log(Log.DEBUG, TAG, "cannot save member or dealer listing search");
            return;
        }

        String category = searchInfoToSave.getParameters().getCategory();

        boolean hasCategory = category != null && !category.isEmpty();
        boolean hasNoString = searchInfoToSave.getParameters().getSearchString().isEmpty();
        // For example, a search with no category, an empty keyword, no promotion and no image is
        // not saved. It is only logged as an error when it is not a what's-new search.
        if (!hasCategory && hasNoString && dealPromotionName.isEmpty() && this.imageSearchFilePath == null) {
            if (!isSearchFromWhatsNew(searchInfoToSave)) {
                logger.log(Log.ERROR, TAG, "Tried to save a recent search with no category, keyword or promotion ID.");
            }
            return;
        }
        (this.imageSearchFilePath == null
                ? recentSearchManager.get().saveRecentSearch(searchInfoToSave, dealPromotionName)
                : recentSearchManager.get().saveImageSearch(searchInfoToSave, this.imageSearchFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(recentSearch -> logger.log(Log.DEBUG, TAG, "onComplete"))
                .subscribe(recentSearch -> logger.log(Log.DEBUG, TAG, "Recent search saved: %s", recentSearch.toString()),
                        throwable -> this.logger.log(Log.ERROR, TAG, "Error while saving the Search", throwable));
    }

    private boolean isMemberSearch() {
        Parameter memberParam = searchInfo.getParameters().get("member_listing");
        // A member_listing parameter still at its default does not count. Only a customised value
        // makes this a member search.
        return memberParam != null && memberParam.hasValueBeenCustomised();
    }

    private boolean isDealerSearch() {
        Parameter dealerParam = searchInfo.getParameters().get("autobase_customer_id");
        return dealerParam != null && dealerParam.hasValueBeenCustomised();
    }

    /**
     * Enables or disables the favourites button depending on flag.
     */
    @Override
    void enableFavourites(boolean isAvailable) {
        // Hide the favourites button for special searches.
        if (!(searchInfo instanceof SearchInfoType)) {
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.menuAddToFavourites);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        } else {
            actionBarMenu = toolbar.getMenu();
            super.enableFavourites(isAvailable);
        }
    }

    private void setupOptionsMenu(@NonNull MenuInflater inflater, @NonNull Menu menu) {
        // Clearing first means calling this again does not add a second copy of each item.
        menu.clear();
        inflater.inflate(R.menu.menu_search_results, menu);
        Drawable drawable = menu.findItem(R.id.menuAddToFavourites).getIcon();
        TintUtil.tintDrawable(drawable, ContextCompat.getColor(requireContext(), R.color.colorControlNormal));

        // When there is no category yet, the EXTRA_CATEGORY argument is used for it, except for
        // popular listings.
        if (searchInfo != null && !(searchInfo instanceof SearchInfoPopularListings) && searchCategory == null) {
            String parentCategory = getArguments().getString("EXTRA_CATEGORY");
            if (parentCategory != null) {
                searchCategory = categoryManager.blockingGetCategoryByMcat(parentCategory);
            }
        }

        updateUiForParameters();

        // The button shows as available only while no favourite id is held.
        enableFavourites(favouriteId == null);

        setupShoppingCartMenuItem(menu, inflater);

        if (toolbar != null) {
            // Toolbar menu clicks go to onOptionsItemSelected, which handles the favourites item
            // and passes the rest to the base class.
            toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        }
    }

    private void setupShoppingCartMenuItem(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The cart item is inflated on its own, so onAutoCategoryJump can remove it and add it
        // again when the category changes.
        inflater.inflate(R.menu.menu_cart, menu);
        MenuItem shoppingCartItem = menu.findItem(R.id.menuGoToCart);
        // The action view's click opens the cart, and the badge view inside it is stored so
        // updateCartCount can write to it.
        shoppingCartItem.setActionView(R.layout.action_bar_cart_count);
        shoppingCartItem.setVisible(canViewCartButton());

        View actionView = shoppingCartItem.getActionView();
        actionView.setOnClickListener(view -> startShoppingCartActivity());
        cartCountTextView = actionView.findViewById(R.id.count);
        updateCartCount();
    }

    private void updateCartCount() {
        // The count stays 0 unless the session is initialised, and 0 hides the badge. Counts over
        // 9 show as "9+": 12 gives "9+", 7 gives "7".
        int cartCount = 0;
        Summary summary = sessionManager.get().getSummary();
        if (sessionManager.get().isSessionInitialised()) {
            cartCount = summary.getShoppingCartCount();
        }
        if (cartCountTextView == null) {
            return;
        }
        if (cartCount == 0) {
            cartCountTextView.setVisibility(View.GONE);
        } else {
            String cartCountString = (cartCount > 9) ? "9+" : Integer.toString(cartCount);
            cartCountTextView.setVisibility(View.VISIBLE);
            cartCountTextView.setText(cartCountString);
        }
    }

    private void startShoppingCartActivity() {
        if (getActivity() != null) {
            cartItemsFragmentLauncher.get().invoke(getActivity());
        }
    }

    @Override
    public void searchViewExpanded() {
        super.searchViewExpanded();

        // do not start category dialog after searching for a keyword
        showCategoryDialogOnDataLoad = false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menuAddToFavourites) {
            onFavouritesButtonClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Show the favourites dialog, so the user can choose an email frequency.
     */
    private void showFavouritesEmailSettingsDialog(boolean enableInstantPushExperiment) {

        String query = searchInfo.getQueryString();
        // GENERAL is the search type unless the search info carries its own type.
        String type = SearchType.GENERAL.getStringValue();
        if (searchInfo instanceof SearchInfoType) {
            type = ((SearchInfoType) searchInfo).getType();
        }

        // A dialog already shown under this tag means the request is dropped, so a second tap
        // cannot open two dialogs.
        if (getParentFragmentManager().findFragmentByTag("add_favourite_dialog_tag") != null) {
            // the user tried to open this twice somehow
            return;
        }

        // An empty member id means the favourite is for the search itself. Otherwise it is a
        // seller favourite for that member.
        boolean isFromSearch = TextUtils.isEmpty(getMemberId());
        boolean defaultPushOn = false;
        // These defaults are used until a response gives real values. "0" is parsed with
        // Integer.parseInt later, so favouriteId must stay numeric.
        String savedSearchId = "";
        String favouriteId = "0";

        Category savedSearchCategory = null;
        if (searchCategory != null) {
            savedSearchCategory = searchCategory;
        }

        // If a response has already been received, get values from the response. Otherwise, use default values.
        if (response != null) {
            if (response.getSearchQueryId() != null) {
                savedSearchId = response.getSearchQueryId();
            }

            if (response.getFavouriteId() != null) {
                favouriteId = response.getFavouriteId();
            }

            // A saved email frequency is used when the response has one. A search not yet saved
            // defaults to DAILY, and a saved search with no email frequency becomes NONE.
            if (response.getFavouriteFrequency() != null) {
                favouriteEmailFrequency = response.getFavouriteFrequency();
            } else {
                if (response.getFavouriteId() == null) {
                    // It's a new search, so use default value
                    favouriteEmailFrequency = EmailFrequency.DAILY;
                } else {
                    // EmailFrequency may be null in cases where the user doesn't have notification enabled for
                    // favourites, so we need to check and prevent a NullPointerException.
                    favouriteEmailFrequency = EmailFrequency.NONE;
                }
            }
            // A frequency in the response always wins. For a new favourite with a category, only
            // defaultPushOn may change and the field is left as it is. A new keyword favourite
            // clears push to NONE, and an already-saved favourite keeps the field as it is.
            if (response.getFavouritePushFrequency() != null) {

                favouritePushFrequency = response.getFavouritePushFrequency();

            } else {
                if (response.getFavouriteId() == null) {
                    //Default push state for new saved searches
                    if (savedSearchCategory != null) {
                        SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
                        boolean inMarketplaceDefaultPushOnGroup = notificationsConfig.isInMarketplaceDefaultPushOnGroup(sessionManager.get().getMemberId());
                        //The push switch will default to on for classifieds saved searches or for new marketplace saved searches in the default push on group
                        if (isClassifiedsSearch() || isMarketplaceSearch() && inMarketplaceDefaultPushOnGroup) {
                            defaultPushOn = true;
                        }
                    } else {
                        //Default for keyword searches is cleared
                        favouritePushFrequency = PushFrequency.NONE;
                    }
                }
                //Otherwise keep existing saved state
            }
            if (response.getFavouriteType() != null) {
                // The favourite type comes from the response as a numeric string. A non-numeric
                // value would throw NumberFormatException here.
                favouriteType = FavouriteType.fromInt(Integer.valueOf(response.getFavouriteType()));
            }
        }
        // With instant push the frequency dialog carries both email and push settings and reports
        // through addedToFavouritesWithPush. Otherwise the older dialog reports through
        // addedToFavourites.
        if (enableInstantPushExperiment) {

            // A seller favourite for a member search, otherwise a search favourite.
            UpdateFavouriteFrequencyDialogFragment frequencyDialogFragment;
            UpdateFavouriteParams updateFavouriteParams;

            if (isFromSearch) {
                updateFavouriteParams = new UpdateFavouriteParams.FromSearchResultsWithPush(
                        favouriteType,
                        query,
                        type,
                        savedSearchId,
                        Integer.parseInt(favouriteId),
                        favouriteEmailFrequency,
                        favouritePushFrequency,
                        defaultPushOn,
                        getCategory(),
                        null,
                        false
                );
            } else {
                Store store = new Store();
                // The member id must be numeric, because Integer.parseInt throws for anything
                // else.
                store.setMemberId(Integer.parseInt(getMemberId()));
                updateFavouriteParams = new UpdateFavouriteParams.ForSeller(
                        store,
                        FavouriteType.SELLER,
                        0,
                        favouriteEmailFrequency,
                        favouritePushFrequency,
                        "",
                        "",
                        false
                );
            }
            frequencyDialogFragment = new UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(updateFavouriteParams).buildFragment();

            final UpdateFavouriteFrequencyDialogFragment finalFrequencyDialogFragment = frequencyDialogFragment;

            // A listener set for the same request key replaces the earlier one on that fragment
            // manager. It is tied to the view lifecycle, so results after the view is destroyed
            // are not delivered here.
            getParentFragmentManager().setFragmentResultListener("update_favourite_result", getViewLifecycleOwner(), (
                    requestKey,
                    bundle
            ) -> {
                if (bundle.containsKey("update_favourite_result")) {
                    addedToFavouritesWithPush((UpdateFavouritesViewEvent) bundle.get("update_favourite_result"), finalFrequencyDialogFragment);
                }
            });

            frequencyDialogFragment.show(getParentFragmentManager(), "add_favourite_dialog_tag");

        } else {

            DialogFragment frequencyDialogFragment;
            UpdateFavouriteParams updateFavouriteParams;

            if (isFromSearch) {
                // The older flow always saves searches as ATTRIBUTE_SEARCH, with no frequencies or
                // saved-search id.
                updateFavouriteParams = new UpdateFavouriteParams.FromSearchResults(FavouriteType.ATTRIBUTE_SEARCH, query, type, getCategory(), null, false);
            } else {
                Store store = new Store();
                store.setMemberId(Integer.parseInt(getMemberId()));
                updateFavouriteParams = new UpdateFavouriteParams.ForSeller(
                        store,
                        FavouriteType.SELLER,
                        0,
                        favouriteEmailFrequency,
                        favouritePushFrequency,
                        "",
                        "",
                        false
                );
            }
            frequencyDialogFragment = new UpdateFavouritesDialogFragmentArgumentsBuilder(updateFavouriteParams).buildFragment();

            // The parameters are captured so the result handler can pass their search string to
            // the analytics event.
            final UpdateFavouriteParams finalUpdateFavouriteParams = updateFavouriteParams;

            getParentFragmentManager().setFragmentResultListener("update_favourite_result", getViewLifecycleOwner(), (
                    requestKey,
                    bundle
            ) -> {
                if (bundle.containsKey("update_favourite_result")) {
                    addedToFavourites((UpdateFavouritesViewEvent) bundle.get("update_favourite_result"), finalUpdateFavouriteParams.getSearchString());
                }
            });

            frequencyDialogFragment.show(getParentFragmentManager(), "add_favourite_dialog_tag");
        }
    }

    @Override
    public void onClick(@NonNull final View view) {
        // Only the favourites button is handled; clicks on other views are ignored.
        if (view.getId() == R.id.buttonSearchFavourites) {
            onFavouritesButtonClicked();
        }
    }

    /**
     * Update the result count label on dialogs if they exist.
     */
    private void updateDialogTotalCount() {
        // If we have a filter dialog on screen, set it's result count
        // There is only one dialog displayed at a time
        BaseFilterDialog dialog = findRefineFilterDialog();
        if (dialog != null) {
            dialog.updateResultCount(count, isCountTruncated, getContext());
        } else {
            // There may be a bottom sheet instead
            FragmentContainerBottomSheet bottomSheet = findBottomSheet();
            if (bottomSheet != null) {
                bottomSheet.setPrimaryFooterButtonText(StringExtensionsKt.formatSearchResultsCount(getContext(), count, isCountTruncated));
            }
        }

    }

    /**
     * Dismiss the location dialog if the location button is no longer available.
     */
    private void updateDialogLocationButtonVisibility() {
        BaseFilterDialog dialog = findRefineFilterDialog();
        // The location dialog is closed only when it is visible and the location button has become
        // unavailable.
        boolean dismissDialog = (dialog instanceof LocationDialog && dialog.isVisible() && !isLocationButtonAvailable);
        if (dismissDialog) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * If the refine dialog is showing, update it's views and enable/disable views as necessary.
     */
    private void updateRefineDialog() {

        // If the filters dialog is open update dynamic parameters
        Fragment dialog = findRefineFilterDialog();
        // Only a visible refine dialog is refreshed. Its dynamic parameters are invalidated before
        // updateDialog so the new response's values are rebuilt.
        if (dialog instanceof RefineDialog && dialog.isVisible()) {
            RefineDialog refineDialog = (RefineDialog) dialog;
            refineDialog.invalidateDynamicParameters();
            refineDialog.updateDialog();
        }
    }

    /**
     * Show category dialog, so the user can choose a category.
     */
    public void showCategoryFilterDialog() {
        // The category dialog is pushed into the bottom sheet of the activity's fragment manager,
        // starting from the current category's mcat.
        String categoryMcat = getCategory();
        RefineCategoryFragmentFactory.pushCategoryDialogToBottomSheet(getLifecycle(), categoryMcat, requireActivity().getSupportFragmentManager(),
                requireContext().getApplicationContext(), this, this, this, null, remoteConfig, categoryManager);
    }

    public void showShippingFilterDialog() {
        // The count is set before the dialog is shown, so it opens with the current result total.
        BaseFilterDialog dialog = new ShippingDialog();
        dialog.updateResultCount(count, isCountTruncated, getContext());
        showDialog(dialog);
    }

    @Override
    public void showShippingLocationDialog() {
        // Without the search sub-config nothing opens. When the shipping parameter from the config
        // is in the search, its own chip editor opens; otherwise the general shipping dialog
        // opens.
        SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
        if (searchSubConfig == null) {
            return;
        }

        String locationShipsToParameterName = searchSubConfig.getShippingParameter().getName();
        Parameter parameter = searchInfo.getParameters().get(locationShipsToParameterName);
        if (parameter != null) {
            onClickParameterChip(parameter);
        } else {
            showShippingFilterDialog();
        }
    }

    public void showRegionFilterDialog() {
        // The local search page is used only when a local search is already applied to the current
        // search.
        showRegionFilterDialog(
                searchInfo != null && SearchInfoUtil.isLocalSearchApplied(searchInfo)
        );
    }

    private void showRegionFilterDialog(Boolean includeLocalSearchShortcuts) {
        SearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));

        // Property searches in the enabled location flow get SingleRegionSelectionFragment, and the
        // LocationDialog settings below are skipped.
        if (isPropertySearch() && subConfig != null && SearchSubConfigKt.locationSelectionFlowEnabled(subConfig, sessionManager.get().getMemberId())) {
            showDialog(new SingleRegionSelectionFragment());
            return;
        }

        // The dialog is built from the current search info and gets the result count and start
        // page before it is shown.
        LocationDialog dialog = LocationDialog.newInstance(getCurrentSearchInfo());
        dialog.updateResultCount(count, isCountTruncated, getContext());
        dialog.setStartOnLocalSearchPage(includeLocalSearchShortcuts);

        showDialog(dialog);
    }

    /**
     * Show filter dialog.
     */
    public void showRefineFilterDialog() {
        showFilterDialog();
    }

    @Override
    protected void onSearchResponseError() {
        // Only a failure before any response closes an open filter dialog. If earlier results
        // exist, the dialog stays open over them.
        super.onSearchResponseError();

        if (response == null) {
            BaseFilterDialog refineDialog = findRefineFilterDialog();
            if (refineDialog != null) {
                refineDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Deselect all location, category and refinement button
     */
    public void deselectAllFilterButtons() {
        // All three header buttons are marked unchecked. updateBottomButtonStatus sets REFINE and
        // SHIPPING again from the parameters.
        searchHeaderViewModel.checkRefinement(RefinementType.REFINE, false);
        searchHeaderViewModel.checkRefinement(RefinementType.CATEGORY, false);
        searchHeaderViewModel.checkRefinement(RefinementType.LOCATION, false);
    }

    private void onFavouritesButtonClicked() {
        // Without a session the login screen opens with request code 301, and onActivityResult
        // sends that code back to toggleFavourite after login. The jobs login panel is used only
        // when the remote flag is on and this is a jobs search.
        if (!sessionManager.get().isSessionInitialised()) {
            // normally the button would be disabled if we're not logged in
            // but you could keep an old page open for a long period of time and hit the back button
            // so we just confirm the session is valid before running the action
            RegistrationSubConfig registrationSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(RegistrationSubConfig.class));

            boolean loginPanelShowsJobs = registrationSubConfig != null && registrationSubConfig.isBasicAccountEnabledForJobs();
            boolean isJobsSearch = getSearchAreaOfBusiness() == AreaOfBusiness.JOBS;

            loginNavigator.start(
                    requireActivity(),
                    301, true, null,
                    loginPanelShowsJobs && isJobsSearch
            );
        } else {
            toggleFavourite();
        }
    }

    public void addFavourite() {

        // A null or empty id goes through the normal favourite flow. A saved search only gets a
        // snackbar saying it is already saved.
        if (favouriteId == null || favouriteId.isEmpty()) {

            onFavouritesButtonClicked();

        } else {
            SnackbarUtil.showSnackbar(recyclerView.getRootView(), R.string.favourite_already_saved);
        }
    }

    /**
     * Handles toggling favourites.
     */
    private void toggleFavourite() {
        // With instant push on, every tap opens the frequency dialog, even for a saved favourite,
        // because removal then comes back as OnFavouriteRemoved. Without it, a saved favourite is
        // deleted directly and an unsaved one opens the dialog.
        SearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
        boolean pushEnabledForUser = subConfig != null && notificationsConfig.isInstantPushEnabledForUser(sessionManager.get().getMemberId());

        if (pushEnabledForUser) {
            // Handles instant push favourites
            // Use showFavouritesEmailSettingsDialog so addedToFavouritesWithPush (new flow) is called
            showFavouritesEmailSettingsDialog(pushEnabledForUser);

        } else {

            if (favouriteId != null && !favouriteId.isEmpty()) {
                logger.log(Log.DEBUG, TAG, "Remove favourite");
                // Delete from favourites depending on whether or not the search is from a user or from text.
                if (!TextUtils.isEmpty(getMemberId())) {
                    deleteFavouriteSeller(favouriteId);
                } else if (searchInfo.getParameters().isFavouriteSearch()) {
                    deleteFavouriteSearch(favouriteId);
                } else {
                    deleteFavouriteCategory(favouriteId);
                }
            } else {
                logger.log(Log.DEBUG, TAG, "Add search to favourites");
                showFavouritesEmailSettingsDialog(pushEnabledForUser);
            }
        }
    }

    private void deleteFavouriteSeller(@NonNull String favouriteId) {
        viewModel.deleteFavourite(favouriteId, FavouriteType.SELLER);
    }

    private void deleteFavouriteCategory(String favouriteId) {
        viewModel.deleteFavourite(favouriteId, FavouriteType.CATEGORY);
    }

    private void deleteFavouriteSearch(String favouriteId) {
        // The first try always uses the AttributeSearch type. searchDeleted retries with "Search"
        // if that delete fails.
        deleteFavouriteSearch(favouriteId, "AttributeSearch");
    }

    private void deleteFavouriteSearch(String favouriteId, String type) {
        // Stored so searchDeleted knows which type was tried when the result comes back.
        searchType = type;
        viewModel.deleteFavourite(favouriteId, FavouriteType.fromString(type));
    }

    /**
     * Show the filter dialog.
     */
    private void showFilterDialog() {

        // The layout switch in the refine dialog is left out for motors card categories, because
        // setUseGalleryLayout forces the gallery layout for them.
        RefineDialog details = RefineDialog.newInstance(this, this, this);

        if (!isMotorsSearchCardCategory()) {
            details.addLayoutChangeListener(this::updateLayoutStyle, useGalleryLayout);
        }

        showDialog(details);

        // The count is set after showDialog, on the dialog instance that was handed over.
        details.updateResultCount(count, isCountTruncated, getContext());
    }

    /**
     * Open dialog fragment in bottom sheet.
     *
     * @param dialogRefine fragment to show
     */
    private void showDialog(@NonNull Fragment dialogRefine) {

        // make sure the fragment is still being used
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        SearchFilterDialogs.showDialog(
                dialogRefine,
                getActivity().getSupportFragmentManager(),
                requireContext(),
                getResultCountFormatted(),
                this,
                this,
                this
        );
    }

    @Override
    public void onDismiss() {
        // Closing a filter dialog makes the current search worth saving again on the next pause or
        // back.
        enableRecentSearch = true;
    }

    /**
     * Set status bar color
     *
     * @param color          The color to set the status bar to
     * @param cacheCurrent   Should the existing bar be cached prior to the update
     */
    protected void setStatusBarColor(int color, boolean cacheCurrent) {
        // The window colour is left alone inside the bottom navigation activity. Elsewhere, the
        // old colour is cached first when asked and then replaced.
        if (!(getActivity() instanceof BottomNavigationActivity)) {
            if (cacheCurrent) {
                cachedStatusBarColour = getActivity().getWindow().getStatusBarColor();
            }

            getActivity().getWindow().setStatusBarColor(color);
        }
    }

    void clearDynamicAttributes() {

        // Only general searches have their dynamic parameters cleared. Other search infos keep
        // them.
        if (searchInfo instanceof SearchInfoGeneral) {
            searchInfo.getParameters().clearDynamicParameters();
        }
    }

    private void clearAttributes() {
        if (searchInfo != null) {
            // Clears the parameter values on the current search info; does nothing when there is
            // none.
            searchInfo.getParameters().clearValues(true);
        }
    }

    @Override
    public void resetScroll() {
        // Progress 0 puts the MotionLayout back at its start state, which shows the refinement bar
        // again.
        if (motionLayout != null) {
            motionLayout.setProgress(0);
        }
    }

    @Override
    public boolean doSearch(String paramName, String paramValue) {
        logger.log(Log.DEBUG, TAG, "doSearch");
        KeyboardUtil.hideKeyboard(getActivity());

        if ("search_string".equals(paramName)) {
            // A keyword different from the current one means the image is no longer the query, so
            // its thumbnail and temporary file are removed.
            if (!getKeyword().equals(paramValue)) {
                removeImageSearchThumbnail();
            }
            // The empty search string is ignored when there is no category, member id or promotion
            // name to search by either.
            if ((paramValue == null || paramValue.isEmpty()) && (getCategory() == null || getCategory().isEmpty()) && getMemberId().isEmpty() && dealPromotionName.isEmpty()) {
                // ignore an empty search string
                return false;
            }
        }

        if (paramValue != null) {
            searchFromFavourite = false;
        }
        // updateUiForParameter may replace an empty category with the motors fallback category,
        // and that value is the one searched.
        super.doSearch(paramName, updateUiForParameter(paramName, paramValue));

        // Set the current search category.
        searchCategory = getSelectedCategory();

        // If the search category selected isn't a leaf category then unset the
        // previously set suggested categories.
        if (searchCategory != null && !isLeafCategory(searchCategory)) {
            // Suggested categories from the old search are dropped when moving to a non-leaf
            // category. dataLoaded fills them again from the new response.
            clearSuggestedCategories();
        }

        // Marks the screen as waiting for data until dataLoaded sets it to received or
        // unavailable.
        apiResponseState = APIResponseState.DATA_INCOMING;

        Category parentCategory = null;
        // With no selected category, a category search looks up the mcat being searched, so the
        // refine button can be hidden for "0350-" before the response arrives.
        if (searchCategory != null) {
            parentCategory = categoryManager.blockingGetCategoryByMcat(searchCategory.getMcat());
        } else if ("category".equals(paramName)) {
            // no selected category yet, look up the searched one
            parentCategory = categoryManager.blockingGetCategoryByMcat(paramValue);
        }

        // Update the filter button visibility.
        updateFilterButtonVisibility(parentCategory);

        // Update the title.
        updateTitle();
        return true;
    }

    private void updateFilterButtonVisibility(Category parentCategory) {
        // Location is always offered, because canFilterRegions returns true. Refine is hidden only
        // for the exact mcat "0350-". Category is shown before any response, when the response has
        // suggested categories, or for popular listings with a category, except for search id
        // -119.
        searchHeaderViewModel.showRefinement(RefinementType.LOCATION, canFilterRegions());
        searchHeaderViewModel.showRefinement(RefinementType.REFINE, (parentCategory == null || !parentCategory.getMcat().equals("0350-")));
        boolean hasSuggestedCat = (response == null || response.getSuggestedCategories() != null || (searchInfo instanceof SearchInfoPopularListings && !StringUtil.isEmpty(searchInfo.getParameters().getCategory())));
        searchHeaderViewModel.showRefinement(RefinementType.CATEGORY, (hasSuggestedCat && searchInfo.getId() != -119));

        // hide the result count until we have a result
        if (resultCount != null) {
            // INVISIBLE, not GONE, keeps the count's space in the layout so the header does not
            // shift when the count appears.
            int visibility = (response != null) ? View.VISIBLE : View.INVISIBLE;
            resultCount.setVisibility(visibility);
        }

        // For search id -124 the category and location buttons are always hidden, after the
        // choices above.
        if (searchInfo.getId() == -124) {
            searchHeaderViewModel.showRefinement(RefinementType.CATEGORY, false);
            searchHeaderViewModel.showRefinement(RefinementType.LOCATION, false);
        }
    }

    @Override
    public void doSearch() {
        // The UI is refreshed from all active parameters before the base class searches, and the
        // search view then shows the search string that was sent.
        updateUiForParameters();
        super.doSearch();

        setCurrentQuery(searchInfo.getParameters().getSearchString());
    }

    /**
     * Set the title text view or list title.
     */
    private void updateTitle() {
        // The title is, in order: a custom page title from the arguments, the search info title
        // when there is a keyword, the member or seller name for member searches, and "browse"
        // otherwise. The promotions header replaces the title entirely.
        if (!isAdded() || getContext() == null) {
            // odd case where updateTitle is called when the fragment is not attached to the activity

            return;
        }

        String title = "";
        String areaText = "";

        if (getArguments() != null) {
            title = getArguments().getString("EXTRA_CUSTOM_PAGE_TITLE");
        }

        if (getMemberId() != null && !getMemberId().isEmpty()) {
            areaText = getMemberName() != null ? getMemberName() : sellerName;
        } else {
            areaText = getResources().getString(R.string.browse);
        }

        if (!TextUtils.isEmpty(getKeyword())) {
            areaText = getSearchInfoTitle();
            setCurrentQuery(getKeyword());
        }

        if (!showPromosHeader && titleTextView != null) {
            if (title == null || title.isBlank()) {
                titleTextView.setText(areaText);
            } else {
                titleTextView.setText(title);
            }
        }
    }

    /**
     * A category has been selected, so update the UI to use it.
     *
     * @param category The Category
     */
    private void categorySelected(@NonNull Category category) {
        // The old attributes are cleared before searching, so refinements from the previous
        // category do not carry into the new one. The parameter state is saved after the search
        // has set the new category.
        enableRecentSearch = true;
        showCategoryDialogOnDataLoad = true;
        searchFromFavourite = false;
        configureSearchButton();
        clearAttributes();
        clearDynamicAttributes();
        updateFilterButtonVisibility(category);
        doSearch("category", category.getMcat());
        saveParameterState();
    }

    /**
     * A special search has been selected, so update the UI to use it.
     * The special search value must be put into EXTRA_SEARCH_API.
     *
     * @param searchCode The special search code
     */
    private void onSpecialSearchSelected(int searchCode) {
        // Special searches have no category. The code goes into the arguments, recent search
        // saving is turned off, the result count is hidden, and the search runs under the
        // EXTRA_SEARCH_API name.
        searchCategory = null;
        setSelectedCategory(null);

        getArguments().putString("EXTRA_SEARCH_API", Integer.toString(searchCode));
        enableRecentSearch = false;
        isPopularSearch = true;
        searchFromFavourite = false;

        configureSearchButton();
        clearAttributes();

        // turn off the result count textview
        if (resultCount != null) {
            resultCount.setVisibility(View.GONE);
        }

        doSearch("EXTRA_SEARCH_API", String.valueOf(searchCode));
        saveParameterState();
    }

    /**
     * Update the UI to use the values in the search parameters.
     */
    private void updateUiForParameters() {
        // Each active parameter is passed through updateUiForParameter. Used-motors and jobs
        // searches always have their category button highlighted.
        if (getView() == null) {
            // the view hasn't been created yet
            return;
        }

        for (Parameter parameter : searchInfo.getParameters()) {
            if (parameter.isActive()) {
                updateUiForParameter(parameter.getName(), parameter.getValue());
            }
        }

        if (searchInfo instanceof SearchInfoMotorsUsed || searchInfo instanceof SearchInfoJobs) {
            setCategoryFilterActive();
        }
    }

    /**
     * Update the UI to use the supplied parameter and value.
     *
     * @return The value inserted
     */
    private String updateUiForParameter(String paramName, String paramValue) {
        // Only a "category" parameter changes state here: it looks up searchCategory and shows or
        // hides the cart and favourites items. Every call ends by refreshing the header buttons,
        // and the possibly replaced value is returned.
        if (paramName != null) {
            if (paramName.equals("category")) {
                if (TextUtils.isEmpty(paramValue) && searchInfo instanceof SearchInfoMotorsUsed) {
                    paramValue = searchInfo.getCategory();
                } else if (TextUtils.isEmpty(paramValue) && searchInfo instanceof SearchInfoMotorBike) {
                    paramValue = searchInfo.getCategory();
                }
                searchCategory = categoryManager.blockingGetCategoryByMcat(paramValue);

                if (actionBarMenu != null) {
                    if (canViewCartButton()) {
                        if (actionBarMenu.findItem(R.id.menuGoToCart) != null) {
                            actionBarMenu.findItem(R.id.menuGoToCart).setVisible(true);
                        }
                    } else {
                        if (actionBarMenu.findItem(R.id.menuGoToCart) != null) {
                            actionBarMenu.findItem(R.id.menuGoToCart).setVisible(false);
                        }
                    }
                }

                boolean keywordWasUsed = getKeyword() != null && !getKeyword().isEmpty();
                // The favourites item is only changed for a category search with no keyword,
                // outside "0001-0268-". In the other cases it keeps whatever enableFavourites last
                // set.
                if (searchCategory != null && !keywordWasUsed && !searchCategory.getMcat().equalsIgnoreCase("0001-0268-") && actionBarMenu != null) {
                    if (!canViewFavouriteButton()) {
                        logger.log(Log.VERBOSE, "StandardSearchContainerFragment", "Can't view favourites button here");
                        if (actionBarMenu.findItem(R.id.menuAddToFavourites) != null) {
                            actionBarMenu.findItem(R.id.menuAddToFavourites).setVisible(false);
                        }
                    } else {
                        logger.log(Log.VERBOSE, "StandardSearchContainerFragment", "Can view favourites button here");
                        if (actionBarMenu.findItem(R.id.menuAddToFavourites) != null) {
                            actionBarMenu.findItem(R.id.menuAddToFavourites).setVisible(true);
                        }
                    }
                }
            }
        }

        updateBottomButtonStatus();
        return paramValue;
    }

    /**
     * Highlight the category filter button.
     */
    private void setCategoryFilterActive() {

        // Assumes the view exists. onViewCreated and updateUiForParameters, which call this, only
        // do so when there is a view.
        Button categoryButton = getView().findViewById(R.id.filter_category_button);
        if (categoryButton != null) {
            categoryButton.setTextAppearance(getActivity(), R.style.Button_Filter_On);
        }
    }

    /**
     * Highlight the category, location and refinement buttons if relevant.
     */
    private void updateBottomButtonStatus() {
        // The category chip shows the category name, or an empty string with no category. The
        // location chip text comes from the location parameter that is found.
        if (getView() == null) {
            // the view hasn't been created yet
            return;
        }

        String categoryButtonText = searchCategory != null ? searchCategory.getName() : "";

        String locationButtonText;
        boolean refineButtonIsOn = false;
        boolean shippingMethodRefine = false;

        ParameterList parameters = searchInfo.getParameters();

        Parameter locationParameter = ParameterClickListenerLocation.findLocationParameter(parameters);
        locationButtonText = refinementChipTextResolver.formatLocationValue(locationParameter);

        // highlight if an active parameter is non passive and we are not the main category or location parameter
        for (Parameter parameter : parameters) {
            // Only active parameters changed from their default count. A single refine-dialog
            // parameter checks REFINE, and a single non-passive shipping parameter checks
            // SHIPPING.
            if (parameter.isActive() && parameter.hasValueBeenCustomised()) {
                if (parameterDisplayResolver.isRefineDialogParameter(parameter.getName())) {
                    refineButtonIsOn = true;
                }
                if (parameterDisplayResolver.isNonPassiveShippingParameter(parameter.getName())) {
                    shippingMethodRefine = true;
                }
            }
        }

        // update the buttons
        searchHeaderViewModel.checkRefinement(RefinementType.REFINE, refineButtonIsOn);
        searchHeaderViewModel.changeRefinementValue(RefinementType.CATEGORY, categoryButtonText);
        searchHeaderViewModel.changeRefinementValue(RefinementType.LOCATION, locationButtonText);
        searchHeaderViewModel.checkRefinement(RefinementType.SHIPPING, shippingMethodRefine);
    }

    @Override
    public void dataLoaded(@NonNull SearchResponse response) {
        logger.log(Log.DEBUG, TAG, "Data loaded; found categories="
                + (response.getSuggestedCategories() == null ? "null" : response.getSuggestedCategories().size()));
        // New-car recommendations load only for categories whose mcat starts with "0001-".
        if (searchCategory != null && searchCategory.getMcat().startsWith("0001-")) {
            ncsRecommendationsViewModel.load(this.searchInfo.getParameters());
        }

        JobsSearchSubConfig subConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(JobsSearchSubConfig.class));

        if (subConfig != null) {
            // Recommended jobs load only when the remote flag is on and the category's mcat starts
            // with "5000-".
            if (subConfig.getShowRecommendedJobsSRP() && searchCategory != null && searchCategory.getMcat().startsWith("5000-")) {
                recommendedJobsViewModel.get().getRecommendedJobs();
            }
        }

        apiResponseState = APIResponseState.DATA_RECEIVED;

        // Replaced on every load. A null id in the response marks the search as not saved.
        favouriteId = response.getFavouriteId();

        logger.log(Log.DEBUG, TAG, "search results favourite id='" + favouriteId + "'");

        logScreenView();

        // The header gets the parameters before super.dataLoaded, so the chips match the results
        // being shown.
        searchHeaderViewModel.setParameters(searchInfo.getParameters());

        super.dataLoaded(response);

        // A non-leaf category or no category takes the response's suggestions. A leaf category
        // keeps what it has, and an empty or null list never replaces existing suggestions.
        if (searchCategory != null) {
            if (!isLeafCategory(searchCategory)) {
                if (response.getSuggestedCategories() != null && !response.getSuggestedCategories().isEmpty()) {
                    setSuggestedCategories(response.getSuggestedCategories());
                }
            }
        } else {
            // No category searched, so use the suggested categories.
            if (response.getSuggestedCategories() != null && !response.getSuggestedCategories().isEmpty()) {
                setSuggestedCategories(response.getSuggestedCategories());
            }
        }

        // update filter button status
        updateFilterButtonVisibility(searchCategory);

        // With no suggested categories the state becomes DATA_UNAVAILABLE, even when the response
        // has listings.
        if (getSuggestedCategories() == null || getSuggestedCategories().isEmpty()) {
            apiResponseState = APIResponseState.DATA_UNAVAILABLE;
        }

        // dialog option buttons counts
        count = response.getTotalCount();
        isCountTruncated = response.isTotalCountTruncated();
        updateDialogTotalCount();
        updateResultCount();
        updateSortLabel();
        if (adapter.hasResults()) {
            // At most one dialog opens per load. The category dialog wins, then location, then
            // refine. Each flag is cleared so the dialog does not open
            // again after returning from a listing.
            if (showCategoryDialogOnDataLoad) {
                // don't re-show when coming back from a listing
                showCategoryDialogOnDataLoad = false;

                // don't display when coming from search page or starting from lowest level category
                if (adapter.getItemCount() > 0 && findRefineFilterDialog() == null && !searchFromFavourite &&
                        !isPopularSearch && !showPromosHeader) {
                    showCategoryFilterDialog();
                }
            } else if (showLocationDialogOnDataLoad) {
                // don't re-show when coming back from a listing
                showLocationDialogOnDataLoad = false;

                // do not start (regions) dialog after searching for a keyword (search from search page) and showing a promotions
                if (adapter.getItemCount() > 0 && !searchFromFavourite && !isPopularSearch && !showPromosHeader) {
                    // Location starts with the full refine dialog only for mcats starting with
                    // "2975-" or "0350-" when the member is in the full-refinement group; every
                    // other case opens the region dialog.
                    String categoryMcat = this.searchCategory.getMcat();
                    boolean isProperty = categoryMcat != null && (categoryMcat.startsWith("2975-") || categoryMcat.startsWith("0350-"));
                    SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
                    boolean refineShowFullLocation = searchSubConfig != null && searchSubConfig.isShowFullRefinementEnabledForProperty(sessionManager.get().getMemberId());

                    if (isProperty && refineShowFullLocation) {
                        showRefineFilterDialog();
                    } else {
                        showRegionFilterDialog();
                    }
                }
            } else if (showRefineDialogOnDataLoad) {
                showRefineDialogOnDataLoad = false;
                showRefineFilterDialog();
            }
        }

        // A banner image fills the promotions header. Without one, the header is switched off and
        // the layout falls back to a non-collapsing toolbar.
        if (showPromosHeader && this.response.getDealPromotionInfo() != null && getView() != null) {

            LargeBannerImage largeBannerImage = this.response.getDealPromotionInfo().getLargeBannerImage();
            if (largeBannerImage != null) {
                if (promosTitleTextView == null || promosSubtitleTextView == null) {
                    // Only the promotions layout has these views, so a banner arriving without
                    // that layout throws.
                    throw new IllegalStateException("promotion layout expected");
                }
                dealPromotionImageUrl = largeBannerImage.getLarge();
                loadPromotionHeaderImage();
                promosTitleTextView.setText(this.response.getDealPromotionInfo().getTitle());
                promosSubtitleTextView.setText(this.response.getDealPromotionInfo().getTermsAndConditions());
            } else {
                // no banner image; fall back to standard layout
                showPromosHeader = false;
                setUpPromosHeader();
                setToolbarCollapsible(false);
            }
        }

        updateDialogLocationButtonVisibility();

        // Update the refinement chips.
        updateBottomButtonStatus();

        // We need to re-populate some values in the filters dialog when we get a new response.
        updateRefineDialog();

        // Set the title.
        updateTitle();

        // The image search is tracked once per arrival. "0" is used when there is no category.
        if (imageSearchLoggingRequested) {
            imageSearchLoggingRequested = false;
            String category = getCategory() != null ? getCategory() : "0";
            analytics.track(new Event.ImageSearchStarted(category));
        }

        // Runs after every load; showTangerineCampaignModal limits how often the prompt appears.
        showTangerineCampaignModal();
    }

    private Unit showMotorsCardsOnboarding(MotorsCardsOnboardingViewModel.State state) {
        Fragment searchRoot = this;

        // The onboarding is shown only for used-motors searches and only when the shared state is
        // Shown. It returns Unit because it is used as a Kotlin function.
        if (searchInfo instanceof SearchInfoMotorsUsed && state instanceof MotorsCardsOnboardingViewModel.State.Shown) {
            MotorsCardsOnboardingFragment.show(searchRoot.getChildFragmentManager());
        }

        return Unit.INSTANCE;
    }

    private void clearSuggestedCategories() {
        suggestedCategories = null;
    }

    @Override
    void setSearchResponse(@NonNull SearchResponse response) {
        // If the search has jumped to a category don't show the category dialog as well.
        if (response.isAutoCategoryJump()) {
            showCategoryDialogOnDataLoad = false;
        }

        // Call super which processes the search response.
        super.setSearchResponse(response);


        // special case - promotions we shouldn't add to recent searches
        if (this.response != null && this.response.getDealPromotionInfo() != null) {
            enableRecentSearch = false;
        }

        // Set the title of the page.
        updateTitle();
    }

    @Override
    void onAutoCategoryJump(@NonNull Category category, @NonNull SearchResponse response) {
        // The cart item is rebuilt because its visibility depends on the category the search
        // jumped to.
        super.onAutoCategoryJump(category, response);
        searchCategory = category;
        MenuInflater inflater = new MenuInflater(getContext());
        toolbar.getMenu().removeItem(R.id.menuGoToCart);
        setupShoppingCartMenuItem(toolbar.getMenu(), inflater);
    }

    private List<SuggestedCategoryInterface> getSuggestedCategories() {
        return suggestedCategories;
    }

    private void setSuggestedCategories(List<? extends SuggestedCategoryInterface> suggestedCategories) {
        // A null list leaves the field as it is. For example, mcats "0001-0026-" (two segments)
        // and "0001-0026-1255-" (three) keep only the first. An empty list leaves the minimum at
        // Integer.MAX_VALUE and stores an empty list.
        if (suggestedCategories != null) {
            // keep only the suggested categories with the fewest mcat segments
            int minSegments = Integer.MAX_VALUE;
            for (SuggestedCategoryInterface category : suggestedCategories) {
                minSegments = Math.min(minSegments, category.getMcat().split("-").length);
            }

            this.suggestedCategories = new ArrayList<>();
            for (SuggestedCategoryInterface category : suggestedCategories) {
                if (category.getMcat().split("-").length == minSegments) {
                    this.suggestedCategories.add(category);
                }
            }
        }

    }

    @Override
    boolean canViewFavouriteButton() {
        if (!dealPromotionName.isEmpty()) {
            // this is a promotion search
            return false;
        }
        // Other dealer search
        if (isDealerSearch()) {
            return false;
        }

        if (getMemberId() != null && !getMemberId().isEmpty()) {
            // this is a member search
            return true;
        } else if (searchInfo.getParameters().isFavouriteSearch()) {
            // We haven't searched yet, or we searched with a favourite search.
            return true;
        } else if (searchCategory != null && (isLeafCategory(searchCategory) || searchCategory.getMcat().startsWith("5000-"))) {
            // Only allow favouriting when a leaf category has been selected except jobs
            return true;
        } else {
            // don't allow favouriting
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 311 && data != null) {
            if (resultCode == 1408) {
                Category category = (Category) data.getSerializableExtra("browse_categories_category");
                // The search info is reset to the new category before categorySelected clears
                // attributes and searches.
                resetSearchInfo(category.getMcat());
                categorySelected(category);
            } else if (resultCode == 1409) {
                int searchValue = data.getIntExtra("browse_categories_special_search_code", 0);
                onSpecialSearchSelected(searchValue);
            }
        } else if (requestCode == 301 ||
                requestCode == 302) {
            if (sessionManager == null) {
                logger.log(Log.ERROR, TAG, "onActivityResult: sessionManager is null, requestCode = "
                        + requestCode + ", resultCode = " + resultCode);
            } else if (sessionManager.get() == null) {
                logger.log(Log.ERROR, TAG, "onActivityResult: sessionManager.get() is null, requestCode = "
                        + requestCode + ", resultCode = " + resultCode);
            } else if (requestCode == 301) {
                toggleFavourite();
            } else if (requestCode == 302) {
                startShoppingCartActivity();
            }
        }
    }

    /**
     * The cart is hidden for mcats starting with "5000-", "0350-", "2975-" or "0001-", and shown
     * for any other category or when there is none.
     */
    private boolean canViewCartButton() {

        if (searchCategory != null) {
            String searchCategoryMcat = searchCategory.getMcat();

            if (searchCategoryMcat.startsWith("5000-")
                    || searchCategoryMcat.startsWith("0350-")
                    || searchCategoryMcat.startsWith("2975-")
                    || searchCategoryMcat.startsWith("0001-")) {

                return false;
            }
        }
        return true;
    }

    /**
     * Ignored while no response is held. Type 1 tracks SaveCategory, type 6 the member save event,
     * and every other type SaveSearch with the query. The new id is then stored on the field and
     * on the response, and the button shows as saved.
     */
    private void addedToFavourites(UpdateFavouritesViewEvent result, String searchString) {

        if (response == null) {
            return;
        }

        if (result.getFavouriteType() == 1) {
            analytics.track(new Event.SaveCategory(searchCategory));
            dismissClassifiedSaveSearchCTA();
        } else if (result.getFavouriteType() == 6) {
            memberProfileAnalytics.trackSaveMemberEvent(null);
        } else {
            analytics.track(new Event.SaveSearch(searchCategory, getSearchInfo().getQueryString(), searchString));
            dismissClassifiedSaveSearchCTA();
        }

        SnackbarUtil.showSnackbar(recyclerView, R.string.added_to_favourites);
        favouriteId = result.getFavouriteId();

        // Remember the new favourite on the response
        if (response != null) {
            response.setFavouriteId(favouriteId);
        }
        this.enableFavourites(false);
    }

    /**
     * Ignored while no response is held. Additions and frequency updates copy the new values into
     * the fields and the response. A removal deletes the favourite by its stored type, resets the
     * response's frequencies and closes the dialog.
     */
    void addedToFavouritesWithPush(UpdateFavouritesViewEvent addedToFavouritesViewEvent, UpdateFavouriteFrequencyDialogFragment onCompleteCallback) {

        if (response != null) {

            if (addedToFavouritesViewEvent instanceof OnFavouriteAdded) {

                // Handle successful addition to favourites
                favouriteId = addedToFavouritesViewEvent.getFavouriteId();

                if (response != null) {
                    response.setFavouriteId(favouriteId);
                    favouriteType = FavouriteType.fromInt(addedToFavouritesViewEvent.getFavouriteType());
                    response.setFavouriteFrequency(favouriteEmailFrequency);
                }

                enableFavourites(false);

            } else if (addedToFavouritesViewEvent instanceof OnFavouritePushAdded) {

                favouriteId = addedToFavouritesViewEvent.getFavouriteId();

                if (response != null) {
                    response.setFavouriteId(favouriteId);

                    favouritePushFrequency = ((OnFavouritePushAdded) addedToFavouritesViewEvent).getPushFrequency();
                    response.setFavouritePushFrequency(favouritePushFrequency);
                }

                enableFavourites(false);
            } else if (addedToFavouritesViewEvent instanceof OnFavouriteRemoved) {

                // The delete call follows the type saved when the favourite was added. A type not
                // listed here makes no delete call, but the id on the response is still cleared
                // below.
                if (favouriteType == FavouriteType.SEARCH || favouriteType == FavouriteType.ATTRIBUTE_SEARCH) {
                    deleteFavouriteSearch(response.getFavouriteId(), favouriteType.getStringValue());
                } else if (favouriteType == FavouriteType.CATEGORY) {
                    deleteFavouriteCategory(response.getFavouriteId());
                } else if (favouriteType == FavouriteType.SELLER) {
                    deleteFavouriteSeller(response.getFavouriteId());
                }

                response.setFavouriteId(null);

                SearchSubConfig searchSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSubConfig.class));
                boolean isInMarketplacePushOnGroup = notificationsConfig.isInMarketplaceDefaultPushOnGroup(sessionManager.get().getMemberId());
                // Reads as (push-on group and marketplace) or not marketplace. A non-marketplace
                // search resets to INSTANT; a marketplace search outside the group resets to NONE.
                if (isInMarketplacePushOnGroup && isMarketplaceSearch() || !isMarketplaceSearch()) {
                    //Push switch should reset to be ON for Classified and MPX (if in the right experiment group) saved searches if the user unsubscribes
                    response.setFavouritePushFrequency(PushFrequency.INSTANT);
                } else {
                    response.setFavouritePushFrequency(PushFrequency.NONE);
                }
                response.setFavouriteFrequency(EmailFrequency.DAILY);

                // The dialog is closed only while it is still added, so a result that arrives late
                // does not fail.
                if (onCompleteCallback.isAdded()) {
                    onCompleteCallback.dismissAllowingStateLoss();
                }

            } else if (addedToFavouritesViewEvent instanceof OnEmailFrequencyUpdated) {

                favouriteEmailFrequency = ((OnEmailFrequencyUpdated) addedToFavouritesViewEvent).getEmailFrequency();
                response.setFavouriteFrequency(favouriteEmailFrequency);
                enableFavourites(false);

            } else if (addedToFavouritesViewEvent instanceof OnPushFrequencyUpdated) {

                favouritePushFrequency = ((OnPushFrequencyUpdated) addedToFavouritesViewEvent).getPushFrequency();
                response.setFavouritePushFrequency(favouritePushFrequency);
                enableFavourites(false);
            }
        }
    }

    @Override
    protected void dismissClassifiedSaveSearchCTA() {
        super.dismissClassifiedSaveSearchCTA();

        // The base class runs first, and the FAB is hidden only when the view still has one.
        if (saveSearchFAB != null) {
            toggleClassifiedSaveSearchCTA(false);
        }
    }

    private void toggleClassifiedSaveSearchCTA(Boolean show) {
        if (searchCategory != null) {
            // Nothing happens without a category, because the click tracks the category. A FAB
            // click tracks the event and then runs addFavourite.
            ClassifiedsSaveSearchFABKt.setContent(saveSearchFAB, () -> {
                analytics.track(new Event.SaveSearchFabClicked(searchCategory));
                addFavourite();
                return null;
            }, show);
        }
    }

    @Override
    protected void resetSearchInfo(String mcat) {
        // The UI is refreshed because resetting the search info replaces the parameters that the
        // chips and buttons show.
        super.resetSearchInfo(mcat);
        // refresh the UI for the reset parameters
        updateUiForParameters();
    }

    /**
     * Callback that is invoked when a favourite is deleted.
     *
     * @param event {@link nz.co.fenrevel.scaffoldx.livedata.Event} with {@link FavouritesUpdateResponse} data for search
     */
    private void searchDeleted(@NonNull final nz.co.fenrevel.scaffoldx.livedata.Event<FavouritesUpdateResponse> event) {
        // A handled event gives null and is ignored. For example, a failed AttributeSearch delete
        // is retried once as "Search". If that also fails, a snackbar offers a retry that starts
        // again with the AttributeSearch type.
        FavouritesUpdateResponse data = event.getContentIfNotHandled();
        if (data == null) {
            return;
        }

        if (data.isRemoved()) {
            onFavouriteDeleted();
        } else {
            // If the deletion of a favourite search by attribute query fails, attempt to delete the
            // favourite using the normal favourite search API.
            if (searchType != null && "AttributeSearch".equals(searchType)) {
                logger.log(Log.DEBUG, TAG, "Failed to delete favourite using attribute search, attempting to " +
                        "delete using normal search");
                deleteFavouriteSearch(data.getSearchId(), "Search");
            } else {
                SnackbarUtil.showActionSnackbar(recyclerView, R.string.favourite_problem_deleting,
                        R.string.snackbar_retry, view -> deleteFavouriteSearch(data.getSearchId()));
            }
        }
    }

    /**
     * Handle complete favourites deletion (shared by the delete callbacks).
     */
    private void onFavouriteDeleted() {
        // Clearing the id and re-enabling the button lets the next tap add the favourite again.
        favouriteId = null;
        this.enableFavourites(true);
    }

    /**
     * Callback that is invoked when a category favourite is deleted.
     *
     * @param event {@link nz.co.fenrevel.scaffoldx.livedata.Event} with {@link FavouritesUpdateResponse} data for search category
     */
    private void categoryDeleted(@NonNull final nz.co.fenrevel.scaffoldx.livedata.Event<FavouritesUpdateResponse> event) {
        // Only a failure shows the retry snackbar, and its retry deletes the category favourite by
        // the id from the response.
        FavouritesUpdateResponse data = event.getContentIfNotHandled();
        if (data == null) {
            return;
        }

        if (data.isRemoved()) {
            onFavouriteDeleted();
        } else {
            SnackbarUtil.showActionSnackbar(recyclerView, R.string.favourite_problem_deleting,
                    R.string.snackbar_retry, view -> deleteFavouriteCategory(data.getSearchId()));
        }
    }

    /**
     * Callback that is invoked when a seller is deleted.
     *
     * @param event {@link nz.co.fenrevel.scaffoldx.livedata.Event} with {@link FavouritesUpdateResponse} data for seller
     */
    private void sellerDeleted(@NonNull final nz.co.fenrevel.scaffoldx.livedata.Event<FavouritesUpdateResponse> event) {
        // Unlike the other delete callbacks, a seller removal also confirms itself with a
        // snackbar.
        FavouritesUpdateResponse data = event.getContentIfNotHandled();
        if (data == null) {
            return;
        }

        if (data.isRemoved()) {
            onFavouriteDeleted();
            SnackbarUtil.showSnackbar(recyclerView, R.string.favourite_seller_deleted);
        } else {
            SnackbarUtil.showActionSnackbar(recyclerView, R.string.favourite_problem_deleting,
                    R.string.snackbar_retry, view -> deleteFavouriteSeller(data.getSearchId()));
        }
    }

    @Override
    public void loadAd(@NotNull LoadSearchAd viewEvent) {
        // The loader factory picks a loader from the ad type, targeting and settings. The ad loads
        // with its id and rank, and only a success callback is passed.
        SearchAd searchAd = viewEvent.getSearchAd();
        searchAdLoaderFactory.get(searchAd.getType(), viewEvent.getAdTargetingResponse(), viewEvent.getSettings())
                .load(requireContext(), searchAd.getId(), searchAd.getRank(), false, viewEvent.getOnSuccess(), null);
    }

    @Override
    @NotNull
    public APIResponseState getApiResponseState() {
        return this.apiResponseState;
    }

    @Override
    void startLocalSearch() {
        showRegionFilterDialog(Boolean.TRUE);
    }

    private BaseFilterDialog findRefineFilterDialog() {
        // Filter dialogs live in the activity's fragment manager, not this fragment's. Without an
        // activity, nothing is found.
        if (getActivity() == null) {
            return null;
        }

        return SearchFilterDialogs.findBaseFilterDialog(getActivity().getSupportFragmentManager());
    }

    private FragmentContainerBottomSheet findBottomSheet() {
        if (getActivity() == null) {
            return null;
        }

        return SearchFilterDialogs.findBottomSheet(getActivity().getSupportFragmentManager());
    }

    private void logScreenView() {
        if (searchInfo == null) {
            return;
        }
        // The map layout is reported as Map; both gallery and list are reported as List.
        SearchLayoutType layoutType = useGalleryLayout == LayoutType.MAP ? SearchLayoutType.Map.INSTANCE : SearchLayoutType.List.INSTANCE;

        // An only-new search is reported first. Otherwise the search info decides between a search
        // view and a browse view.
        if (isOnlyNewSearchRequested()) {
            analytics.track(new Screen.ScreenView.NewOnlySearchResults(searchInfo, layoutType));
        } else if (SearchInfoMapperKt.isSearch(searchInfo)) {
            analytics.track(new Screen.ScreenView.Search(searchInfo, layoutType));
        } else {
            analytics.track(new Screen.ScreenView.BrowseCategories(searchInfo, layoutType));
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and the restore in onViewCreated; changing one
     * breaks restoring values saved under the old key.
     */
    private static final String IS_POPULAR_SEARCH_KEY = "isPopularSearch";
    private static final String FAVOURITE_ID_KEY = "favouriteId";
    private static final String FAVOURITE_PUSH_FREQUENCY_KEY = "favouritePushFrequency";
    private static final String FAVOURITE_EMAIL_FREQUENCY_KEY = "favouriteEmailFrequency";
    private static final String CACHED_STATUS_BAR_COLOUR_KEY = "cachedStatusBarColour";
    private static final String COUNT_KEY = "count";
    private static final String IS_COUNT_TRUNCATED_KEY = "isCountTruncated";
    private static final String IS_LOCATION_BUTTON_AVAILABLE_KEY = "isLocationButtonAvailable";
    private static final String IS_REFINE_BUTTON_AVAILABLE_KEY = "isRefineButtonAvailable";
    private static final String SEARCH_FROM_FAVOURITE_KEY = "searchFromFavourite";
    private static final String IS_CATEGORY_BUTTON_AVAILABLE_KEY = "isCategoryButtonAvailable";
    private static final String SHOW_CATEGORY_DIALOG_ON_DATA_LOAD_KEY = "showCategoryDialogOnDataLoad";

    private static final String APIRESPONSESTATE = "apiResponseState";

    ImageView promosBackdropImageView;
    TextView promosTitleTextView;
    TextView titleTextView;
    TextView promosSubtitleTextView;
    LinearLayout promosHeaderContainerLinearLayout;
    private TextView cartCountTextView;
    public TMWebView webView;

    public Analytics analytics;
    public RemoteConfig remoteConfig;

    /**
     * Starts as incoming; doSearch and dataLoaded change it, and it is saved across recreation.
     */
    private APIResponseState apiResponseState = APIResponseState.DATA_INCOMING;

    public MemberProfileAnalytics memberProfileAnalytics;

    // Search Util
    public SearchUtil searchUtil;

    //Recent search
    public Optional<StandardRecentSearchManager> recentSearchManager;

    @Override
    public void onClickDefaultParameterChip(@NonNull RefinementType defaultParameterType) {
        // Each default chip opens its own dialog; any other type is ignored.
        switch (defaultParameterType) {
            case REFINE: {
                showRefineFilterDialog();
                return;
            }
            case CATEGORY: {
                showCategoryFilterDialog();
                return;
            }
            case LOCATION: {
                showRegionFilterDialog();
                return;
            }
            case SHIPPING: {
                showShippingFilterDialog();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onClickParameterChip(@NotNull Parameter parameter) {
        Parameter parameterInSearch = searchInfo.getParameters().get(parameter.getName());

        if (parameterInSearch == null) {
            return;
        }

        Fragment fragment = null;

        if (parameterInSearch.getType() == ParameterType.LIST_SINGLE_SELECT) {
            fragment = new SingleSelectFragmentArgumentsBuilder(parameterInSearch.getName()).buildFragment();
        } else if (parameterInSearch.getType() == ParameterType.LIST_MULTI_SELECT) {
            fragment = new MultiSelectTabFragmentArgumentsBuilder(parameterInSearch.getName()).buildFragment();
        } else if (parameterInSearch.getType() == ParameterType.COMPOSITE && parameterInSearch instanceof ParameterMinMax) {
            // Price uses the histogram slider only when the category supports it; other ranges use
            // the range selector.
            if (parameterInSearch.getName().equals("price") && ParameterMinMax.supportsPriceSlider(getSearchInfo().getCategory())) {
                fragment = new PriceHistogramFragmentArgumentsBuilder(parameterInSearch.getName()).buildFragment();
            } else {
                fragment = new RangeSelectFragmentArgumentsBuilder(parameterInSearch.getName()).buildFragment();
            }
        } else if (parameterInSearch.getType() == ParameterType.BOOLEAN) {
            String newValue = parameterInSearch.getInverseBooleanValue();
            doSearch(parameterInSearch.getName(), newValue);
        } else if (parameterInSearch.getType() == ParameterType.PAIR) {
            String newValue = parameterInSearch.getInversePairValue();
            doSearch(parameterInSearch.getName(), newValue);
        }

        if (fragment != null) {
            SearchFilterDialogs.showDialog(fragment, getParentFragmentManager(), requireContext(), getResultCountFormatted(), null, this, this);
        }
    }


    @Override
    public void onRemoveParameter(@NotNull Parameter parameter) {

        // The parameter is cleared in the search, taken out of the header's user-added list, and
        // the search runs again with the rest.
        Parameter parameterInSearch = searchInfo.getParameters().get(parameter.getName());

        if (parameterInSearch == null) {
            return;
        }

        parameterInSearch.clear();

        searchHeaderViewModel.removeUserAddedParameter(parameterInSearch);

        doSearch();
    }


    private void showTangerineCampaignModal() {
        // Without the campaign sub-config nothing happens. The prompt needs both an elapsed
        // display interval and the remote show flag.
        TangerineCampaignSubConfig tangerineCampaignSubConfig = remoteConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(TangerineCampaignSubConfig.class));
        if (tangerineCampaignSubConfig == null) {
            return;
        }

        if (canShowTangerineCampaign(tangerineCampaignSubConfig.getTangerineCampaignPromptDisplayInterval(), appPreferences.getTangerineCampaignLastDisplayDate()) && tangerineCampaignSubConfig.getTangerineCampaignShowPromptDialog()) {
            TangerineCampaignData data = new TangerineCampaignData(
                    tangerineCampaignSubConfig.getTangerineCampaignImageUrl(),
                    tangerineCampaignSubConfig.getTangerineCampaignTitleText(),
                    tangerineCampaignSubConfig.getTangerineCampaignSubtitleText(),
                    tangerineCampaignSubConfig.getTangerineCampaignTacUrl(),
                    tangerineCampaignSubConfig.getTangerineCampaignCtaBtnText(),
                    tangerineCampaignSubConfig.getTangerineCampaignTacBtnText()
            );

            Bundle args = new Bundle();
            args.putParcelable("tangerineData", data);
            FragmentManager fm = getChildFragmentManager();
            TangerineCampaignPromptDialog dialogFragment = new TangerineCampaignPromptDialog();
            dialogFragment.setArguments(args);
            dialogFragment.show(fm, "tangerine_campaign_prompt_dialog");
            // The display time is recorded when the dialog is shown, so the next prompt waits a
            // full interval from now.
            appPreferences.setTangerineCampaignLastDisplayDate(new Date().getTime());
        }
    }

    /**
     * No interval means the prompt never shows. For example, an interval of "7" with the last
     * display 3 days ago gives false, and 7 or more days gives true. A non-numeric interval makes
     * Integer.parseInt throw.
     */
    private Boolean canShowTangerineCampaign(String displayInterval, Long lastDisplayTime) {
        if (displayInterval == null) {
            return false;
        }

        Date currentDate = new Date();
        Date lastDisplayDate = new Date(lastDisplayTime);

        if (DateUtil.INSTANCE.calculateDaysBetweenDates(lastDisplayDate, currentDate) >= Integer.parseInt(displayInterval)) {
            return true;
        }

        return false;
    }

    /**
     * Always returns true, so updateFilterButtonVisibility always offers the location button
     * unless search id -124 hides it.
     */
    private boolean canFilterRegions() {
        return true;
    }
}
