/*
 * Carries a listing's shipping template id and suggested shipping read from JSON; both default to
 * null when absent, and Parcelize generates the parcel code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class ShippingDetails @JsonCreator constructor(
    @JsonProperty("ShippingTemplateId")
    val shippingTemplateId: Long? = null,
    @JsonProperty("SuggestedShipping")
    val suggestedShipping: SuggestedShipping? = null
) : Parcelable
