/*
 * Describes one pickup-location row: a loaded entry keyed by a value plus its Type, or a loading
 * placeholder keyed by an Int.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view

sealed class LocationItem {
    data class Loaded(val id: Id, val title: String, val isRadioButtonShown: Boolean): LocationItem()
    data class Loading(val id: Int) : LocationItem()

    data class Id(val value: Int, val type: Type)
    enum class Type {
        UNDECIDED, LOCALITY, DISTRICT, SUBURB
    }
}
