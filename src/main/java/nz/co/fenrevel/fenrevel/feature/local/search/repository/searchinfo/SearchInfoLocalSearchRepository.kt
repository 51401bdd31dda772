/*
 * Turns local search into parameters on the search info held by a weakly referenced provider.
 * Applying clears the region-style location parameters, forces pickup shipping and writes the
 * coordinates and radius. Removing restores the shipping method saved before that. The filter
 * state is read back from those same parameters. When the provider has been collected or has no
 * current search info, getFilterState reports NotApplied, applyParameters returns false and
 * removeLocalSearchFilters does nothing.
 */
package nz.co.fenrevel.fenrevel.feature.local.search.repository.searchinfo

import java.lang.ref.WeakReference

import nz.co.fenrevel.feature.search.local.util.LocalSearchUtil
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.fenrevel.feature.local.search.dagger.LocalSearchComponent
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.fenrevel.feature.local.search.repository.LocalSearchRepository

class SearchInfoLocalSearchRepository(
    private val searchInfoProvider: WeakReference<LocalSearchComponent.LocalSearchInfoProvider>,
    private val parameterListConfig: ParameterListConfig,
) : LocalSearchRepository {

    /**
     * Shipping method in force before applyParameters switched it to pickup; it is null until
     * then, or when no shipping method had been set.
     */
    private var previousShippingFilter: String? = null

    companion object {
        private const val USER_LATITUDE = "user_latitude"
        private const val USER_LONGITUDE = "user_longitude"
        private const val SEARCH_RADIUS = "search_radius"
        private const val SHIPPING_METHOD = "shipping_method"
        private const val SHIPPING_METHOD_PICKUP = "Pickup"
        private const val USER_REGION = "user_region"
    }

    override fun getFilterState(): LocalSearchRepository.FilterState {
        return checkFilterState()
    }

    override fun applyParameters(currentLocation: Position.LatLng, searchRadius: Int): Boolean {
        val currentSearchInfo = searchInfoProvider.get()?.currentSearchInfo ?: return false
        var parametersChanged = false
        currentSearchInfo.parameters.run {
            // Clears the region-based location parameters; a customised user_region is what
            // getFilterState reports as a non-local location.
            clear(USER_REGION)
            clear("user_district")
            clear("region")
            clear("district")
            clear("suburb")
        }
        currentSearchInfo.parameters.state.run {
            val replacedShippingFilter = put(SHIPPING_METHOD, SHIPPING_METHOD_PICKUP)
            // A repeated call while local search is applied keeps the value saved by the first call.
            if (replacedShippingFilter != SHIPPING_METHOD_PICKUP || !LocalSearchUtil.isLocalSearchApplied(currentSearchInfo)) {
                previousShippingFilter = replacedShippingFilter
            }
            // The non-short-circuit or runs all three puts, and the result is true if any of
            // latitude, longitude or radius differs; for example, the same coordinates with the
            // radius going from 5 to 10 gives true. The shipping change is not counted.
            parametersChanged = parametersChanged or putParam(this, USER_LATITUDE, currentLocation.latitude.toString())
            parametersChanged = parametersChanged or putParam(this, USER_LONGITUDE, currentLocation.longitude.toString())
            parametersChanged = parametersChanged or putParam(this, SEARCH_RADIUS, searchRadius.toString())
            // Writes the edited state map back to the parameters using the config.
            currentSearchInfo.parameters.setState(this, parameterListConfig)
        }
        return parametersChanged
    }

    override fun removeLocalSearchFilters() {
        val currentSearchInfo = searchInfoProvider.get()?.currentSearchInfo ?: return
        LocalSearchUtil.removeParameters(currentSearchInfo)
        // Puts back the saved shipping method, which may be null.
        currentSearchInfo.parameters.put(SHIPPING_METHOD, previousShippingFilter)
    }

    private fun putParam(hashMap: HashMap<String, String>, name: String, value: String): Boolean {
        val previousValue = hashMap.put(name, value)
        val changed = previousValue != value

        return changed
    }

    private fun checkFilterState(): LocalSearchRepository.FilterState {
        val currentSearchInfo = searchInfoProvider.get()?.currentSearchInfo ?: return LocalSearchRepository.FilterState.NotApplied

        return when {
            LocalSearchUtil.isLocalSearchApplied(currentSearchInfo) -> {
                // All three values must be present and parse as numbers, or the !! or the
                // conversion throws.
                LocalSearchRepository.FilterState.Applied(
                    latitude = currentSearchInfo.parameters.get(USER_LATITUDE)?.value?.toDouble()!!,
                    longitude = currentSearchInfo.parameters.get(USER_LONGITUDE)?.value?.toDouble()!!,
                    searchRadius = currentSearchInfo.parameters.get(SEARCH_RADIUS)?.value?.toInt()!!,
                )
            }

            // Only a user_region whose value has been customised counts as a non-local location.
            currentSearchInfo.parameters.filter { it.hasValueBeenCustomised() }.any { it.name == USER_REGION } -> {
                LocalSearchRepository.FilterState.NonLocalLocationApplied
            }

            else -> {
                LocalSearchRepository.FilterState.NotApplied
            }
        }
    }
}
