/*
 * Turns the vehicle-details field list into Epoxy rows. The caller supplies the fields and a
 * loading flag, and buildModels adds an optional progress row first, then one model per recognised
 * field type, in list order. Edits in input rows come back through onFieldChanged as a typed
 * changed-event that carries the new value and the field it came from. Taps on list-selection rows
 * go through onListSelectionClicked instead. Fields of any other type fall through the when and
 * produce no row.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.vehicledetails.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ResultStatusField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TextFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.VehicleDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.BooleanInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.DecimalInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.IntegerInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.ResultState
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.ResultStatusEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TextInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TitleValueEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.store.presentation.ProgressCellEpoxyModel_

/**
 * Both callbacks are captured by the row listeners built on every pass, so they are invoked long
 * after buildModels returns.
 */
class VehicleDetailsEpoxyController(
    private val onFieldChanged: (FieldChangedEvent) -> Unit,
    private val onListSelectionClicked: (BaseListSelectionEvent) -> Unit
) : Typed2EpoxyController<List<BaseField>, Boolean>() {

    /**
     * Typed2EpoxyController calls this whenever new data is set. The two arguments are
     * independent, so a true flag with a non-empty list shows the spinner above the rows, while a
     * true flag with an empty list shows only the spinner.
     */
    override fun buildModels(views: List<BaseField>, loading: Boolean) {
        if (loading) {
            ProgressCellEpoxyModel_().apply {
                // A fixed id is enough because at most one progress row is added per build.
                id("loading")
            }.addTo(this)
        }

        views.forEach { field ->
            when (field) {
                is TitleSubtitleField -> {
                    TitleEpoxyModel_().apply {
                        // The id is the title text, so two titles with the same text would share
                        // an id, and Epoxy expects ids to be unique within one build.
                        id(field.title.toString())
                        title(field.title.toString())
                        subtitle(field.subtitle.toString())
                    }.addTo(this)
                }
                is ResultStatusField -> {
                    // NOT_APPLICABLE results are not shown
                    if (field.state != ResultState.NOT_APPLICABLE) {
                        ResultStatusEpoxyModel_().apply {
                            // The constant id means only one result status row is expected per
                            // build.
                            id("resultState")
                            state(field.state)
                            message(field.message)
                        }.addTo(this)
                    }
                }
                is IntegerInput -> {
                    IntegerInputEpoxyModel_().apply {
                        // Input rows are keyed by displayName, which keeps a row's identity stable
                        // across rebuilds as its value or error changes.
                        id(field.displayName)
                        title(field.displayName)
                        integerBounds(field.integerBounds)
                        value(field.value)
                        // The listener captures this build's field instance, so the event tells
                        // the handler which field changed along with the new value.
                        onIntegerValueChanged { value ->
                            onFieldChanged(IntegerFieldChangedEvent(value, field))
                        }
                        isRequired(field.isRequired)
                        isReadOnly(field.isReadOnly)
                        error(field.error)
                        hintRes(field.hintRes)
                    }.addTo(this)
                }
                is TextInput -> {
                    TextInputEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        maxLength(field.maxLength)
                        value(field.value)
                        onTextValueChanged { value ->
                            onFieldChanged(TextFieldChangedEvent(value, field))
                        }
                        isRequired(field.isRequired)
                        isReadOnly(field.isReadOnly)
                        error(field.error)
                        helperText(field.helperText)
                    }.addTo(this)
                }
                is ListSelectionRowField -> {
                    // List-selection rows show the current value as a tappable title/value pair.
                    // They emit no field-changed event and instead hand their metadata to
                    // onListSelectionClicked.
                    TitleValueEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        value(field.value)
                        onClick {
                            onListSelectionClicked(
                                VehicleDetailsListSelectionClickEvent(field.metadata)
                            )
                        }
                        placeholderText(R.string.car_sell_vehicle_details_default_value)
                        // Here the required flag comes from the field's metadata, not from an
                        // isRequired property as on the input rows.
                        isRequired(field.metadata.required)
                        error(field.error)
                    }.addTo(this)
                }
                is BooleanInput -> {
                    // Only title, value, change listener and read-only state are bound here. No
                    // required flag or error is passed to the boolean row.
                    BooleanInputEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        value(field.value)
                        onBooleanValueChanged { value ->
                            onFieldChanged(BooleanFieldChangedEvent(value, field))
                        }
                        isReadOnly(field.isReadOnly)
                    }.addTo(this)
                }
                is DecimalInput -> {
                    DecimalInputEpoxyModel_().apply {
                        id(field.displayName)
                        title(field.displayName)
                        decimalBounds(field.decimalBounds)
                        value(field.value)
                        onDecimalValueChanged { value ->
                            onFieldChanged(DecimalFieldChangedEvent(value, field))
                        }
                        // isCurrency is the only setting unique to decimal rows. The other
                        // bindings mirror the integer row, with decimalBounds in place of
                        // integerBounds.
                        isCurrency(field.isCurrency)
                        isRequired(field.isRequired)
                        isReadOnly(field.isReadOnly)
                        error(field.error)
                    }.addTo(this)
                }
            }
        }
    }
}
