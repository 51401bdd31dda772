/*
 * Wraps the single photo returned under UploadedPhoto after a trade-in image upload. The photo is
 * parsed by the same TradeInEnquiryPhoto type that enquiry responses use.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
data class TradeInImageUploadResponse @JsonCreator constructor(
            @JsonProperty(value = "UploadedPhoto")
            val uploadedPhoto: TradeInEnquiryPhoto
) : GenericResponse()
