/*
 * Holds three separate lists of detail attributes: general, promoted and quick ones.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute

data class AttributeGroups(
    val attributes: List<DetailsAttribute>,
    val promotedAttributes: List<DetailsAttribute>,
    val quickAttributes: List<DetailsAttribute>
)
