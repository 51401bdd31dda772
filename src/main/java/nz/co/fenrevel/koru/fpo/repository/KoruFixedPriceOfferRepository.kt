/*
 * Sends a create-fixed-price-offer mutation through KoruAPIs and turns the outcome into a
 * SubmitFixedPriceOfferResult. A KoruErrors failure is split into price, duration and other
 * messages, so the caller can show each one next to its field.
 */
package nz.co.fenrevel.koru.fpo.repository

import com.apollographql.apollo.api.Optional
import nz.co.fenrevel.koru.CreateFixedPriceOfferMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.type.CreateFixedPriceOfferInput

/**
 * Repository for interacting with Koru API regarding fixed price offers
 */
class KoruFixedPriceOfferRepository constructor(private val koruAPIs: KoruAPIs) {

    suspend fun submitFixedPriceOffer(listingId: String, price: Double, durationDays: Int): SubmitFixedPriceOfferResult {
        val input = CreateFixedPriceOfferInput(
            listingId = listingId,
            offerPrice = price,
            durationInDays = Optional.present(durationDays)
        )
        try {
            val result = koruAPIs.mutate(
                mutation = CreateFixedPriceOfferMutation(
                    input = input
                )
            )

            // A null payload or a false success flag is a failure, but this plain Exception is not
            // a KoruErrors, so it escapes to the caller.
            if (result.createFixedPriceOffer?.success == true) {
                return SubmitFixedPriceOfferResult(isSuccessful = true)
            } else {
                throw Exception("Failed to submit offer")
            }
        } catch (exception: KoruErrors) {
            // Substring match on the first such error only, so a field named OfferPrice also
            // counts as a price error.
            val priceError = exception.errors.find { it.extensions?.field?.contains("Price") == true }
            val priceErrorResult = priceError?.extensions?.userMessage ?: priceError?.message

            val durationError = exception.errors.find { it.extensions?.field?.contains("Duration") == true }
            val durationErrorResult = durationError?.extensions?.userMessage ?: durationError?.message

            // Exact comparison, unlike the substring checks, so OfferPrice or a null field also
            // qualifies here.
            val otherError = exception.errors.find {
                it.extensions?.field !in listOf("Price", "Duration")
            }

            var otherErrorResult: String? = "Failed to submit offer"
            // The general message is kept only when neither field message exists, taking the user
            // message, then the message, then the default.
            if (priceErrorResult.isNullOrEmpty() && durationErrorResult.isNullOrEmpty()) {
                if (otherError != null) {
                    otherErrorResult = otherError.extensions?.userMessage ?: otherError.message ?: otherErrorResult
                }
            } else {
                otherErrorResult = null
            }

            return SubmitFixedPriceOfferResult(
                isSuccessful = false,
                priceError = priceErrorResult,
                durationError = durationErrorResult,
                otherError = otherErrorResult,
            )
        }
    }

    companion object
}
