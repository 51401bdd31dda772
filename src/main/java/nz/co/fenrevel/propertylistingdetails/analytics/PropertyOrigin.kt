package nz.co.fenrevel.propertylistingdetails.analytics

/**
 * Where in the property listing details an analytics event starts, sent as the event's origin.
 */
enum class PropertyOrigin(val value: String) {
    PROPERTY_DETAILS_ALL_ATTRIBUTES("property_details_all_attributes"),
}
