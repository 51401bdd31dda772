package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import androidx.annotation.DrawableRes
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIOption
import nz.norbenex.R as TangramR

/**
 * The ways of travelling to a point of interest. [value] is stored and sent as it is, and shown
 * as the mode's name.
 */
enum class TravelModeOption(
    val value: String,
    @DrawableRes val drawableResId: Int,
) {
    DRIVING("Driving", TangramR.drawable.car_24),
    PUBLIC_TRANSPORT("Public transport", TangramR.drawable.bus_24),
    ;

    fun toPOIOption(): POIOption =
        POIOption(
            value = value,
            displayValueForTravelTime = value,
            icon = drawableResId,
        )

    companion object {
        /**
         * The mode stored as [value]; driving when nothing or an unknown mode is stored.
         */
        fun fromValue(value: String?): TravelModeOption = entries.firstOrNull { it.value == value } ?: DRIVING
    }
}
