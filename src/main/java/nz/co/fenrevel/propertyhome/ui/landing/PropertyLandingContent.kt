/*
 * Reads the fragment's observable state holders, turns its view-model handlers into stable
 * callbacks, and passes everything to PropertyLandingScreen. Each State parameter is read through
 * a delegated property, so any change to it recomposes this function. Most callbacks are wrapped
 * in remember keyed on the view model, so they keep the same identity across recompositions. A few
 * are keyed on the fragment instead. The title is built here as a two-colour annotated string from
 * string resources.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.braze.models.cards.Card

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.model.ActionButton
import nz.co.fenrevel.propertyhome.model.Category
import nz.co.fenrevel.propertyhome.model.GuidesAndArticles
import nz.co.fenrevel.propertyhome.ui.SavedSearchesBehaviour
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.theme.PropertyTheme
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData

/**
 * The fragment supplies the view model, the callback objects, the onboarding managers and the
 * config flags. The other parameters are either State holders or fixed lists.
 */
@Composable
internal fun PropertyLandingContent(
    fragment: PropertyLandingFragment,
    actionButtons: List<ActionButton>,
    guidesAndArticles: GuidesAndArticles,
    isAuthenticatedState: State<Boolean>,
    recentSearchHeadersState: State<List<RecentSearchHeaderUIData>>,
    savedSearchesState: State<Async<List<SavedSearchUIData>>>,
    suggestedListingsState: State<Async<List<SuggestedForYouUIData>>>,
    trackedHomesAsyncState: State<Async<List<TrackedHome>>>,
    savedSearchesEmptyStateBehaviourState: State<SavedSearchesBehaviour>,
    categoriesState: State<List<Category>>,
    savedSearchNewListingsCountsState: State<List<NewListingsCountUIData>>,
    showConversationalSearchState: State<Boolean>,
    contentCardDataState: State<List<Card>>,
) {
    // The title is rebuilt on every recomposition rather than remembered, because stringResource
    // and the theme colours are read inside composition. The prefix uses the primary text colour
    // and the suffix uses primaryBlurple.
    val title = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = PropertyTheme.colors.primaryTextColor,
            )
        ) {
            append(stringResource(R.string.homeTitlePrefix))
        }

        withStyle(
            SpanStyle(
                color = PropertyTheme.colors.primaryBlurple,
            )
        ) {
            append(stringResource(R.string.homeTitleSuffix))
        }
    }

    // Each delegate reads State.value in this scope, so a change in any of these holders
    // recomposes the whole function.
    val isAuthenticated by isAuthenticatedState
    val recentSearchHeaders by recentSearchHeadersState
    val savedSearches by savedSearchesState
    val suggestedListings by suggestedListingsState
    val trackedHomesAsync by trackedHomesAsyncState
    val behaviour by savedSearchesEmptyStateBehaviourState

    // These are remembered method references, so the screen receives the same function object
    // until fragment.viewModel becomes a different instance.
    val onRentCategoryClick = remember(fragment.viewModel) {
        fragment.viewModel::onRentCategoryClicked
    }
    val onBuyCategoryClick = remember(fragment.viewModel) {
        fragment.viewModel::onBuyCategoryClicked
    }
    // When the fragment is not loading from YAPP, this is null rather than a no-op lambda, so the
    // screen receives no handler. The lambda is keyed on the fragment, not the view model.
    val onMyHomeCategoryClick =
        if (fragment.isLoadingFromYAPP) remember(fragment) { { fragment.navigateToMyHomes() } } else null

    // The button shows only when both conditions are true. If enableMyHomesInTopBar is on but
    // isLoadingFromYAPP is false, it stays hidden.
    val isMyHomesButtonVisible = fragment.isLoadingFromYAPP && fragment.propertyHomeSubConfig.enableMyHomesInTopBar

    val categories by categoriesState

    val onCategoryClick = remember(fragment.viewModel) {
        { category: Category -> fragment.viewModel.onCategoryClicked(category) }
    }

    // The left-fade handler forwards its Boolean to onCategoriesFadeIn. The right-fade handler
    // takes no argument and calls onCategoriesFadeOut.
    val onLeftFade = remember(fragment.viewModel) {
        { isVisible: Boolean -> fragment.viewModel.onCategoriesFadeIn(isVisible) }
    }
    val onRightFade = remember(fragment.viewModel) {
        { fragment.viewModel.onCategoriesFadeOut() }
    }
    val onScrollStart = remember(fragment.viewModel) {
        { fragment.viewModel.onCategoriesScrolled() }
    }
    val onScrollEnd = remember(fragment.viewModel) {
        { fragment.viewModel.onCategoriesScrolledEnd() }
    }
    val onCrossButtonClick = remember(fragment.viewModel) {
        { fragment.viewModel.onCrossButtonClick() }
    }
    val onApproveButtonClick = remember(fragment.viewModel) {
        { fragment.viewModel.onApproveButtonClick() }
    }

    val savedSearchNewListingsCount by savedSearchNewListingsCountsState
    // This is called directly on every recomposition and is neither remembered nor observed. A
    // change in its value only reaches the screen when some other state triggers recomposition.
    val savedSearchVersion = fragment.viewModel.savedSearchVersion()
    val showConversationalSearch by showConversationalSearchState

    val onConversationalSearchClick = remember(fragment.viewModel) {
        { fragment.viewModel.onConversationalSearchClick() }
    }

    val contentCardData by contentCardDataState

    val onHorizontalPageChanged = remember(fragment.viewModel) {
        { fragment.viewModel.trackContentCardsSwiped() }
    }
    // Both handlers route to trackContentCardImpressions, one overload with a URL string and one
    // with the card data.
    val onCardClicked = remember(fragment.viewModel) {
        { url: String -> fragment.viewModel.trackContentCardImpressions(url) }
    }
    val trackPromoCardImpression = remember(fragment.viewModel) {
        { card: ContentCardsUIData -> fragment.viewModel.trackContentCardImpressions(card) }
    }

    // The managers are read from the fragment on each recomposition and passed through unwrapped.
    val homeownerOnboardingManager = fragment.homeownerOnboardingManager
    val poiOnboardingManager = fragment.poiOnboardingManager
    // The lambda defers the call, so centrePointForSuburbName runs each time the screen invokes
    // it, not during composition.
    val getCentrePointForSuburbName = remember(fragment) {
        { fragment.centrePointForSuburbName() }
    }

    // The recent-search, saved-search and suggested-for-you callback objects are passed straight
    // from fragment properties without remember. Their stability depends on the fragment returning
    // the same instances.
    PropertyLandingScreen(
        title = title,
        isAuthenticated = isAuthenticated,
        recentSearchHeaders = recentSearchHeaders,
        savedSearches = savedSearches,
        suggestedListings = suggestedListings,
        trackedHomesAsync = trackedHomesAsync,
        actionButtons = actionButtons,
        guidesAndArticles = guidesAndArticles,
        recentSearchUICallbacks = fragment.recentSearchUICallbacks,
        savedSearchCallbacks = fragment.savedSearchCallback,
        suggestedForYouCallbacks = fragment.suggestedForYouCallback,
        onRentCategoryClick = onRentCategoryClick,
        onBuyCategoryClick = onBuyCategoryClick,
        isMyHomesButtonVisible = isMyHomesButtonVisible,
        categories = categories,
        onCategoryClick = onCategoryClick,
        onLeftFadeChange = onLeftFade,
        onRightFadeChange = onRightFade,
        onScrollStart = onScrollStart,
        onScrollEnd = onScrollEnd,
        onCrossButtonClick = onCrossButtonClick,
        onApproveButtonClick = onApproveButtonClick,
        onMyHomeCategoryClick = onMyHomeCategoryClick,
        savedSearchNewListingsCounts = savedSearchNewListingsCount,
        savedSearchVersion = savedSearchVersion,
        savedSearchesEmptyStateBehaviour = behaviour,
        showConversationalSearch = showConversationalSearch,
        onConversationalSearchClick = onConversationalSearchClick,
        contentCardsData = contentCardData,
        onHorizontalPageChanged = onHorizontalPageChanged,
        onCardClicked = onCardClicked,
        trackPromoCardImpression = trackPromoCardImpression,
        homeownerOnboardingManager = homeownerOnboardingManager,
        poiOnboardingManager = poiOnboardingManager,
        centrePointForSuburbName = getCentrePointForSuburbName
    )
}
