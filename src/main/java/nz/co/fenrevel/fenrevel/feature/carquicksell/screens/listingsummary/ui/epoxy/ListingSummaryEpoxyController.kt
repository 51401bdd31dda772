/*
 * Turns one SummaryViewData snapshot into the listing summary screen's Epoxy rows, in a fixed
 * top-to-bottom order from the photo header to the start-listing button. Data flows one way:
 * setData on the TypedEpoxyController triggers buildModels, which only reads the snapshot and adds
 * models. User actions leave only through the constructor callbacks and never change the data
 * here. A new snapshot must be pushed for any change to show on screen.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerFieldChangedEvent
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.ButtonRowEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.DecimalInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.DisclaimerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.FeeSummaryEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.IntegerInputEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.SummaryViewData

/**
 * Each lambda carries one kind of user action out to the owner. The controller keeps no screen
 * state of its own.
 */
internal class ListingSummaryEpoxyController(
    private val onAddPhotosClicked: () -> Unit,
    private val onListingTypeSelected: (ListingType) -> Unit,
    private val onListingTypeFieldChanged: (DecimalFieldChangedEvent) -> Unit,
    private val onKilometersChanged: (IntegerFieldChangedEvent) -> Unit,
    private val onDescriptionClicked: () -> Unit,
    private val onRoadCostsChanged: (Boolean) -> Unit,
    private val onEditBundleClicked: () -> Unit,
    private val onViewBundlePricesClicked: () -> Unit,
    private val onEditVehicleDetailsClicked: () -> Unit,
    private val onStartListingClicked: () -> Unit,
) : TypedEpoxyController<SummaryViewData>() {

    /**
     * The order of the addTo calls below is the on-screen order, so moving a block moves its row.
     */
    @Suppress("LongMethod")
    override fun buildModels(data: SummaryViewData) {
        // A fixed string id works because exactly one photo row is built each time, so Epoxy can
        // diff it against the previous build.
        data.headerField.let { headerField ->
            PhotoEpoxyModel_()
                .id("photos")
                .photos(headerField.photos)
                .title(headerField.title)
                .onClick { onAddPhotosClicked() }
                .addTo(this)
        }
        data.vehicleDetailsField.let { vehicleDetailsField ->
            VehicleDetailsEpoxyModel_()
                .id("vehicle_details_summary")
                .carDetails(vehicleDetailsField)
                .onClick { onEditVehicleDetailsClicked() }
                .addTo(this)
        }
        // displayName serves as both the id and the title, so it must be unique across every row
        // in the list. The lambda pairs the raw value with the field captured in this build, so
        // the handler knows which field it came from.
        data.kilometersField.let { kilometersField ->
            IntegerInputEpoxyModel_()
                .id(kilometersField.displayName)
                .title(kilometersField.displayName)
                .integerBounds(kilometersField.integerBounds)
                .value(kilometersField.value)
                .onIntegerValueChanged { value -> onKilometersChanged(IntegerFieldChangedEvent(value, kilometersField)) }
                .isRequired(kilometersField.isRequired)
                .isReadOnly(kilometersField.isReadOnly)
                .error(kilometersField.error)
                .hintRes(kilometersField.hintRes)
                .addTo(this)
        }
        data.descriptionField.let { descriptionField ->
            DescriptionEpoxyModel_()
                .id("description")
                .description(descriptionField.description)
                .onClick { onDescriptionClicked() }
                .addTo(this)
        }
        // The toggle's Boolean is passed on unchanged. The row shows onRoadCostsIncluded from the
        // snapshot, so the displayed state changes only when new data arrives.
        data.onRoadCostsField.let { onRoadCostsField ->
            OnRoadCostsEpoxyModel_()
                .id("on_road_costs")
                .onRoadCostsIncluded(onRoadCostsField.onRoadCostsIncluded)
                .onValueChanged { value -> onRoadCostsChanged(value) }
                .error(onRoadCostsField.error)
                .addTo(this)
        }
        // The screen callback is passed straight through, not wrapped, so the model calls it with
        // the chosen ListingType.
        data.listingType.let { listingType ->
            ListingTypeEpoxyModel_()
                .id("listing_type")
                .listingType(listingType.listingType)
                .onListingTypeSelected(onListingTypeSelected)
                .endTime(listingType.endTime)
                .addTo(this)
        }
        // Emits one decimal row per element, and an empty list adds none. Ids come from
        // displayName, so they must not clash with each other, with the kilometres row, or with
        // fixed ids such as "photos".
        data.listingTypeFields.forEach { field ->
            DecimalInputEpoxyModel_()
                .id(field.displayName)
                .title(field.displayName)
                .decimalBounds(field.decimalBounds)
                .value(field.value)
                .onDecimalValueChanged { value -> onListingTypeFieldChanged(DecimalFieldChangedEvent(value, field)) }
                .isCurrency(field.isCurrency)
                .isRequired(field.isRequired)
                .isReadOnly(field.isReadOnly)
                .error(field.error)
                .hintString(field.hintString)
                .descriptionString(field.descriptionString)
                .addTo(this)
        }
        // The row exposes two separate click targets, each routed to its own callback with no
        // arguments.
        data.bundle.let { bundle ->
            BundleSummaryEpoxyModel_()
                .id("bundle_summary")
                .bundle(bundle)
                .onClick { onEditBundleClicked() }
                .onViewBundlePricesClick { onViewBundlePricesClicked() }
                .addTo(this)
        }
        // The fixed id keeps this the same row across builds while fees, balance and loading
        // change.
        data.feeSummaryField.let { feeSummaryField ->
            FeeSummaryEpoxyModel_()
                .id("summary_description")
                .fees(feeSummaryField.fees)
                .balance(feeSummaryField.balance)
                .loading(feeSummaryField.loading)
                .priceMessageVisible(feeSummaryField.priceMessageVisible)
                .addTo(this)
        }
        // This is the only optional row: when disclaimerField is null, the button comes straight
        // after the fee summary.
        data.disclaimerField?.let { disclaimerField ->
            DisclaimerEpoxyModel_()
                .id("disclaimer")
                .text(disclaimerField.text)
                .icon(disclaimerField.icon)
                .addTo(this)
        }
        // The enabled flag comes from the snapshot, so this controller makes no validity check
        // before forwarding the click.
        data.buttonRowField.let { buttonRowField ->
            ButtonRowEpoxyModel_()
                .id("start_listing_button")
                .isEnabled(buttonRowField.enabled)
                .text(buttonRowField.text)
                .onClick { onStartListingClicked() }
                .addTo(this)
        }
    }
}
