/*
 * Passes the method selection's existing reserve price input to setPrevious; setPrevious is not
 * called when that input is absent.
 */
package nz.co.fenrevel.koru.sdui.factory

import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.number.NumberInputModel

internal fun applyPreviousReservePrice(
    selection: KoruSDUIComponent.MethodSelection,
    setPrevious: (NumberInputModel) -> Unit
) {
    selection.model.reservePriceComponent?.let { previous ->
        setPrevious(previous)
    }
}
