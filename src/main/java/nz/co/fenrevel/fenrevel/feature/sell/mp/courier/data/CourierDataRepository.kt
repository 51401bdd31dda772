/*
 * Maps this app's private API responses for the courier flow into the sell feature's domain state.
 * It also turns the seller's packaging details into a shipping-rate query. Package options and
 * courier filters both come from the same per-category call, and that call is made again for each
 * of them. Shipping rates come from a second call. Each public method awaits the API, asserts a
 * non-null response with !!, then applies private extension mappers that widen Int ids to Long
 * and, in several places, replace missing lists with empty ones.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data

import android.annotation.SuppressLint

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.DimensionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageSizeState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.PackageState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain.WeightOptionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.CourierFilterState
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.ShippingRateState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.CourierPickupRegion
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.PackageDimension
import nz.co.fenrevel.wrapper.model.PackageOption
import nz.co.fenrevel.wrapper.model.PackagingType
import nz.co.fenrevel.wrapper.model.ShippingRate
import nz.co.fenrevel.wrapper.model.ShippingRatesQueryMap
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse
import nz.co.fenrevel.wrapper.model.response.CourierRatesResponse

@Instrumented
class CourierDataRepository(private val fenreVelPrivateApi: FenreVelPrivateApi) {
    /**
     * A null API response ends in a NullPointerException from the !! rather than an empty result.
     */
    suspend fun retrieveCourierPackageOptions(categoryId: Int): CourierCostResponse {
        return fenreVelPrivateApi
            .retrieveCourierPackageOptions(categoryId)!!
            .toCourierCostResponse()
    }

    suspend fun retrieveShippingRates(packagingDetails: PackagingDetails) =
        fenreVelPrivateApi.retrieveShippingRates(packagingDetails.toShippingRatesQueryMap())!!
            .toShippingRates()

    /**
     * Sends the same request as retrieveCourierPackageOptions, but keeps only each filter's id and
     * display name.
     */
    suspend fun retrieveCourierFilters(categoryId: Int) = fenreVelPrivateApi
        .retrieveCourierPackageOptions(categoryId)!!
        .toCourierFilters()

    private fun CalculatorOptionsResponse.toCourierFilters(): List<CourierFilterState> =
        courierFilters.map { CourierFilterState(filterId = it.id.toLong(), filterName = it.displayName) }

    /**
     * Packages are taken only from the first courier filter's packaging types, and any later
     * filters' types are dropped. A missing region list or filter list yields an empty list.
     */
    private fun CalculatorOptionsResponse.toCourierCostResponse(): CourierCostResponse {
        return CourierCostResponse(
            regions = pickupRegions?.map {
                CourierPickupRegion(
                    regionId = it.id.toLong(),
                    name = it.name
                )
            } ?: listOf(),
            packages = courierFilters?.firstOrNull()?.packagingTypes
                ?.map { it.toPackageState() }
                ?: listOf()
        )
    }

    /**
     * A weight option with no display name gets an empty name rather than null.
     */
    private fun PackagingType.toPackageState() = PackageState(
        packageId = id.toLong(),
        name = displayName,
        weightStates = weightOptions.map { WeightOptionState(weightOptionId = it.id.toLong(), name = it.displayName.orEmpty()) },
        isPickupRegionsRequired = isSpecifyPickupRegion,
        boxSize = when {
            // boxSize and packageSizes are mutually exclusive. Exactly one option fills boxSize,
            // two or more fill packageSizes, and zero leaves both null. For example, three options
            // give packageSizes three entries and boxSize null.
            options.size == 1 -> options[0].toPackageSizeState()
            else -> null
        },
        packageSizes = when {
            options.size > 1 -> options.map { it.toPackageSizeState() }
            else -> null
        }
    )

    @SuppressLint("DefaultLocale")
    private fun PackageOption.toPackageSizeState(): PackageSizeState {
        return PackageSizeState(
            packageSizeId = id.toLong(),
            name = displayName,
            widthState = dimensions
                .firstOrNull { it.name.equals("width", true) }
                ?.toDimensionState(),
            lengthState = dimensions
                .firstOrNull { it.name.equals("length", true) }
                ?.toDimensionState(),
            heightState = dimensions
                .firstOrNull { it.name.equals("height", true) }
                ?.toDimensionState(),
        )
    }

    /**
     * Unit and bounds are copied from the dimension's scope, with min and max converted by toLong.
     */
    private fun PackageDimension.toDimensionState() =
        DimensionState(
            name = name,
            unit = scope.unit,
            min = scope.min.toLong(),
            max = scope.max.toLong()
        )

    /**
     * A null rates list gives an empty list. isRural is true only when the address type equals
     * RURAL.
     */
    private fun CourierRatesResponse.toShippingRates() =
        rates?.map {
            ShippingRateState(
                company = it.companyName,
                rate = it.rateLabel,
                amount = it.price,
                isSignatureRequired = it.isSignatureOnDelivery,
                isRural = it.courierAddressType == ShippingRate.CourierAddressType.RURAL
            )
        } ?: listOf()

    /**
     * Values of -1 or less in the id fields, and dimensions of zero or less, are left out of the
     * query. Signature and rural flags are always sent. For example, filterOption -1 with
     * weightOptionId 4 yields a query with weight option 4 and no courier filter.
     */
    private fun PackagingDetails.toShippingRatesQueryMap() =
        ShippingRatesQueryMap.Builder().apply {
            if (filterOption > -1) courierFilter(filterOption)
            signatureRequired(isSignatureRequired)
            if (weightOptionId > -1) weightOption(weightOptionId)
            if (pickupLocality > -1) pickupRegion(pickupLocality)
            if (packagingOptionId > -1) packageOption(packagingOptionId)
            if (length > 0) length(length)
            if (width > 0) width(width)
            if (height > 0) height(height)
            rural(isRuralApproved)
        }.build()
}
