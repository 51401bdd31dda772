/*
 * Builds the property landing screen: a pull-to-refresh list of search, saved-search,
 * tracked-home, suggestion, content-card, action and article sections, with an app bar that gains
 * elevation once the list scrolls. The caller owns every piece of data and callback; this
 * composable only lays them out and keeps local UI state: scroll position, a short-lived refresh
 * flag and whether onboarding hints are visible. The two onboarding managers are queried once on
 * first composition. A hint then appears only after the view it points at has reported its layout
 * coordinates. Context.findActivity resolves the hosting Activity so the window size class can be
 * read for the recent-search and saved-search sections.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.braze.models.cards.Card as BrazeCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.di.getPropertyHomeComponent
import nz.co.fenrevel.propertyhome.manager.POIOnboardingManager
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.Article
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.ui.MyHomesPopup
import nz.co.fenrevel.propertyhome.ui.SavedSearchesBehaviour
import nz.co.fenrevel.propertyhome.ui.components.ActionButtonContainer
import nz.co.fenrevel.propertyhome.ui.components.CategoryRow
import nz.co.fenrevel.propertyhome.ui.components.GuidesAndArticlesContainer
import nz.co.fenrevel.propertyhome.ui.components.POIOnboardingTooltip
import nz.co.fenrevel.propertyhome.ui.components.TrackedHomesList
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.SuggestedForYouContainer
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouCallback
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.recentsearch.property.ui.components.RecentSearchHeader
import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchContainer
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchVersion
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback
import nz.co.fenrevel.shared.braze.ui.contentcards.ForYouContentCardsComposableStripe
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2Elevation
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TangramV2Theme
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.theme.TG2CardProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.backgroundColor
import nz.norbenex.compose.util.modifyIf

/**
 * Top-level layout constants for carousel cards on the landing screen, public so other composables
 * can size cards the same way.
 */
val LandingScreenCarouselCardWidth = 285.dp
val LandingScreenCarouselCardSpacing = 16.dp

/**
 * Stateless with respect to data: every section is driven by parameters, and user actions go
 * straight back through the callbacks. navigationItems switches the title between the app bar and
 * the first list item and turns on the "my homes" chip. The nullable managers and callbacks
 * disable their features when null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PropertyLandingScreen(
    title: AnnotatedString,
    useTG20: Boolean,
    recentSearchContent: List<RecentSearchHeaderUIData>,
    savedSearches: Async<List<SavedSearchUIData>>,
    suggestedListings: Async<List<SuggestedForYouUIData>>,
    trackedHomesAsync: Async<List<TrackedHome>>,
    actionButtons: List<ActionButton>,
    guidesAndArticlesData: GuidesAndArticles?,
    recentSearchCallback: RecentSearchCallback,
    savedSearchCallback: SavedSearchCallback,
    suggestedForYouCallback: SuggestedForYouCallback,
    actionButtonCallback: (ActionButton, Int) -> Unit,
    guidesAndArticlesCallback: (Article, Int) -> Unit,
    navigationItems: Boolean = false,
    categories: List<Category>? = null,
    onCategoryClicked: ((Category) -> Unit)? = null,
    onTrackedPropertyClicked: (String) -> Unit,
    onSeeAllTrackedPropertiesClicked: () -> Unit,
    onTrackedPropertySearchClicked: () -> Unit,
    onTrackedHomesReloadClicked: () -> Unit,
    onOnboardingTakeMeThereClicked: () -> Unit,
    trackHomeownerOnboardingShown: () -> Unit,
    onBackClicked: (() -> Unit)? = null,
    homeownerOnboardingManager: HomeownerOnboardingManager? = null,
    poiOnboardingManager: POIOnboardingManager? = null,
    onRefresh: () -> Unit,
    newListingsCounts: List<NewListingsCountUIData>? = null,
    savedSearchVersion: SavedSearchVersion,
    savedSearchesBehaviour: SavedSearchesBehaviour = SavedSearchesBehaviour.SHOW_EMPTY_STATE,
    showSavedSearchElevationInDropDownSearch: Boolean = false,
    onClickingSavedSearchFromDropDown: () -> Unit = {},
    brazeCards: List<BrazeCard>?,
    onTrackCarouselImpression: () -> Unit,
    onTrackCardClick: (String) -> Unit,
    onTrackCardSwipe: (Int) -> Unit,
) {

    // Shared by the LazyColumn and the scrolled flag below, so the app bar's elevation follows
    // this list's scroll position.
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Call derivedStateOf to avoid recomposition on scroll
    val scrolled by remember {
        // True once the list moves at all. Index 0 with offset 0 gives false and a flat bar; index
        // 0 with offset 1 gives true and elevation.
        derivedStateOf { lazyListState.firstVisibleItemIndex != 0 || lazyListState.firstVisibleItemScrollOffset != 0 }
    }

    // Define pullRefreshState with lambda refresh implementation
    var isRefreshing by remember { mutableStateOf(false) }
    // The refresh lambda raises the local flag before calling the caller's onRefresh, so the
    // indicator spins even if the caller never reports completion.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            onRefresh()
        }
    )

    // Side effect to handle refresh state changes
    LaunchedEffect(isRefreshing) {
        // Keyed on isRefreshing, so the effect restarts on each change of the flag. Setting it
        // back to false relaunches the effect, which then does nothing.
        if (isRefreshing) {
            // The indicator is cleared on a fixed timer, about 500 ms after the pull, not when the
            // caller's refresh finishes.
            delay(500)
            isRefreshing = false
        }
    }

    // Saveable so the flag survives configuration changes. The LaunchedEffect below still resets
    // it from the manager whenever this composable enters composition again.
    val showPoiTooltip = rememberSaveable { mutableStateOf(false) }
    // Filled in by CategoryRow's layout callback. While it is null, the POI tooltip has nothing to
    // anchor to and is not drawn.
    val poiCategoryAnchorCoords = remember { mutableStateOf<LayoutCoordinates?>(null) }

    val context = LocalContext.current
    // Remembered without a key, so the factory comes from the context seen on first composition
    // and is reused for the lifetime of this composable.
    val adapterFactory = remember {
        getPropertyHomeComponent(context = context).brazeContentCardsAdapterFactory()
    }

    // Null when the context chain holds no Activity. The width class then falls back to COMPACT.
    val windowSizeClass =
        LocalContext.current.findActivity()?.let { it.rememberWindowSizeClass() }
    val activeWidthSizeClass =
        windowSizeClass?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT

    TGSurface {
        // Plain remember, not saveable. After recreation, the LaunchedEffect below asks the
        // manager again instead of restoring the old value.
        val isHomeownerOnboardingVisible = remember { mutableStateOf(false) }

        // Decide once which onboarding hints should be shown
        LaunchedEffect(Unit) {
            // A null manager yields null, and null == true is false, so the hint stays hidden. The
            // same holds for the POI manager on the next line.
            isHomeownerOnboardingVisible.value =
                homeownerOnboardingManager?.showPopupOnboarding() == true
            showPoiTooltip.value = poiOnboardingManager?.shouldShowInfo() == true
        }

        // Written only by the "my homes" chip's positioning callback, which is attached only while
        // the onboarding flag is true.
        val homeownerOnboardingHelpAnchorCoords = remember { mutableStateOf<LayoutCoordinates?>(null) }

        // The popup needs both the flag and the chip's coordinates. When navigationItems is false
        // the chip is never composed, the coordinates stay null and the popup never shows.
        if (isHomeownerOnboardingVisible.value) {
            homeownerOnboardingHelpAnchorCoords.value?.let { coordinate: LayoutCoordinates ->
                MyHomesPopup(coordinate) { isDismissed ->
                    coroutineScope.launch {
                        // Only an explicit dismissal turns the config off. Any other close just
                        // hides the popup for this composition.
                        if (isDismissed) homeownerOnboardingManager?.turnConfigOff()
                        isHomeownerOnboardingVisible.value = false
                    }
                }
            }
        }

        // The tooltip can only appear when the category row was composed, which needs non-empty
        // categories and a non-null onCategoryClicked; otherwise the anchor stays null.
        if (showPoiTooltip.value) {
            poiCategoryAnchorCoords.value?.let { coordinates ->
                POIOnboardingTooltip(
                    onDismiss = { value ->
                        if (value) coroutineScope.launch { poiOnboardingManager?.markInfoViewed() }
                        showPoiTooltip.value = false
                    },
                    anchorCoordinates = coordinates
                )
            }
        }

        // The popup and tooltip above are composed before the Scaffold inside the same surface.
        // Their placement comes from the captured anchor coordinates, not from the Scaffold's
        // layout.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = {
                        if (!navigationItems) {
                            // Shown in the bar only when navigationItems is false. Otherwise the
                            // same title is rendered as the first list item, so it appears in
                            // exactly one place.
                            TGAnnotatedString(
                                text = title,
                                style = PropertyTheme.typography.header.copy(
                                    fontSize = 28.sp.nonScaledSp
                                ),
                            )
                        }
                    },
                    navigationIcon = if (onBackClicked != null) {
                        {
                            // Passing null for navigationIcon when there is no back callback
                            // leaves the bar without an icon slot, rather than showing an inert
                            // button.
                            IconButton(
                                onClick = onBackClicked,
                                modifier = Modifier.padding(start = 2.dp)
                            ) {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    } else null,
                    actions = {
                        if (navigationItems) {
                            // Composed only in navigation mode. It is also the anchor the
                            // homeowner popup points at.
                            TGChip(
                                text = stringResource(id = R.string.my_homes),
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .modifyIf(isHomeownerOnboardingVisible.value) {
                                        // Positions are recorded on every layout pass while the
                                        // hint is visible, so the popup follows the chip if it
                                        // moves.
                                        onGloballyPositioned { layoutCoordinates ->
                                            homeownerOnboardingHelpAnchorCoords.value = layoutCoordinates
                                        }
                                    },
                                icon = R.drawable.ic_house_16,
                                style = TangramTheme.typography.bodyCompactBold,
                                onClick = {
                                    coroutineScope.launch {
                                        // Runs inside the same coroutine before navigating, so the
                                        // onboarding config is switched off first whenever the
                                        // chip is tapped.
                                        homeownerOnboardingManager?.turnConfigOff()
                                        onSeeAllTrackedPropertiesClicked()
                                    }
                                }
                            )
                        }
                    },
                    backgroundColor = PropertyTheme.colors.backgroundColor,
                    elevation = if (scrolled) AppBarDefaults.TopAppBarElevation else 0.dp
                )
            },
            backgroundColor = backgroundColor(),
            contentColor = LocalContentColor.current
        ) { contentPadding ->

            Box(
                modifier = Modifier.pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart,
            ) {

                // contentPadding from the Scaffold keeps the first item below the top bar. The
                // list's state feeds the scrolled flag that drives the bar's elevation.
                LazyColumn(
                    modifier = Modifier
                        .padding(contentPadding)
                        .background(backgroundColor()),
                    state = lazyListState
                ) {

                    // The title item only in navigation mode, mirroring the app bar title
                    // condition, which hides the bar title in this mode.
                    if (navigationItems) {
                        item {
                            TGSurface(
                                modifier = Modifier.fillMaxWidth(),
                                color = PropertyTheme.colors.backgroundColor
                            ) {
                                TGAnnotatedString(
                                    text = title,
                                    modifier = Modifier.padding(16.dp),
                                    style = PropertyTheme.typography.header.copy(
                                        fontSize = 28.sp.nonScaledSp
                                    )
                                )
                            }
                        }
                    }

                    // Both checks are needed. The null-or-empty check also smart-casts categories
                    // to a non-null list for CategoryRow.
                    if (!categories.isNullOrEmpty() && onCategoryClicked != null) {
                        item {
                            // The trailing lambda hands the row's layout coordinates to
                            // poiCategoryAnchorCoords, which is what lets the POI tooltip appear.
                            CategoryRow(
                                categories = categories,
                                onCategoryClicked = onCategoryClicked,
                            ) { layoutCoordinate: LayoutCoordinates ->
                                poiCategoryAnchorCoords.value = layoutCoordinate
                            }
                        }
                    }

                    if (showSavedSearchElevationInDropDownSearch) {
                        item {
                            TangramV2Theme {
                                // An elevated, clickable card with no content of its own. Taps go
                                // to onClickingSavedSearchFromDropDown.
                                Card(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(MaterialTheme.spacing.size16)
                                        .clickable(onClick = onClickingSavedSearchFromDropDown),
                                    shape = RoundedCornerShape(CornerSize(TG2CardProperties.contentRadius)),
                                    backgroundColor = MaterialTheme.colorScheme.onPrimaryContainer,
                                    elevation = TG2Elevation.Elevation2.shadowElevationValue
                                ) {}
                            }
                        }
                    }

                    item {
                        RecentSearchHeader(
                            data = recentSearchContent,
                            recentSearchCallback = recentSearchCallback,
                            windowSize = activeWidthSizeClass,
                        )
                    }

                    item {
                        // HIDE_IF_EMPTY hides the block only for a successful, empty result. For
                        // example, Success(emptyList) gives false, while Loading or Success with
                        // two items gives true. SHOW_EMPTY_STATE always shows it.
                        val isSavedSearchVisible: Boolean = when (savedSearchesBehaviour) {
                            SavedSearchesBehaviour.HIDE_IF_EMPTY -> {
                                !(savedSearches is Async.Success && savedSearches.invoke()
                                    .isEmpty())
                            }
                            SavedSearchesBehaviour.SHOW_EMPTY_STATE -> true
                        }
                        // The spacer sits outside AnimatedVisibility, so 16 dp of space remains
                        // even after the saved-search block is hidden.
                        Spacer(modifier = Modifier.height(16.dp))
                        AnimatedVisibility(
                            visible = isSavedSearchVisible,
                            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
                        ) {
                            // invoke() plus orEmpty() turns a state without a value into an empty
                            // list, so the container always receives a list.
                            SavedSearchContainer(
                                items = savedSearches.invoke().orEmpty(),
                                isLoading = savedSearches is Async.Loading || !isSavedSearchVisible,
                                savedSearchCallback = savedSearchCallback,
                                windowSize = activeWidthSizeClass,
                                version = savedSearchVersion,
                                newListingsCounts = newListingsCounts
                            )
                        }
                    }

                    // Any state other than Uninitialized gets the section, so TrackedHomesList
                    // handles its own loading and result states.
                    if (trackedHomesAsync != Async.Uninitialized) {
                        item {
                            TrackedHomesList(
                                trackedHomesAsync = trackedHomesAsync,
                                onTap = onTrackedPropertyClicked,
                                onSeeAllTap = onSeeAllTrackedPropertiesClicked,
                                onTapSearchProperty = onTrackedPropertySearchClicked,
                                onReload = onTrackedHomesReloadClicked,
                            )
                        }
                    }

                    item {
                        // As with saved searches, a state without a value becomes an empty list.
                        // The empty list also picks the smaller spacer below.
                        val items = suggestedListings().orEmpty()
                        SuggestedForYouContainer(
                            suggestions = items,
                            suggestedForYouCallback = suggestedForYouCallback
                        )

                        // An empty suggestion row gets 16 dp below it; a filled one gets 32 dp.
                        Spacer(modifier = Modifier.height(if (items.isEmpty()) 16.dp else 32.dp))
                    }

                    // Both null and an empty list skip the section entirely, heading included.
                    brazeCards?.let {
                        if (it.isNotEmpty()) {
                            item {

                                Column(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    TGBodyCompactBold(
                                        text = stringResource(id = R.string.content_cards_title),
                                        modifier = Modifier.padding(bottom = 16.dp)
                                    )

                                    // The remembered adapter factory is reused here, and the three
                                    // tracking callbacks are passed through unchanged.
                                    ForYouContentCardsComposableStripe(
                                        modifier = Modifier,
                                        onTrackCarouselImpression = onTrackCarouselImpression,
                                        onTrackCardClick = onTrackCardClick,
                                        onTrackCardSwipe = onTrackCardSwipe,
                                        adapterFactory = adapterFactory,
                                        cardData = it
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                        }
                    }

                    item {
                        // Always composed. Handling an empty actionButtons list is left to
                        // ActionButtonContainer.
                        ActionButtonContainer(
                            data = actionButtons,
                            actionButtonCallback = actionButtonCallback
                        )
                    }

                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The nullable data is passed through as is, so the container decides what
                        // a null value looks like.
                        GuidesAndArticlesContainer(
                            data = guidesAndArticlesData,
                            guidesAndArticlesCallback = guidesAndArticlesCallback
                        )
                    }

                    item {
                        // Trailing space so the last section does not sit flush against the bottom
                        // of the list.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                // Declared after the LazyColumn inside the same Box, so it draws on top of the
                // list, centred at the top.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    backgroundColor = TangramTheme.colors.TGSurface
                )
            }
        }
    }

    // Composed after TGSurface so the onboarding is drawn above the rest of the screen.
    // trackHomeownerOnboardingShown runs in a LaunchedEffect, so it fires once each time the
    // onboarding enters composition rather than on every recomposition.
    homeownerOnboardingManager?.let {
        if (it.showOnboarding()) {
            LaunchedEffect(Unit) {
                trackHomeownerOnboardingShown()
            }
            // onHide only switches the config off; whether the onboarding leaves the screen
            // depends on showOnboarding() on a later recomposition.
            HomeownerOnboarding(
                onHide = { it.turnConfigOff() },
                onTakeMeThereClicked = onOnboardingTakeMeThereClicked
            )
        }
    }
}

/**
 * Walks the wrapper chain recursively until an Activity is found. For example, an Activity wrapped
 * in a theme wrapper resolves through baseContext to that Activity. A chain that ends in a context
 * that is neither an Activity nor a wrapper returns null.
 */
fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
