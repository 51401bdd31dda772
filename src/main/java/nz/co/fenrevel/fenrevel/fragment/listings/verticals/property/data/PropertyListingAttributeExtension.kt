package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.extensions.listing.property.attributeForName
import nz.co.fenrevel.extensions.listing.property.propertyLocation
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Street address of the property followed by its suburb, or by its region when there is no suburb.
 */
fun Listing.propertyShortLocation(): String? {
    val suburb = this.attributeForName("suburb")?.value
    val district = this.attributeForName("district")?.value
    val region = this.attributeForName("region")?.value
    val locationAttributeValue = this.propertyLocation()
    var streetAddress = streetAddressFromLocation(locationAttributeValue, suburb, district, region)

    // The suburb is appended in preference to the region, and only when a street address remains,
    // so a location made only of area names yields null.
    if (streetAddress != null && (!suburb.isNullOrEmpty())) streetAddress += (", " + suburb)
    else if (streetAddress != null && (!region.isNullOrEmpty())) streetAddress += (", " + region)

    return streetAddress
}

/**
 * Suburb and region of the property, or whichever of the two is present.
 */
fun Listing.propertyShortLocationSuburbRegion(): String? {
    val suburb = this.attributeForName("suburb")?.value
    val region = this.attributeForName("region")?.value

    // Empty strings are treated like missing values, so an empty suburb never leaves a leading
    // comma.
    return if (!suburb.isNullOrEmpty() && !region.isNullOrEmpty()) {
        "$suburb, $region"
    } else if (!suburb.isNullOrEmpty()) {
        suburb
    } else {
        // This is null when both are missing, but it can also be an empty region string.
        region
    }
}

// In this function we strip the suburb, district and region from the location string
private fun streetAddressFromLocation(
    locationAttributeValue: String?,
    suburb: String?,
    district: String?,
    region: String?,
): String? = if (locationAttributeValue != null && locationAttributeValue != "null") {
    // Each comma-separated part that exactly equals the suburb, district or region is dropped, so
    // "12 Main St, Ponsonby, Auckland" with both of those names known gives "12 Main St". If every
    // part matches, the result is null.
    locationAttributeValue.split(", ")
        .filter { it !in arrayOf(region, district, suburb) }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(", ")
} else {
    // A missing location or the literal text "null" both mean there is no street address.
    null
}
