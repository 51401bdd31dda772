/*
 * Opens a date picker for a date-time section item by passing the callback a
 * KoruSellDateModalPicker seeded with the item's selected value and min and max bounds.
 */
package nz.co.fenrevel.koru.sell.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sell.view.modals.KoruSellDateModalPicker
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection

@Instrumented
class DateTimePickerDateAction(
    private val onShowModalPicker: (ModalDialogFragment) -> Unit,
    private val sectionItem: KoruSellProcessSection.SectionItemType
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the item is a DateTimePicker; the cast also smart-casts
        // sectionItem for minTime and maxTime.
        onShowModalPicker(
            KoruSellDateModalPicker(
                (sectionItem as KoruSellProcessSection.DateTimePicker).selectedDateTime,
                sectionItem.minTime,
                sectionItem.maxTime
            )
        )
    }
}
