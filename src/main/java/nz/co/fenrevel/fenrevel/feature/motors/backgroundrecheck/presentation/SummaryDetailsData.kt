/*
 * Immutable value holder for the details shown in a summary: vehicle title, member nickname, offer
 * price, an optional image URL or path, shipping and payment choices, email and reference number.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.offers.PaymentOption

@Instrumented
data class SummaryDetailsData(
    val vehicleTitle: String,
    val memberNickname: String,
    val offerPrice: Double,
    val image: String?,
    val shippingMethod: String,
    val paymentMethod: PaymentOption,
    val email: String,
    val referenceNumber: String,
)
