/*
 * Outcome of an offer submission; each message defaults to null.
 */
package nz.co.fenrevel.koru.fpo.repository

data class SubmitFixedPriceOfferResult(
    val isSuccessful: Boolean,
    val priceError: String? = null,
    val durationError: String? = null,
    val otherError: String? = null,
)
