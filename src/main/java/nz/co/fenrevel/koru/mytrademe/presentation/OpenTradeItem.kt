/*
 * A NavigationEvent carrying datasource, listing id, trade id and listings type; all four decide
 * equality.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import nz.co.fenrevel.koru.configuration.DatasourceType

data class OpenTradeItem(
    val datasourceType: DatasourceType,
    val listingId: String,
    val tradeId: String,
    val listingsType: ListingsType
) : NavigationEvent()
