/*
 * Maps the JSON body of a trade-in enquiry response onto an immutable Kotlin value. Jackson builds
 * it through the annotated constructor, matching each parameter to a capitalized JSON field name,
 * and the class extends GenericResponse.
 */
package nz.co.fenrevel.wrapper.model.motors.tradein

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * A JSON null for NumberPlate or Photos becomes an empty string or an empty list, so those
 * non-null properties can be read directly. Phone number, message and odometer can still be null
 * and need checking.
 */
@Instrumented
data class LastTradeInEnquiryResponse @JsonCreator constructor(
            @JsonProperty(value = "Condition")
            val condition: Int,
            @JsonProperty(value = "EnquirerEmailAddress")
            val enquirerEmailAddress: String,
            @JsonProperty(value = "EnquirerName")
            val enquirerName: String,
            @JsonProperty(value = "EnquirerPhoneNumber")
            val enquirerPhoneNumber: String?,
            @JsonProperty(value = "Message")
            val message: String?,
            @JsonProperty(value = "NumberPlate")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val numberPlate: String,
            @JsonProperty(value = "Odometer")
            val odometer: Int?,
            @JsonProperty(value = "Photos")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            val photos: List<TradeInEnquiryPhoto>
) : GenericResponse()
