/*
 * An event whose map of Int keys to ListingCountInfo replaces the state's whole listingsCountMap
 * in reduce.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

import nz.co.fenrevel.fenrevel.feature.home.data.model.ListingCountInfo

data class ListingsCountUpdated(val listingsCountMap: Map<Int, ListingCountInfo>) : PropertyHomeEvent()
