package nz.co.fenrevel.propertyhome.mapper

import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.FavouriteAttribute
import nz.co.fenrevel.wrapper.util.Mapper
import nz.co.fenrevel.wrapper.util.propertyLocation
import nz.co.fenrevel.wrapper.util.toRefinedDisplayText

/**
 * The property home's recent search header: each search's location, category and refinements as
 * the saved searches show them. With no recent searches, one header item tells a new (signed out)
 * user from a signed in one, as the header's empty states need.
 */
class PropertyRecentSearchMapper(
    private val sessionManager: SessionManager,
    private val propertySearchConfig: PropertySearchConfig,
) : Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> {

    override fun map(input: List<RecentSearchItem>): List<RecentSearchHeaderUIData> {
        val isAuthenticated = sessionManager.summary != null
        if (input.isEmpty()) {
            return listOf(RecentSearchHeaderUIData(isNewUser = !isAuthenticated, isAuthenticated = isAuthenticated))
        }
        return input.map { item ->
            val attributes = item.refinements
                .filter { it.displayName != null && it.displayValue != null }
                .map { refinement ->
                    FavouriteAttribute().apply {
                        displayName = refinement.displayName
                        displayValue = refinement.displayValue
                    }
                }
            val (locationAttributes, otherAttributes) = attributes.partition { it.displayName in LOCATION_NAMES }
            RecentSearchHeaderUIData(
                id = item.id,
                isAuthenticated = isAuthenticated,
                recentSearchLocation = locationAttributes.propertyLocation(isMultiRegionSearch(item)),
                recentSearchCategory = categoryOf(item),
                recentSearchTagList = otherAttributes.toRefinedDisplayText(),
                recentSearchSavedStatus = !item.favouriteId.isNullOrEmpty(),
                backdropImageUrl = item.imageUrl,
            )
        }
    }

    /**
     * The saved searches' rule: multi region formatting when it is on and the search names its
     * regions, districts or suburbs by id.
     */
    private fun isMultiRegionSearch(item: RecentSearchItem): Boolean {
        val searchString = item.searchString.orEmpty()
        return propertySearchConfig.isMultiRegionSearchEnabled &&
            MULTI_REGION_PARAMETERS.any { searchString.contains(it) }
    }

    /**
     * The category under the root of the search's breadcrumbs, as the motors home's recent
     * searches show it; the category name when there are no breadcrumbs.
     */
    private fun categoryOf(item: RecentSearchItem): String =
        (item.breadcrumbs.getOrNull(1) ?: item.breadcrumbs.firstOrNull())?.displayName
            ?: item.categoryName.orEmpty()

    private companion object {
        val LOCATION_NAMES = setOf("Region", "District", "Suburbs", "Suburb")
        val MULTI_REGION_PARAMETERS = listOf("region_ids", "district_ids", "suburb_ids")
    }
}
