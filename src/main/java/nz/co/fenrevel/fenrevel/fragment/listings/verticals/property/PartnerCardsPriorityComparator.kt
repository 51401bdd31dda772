/*
 * Orders partner cards by ascending priority, so the lowest value sorts first.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property

import kotlin.comparisons.compareValues

import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData

class PartnerCardsPriorityComparator<T> : Comparator<PartnerCardUIData> {
    /**
     * compareValues ranks a null priority before any non-null one.
     */
    override fun compare(a: PartnerCardUIData, b: PartnerCardUIData): Int = compareValues(a.priority, b.priority)
}
