/*
 * A NavigationEvent carrying a listing id, its datasource and listings type; equal when all three
 * fields match.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import nz.co.fenrevel.koru.configuration.DatasourceType

data class OpenListing(
    val datasourceType: DatasourceType,
    val listingId: String,
    val listingsType: ListingsType
) : NavigationEvent()
