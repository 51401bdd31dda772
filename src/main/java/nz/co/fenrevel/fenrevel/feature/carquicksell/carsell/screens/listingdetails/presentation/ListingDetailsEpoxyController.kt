/*
 * Turns a list of form field descriptions into Epoxy rows for the listing details screen: one row
 * per field, in list order, with the row model chosen by the field's runtime type. User actions in
 * the rows go back through the four constructor callbacks. Edits become FieldChangedEvent
 * subclasses that carry the new value and the field itself. Clicks go to the list selection,
 * title-value and subtitle button callbacks. The controller keeps no state of its own; each
 * setData call rebuilds every row from the given list, and Epoxy diffs the result by model id.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingdetails.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.CheckboxField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListingDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.RadioFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.RadioInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.SubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TextFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleValueRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.BooleanInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.CheckboxInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.IntegerInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.RadioInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.SubtitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TextInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TitleValueEpoxyModel_

/**
 * The callbacks are attached to row listeners, so they run when the user acts on a row, not while
 * buildModels is running.
 */
class ListingDetailsEpoxyController(
        private val onFieldChanged: (event: FieldChangedEvent) -> Unit,
        private val onListSelectionClicked: (event: BaseListSelectionEvent) -> Unit,
        private val onTitleValueRowClicked: () -> Unit,
        private val onSubtitleButtonClicked: (id: String) -> Unit
) : Typed2EpoxyController<List<BaseField>, Boolean>() {

    /**
     * A field whose type matches none of the branches below adds no row.
     */
    override fun buildModels(views: List<BaseField>, loading: Boolean) {
        // Each model id comes from a display text of its field, so these texts must be unique
        // across the list for Epoxy to tell rows apart when diffing.
        views.forEach { field ->
            when (field) {
                is TitleSubtitleField -> TitleEpoxyModel_().apply {
                    // Title and subtitle are converted with toString, and the title text doubles
                    // as the id, so two title rows with equal titles would share an id.
                    id(field.title.toString())
                    title(field.title.toString())
                    subtitle(field.subtitle.toString())
                    addTo(this@ListingDetailsEpoxyController)
                }
                is SubtitleField ->
                    SubtitleEpoxyModel_().apply {
                        id(field.subtitle)
                        subtitle(field.subtitle)
                        buttonText(field.buttonText)
                        buttonIcon(field.buttonIcon)
                        onClick {
                            // The key is a fixed literal, so every subtitle button reports the
                            // same id, whichever field it was built from.
                            onSubtitleButtonClicked("edit_contact_info_key")
                        }
                        addTo(this@ListingDetailsEpoxyController)
                    }
                is TextInput ->
                    TextInputEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        maxLength(field.maxLength)
                        value(field.value)
                        // The lambda captures this build's field, and the value shown is read from
                        // that field above. A new value only appears after a later setData passes
                        // a field that holds it.
                        onTextValueChanged { text -> onFieldChanged(TextFieldChangedEvent(text, field)) }
                        isRequired(field.isRequired)
                        isReadOnly(field.isReadOnly)
                        error(field.error)
                        addTo(this@ListingDetailsEpoxyController)
                    }
                is IntegerInput ->
                    IntegerInputEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        integerBounds(field.integerBounds)
                        value(field.value)
                        // Follows the same pattern as the text row: the event pairs the value
                        // reported by the row with the field captured in this build.
                        onIntegerValueChanged { value -> onFieldChanged(IntegerFieldChangedEvent(value, field)) }
                        isRequired(field.isRequired)
                        isReadOnly(field.isReadOnly)
                        error(field.error)
                        hintRes(field.hintRes)
                        addTo(this@ListingDetailsEpoxyController)
                    }
                is ListSelectionRowField ->
                    TitleValueEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        value(field.value)
                        // Only the field's metadata goes into the click event, not the field
                        // itself; the required flag is also read from that metadata.
                        onClick { onListSelectionClicked(ListingDetailsListSelectionClickEvent(field.metadata)) }
                        // List selection rows and title-value rows both reuse
                        // TitleValueEpoxyModel_. They differ only in their click target and
                        // placeholder string.
                        placeholderText(R.string.car_sell_vehicle_details_default_value)
                        isRequired(field.metadata.required)
                        error(field.error)
                        addTo(this@ListingDetailsEpoxyController)
                    }
                is TitleValueRowField ->
                    TitleValueEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        value(field.value)
                        // This callback takes no arguments, so the owner cannot tell which
                        // title-value row was tapped if the list holds several.
                        onClick { onTitleValueRowClicked() }
                        placeholderText(R.string.car_sell_description_fragment_hint)
                        isRequired(field.metadata.required)
                        error(field.error)
                        addTo(this@ListingDetailsEpoxyController)
                    }
                is BooleanInput ->
                    BooleanInputEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        value(field.value)
                        onBooleanValueChanged { value -> onFieldChanged(BooleanFieldChangedEvent(value, field)) }
                        isReadOnly(field.isReadOnly)
                        addTo(this@ListingDetailsEpoxyController)
                    }
                is RadioInput ->
                    RadioInputEpoxyModel_().apply {
                        id(field.displayName)
                        // The id uses displayName, while the visible title comes from the separate
                        // title property.
                        title(field.title)
                        options(field.options)
                        onValueChanged {
                            onFieldChanged(RadioFieldChangedEvent(it, field))
                        }
                        error(field.error)
                        addTo(this@ListingDetailsEpoxyController)
                    }
                is CheckboxField ->
                    CheckboxInputEpoxyModel_().apply {
                        id(field.title)
                        title(field.title)
                        value(field.value)
                        isSelected(field.isSelected)
                        // Checkbox changes reuse BooleanFieldChangedEvent, as boolean toggles do,
                        // so a handler can tell them apart only by the field carried in the event.
                        onValueChanged { value -> onFieldChanged(BooleanFieldChangedEvent(value, field)) }
                        addTo(this@ListingDetailsEpoxyController)
                    }
            }
        }
    }
}
