/*
 * Builds the favourites screen: a top bar with a back arrow, a three-tab bar, and a horizontal
 * pager whose pages show saved searches, categories and sellers. The tab bar and the pager share
 * one PagerState, so a tab click scrolls the pager and a swipe moves the tab highlight. The
 * searches page reads a paged Flow of PagingData. The category and seller pages read Async lists
 * and show a loading placeholder while the shared isLoading flag is true. All data and every
 * action come from the caller; the screen itself only remembers pager, coroutine scope and
 * snackbar state. Private builders at the end return fixed sample favourites of each kind.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.favourites.compose.R
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.categories.FavouriteCategorySection
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.common.LoadingState
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.searches.FavouriteSearchSectionPaginated
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.sellers.FavouriteSellerSection
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteCategoryUIData
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSearchUIData
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteSellerUIData
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FrequencyUpdateUIData
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.NewListingsCountUIData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.tabs.TGTab
import nz.norbenex.compose.theme.TangramTheme
import kotlin.collections.HashMap

/**
 * Renders the screen from its parameters and reports user actions through the callbacks, holding
 * no favourites data itself. selectedTabIndex is read only when the pager state is first
 * remembered, so changing it on a later recomposition does not move the pager. newListingsCounts
 * and frequencyUpdates may be null; both are turned into empty collections before use.
 */
@Composable
fun FavouritesScreenContent(
    onBackPressed: () -> Unit,
    loadSearches: () -> Unit,
    loadCategories: () -> Unit,
    loadSellers: () -> Unit,
    isCategoryLoadingMore: Boolean,
    isSellerLoadingMore: Boolean,
    favouriteCategoriesUIData: Async<List<FavouriteCategoryUIData>>,
    favouriteSellersUIData: Async<List<FavouriteSellerUIData>>,
    isLoading: Boolean,
    selectedTabIndex: Int = 0,
    onSearchItemClick: ((Int, HashMap<String, String>?, String, Int?) -> Unit)? = null,
    onCategoryItemClick: ((Int, HashMap<String, String>?) -> Unit)? = null,
    onFavouriteSellerItemClick: (String, String) -> Unit,
    onFavouriteSearchOptionsClick: (searchString: String, favouriteOption: String, newListingCount: Int?, emailFrequency: Int, pushFrequency: Int, favoriteId: String) -> Unit,
    onFavouriteCategoryOptionsClick: (favoriteId: String, favouriteOption: String, emailFrequency: Int, pushFrequency: Int) -> Unit,
    onFavouriteSellerOptionsClick: (favoriteId: String, favouriteOption: String, emailFrequency: Int, pushFrequency: Int) -> Unit,
    onTabChanged: (Int, String) -> Unit,
    onLoadCountForItem: (String) -> Unit,
    onPagingRefresh: (((() -> Unit)?) -> Unit)? = null,
    favouriteSearchesPagingFlow: Flow<PagingData<FavouriteSearchUIData>>,
    newListingsCounts: List<NewListingsCountUIData>? = emptyList(),
    frequencyUpdates: Map<String, FrequencyUpdateUIData>? = emptyMap(),
) {
    // The order here fixes the page indices used by the when block below: 0 is searches, 1 is
    // categories, 2 is sellers. These same localized labels are what onTabChanged receives.
    val tabs = listOf(
        stringResource(R.string.favourites_tab_searches),
        stringResource(R.string.favourites_tab_categories),
        stringResource(R.string.favourites_tab_sellers)
    )
    // The page count comes from the tab list, so the pager always has exactly as many pages as
    // there are titles (three).
    val pagerState = rememberPagerState(initialPage = selectedTabIndex) { tabs.size }
    val scope = rememberCoroutineScope()
    // The SnackbarHost below is given this state rather than the one inside scaffoldState.
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState = rememberScaffoldState()

    FenreVelTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {

                TGTopAppBar(
                    title = stringResource(R.string.favourites_title),
                    navigationIcon = {
                        AppBarIcon(
                            iconId = TangramR.drawable.tg_arrow_back,
                            onClick = { onBackPressed() }
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                ) {
                }
            },
            backgroundColor = TangramTheme.colors.TGSurface
        ) { contentPadding ->

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The selected tab is read from pagerState.currentPage, so the highlight follows
                // both clicks and swipes. The click runs in a coroutine because
                // animateScrollToPage is a suspend function.
                TGTab(
                    tabData = tabs,
                    selectedTabIndex = pagerState.currentPage,
                    scrollable = false,
                    onClick = { index, _ ->
                        scope.launch {
                            // animateScrollToPage suspends until the scroll animation finishes, so
                            // onTabChanged runs only after the pager has reached the new page. If
                            // the coroutine is cancelled mid-scroll, the callback is skipped.
                            pagerState.animateScrollToPage(index)
                            // The callback is reached only from a tab click; swiping between pages
                            // never calls onTabChanged. An index outside the three titles would
                            // send an empty label instead of throwing.
                            onTabChanged(index, tabs.getOrNull(index) ?: "")
                        }
                    }
                )

                // weight(1f) makes the pager take all the height left under the tab bar. The
                // scaffold's content padding is applied to the pager only, not to the tab bar.
                // With beyondViewportPageCount at 0, no off-screen page is composed ahead of time,
                // so a section is composed only once its page comes into view.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(contentPadding),
                    beyondViewportPageCount = 0
                ) { page ->
                    // Animated content for smooth tab transitions
                    AnimatedContent(
                        targetState = page,
                        transitionSpec = {
                            fadeIn(tween(300)) togetherWith fadeOut(tween(300))
                        },
                        label = "tabContentAnimation"
                    ) {
                        // Tab Content
                        when (it) {
                            // The searches page ignores isLoading, because its loading state comes
                            // from the paging flow. onPagingRefresh is handed on as
                            // onSetRefreshCallback, and loadSearches is the refresh action.
                            0 -> FavouriteSearchSectionPaginated(
                                favouriteSearchesPagingFlow = favouriteSearchesPagingFlow,
                                savedSearchNewListingsCounts = newListingsCounts.orEmpty(),
                                pendingFrequencyUpdates = frequencyUpdates.orEmpty(),
                                onRefresh = loadSearches,
                                onSetRefreshCallback = onPagingRefresh,
                                onFavouriteClick = onSearchItemClick,
                                onFavouriteSearchOptionsClick = onFavouriteSearchOptionsClick,
                                onLoadCountForItem = onLoadCountForItem
                            )
                            // Categories and sellers share the single isLoading flag. While it is
                            // true, both pages show the placeholder whatever their own Async state
                            // holds, and only the test tag tells the two apart.
                            1 -> {
                                if (isLoading) {
                                    LoadingState(modifier = Modifier.fillMaxSize(), testTag = "LoadingCategories")
                                } else {
                                    // The category section receives the Async list unchanged, so
                                    // its own states decide what is drawn. isCategoryLoadingMore
                                    // drives the section's refreshing indicator, not the full-page
                                    // placeholder above.
                                    FavouriteCategorySection(
                                        categoriesUIDataState = favouriteCategoriesUIData,
                                        loadCategories = loadCategories,
                                        isRefreshing = isCategoryLoadingMore,
                                        onCategoryClick = onCategoryItemClick,
                                        onCategoryOptionsClick = onFavouriteCategoryOptionsClick
                                    )
                                }
                            }
                            // Mirrors the categories branch, with the sellers' own test tag.
                            2 -> {
                                if (isLoading) {
                                    LoadingState(modifier = Modifier.fillMaxSize(), testTag = "LoadingSellers")
                                } else {
                                    // isSellerLoadingMore drives the seller section's refreshing
                                    // indicator, kept separate from the shared isLoading
                                    // placeholder.
                                    FavouriteSellerSection(
                                        loadSellers = loadSellers,
                                        isRefreshing = isSellerLoadingMore,
                                        favouriteSellersUIData = favouriteSellersUIData,
                                        onFavouriteSellerItemClick = onFavouriteSellerItemClick,
                                        onSellerOptionsClick = onFavouriteSellerOptionsClick
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Mock Data Functions
private fun getMockFavouriteSearches() = listOf(
    FavouriteSearchUIData(
        title = "iPhone 15 Pro Max",
        categoryPath = "Mobile Phones > Apple",
        newListingCount = 5,
        attributeMap = mapOf("condition" to "New"),
        favoriteId = "1",
        favouriteOption = "email",
        emailFrequencyText = "Daily",
        pushFrequencyText = "Immediately",
        1,
        0,
        123,
        hashMapOf("category" to "5230")
    ),
    FavouriteSearchUIData(
        title = "Vintage Camera",
        categoryPath = "Photography > Cameras",
        newListingCount = 2,
        attributeMap = mapOf("brand" to "Canon"),
        favoriteId = "2",
        favouriteOption = "push",
        emailFrequencyText = "Weekly",
        pushFrequencyText = "Daily",
        7,
        1,
        456,hashMapOf("category" to "6789")
    ),
    FavouriteSearchUIData(
        title = "Mountain Bike",
        categoryPath = "Sports > Cycling",
        newListingCount = null,
        attributeMap = null,
        favoriteId = "3",
        favouriteOption = "email",
        emailFrequencyText = "Never",
        pushFrequencyText = "Never",
        0,
        0,
        789,
        hashMapOf("category" to "1234")
    )
)

/**
 * Two fixed categories: one with an attribute map and one with attributeMap null, so both layouts
 * can be shown. The numeric frequencies sit next to their text, with 1 beside "Daily" and 7 beside
 * "Weekly".
 */
private fun getMockFavouriteCategories() = listOf(
    FavouriteCategoryUIData(
        categoryName = "Electronics & Photography",
        categoryPath = "Electronics & Photography",
        attributeMap = mapOf("location" to "Auckland"),
        emailFrequencyText = "Daily",
        pushFrequencyText = "Immediately",
        favoriteId = "cat1",
        favouriteOption = "email",
        emailFrequency = 1,
        pushFrequency = 0,
        specialSearchId = 100,
        paramMap = hashMapOf("category" to "5000")
    ),
    FavouriteCategoryUIData(
        categoryName = "Sports",
        categoryPath = "Sports",
        attributeMap = null,
        emailFrequencyText = "Weekly",
        pushFrequencyText = "Never",
        favoriteId = "cat2",
        favouriteOption = "email",
        emailFrequency = 7,
        pushFrequency = 0,
        specialSearchId = 200,
        paramMap = hashMapOf("category" to "6000")
    )
)

/**
 * Three fixed sellers give different feedback cases: an authenticated seller at 98.0 percent over
 * 245 ratings, a seller at 100.0 percent with isExistingUser false, and a new, unauthenticated
 * seller with zero feedback. Their favouriteOption values are "email", "push" and "none".
 */
private fun getMockFavouriteSellers() = listOf(
    FavouriteSellerUIData(
        nickname = "TechDeals_NZ",
        uiFeedBackUiData = FeedbackUiData(
            feedbackPercent = 98.0,
            isAuthenticated = true,
            isExistingUser = true,
            totalFeedback = 245,
            isNewUser = false
        ),
        listingText = "42 listings",
        emailFrequencyText = "Daily",
        pushFrequencyText = "Immediately",
        favouriteId = "seller1",
        memberId = "12345",
        emailFrequency = 1,
        pushFrequency = 0,
        favouriteOption = "email"
    ),
    FavouriteSellerUIData(
        nickname = "VintageCollector",
        uiFeedBackUiData = FeedbackUiData(
            feedbackPercent = 100.0,
            isAuthenticated = true,
            isExistingUser = false,
            totalFeedback = 52,
            isNewUser = false
        ),
        listingText = "8 listings",
        emailFrequencyText = "Weekly",
        pushFrequencyText = "Daily",
        favouriteId = "seller2",
        memberId = "67890",
        emailFrequency = 7,
        pushFrequency = 1,
        favouriteOption = "push"
    ),
    FavouriteSellerUIData(
        nickname = "NewSeller123",
        uiFeedBackUiData = FeedbackUiData(
            feedbackPercent = 0.0,
            isAuthenticated = false,
            isExistingUser = false,
            totalFeedback = 0,
            isNewUser = true
        ),
        listingText = "1 listing",
        emailFrequencyText = "Never",
        pushFrequencyText = "Never",
        favouriteId = "seller3",
        memberId = "99999",
        emailFrequency = 0,
        pushFrequency = 0,
        favouriteOption = "none"
    )
)
