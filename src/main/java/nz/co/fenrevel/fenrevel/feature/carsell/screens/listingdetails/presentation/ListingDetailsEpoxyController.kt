/*
 * Turns a list of listing-detail field descriptions into Epoxy row models, one per recognised
 * field type, kept in list order. The host passes data through the Typed2EpoxyController setData
 * call, which drives buildModels. The controller keeps no field values of its own. User input in
 * each row goes back out through the four constructor callbacks. Editable inputs send a change
 * event that pairs the new value with the field it came from. Row taps send either list-selection
 * metadata, a bare tap, or a fixed key.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingdetails.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.CheckboxField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListingDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.RadioFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.RadioInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.SubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TextFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleValueRowField
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.BooleanInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.CheckboxInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.IntegerInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.RadioInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.SubtitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TextInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TitleValueEpoxyModel_

/**
 * The callbacks run from the listeners set on each model, so they fire on user interaction, not
 * while models are being built.
 */
class ListingDetailsEpoxyController(
    private val onFieldChanged: (FieldChangedEvent) -> Unit,
    private val onListSelectionClicked: (BaseListSelectionEvent) -> Unit,
    private val onTitleValueRowClicked: () -> Unit,
    private val onSubtitleButtonClicked: (String) -> Unit
) : Typed2EpoxyController<List<BaseField>, Boolean>() {

    // The second argument is not used when building the models
    override fun buildModels(views: List<BaseField>, flag: Boolean) {
        // Rows appear in the same order as the fields list, and an empty list shows no rows.
        views.forEach {
            // The when is a statement, so a field whose type matches no branch is skipped. If one
            // listed type extends another, the first matching branch wins.
            when (it) {
                is TitleSubtitleField -> {
                    // Ids come from a field's title, subtitle or display name. Two fields sharing
                    // that text would give duplicate Epoxy ids, so those texts must be unique
                    // within one list.
                    TitleEpoxyModel_()
                        .id(it.title.toString())
                        .title(it.title.toString())
                        .subtitle(it.subtitle.toString())
                        .addTo(this)
                }
                is SubtitleField -> {
                    // The click ignores which SubtitleField was tapped and always sends the same
                    // key, so every subtitle button triggers the same action.
                    SubtitleEpoxyModel_()
                        .id(it.subtitle)
                        .subtitle(it.subtitle)
                        .buttonText(it.buttonText)
                        .buttonIcon(it.buttonIcon)
                        .onClick { onSubtitleButtonClicked("edit_contact_info_key") }
                        .addTo(this)
                }
                is TextInput -> {
                    // The change lambda captures the field, so each TextFieldChangedEvent pairs
                    // the typed text with the TextInput that produced it.
                    TextInputEpoxyModel_()
                        .id(it.displayName)
                        .title(it.displayName)
                        .maxLength(it.maxLength)
                        .value(it.value)
                        .onTextValueChanged { textValue ->
                            onFieldChanged(TextFieldChangedEvent(textValue, it))
                        }
                        .isRequired(it.isRequired)
                        .isReadOnly(it.isReadOnly)
                        .error(it.error)
                        .addTo(this)
                }
                is IntegerInput -> {
                    // Bounds and hint are passed through unchanged, and the value is not checked
                    // against the bounds here.
                    IntegerInputEpoxyModel_()
                        .id(it.displayName)
                        .title(it.displayName)
                        .integerBounds(it.integerBounds)
                        .value(it.value)
                        .onIntegerValueChanged { numberValue ->
                            onFieldChanged(IntegerFieldChangedEvent(numberValue, it))
                        }
                        .isRequired(it.isRequired)
                        .isReadOnly(it.isReadOnly)
                        .error(it.error)
                        .hintRes(it.hintRes)
                        .addTo(this)
                }
                is ListSelectionRowField -> {
                    // List selection rows reuse the title-value row. A tap sends the field's
                    // metadata wrapped in a ListingDetailsListSelectionClickEvent. The required
                    // flag comes from that same metadata.
                    TitleValueEpoxyModel_()
                        .id(it.displayName)
                        .title(it.displayName)
                        .value(it.value)
                        .onClick {
                            onListSelectionClicked(
                                ListingDetailsListSelectionClickEvent(
                                    it.metadata
                                )
                            )
                        }
                        .placeholderText(R.string.car_sell_vehicle_details_default_value)
                        .isRequired(it.metadata.required)
                        .error(it.error)
                        .addTo(this)
                }
                is TitleValueRowField -> {
                    // This branch uses the same row model as above, but a tap carries no data and
                    // the placeholder is the description hint. The host decides what to open from
                    // the callback alone.
                    TitleValueEpoxyModel_()
                        .id(it.displayName)
                        .title(it.displayName)
                        .value(it.value)
                        .onClick { onTitleValueRowClicked() }
                        .placeholderText(R.string.car_sell_description_fragment_hint)
                        .isRequired(it.metadata.required)
                        .error(it.error)
                        .addTo(this)
                }
                is BooleanInput -> {
                    // Boolean rows set no error or required flag, unlike text and integer inputs.
                    BooleanInputEpoxyModel_()
                        .id(it.displayName)
                        .title(it.displayName)
                        .value(it.value)
                        .onBooleanValueChanged { booleanValue ->
                            onFieldChanged(BooleanFieldChangedEvent(booleanValue, it))
                        }
                        .isReadOnly(it.isReadOnly)
                        .addTo(this)
                }
                is RadioInput -> {
                    // The id uses displayName while the visible title uses title. Options come
                    // from getOptions on every build.
                    RadioInputEpoxyModel_()
                        .id(it.displayName)
                        .title(it.title)
                        .options(it.getOptions())
                        .onValueChanged { radioValue ->
                            onFieldChanged(RadioFieldChangedEvent(radioValue, it))
                        }
                        .error(it.error)
                        .addTo(this)
                }
                is CheckboxField -> {
                    // Checkbox rows send BooleanFieldChangedEvent, the same event type as
                    // BooleanInput, so the receiver tells them apart only by the attached field.
                    CheckboxInputEpoxyModel_()
                        .id(it.title)
                        .title(it.title)
                        .value(it.value)
                        .isSelected(it.isSelected)
                        .onValueChanged { checkboxValue ->
                            onFieldChanged(BooleanFieldChangedEvent(checkboxValue, it))
                        }
                        .addTo(this)
                }
            }
        }
    }
}
