/*
 * Builds the favourites screen as three tabs (searches, categories and sellers) over a swipeable
 * pager, inside a themed scaffold with a back arrow and a snackbar host. The caller supplies the
 * state for each section, and its load callback and enabled flag. These are passed through
 * unchanged to the section for the page being shown. The tab row and the pager share one pager
 * state, so a tab click scrolls the pager and a swipe moves the tab highlight.
 */
package nz.co.fenrevel.favourites.myfavourites.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.myfavourites.ui.categories.FavouriteCategorySection
import nz.co.fenrevel.favourites.myfavourites.ui.searches.FavouriteSearchSection
import nz.co.fenrevel.favourites.myfavourites.ui.sellers.FavouriteSellerSection
import nz.co.fenrevel.favourites.myfavourites.viewmodels.NewListingsCountUIData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.wrapper.model.FavouriteCategory
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.model.FavouriteSeller
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.tabs.TGTab
import nz.norbenex.compose.theme.TangramTheme

/**
 * Holds no data of its own. It only remembers UI state: the pager position, a coroutine scope, the
 * snackbar host state and the scaffold state. Everything shown comes from the parameters, and
 * loading is left to the sections through the load callbacks.
 */
@Composable
fun FavouritesScreenContent(
    onBackPressed: () -> Unit,
    searchesState: Async<List<FavouriteSearch>?>,
    categoriesState: Async<List<FavouriteCategory>?>,
    sellersState: Async<List<FavouriteSeller>?>,
    newListingsCounts: List<NewListingsCountUIData>?,
    loadSearches: () -> Unit,
    loadCategories: () -> Unit,
    loadSellers: () -> Unit,
    searchesEnabled: Boolean,
    categoriesEnabled: Boolean,
    sellersEnabled: Boolean
) {
    // The order of these titles fixes the page indices that the when block below relies on:
    // searches is 0, categories is 1 and sellers is 2.
    val tabTitles = listOf(
        stringResource(id = R.string.favourites_tab_searches),
        stringResource(id = R.string.favourites_tab_categories),
        stringResource(id = R.string.favourites_tab_sellers)
    )

    // The page count is read from the title list, so it is 3 here and grows only if a title is
    // added.
    val pagerState = rememberPagerState(pageCount = { tabTitles.size })
    val coroutineScope = rememberCoroutineScope()
    // Only this state is given to SnackbarHost, so messages must be posted here rather than to
    // scaffoldstate's own snackbar host state.
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldstate = rememberScaffoldState()

    FenreVelTheme {
        Scaffold(
            scaffoldState = scaffoldstate,
            topBar = {
                TGTopAppBar(
                    title = stringResource(id = R.string.favourites_title),
                    navigationIcon = {
                        AppBarIcon(
                            icon = nz.norbenex.R.drawable.tg_arrow_back,
                            onClick = { onBackPressed() }
                        )
                    }
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = { data ->
                        Snackbar(
                            snackbarData = data,
                            actionColor = TangramTheme.colors.TGPositive
                        )
                    }
                )
            },
            backgroundColor = TangramTheme.colors.TGSurface,
        ) { paddingValues ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The selected tab follows pagerState.currentPage. A tab click only asks the pager
                // to scroll, and animateScrollToPage is a suspend call, which is why it is
                // launched in the remembered scope.
                TGTab(
                    tabs = tabTitles,
                    selectedTabIndex = pagerState.currentPage,
                    slideAnimation = false,
                    onTabClick = { index, _ ->
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    }
                )

                // weight(1f) gives the pager the Column height left after the tab row. The
                // scaffold's padding is applied to the pager only, not to the tabs.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .padding(paddingValues)
                ) { page ->
                    AnimatedContent(
                        targetState = page,
                        transitionSpec = {
                            fadeIn(animationSpec = tween(300)) togetherWith
                                fadeOut(animationSpec = tween(300))
                        },
                        label = "tabContentAnimation"
                    ) { targetPage ->
                        when (targetPage) {
                            // Only the searches section also receives newListingsCounts, which may
                            // be null.
                            0 -> FavouriteSearchSection(
                                searchesState,
                                newListingsCounts,
                                loadSearches,
                                searchesEnabled
                            )
                            // Receives the categories state, loader and enabled flag in the same
                            // order as the other sections.
                            1 -> FavouriteCategorySection(
                                categoriesState,
                                loadCategories,
                                categoriesEnabled
                            )
                            // Any page index other than 0, 1 or 2 matches no branch and shows an
                            // empty page, so a new title also needs a branch here.
                            2 -> FavouriteSellerSection(
                                sellersState,
                                loadSellers,
                                sellersEnabled
                            )
                        }
                    }
                }
            }
        }
    }
}
