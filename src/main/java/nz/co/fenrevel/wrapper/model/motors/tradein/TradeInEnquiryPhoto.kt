/*
 * Holds one trade-in photo, which Jackson reads from an object with Id and Url fields.
 * LastTradeInEnquiryResponse and TradeInImageUploadResponse both reuse it.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TradeInEnquiryPhoto @JsonCreator constructor(
            @JsonProperty(value = "Id")
            val id: Long,
            @JsonProperty(value = "Url")
            val url: String
)
