/*
 * Drops detail attributes whose key is exactly "your_reference_#", keeping the rest in order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.data

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute

object JobsAttributeMapper {

    fun removeReferenceAttributes(attributes: List<DetailsAttribute>): List<DetailsAttribute> {
        return attributes.filter { it.key != "your_reference_#" }
    }
}
