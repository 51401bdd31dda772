package traveltime

import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.search.extensions.ParameterListExtensions
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter

object TravelTimeValues {

    /**
     * The refine row's value for the commute [parameter]: the travel time, the travel mode and the
     * point of interest's address, joined by ", "; [anyValue] when no address is set.
     */
    @JvmStatic
    fun getPoiTravelTimeValue(
        searchInfoProvider: SearchInfoProvider,
        anyValue: String,
        parameter: Parameter,
        resourceProvider: POIResourceProvider,
    ): String {
        val info = ParameterListExtensions.resolvePointOfInterestInfo(
            searchInfoProvider.currentSearchInfo.parameters
        ) ?: return anyValue
        val travelTime = info.travelTime?.takeIf { it.isNotEmpty() }
            ?.let { resourceProvider.getString(R.string.poi_travel_time_minutes, it) }
        val travelMode = resourceProvider.resolveTravelModeString(info.travelMode?.takeIf { it.isNotEmpty() })
        return listOfNotNull(travelTime, travelMode, info.address).joinToString(", ")
    }
}
