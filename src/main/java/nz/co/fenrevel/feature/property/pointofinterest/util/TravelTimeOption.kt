/*
 * Lists the travel-time choices in ten-minute steps, from 10 to 60 minutes, each keyed by its
 * minute count as a string, and converts each into a POIOption.
 */
package nz.co.fenrevel.feature.property.pointofinterest.util

import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption

enum class TravelTimeOption(
    val value: String,
) {
    TEN_MINUTES("10"),
    TWENTY_MINUTES("20"),
    THIRTY_MINUTES("30"),
    FORTY_MINUTES("40"),
    FIFTY_MINUTES("50"),
    SIXTY_MINUTES("60"),
    ;

    /**
     * Keeps the raw `value` and formats the localized label with it. For example, TWENTY_MINUTES
     * yields value "20" and poi_travel_time_minutes filled with "20".
     */
    fun toPOIOption(resourceProvider: POIResourceProvider): POIOption =
        POIOption(
            value = value,
            displayValueForTravelTime = resourceProvider.getString(R.string.poi_travel_time_minutes, value),
        )
}
