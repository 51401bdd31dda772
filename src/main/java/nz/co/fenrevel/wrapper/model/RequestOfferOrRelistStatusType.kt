package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether the member can ask the seller for an offer or a relist, or already has.
 */
@Instrumented
enum class RequestOfferOrRelistStatusType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    MEMBER_CAN_REQUEST("MemberCanRequest"),
    REQUEST_ALREADY_MADE("RequestAlreadyMade");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): RequestOfferOrRelistStatusType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
