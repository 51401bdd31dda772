package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Where an offer stands. The API sends the name.
 */
@Instrumented
enum class OfferStatus(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    NONE("None"),
    CREATED("Created"),
    ACTIVE("Active"),
    ACCEPTED("Accepted"),
    DECLINED("Declined"),
    DECLINED_DUE_TO_FAILED_BACKGROUND_CHECK("DeclinedDueToFailedBackgroundCheck"),
    EXPIRED("Expired"),
    WITHDRAWN("Withdrawn");

    companion object {
        /** A name without a constant reads as [UNKNOWN]. */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): OfferStatus =
            entries.find { it.stringValue.equals(value, true) || it.name.equals(value, true) } ?: UNKNOWN
    }
}
