/*
 * Keeps loaded pages keyed by position in a linked map, so keyIterator yields positions in the
 * order they were first pushed. Both push and updateSelection return a Pages copy.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Place

@Parcelize
data class Pages(
        private val values: MutableMap<Int, Page> = linkedMapOf()
) : Parcelable {

    fun push(position: Int, places: List<Place>) =
            copy(
                    values = values.apply {
                        // Replaces any page at this position, dropping its earlier selection.
                        put(position, Page(places))
                    }
            )

    /**
     * Leaves pages unchanged when nothing is stored at position.
     */
    fun updateSelection(position: Int, place: Place) =
            values[position]?.let { currentPage ->
                copy(
                        values = values.apply {
                            put(position, currentPage.copy(selection = place))
                        }
                )
            } ?: copy(values = values)

    operator fun get(position: Int) = values[position]

    fun keyIterator(): Iterator<Int> = values.keys.iterator()

    fun isEmpty() = values.isEmpty()

}
