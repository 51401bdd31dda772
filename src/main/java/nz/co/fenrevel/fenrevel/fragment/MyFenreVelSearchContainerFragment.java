/*
 * Shows one of the member's own listing searches, chosen by the numeric search API id in the
 * arguments, on top of BaseSearchContainerFragment. The attached AbstractMyFenreVelSearchInfo
 * supplies the title, filter, cell decoration and delete rules. onCreateView picks one of two
 * layouts from the WATCHLIST_BOTTOM_BAR flag and binds the shared view fields from it.
 * onViewCreated then wires listeners, view models and filter visibility, and onActivityCreated
 * calls onReady once the base class is ready. Selection runs through a toolbar ActionMode or
 * through the bottom-bar header views, and both paths lead to a confirm dialog, then onDismiss,
 * deleteItems and the bulk-delete callback onEvent. updateDate records the last load, and onStart
 * compares watchlist change events against it to offer a refresh.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.state.State;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.chassis.Async;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.component.ContextualMenuSpinner;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.ResourcesUtil;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.mytrademe.api.SplitView;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.adloader.SearchAdLoaderFactory;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.SearchAdsViewEventObserver;
import nz.co.fenrevel.fenrevel.databinding.SearchFragmentContentBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseSearchContainerFragment;
import nz.co.fenrevel.fenrevel.feature.search.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog;
import nz.co.fenrevel.koru.mytrademe.presentation.ListingCountViewModel;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.navigation.FragmentNavigationInterface;
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAd;
import nz.co.fenrevel.fenrevel.feature.advertising.search.presentation.LoadSearchAd;
import nz.co.fenrevel.search.api.model.presentation.SearchResultAd;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.search.api.model.APIResponseState;
import nz.co.fenrevel.mapsearch.model.SearchResultModelListing;
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider;
import nz.co.fenrevel.search.info.AbstractMyFenreVelSearchInfo;
import nz.co.fenrevel.search.info.SearchInfoFixedPriceOffers;
import nz.co.fenrevel.search.info.SearchInfoWatchlist;
import nz.co.fenrevel.search.info.api.SearchInfoProvider;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.listingcard.api.ListingCardViewHolder;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.search.api.LayoutType;
import nz.co.fenrevel.search.api.model.SearchResultModel;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentSearchContainerMytrademeBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentSearchContainerWatchlistBottombarBinding;
import nz.co.fenrevel.fenrevel.feature.mytrademe.presentation.MyFenreVelSearchContainerViewModel;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin;
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginDisplayInformation;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.feature.watchlist.model.WatchlistEvent;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.ui.behavior.CollapsingMotionLayout;
import nz.co.fenrevel.fenrevel.util.BulkDeleteUtil;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.util.MenuSpinner;
import nz.co.fenrevel.fenrevel.util.MenuSpinnerAdapter;
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics;
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction;
import nz.co.fenrevel.fenrevel.feature.mytrademe.WatchlistTabProvider;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionComposeView;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;
import nz.norbenex.Chip;

import org.jetbrains.annotations.NotNull;

/*
 * Small amount of logic within this, uses the SearchInfo to do most of the work
 */
@Instrumented
public class MyFenreVelSearchContainerFragment extends BaseSearchContainerFragment implements
        GenericDialogListener, Toolbar.OnMenuItemClickListener, RequiresLogin, WatchlistTabProvider, APIResponseStateProvider, SearchInfoProvider, nz.co.fenrevel.feature.mytrademe.api.MyFenreVelSearchContainerFragment {
    /**
     * Returned by getClassTag and used as the tag for every log call in this class.
     */
    public static final String TAG = MyFenreVelSearchContainerFragment.class.getName();

    /**
     * Number of ids sent in the last bulk delete. deleteItems sets it and onEvent reads it for the
     * pluralised success message; the generated state saver keeps it across recreation.
     */
    @State
    int totalItems;

    /**
     * Time of the last completed load, stamped in dataLoaded. checkWatchlistModified compares the
     * latest watchlist event against it, and while it is null no refresh prompt is shown.
     */
    @State
    Date updateDate;

    @Inject
    BulkDeleteUtil bulkDeleteUtil;
    @Inject
    Logger logger;
    @Inject
    Analytics analytics;
    @Inject
    ViewModelFactory<MyFenreVelSearchContainerViewModel> viewModelFactoryMyFenreVelSearchContainer;
    @Inject
    ViewModelFactory<StandardSearchContainerViewModel> viewModelFactory;
    /**
     * Resolved only when checkWatchlistModified first calls get(), so the repository is not built
     * for searches that never reach that check.
     */
    @Inject
    Lazy<WatchlistRepository> watchlistRepository;
    TextView resultCount;
    /**
     * Set in DeleteItemsActionModeListener.onCreateActionMode when the toolbar action mode starts;
     * onStop, exitSelectMode and itemClickedInDeleteMode act on it only when it is non-null.
     */
    ActionMode deleteActionMode;
    /**
     * The refresh prompt shown by checkWatchlistModified. hideSnackbar dismisses and nulls it, so
     * at most one prompt is held at a time.
     */
    Snackbar snackbar;
    @Inject
    PropertySoldNavigationProvider propertySoldNavigationProvider;
    @Inject
    SearchUtil searchUtil;
    @Inject
    SearchAdLoaderFactory searchAdLoaderFactory;
    @Inject
    WatchlistCollectionsFeatureSettings watchlistCollectionsFeatureSettings;
    @Inject
    CollectionSummaryRepository collectionSummaryRepository;

    /**
     * Built with this fragment and attached in onActivityCreated to the ad events of viewModel,
     * but only when that view model exists.
     */
    private final SearchAdsViewEventObserver adsViewEventObserver = new SearchAdsViewEventObserver(this);

    /**
     * Shown in onDismiss while a bulk delete runs, and dismissed and nulled in onEvent when the
     * result arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Activity-scoped, so other fragments of the same activity get the same instance; onEvent
     * calls update(true) on it after every bulk delete result.
     */
    private ListingCountViewModel sharedViewModel;

    /**
     * Bound in onCreateView from whichever layout is inflated and nulled in onDestroyView. spinner
     * and the close, delete and select header views are bound only in the bottom-bar layout, so
     * the code that touches them checks isMotionLayout first.
     */
    protected ContextualMenuSpinner spinner;
    protected RecyclerView recyclerView;
    protected Chip refineChip;
    protected ImageView closeButton;
    protected ImageView deleteButton;
    protected MaterialButton selectButton;
    protected TextView selectCountTextView;
    protected View selectToolbar;
    /**
     * At most one of these two bindings is set per view, matching isMotionLayout.
     */
    private FragmentSearchContainerMytrademeBinding mytrademeBinding;
    private FragmentSearchContainerWatchlistBottombarBinding watchlistBottombarBinding;
    /**
     * Created only when searchInfo is a SearchInfoWatchlist. Otherwise it stays null, and
     * onActivityCreated skips ad observation.
     */
    private StandardSearchContainerViewModel viewModel;
    /**
     * Activity-scoped view model that resolves a closed classified listing to a property id; its
     * state is delivered to fetchPropertyId.
     */
    private MyFenreVelSearchContainerViewModel myFenreVelSearchContainerViewModel;
    /**
     * NORMAL unless a collection_id argument was given. exitSelectMode reads it to decide between
     * popping back and restoring the list UI.
     */
    private MyFenreVelSearchState viewState;

    /* If collections are enabled and we are viewing saved listings (id = -102) */
    private Boolean showWatchlistCollections = false;
    /**
     * Copy of the WATCHLIST_BOTTOM_BAR argument. It selects the layout in onCreateView and the
     * select-mode path in the methods that follow.
     */
    private boolean isMotionLayout;
    /**
     * Collection whose listings are shown; bulkAddSelection adds to it directly when viewState is
     * WATCHLIST_COLLECTION.
     */
    private String collectionId;

    /**
     * refineWrapper is bound only in the toolbar layout, where onViewCreated turns off its scroll
     * flags for accessibility users.
     */
    View refineContainer;
    View chipScrollView;
    View refineWrapper;
    View divider;

    /**
     * Whether the current view is showing the watchlist or the listings of a single watchlist collection
     */
    public enum MyFenreVelSearchState {
        NORMAL,
        WATCHLIST_COLLECTION
    }

    /**
     * The id goes in as a string because onCreateView, deleteSelection and
     * getRequiresLoginDisplayInformation read EXTRA_SEARCH_API with getString and parse it back
     * with Integer.parseInt.
     */
    public static void start(@NonNull Context context, int searchApiId, @NonNull SessionManager sessionManager) {
        Intent newActivityIntent = new Intent(context, SimpleFragmentActivity.class);
        newActivityIntent.putExtra("fragment_class_to_attach", MyFenreVelSearchContainerFragment.class);
        newActivityIntent.putExtra("EXTRA_SEARCH_API", String.valueOf(searchApiId));

        BottomNavigationActivity.startFragment(context, newActivityIntent, sessionManager);
    }

    /**
     * Used to show all watchlist items inside a collection
     */
    public static void start(
            @NotNull Context context,
            int searchApiId,
            String collectionId,
            @NonNull SessionManager sessionManager
    ) {
        // Adding collection_id makes onCreateView choose WATCHLIST_COLLECTION, and
        // collection_button_visible set to false makes addCreateACollectionButton hide its button.
        Intent newActivityIntent = new Intent(context, SimpleFragmentActivity.class);
        newActivityIntent.putExtra("fragment_class_to_attach", MyFenreVelSearchContainerFragment.class);
        newActivityIntent.putExtra("EXTRA_SEARCH_API", String.valueOf(searchApiId));
        newActivityIntent.putExtra("collection_id", collectionId);
        newActivityIntent.putExtra("collection_button_visible", false);

        BottomNavigationActivity.startFragment(context, newActivityIntent, sessionManager);
    }

    @Override
    @NonNull
    public String getClassTag() {
        return TAG;
    }

    /**
     * Most methods in this class go through this accessor, so they can only run after searchInfo
     * has been set. It fails fast with a RuntimeException naming the actual type instead of
     * letting a ClassCastException surface later.
     */
    @NonNull
    public AbstractMyFenreVelSearchInfo getMtmSearchInfo() {
        if (searchInfo == null) {
            throw new RuntimeException("searchInfo was null.");
        }

        if (!(searchInfo instanceof AbstractMyFenreVelSearchInfo)) {
            throw new RuntimeException("A search info object that inherits AbstractMyFenreVelSearchInfo was expected, but not found, the type found is '" + searchInfo.getClass().getSimpleName() + "'");
        }

        return (AbstractMyFenreVelSearchInfo) searchInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already populated for
        // any base-class setup reached from there.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView;
        // Requires non-null arguments. parseInt throws NumberFormatException if EXTRA_SEARCH_API
        // is missing or not numeric.
        String searchString = getArguments().getString("EXTRA_SEARCH_API");

        int searchApiId = Integer.parseInt(searchString);

        // Saved listings "Saved" view (id = -102)
        showWatchlistCollections = searchApiId == -102 && watchlistCollectionsFeatureSettings.isFeatureEnabled();

        // A collection id means the listings of a single watchlist collection are shown
        String collectionId = getArguments().getString("collection_id", null);
        // Kept in a field because bulkAddSelection needs it long after view creation.
        this.collectionId = collectionId;
        if (collectionId == null) {
            viewState = MyFenreVelSearchState.NORMAL;
        } else {
            viewState = MyFenreVelSearchState.WATCHLIST_COLLECTION;
        }

        // getBoolean returns false when the key is absent, so the toolbar layout is the default.
        isMotionLayout = getArguments().getBoolean("WATCHLIST_BOTTOM_BAR");
        if (isMotionLayout) {
            // Tells the base class there is no toolbar; initialSetup also reads it before enabling
            // the action bar.
            noToolbar = true;
            watchlistBottombarBinding = FragmentSearchContainerWatchlistBottombarBinding.inflate(
                    inflater,
                    container,
                    false
            );

            // Pads the bottom-bar root by the system bar insets on the left, top and right, but
            // keeps its own bottom padding. The insets are returned unconsumed, so child views
            // still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(watchlistBottombarBinding.watchlistHeader.getRoot(), (view, insets) -> {
                Insets statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                View rootView1 = watchlistBottombarBinding.getRoot();
                rootView1.setPadding(statusBarsInsets.left,
                        statusBarsInsets.top,
                        statusBarsInsets.right,
                        rootView1.getPaddingBottom());

                return insets;
            });

            rootView = watchlistBottombarBinding.getRoot();

            closeButton = watchlistBottombarBinding.watchlistHeader.closeButton;
            deleteButton = watchlistBottombarBinding.watchlistHeader.deleteButton;
            selectButton = watchlistBottombarBinding.watchlistHeader.selectButton;
            selectCountTextView = watchlistBottombarBinding.watchlistHeader.selectCount;
            selectToolbar = watchlistBottombarBinding.watchlistHeader.selectToolbar;
            // The results list sits in the shared search-content views, so it is found by binding
            // that content against the same root.
            recyclerView = SearchFragmentContentBinding.bind(watchlistBottombarBinding.getRoot()).searchResultsRecyclerView;
            spinner = watchlistBottombarBinding.watchlistHeader.spinner;
            refineChip = watchlistBottombarBinding.refinementBar.refineChip;
            chipScrollView = watchlistBottombarBinding.refinementBar.chipsScrollView;
            resultCount = watchlistBottombarBinding.refinementBar.searchResultCountRefinement.resultCountTextview;
            refineContainer = watchlistBottombarBinding.refinementBar.refineContainer;
            divider = watchlistBottombarBinding.refinementBar.refineDivider;

            // Only this search id gets the create-collection button and the saved-listings title.
            if (searchApiId == -102) {
                addCreateACollectionButton(watchlistBottombarBinding.composeCreateACollection);
                setCollectionTitle(watchlistBottombarBinding.watchlistHeader.title);
            } else {
                watchlistBottombarBinding.composeCreateACollection.setVisibility(View.GONE);
            }
        } else {
            mytrademeBinding = FragmentSearchContainerMytrademeBinding.inflate(
                    inflater,
                    container,
                    false
            );

            // Only the top padding changes here; the toolbar keeps its own left, right and bottom
            // padding.
            ViewCompat.setOnApplyWindowInsetsListener(mytrademeBinding.toolbar, (view, insets) -> {
                Insets statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(view.getPaddingLeft(),
                        statusBarsInsets.top,
                        view.getPaddingRight(),
                        view.getPaddingBottom());

                return insets;
            });

            rootView = mytrademeBinding.getRoot();

            recyclerView = mytrademeBinding.searchResultsRecyclerView;

            refineChip = mytrademeBinding.refinementBar.refineChip;
            chipScrollView = mytrademeBinding.refinementBar.chipsScrollView;
            resultCount = mytrademeBinding.refinementBar.searchResultCountRefinement.resultCountTextview;
            refineContainer = mytrademeBinding.refinementBar.refineContainer;
            refineWrapper = mytrademeBinding.chipsContainer;
            divider = mytrademeBinding.refinementBar.refineDivider;

            if (searchApiId == -102) {
                addCreateACollectionButton(mytrademeBinding.composeCreateACollection);
            } else {
                mytrademeBinding.composeCreateACollection.setVisibility(View.GONE);
            }
        }

        return rootView;
    }

    /**
     * Uses the watchlist title while collections are off and the all-saved-listings title while
     * they are on.
     */
    private void setCollectionTitle(TextView titleTextView) {
        if (!watchlistCollectionsFeatureSettings.isFeatureEnabled()) {
            titleTextView.setText(getString(R.string.bottom_nav_watchlist));
        } else {
            titleTextView.setText(getString(R.string.all_saved_listings));
        }
    }

    /**
     * The button shows only when the collections feature is on and collection_button_visible is
     * not false; a missing argument counts as true. A click tracks the entry point and opens the
     * create sheet with an empty id list.
     */
    private void addCreateACollectionButton(CreateCollectionComposeView composeView) {
        boolean canCreateCollection = getArguments().getBoolean("collection_button_visible", true);
        if (watchlistCollectionsFeatureSettings.isFeatureEnabled() && canCreateCollection) {
            composeView.setVisibility(View.VISIBLE);
            composeView.setClickListener(() -> {
                analytics.track(CollectionsAnalytics.CreateACollectionEntryPointClicked.INSTANCE);

                CreateCollectionBottomSheet
                        .Companion
                        .newInstance(Collections.<String>emptyList())
                        .start(getChildFragmentManager());

                // null stands in for Kotlin Unit as the click callback's return value.
                return null;
            });
        } else {
            composeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isMotionLayout) {
            selectButton.setOnClickListener(v -> enterSelectMode());
            closeButton.setOnClickListener(v -> exitSelectMode());
            deleteButton.setOnClickListener(v -> deleteSelection());
            // The spinner's choice is passed to selectAllItems, so it either selects every row or
            // clears them all.
            ToolbarUtil.setUpContextualMenuSpinner(spinner, this::selectAllItems);

            // Disable collapsing app bar for TalkBack users
            if (AccessibilityExtensions.isAccessibilitySettingEnabled(requireContext())) {
                // Get chips' container view
                View chipsContainer = view.findViewById(R.id.chipsContainer);
                // Get the collapsing MotionLayout
                CollapsingMotionLayout motionLayout = view.findViewById(R.id.motionLayout);

                // The app bar is only changed when both views exist in this layout; otherwise the
                // collapsing behaviour stays untouched.
                if (chipsContainer != null && motionLayout != null) {
                    // Set app bar height to ?attr/actionBarSize
                    TypedArray actionBarSizeTypedArray = getContext().obtainStyledAttributes(
                            new int[]{ R.attr.actionBarSize }
                    );
                    // Falls back to 0 pixels if the theme does not define the attribute.
                    int actionBarSize = actionBarSizeTypedArray.getDimensionPixelSize(0, 0);
                    // The TypedArray must be recycled as soon as the value has been read.
                    actionBarSizeTypedArray.recycle();

                    // Change App bar height
                    ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
                    params.height = actionBarSize;
                    appBarLayout.setLayoutParams(params);

                    // Force motion layout to be expanded
                    motionLayout.setProgress(1.0f);
                    motionLayout.disableCollapsingMotionLayout();

                    // Remove scroll behaviour
                    AccessibilityExtensions.disableAppBarScrollFlags(motionLayout);
                    AccessibilityExtensions.disableHideRefinementBarOnScrollBehavior(chipsContainer);
                }
            }

        } else {
            setupToolbar();

            // Disable collapsing app bar when TalkBack is on, otherwise keep current behavior
            if (AccessibilityExtensions.isAccessibilitySettingEnabled(requireContext())) {
                // The cast assumes refineWrapper's parent is an AppBarLayout. NO_SCROLL keeps the
                // chips fixed instead of letting them scroll away.
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) refineWrapper.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            }
        }

        refineChip.setOnClickListener(this::onRefineClick);

        // Filter chips start hidden when the search has no Filter parameter or its value is still
        // the default, and are shown once a value has been customised.
        if (getMtmSearchInfo().canFilter()) {
            Parameter filterParameter = searchInfo.getParameters().get("Filter");
            if (filterParameter == null || !filterParameter.hasValueBeenCustomised()) {
                setLayoutFilterVisibility(false);
            }
        }

        // After recreation, the visibility stored by onSaveInstanceState overrides the choice made
        // just above.
        if (savedInstanceState != null) {
            setLayoutFilterVisibility(savedInstanceState.getBoolean("filterButtonVisibility"));
        }
        updateFilterButton();

        // Child fragments restored by the fragment manager are removed, each in its own committed
        // transaction.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            getChildFragmentManager().beginTransaction().remove(child).commit();
        }

        // A collection view opens straight into selection mode.
        if (viewState == MyFenreVelSearchState.WATCHLIST_COLLECTION) {
            enterSelectMode();
        }

        if (searchInfo instanceof SearchInfoWatchlist) {
            // Scoped to this fragment, and passed to the base class as the delegate for ads.
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(StandardSearchContainerViewModel.class);

            setAdsDelegate(viewModel);
        }

        sharedViewModel = new ViewModelProvider(requireActivity()).get(ListingCountViewModel.class);

        myFenreVelSearchContainerViewModel = new ViewModelProvider(requireActivity(), viewModelFactoryMyFenreVelSearchContainer).get(MyFenreVelSearchContainerViewModel.class);
        // Bound to the view lifecycle, so fetchPropertyId receives each state while the view
        // exists.
        myFenreVelSearchContainerViewModel.subscribeToState(getViewLifecycleOwner(), this::fetchPropertyId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isReady()) {
            onReady();
        }

        // Ad events are observed only for the watchlist, the one case where viewModel exists.
        if (viewModel != null) {
            viewModel.getAdsViewEventLiveData().observe(getViewLifecycleOwner(), adsViewEventObserver);
        }
    }

    /**
     * The menu is replaced only when items can be deleted, and the collections variant is used for
     * the saved view. actionBarMenu is updated in every case, and the title and back navigation
     * are reapplied from the current canGoBack.
     */
    private void setupToolbar() {
        if (canDeleteItems()) {
            toolbar.getMenu().clear();
            toolbar.setOnMenuItemClickListener(this);
            if (showWatchlistCollections) {
                toolbar.inflateMenu(R.menu.menu_select_with_collections);
            } else {
                toolbar.inflateMenu(R.menu.menu_select);
            }
        }
        actionBarMenu = toolbar.getMenu();
        toolbar.setTitle(getSearchInfoTitle());
        ToolbarUtil.enableNavigationToolbar(toolbar, canGoBack, requireActivity());
    }

    @Override
    public void setCanGoBack(boolean canGoBack) {
        // The toolbar is rebuilt so its navigation icon follows the new canGoBack; before the view
        // exists toolbar is null and nothing is rebuilt.
        super.setCanGoBack(canGoBack);

        if (toolbar != null) {
            setupToolbar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the watchlist, hosted by an activity that supports fragment navigation, checks for
        // changes made elsewhere since the last load.
        if (getSearchInfo() instanceof SearchInfoWatchlist
                && getActivity() instanceof FragmentNavigationInterface) {
            checkWatchlistModified();
        }
    }

    @Override
    public void loadAd(@NotNull LoadSearchAd viewEvent) {
        SearchAd searchAd = viewEvent.getSearchAd();
        // A loader is picked for the ad's type and targeting, then asked to load the ad by its id;
        // success is reported through the event's own callback.
        searchAdLoaderFactory.get(searchAd.getType(), viewEvent.getAdTargetingResponse(), viewEvent.getSettings())
                .load(
                        requireContext(),
                        searchAd.getId(),
                        1,
                        true,
                        viewEvent.getOnSuccess(),
                        null
                );

        logger.log(Log.VERBOSE, TAG, "onReady ad", "");
    }

    @Override
    public void notifyAdLoaded(@NotNull SearchResultAd ad) {
        // Tells the list adapter that the ad with this id is ready, so it can refresh that slot.
        adapter.notifyAdLoaded(ad.getAdId());
    }

    /**
     * Clears any old prompt, then compares the latest watchlist event with the last load time. If
     * the list loaded at time 100 and the event is at 105, after() is true, so the prompt appears
     * and the parent is notified. An event at exactly 100 shows nothing, because after() is
     * strict.
     */
    private void checkWatchlistModified() {
        hideSnackbar();

        WatchlistEvent latestEvent = watchlistRepository.get().getWatchlistChanges().getValue();
        if (latestEvent != null
                && updateDate != null
                && latestEvent.getDate().after(updateDate)) {
            hideSnackbar();

            snackbar = Snackbar.make(recyclerView, R.string.watchlist_changed_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.button_refresh, view -> onRefreshClicked())
                    .setActionTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorPrimary));

            snackbar.show();
            propagateUpdatesFragmentResult();
        }
    }

    /**
     * Only with collections on, the parent fragment manager receives watchlistChanges=true under
     * the watchlistFragmentResult key, for whichever listener is registered there.
     */
    private void propagateUpdatesFragmentResult() {
        if (watchlistCollectionsFeatureSettings.isFeatureEnabled()) {
            Bundle result = new Bundle();
            result.putBoolean("watchlistChanges", true);
            getParentFragmentManager().setFragmentResult("watchlistFragmentResult", result);
        }
    }

    private void hideSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * The refresh spinner is shown before the base onRefresh starts the reload, and the prompt is
     * removed.
     */
    private void onRefreshClicked() {
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();

        hideSnackbar();
    }

    /**
     * Times only populateAdapter. A delete dialog that survived recreation gets this fragment as
     * its listener again, so its button still reaches onDismiss.
     */
    public void onReady() {
        initialSetup();

        long startTime = System.nanoTime();

        populateAdapter();

        Fragment dialog = getFragmentManager().findFragmentByTag("dialog_delete");
        if (dialog instanceof GenericDialog) {
            ((GenericDialog) dialog).setListener(this);
        }

        long timeToBuild = System.nanoTime() - startTime;
        logger.log(Log.VERBOSE, TAG, "onReady took %d ms", TimeUnit.NANOSECONDS.toMillis(timeToBuild));
    }

    @Override
    protected void initialSetup() {
        LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onReady");

        // Any error queued in ErrorManager is shown through this fragment's manager.
        ErrorManager.INSTANCE.showErrorDialogOnResume(getFragmentManager());

        // The action bar is set up only for a standalone AppCompat host that is not the
        // bottom-navigation activity, and only when this fragment has a toolbar.
        if (!noToolbar && getActivity() instanceof AppCompatActivity && !(getActivity() instanceof BottomNavigationActivity)) {
            ToolbarUtil.enableActionBar((AppCompatActivity) getActivity(), requireView());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen ends selection. In the bottom-bar layout exitSelectMode also runs,
        // and in a collection view with canGoBack that pops the back stack.
        if (deleteActionMode != null) {
            deleteActionMode.finish();
        }

        if (isMotionLayout) {
            exitSelectMode();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // An open delete confirmation is dismissed when the fragment pauses.
        GenericDialog prevDialog = (GenericDialog) getFragmentManager().findFragmentByTag("dialog_delete");
        if (prevDialog != null) {
            prevDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (chipScrollView != null) {
            // Read back under the same key in onViewCreated; nothing is stored when the chip row
            // is not bound.
            outState.putBoolean("filterButtonVisibility", chipScrollView.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Two preferences are kept. The sidebar one applies while a SplitView parent has selection
     * enabled for this fragment; otherwise the My-listings one applies, with the device's
     * wide-layout flag passed in.
     */
    @Override
    protected LayoutType getUseGalleryLayout() {
        boolean isWideDevice = getResources().getBoolean(R.bool.defaultToWideSearchLayout);

        if (getParentFragment() instanceof SplitView && ((SplitView) getParentFragment()).isSelectionEnabled(this)) {
            if (appPreferences.getUseWideLayoutSidebar()) {
                return LayoutType.GALLERY;
            } else {
                return LayoutType.LIST;
            }
        }
        else {
            if (appPreferences.getUseWideLayoutMyFenreVel(isWideDevice)) {
                return LayoutType.GALLERY;
            } else {
                return LayoutType.LIST;
            }
        }
    }

    @Override
    void setUseGalleryLayout(@NonNull LayoutType layoutType) {
        // Writes the same preference that getUseGalleryLayout would read in the current context,
        // then lets the base class apply the layout.
        if (getParentFragment() instanceof SplitView && ((SplitView) getParentFragment()).isSelectionEnabled(this)) {
            appPreferences.setUseWideLayoutSidebar(layoutType == LayoutType.GALLERY);
        } else {
            appPreferences.setUseWideLayoutMyFenreVel(layoutType == LayoutType.GALLERY);
        }

        super.setUseGalleryLayout(layoutType);
    }

    @Override
    protected void listingClicked(@NonNull Listing listing, final String searchQueryId) {

        // Only a closed classified in a list of items the member does not own takes the property
        // lookup; every other listing opens the usual way.
        if (
                listing.isClassified() &&
                        ListingUtil.hasClosed(listing) &&
                        !getMtmSearchInfo().areItemsMemberOwned()
        ) {
            // A closed classified the member didn't own - resolve it to its sold property instead.
            myFenreVelSearchContainerViewModel.resolvePropertyId(listing.getListingId());
        } else {
            super.listingClicked(listing, searchQueryId);
        }

    }

    /**
     * State observer for the property lookup. A blank id is treated the same as an error, so the
     * user sees the expired listing message. Every handled result, navigation or message, is
     * followed by reset, so the same result is not acted on again when the state is re-delivered.
     */
    private kotlin.Unit fetchPropertyId(MyFenreVelSearchContainerViewModel.MyFenreVelSearchState mytrademeSearchState) {
        // States that are neither Success nor Error fall through without any action.
        if (mytrademeSearchState.getLostPropertyId() instanceof Async.Success) {
            String propertyId = mytrademeSearchState.getLostPropertyId().invoke();
            if (propertyId != null && !propertyId.isBlank()) {
                myFenreVelSearchContainerViewModel.reset();
                propertySoldNavigationProvider.openSoldProperty(requireActivity(), propertyId, "", "");
            } else {
                myFenreVelSearchContainerViewModel.reset();
                SnackbarUtil.showSnackbar(recyclerView, R.string.listing_expired_full);
            }
        } else if (mytrademeSearchState.getLostPropertyId() instanceof Async.Error) {
            myFenreVelSearchContainerViewModel.reset();
            SnackbarUtil.showSnackbar(recyclerView, R.string.listing_expired_full);
        }

        // Returns Unit because subscribeToState takes a Kotlin function.
        return Unit.INSTANCE;
    }

    @Override
    public boolean onBackButtonClicked() {
        // The base class gets the back press first; after that, selection mode consumes it by
        // exiting.
        if (super.onBackButtonClicked()) {
            return true;
        } else if (inSelectMode) {
            exitSelectMode();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The menuSelect item starts selection only for searches whose items can be deleted; any
        // other item is left to other handlers.
        if (canDeleteItems() && item.getItemId() == R.id.menuSelect) {
            enterSelectMode();
            return true;
        }
        return false;
    }

    @Override
    protected void enterSelectMode() {
        // Needs deletable items and either a toolbar or the bottom-bar header. The toolbar path
        // starts an action mode. The bottom-bar path disables refine, shows the select header,
        // makes rows selectable and tints the status bar. The base class runs last.
        if (canDeleteItems() && ((toolbar != null) || isMotionLayout)) {

            if (toolbar != null) {
                toolbar.startActionMode(new DeleteItemsActionModeListener());
            }

            if (isMotionLayout) {
                refineChip.setEnabled(false);
                selectToolbar.setVisibility(View.VISIBLE);

                multiSelector.setSelectable(true);
                ColourUtils.blendStatusBarColourChange(requireActivity().getWindow(),
                        ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorPrimary),
                        true);
            }

            super.enterSelectMode();
        }
    }

    @Override
    protected void exitSelectMode() {
        super.exitSelectMode();

        // In a collection view that can go back, leaving selection pops the screen itself, so the
        // UI reset below is skipped.
        if (viewState == MyFenreVelSearchState.WATCHLIST_COLLECTION && canGoBack) {
            viewState = MyFenreVelSearchState.NORMAL;
            getParentFragmentManager().popBackStack();
        } else {
            if (isMotionLayout) {
                refineChip.setEnabled(true);
                // INVISIBLE rather than GONE, so the header keeps its space in the layout.
                selectToolbar.setVisibility(View.INVISIBLE);

                ColourUtils.blendStatusBarColourChange(
                        requireActivity().getWindow(),
                        ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorSurface),
                        ResourcesUtil.isDarkMode(requireContext().getResources())
                );
            }

            // Clears the selection and refreshes the rows and the count.
            selectAllItems(false);

            if (getMtmSearchInfo().canFilter()) {
                setLayoutFilterVisibility(true);
            }

            // Finishing the action mode leads to onDestroyActionMode, which calls exitSelectMode
            // again.
            if (deleteActionMode != null) {
                deleteActionMode.finish();
            }
        }
    }

    @Override
    protected void itemClickedInDeleteMode() {
        super.itemClickedInDeleteMode();

        if (deleteActionMode != null) {
            // The spinner's adapter was given the label supplier in onCreateActionMode, so a
            // redraw re-reads the selected count and updates whether the delete or options item is
            // enabled.
            MenuSpinner spinner = deleteActionMode.getCustomView().findViewById(R.id.spinnerMenu);

            if (spinner != null) {
                ((ArrayAdapter) spinner.getAdapter()).notifyDataSetChanged();
            }
        }

        if (isMotionLayout) {
            // The header count is filled in from menu_selected; with 3 rows selected the 3 goes
            // into that format string.
            selectCountTextView.setText(String.format(getResources().getString(R.string.menu_selected), multiSelector.getSelectedItemCount()));
        }
    }

    @Override
    public void onSidebarModeChanged(final boolean inSelectMode) {
        // Re-reads and reapplies the layout, since the choice depends on whether the parent
        // SplitView currently has selection enabled.
        setUseGalleryLayout(getUseGalleryLayout());
    }

    /**
     * Callback for the toolbar's selection mode. It builds the select-all spinner and the action
     * menu, and disables pull-to-refresh and the filter chips while it is open. It puts them back
     * and leaves selection when the mode ends.
     */
    private class DeleteItemsActionModeListener implements ActionMode.Callback {

        /**
         * Only one of these is set, chosen by showWatchlistCollections, and the label supplier
         * enables only the matching one.
         */
        MenuItem deleteMenuItem;
        MenuItem optionsMenuItem;
        /**
         * Stays -1 until onCreateActionMode stores the current colour; onDestroyActionMode
         * restores the colour only when it is not -1.
         */
        private int cachedStatusBarColor = -1;

        @Override
        public boolean onCreateActionMode(@NonNull ActionMode mode, @NonNull Menu menu) {
            // The spinner's position indexes this array: 0 is select all and 1 is deselect all.
            String[] selectOptions = new String[2];
            final String selectedFormat = getResources().getString(R.string.menu_selected);
            final String selectText = selectOptions[0] =
                    getResources().getString(R.string.menu_select_all);
            final String deSelectText = selectOptions[1] =
                    getResources().getString(R.string.menu_deselect_all);

            deleteActionMode = mode;

            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.toolbar_delete, (ViewGroup) getView(), false);
            final MenuSpinner spinner = customView.findViewById(R.id.spinnerMenu);
            // Called when the adapter needs its label. With 0 rows selected the action item is
            // disabled; with 2 it is enabled and the label shows the 2.
            final MenuSpinnerAdapter adapter = new MenuSpinnerAdapter(getActivity(), selectOptions,
                    () -> {
                        if (showWatchlistCollections) {
                            optionsMenuItem.setEnabled(multiSelector.getSelectedItemCount() != 0);
                        } else {
                            deleteMenuItem.setEnabled(multiSelector.getSelectedItemCount() != 0);
                        }
                        return String.format(selectedFormat, multiSelector.getSelectedItemCount());
                    });

            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(
                        AdapterView<?> parentView,
                        View selectedItemView,
                        int position,
                        long id
                ) {
                    String menuItem = selectOptions[position];
                    // The chosen text is matched against the two option strings, ignoring case.
                    if (menuItem.equalsIgnoreCase(selectText)) {
                        selectAllItems(true);
                    } else if (menuItem.equalsIgnoreCase(deSelectText)) {
                        selectAllItems(false);
                    }

                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            mode.setCustomView(customView);

            MenuInflater menuInflater = new MenuInflater(getActivity());
            // Inflation errors and missing menu items are only logged, so the action mode still
            // starts without that menu.
            try {

                if (showWatchlistCollections) {
                    menuInflater.inflate(R.menu.menu_options, menu);
                    // The options item's submenu holds add at index 0 and remove at index 1; each
                    // title is coloured by a span over its full text.
                    optionsMenuItem = menu.getItem(0);

                    SpannableString addToList = new SpannableString(getString(R.string.menu_add_to_a_list));
                    addToList.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.collections_bulk_action_add_text)),
                            0,
                            addToList.length(),
                            0
                    );

                    optionsMenuItem.getSubMenu().getItem(0).setTitle(addToList);

                    // Inside a collection the remove entry is hidden; only add stays.
                    if (viewState == MyFenreVelSearchState.WATCHLIST_COLLECTION) {
                        optionsMenuItem.getSubMenu().getItem(1).setVisible(false);
                    } else {
                        SpannableString remove = new SpannableString(getString(R.string.menu_remove));
                        remove.setSpan(
                                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.collections_bulk_action_remove)),
                                0,
                                remove.length(),
                                0
                        );

                        optionsMenuItem.getSubMenu().getItem(1).setTitle(remove);
                    }
                } else {
                    menuInflater.inflate(R.menu.menu_delete, menu);
                    deleteMenuItem = menu.getItem(0);
                }
            } catch (InflateException ex) {
                logger.log(Log.ERROR, TAG, ex.getMessage());
            } catch (IndexOutOfBoundsException ex) {
                logger.log(Log.ERROR, TAG, ex.getMessage());
            }
            // Pull-to-refresh and the filter chips stay off while selection is open.
            swipeRefreshLayout.setEnabled(false);
            setLayoutFilterVisibility(false);

            // The current colour is stored so onDestroyActionMode can put it back.
            cachedStatusBarColor = getActivity().getWindow().getStatusBarColor();
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white_70pc));

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the platform the menu was not changed.
            multiSelector.setSelectable(true);
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, @NonNull MenuItem item) {
            // The remove entry of the collections menu goes through the same confirm-and-delete
            // flow as the delete item.
            if (item.getItemId() == R.id.menuDelete) {
                deleteSelection();
                return true;
            } else if (item.getItemId() == R.id.menuOptionsRemove) {
                deleteSelection();
                return true;
            } else if (item.getItemId() == R.id.menuOptionsAdd) {
                bulkAddSelection();
                return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Pull-to-refresh comes back only when the list is scrolled to its top, where the
            // vertical offset is 0.
            multiSelector.setSelectable(false);

            if (cachedStatusBarColor != -1) {
                requireActivity().getWindow().setStatusBarColor(cachedStatusBarColor);
            }

            swipeRefreshLayout.setEnabled(recyclerView != null && recyclerView.computeVerticalScrollOffset() == 0);
            exitSelectMode();
        }
    }

    /**
     * Does nothing when no rows are selected. Otherwise a confirm dialog tagged dialog_delete
     * opens, with a pluralised title and a description that depends on the saved view and on
     * whether collections are on; its button comes back to onDismiss(int, String).
     */
    public void deleteSelection() {
        final int selectedItemCount = multiSelector.getSelectedItemCount();
        if (selectedItemCount > 0) {
            String title = getResources().getQuantityString(R.plurals.delete_items,
                    selectedItemCount, selectedItemCount);

            int searchApiId = Integer.parseInt(getArguments().getString("EXTRA_SEARCH_API"));
            String description = getResources().getString(R.string.delete_items_description);
            if (searchApiId == -102) {
                if (watchlistCollectionsFeatureSettings.isFeatureEnabled()) {
                    description = getResources().getString(R.string.delete_items_collection_description);
                } else {
                    description = getResources().getString(R.string.delete_items_watchlist_description);
                }
            }

            GenericDialog.newInstance(requireContext(), GenericDialog.DialogType.DELETE_CANCEL,
                    this, title, description, "dialog_delete")
                    .show(requireFragmentManager(), "dialog_delete");
        }
    }

    void selectAllItems(boolean selectAll) {
        if (selectAll) {
            // Marks every adapter position, including any non-listing rows. The delete and add
            // loops keep only SearchResultModelListing items.
            multiSelector.selectAll(adapter.getItemCount());
        } else {
            multiSelector.clearAll();
        }

        // adjust visible items
        adapter.notifyDataSetChanged();

        if (isMotionLayout) {
            selectCountTextView.setText(String.format(getResources().getString(R.string.menu_selected), multiSelector.getSelectedItemCount()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chip row is made visible on every resume.
        chipScrollView.setVisibility(View.VISIBLE);

        // Fixed-price offers search again on every resume.
        if (searchInfo != null && searchInfo instanceof SearchInfoFixedPriceOffers) {
            doSearch();
        }
    }

    @Override
    public void onDismiss(int button, @NonNull String tag) {
        // Only the delete button of the dialog_delete dialog starts a delete; any other button or
        // tag is ignored.
        if (tag.equalsIgnoreCase("dialog_delete") && button == R.id.button_dialog_generic_delete) {
            logger.log(Log.DEBUG, TAG, "Deleting items");
            progressDialog = ProgressDialog.show(getActivity(), "", requireActivity().getString(R.string.please_wait), true);

            List<String> idsToBeDeleted = new LinkedList<>();
            SparseBooleanArray positions = multiSelector.getSelectedPositions();
            // keyAt gives the adapter position of each entry in the selection array.
            for (int i = 0; i < positions.size(); i++) {
                int position = positions.keyAt(i);
                SearchResultModel selectedItem = adapter.getItem(position);

                if (selectedItem instanceof SearchResultModelListing) {
                    idsToBeDeleted.add(getIdForDeletion(((SearchResultModelListing) selectedItem).getListing()));
                }
            }

            // The selection is cleared before the request is sent, so deleted rows are no longer
            // marked when the list reloads.
            multiSelector.clearAll();
            multiSelector.setSelectable(false);
            deleteItems(idsToBeDeleted);
        }
    }

    @Override
    public void dataLoaded(@NonNull SearchResponse response) {
        super.dataLoaded(response);

        // Each completed load becomes the new baseline for checkWatchlistModified, and an older
        // prompt is dropped.
        this.updateDate = new Date();
        hideSnackbar();

        // The options menu appears only when there are results and the search allows deletes;
        // filter chips are shown once results exist.
        if (!adapter.hasResults()) {
            setHasOptionsMenu(false);
        } else {
            setHasOptionsMenu(getMtmSearchInfo().canDeleteItems());
            setLayoutFilterVisibility(true);
        }

        updateResultCount();
        updateSortLabel();

        analytics.track(getMtmSearchInfo().getScreen());
    }

    private String getIdForDeletion(@NonNull Listing listingToDelete) {
        return getMtmSearchInfo().getListingIdentifierForDelete(listingToDelete);
    }

    private void deleteItems(@NonNull final List<String> ids) {
        // Stores the requested count for onEvent. The result tag includes this fragment's tag, so
        // a fragment tagged search expects event_bulk_delete_search, and onEvent drops results for
        // other tags.
        totalItems = ids.size();

        bulkDeleteUtil.bulkDeleteItem(getMtmSearchInfo().getBulkDeleteType(), ids, "event_bulk_delete_" + getTag(), this::onEvent);
    }

    public void onEvent(
            int numFailures,
            @NonNull Collection<String> errorMessages,
            @NonNull String tag
    ) {
        // Results from other fragments' deletes share the same callback path and are ignored here.
        if (!tag.equals("event_bulk_delete_" + getTag())) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // The shared listing count is told to update after every delete result, whether it
        // succeeded or not.
        sharedViewModel.update(true);

        // With 3 requested and 1 failed, the dialog says 1 item could not be deleted, and a lone
        // server message is appended after a blank line. Closing the dialog runs the search again.
        // With no failures the search reruns at once and the snackbar reports totalItems.
        if (numFailures > 0) {
            String message = getResources().getQuantityString(
                    R.plurals.items_could_not_be_deleted,
                    numFailures,
                    numFailures
            );

            // if there is only error message, append it as the user may need to take some action
            // if more than one message append nothing
            if (errorMessages.size() == 1) {
                message += "\n\n" + errorMessages.iterator().next();
            }

            GenericDialog.newInstance(
                    getActivity(),
                    GenericDialog.DialogType.OK,
                    (button, tag1) -> doSearch(),
                    null,
                    message,
                    "deleteFailed"
            ).show(getFragmentManager(), "genericDialog");

        } else {
            doSearch();

            SnackbarUtil.showSnackbar(
                    recyclerView,
                    getResources().getQuantityString(R.plurals.item_deleted, totalItems, totalItems)
            );
            propagateUpdatesFragmentResult();
        }

        // Both outcomes end selection mode.
        exitSelectMode();
    }

    @Override
    @NonNull
    protected ListingCardViewHolder decorateCell(@NonNull ListingCardViewHolder cell) {
        // The search info decides how each listing card is decorated.
        return getMtmSearchInfo().getDecoratedListingCard(cell);
    }

    @Override
    protected boolean canDeleteItems() {
        return getMtmSearchInfo().canDeleteItems();
    }

    public void onRefineClick(View view) {
        // Does nothing until the first response has arrived, because the dialog needs its result
        // count.
        if (response == null) {
            return;
        }

        view.setSelected(true);

        RefineDialog refineDialog = RefineDialog.newInstance(this, this, this);
        // Layout choices made in the dialog come back through setUseGalleryLayout on this
        // fragment.
        refineDialog.addLayoutChangeListener(
                new MyFenreVelSearchContainerFragmentLayoutSwitchListener(this),
                useGalleryLayout
        );
        refineDialog.updateResultCount(response.getTotalCount(), response.isTotalCountTruncated(), getContext());

        // The dialog is built first; it is shown only if the fragment is still attached.
        if (!FragmentUtil.isAdded(this)) {
            return;
        }

        SearchFilterDialogs.showDialog(refineDialog,
                getActivity().getSupportFragmentManager(),
                requireContext(),
                null,
                this,
                this,
                this);
    }

    @Override
    public boolean doSearch(String sourceTag, String trigger) {
        // The chip style is refreshed before each search so it matches the current filter.
        updateFilterButton();
        return super.doSearch(sourceTag, trigger);
    }

    private void updateFilterButton() {
        String selectedFilter = getSelectedFilter();
        // Comparison ignores case: a default of A with a selected value of a leaves the chip
        // unchecked, while a selected value of B checks it.
        boolean isCheckedFilter = !getDefaultFilter().equalsIgnoreCase(selectedFilter);

        refineChip.setCheckedStyle(isCheckedFilter);
    }

    @NonNull
    private String getDefaultFilter() {
        AbstractMyFenreVelSearchInfo info = getMtmSearchInfo();
        Parameter filterParameter = info.getParameters().get("Filter");
        if (filterParameter == null) {
            // An empty string stands for no default when the search has no Filter parameter.
            return "";
        } else {
            return filterParameter.getDefaultValue();
        }
    }

    private String getSelectedFilter() {
        AbstractMyFenreVelSearchInfo info = getMtmSearchInfo();
        Parameter filterParameter = info.getParameters().get("Filter");
        if (filterParameter != null) {
            return filterParameter.getValue();
        }

        // null when the search has no Filter parameter.
        return null;
    }

    void setLayoutFilterVisibility(boolean isVisible) {
        if (chipScrollView != null) {
            // GONE removes the row from the layout entirely.
            chipScrollView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            // Posted to the view's queue, so app-bar-dependent views are told about the change
            // after this call returns rather than inline.
            chipScrollView.post(() -> dispatchAppBarDependentViewChanged());
        }
    }

    @NonNull
    @Override
    public String getSearchInfoTitle() {
        // With collections on, the saved view shows this fixed title instead of the search info's
        // title.
        if (showWatchlistCollections) {
            return getString(R.string.all_saved_listings);
        }

        return getMtmSearchInfo().getTitle();
    }

    @Override
    protected void onJobsSaveSearchCTAClicked() {
        // This fragment never expects the jobs call-to-action, and throws if it is invoked.
        throw new RuntimeException("This should never be called inside this fragment");
    }

    @Override
    protected void toggleBottomSaveSearchClassifiedCTA(Boolean isShowing) {

    }

    @Override
    protected AreaOfBusiness getSearchAreaOfBusiness() {
        Category category = getSelectedCategory();
        // Returns null when no category is selected; otherwise the area of business is taken from
        // that category.
        if (category == null) {
            return null;
        }

        return searchUtil.getSearchAreaOfBusiness(category);
    }

    @Override
    public void onDestroyView() {
        // These fields are bound again in the next onCreateView.
        super.onDestroyView();

        // Release view references
        mytrademeBinding = null;
        watchlistBottombarBinding = null;

        closeButton = null;
        deleteButton = null;
        selectButton = null;
        selectCountTextView = null;
        selectToolbar = null;
        recyclerView = null;
        spinner = null;
        refineChip = null;
        chipScrollView = null;
        resultCount = null;
        refineContainer = null;
        divider = null;
    }

    @NonNull
    @Override
    public RequiresLoginDisplayInformation getRequiresLoginDisplayInformation() {
        // Each check throws IllegalStateException with its own message when an argument is
        // missing.
        if (getArguments() == null) {
            throw new IllegalStateException("missing required fragment arguments");
        }

        String searchApiIdExtra = getArguments().getString("EXTRA_SEARCH_API");
        if (searchApiIdExtra == null) {
            throw new IllegalStateException("search API argument missing");
        }

        int searchApiId = Integer.parseInt(searchApiIdExtra);
        // Each known search id maps to one set of title, main text, body text and image resources;
        // any other id falls through to the exception below.
        switch (searchApiId) {
            case -101:
                return new RequiresLoginDisplayInformation(
                        R.string.drawer_won,
                        R.string.require_login_won_main,
                        R.string.won_items_empty_state_subtitle,
                        R.drawable.empty_state_won
                );
            case -105:
                return new RequiresLoginDisplayInformation(
                        R.string.drawer_sold,
                        R.string.require_login_sold_main,
                        R.string.empty_state_sold_body_fallback,
                        R.drawable.empty_state_sold
                );
            case -106:
                return new RequiresLoginDisplayInformation(
                        R.string.drawer_unsold,
                        R.string.require_login_unsold_main,
                        R.string.empty_state_unsold_body_fallback,
                        R.drawable.empty_state_unsold
                );
            case -104:
                return new RequiresLoginDisplayInformation(
                        R.string.drawer_selling,
                        R.string.require_login_items_im_selling_main,
                        R.string.require_login_items_im_selling_body,
                        R.drawable.empty_state_selling
                );
            case -103:
                return new RequiresLoginDisplayInformation(
                        R.string.drawer_offers,
                        R.string.require_login_offers_main,
                        R.string.offers_empty_state_subtitle,
                        R.drawable.empty_state_offers
                );

            case -100:
                return new RequiresLoginDisplayInformation(
                        R.string.drawer_lost,
                        R.string.require_login_lost_main,
                        R.string.lost_items_empty_state_subtitle,
                        R.drawable.empty_state_lost
                );

            case -102:
                return new RequiresLoginDisplayInformation(
                        R.string.watchlist,
                        R.string.require_login_watchlist_main,
                        R.string.require_login_watchlist_body,
                        R.drawable.anonymous_watchlist
                );
        }

        throw new IllegalStateException("unknown My Trade Me API");
    }

    @NotNull
    @Override
    public APIResponseState getApiResponseState() {
        // Reports data as received whatever the actual load state is.
        return APIResponseState.DATA_RECEIVED;
    }

    @Override
    public void onDismiss() {

    }

    private void bulkAddSelection() {
        // The analytics event is sent before the ids are collected, even if no listing is
        // selected.
        analytics.track(new CollectionsAnalytics.WatchlistCollections(WatchlistCollectionAction.AddListingsToCollection.INSTANCE));
        List<String> idsToBeAdded = new LinkedList<>();
        SparseBooleanArray positions = multiSelector.getSelectedPositions();
        for (int i = 0; i < positions.size(); i++) {
            int position = positions.keyAt(i);
            SearchResultModel selectedItem = adapter.getItem(position);

            if (selectedItem instanceof SearchResultModelListing) {
                String id = ((SearchResultModelListing) selectedItem).getListing().getListingId();
                idsToBeAdded.add(id);
            }
        }

        // Inside a collection, the ids go straight into that collection: 2 ids give a toast built
        // from items_added with 2, and a failure gives the generic error. Both outcomes leave
        // selection. Elsewhere a sheet opens so the member can choose a collection.
        if (viewState == MyFenreVelSearchState.WATCHLIST_COLLECTION && collectionId != null) {
            MyFenreVelSearchContainerFragmentExtensionsKt.addListingsToCollection(
                    idsToBeAdded,
                    collectionId,
                    collectionSummaryRepository,
                    getViewLifecycleOwner(),
                    () -> {
                        Toast.makeText(requireContext(), getResources().getQuantityString(R.plurals.items_added, idsToBeAdded.size(), idsToBeAdded.size()), Toast.LENGTH_SHORT).show();
                        exitSelectMode();

                        return null;
                    },
                    () -> {
                        Toast.makeText(requireContext(), getResources().getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                        exitSelectMode();

                        return null;
                    }
            );
        } else {
            MyFenreVelSearchContainerFragmentExtensionsKt.showBulkActionManageCollectionBottomSheet(getParentFragmentManager(), idsToBeAdded);
        }
    }
}
