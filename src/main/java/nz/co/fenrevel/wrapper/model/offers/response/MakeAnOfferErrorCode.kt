/*
 * Reasons an offer failed, written to JSON as stringValue and read through fromString, with
 * UNKNOWN as the fallback.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Why making an offer failed.
 */
@Instrumented
enum class MakeAnOfferErrorCode(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    BACKGROUND_RE_CHECK_FAILED("BackgroundReCheckFailed"),
    BACKGROUND_RE_CHECK_UNAVAILABLE("BackgroundReCheckUnavailable"),
    BACKGROUND_RE_CHECK_PARTIALLY_UNAVAILABLE("BackgroundReCheckPartiallyUnavailable");

    companion object {
        /**
         * Matches stringValue or name ignoring case, so "backgroundrecheckfailed" and
         * "background_re_check_failed" both give BACKGROUND_RE_CHECK_FAILED; null or unlisted
         * codes give UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): MakeAnOfferErrorCode =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
