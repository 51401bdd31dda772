/*
 * Attribute kinds; the row picks each kind's icon and text format.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

enum class SRPPropertyAttribute {
    BEDROOMS,
    BATHROOMS,
    PARKING,
    FLOOR_AREA,
    LAND_AREA_HA,
    LAND_AREA,
}
