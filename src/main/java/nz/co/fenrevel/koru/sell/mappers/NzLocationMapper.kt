/*
 * Flattens a location tree into a region list, keeping each node's id, name and shipping code.
 */
package nz.co.fenrevel.koru.sell.mappers

import nz.co.fenrevel.koru.NZLocationsQuery
import nz.co.fenrevel.koru.sell.viewmodel.Region

class NzLocationMapper {

    fun getRegionList(nzLocation: NZLocationsQuery.NzLocation): List<Region> {
        val regions = mutableListOf<Region>()

        regions.add(Region(nzLocation.id, nzLocation.name, nzLocation.shippingCode))

        // The order is the root, then each child followed by its own children, so root A with
        // children B (C, D) and E yields A, B, C, D, E; levels below grandchildren are dropped.
        regions.addAll(
            nzLocation.children.map {
                listOf(Region(it.id, it.name, it.shippingCode))
                    .plus(
                        it.children.map {
                            Region(
                                it.id,
                                it.name,
                                it.shippingCode
                            )
                        }
                    )
            }.flatten()
        )

        return regions
    }

}
