/*
 * Turns a loading flag and a list of form fields into Epoxy models for the listing-type screen.
 * Each field is matched by its concrete type to one model, and fields of any other type produce no
 * model. User input goes back through the three constructor callbacks. Listing-type picks and
 * date-time picks are forwarded as they are. Boolean and decimal edits are wrapped in
 * field-changed events that carry the source field. While loading, a progress cell is placed first
 * and the listing-type selector is disabled.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BooleanInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.EndDateTimeInput
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ListingTypeField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.BooleanInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.DateTimeInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.DecimalInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.DateTimeSelection
import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.store.presentation.ProgressCellEpoxyModel_

/**
 * The two type parameters map, in order, to the arguments of buildModels: first the loading flag,
 * then the fields.
 */
class ListingTypeEpoxyController(
    private val onListingTypeChanged: (ListingType) -> Unit,
    private val onFieldChanged: (FieldChangedEvent) -> Unit,
    private val onDateTimeSelected: (DateTimeSelection) -> Unit
) : Typed2EpoxyController<Boolean, List<BaseField>>() {

    @Suppress("ComplexMethod")
    override fun buildModels(loading: Boolean, views: List<BaseField>) {
        // The progress cell is added before any field model, so it sits at the top of the list.
        // Its fixed id keeps it stable across rebuilds.
        if (loading) {
            ProgressCellEpoxyModel_().id("loading").addTo(this)
        }

        // Models follow list order. Ids come from the field's title or display name, except for
        // the single listing-type selector, which has a fixed id. These names need to be unique
        // within one build, as Epoxy expects. Boolean and decimal edits carry the field that
        // produced them, so the receiver knows which input changed. The selector is disabled while
        // loading, so the type cannot be changed mid-load.
        views.forEach { field ->
            when (field) {
                is TitleSubtitleField -> TitleEpoxyModel_()
                    .id("${field.title}")
                    .title("${field.title}")
                    .subtitle("${field.subtitle}")
                    .addTo(this)
                is ListingTypeField -> ListingTypeSelectionEpoxyModel_()
                    .id("listingTypeSelection")
                    .selectedType(field.type)
                    .onListingTypeChanged { value -> onListingTypeChanged(value) }
                    .isEnabled(!loading) // disable the selection while loading
                    .addTo(this)
                is BooleanInput -> BooleanInputEpoxyModel_()
                    .id(field.displayName)
                    .title(field.displayName)
                    .value(field.value)
                    .onBooleanValueChanged { value ->
                        onFieldChanged(
                            BooleanFieldChangedEvent(
                                value,
                                field
                            )
                        )
                    }
                    .isReadOnly(field.isReadOnly)
                    .addTo(this)
                is EndDateTimeInput -> DateTimeInputEpoxyModel_()
                    .id(field.displayName)
                    .headingRes(field.headingRes)
                    .defaultValue(field.value)
                    .onDateTimeValueSelected { value -> onDateTimeSelected(value) }
                    .isReadOnly(field.isReadOnly)
                    .error(field.error)
                    .addTo(this)
                is DecimalInput -> DecimalInputEpoxyModel_()
                    .id(field.displayName)
                    .title(field.displayName)
                    .decimalBounds(field.decimalBounds)
                    .value(field.value)
                    .onDecimalValueChanged { value ->
                        onFieldChanged(
                            DecimalFieldChangedEvent(
                                value,
                                field
                            )
                        )
                    }
                    .isCurrency(field.isCurrency)
                    .isRequired(field.isRequired)
                    .isReadOnly(field.isReadOnly)
                    .error(field.error)
                    .hintString(field.hintString)
                    .descriptionString(field.descriptionString)
                    .addTo(this)
            }

        }

    }

}
