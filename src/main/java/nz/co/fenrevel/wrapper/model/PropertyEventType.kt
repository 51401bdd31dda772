/*
 * Maps an event's JSON tag to a constant and back. Jackson writes each constant as its stringValue
 * and parses text through fromString, where unmatched text becomes UNKNOWN instead of failing.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class PropertyEventType (val stringValue: String) {
    SALE("propertySale"),
    VALUATION("valuation"),
    BUILT("built"),
    CONSENT("consentIssued"),
    UNKNOWN("unknown");
    @JsonValue
    fun getValue(): String {
        return this.stringValue
    }
    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString(value: String): PropertyEventType {
            for (type in PropertyEventType.values()) {
                // The comparison is exact and case-sensitive, so "Valuation" falls through to
                // UNKNOWN.
                if (type.stringValue == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
