/*
 * Maps the API's strings for background recheck eligibility to constants. Output uses stringValue
 * through JsonValue; input goes through fromString.
 */
package nz.co.fenrevel.wrapper.model.offers

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Whether a vehicle's background check can be run again before an offer, and what it covers.
 */
@Instrumented
enum class BackgroundRecheckEligibilityType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    NOT_ELIGIBLE("NotEligible"),
    SUBJECT_TO_MONEY_OWING("SubjectToMoneyOwing"),
    SUBJECT_TO_STOLEN("SubjectToStolen"),
    SUBJECT_TO_MONEY_OWING_AND_STOLEN("SubjectToMoneyOwingAndStolen");

    companion object {
        /**
         * Matches either the API string or the constant name, ignoring case. So "subjecttostolen"
         * and "SUBJECT_TO_STOLEN" both give SUBJECT_TO_STOLEN, while null or any other text gives
         * UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): BackgroundRecheckEligibilityType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
