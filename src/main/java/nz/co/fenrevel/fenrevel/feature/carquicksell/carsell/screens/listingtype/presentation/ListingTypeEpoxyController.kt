/*
 * Turns the listing-type screen's loading flag and field list into Epoxy rows: an optional
 * progress cell, then one row per field in list order. Each field type is matched to its own
 * model, which gets the field's values and a lambda. Each lambda sends user edits to one of three
 * callbacks given at construction. Boolean and decimal edits are wrapped in events that carry the
 * source field; listing type and date-time choices are passed on unchanged. Epoxy calls
 * buildModels again each time new data is set, so every row reflects the latest field state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.EndDateTimeInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ListingTypeField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.BooleanInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.DateTimeInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.DecimalInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.store.presentation.ProgressCellEpoxyModel_

/**
 * The three callbacks are owned by the caller, such as a screen that rebuilds the field list and
 * sets new data after handling an edit; this controller only forwards values to them.
 */
class ListingTypeEpoxyController(
    private val onListingTypeChanged: (ListingType) -> Unit,
    private val onFieldChanged: (FieldChangedEvent) -> Unit,
    private val onDateTimeSelected: (DateTimeSelection) -> Unit,
) :
    Typed2EpoxyController<Boolean, List<BaseField>>() {

        /**
         * The first argument comes from the first type parameter (Boolean) and the second from the
         * list of fields. Models get their ids from the field's display name or title, or a fixed
         * string, so Epoxy can match rows between builds and update them in place.
         */
        override fun buildModels(isLoading: Boolean, views: List<BaseField>) {
            // The progress cell is added above the fields, not instead of them, so the form stays
            // visible while loading.
            if (isLoading) {
                ProgressCellEpoxyModel_()
                    .id("loading")
                    .addTo(this)
            }
            // Rows appear in the same order as the list; a field matching none of these branches
            // produces no row.
            views.forEach { listingTypeInput ->
                when (listingTypeInput) {
                    is TitleSubtitleField -> {
                        TitleEpoxyModel_()
                            .id("${listingTypeInput.title}")
                            .title("${listingTypeInput.title}")
                            .subtitle("${listingTypeInput.subtitle}")
                            .addTo(this)
                    }
                    is ListingTypeField -> {
                        // The fixed id makes Epoxy treat this as the same row on every build.
                        // Passing !isLoading disables the selector while the progress cell shows;
                        // the other inputs ignore isLoading and only follow their own isReadOnly.
                        ListingTypeSelectionEpoxyModel_()
                            .id("listingTypeSelection")
                            .selectedType(listingTypeInput.type)
                            .onListingTypeChanged { value -> onListingTypeChanged(value) }
                            .isEnabled(!isLoading)
                            .addTo(this)
                    }
                    is BooleanInput -> {
                        // The event pairs the new value with the field it came from, so the shared
                        // onFieldChanged handler can tell which boolean changed.
                        BooleanInputEpoxyModel_()
                            .id(listingTypeInput.displayName)
                            .title(listingTypeInput.displayName)
                            .value(listingTypeInput.value)
                            .onBooleanValueChanged { value ->
                                onFieldChanged(BooleanFieldChangedEvent(value, listingTypeInput))
                            }
                            .isReadOnly(listingTypeInput.isReadOnly)
                            .addTo(this)
                    }
                    is EndDateTimeInput -> {
                        // The selected date-time goes straight to onDateTimeSelected rather than
                        // through onFieldChanged; errors shown here come back in the field's error
                        // value.
                        DateTimeInputEpoxyModel_()
                            .id(listingTypeInput.displayName)
                            .headingRes(listingTypeInput.headingRes)
                            .defaultValue(listingTypeInput.value)
                            .onDateTimeValueSelected { value -> onDateTimeSelected(value) }
                            .isReadOnly(listingTypeInput.isReadOnly)
                            .error(listingTypeInput.error)
                            .addTo(this)
                    }
                    is DecimalInput -> {
                        // Like the boolean row, each new decimal value is wrapped together with
                        // its source field before it reaches onFieldChanged.
                        DecimalInputEpoxyModel_()
                            .id(listingTypeInput.displayName)
                            .title(listingTypeInput.displayName)
                            .decimalBounds(listingTypeInput.decimalBounds)
                            .value(listingTypeInput.value)
                            .onDecimalValueChanged { value ->
                                onFieldChanged(DecimalFieldChangedEvent(value, listingTypeInput))
                            }
                            .isCurrency(listingTypeInput.isCurrency)
                            .isRequired(listingTypeInput.isRequired)
                            .isReadOnly(listingTypeInput.isReadOnly)
                            .error(listingTypeInput.error)
                            .hintString(listingTypeInput.hintString)
                            .descriptionString(listingTypeInput.descriptionString)
                            .addTo(this)
                    }
                }
            }
        }
    }
