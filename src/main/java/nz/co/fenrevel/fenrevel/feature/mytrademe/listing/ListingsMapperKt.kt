/*
 * Extension helpers that ListingsMapper uses to work out closed state, seconds left, property
 * attributes, price type and title trimming, and to convert Dates to LocalDateTime. Every category
 * check compares the whole category string, ignoring case, rather than a prefix.
 */
@file:JvmName("ListingsMapperKt")

package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import nz.co.fenrevel.koru.mytrademe.domain.MachinePriceType
import nz.co.fenrevel.fenrevel.util.actualBathrooms
import nz.co.fenrevel.fenrevel.util.actualBedrooms
import nz.co.fenrevel.wrapper.model.Listing
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * A listing is closed only when both dates are known and asAt is strictly later, so equal times
 * still count as open.
 */
internal fun Listing.isClosed(): Boolean {
    return endDate != null && asAt != null && asAt.after(endDate)
}

/**
 * Both times are cut to whole seconds before subtracting. For example, an end of 10:05:00 and an
 * asAt of 10:00:00 give 300. The result is negative once closed, and Integer.MIN_VALUE when either
 * date is missing.
 */
internal fun Listing.getElapsedTime(): Int {
    return if (endDate != null && asAt != null) {
        ((endDate.time / 1000) - (asAt.time / 1000)).toInt()
    } else {
        Integer.MIN_VALUE
    }
}

/**
 * Insertion order follows the listing's attributes. Only the four known names are kept, the area
 * entries only for matching categories, and values may be null; the mapper drops the null ones.
 */
internal fun Listing.filterAttributes(): Map<String, Number?> {
    val attributes = LinkedHashMap<String, Number?>()
    this.attributes?.forEach { attribute ->
        when (attribute.name) {
            "bedrooms" -> attributes["bedrooms"] = this.actualBedrooms
            "bathrooms" -> attributes["bathrooms"] =
                this.actualBathrooms
            "floor_area" -> if (this.showFloorArea()) {
                attributes["floor_area"] = this.area
            }
            "land_area" -> if (this.showLandArea()) {
                attributes["land_area"] = this.landArea
            }
        }
    }
    return attributes
}

/**
 * Only OnApplication and ExclGST have a match; every other price type gives null.
 */
internal fun Listing.PriceType.toMachinePriceType(): MachinePriceType? {
    return when (this) {
        Listing.PriceType.OnApplication -> MachinePriceType.OnApplication
        Listing.PriceType.ExclGST -> MachinePriceType.ExclGST
        else -> null
    }
}

/**
 * The result depends on the zone of the machine it runs on.
 */
internal fun Date.toLocalDateTime(): LocalDateTime {
    return toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
}

/**
 * An exact match is needed, so "0350-0100-5746-1234-" does not show floor area.
 */
private fun Listing.showFloorArea(): Boolean {
    return category != null && (category.equals("0350-0100-5746-", ignoreCase = true) ||
            category.equals("0350-0100-5747-", ignoreCase = true))
}

private fun Listing.showLandArea(): Boolean {
    return category != null && category.equals("0350-5745-", ignoreCase = true)
}

/**
 * This only reports whether the title should be swapped for trimmedTitle; it changes nothing
 * itself.
 */
internal fun Listing.trimTitle(): Boolean {
    return category != null && (category.equals("0350-5748-4233-", ignoreCase = true) ||
            category.equals("0350-5748-8945-", ignoreCase = true) ||
            category.equals("2975-", ignoreCase = true))
}
