/*
 * Turns a list of vehicle detail fields into Epoxy rows, with an optional progress row first and
 * one model for each recognised field type. The caller supplies the field list and a loading flag
 * as the two values of the typed controller's data, and each build maps every field in list order.
 * User input never changes the list here. Each row's callback wraps the new value (or, for
 * selection rows, the field's metadata) in an event and hands it to one of the two constructor
 * callbacks. Rows change only when new data is set.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.vehicledetails.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseListSelectionEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListSelectionRowField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ResultStatusField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TextFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TextInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.VehicleDetailsListSelectionClickEvent
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.BooleanInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.DecimalInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.IntegerInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.ResultState
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.ResultStatusEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TextInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TitleValueEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.store.presentation.ProgressCellEpoxyModel_

/**
 * onFieldChanged receives value edits from integer, text, boolean and decimal rows;
 * onListSelectionClicked receives taps on selection rows.
 */
class VehicleDetailsEpoxyController(
    private val onFieldChanged: (FieldChangedEvent) -> Unit,
    private val onListSelectionClicked: (BaseListSelectionEvent) -> Unit
) : Typed2EpoxyController<List<BaseField>, Boolean>() {

    /**
     * Runs each time data is set; Epoxy diffs these models by id against the previous build, so
     * every id added here must be unique within one build.
     */
    override fun buildModels(views: List<BaseField>, isLoading: Boolean) {
        // The progress row goes above the fields rather than replacing them, so fields are still
        // built while loading is true.
        if (isLoading) {
            ProgressCellEpoxyModel_()
                .id("loading")
                .addTo(this)
        }
        // Field types not matched below add no row. Input rows use displayName as their id, so two
        // fields sharing a displayName would give duplicate ids.
        views.forEach { field ->
            when (field) {
                is TitleSubtitleField -> TitleEpoxyModel_()
                    .id(field.title.toString())
                    .title(field.title.toString())
                    .subtitle(field.subtitle.toString())
                    .addTo(this)

                is ResultStatusField -> {
                    // NOT_APPLICABLE hides the row entirely; the fixed id allows only one visible
                    // result status row per list.
                    if (field.state != ResultState.NOT_APPLICABLE) {
                        ResultStatusEpoxyModel_()
                            .id("resultState")
                            .state(field.state)
                            .message(field.message)
                            .addTo(this)
                    }
                }

                is IntegerInput -> IntegerInputEpoxyModel_()
                    .id(field.displayName)
                    .title(field.displayName)
                    .integerBounds(field.integerBounds)
                    .value(field.value)
                    .onIntegerValueChanged {
                        // The lambda captures the field from this build, so the event pairs the
                        // new integer with that field instance; the controller itself stores
                        // nothing.
                        onFieldChanged(
                            IntegerFieldChangedEvent(it, field)
                        )
                    }
                    .isRequired(field.isRequired)
                    .isReadOnly(field.isReadOnly)
                    .error(field.error)
                    .hintRes(field.hintRes)
                    .addTo(this)

                is TextInput -> TextInputEpoxyModel_()
                    .id(field.displayName)
                    .title(field.displayName)
                    .maxLength(field.maxLength)
                    .value(field.value)
                    .onTextValueChanged {
                        // Same pattern as the integer row: the new text plus the field captured at
                        // build time.
                        onFieldChanged(TextFieldChangedEvent(it, field))
                    }
                    .isRequired(field.isRequired)
                    .isReadOnly(field.isReadOnly)
                    .error(field.error)
                    .helperText(field.helperText)
                    .addTo(this)

                is ListSelectionRowField -> TitleValueEpoxyModel_()
                    .id(field.displayName)
                    .title(field.displayName)
                    .value(field.value)
                    .onClick {
                        // Only the field's metadata travels with the click, not its current value
                        // or error.
                        onListSelectionClicked(
                            VehicleDetailsListSelectionClickEvent(field.metadata)
                        )
                    }
                    .placeholderText(R.string.car_sell_vehicle_details_default_value)
                    .isRequired(field.metadata.required)
                    .error(field.error)
                    .addTo(this)

                is BooleanInput -> BooleanInputEpoxyModel_()
                    .id(field.displayName)
                    .title(field.displayName)
                    .value(field.value)
                    .onBooleanValueChanged { onFieldChanged(BooleanFieldChangedEvent(it, field)) }
                    .isReadOnly(field.isReadOnly)
                    .addTo(this)

                is DecimalInput -> DecimalInputEpoxyModel_()
                    .id(field.displayName)
                    .title(field.displayName)
                    .decimalBounds(field.decimalBounds)
                    .value(field.value)
                    .onDecimalValueChanged {
                        // Decimal edits follow the same capture pattern; bounds and the currency
                        // flag are only passed to the row, not checked here.
                        onFieldChanged(
                            DecimalFieldChangedEvent(it, field)
                        )
                    }
                    .isCurrency(field.isCurrency)
                    .isRequired(field.isRequired)
                    .isReadOnly(field.isReadOnly)
                    .error(field.error)
                    .addTo(this)
            }
        }
    }
}
