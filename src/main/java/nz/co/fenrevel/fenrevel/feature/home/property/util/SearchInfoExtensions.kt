/*
 * Decides whether platinum recommendations should show for a property search. The config flag must
 * be on, and the search must match one of two categories, where the first needs a non-blank suburb
 * and the second a non-blank district.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.util

import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

object SearchInfoExtensions {

    fun SearchInfo<SearchResponse>.shouldShowPlatinumRecommendations(propertySearchSubConfig: PropertySearchSubConfig) =
        propertySearchSubConfig.propertyPlatinumRecommendationsEnabled &&
            (isPropertyResidentialForSaleSearch() ||
                isPropertyRuralSearch())

    /**
     * Category is matched exactly, so a search in a subcategory below this one never qualifies.
     */
    private fun SearchInfo<SearchResponse>.isPropertyResidentialForSaleSearch() =
        (category == "0350-5748-3399-") &&
            parameters.getValue("suburb").isNotBlank()

    private fun SearchInfo<SearchResponse>.isPropertyRuralSearch() =
        (category == "0350-5745-") &&
            parameters.getValue("district").isNotBlank()
}
