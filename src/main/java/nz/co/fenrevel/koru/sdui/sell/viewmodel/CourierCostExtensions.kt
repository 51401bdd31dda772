/*
 * Converts the REST calculator-options response and its packaging, package, weight and
 * pickup-region models into the courier-cost UI contract types. It also converts GraphQL
 * delivery-option results and a chosen courier result into the shapes the screen and the rate
 * input need. toUiState is the entry point: it maps packaging types through toUi, which calls
 * toDimensionOption and then toDimensionState for each package option and dimension. Missing names
 * and lists from the response mostly become empty strings and empty lists, so UI code sees few
 * nulls.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import nz.co.fenrevel.koru.DeliveryOptionsForCourierRatesQuery
import nz.co.fenrevel.koru.sdui.components.deliveryoptions.DeliveryOptionsState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierCostUiState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierFilter
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CourierResult
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.CustomDimensions
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.Dimension
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DimensionOption
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PackagingTypeUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PickupRegionUi
import nz.co.fenrevel.koru.type.CourierRateInput
import nz.co.fenrevel.wrapper.model.PackageDimension
import nz.co.fenrevel.wrapper.model.PackageOption
import nz.co.fenrevel.wrapper.model.PackagingType
import nz.co.fenrevel.wrapper.model.PickupRegion
import nz.co.fenrevel.wrapper.model.ShippingRate
import nz.co.fenrevel.wrapper.model.WeightOption
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse

fun CalculatorOptionsResponse.toUiState(): CourierCostUiState {
    // Only the first courier filter's packaging types are used; packaging types under later
    // filters are ignored, and with no filters the list is empty.
    val allPackaging = if (courierFilters != null && courierFilters?.firstOrNull()?.packagingTypes != null) {
        (courierFilters?.firstOrNull()?.packagingTypes ?: emptyList()).map { it.toUi() }
    } else {
        emptyList()
    }

    // Custom dimensions come from the first option of the first packaging type that allows a
    // custom dimension, with a default Dimension for any missing side; if no type allows it,
    // customDimensions stays null.
    val additionalDimension =
        allPackaging.firstOrNull { it.allowCustomDimension() }
            ?.dimensionOptions?.first()?.let { option ->
                CustomDimensions(option.width ?: Dimension(), option.height?: Dimension(), option.length?: Dimension())
            }

    // The first packaging type starts selected, or none when the list is empty.
    return CourierCostUiState(
        packagingTypes = allPackaging,
        customDimensions = additionalDimension,
        selectedPackagingType = allPackaging.firstOrNull(),
        pickupRegions = pickupRegions?.map { it.toUi() } ?: emptyList(),
        availableFilters = courierFilters?.map { CourierFilter(filterId = it.id.toLong(), displayName = it.displayName ?: "") } ?: emptyList()
    )
}

fun PackagingType.toUi(): PackagingTypeUi = PackagingTypeUi(
    id = id.toLong(),
    displayName = displayName ?: "",
    dimensionOptions = options?.map { it.toDimensionOption() } ?: emptyList(),
    weightOptions = weightOptions?.map { it.toUi() } ?: emptyList(),
    requiresPickupRegion = isSpecifyPickupRegion,
    // The REST packaging type carries no volume range, so no volume limit applies.
    volume = null
)

fun PackageOption.toDimensionOption(): DimensionOption = DimensionOption(
    id = id.toLong(),
    displayName = displayName ?: "",
    displayDescription = run {
        // Each side shows its scope max followed directly by its unit, and names match
        // case-insensitively; a missing side leaves an empty string on its side of the " x ".
        val height = dimensions.firstOrNull { "height".equals(it.name, ignoreCase = true) }?.let { "${it.scope.max}${it.scope.unit}" } ?: ""
        val width = dimensions.firstOrNull { "width".equals(it.name, ignoreCase = true) }?.let { "${it.scope.max}${it.scope.unit}" } ?: ""
        "$height x $width"
    },
    width = dimensions.firstOrNull { "width".equals(it.name, ignoreCase = true) }?.toDimensionState(),
    height = dimensions.firstOrNull { "height".equals(it.name, ignoreCase = true) }?.toDimensionState(),
    length = dimensions.firstOrNull { "length".equals(it.name, ignoreCase = true) }?.toDimensionState()
)

/**
 * Min and max are truncated to Int, not rounded, before the comparison, so a min of 10.2 and a max
 * of 10.9 both become 10 and the value is "10", while a min of 5 and a max of 40 give "".
 */
fun PackageDimension.toDimensionState(): Dimension = Dimension(
    // A fixed value is only given when the scope allows a single size
    value = if (scope.max.toInt() == scope.min.toInt()) scope.max.toInt().toString() else "",
    min = scope.min.toInt(),
    max = scope.max.toInt()
)

/**
 * Missing weight bounds become 0.0, so a missing max reads as a zero upper limit; the id becomes a
 * String here, not a Long as in the other mappers.
 */
fun WeightOption.toUi(): nz.co.fenrevel.koru.sdui.viewmodel.contracts.WeightOption =
    nz.co.fenrevel.koru.sdui.viewmodel.contracts.WeightOption(
        id = id.toString(),
        displayName = displayName ?: "",
        minWeight = min ?: 0.0,
        maxWeight = max ?: 0.0
    )

fun PickupRegion.toUi(): PickupRegionUi = PickupRegionUi(
    id = id.toLong(),
    name = name ?: ""
)

/**
 * Entries without a singleItem delivery option are dropped. Location node ids are joined into one
 * comma-separated string, so ["12", "34"] becomes "12,34".
 */
fun List<DeliveryOptionsForCourierRatesQuery.DeliveryOptionsForCourierRate>.toState(): List<DeliveryOptionsState> {
    return mapNotNull { it.deliveryOptionInput.singleItem?.let { item ->
        DeliveryOptionsState(
            validForLocationNodeIds = item.validForLocationNodeIds.joinToString(","),
            restrictions = item.restrictions ?: emptyList(),
            carrierName = item.carrierName,
            cost = item.cost.amount
        )
    } }
}

/**
 * The rural flag selects RURAL or URBAN, and that enum's intValue is sent as the address type.
 */
fun CourierResult.toCourierRateInput(): CourierRateInput = CourierRateInput(
    Price = cost,
    CompanyName = courierName,
    RateLabel = rateLabel,
    CourierAddressType = (if (this.isRural) ShippingRate.CourierAddressType.RURAL else ShippingRate.CourierAddressType.URBAN).intValue
)
