/*
 * A MotorsHomeEvent carrying a map from Int keys to ListingCountInfo; nothing here rejects an
 * empty map.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

import nz.co.fenrevel.fenrevel.feature.home.data.model.ListingCountInfo

data class ListingsCountUpdated(
    val listingsCountMap: Map<Int, ListingCountInfo>
) : MotorsHomeEvent()
