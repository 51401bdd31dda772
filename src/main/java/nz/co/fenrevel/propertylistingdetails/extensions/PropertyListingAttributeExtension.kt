package nz.co.fenrevel.propertylistingdetails.extensions

import nz.co.fenrevel.extensions.listing.property.attributeForName
import nz.co.fenrevel.extensions.listing.property.propertyLocation
import nz.co.fenrevel.wrapper.model.Listing

fun Listing.propertyShortLocation(): String? {
    val suburb: String? = attributeForName("suburb")?.value
    val district: String? = attributeForName("district")?.value
    val region: String? = attributeForName("region")?.value

    // Suburb is preferred over region as the suffix. District is never appended. Without a street
    // address, the result is null even if suburb or region exist.
    streetAddressFromLocation(propertyLocation(), suburb, district, region)?.let { streetAddress ->
        if (!suburb.isNullOrEmpty()) {
            return "$streetAddress, $suburb"
        }

        if (!region.isNullOrEmpty()) {
            return "$streetAddress, $region"
        }
        return streetAddress
    }

    return null
}


/**
 * Returns the stripped street address from the full street address, i.e. the comma separated
 * parts of the full address with the suburb, district and region parts removed.
 *
 * @param locationAttributeValue The attribute that contains Properties full street address
 * @param suburb The attribute that contains Properties suburb, used to strip suburb from the full street address
 * @param district The attribute that contains Properties district, used to strip district from the full street address
 * @param region The attribute that contains Properties region, used to strip region from the full street address
 *
 * @return Only the street address, or null if there is no full address or nothing is left after stripping
 */
private fun streetAddressFromLocation(
    locationAttributeValue: String?,
    suburb: String?,
    district: String?,
    region: String?
): String? {
    val fullAddress = locationAttributeValue

    // Treats the literal text "null" the same as a missing address.
    if (fullAddress == null || fullAddress == "null") {
        return null
    }

    // Only ", " separates parts, so "1 Main St,Suburb" stays one part. Exact string matches are
    // removed, for example "1 Main St, Ponsonby, Auckland" with suburb Ponsonby and region
    // Auckland leaves "1 Main St".
    val fullAddressParts = fullAddress.split(", ")
    val strippedAddress =
        fullAddressParts.filter { it != region && it != district && it != suburb }

    // An address made only of suburb, district and region parts yields null rather than an empty
    // string.
    if (strippedAddress.isEmpty()) return null
    return strippedAddress.joinToString(", ")
}
