/*
 * Groups a property's room counts, address, value revision date, sales timeline and suburb id in
 * one value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent

/**
 * Only displayAddress and timeline are non-null; counts here are strings.
 */
data class PropertyDetails(
    val bathrooms: String?,
    val bedrooms: String?,
    val parkingSpaces: String?,
    val displayAddress: String,
    val estimatedValueRevisionDate: String?,
    val timeline: List<PropertySalesEvent>,
    val fenreVelSuburbId: Int?,
)
