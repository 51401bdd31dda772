/*
 * Builds a RecentSearch record from the current search so it can be saved and listed later.
 * createRecentSearch reads the search's URL state and its readable display state, adds promotion
 * and map-area entries, picks a title and looks up the category path. It then strips internal
 * filters and hidden display values through the two private helpers, and packages everything with
 * the member id and a creation timestamp. The helpers change the maps in place, so they must run
 * after the title has been derived from the display state.
 */
package nz.co.fenrevel.feature.search.recentsearch

import android.text.TextUtils
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.recentsearch.api.RecentSearchUtil
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.search.info.api.title.TitleGeneral
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.searchutil.api.model.ShippingParameterConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class RecentSearchFactory(
    private val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
    private val titleManager: TitleManager,
    private val parameterListConfig: ParameterListConfig,
    private val config: RemoteConfig
) {
    /**
     * Drops display entries that are not to be shown: the promotion (kept in its own field), the
     * category and the shipping location label. Region and District are also dropped when the
     * category's mcat starts with either listed prefix; a null category or null mcat keeps them.
     */
    private fun removeUnnecessaryDisplayValues(
        displayState: HashMap<String, String>,
        category: Category?,
        shippingLocationParameter: ShippingParameterConfig
    ) {
        displayState.remove("Promotion")
        displayState.remove("category")
        displayState.remove(shippingLocationParameter.displayName)
        if (category != null &&
            (
                (category.mcat?.startsWith("0350-") == true) ||
                    (category.mcat?.startsWith("2975-") == true)
                )
        ) {
            displayState.remove("Region")
            displayState.remove("District")
        }
    }

    /**
     * Removes request-only flags and the shipping location parameter from the URL state, so they
     * are not stored as query parameters of the saved search.
     */
    private fun removeUnnecessaryFilters(
        state: HashMap<String, String>,
        shippingLocationParameter: ShippingParameterConfig
    ) {
        state.remove("return_super_features")
        state.remove("return_did_you_mean")
        state.remove("snap_parameters")
        state.remove("auto_did_you_mean_jump")
        state.remove("auto_category_jump")
        state.remove("return_canonical")
        state.remove("return_product_counts")
        state.remove("return_parameter_counts")
        state.remove(shippingLocationParameter.name)
    }

    fun createRecentSearch(
        searchInfo: SearchInfo<SearchResponse>,
        promotionName: String? = null,
        isLocalSearchApplied: Boolean,
        isLocationSearchable: Boolean,
        imagePath: String? = null
    ): RecentSearch<SearchResponse> {
        // Falls back to the default shipping parameter when the sub-config is absent or has no
        // shippingParameter.
        val shippingParameterConfig = config.getSubConfig(SearchSubConfig::class)
            ?.shippingParameter
            ?: SearchSubConfig.DEFAULT_SHIPPING_PARAMETER
        val title = titleManager.getTitle(searchInfo)
        val hasGeneralTitle = title is TitleGeneral
        val state = searchInfo.parameters.getState(hashSetOf("page", "rsqid"))
        val hasPromotionName = !TextUtils.isEmpty(promotionName)
        // retrieve display state
        val displayState = searchInfo.parameters.getDisplayState(parameterListConfig)
        // write out promotion to display state if available
        if (!TextUtils.isEmpty(promotionName)) {
            displayState["Promotion"] = promotionName!!
        }

        if (isLocalSearchApplied) {
            // Write out radius (converted into km)
            val sizeBytes = state["search_radius"]
            // The radius is divided by 1000 with integer division, so "2500" gives "Map area:
            // 2km"; a missing radius shows 0km.
            val km = if (sizeBytes != null) (sizeBytes.toInt() / 1000) else 0
            displayState["Local Search"] = "Map area: ${km}km"
        }
        // Runs after the radius entry, so when longitude_max is present this label replaces the
        // "Map area: …km" text.
        if (isLocationSearchable) {
            val longitudeMax = searchInfo.parameters["longitude_max"]
            if (longitudeMax != null) {
                displayState["Local Search"] = "Map area search"
            }
        }
        // The title is read from the display state before the helpers below remove entries such as
        // Promotion, so it can still use them.
        var favouriteTitle = when {
            title != null -> title.getFavouriteTitle(displayState)
            else -> null
        }

        if (hasPromotionName) {
            // use promotion for the search favourite title
            favouriteTitle = promotionName
        }
        if (hasGeneralTitle && !hasPromotionName) {
            // remove keyword from display state for recent searches
            displayState.remove("Keyword")
        }

        val category = categoryManager.blockingGetCategoryByMcat(searchInfo.category)
        // A root category (null parentId) and an unknown category both get no path.
        val categoryPath = if (category?.parentId != null) {
            category.path
        } else {
            // Do not provide path for root category
            null
        }
        removeUnnecessaryFilters(state, shippingParameterConfig)
        removeUnnecessaryDisplayValues(displayState, category, shippingParameterConfig)

        RecentSearchUtil.hydrateParams(searchInfo.parameters, state)
        // A missing title is stored as an empty string.
        return RecentSearch(
            category = searchInfo.category,
            userId = sessionManager.memberId,
            urlQueryParams = state,
            displayValues = displayState,
            promotion = promotionName,
            title = favouriteTitle ?: "",
            categoryPath = categoryPath,
            image = imagePath,
            createdAt = System.currentTimeMillis()
        )
    }
}
