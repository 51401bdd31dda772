package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ButtonRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DecimalInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DescriptionField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DisclaimerField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FeeSummaryField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.IntegerInput
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.OnRoadCostsField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.SummaryHeaderField

/**
 * Helper data class which holds all field data for the Summary fragment in order to be able to display it.
 *
 * To make this class easier to instantiate, the "Builder pattern" is used through [Builder].
 *
 * @property headerField the header data field
 * @property listingType the information about the listing type
 * @property listingTypeFields the [DecimalInput] fields to display the prices in the listing type section
 * @property kilometersField the selected amount of driven kilometers
 * @property descriptionField the field which contains the car description
 * @property onRoadCostsField details about the on-road costs of the car
 * @property bundle the details of the selected bundle
 * @property vehicleDetailsField details about the car itself
 * @property feeSummaryField general details about fees
 * @property disclaimerField the optional disclaimer field
 * @property buttonRowField the field which holds the button
 */
data class SummaryViewData(
    val headerField: SummaryHeaderField,
    val listingType: ListingTypeSummary,
    val listingTypeFields: List<DecimalInput>,
    val kilometersField: IntegerInput,
    val descriptionField: DescriptionField,
    val onRoadCostsField: OnRoadCostsField,
    val bundle: BundleSummary,
    val vehicleDetailsField: CarDetailsSummary,
    val feeSummaryField: FeeSummaryField,
    val disclaimerField: DisclaimerField?,
    val buttonRowField: ButtonRowField
) {
    /**
     * Builder pattern implementation of [SummaryViewData]
     */
    data class Builder (
        var headerField: SummaryHeaderField? = null,
        var descriptionField: DescriptionField? = null,
        var listingType: ListingTypeSummary? = null,
        var listingTypeFields: List<DecimalInput>? = null,
        var kilometersField: IntegerInput? = null,
        var onRoadCostsField: OnRoadCostsField? = null,
        var bundle: BundleSummary? = null,
        var vehicleDetailsField: CarDetailsSummary? = null,
        var feeSummaryField: FeeSummaryField? = null,
        var disclaimerField: DisclaimerField? = null,
        var buttonRowField: ButtonRowField? = null
    ) {
        /**
         * Every field except disclaimerField must be set before calling this, or build() throws a
         * NullPointerException at the first unset one; disclaimerField may stay null and is passed
         * through as is. An empty listingTypeFields list is accepted, because only null is
         * rejected. Properties can be set in any order, and building does not clear the builder,
         * so repeated calls return equal instances until a property is changed.
         */
        fun build() =
            SummaryViewData(
                headerField = headerField!!,
                listingType = listingType!!,
                listingTypeFields = listingTypeFields!!,
                kilometersField = kilometersField!!,
                descriptionField = descriptionField!!,
                onRoadCostsField = onRoadCostsField!!,
                bundle = bundle!!,
                vehicleDetailsField = vehicleDetailsField!!,
                feeSummaryField = feeSummaryField!!,
                disclaimerField = disclaimerField,
                buttonRowField = buttonRowField!!,
            )
    }
}
