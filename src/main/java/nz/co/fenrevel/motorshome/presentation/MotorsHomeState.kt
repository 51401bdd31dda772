/*
 * Gathers the motors home presentation state into one immutable ChassisState value: loading flags,
 * search input and suggestions, category lists, saved and recent searches, articles, content
 * cards, the current event and the current screen.
 */
package nz.co.fenrevel.motorshome.presentation

import com.braze.models.cards.Card
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.motorshome.model.FeaturedArticles
import nz.co.fenrevel.motorshome.recentsearch.RecentSearchState
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.search.suggestions.data.SuggestionState
import nz.co.fenrevel.search.suggestions.data.SuggestionType

/**
 * Every property has a default, so MotorsHomeState() is a valid starting state. Because this is a
 * data class, a change means building a new value with copy, and equality compares all fields.
 */
@Instrumented
data class MotorsHomeState(
    val loading: Boolean = false,
    val searchKeyword: String? = null,
    val isLoggedIn: Boolean = false,
    val categoryList: List<CategoryRowState> = emptyList(),
    val allCategoryList: List<CategoryListState> = emptyList(),
    val isLoadingCategoryList: Boolean = false,
    val suggestionStates: Map<SuggestionType, List<SuggestionState>> = emptyMap(),
    val savedSearchState: SavedSearchState = SavedSearchState(),
    val recentSearches: List<RecentSearchState> = emptyList(),
    val event: MotorsHomePageEvent = MotorsHomePageEvent.UnInitialized,
    val featuredArticles: FeaturedArticles? = null,
    val contentCardData: List<Card>? = null,
    val categoryLoadingError: String? = null,
    val currentScreen: Screens = Screens.MotorsHome,
    val savedSearchNewListingsCounts: List<NewListingsCountUIData>? = null
) : ChassisState
