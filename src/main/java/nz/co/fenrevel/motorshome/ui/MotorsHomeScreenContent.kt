/*
 * Builds the scrollable motors home screen in Compose by reading separate fields of
 * MotorsHomeViewModel state and stacking sections top to bottom: categories, recent searches,
 * saved searches, a value-my-car card, optional content cards, a sell prompt and optional featured
 * articles. User actions go back to the view model as method references or small lambdas. A
 * Context extension walks wrapper contexts to reach the hosting Activity, which is needed to get
 * the window width class. That width class decides how several sections and the cards are sized.
 */
package nz.co.fenrevel.motorshome.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.di.getMotorsHomeComponent
import nz.co.fenrevel.motorshome.presentation.MotorsHomeState
import nz.co.fenrevel.motorshome.presentation.MotorsHomeViewModel
import nz.co.fenrevel.motorshome.recentsearch.RecentSearchSection
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIState
import nz.co.fenrevel.savedsearch.ui.ui.SavedSearchContainer
import nz.co.fenrevel.shared.braze.ui.contentcards.ForYouContentCardsComposableStripe
import nz.co.fenrevel.valuemycar.ui.ValueMyCarCard
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion
import nz.norbenex.compose.theme.tempcolors.backgroundColor

/**
 * Unwraps nested ContextWrapper layers recursively until an Activity is found. Returns null when
 * the chain ends in a Context that is neither, such as an application context.
 */
fun Context.findActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

@Composable
internal fun MotorsHomeScreenContent(
    viewModel: MotorsHomeViewModel,
    scrollState: ScrollState,
    onVisibilityChange: (Boolean) -> Unit,
) {
    // Falls back to COMPACT when no Activity is reachable or no width class is produced, so the
    // sections always receive a width class. With COMPACT, the cards below take the full available
    // width.
    val windowSizeClass = LocalContext.current.findActivity()?.rememberWindowSizeClass()?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT
    // Each delegate selects one MotorsHomeState field through a property reference. Reading the
    // delegated name later in the layout reads that field's latest collected value.
    val articles by viewModel.collectAsStateWithLifecycle(MotorsHomeState::featuredArticles)
    val savedSearchesState by viewModel.collectAsStateWithLifecycle(MotorsHomeState::savedSearchState)
    val loggedIn by viewModel.collectAsStateWithLifecycle(MotorsHomeState::isLoggedIn)
    val recentSearch by viewModel.collectAsStateWithLifecycle(MotorsHomeState::recentSearches)
    val categories by viewModel.collectAsStateWithLifecycle(MotorsHomeState::categoryList)
    val savedSearchNewListingsCounts by viewModel.collectAsStateWithLifecycle(MotorsHomeState::savedSearchNewListingsCounts)
    val contentCardData by viewModel.collectAsStateWithLifecycle(MotorsHomeState::contentCardData)
    val context = LocalContext.current
    // remember keeps the factory across recompositions, so the DI component lookup is not repeated
    // each time the content recomposes.
    val brazeContentCardsAdapterFactory = remember { context.getMotorsHomeComponent().brazeContentCardsAdapterFactory() }

    Column(
        modifier =
            Modifier
                .testTag("MotorsHomeColumn")
                .verticalScroll(scrollState)
                .background(backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column paints the category row with the surface colour, separate from the
        // outer column's background.
        Column(
            modifier = Modifier.background(TangramTheme.colors.TGSurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CategoryRow(
                categories = categories,
                onCategoryClicked = { viewModel.onCategoryClicked(it, true) },
                onClickSeeAll = viewModel::onClickSeeAllCategories,
            )
        }

        // The recent and saved search sections render under TangramTheme V2, while the rest of the
        // screen uses the surrounding theme.
        TangramTheme(version = TangramVersion.V2) {
            RecentSearchSection(
                isLoggedIn = loggedIn,
                data = recentSearch,
                recentSearchCallback = viewModel.recentSearchCallback,
                windowSize = windowSizeClass,
            )
            Spacer(Modifier.height(16.dp))
            val uiState =
                SavedSearchUIState(
                    defaultBg = R.drawable.placeholder_motors,
                    defaultNoSavedSearchMsg = R.string.no_saved_search_motors,
                    defaultNoLoginSavedSearchMsg = R.string.no_saved_search_motors_unauthenticated,
                )
            // items falls back to an empty list when savedSearches() yields null. isLoading is
            // true only while the Async is in the Loading state, so a failed or finished load is
            // not shown as loading.
            SavedSearchContainer(
                state = uiState,
                items = savedSearchesState.savedSearches().orEmpty(),
                isLoading = savedSearchesState.savedSearches is Async.Loading,
                savedSearchCallback = viewModel.savedSearchCallback,
                windowSize = windowSizeClass,
                newListingsCounts = savedSearchNewListingsCounts,
            )
        }

        BoxWithConstraints {
            // In the COMPACT case, the card width is the maxWidth reported by BoxWithConstraints.
            // Every other width class fixes the width at 343.dp, so the value card and the sell
            // button share one width.
            val cardWidth = if (windowSizeClass == WindowSizeClass.WindowType.COMPACT) maxWidth else 343.dp
            Column(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 12.dp),
            ) {
                ValueMyCarCard(modifier = Modifier.width(cardWidth), onClick = viewModel::onClickValueMyCar)
                Spacer(Modifier.size(24.dp))
                // The header, the stripe and their trailing spacer are all skipped together when
                // the card data is null or empty, so no empty heading or gap appears.
                contentCardData?.let { cards ->
                    if (cards.isNotEmpty()){
                        TGHeader3(
                            text = stringResource(R.string.motors_home_content_cards_title),
                            modifier = Modifier.padding(bottom = 16.dp)
                        )
                        ForYouContentCardsComposableStripe(
                            modifier = Modifier,
                            onTrackCarouselImpression = viewModel::trackContentCardCarouselImpression,
                            onTrackCardClick = viewModel::trackContentCardClick,
                            onTrackCardSwipe = viewModel::trackContentCardSwipe,
                            adapterFactory = brazeContentCardsAdapterFactory,
                            cardData = cards,
                        )
                        Spacer(Modifier.size(24.dp))
                    }
                }
                TGBodyCompactBold(stringResource(R.string.thinking_of_selling))
                Spacer(Modifier.size(12.dp))
                // onVisibilityChange is passed straight through from the caller, so the visibility
                // callback reports on this button alone.
                SellMyVehicleButton(
                    modifier = Modifier.width(cardWidth),
                    onVisibilityChange = onVisibilityChange,
                    onClick = { viewModel.onClickSellMyVehicle(false) },
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // The featured articles section and its bottom spacer appear only once articles is
        // non-null. An empty list still renders the section.
        articles?.let { featuredArticles ->
            FeaturedArticlesSection(articles = featuredArticles, onArticleClick = viewModel::onClickArticle)
            Spacer(Modifier.height(24.dp))
        }
    }
}
