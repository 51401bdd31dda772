package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.DeliveryOptionsForCourierRatesQuery
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.type.CourierRateInput
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.model.ShippingRate
import nz.co.fenrevel.wrapper.model.ShippingRatesQueryMap
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse
import nz.co.fenrevel.wrapper.model.response.CourierRatesResponse

/**
 * Courier cost data of the SDUI sell flow: the calculator options and shipping rates come from the
 * private REST API, and the chosen rates are turned into delivery options by Korú.
 */
@Instrumented
class CourierDataRepository(
    private val fenreVelPrivateApi: FenreVelPrivateApi,
    private val koru: KoruAPIs,
) {
    suspend fun retrieveCourierPackageOptions(categoryId: Int): CalculatorOptionsResponse =
        fenreVelPrivateApi.retrieveCourierPackageOptions(categoryId)!!

    suspend fun retrieveShippingRates(packagingDetails: PackagingDetails): List<ShippingRateState> =
        fenreVelPrivateApi.retrieveShippingRates(packagingDetails.toShippingRatesQueryMap())!!
            .toShippingRates()

    suspend fun getDeliveryOptionsForCourierRates(
        courierRates: List<CourierRateInput>,
    ): List<DeliveryOptionsForCourierRatesQuery.DeliveryOptionsForCourierRate> =
        koru.query(DeliveryOptionsForCourierRatesQuery(courierRates)).deliveryOptionsForCourierRates

    /**
     * A response with no rates yields an empty list. A rate counts as rural only when its address
     * type is RURAL.
     */
    private fun CourierRatesResponse.toShippingRates(): List<ShippingRateState> =
        rates?.map {
            ShippingRateState(
                company = it.companyName,
                rateLabel = it.rateLabel,
                amount = it.price,
                isSignatureRequired = it.isSignatureOnDelivery,
                isRural = it.courierAddressType == ShippingRate.CourierAddressType.RURAL,
            )
        } ?: listOf()

    /**
     * Only values the user set are sent: -1 marks an unset id and 0 or less an unset dimension.
     * Signature and rural flags are always sent.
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
