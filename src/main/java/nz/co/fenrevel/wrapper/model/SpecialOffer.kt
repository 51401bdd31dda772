package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Representation of the special offers JSON response
 * @param title Title of the special offer
 * @param subtitle Subtitle of the special offer
 * @param description Description of the special offer
 * @param imageUrl Special offer image location
 * @param offerUrl Special offer location
 * @param isFinance flag indicating if the offer is a finance offer
 * @param termsAndConditions terms and conditions of the special offer
 */
@Instrumented
@Parcelize
public data class SpecialOffer @JsonCreator constructor(
        @[JsonProperty("Title")] val title: String,
        @[JsonProperty("Subtitle")] val subtitle: String?,
        @[JsonProperty("Description")] val description: String,
        @[JsonProperty("ImageUrl")] val imageUrl: String?,
        @[JsonProperty("OfferUrl")] val offerUrl: String?,
        @[JsonProperty("IsFinance")] val isFinance: Boolean,
        @[JsonProperty("TermsAndConditions")] val termsAndConditions:String?
) : Parcelable
