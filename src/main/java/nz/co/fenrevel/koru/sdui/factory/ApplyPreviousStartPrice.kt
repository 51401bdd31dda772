/*
 * Passes the method selection's existing start price input to setPrevious; setPrevious is not
 * called when that input is absent.
 */
package nz.co.fenrevel.koru.sdui.factory

import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.number.NumberInputModel

internal fun applyPreviousStartPrice(
    selection: KoruSDUIComponent.MethodSelection,
    setPrevious: (NumberInputModel) -> Unit
) {
    selection.model.startPriceComponent?.let { previous -> setPrevious(previous) }
}
