/*
 * Turns a PropertyHomeState into the PropertyHomeViewState the property home screen shows, by
 * converting each server section into a display Section. invoke walks the sections in their given
 * order and sends each one to a private mapper by its type. Most mappers read only their own
 * section. The continue-search and platinum-recommendation mappers also read shared state: recent
 * searches, favourites, listing counts, recommended listings and the loading flag. Sections of
 * unhandled types, and those whose mapper returns null, are left out. The class keeps no state and
 * implements the function type, so an instance can be passed or called wherever a
 * state-to-view-state function is expected.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import androidx.annotation.DrawableRes
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.data.model.ListingCountInfo
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.CategoryType
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.IconType
import nz.co.fenrevel.fenrevel.feature.home.motors.data.model.toIconType
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model.PropertySellCTAData
import nz.co.fenrevel.fenrevel.feature.home.recentsearch.util.mapWithSearchesToSection
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.home.section.ContinueSearch
import nz.co.fenrevel.wrapper.model.home.section.FeaturedArticles
import nz.co.fenrevel.wrapper.model.home.section.Insights
import nz.co.fenrevel.wrapper.model.home.section.PlatinumRecommendations
import nz.co.fenrevel.wrapper.model.home.section.PropertyInsightsLocation
import nz.co.fenrevel.wrapper.model.home.section.SellCTASection
import nz.co.fenrevel.wrapper.model.home.section.TopCategories

class PropertyHomeStateMapper() : (PropertyHomeState) -> PropertyHomeViewState {

    override fun invoke(state: PropertyHomeState): PropertyHomeViewState {
        // Output order matches input order. mapNotNull drops both the else branch and any null
        // from mapContinueSearch or mapPlatinumRecommendations, so the result can be shorter than
        // the input.
        val sections: List<Section> = state.propertyHomeData.sections.mapNotNull {
            when (it) {
                is TopCategories -> mapTopCategories(it)
                is ContinueSearch -> mapContinueSearch(it, state.recentSearches, state.favouriteSearches, state.listingsCountMap)
                is FeaturedArticles -> mapFeaturedArticles(it)
                is SellCTASection -> mapSellPropertyCta(it)
                is PlatinumRecommendations -> mapPlatinumRecommendations(state, it)
                is Insights -> mapInsights(it)
                else -> null
            }
        }
        return PropertyHomeViewState(sections = sections)
    }

    /**
     * Builds the category grid from the server entries and adds two fixed entries. For example,
     * server entries [A, B, C] become [A, B, SOLD_SEARCH, C, AGENT].
     */
    private fun mapTopCategories(topCategories: TopCategories): Section {
        val categories = topCategories.categories
            .map {
                Category(
                    CategoryType.CATEGORY,
                    it.mcat,
                    it.title,
                    getCategoryIcon(it.icon.toIconType())
                )
            }
            .toMutableList()

        // Inserting at index 2 needs at least two server categories. With fewer, add throws
        // IndexOutOfBoundsException. With exactly two, the sold entry goes at the end, just before
        // AGENT.
        categories.add(
            2,
            Category(CategoryType.SOLD_SEARCH, "", "", getCategoryIcon(IconType.SOLD_SEARCH))
        )
        // The added entries carry empty mcat and title strings, and their CategoryType marks them
        // apart from server categories.
        categories.add(
            Category(CategoryType.AGENT, "", "", getCategoryIcon(IconType.AGENT))
        )

        return Section.TopCategories(topCategories.title, categories)
    }

    private fun mapInsights(section: Insights): Section.Insights {
        return Section.Insights(
            title = section.title,
            description = section.description,
            locations = section.locations.map { it.toViewState() }
        )
    }

    /**
     * Copies the title, image and link fields one to one. The locations keep their server order.
     */
    private fun PropertyInsightsLocation.toViewState(): Section.Insights.PropertyInsightsLocation {
        return Section.Insights.PropertyInsightsLocation(
            title = title,
            imageUrl = imageUrl,
            url = url
        )
    }

    /**
     * Delegates to the recentsearch util. A null result removes the continue-search section from
     * the screen.
     */
    private fun mapContinueSearch(
        continueSearch: ContinueSearch,
        recentSearches: List<RecentSearch>,
        favouriteSearchesContainer: FavouriteSearchesContainer?,
        listingsCountMap: Map<Int, ListingCountInfo>
    ): Section? = recentSearches.mapWithSearchesToSection(
        continueSearch,
        favouriteSearchesContainer,
        listingsCountMap
    )

    private fun mapFeaturedArticles(featuredArticles: FeaturedArticles): Section {
        val listOfFeatures = featuredArticles.articles.map {
            Feature(
                name = it.title,
                description = it.description,
                imageUrl = it.imageUrl,
                url = it.url
            )
        }
        return Section.FeaturedArticles(featuredArticles.title, listOfFeatures)
    }

    private fun mapPlatinumRecommendations(
        state: PropertyHomeState,
        platinumRecommendations: PlatinumRecommendations
    ): Section? {
        // The section stays while loading, even when the list is empty. If loading has ended with
        // no listings, it returns null and the section is dropped. The title comes from the server
        // section, but the listings come from state.
        return if (state.recommendedListingsLoading || state.recommendedListings.isNotEmpty()) {
            Section.PlatinumRecommendations(
                title = platinumRecommendations.title,
                listings = state.recommendedListings
            )
        } else {
            null
        }
    }

    private fun mapSellPropertyCta(sellCallToAction: SellCTASection): Section {
        return Section.SellPropertyCta(
            sellCallToAction.title,
            sellCallToAction.ctas.mapNotNull { callToAction ->
                val ctaType = callToAction.type
                // CTAs whose type string PropertySellCTAType.from cannot map return null and are
                // skipped, so the section may end up with fewer CTAs than the server sent.
                PropertySellCTAData.PropertySellCTAType.from(ctaType)?.let { propertySellCTAType ->
                    PropertySellCTAData(
                        title = callToAction.title,
                        subtitle = callToAction.subtitle,
                        type = propertySellCTAType
                    )
                }
            }
        )
    }

    @DrawableRes
    private fun getCategoryIcon(icon: IconType): Int {
        // Returns 0 when there is no matching drawable. Android never assigns 0 as a resource ID.
        return when (icon) {
            IconType.UNKNOWN -> 0
            IconType.COMMERCIAL_FOR_LEASE -> R.drawable.ic_icon_commercial_for_lease
            IconType.COMMERCIAL_FOR_SALE -> R.drawable.ic_icon_commercial_for_sale
            IconType.FLATMATES -> R.drawable.ic_icon_flatmates
            IconType.RETIREMENT -> R.drawable.ic_icon_retirement
            IconType.RESIDENTIAL_FOR_RENT -> R.drawable.ic_icon_residential_for_rent
            IconType.RESIDENTIAL_FOR_SALE -> R.drawable.ic_icon_residential_for_sale
            IconType.RURAL_FOR_SALE -> R.drawable.ic_icon_rural_for_sale
            IconType.AGENT -> R.drawable.ic_profile_agent
            IconType.SOLD_SEARCH -> R.drawable.speech_bubble_money_24
            else -> {
                0
            }
        }
    }
}
