/*
 * Maps the API's agent type strings onto an enum, which Jackson writes back out through
 * stringValue.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of agent an agent profile belongs to.
 */
@Instrumented
enum class AgentType(@get:JsonValue val stringValue: String) {
    UNKNOWN("Unknown"),
    REAL_ESTATE("RealEstate"),
    RECRUITMENT("Recruitment");

    companion object {
        /**
         * Matches either stringValue or the constant name, ignoring case, so "realestate" and
         * "real_estate" both give REAL_ESTATE; null or any other text gives UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): AgentType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
